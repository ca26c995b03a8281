/*
 * Declares the typed view handles of the credits checkout app bar (a title text view, the toolbar
 * and the included content binding) and the CreditsCheckoutViewModel slot that a subclass binds.
 * The inflate and bind overloads all resolve through the library with
 * R.layout.app_bar_credits_checkout, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent(). A caller therefore gets a typed binding in one call and
 * then sets its view model.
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
import fit.uptivo.uptivoapp.components.store.checkout.CreditsCheckoutViewModel;

public abstract class AppBarCreditsCheckoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView appBarId;

    @NonNull
    public final ContentCreditsCheckoutBinding content;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Null until setViewModel runs. getViewModel returns whatever was last set, including null.
     */
    @Bindable
    protected CreditsCheckoutViewModel mViewModel;

    /**
     * All three views are resolved before this call, so the final fields never change afterwards.
     * _localFieldCount is the number of observed slots the subclass uses.
     */
    protected AppBarCreditsCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView appBarId, ContentCreditsCheckoutBinding content, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarId = appBarId;
        this.content = content;
        this.toolbar = toolbar;
    }

    /**
     * The subclass stores the model, observes it and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable CreditsCheckoutViewModel viewModel);

    @Nullable
    public CreditsCheckoutViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AppBarCreditsCheckoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppBarCreditsCheckoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root. When it is false, root
        // only provides layout parameters.
        return ViewDataBinding.<AppBarCreditsCheckoutBinding>inflateInternal(inflater, R.layout.app_bar_credits_checkout, root, attachToRoot, component);
    }

    @NonNull
    public static AppBarCreditsCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppBarCreditsCheckoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the root view stays detached.
        return ViewDataBinding.<AppBarCreditsCheckoutBinding>inflateInternal(inflater, R.layout.app_bar_credits_checkout, null, false, component);
    }

    public static AppBarCreditsCheckoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppBarCreditsCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result, which needs view to be the root of an
        // app_bar_credits_checkout layout.
        return (AppBarCreditsCheckoutBinding)bind(component, view, R.layout.app_bar_credits_checkout);
    }
}
