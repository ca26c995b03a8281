/*
 * Supplies one fragment per challenges tab to a ViewPager2 hosted by ChallengesView. There are
 * always two pages, and the state adapter creates a fragment when a page is first needed.
 */
package fit.uptivo.uptivoapp.components.challenges;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import fit.uptivo.uptivoapp.components.challenges.active.ActiveChallengesFragment;
import fit.uptivo.uptivoapp.components.challenges.history.HistoryChallengesFragment;

/**
 * The challenge pages in the order of the tabs: active (running and upcoming), then completed.
 */
public class ChallengesPageAdapter extends FragmentStateAdapter {

    public ChallengesPageAdapter(@NonNull ChallengesView challengesView) {
        super(challengesView);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any position other than 1 yields the active list, so position 0 is the active tab.
        if (position == 1) {
            return new HistoryChallengesFragment();
        }
        return new ActiveChallengesFragment();
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
