/*
 * Exposes the subscriptions screen's drawer layout and its included app bar binding. It carries
 * two bindable variables, a SubscriptionsViewModel and a BuildConfig. The static inflate and bind
 * overloads all route to ViewDataBinding with R.layout.subscriptions_view, and the shorter ones
 * fill in the default component. Both setters are abstract; SubscriptionsViewBindingImpl observes
 * the view model and forwards it to appBar, while the getters only return what was last stored.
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
import androidx.drawerlayout.widget.DrawerLayout;

import fit.uptivo.uptivoapp.BuildConfig;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.subscriptions.SubscriptionsViewModel;

public abstract class SubscriptionsViewBinding extends ViewDataBinding {

    /**
     * The included app bar's own binding. Its views and variables are reached through it rather
     * than through this class.
     */
    @NonNull
    public final AppBarSubscriptionsBinding appBar;

    @NonNull
    public final DrawerLayout drawerLayout;

    @Bindable
    protected SubscriptionsViewModel mViewModel;

    /**
     * Null until setConfig stores a value.
     */
    @Bindable
    protected BuildConfig mConfig;

    /**
     * SubscriptionsViewBindingImpl passes 2 for _localFieldCount: slot 0 observes appBar and slot
     * 1 the view model.
     */
    protected SubscriptionsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarSubscriptionsBinding appBar, DrawerLayout drawerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.drawerLayout = drawerLayout;
    }

    public abstract void setViewModel(@Nullable SubscriptionsViewModel viewModel);

    @Nullable
    public SubscriptionsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setConfig(@Nullable BuildConfig config);

    @Nullable
    public BuildConfig getConfig() {
        return mConfig;
    }

    /**
     * With attachToRoot false, the root only supplies layout parameters. The default component is
     * used.
     */
    @NonNull
    public static SubscriptionsViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubscriptionsViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SubscriptionsViewBinding>inflateInternal(inflater, R.layout.subscriptions_view, root, attachToRoot, component);
    }

    @NonNull
    public static SubscriptionsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubscriptionsViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<SubscriptionsViewBinding>inflateInternal(inflater, R.layout.subscriptions_view, null, false, component);
    }

    /**
     * Expects a view inflated from subscriptions_view; the layout id is what selects this binding
     * type.
     */
    public static SubscriptionsViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubscriptionsViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (SubscriptionsViewBinding)bind(component, view, R.layout.subscriptions_view);
    }
}
