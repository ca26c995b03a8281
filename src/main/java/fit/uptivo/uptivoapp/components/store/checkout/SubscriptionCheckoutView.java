/*
 * Activity for paying one subscription plan by Stripe or PayPal; it holds no payment logic itself.
 * After super.onCreate has built the layout and SubscriptionCheckoutViewModel, it shows the Up
 * arrow and connects both pay buttons to the view model, which receives every click and PayPal
 * callback.
 */
package fit.uptivo.uptivoapp.components.store.checkout;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.core.views.BaseViewWithToolbar;
import fit.uptivo.uptivoapp.databinding.ContentSubscriptionCheckoutBinding;
import fit.uptivo.uptivoapp.databinding.SubscriptionCheckoutViewBinding;

/**
 * Checkout of one subscription plan, given by the "subscriptionId", "subscriptionPlanId" and
 * "clubId" extras. The view model is built in onCreate, as the payment sheet it creates must be
 * registered then.
 */
public class SubscriptionCheckoutView extends BaseViewWithToolbar<SubscriptionCheckoutViewBinding, SubscriptionCheckoutViewModel> {

    public SubscriptionCheckoutView() {
        super(R.layout.subscription_checkout_view);
    }

    @Override
    protected void initViewModels() {
        _viewModel = new SubscriptionCheckoutViewModel();
    }

    private ContentSubscriptionCheckoutBinding getContentBinding() {
        return _dataBinding.appBar.content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getSupportActionBar returns null when the activity has no action bar, so the Up arrow is
        // only enabled if one exists.
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The layout binds no click to the Stripe button, so it is wired here.
        getContentBinding().payStripeButton.setOnClickListener(v -> _viewModel.stripePay());

        // The handler getters are called here, not on click, so this call needs _viewModel already
        // built by super.onCreate.
        getContentBinding().payPaypalButton.setup(
                _viewModel.payPalCreateOrderHandler(),
                _viewModel.payPalOnApproveHandler(),
                _viewModel.payPalOnCancelHandler(),
                _viewModel.payPalOnErrorHandler());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Unlike TrainerAwardsView, Up finishes directly and skips onBackPressed.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
