/*
 * Gives ViewPager2 a fixed count of three pages and builds a new ranking fragment for a position
 * whenever the adapter asks; FragmentStateAdapter keeps and restores the fragments it has created.
 */
package fit.uptivo.uptivoapp.components.rankings;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The three ranking pages, in the order of the tab icons in RankingsView: points, calories, target
 * zone.
 */
public class RankingsPagerAdapter extends FragmentStateAdapter {
    /**
     * Must stay equal to the number of positions createFragment tells apart, 0 to 2; a fourth page
     * needs both changed.
     */
    private static final int PAGE_COUNT = 3;

    public RankingsPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Builds a fresh fragment on every call; a position outside 0 to 2 would also get the
        // points page.
        switch (position) {
            case 1:
                return new RankingsByCaloriesFragment();
            case 2:
                return new RankingsByTargetZoneFragment();
            // Position 0 lands here.
            default:
                return new RankingsByPointsFragment();
        }
    }

    @Override
    public int getItemCount() {
        return PAGE_COUNT;
    }
}
