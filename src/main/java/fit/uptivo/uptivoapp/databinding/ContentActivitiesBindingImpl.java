/*
 * Binds an ActivitiesViewModel to the activities screen. The screen has a swipe-refresh layout
 * whose spinner follows isLoading and a LinearLayout that is shown only when hasNoData is true.
 * The view model is observed under local field 0; its changes set bits in mDirtyFlags, and
 * executeBindings copies and clears the bits and updates only the affected views. A swipe runs
 * through mCallback6 into _internalCallbackOnRefresh, which calls the view model's onRefresh. The
 * tab layout and pager are passed to the base class without any bound values.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

public class ContentActivitiesBindingImpl extends ContentActivitiesBinding implements fit.uptivo.uptivoapp.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The tab layout and pager have ids but no binding expressions, so they sit at indexes 3
        // and 4 of the bindings array.
        sViewsWithIds.put(R.id.activities_tab_layout, 3);
        sViewsWithIds.put(R.id.activities_pager, 4);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback6;

    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel.hasNoData
        flag 3 (0x8L): all bindings
        flag 4 (0x10L): viewModel.hasNoData ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.hasNoData ? View.VISIBLE : View.GONE
    flag mapping end*/

    public ContentActivitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the bindings array for view indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ContentActivitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the base constructor's order (pager, swipe layout, tab layout) rather
        // than index order, so index 4 comes first.
        super(bindingComponent, root, 1, (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        this.activitiesSwipeRefreshLayout.setTag(null);
        // Index 0 is the root RelativeLayout and index 2 is the layout shown for no data; neither
        // is exposed as a public field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new fit.uptivo.uptivoapp.generated.callback.OnRefreshListener(this, 1);
        // The listener built just above is attached during the full pass this schedules. Its
        // source id 1 is ignored by _internalCallbackOnRefresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-bindings bit 0x8 is in every update mask, so this bit alone refreshes
                // every view and attaches the listener.
                mDirtyFlags = 0x8L;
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
        // viewModel
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.activities.ActivitiesViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.activities.ActivitiesViewModel ViewModel) {
        // Observing the new object under local field 0 is what routes its property changes to
        // onFieldChange.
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
                return onChangeViewModel((fit.uptivo.uptivoapp.components.activities.ActivitiesViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 for field id 0, 0x2 for isLoading and 0x4 for hasNoData, returning true so a rebind
     * follows; unrecognised ids return false.
     */
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.activities.ActivitiesViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isLoading
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // hasNoData
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so changes made during this pass are bound
        // on the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.activities.ActivitiesViewModel viewModel = mViewModel;
        boolean viewModelHasNoData = false;
        boolean viewModelIsLoading = false;
        int viewModelHasNoDataVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xb is the full-rebind, isLoading and view-model bits; 0xd swaps isLoading for
            // hasNoData. Example: a change to hasNoData alone gives 0x4, so only the no-data
            // layout's visibility is recomputed and applied.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.getIsLoading();
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasNoData
                    viewModelHasNoData = viewModel.getHasNoData();
                }
                if(viewModelHasNoData) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // read viewModel.hasNoData ? View.VISIBLE : View.GONE
                viewModelHasNoDataVisibility = viewModelHasNoData ? View.VISIBLE : View.GONE;
            }
        }
        // Only a full rebind attaches the listener, which happens on the first pass after
        // construction and after any later invalidateAll call.
        if ((dirtyFlags & 0x8L) != 0) {
            this.activitiesSwipeRefreshLayout.setOnRefreshListener(mCallback6);
        }
        // With a null view model isLoading defaults to false, which stops the spinner, and the
        // no-data layout is GONE.
        if ((dirtyFlags & 0xbL) != 0) {
            this.activitiesSwipeRefreshLayout.setRefreshing(viewModelIsLoading);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView2.setVisibility(viewModelHasNoDataVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        fit.uptivo.uptivoapp.components.activities.ActivitiesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model was read into a local once, so the check and the call use the same
        // object; nothing happens while it is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onRefresh();
        }
    }
}
