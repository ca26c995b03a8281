/*
 * Activity listing the user's subscriptions, with its data coming from the SubscriptionsViewModel
 * created in initViewModels. onCreate lets the base class build the binding and view model, then
 * adds the Up arrow, the screen title and the refresh spinner colour.
 */
package fit.uptivo.uptivoapp.components.subscriptions;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.core.views.BaseViewWithToolbar;
import fit.uptivo.uptivoapp.databinding.ContentSubscriptionsBinding;
import fit.uptivo.uptivoapp.databinding.SubscriptionsViewBinding;

/**
 * The user's subscriptions in the club given by the "clubId" extra.
 */
public class SubscriptionsView extends BaseViewWithToolbar<SubscriptionsViewBinding, SubscriptionsViewModel> {

    public SubscriptionsView() {
        super(R.layout.subscriptions_view);
    }

    @Override
    protected void initViewModels() {
        _viewModel = new SubscriptionsViewModel();
    }

    private ContentSubscriptionsBinding getContentBinding() {
        return _dataBinding.appBar.content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Sets the title from a string resource, replacing whatever label the activity would show
        // otherwise.
        setTitle(R.string.subscriptions);

        // The spinner uses the accent colour; passing a null theme resolves the colour from the
        // resources alone.
        getContentBinding().subscriptionsSwipeRefreshLayout.setColorSchemeColors(
                ResourcesCompat.getColor(getResources(), R.color.accent_color, null));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
