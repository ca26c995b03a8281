/*
 * Declares the typed binding for the subscription checkout app bar layout. It gives direct access
 * to the toolbar, the app_bar_id TextView and the included checkout content binding. It also holds
 * the SubscriptionCheckoutViewModel that a concrete subclass binds. Static inflate and bind
 * methods create or attach instances for layout app_bar_subscription_checkout and fall back to the
 * default binding component.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.store.checkout.SubscriptionCheckoutViewModel;

public abstract class AppBarSubscriptionCheckoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView appBarId;
    /**
     * Nested binding of the included checkout content layout.
     */
    @NonNull
    public final ContentSubscriptionCheckoutBinding content;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected SubscriptionCheckoutViewModel mViewModel;

    /**
     * Takes the views the subclass has already located; _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    protected AppBarSubscriptionCheckoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView appBarId, ContentSubscriptionCheckoutBinding content,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarId = appBarId;
        this.content = content;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable SubscriptionCheckoutViewModel viewModel);

    /**
     * Returns the last model set, or null before any is set.
     */
    @Nullable
    public SubscriptionCheckoutViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates into root, attaching only if attachToRoot is true, with the default binding
     * component.
     */
    @NonNull
    public static AppBarSubscriptionCheckoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppBarSubscriptionCheckoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppBarSubscriptionCheckoutBinding>inflateInternal(inflater, R.layout.app_bar_subscription_checkout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view itself.
     */
    @NonNull
    public static AppBarSubscriptionCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppBarSubscriptionCheckoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AppBarSubscriptionCheckoutBinding>inflateInternal(inflater, R.layout.app_bar_subscription_checkout, null, false, component);
    }

    /**
     * Binds an already inflated app_bar_subscription_checkout view with the default component.
     */
    @NonNull
    public static AppBarSubscriptionCheckoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base result to this type, so the view should come from this layout.
     */
    @Deprecated
    public static AppBarSubscriptionCheckoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (AppBarSubscriptionCheckoutBinding)bind(component, view, R.layout.app_bar_subscription_checkout);
    }
}
