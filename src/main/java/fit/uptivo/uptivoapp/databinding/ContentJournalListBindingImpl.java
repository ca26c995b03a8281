/*
 * Keeps the list's adapter, touch listener, empty-list flag and month text in step with a
 * JournalListViewModel. setViewModel registers the model in observable slot 0, so property reports
 * reach onFieldChange, which turns each known property into one bit of mDirtyFlags. A rebind runs
 * executeBindings, which takes and clears those bits under the object lock. It then reads and
 * applies only the properties whose mask overlaps them. Bit 0x1 (new model) and bit 0x20
 * (invalidateAll) appear in every mask, so either one refreshes all four views.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.components.journal.tabs.list.JournalAdapter;
import fit.uptivo.uptivocore.util.DataBindingHelpersCore;

@SuppressWarnings("deprecation")
public class ContentJournalListBindingImpl extends ContentJournalListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ContentJournalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views, indexes 0 to 3. No id-only views are listed, because every mapped view
        // takes part in a binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentJournalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (fit.uptivo.uptivocore.view.customview.SwipeListView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.journalList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.month.setTag(null);
        setRootTag(root);
        // Starts from the invalidate-all bit, so the first pass writes values even with no model:
        // null adapter, null text, no touch listener, and false to the empty-list helper.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Only variable id 418 is accepted and routed to setViewModel. Any other id returns false,
        // so the caller can tell that the variable does not belong to this layout.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.journal.tabs.list.JournalListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.journal.tabs.list.JournalListViewModel ViewModel) {
        // Moves the change listener in slot 0 from the previous model to this one. Passing null
        // only unregisters it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.journal.tabs.list.JournalListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.journal.tabs.list.JournalListViewModel ViewModel, int fieldId) {
        // Field id 0 sets the same bit as a new model, so all four properties are re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 365) {
            // swipe listener
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 71) {
            // current month
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 12) {
            // adapter
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 270) {
            // list is empty
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change reported while the views
        // update sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.journal.tabs.list.JournalListViewModel viewModel = mViewModel;
        JournalAdapter viewModelAdapter = null;
        boolean viewModelListIsEmpty = false;
        java.lang.String viewModelCurrentMonth = null;
        android.view.View.OnTouchListener viewModelSwipeListener = null;

        // 0x3f is the union of all six bits. Example: a current-month change alone leaves 0x4.
        // Only the 0x25 test passes, so getCurrentMonth is the only getter called and only the
        // month text is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {



                if ((dirtyFlags & 0x29L) != 0) {
                        // read viewModel != null ? viewModel.getAdapter() : null
                        viewModelAdapter = ((viewModel) != null) ? viewModel.getAdapter() : null;
                }
                if ((dirtyFlags & 0x31L) != 0) {
                        // read viewModel != null ? viewModel.getListIsEmpty() : false
                        viewModelListIsEmpty = ((viewModel) != null) ? viewModel.getListIsEmpty() : false;
                }
                if ((dirtyFlags & 0x25L) != 0) {
                        // read viewModel != null ? viewModel.getCurrentMonth() : null
                        viewModelCurrentMonth = ((viewModel) != null) ? viewModel.getCurrentMonth() : null;
                }
                if ((dirtyFlags & 0x23L) != 0) {
                        // read viewModel != null ? viewModel.getSwipeListener() : null
                        viewModelSwipeListener = ((viewModel) != null) ? viewModel.getSwipeListener() : null;
                }
        }
        // The apply tests reuse the read masks, so a view is written only in a pass that read its
        // value. A skipped read never overwrites a view with the default null or false.
        if ((dirtyFlags & 0x29L) != 0) {

            DataBindingHelpersCore.bindAdapter(this.journalList, viewModelAdapter);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The same listener is handed to both the list and the root layout through the helper.
            DataBindingHelpersCore.onTouchListener(this.journalList, viewModelSwipeListener);
            DataBindingHelpersCore.onTouchListener(this.mboundView0, viewModelSwipeListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The TextView at index 3 has no public field and gets only this empty-list flag.
            DataBindingHelpersCore.hide(this.mboundView3, viewModelListIsEmpty);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.month, viewModelCurrentMonth);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
