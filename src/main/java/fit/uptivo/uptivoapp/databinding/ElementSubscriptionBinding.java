/*
 * Declares the typed binding for the element_subscription layout. It exposes seven views with ids
 * as public final fields and holds a SubscriptionViewModel that is set through setViewModel, which
 * a subclass implements. Instances come from the inflate overloads for fresh views or from bind
 * for an existing tree. All of these route through ViewDataBinding with
 * R.layout.element_subscription.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.store.subscriptions.adapter.SubscriptionViewModel;

public abstract class ElementSubscriptionBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and never replaced, so a reference taken
     * from the binding stays valid while the binding lives.
     */
    @NonNull
    public final TextView packageAmountText;

    @NonNull
    public final ConstraintLayout subscriptionBuyLayout;

    @NonNull
    public final TextView subscriptionBuyText;

    @NonNull
    public final TextView subscriptionDescription;

    @NonNull
    public final ImageView subscriptionImage;

    @NonNull
    public final TextView subscriptionRules;

    @NonNull
    public final TextView subscriptionTitle;

    /**
     * The model the subclass reads when updating the views; it is null until setViewModel is
     * called.
     */
    @Bindable
    protected SubscriptionViewModel mViewModel;

    /**
     * The subclass passes views in this parameter order. Several parameters share the TextView
     * type, so swapping two of them would still compile but would store the wrong views.
     */
    protected ElementSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView packageAmountText, ConstraintLayout subscriptionBuyLayout, TextView subscriptionBuyText, TextView subscriptionDescription, ImageView subscriptionImage, TextView subscriptionRules, TextView subscriptionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.packageAmountText = packageAmountText;
        this.subscriptionBuyLayout = subscriptionBuyLayout;
        this.subscriptionBuyText = subscriptionBuyText;
        this.subscriptionDescription = subscriptionDescription;
        this.subscriptionImage = subscriptionImage;
        this.subscriptionRules = subscriptionRules;
        this.subscriptionTitle = subscriptionTitle;
    }

    /**
     * Implemented by the subclass, which pushes the model's values into the views.
     */
    public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel);

    @Nullable
    public SubscriptionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ElementSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true, the inflated root is also added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ElementSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument form, both with
        // R.layout.element_subscription.
        return ViewDataBinding.<ElementSubscriptionBinding>inflateInternal(inflater, R.layout.element_subscription, root, attachToRoot, component);
    }

    @NonNull
    public static ElementSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ElementSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses no parent and no attach, so the caller must place the returned root view.
        return ViewDataBinding.<ElementSubscriptionBinding>inflateInternal(inflater, R.layout.element_subscription, null, false, component);
    }

    public static ElementSubscriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElementSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from element_subscription.
        return (ElementSubscriptionBinding)bind(component, view, R.layout.element_subscription);
    }
}
