/*
 * Declares the typed binding for the element_user_subscription layout. It holds a
 * UserSubscriptionViewModel and offers inflate and bind factories, while a subclass implements
 * setViewModel and the view updates. No views are exposed as fields, so callers reach the layout
 * only through the root view or the model.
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

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.subscriptions.adapter.UserSubscriptionViewModel;

public abstract class ElementUserSubscriptionBinding extends ViewDataBinding {

    /**
     * The model last set through setViewModel; it is null before the first call.
     */
    @Bindable
    protected UserSubscriptionViewModel mViewModel;

    protected ElementUserSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the subclass, which also refreshes the views from the model.
     */
    public abstract void setViewModel(@Nullable UserSubscriptionViewModel viewModel);

    @Nullable
    public UserSubscriptionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ElementUserSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated root is also added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ElementUserSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ElementUserSubscriptionBinding>inflateInternal(inflater, R.layout.element_user_subscription, root, attachToRoot, component);
    }

    @NonNull
    public static ElementUserSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ElementUserSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses no parent and no attach, so the caller must add the returned root to a container.
        return ViewDataBinding.<ElementUserSubscriptionBinding>inflateInternal(inflater, R.layout.element_user_subscription, null, false, component);
    }

    public static ElementUserSubscriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElementUserSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of an element_user_subscription layout.
        return (ElementUserSubscriptionBinding)bind(component, view, R.layout.element_user_subscription);
    }
}
