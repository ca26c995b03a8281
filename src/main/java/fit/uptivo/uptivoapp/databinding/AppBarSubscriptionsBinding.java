/*
 * Declares the typed binding for the subscriptions app bar layout. It exposes the toolbar, the
 * app_bar_id TextView and the included subscriptions content binding, and holds the
 * SubscriptionsViewModel that a subclass binds. Static inflate and bind methods build or attach
 * instances for layout app_bar_subscriptions, using the default binding component unless one is
 * given.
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
import fit.uptivo.uptivoapp.components.subscriptions.SubscriptionsViewModel;

public abstract class AppBarSubscriptionsBinding extends ViewDataBinding {
    @NonNull
    public final TextView appBarId;
    /**
     * Nested binding for the included subscriptions content layout.
     */
    @NonNull
    public final ContentSubscriptionsBinding content;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected SubscriptionsViewModel mViewModel;

    /**
     * Stores views the subclass has already located; _localFieldCount is how many observable
     * fields the subclass tracks.
     */
    protected AppBarSubscriptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView appBarId, ContentSubscriptionsBinding content, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarId = appBarId;
        this.content = content;
        this.toolbar = toolbar;
    }

    /**
     * Implementations keep the model and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable SubscriptionsViewModel viewModel);

    /**
     * Returns the last model set, or null if none has been set.
     */
    @Nullable
    public SubscriptionsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates into root, attaching only if attachToRoot is true, with the default component.
     */
    @NonNull
    public static AppBarSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppBarSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppBarSubscriptionsBinding>inflateInternal(inflater, R.layout.app_bar_subscriptions, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching; the caller adds the root view.
     */
    @NonNull
    public static AppBarSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppBarSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AppBarSubscriptionsBinding>inflateInternal(inflater, R.layout.app_bar_subscriptions, null, false, component);
    }

    /**
     * Binds an existing app_bar_subscriptions view with the default component; the two-argument
     * form casts the result to this type.
     */
    @NonNull
    public static AppBarSubscriptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppBarSubscriptionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppBarSubscriptionsBinding)bind(component, view, R.layout.app_bar_subscriptions);
    }
}
