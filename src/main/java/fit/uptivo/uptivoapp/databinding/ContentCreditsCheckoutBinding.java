/*
 * Defines the abstract binding for the credits checkout layout and exposes four views as public
 * final fields: the PayPal payment button container, the Stripe pay button, the progress bar and a
 * text view. The subclass passes these views in from its mapped bindings array and implements
 * setViewModel for a CreditsCheckoutViewModel. The static inflate and bind factories go through
 * ViewDataBinding with R.layout.content_credits_checkout.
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
import fit.uptivo.uptivoapp.components.store.checkout.CreditsCheckoutViewModel;

public abstract class ContentCreditsCheckoutBinding extends ViewDataBinding {

    /**
     * These fields are set once in the constructor. The subclass drives the visibility of
     * payPaypalButton and payStripeButton from the model, while paymentProgressBar and tvText are
     * only exposed and never bound.
     */
    @NonNull
    public final PaymentButtonContainer payPaypalButton;

    @NonNull
    public final Button payStripeButton;

    @NonNull
    public final ProgressBar paymentProgressBar;

    @NonNull
    public final TextView tvText;

    /**
     * Change this only through setViewModel, so that observation, property notification and
     * rebinding all happen together.
     */
    @Bindable
    protected CreditsCheckoutViewModel mViewModel;

    protected ContentCreditsCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount, PaymentButtonContainer payPaypalButton, Button payStripeButton, ProgressBar paymentProgressBar, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payPaypalButton = payPaypalButton;
        this.payStripeButton = payStripeButton;
        this.paymentProgressBar = paymentProgressBar;
        this.tvText = tvText;
    }

    public abstract void setViewModel(@Nullable CreditsCheckoutViewModel viewModel);

    @Nullable
    public CreditsCheckoutViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentCreditsCheckoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component for callers that attach to a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentCreditsCheckoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentCreditsCheckoutBinding>inflateInternal(inflater, R.layout.content_credits_checkout, root, attachToRoot, component);
    }

    @NonNull
    public static ContentCreditsCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentCreditsCheckoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller adds the root.
        return ViewDataBinding.<ContentCreditsCheckoutBinding>inflateInternal(inflater, R.layout.content_credits_checkout, null, false, component);
    }

    public static ContentCreditsCheckoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentCreditsCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from content_credits_checkout.
        return (ContentCreditsCheckoutBinding)bind(component, view, R.layout.content_credits_checkout);
    }
}
