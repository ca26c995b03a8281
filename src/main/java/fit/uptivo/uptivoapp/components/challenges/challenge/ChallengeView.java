/*
 * Activity for a single challenge: it builds a two-page ViewPager2 inside the navigation-drawer
 * layout, ties the pages to a tab bar, and forwards the toolbar's find-me action to the rankings
 * page over the default EventBus. Its own view model and the navigation view model are both
 * created in initViewModels.
 */
package fit.uptivo.uptivoapp.components.challenges.challenge;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.navigation.NavigationViewModel;
import fit.uptivo.uptivoapp.core.views.NavigationMenu;
import fit.uptivo.uptivoapp.databinding.ChallengeViewBinding;
import fit.uptivo.uptivoapp.databinding.ContentChallengeBinding;
import fit.uptivo.uptivocommon.model.events.FindUserInRankingsEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * One challenge, given by the "challengeId" or "goalChallengeId" extra, in two tabs: its details
 * and its rankings, and "find me" in the toolbar.
 */
public class ChallengeView extends NavigationMenu<ChallengeViewBinding, ChallengeViewModel> {

    public ChallengeView() {
        super(R.layout.challenge_view);
    }

    /**
     * The pager and the tab bar live in the content layout nested in the app bar's binding.
     */
    private ContentChallengeBinding getContentBinding() {
        return _dataBinding.appBar.content;
    }

    @Override
    protected void initViewModels() {
        _viewModel = new ChallengeViewModel();
        _navigationViewModel = new NavigationViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager2 challengeViewPager = getContentBinding().challengePager;
        // Keeps both tabs built while switching.
        challengeViewPager.setOffscreenPageLimit(1);
        challengeViewPager.setAdapter(createChallengeAdapter());
        // The mediator names each tab from its position through getTabIcon and getTabText; attach
        // has to come after setAdapter, since TabLayoutMediator refuses to attach to a pager
        // without an adapter.
        new TabLayoutMediator(getContentBinding().challengeTabLayout, challengeViewPager, (tab, position) -> {
            tab.setIcon(getTabIcon(position));
            tab.setText(getTabText(position));
        }).attach();
        // Always opens on the details tab.
        challengeViewPager.setCurrentItem(0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu holding the find_me item handled below.
        getMenuInflater().inflate(R.menu.challenge_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.find_me) {
            // A null user id means the signed-in user; the rankings tab scrolls to its row.
            EventBus.getDefault().post(new FindUserInRankingsEvent(null));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Positions follow ChallengePageAdapter, 0 for details and 1 for rankings; any other position
     * gets no icon.
     */
    private Drawable getTabIcon(int position) {
        switch (position) {
            case 0:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.ic_challenges, null);
            case 1:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.ic_podium, null);
            default:
                return null;
        }
    }

    /**
     * Past position 1 this returns null, leaving such a tab without text.
     */
    private String getTabText(int position) {
        switch (position) {
            case 0:
                return "Details";
            case 1:
                return "Rankings";
            default:
                return null;
        }
    }

    private ChallengePageAdapter createChallengeAdapter() {
        return new ChallengePageAdapter(this);
    }
}
