/*
 * A thin activity: the base class takes accolades_view through its constructor, initViewModels
 * supplies the view model, and onCreate only sets up the toolbar and the pull-to-refresh colour.
 * Everything else the screen shows comes through the binding to that view model.
 */
package fit.uptivo.uptivoapp.components.accolades;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.core.views.BaseViewWithToolbar;
import fit.uptivo.uptivoapp.databinding.AccoladesViewBinding;
import fit.uptivo.uptivoapp.databinding.ContentAccoladesBinding;

/**
 * The badges the user has won, each with how often and when last. A row opens its history.
 */
public class AccoladesView extends BaseViewWithToolbar<AccoladesViewBinding, AccoladesViewModel> {

    public AccoladesView() {
        super(R.layout.accolades_view);
    }

    @Override
    protected void initViewModels() {
        // Built directly with new. Its personApiService field is set by a separate
        // member-injection step, AccoladesViewModel_MembersInjector.
        _viewModel = new AccoladesViewModel();
    }

    /**
     * The content layout is nested in the app bar's include, so its views are reached through two
     * bindings. This reads _dataBinding, so it is usable only once the base class has bound the
     * layout.
     */
    private ContentAccoladesBinding getContentBinding() {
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

        // A null theme makes getColor resolve the accent colour without theme attributes.
        getContentBinding().accoladesSwipeRefreshLayout.setColorSchemeColors(
                ResourcesCompat.getColor(getResources(), R.color.accent_color, null));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen and returns to whichever screen opened it,
        // rather than to a declared parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
