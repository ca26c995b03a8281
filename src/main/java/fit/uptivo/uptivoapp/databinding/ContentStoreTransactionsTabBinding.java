/*
 * Declares the binding for the content_store_transactions_tab layout. It exposes a RecyclerView
 * and a SwipeRefreshLayout as public final fields, along with a bindable TransactionsViewModel
 * that a subclass stores through setViewModel. The inflate overloads differ only in parent, attach
 * flag and component, and all reach inflateInternal with this layout id. The bind overloads attach
 * to a view that is already inflated, and the overloads without a component argument use
 * DataBindingUtil's default.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.store.transactions.TransactionsViewModel;

public abstract class ContentStoreTransactionsTabBinding extends ViewDataBinding {

    /**
     * Assigned from the constructor argument the subclass located. It is final, so it never
     * changes after construction.
     */
    @NonNull
    public final RecyclerView creditsTransactionsTabRecyclerView;

    /**
     * Held so a subclass can attach refresh handling and reflect loading state on it.
     */
    @NonNull
    public final SwipeRefreshLayout creditsTransactionsTabSwipeRefreshLayout;

    /**
     * Starts null and is written only by a subclass's setViewModel. getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected TransactionsViewModel mViewModel;

    /**
     * The local field count is passed straight to the base class, which sizes its observation
     * slots from it.
     */
    protected ContentStoreTransactionsTabBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView creditsTransactionsTabRecyclerView, SwipeRefreshLayout creditsTransactionsTabSwipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.creditsTransactionsTabRecyclerView = creditsTransactionsTabRecyclerView;
        this.creditsTransactionsTabSwipeRefreshLayout = creditsTransactionsTabSwipeRefreshLayout;
    }

    /**
     * The subclass implementation controls whether storing the model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable TransactionsViewModel viewModel);

    @Nullable
    public TransactionsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentStoreTransactionsTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentStoreTransactionsTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only contributes layout parameters, and the caller adds
        // the returned root view.
        return ViewDataBinding.<ContentStoreTransactionsTabBinding>inflateInternal(inflater, R.layout.content_store_transactions_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ContentStoreTransactionsTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentStoreTransactionsTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached with no parent, the same as passing null and false to the overload
        // with a parent.
        return ViewDataBinding.<ContentStoreTransactionsTabBinding>inflateInternal(inflater, R.layout.content_store_transactions_tab, null, false, component);
    }

    public static ContentStoreTransactionsTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentStoreTransactionsTabBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view inflated from content_store_transactions_tab and casts
        // it to this type.
        return (ContentStoreTransactionsTabBinding)bind(component, view, R.layout.content_store_transactions_tab);
    }
}
