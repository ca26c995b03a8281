/*
 * Sizes and fills the live training pager from the participant list that LiveTrainingHelper builds
 * for the current user and trainer.
 */
package fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import fit.uptivo.uptivocommon.providers.LiveTrainingManager;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;

/**
 * Pages of the meeting screen: the active video first, then one grid page per four participants.
 * The count is read again on every notifyDataSetChanged, which the screen calls as participants
 * join and leave.
 */
public class InLiveTrainingPagerAdapter extends FragmentStateAdapter {

    private static final int USERS_PER_GRID_PAGE = 4;

    public InLiveTrainingPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * Grid pages count from 1, the number GridVideoFragment.newInstance expects.
     */
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position 0 is always the active video, so position n is grid page n.
        if (position == 0) {
            return new ActiveVideoFragment();
        }
        return GridVideoFragment.newInstance(position);
    }

    /**
     * The grid shows the participants in the order LiveTrainingHelper gives them, so the pages
     * follow the same list.
     */
    @Override
    public int getItemCount() {
        int users = LiveTrainingHelper.getUsersList(UserProfileProvider.getInstance().get().getUserId(),
                LiveTrainingManager.getInstance().getTrainerId()).size();
        // Ceiling division plus one page for the video. For example, 0 users give 1 page, 4 users
        // give 2 pages and 5 users give 3 pages.
        return 1 + (users + USERS_PER_GRID_PAGE - 1) / USERS_PER_GRID_PAGE;
    }
}
