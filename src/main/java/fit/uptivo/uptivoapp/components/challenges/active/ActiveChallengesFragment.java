/*
 * Shows the active challenges tab. The constructor names the tab's layout, and initViewModel
 * creates its view model, which starts loading as it is built. onViewCreated then tints the
 * pull-to-refresh spinner with the accent colour.
 */
package fit.uptivo.uptivoapp.components.challenges.active;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.databinding.ContentChallengesActiveTabBinding;
import fit.uptivo.uptivocore.view.fragment.BaseFragment;

/**
 * Fragment for the running and upcoming challenges
 */
public class ActiveChallengesFragment extends BaseFragment<ActiveChallengesViewModel, ContentChallengesActiveTabBinding> {

    public ActiveChallengesFragment() {
        super(R.layout.content_challenges_active_tab);
    }

    @Override
    protected void initViewModel() {
        _viewModel = new ActiveChallengesViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout is looked up by id on the created view rather than through the binding.
        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.challenge_active_tab_swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeColors(ResourcesCompat.getColor(getResources(), R.color.accent_color, null));
    }
}
