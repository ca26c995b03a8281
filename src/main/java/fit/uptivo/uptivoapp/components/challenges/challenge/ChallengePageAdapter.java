/*
 * Supplies ViewPager2 with the two fragments of the challenge screen, built fresh whenever the
 * pager asks for a page; the activity passed in owns their lifecycle.
 */
package fit.uptivo.uptivoapp.components.challenges.challenge;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import fit.uptivo.uptivoapp.components.challenges.challenge.details.ChallengeDetailsFragment;
import fit.uptivo.uptivoapp.components.challenges.challenge.rankings.ChallengeRankingsFragment;

/**
 * The pages of one challenge in the order of the tabs: details, then rankings.
 */
public class ChallengePageAdapter extends FragmentStateAdapter {

    public ChallengePageAdapter(@NonNull ChallengeView challengeView) {
        super(challengeView);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any position other than 1, including 0, gives the details page.
        if (position == 1) {
            return new ChallengeRankingsFragment();
        }
        return new ChallengeDetailsFragment();
    }

    @Override
    public int getItemCount() {
        // Must match the two tabs that ChallengeView labels for positions 0 and 1.
        return 2;
    }
}
