/*
 * Declares the binding type for the subscription checkout layout. It exposes public fields for
 * four views that other code reaches directly, holds the view model, and offers static factories.
 * Every inflate overload ends in inflateInternal with the checkout layout, and every bind overload
 * ends in ViewDataBinding.bind. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent. setViewModel is left to the concrete subclass, which stores
 * the model in mViewModel and schedules the rebind.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.paypal.checkout.paymentbutton.PaymentButtonContainer;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.store.checkout.SubscriptionCheckoutViewModel;

public abstract class ContentSubscriptionCheckoutBinding extends ViewDataBinding {

    @NonNull
    public final PaymentButtonContainer payPaypalButton;
    @NonNull
    public final Button payStripeButton;
    @NonNull
    public final ProgressBar paymentProgressBar;
    @NonNull
    public final TextView tvText;

    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel; it is null
     * until a model is set.
     */
    @Bindable
    protected SubscriptionCheckoutViewModel mViewModel;

    protected ContentSubscriptionCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PaymentButtonContainer payPaypalButton, Button payStripeButton, ProgressBar paymentProgressBar,
        TextView tvText) {
        // _localFieldCount is the number of observable slots the subclass registers through
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.payPaypalButton = payPaypalButton;
        this.payStripeButton = payStripeButton;
        this.paymentProgressBar = paymentProgressBar;
        this.tvText = tvText;
    }

    public abstract void setViewModel(@Nullable SubscriptionCheckoutViewModel viewModel);

    @Nullable
    public SubscriptionCheckoutViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentSubscriptionCheckoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies the layout parameters and, when attachToParent is true, also receives
        // the inflated root.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentSubscriptionCheckoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Passes the checkout layout id, so the object returned is the binding for that layout.
        return ViewDataBinding.<ContentSubscriptionCheckoutBinding>inflateInternal(inflater, R.layout.content_subscription_checkout, parent, attachToParent, component);
    }
    @NonNull
    public static ContentSubscriptionCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentSubscriptionCheckoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to add the root view
        // itself.
        return ViewDataBinding.<ContentSubscriptionCheckoutBinding>inflateInternal(inflater, R.layout.content_subscription_checkout, null, false, component);
    }
    @NonNull
    public static ContentSubscriptionCheckoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentSubscriptionCheckoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // view is expected to be the root of the content_subscription_checkout layout, since the
        // result is cast to this type.
        return (ContentSubscriptionCheckoutBinding)ViewDataBinding.bind(component, view, R.layout.content_subscription_checkout);
    }
}
