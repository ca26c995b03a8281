/*
 * Binds an AccoladesViewModel to the accolades screen. The screen has a swipe-refresh layout, a
 * RecyclerView of accolades and a LinearLayout that is shown when there is no data. Setting the
 * view model makes it the single observed object, under local field 0. Its property changes set
 * bits in mDirtyFlags, and executeBindings later copies and clears those bits, then updates only
 * the views whose bits are set. A pull-to-refresh gesture goes through mCallback11 to
 * _internalCallbackOnRefresh, which calls the view model's onRefresh.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

public class ContentAccoladesBindingImpl extends ContentAccoladesBinding implements fit.uptivo.uptivoapp.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression. fitness_test_image is stored at index
        // 3 of the bindings array so it can be passed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fitness_test_image, 3);
    }

    /**
     * This is the view at index 2, the layout whose visibility follows hasNoData. It has no id, so
     * it is kept in a private field rather than a public one.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * This listener forwards to _internalCallbackOnRefresh with source id 1. It is attached to the
     * swipe layout only during a full rebind.
     */
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback11;

    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel.hasData
        flag 3 (0x8L): viewModel.adapter
        flag 4 (0x10L): viewModel.hasNoData
        flag 5 (0x20L): all bindings
        flag 6 (0x40L): viewModel.hasData ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.hasData ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.hasNoData ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.hasNoData ? View.VISIBLE : View.GONE
    flag mapping end*/

    public ContentAccoladesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, which holds view indexes 0 to 3 filled in by
        // mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ContentAccoladesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 is the number of observed objects, and the only one is the view model. The views
        // are passed by position, so each index must match the order of the base class
        // constructor's view parameters.
        super(bindingComponent, root, 1, (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            );
        // Clearing the tags frees them once mapBindings has used them to find the views.
        this.accoladesRecyclerView.setTag(null);
        this.accoladesSwipeRefreshLayout.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new fit.uptivo.uptivoapp.generated.callback.OnRefreshListener(this, 1);
        // Schedules the first full pass, which attaches the refresh listener and gives every view
        // its initial state.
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
        // viewModel
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.accolades.AccoladesViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.accolades.AccoladesViewModel ViewModel) {
        // Stops observing the previous view model and observes the new one under local field 0.
        // This registration is what routes its changes to onFieldChange.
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
                return onChangeViewModel((fit.uptivo.uptivoapp.components.accolades.AccoladesViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised field id sets its own dirty bit and returns true, which requests a rebind.
     * Unknown ids return false and leave the views alone. Field id 0 sets the view-model bit,
     * which appears in every mask executeBindings tests except the listener-only one, so all bound
     * values are re-read.
     */
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.accolades.AccoladesViewModel ViewModel, int fieldId) {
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
        // hasData
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // adapter
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // hasNoData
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
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes that arrive while views are
        // being updated are kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHasNoDataVisibility = 0;
        int viewModelHasDataVisibility = 0;
        fit.uptivo.uptivoapp.components.accolades.adapter.AccoladeAdapter viewModelAdapter = null;
        fit.uptivo.uptivoapp.components.accolades.AccoladesViewModel viewModel = mViewModel;
        boolean viewModelIsLoading = false;

        // Example: if only isLoading changed, dirtyFlags is 0x2. Only the 0x23 block then reads
        // getIsLoading, and only setRefreshing runs below. With a null view model every value
        // keeps its default: the list and the no-data layout are both hidden, a null adapter is
        // bound and the refresh indicator stops.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x25L) != 0) {
                boolean viewModelHasData = false;
                if (viewModel != null) {
                    // read viewModel.hasData
                    viewModelHasData = viewModel.getHasData();
                }
                if(viewModelHasData) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // read viewModel.hasData ? View.VISIBLE : View.GONE
                viewModelHasDataVisibility = viewModelHasData ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.getIsLoading();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                boolean viewModelHasNoData = false;
                if (viewModel != null) {
                    // read viewModel.hasNoData
                    viewModelHasNoData = viewModel.getHasNoData();
                }
                if(viewModelHasNoData) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // read viewModel.hasNoData ? View.VISIBLE : View.GONE
                viewModelHasNoDataVisibility = viewModelHasNoData ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.accoladesRecyclerView.setVisibility(viewModelHasDataVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapter(this.accoladesRecyclerView, viewModelAdapter);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.accoladesSwipeRefreshLayout.setRefreshing(viewModelIsLoading);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the full-rebind bit installs the listener, so it is attached on full passes
            // rather than on every property change.
            this.accoladesSwipeRefreshLayout.setOnRefreshListener(mCallback11);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView2.setVisibility(viewModelHasNoDataVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        fit.uptivo.uptivoapp.components.accolades.AccoladesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel was read into a local once, so the null check and the onRefresh call act on
        // the same object even if setViewModel runs meanwhile. sourceId is not consulted because
        // this binding has only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onRefresh();
        }
    }
}
