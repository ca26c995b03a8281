/*
 * Declares the binding for the content_store_subscriptions_tab layout. It exposes that layout's
 * RecyclerView and SwipeRefreshLayout as public final fields, and holds a bindable
 * BuySubscriptionsViewModel that only a subclass's setViewModel assigns. The static inflate
 * overloads all end in inflateInternal with this layout id; the bind overloads wrap a view that is
 * already inflated. Overloads without a component argument fall back to DataBindingUtil's default
 * component.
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
import fit.uptivo.uptivoapp.components.store.subscriptions.BuySubscriptionsViewModel;

public abstract class ContentStoreSubscriptionsTabBinding extends ViewDataBinding {

    /**
     * Handed in by the subclass constructor once the view has been located. It is final, so it
     * always refers to the same view.
     */
    @NonNull
    public final RecyclerView subscriptionBuyTabRecyclerView;

    /**
     * The subclass attaches its refresh listener to this view and drives its refreshing state from
     * the model.
     */
    @NonNull
    public final SwipeRefreshLayout subscriptionBuyTabSwipeRefreshLayout;

    /**
     * Stays null until a subclass assigns it in setViewModel. getViewModel returns it as is.
     */
    @Bindable
    protected BuySubscriptionsViewModel mViewModel;

    /**
     * The local field count tells the base class how many observables the subclass may register.
     */
    protected ContentStoreSubscriptionsTabBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView subscriptionBuyTabRecyclerView, SwipeRefreshLayout subscriptionBuyTabSwipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subscriptionBuyTabRecyclerView = subscriptionBuyTabRecyclerView;
        this.subscriptionBuyTabSwipeRefreshLayout = subscriptionBuyTabSwipeRefreshLayout;
    }

    /**
     * Implementations decide how storing the model marks views dirty.
     */
    public abstract void setViewModel(@Nullable BuySubscriptionsViewModel viewModel);

    @Nullable
    public BuySubscriptionsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only provides layout parameters, and the returned root view is
     * not yet added to it.
     */
    @NonNull
    public static ContentStoreSubscriptionsTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentStoreSubscriptionsTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentStoreSubscriptionsTabBinding>inflateInternal(inflater, R.layout.content_store_subscriptions_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ContentStoreSubscriptionsTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentStoreSubscriptionsTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, the same as passing null and false to the
        // three-argument form.
        return ViewDataBinding.<ContentStoreSubscriptionsTabBinding>inflateInternal(inflater, R.layout.content_store_subscriptions_tab, null, false, component);
    }

    public static ContentStoreSubscriptionsTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentStoreSubscriptionsTabBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for a view already inflated from content_store_subscriptions_tab and
        // casts it to this type.
        return (ContentStoreSubscriptionsTabBinding)bind(component, view, R.layout.content_store_subscriptions_tab);
    }
}
