/*
 * The same activity shell as the badges list, for one badge: accolade_details_view is passed to
 * the base class, initViewModels creates AccoladeDetailsViewModel, and onCreate adds only the up
 * arrow, the title and the refresh colour. The badge data itself reaches the screen through the
 * binding to that view model.
 */
package fit.uptivo.uptivoapp.components.accolades.details;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.core.views.BaseViewWithToolbar;
import fit.uptivo.uptivoapp.databinding.AccoladeDetailsViewBinding;
import fit.uptivo.uptivoapp.databinding.ContentAccoladeDetailsBinding;

/**
 * One badge, given by the "badgeId" extra, with every time the user won it.
 */
public class AccoladeDetailsView extends BaseViewWithToolbar<AccoladeDetailsViewBinding, AccoladeDetailsViewModel> {

    public AccoladeDetailsView() {
        super(R.layout.accolade_details_view);
    }

    @Override
    protected void initViewModels() {
        // Created with new rather than taken from the graph. Its personApiService is set by
        // AccoladeDetailsViewModel_MembersInjector.
        _viewModel = new AccoladeDetailsViewModel();
    }

    /**
     * Two bindings deep, through the app bar include. It depends on _dataBinding, so it may be
     * called only after the base class has bound the layout.
     */
    private ContentAccoladeDetailsBinding getContentBinding() {
        return _dataBinding.appBar.content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        setTitle(R.string.awards);

        // The spinner uses the accent colour, resolved without a theme because null is passed.
        getContentBinding().accoladeDetailsSwipeRefreshLayout.setColorSchemeColors(
                ResourcesCompat.getColor(getResources(), R.color.accent_color, null));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes this activity and goes back to the screen beneath it, normally the badge list.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
