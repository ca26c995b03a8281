/*
 * Binds a transactions view model to a layout that holds a SwipeRefreshLayout and a RecyclerView.
 * setViewModel, or a property change on the observed model, sets bits in mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears those bits under the lock on this and pushes
 * only the affected values to the views. A pull-to-refresh gesture goes through mCallback28 into
 * _internalCallbackOnRefresh, and from there to the model's onRefresh. Every method shares
 * mDirtyFlags, so each write to it is made while holding the lock.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContentStoreTransactionsTabBindingImpl extends ContentStoreTransactionsTabBinding implements fit.uptivo.uptivoapp.generated.callback.OnRefreshListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    /**
     * This is the only refresh listener, created once in the constructor with source id 1. It is
     * attached to the swipe layout only on a pass where bit 0x8 is set.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback28;

    public ContentStoreTransactionsTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 3 view slots from mapBindings: slot 0 is the root LinearLayout, slot 1 the
        // swipe layout and slot 2 the recycler view, in the order the private constructor reads
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContentStoreTransactionsTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; the only one is slot 0, where setViewModel
        // registers the view model.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.creditsTransactionsTabRecyclerView.setTag(null);
        this.creditsTransactionsTabSwipeRefreshLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new fit.uptivo.uptivoapp.generated.callback.OnRefreshListener(this, 1);
        // Sets the full-invalidate bit, so the first executeBindings runs every binding, including
        // attaching the refresh listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 is inside every mask executeBindings tests
                // (0xf, 0xd, 0xb and 0x8), so setting it alone forces all bindings.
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
        // 418 is the same id that setViewModel passes to notifyPropertyChanged. Any other id is
        // reported back as not set.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.store.transactions.TransactionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.store.transactions.TransactionsViewModel ViewModel) {
        // Puts the new model in observed slot 0, so its later property changes arrive in
        // onFieldChange with localFieldId 0.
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
        // Slot 0 is the only observed field; returning false tells the caller that no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.store.transactions.TransactionsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.store.transactions.TransactionsViewModel ViewModel, int fieldId) {
        // 0: whole view model, 205: isLoading, 12: adapter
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
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Property ids not listed leave the flags untouched and return false, so they never cause
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and clearing them under the lock means a change that arrives while
            // the views are being updated sets fresh bits and leads to another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model these defaults are kept: the spinner is stopped and bindAdapter
        // receives a null adapter.
        boolean isLoading = false;
        fit.uptivo.uptivoapp.components.store.transactions.TransactionsViewModel viewModel = mViewModel;
        fit.uptivo.uptivoapp.components.store.transactions.adapter.CreditsTransactionAdapter viewModelAdapter = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines the view model bit, the adapter bit and the full-invalidate bit. For
            // example, when only isLoading changes (0x2), 0x2 & 0xd is 0, so the adapter is not
            // read again.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
            // 0xb combines the view model bit, the isLoading bit and the full-invalidate bit.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        isLoading = viewModel.getIsLoading();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapter(this.creditsTransactionsTabRecyclerView, viewModelAdapter);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on full invalidation, because mCallback28 is the same object for the
            // whole life of the binding.
            this.creditsTransactionsTabSwipeRefreshLayout.setOnRefreshListener(mCallback28);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.creditsTransactionsTabSwipeRefreshLayout.setRefreshing(isLoading);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        fit.uptivo.uptivoapp.components.store.transactions.TransactionsViewModel viewModel = mViewModel;



        // mViewModel is read into a local once, so the null check and the onRefresh call use the
        // same reference even if setViewModel runs at the same time. sourceId is ignored because
        // there is only one callback. With no model, the gesture does nothing.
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
        flag 2 (0x4L): viewModel.adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
