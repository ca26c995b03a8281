/*
 * Declares the binding for the content_store_credits_tab layout. It exposes the layout's
 * RecyclerView and SwipeRefreshLayout as public fields, plus a bindable BuyCreditsViewModel that a
 * subclass fills through setViewModel. Every inflate overload ends in inflateInternal with that
 * layout id, and the bind overloads end in the base bind. Overloads without a component argument
 * pass DataBindingUtil's default component.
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
import fit.uptivo.uptivoapp.components.store.credits.BuyCreditsViewModel;

public abstract class ContentStoreCreditsTabBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view the subclass located. Being final, it stays the
     * same view for the binding's life.
     */
    @NonNull
    public final RecyclerView creditsBuyTabRecyclerView;

    @NonNull
    public final SwipeRefreshLayout creditsBuyTabSwipeRefreshLayout;

    /**
     * Null until setViewModel runs. Subclasses write it, and getViewModel only returns it.
     */
    @Bindable
    protected BuyCreditsViewModel mViewModel;

    protected ContentStoreCreditsTabBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView creditsBuyTabRecyclerView, SwipeRefreshLayout creditsBuyTabSwipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.creditsBuyTabRecyclerView = creditsBuyTabRecyclerView;
        this.creditsBuyTabSwipeRefreshLayout = creditsBuyTabSwipeRefreshLayout;
    }

    /**
     * Implementations decide whether setting the model marks views dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable BuyCreditsViewModel viewModel);

    @Nullable
    public BuyCreditsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passing false for attachToRoot lets root only supply layout parameters, and the caller then
     * adds the returned root view itself.
     */
    @NonNull
    public static ContentStoreCreditsTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentStoreCreditsTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentStoreCreditsTabBinding>inflateInternal(inflater, R.layout.content_store_credits_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ContentStoreCreditsTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentStoreCreditsTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, the same as passing null and false to the
        // three-argument form.
        return ViewDataBinding.<ContentStoreCreditsTabBinding>inflateInternal(inflater, R.layout.content_store_credits_tab, null, false, component);
    }

    public static ContentStoreCreditsTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentStoreCreditsTabBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated content_store_credits_tab view and casts it
        // to this type.
        return (ContentStoreCreditsTabBinding)bind(component, view, R.layout.content_store_credits_tab);
    }
}
