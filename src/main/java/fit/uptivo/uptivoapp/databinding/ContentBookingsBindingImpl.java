/*
 * Keeps the bookings screen's views in step with a BookingsViewModel. setViewModel and the view
 * model's own change notices set bits in mDirtyFlags, and requestRebind schedules executeBindings.
 * executeBindings clears those bits under the lock and pushes only the values whose bits were set.
 * The RecyclerView is shown when hasData is true and the LinearLayout when hasNoData is true, the
 * swipe spinner follows isLoading, and the adapter is handed to the list. A pull-to-refresh
 * gesture comes back through _internalCallbackOnRefresh, which forwards it to the current view
 * model's onRefresh.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the refresh-callback Listener so that one OnRefreshListener instance can route swipe
 * events into this binding by source id.
 */
public class ContentBookingsBindingImpl extends ContentBookingsBinding implements fit.uptivo.uptivoapp.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    // OnRefreshListener callbacks
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback22;

    /**
     * Maps the three views of the inflated layout into an array with indexes 0 to 2 and hands it
     * to the private constructor, passing null for both the included-layout table and the id map.
     */
    public ContentBookingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContentBookingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves a single observable slot, slot 0, and setViewModel
        // registers the view model under it; bindings[0] is the SwipeRefreshLayout root.
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        // Clearing the tags releases the marker tags the views carried while being mapped, which
        // leaves each view's tag free.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.myActivitiesSwipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new fit.uptivo.uptivoapp.generated.callback.OnRefreshListener(this, 1);
        // Replaces the all-ones starting flag value with 0x20, so the first pass both reads every
        // view-model property and attaches the refresh listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings (0x25, 0x29, 0x23, 0x31 and
                // the 0x20 listener check), so setting it alone forces a full refresh.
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

    /**
     * Only variable id 418 is accepted; for any other id nothing is stored, and false tells the
     * caller this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.bookings.BookingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.bookings.BookingsViewModel ViewModel) {
        // Registering under local field 0 subscribes to the view model's change notices, so they
        // arrive in onFieldChange with localFieldId 0; passing null drops the old subscription.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces a change under the same id 418 that setVariable accepts, then schedules a
        // rebind.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.bookings.BookingsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a changed property id into one dirty bit, following the flag mapping at the end of the
     * class: 0 marks the whole view model (0x1), 205 isLoading (0x2), 114 hasData (0x4), 12
     * adapter (0x8) and 129 hasNoData (0x10). Any other id returns false and marks nothing.
     */
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.bookings.BookingsViewModel ViewModel, int fieldId) {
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
        // Snapshots and clears the flags inside the lock, so a change that lands during this pass
        // sets fresh bits and gets its own rebind instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.bookings.BookingsViewModel viewModel = mViewModel;
        boolean isLoading = false;
        fit.uptivo.uptivoapp.components.bookings.adapter.BookedActivityAdapter adapter = null;
        int viewModelHasDataViewVISIBLEViewGONE = 0;
        int viewModelHasNoDataViewVISIBLEViewGONE = 0;
        boolean viewModelHasData = false;
        boolean viewModelHasNoData = false;

        // 0x3f covers the six bits from 0x1 to 0x20; when none of them is set, nothing is read and
        // every setter below is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask is the property's own bit plus 0x1 and 0x20. For example, a hasData notice
            // sets 0x4: 0x4 & 0x25 is nonzero, so hasData is read and the list visibility is
            // updated, while 0x29, 0x23 and 0x31 miss, so the adapter, spinner and empty view are
            // left alone.
            if ((dirtyFlags & 0x25L) != 0) {
                        // read viewModel.hasData
                        viewModelHasData = false;
                // With no view model every value stays at its default, so both the list and the
                // empty view become GONE, the spinner is set to not refreshing and a null adapter
                // is passed on.
                if (viewModel != null) {
                    // read viewModel.hasData
                    viewModelHasData = viewModel.getHasData();
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(viewModelHasData) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.hasData ? VISIBLE : View.GONE
                    viewModelHasDataViewVISIBLEViewGONE = ((viewModelHasData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        adapter = viewModel.getAdapter();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        isLoading = viewModel.getIsLoading();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                        // read viewModel.hasNoData
                        viewModelHasNoData = false;
                if (viewModel != null) {
                    // read viewModel.hasNoData
                    viewModelHasNoData = viewModel.getHasNoData();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelHasNoData) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.hasNoData ? VISIBLE : View.GONE
                    viewModelHasNoDataViewVISIBLEViewGONE = ((viewModelHasNoData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView1.setVisibility(viewModelHasDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapter(this.mboundView1, adapter);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView2.setVisibility(viewModelHasNoDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.myActivitiesSwipeRefreshLayout.setRefreshing(isLoading);
        }
        // Apart from the all-ones starting value, only invalidateAll sets 0x20, so the listener is
        // attached on the first pass and after a later invalidateAll, not on an ordinary property
        // change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.myActivitiesSwipeRefreshLayout.setOnRefreshListener(mCallback22);
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // Listener - ViewModel : onRefresh()
        fit.uptivo.uptivoapp.components.bookings.BookingsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Reads mViewModel at the moment of the gesture, so the most recently set model receives
        // the refresh; with none set the gesture is ignored, and nothing here stops the spinner.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel.hasData
        flag 3 (0x8L): viewModel.adapter
        flag 4 (0x10L): viewModel.hasNoData
        flag 5 (0x20L): null
        flag 6 (0x40L): !viewModel.hasData
        flag 7 (0x80L): viewModel.hasData
        flag 8 (0x100L): !viewModel.hasNoData
        flag 9 (0x200L): viewModel.hasNoData
    flag mapping end*/
}
