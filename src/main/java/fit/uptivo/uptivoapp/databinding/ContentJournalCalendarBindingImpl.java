/*
 * Binds the calendar tab: the root RelativeLayout, a ProgressBar and the calendar are located by
 * slot, and a dirty mask tracks pending changes. Two things set bits in the mask: assigning a
 * model sets 0x1L, and an isLoading change reported through onFieldChange sets 0x2L.
 * executeBindings then takes the mask, reads isLoading and applies it to the progress bar's
 * visibility.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

/**
 * Binds the journal's calendar tab: the progress bar follows isLoading (205). The calendar itself
 * is set up by CalendarTab.
 */
public class ContentJournalCalendarBindingImpl extends ContentJournalCalendarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the calendar needs an id entry (slot 2). The progress bar sits in slot 1 through
        // the layout's own binding markers.
        sViewsWithIds.put(R.id.calendarView, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ContentJournalCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root, 1 progress bar, 2 calendar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContentJournalCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the marker tag so the progress bar's tag is free again after mapping.
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-refresh bit. Because it falls inside the 0x7L mask tested in
                // executeBindings, the first pass always sets the progress bar's visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 418 is handled; anything else returns false.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.journal.tabs.CalendarTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.journal.tabs.CalendarTabViewModel ViewModel) {
        // Observes the new model in slot 0 and stops observing the previous one, so stale
        // isLoading changes no longer reach this binding.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.journal.tabs.CalendarTabViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.journal.tabs.CalendarTabViewModel ViewModel, int fieldId) {
        // 0 means all properties changed and marks the whole model dirty. 205 marks only
        // isLoading. Both still lead to the same re-read in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.journal.tabs.CalendarTabViewModel viewModel = mViewModel;
        // Stays false when no model is set, which hides the progress bar.
        boolean viewModelIsLoading = false;

        // 0x7L covers all three bits, so any pending change re-reads isLoading.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIsLoading()
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isLoading turns true, onChangeViewModel sets 0x2L, and the next pass reads
            // true and shows the bar. A later false, or a null model, gives GONE, which removes
            // the bar from layout instead of leaving blank space.
            this.mboundView1.setVisibility((viewModelIsLoading) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
