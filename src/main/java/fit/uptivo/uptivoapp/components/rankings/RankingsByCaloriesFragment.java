/*
 * Shows the calories tab of the rankings, using the RankingsViewModel returned by getInstance, the
 * same accessor the other tab fragments use. onViewCreated colors the pull-to-refresh spinner and
 * gives the list a vertical linear layout. While the fragment exists it listens on the default
 * EventBus for FindUserInRankingsEvent and smoothly scrolls the list to that user's row in the
 * calories ranking.
 */
package fit.uptivo.uptivoapp.components.rankings;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.databinding.ContentRankingsCaloriesTabBinding;
import fit.uptivo.uptivocommon.model.events.FindUserInRankingsEvent;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.view.fragment.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RankingsByCaloriesFragment extends  BaseFragment<RankingsViewModel, ContentRankingsCaloriesTabBinding>
{
    private RecyclerView recyclerView;

    public RankingsByCaloriesFragment() {
        super(R.layout.content_rankings_calories_tab);
    }

    @Override
    protected void initViewModel() {
        _viewModel = RankingsViewModel.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration comes before super.onCreate and unregistration after super.onDestroy, so
        // the subscriber stays on the bus for the whole span between those calls.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.rankings_calories_tab_swipe_refresh_layout);

        int colorAccent = ResourcesCompat.getColor(ContextProvider.getInstance().getApplicationContext()
                .getResources(), R.color.accent_color, null);
        swipeRefreshLayout.setColorSchemeColors(colorAccent);

        // Kept in a field because the event handler scrolls it later. It is only set here, so
        // scrolling needs the view to have been created.
        recyclerView = view.findViewById(R.id.rankings_calories_tab_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
    }

    @Subscribe
    public void onFindUserInRankingsEvent(FindUserInRankingsEvent findUserInRankingsEvent) {
        // A null user id in the event means the signed-in user, read from UserProfileProvider.
        int userId = findUserInRankingsEvent.getUserId() != null
                ? findUserInRankingsEvent.getUserId()
                : UserProfileProvider.getInstance().get().getUserId();

        scrollToPosition(_viewModel.getUserCaloriesPosition(userId));
    }

    private void scrollToPosition(int position) {
        // Only positive positions scroll. A position of 0 or a negative result leaves the list
        // where it is.
        if (position > 0) {
            recyclerView.smoothScrollToPosition(position);
        }
    }
}
