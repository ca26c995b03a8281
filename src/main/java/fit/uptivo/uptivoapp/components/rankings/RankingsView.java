/*
 * Hosts the rankings screen: a toolbar titled with the club name, a ViewPager2 of ranking pages
 * linked to an icon-only TabLayout, and a search menu. initViewModels makes a fresh
 * RankingsViewModel and calls onRefresh on it. onCreate then reads the club name, and the menu
 * wires the search view to the view model's suggestions adapter. Picking a suggestion and choosing
 * the find me item both call goToUserPosition, the first with the chosen user's id and the second
 * with null.
 */
package fit.uptivo.uptivoapp.components.rankings;

import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.core.views.BaseViewWithToolbar;
import fit.uptivo.uptivoapp.databinding.ContentRankingsBinding;
import fit.uptivo.uptivoapp.databinding.RankingsViewBinding;

public class RankingsView extends BaseViewWithToolbar<RankingsViewBinding, RankingsViewModel> {

    public RankingsView() {
        super(R.layout.rankings_view);
    }

    private ContentRankingsBinding getContentBinding() {
        // The content binding sits inside the app bar binding of rankings_view and is reached
        // through the cast _dataBinding.
        return ((RankingsViewBinding)_dataBinding).appBar.content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();

        // Without an action bar, the up button and the title are skipped.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(_viewModel.getClubName());
        }

        ViewPager2 pager = getContentBinding().rankingsPager;
        // Keep the ranking pages alive off screen instead of recreating them.
        pager.setOffscreenPageLimit(3);
        pager.setAdapter(createRankingsAdapter());

        // Attach the tab layout to the pager using the tab layout mediator class.
        TabLayout tabLayout = getContentBinding().rankingsTabLayout;
        // Each tab gets the icon for its page position and no text.
        new TabLayoutMediator(tabLayout, pager, (tab, position) -> tab.setIcon(getTabIcon(position))).attach();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.rankings_menu, menu);

        var searchMenuItem = menu.findItem(R.id.search);
        var searchView = (SearchView)searchMenuItem.getActionView();
        searchView.setSubmitButtonEnabled(false);
        // Suggestions come from the view model's adapter, which onQueryTextChange refills as the
        // query changes.
        searchView.setSuggestionsAdapter(_viewModel.getSuggestsAdapter());

        searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override
            public boolean onSuggestionSelect(int position) { return false; }

            @Override
            public boolean onSuggestionClick(int position) {
                var cursor = (Cursor)_viewModel.getSuggestsAdapter().getItem(position);

                try {
                    // getColumnIndex gives -1 when there is no _id column, so max clamps it to the
                    // first column. A null or non-numeric id throws NumberFormatException, which
                    // skips navigation, but the search is still cleared and collapsed.
                    String userId = cursor.getString(Math.max(cursor.getColumnIndex("_id"), 0));
                    Integer userIdInt = Integer.parseInt(userId);
                    _viewModel.goToUserPosition(userIdInt);
                } catch (NumberFormatException ignored) { }

                searchView.setQuery("", false);
                searchMenuItem.collapseActionView();
                // Returns false, so the click is reported as not handled.
                return false;
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) { return false; }

            @Override
            public boolean onQueryTextChange(String query) {
                // Runs on every change to the query text and refills the suggestions for the new
                // text.
                _viewModel.populateSuggestsAdapter(query);
                return false;
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.find_me) {
            // Passes null rather than a user id, unlike a suggestion click, which passes the
            // parsed id.
            _viewModel.goToUserPosition(null);
            return true;
        }  else if (id == R.id.search) {
            // This option does nothing, just let the search view do its thing.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // Tab icons in page order: points, calories, target zone.
    private Drawable getTabIcon(int position) {
        // Any position other than 0, 1 or 2 returns null, which leaves that tab without an icon.
        Drawable icon = null;
        switch (position) {
            case 0:
                icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_upps, null);
                break;
            case 1:
                icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_fire, null);
                break;
            case 2:
                icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_target, null);
        }

        return icon;
    }

    private RankingsPagerAdapter createRankingsAdapter() {
        return new RankingsPagerAdapter(this);
    }

    @Override
    protected void initViewModels() {
        // A new instance is made here, while the tab fragments call getInstance. onRefresh is then
        // called once, before onCreate reads the club name for the title.
        _viewModel = RankingsViewModel.getNewInstance();
        _viewModel.onRefresh();
    }
}
