/*
 * Shows a challenge's rankings list and scrolls it to a user's row when a FindUserInRankingsEvent
 * arrives on the default EventBus. The fragment registers for events in onCreate and unregisters
 * in onDestroy, so it listens for its whole created life, while the recycler view it scrolls is
 * only set up in onViewCreated. Row lookup goes to ChallengeRankingsViewModel, and the index it
 * returns is shifted by one for the header row before scrolling.
 */
package fit.uptivo.uptivoapp.components.challenges.challenge.rankings;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.databinding.ContentChallengeRankingsTabBinding;
import fit.uptivo.uptivocommon.model.events.FindUserInRankingsEvent;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.view.fragment.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChallengeRankingsFragment extends BaseFragment<ChallengeRankingsViewModel, ContentChallengeRankingsTabBinding> {
    RecyclerView recyclerView;

    public ChallengeRankingsFragment() {
        super(R.layout.content_challenge_rankings_tab);
    }

    @Override
    protected void initViewModel() {
        // Built here rather than injected; its constructor starts loading the rankings straight
        // away.
        _viewModel = new ChallengeRankingsViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tints the pull-to-refresh spinner with the app's accent color.
        int primaryColor = ResourcesCompat.getColor(getResources(), R.color.accent_color, null);
        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.challenge_rankings_tab_swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeColors(primaryColor);

        recyclerView = view.findViewById(R.id.challenge_rankings_tab_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
    }

    public ChallengeRankingsViewModel getViewModel() {
        return _viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onFindUserInRankingsEvent(FindUserInRankingsEvent event) {
        // An event without a user id means the current profile's user, read from
        // UserProfileProvider. Example: a user found at list index 4 scrolls to row 5, and a user
        // not found gives -1 + 1 = 0, which scrollToPosition ignores.
        int userId = (event.getUserId() != null) ? event.getUserId() : UserProfileProvider.getInstance().get().getUserId();
        // The levels header is the list's row 0, so the user's row is one below its index.
        int position = _viewModel.getUserPosition(userId) + 1;
        scrollToPosition(position);
    }

    private void scrollToPosition(int position) {
        // Only positive rows scroll: 0 (no matching user, the header) leaves the list where it is.
        if (position > 0) {
            recyclerView.smoothScrollToPosition(position);
        }
    }
}
