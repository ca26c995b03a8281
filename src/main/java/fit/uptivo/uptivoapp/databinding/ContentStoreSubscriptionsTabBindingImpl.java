/*
 * Keeps the subscriptions tab views in step with a BuySubscriptionsViewModel. setViewModel puts
 * the model in observation slot 0; each pass that reads the snackbar configuration puts that
 * object in slot 1. onFieldChange turns property notifications into bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, re-reads only the properties whose
 * masks match, then updates the refresh indicator, list adapter, empty-state visibility and
 * snackbar. A pull-to-refresh reaches the model's onRefresh through mCallback84 and
 * _internalCallbackOnRefresh.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

public class ContentStoreSubscriptionsTabBindingImpl extends ContentStoreSubscriptionsTabBinding implements fit.uptivo.uptivoapp.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither included layouts nor an id table are used. mapBindings fills four slots: the
        // CoordinatorLayout root at 0, the refresh layout at 1, the list at 2 and the empty-state
        // LinearLayout at 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // variables
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback84;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ContentStoreSubscriptionsTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentStoreSubscriptionsTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are used: slot 0 for the view model and slot 1 for its snackbar
        // configuration, the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Clears each located view's tag now that a field holds it.
        this.subscriptionBuyTabRecyclerView.setTag(null);
        this.subscriptionBuyTabSwipeRefreshLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new fit.uptivo.uptivoapp.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0x20, which all four masks in executeBindings contain. The
                // first pass therefore reads every property and attaches the listener: 0x20 AND
                // 0x25 is nonzero, as it is for 0x29, 0x31 and 0x23.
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
        // Accepts only id 418. Other ids return false, and mViewModel stays as it was.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.store.subscriptions.BuySubscriptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.store.subscriptions.BuySubscriptionsViewModel ViewModel) {
        // Moves observation slot 0 to the new model before it is stored, so later changes on it
        // reach onFieldChange under local id 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 belongs to every property mask, so a new or null model makes the next pass
            // re-read all four values.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 418, the same id setVariable dispatches on.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a bit was set and a rebind is due. Unknown
        // slots return false and nothing happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.store.subscriptions.BuySubscriptionsViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelSnackBar((fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.store.subscriptions.BuySubscriptionsViewModel ViewModel, int fieldId) {
        // BR._all means the whole object may have changed, so the model bit 0x1 is set instead of
        // a per-property bit.
        if (fieldId == fit.uptivo.uptivoapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.isLoading) {
            // Per-property bits keep rebinds narrow: isLoading is 0x4, adapter 0x8 and
            // hasNoSubscriptions 0x10.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.adapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.hasNoSubscriptions) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Notifications about other properties are ignored, since no view here depends on them.
        return false;
    }
    private boolean onChangeViewModelSnackBar(fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration ViewModelSnackBar, int fieldId) {
        // For the snackbar configuration, only whole-object notifications count, and they set bit
        // 0x2.
        if (fieldId == fit.uptivo.uptivoapp.BR._all) {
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
            // Copies and resets the flags while holding the lock. A change that lands mid-pass
            // then sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the model is null: no spinner, no adapter, no snackbar, and
        // the empty-state view GONE.
        boolean viewModelIsLoading = false;
        fit.uptivo.uptivoapp.components.store.subscriptions.adapter.SubscriptionAdapter viewModelAdapter = null;
        boolean viewModelHasNoSubscriptions = false;
        int viewModelHasNoSubscriptionsViewVISIBLEViewGONE = 0;
        fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration viewModelSnackBar = null;
        fit.uptivo.uptivoapp.components.store.subscriptions.BuySubscriptionsViewModel viewModel = mViewModel;

        // 0x3f is the union of all six bits. With none set, no property is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 is 0x20, 0x4 and 0x1 together. An adapter-only change (0x8) gives 0x8 AND 0x25
            // = 0, so the refresh state is not re-read or reset.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
            }

            // 0x29 is 0x20, 0x8 and 0x1 together, which gates the adapter read.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }

            // 0x31 is 0x20, 0x10 and 0x1 together. For example, hasNoSubscriptions true makes the
            // empty-state LinearLayout VISIBLE, and false or a null model makes it GONE.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasNoSubscriptions
                        viewModelHasNoSubscriptions = viewModel.getHasNoSubscriptions();
                    }

                    // read viewModel.hasNoSubscriptions ? ...
                    viewModelHasNoSubscriptionsViewVISIBLEViewGONE = ((viewModelHasNoSubscriptions) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x23 is 0x20, 0x2 and 0x1 together. The snackbar field is read directly and
            // registered again in slot 1, so a different configuration object held by the model is
            // observed from then on.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.snackbar
                        viewModelSnackBar = viewModel.snackbar;
                    }
                    updateRegistration(1, viewModelSnackBar);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {
            // api target 1

            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindSnackBarText(this.mboundView0, viewModelSnackBar);
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {
            // api target 1

            this.subscriptionBuyTabSwipeRefreshLayout.setRefreshing(viewModelIsLoading);
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.subscriptionBuyTabSwipeRefreshLayout.setOnRefreshListener(mCallback84);
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1

            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapter(this.subscriptionBuyTabRecyclerView, viewModelAdapter);
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(viewModelHasNoSubscriptionsViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        fit.uptivo.uptivoapp.components.store.subscriptions.BuySubscriptionsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Compares a single local copy of mViewModel, so the check and the onRefresh call see the
        // same model. If no model is set, the gesture is ignored. sourceId is not read.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.snackBar
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel.adapter
        flag 4 (0x10L): viewModel.hasNoSubscriptions
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
