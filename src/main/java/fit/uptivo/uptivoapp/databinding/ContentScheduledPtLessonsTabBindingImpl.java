/*
 * Keeps a tab layout's views in sync with one observable view model: the constructor maps a root
 * LinearLayout, a calendar, a RecyclerView and a second LinearLayout once, and four view-model
 * values then drive them. Setting the view model, or a property change reported by it, ORs bits
 * into mDirtyFlags under a lock and requests a rebind. executeBindings later takes and clears
 * those bits, re-reads only the values whose masks they hit, and updates only the matching views.
 * The constructor ends with invalidateAll, so the first pass refreshes every bound view.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContentScheduledPtLessonsTabBindingImpl extends ContentScheduledPtLessonsTabBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no extra views are looked up by id; the services tab adds its image view in
     * this table instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Second inner LinearLayout (bindings[3]); executeBindings shows it only when hasNoData is
     * true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * mapBindings walks root into a four-slot array (indexes 0 to 3), and the private constructor
     * casts each slot to its view type.
     */
    public ContentScheduledPtLessonsTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentScheduledPtLessonsTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, which setViewModel fills
        // with the view model; bindings[2] is the RecyclerView and bindings[1] the calendar.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[1]
            );
        // Each mapped view gets its tag reset to null once it has been found.
        this.activitiesSchedulesTabRecyclerView.setTag(null);
        this.calendarView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies all four view updates even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x20 is part of every view mask (0x25, 0x29, 0x23,
                // 0x31), so this one bit is enough to refresh all targets.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings stay pending while any bit survives; only executeBindings clears mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 418 is accepted and is cast to the view model type, so an object of
        // another type throws ClassCastException. Any other id returns false and changes nothing.
        boolean variableSet = true;
        // viewModel
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.activities.scheduledPtLessons.ScheduledPtLessonsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.activities.scheduledPtLessons.ScheduledPtLessonsViewModel ViewModel) {
        // Moves the observer on local slot 0 to the new object, so that object's later property
        // changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new view model makes the next pass re-read all
            // four values.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding itself that variable 418 changed.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; changes from any other slot are ignored and return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.activities.scheduledPtLessons.ScheduledPtLessonsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.activities.scheduledPtLessons.ScheduledPtLessonsViewModel ViewModel, int fieldId) {
        // Field id 0 sets 0x1 like a new view model, so every value is re-read; each other listed
        // id sets one bit. For example, id 114 sets 0x4, which only mask 0x25 contains, so only
        // the RecyclerView's visibility is recomputed. Unlisted ids return false and schedule
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the bits and clears them inside one lock, so a change that arrives mid-pass sets
        // fresh bits and is picked up by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelHasDataViewGONEViewVISIBLE = 0;
        fit.uptivo.uptivoapp.components.activities.scheduledPtLessons.ScheduledPtLessonsViewModel ViewModel = mViewModel;
        int ViewModelIsFilteredViewGONEViewVISIBLE = 0;
        fit.uptivo.uptivoapp.components.activities.scheduledLessons.adapter.ScheduledLessonAdapter ViewModelAdapter = null;
        int ViewModelHasNoDataViewGONEViewVISIBLE = 0;
        boolean ViewModelHasNoData = false;
        boolean ViewModelHasData = false;
        boolean ViewModelIsFiltered = false;

        // 0x3f covers bits 0 to 5; with none set, no value is read and every apply step below is
        // skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is view model (0x1), adapter change (0x8) and invalidateAll (0x20).
            if (((dirtyFlags & 0x29L) != 0)) {
                    // With a null view model each value keeps its default: the adapter stays null
                    // and all three booleans stay false, so the RecyclerView is GONE, the calendar
                    // VISIBLE and mboundView3 GONE.
                    if (ViewModel != null) {
                        // read viewModel.adapter
                        ViewModelAdapter = ViewModel.getAdapter();
                    }
            }
            // 0x25 is view model, hasData change (0x4) and invalidateAll; true shows the
            // RecyclerView, false removes it from layout.
            if (((dirtyFlags & 0x25L) != 0)) {
                    if (ViewModel != null) {
                        // read viewModel.hasData
                        ViewModelHasData = ViewModel.getHasData();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(ViewModelHasData) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.hasData ? View.VISIBLE : View.GONE
                    ViewModelHasDataViewGONEViewVISIBLE = (((ViewModelHasData) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            }
            // 0x23 is view model, isFiltered change (0x2) and invalidateAll; the mapping is
            // inverted here, so a filtered state hides the calendar.
            if (((dirtyFlags & 0x23L) != 0)) {
                    if (ViewModel != null) {
                        // read viewModel.isFiltered
                        ViewModelIsFiltered = ViewModel.getIsFiltered();
                    }
                if((dirtyFlags & 0x23L) != 0) {
                    if(ViewModelIsFiltered) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isFiltered ? View.GONE : View.VISIBLE
                    ViewModelIsFilteredViewGONEViewVISIBLE = (((ViewModelIsFiltered) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            }
            // 0x31 is view model, hasNoData change (0x10) and invalidateAll.
            if (((dirtyFlags & 0x31L) != 0)) {
                    if (ViewModel != null) {
                        // read viewModel.hasNoData
                        ViewModelHasNoData = ViewModel.getHasNoData();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(ViewModelHasNoData) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.hasNoData ? View.VISIBLE : View.GONE
                    ViewModelHasNoDataViewGONEViewVISIBLE = (((ViewModelHasNoData) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            }
        }
        // Each apply step uses the same mask as its read, so a view is touched only when its value
        // was just recomputed and never with a stale default.
        if ((dirtyFlags & 0x25L) != 0) {
            this.activitiesSchedulesTabRecyclerView.setVisibility(ViewModelHasDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Runs again when the adapter, the view model or invalidateAll bit changes, and may
            // pass a null adapter.
            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapter(this.activitiesSchedulesTabRecyclerView, ViewModelAdapter);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.calendarView.setVisibility(ViewModelIsFilteredViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView3.setVisibility(ViewModelHasNoDataViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isFiltered
        flag 2 (0x4L): viewModel.hasData
        flag 3 (0x8L): viewModel.adapter
        flag 4 (0x10L): viewModel.hasNoData
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): viewModel.hasData is false
        flag 7 (0x80L): viewModel.hasData is true
        flag 8 (0x100L): viewModel.isFiltered is false
        flag 9 (0x200L): viewModel.isFiltered is true
        flag 10 (0x400L): viewModel.hasNoData is false
        flag 11 (0x800L): viewModel.hasNoData is true
    flag mapping end*/
}
