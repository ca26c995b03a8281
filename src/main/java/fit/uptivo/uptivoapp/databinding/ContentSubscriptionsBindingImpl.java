/*
 * Binds a subscriptions view model to a swipe-to-refresh screen that holds a list and an
 * empty-state panel. Property changes on the view model arrive through onFieldChange and are
 * recorded as bits in mDirtyFlags. A later executeBindings pass reads only the properties whose
 * bits are set and pushes them into the views. The list and the empty panel show or hide from the
 * view model's data flags, and the spinner follows its loading flag. A pull gesture is routed back
 * to the view model's onRefresh, and every access to mDirtyFlags holds the binding's own lock.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

public class ContentSubscriptionsBindingImpl extends ContentSubscriptionsBinding implements fit.uptivo.uptivoapp.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image view has an id with no binding expression, so mapBindings puts it in slot
        // 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fitness_test_image, 3);
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback13;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContentSubscriptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the swipe layout root, 1 the list, 2 the empty-state layout
        // and 3 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentSubscriptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model, local field 0, is
        // watched.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.subscriptionsSwipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new fit.uptivo.uptivoapp.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x20 is part of every mask in executeBindings,
                // so it alone rebinds every view, including the listener attachment that no other
                // bit triggers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is rejected with false and the view model is left as it was.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.subscriptions.SubscriptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.subscriptions.SubscriptionsViewModel ViewModel) {
        // Registering under local field 0 makes later property changes on this object arrive as
        // onFieldChange(0, ...).
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new view model refreshes visibility, adapter
            // and spinner. It does not reattach the refresh listener, which needs 0x20.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.subscriptions.SubscriptionsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.subscriptions.SubscriptionsViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole object changed and is treated like a view model swap. Each
        // other id sets a single bit so that only the views using that property rebind. Example:
        // fieldId 114 sets 0x4, which falls inside mask 0x25, so only the list visibility reruns.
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
        // An unknown property id returns false and leaves the flags untouched, so no rebind
        // follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being written sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasNoData = false;
        boolean viewModelHasData = false;
        int viewModelHasDataViewVISIBLEViewGONE = 0;
        fit.uptivo.uptivoapp.components.subscriptions.SubscriptionsViewModel viewModel = mViewModel;
        fit.uptivo.uptivoapp.components.subscriptions.adapter.UserSubscriptionAdapter viewModelAdapter = null;
        boolean viewModelIsLoading = false;
        int viewModelHasNoDataViewVISIBLEViewGONE = 0;

        // 0x3f covers all six tracked bits. With a null view model every read below falls back to
        // false or null: the list and the empty panel both go GONE, the spinner stops, and a null
        // adapter is passed on.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 is 0x20, 0x4 and 0x1 together: full invalidation, a change to property id 114,
            // or a new view model.
            if ((dirtyFlags & 0x25L) != 0) {
                    // read viewModel.hasData
                    viewModelHasData = ((viewModel) != null) ? viewModel.getHasData() : false;
                if((dirtyFlags & 0x25L) != 0) {
                    if(viewModelHasData) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.hasData ? View.VISIBLE : View.GONE
                    viewModelHasDataViewVISIBLEViewGONE = ((viewModelHasData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x29 pairs property id 12 (bit 0x8) with the view model and full-invalidation bits.
            if ((dirtyFlags & 0x29L) != 0) {
                    // read viewModel.adapter
                    viewModelAdapter = ((viewModel) != null) ? viewModel.getAdapter() : null;
            }
            // 0x23 pairs property id 205 (bit 0x2) with the same two bits.
            if ((dirtyFlags & 0x23L) != 0) {
                    // read viewModel.isLoading
                    viewModelIsLoading = ((viewModel) != null) ? viewModel.getIsLoading() : false;
            }
            // 0x31 pairs property id 129 (bit 0x10) with the same two bits.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.hasNoData
                    viewModelHasNoData = ((viewModel) != null) ? viewModel.getHasNoData() : false;
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelHasNoData) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.hasNoData ? View.VISIBLE : View.GONE
                    viewModelHasNoDataViewVISIBLEViewGONE = ((viewModelHasNoData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view write uses the same mask as the read that produced its value, so a view is
        // touched only when its input could have changed.
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView1.setVisibility(viewModelHasDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The adapter is passed as it stands, including null after the view model is cleared.
            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapter(this.mboundView1, viewModelAdapter);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView2.setVisibility(viewModelHasNoDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.subscriptionsSwipeRefreshLayout.setRefreshing(viewModelIsLoading);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener object never changes, so it is attached only on full invalidation.
            this.subscriptionsSwipeRefreshLayout.setOnRefreshListener(this.mCallback13);
        }
    }
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel
        fit.uptivo.uptivoapp.components.subscriptions.SubscriptionsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied to a local first so that a concurrent setViewModel(null) between
        // the check and the call cannot cause a NullPointerException. sourceId is not consulted
        // because this binding has one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // With no view model bound, a pull gesture does nothing here.
            viewModel.onRefresh();
        }
    }
}
