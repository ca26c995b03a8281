/*
 * Builds the journal host screen. The NavigationMenu base inflates the layout into _view, and
 * initViewModels supplies the journal and navigation view models that the base expects. onCreate
 * then wires a ViewPager2 over JournalPagerAdapter to a TabLayout. TabLayoutMediator asks
 * getTabText for each position's label, so the pages and their labels share JournalPagerAdapter's
 * constants.
 */
package fit.uptivo.uptivoapp.components.journal;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.navigation.NavigationViewModel;
import fit.uptivo.uptivoapp.core.views.NavigationMenu;
import fit.uptivo.uptivoapp.databinding.JournalViewBinding;

/**
 * Training journal with the side menu: the trainings of a month as a list and as a calendar, in
 * two tabs. A row or a calendar popup entry opens the training's summary.
 */
public class JournalView extends NavigationMenu<JournalViewBinding, JournalViewModel> {

    public JournalView() {
        super(R.layout.journal_view);
    }

    @Override
    protected void initViewModels() {
        _viewModel = new JournalViewModel();
        _navigationViewModel = new NavigationViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The lookups below read _view, so they come after super.onCreate.
        super.onCreate(savedInstanceState);
        this.setTitle(R.string.journal_title);

        // The app bar include has no binding field, so the pager and the tabs are looked up by id.
        ViewPager2 journalPager = _view.findViewById(R.id.journal_pager);
        // Horizontal swipes on the list change its month, so the pages change only through the
        // tabs. Both pages are kept alive, since each follows the month the other one shows.
        journalPager.setUserInputEnabled(false);
        journalPager.setOffscreenPageLimit(1);
        journalPager.setAdapter(new JournalPagerAdapter(this));

        TabLayout journalTabLayout = _view.findViewById(R.id.journal_tab_layout);
        // attach has to follow setAdapter, because the mediator builds one tab per page of the
        // adapter it finds on the pager.
        new TabLayoutMediator(journalTabLayout, journalPager,
                (tab, position) -> tab.setText(getTabText(position))).attach();

        // Starts on the list page, position 0.
        journalPager.setCurrentItem(JournalPagerAdapter.LIST_PAGE);
    }

    /**
     * Every position except CALENDAR_PAGE gets the list label, which mirrors the fallback in
     * createFragment.
     */
    private String getTabText(int position) {
        if (position == JournalPagerAdapter.CALENDAR_PAGE) {
            return getString(R.string.journal_tab_calendar);
        }
        return getString(R.string.journal_tab_list);
    }
}
