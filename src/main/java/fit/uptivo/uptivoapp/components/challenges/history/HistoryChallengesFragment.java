/*
 * Shows the challenge history tab: the base class is given the tab layout, initViewModel creates a
 * HistoryChallengesViewModel whose constructor already starts fetching challenges, and once the
 * view exists the swipe-refresh spinner is tinted with the accent color.
 */
package fit.uptivo.uptivoapp.components.challenges.history;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.databinding.ContentChallengesHistoryTabBinding;
import fit.uptivo.uptivocore.view.fragment.BaseFragment;

/**
 * Fragment for the challenge history
 */

public class HistoryChallengesFragment extends BaseFragment<HistoryChallengesViewModel, ContentChallengesHistoryTabBinding> {

    /**
     * Constructor
     */
    public HistoryChallengesFragment() {
        super(R.layout.content_challenges_history_tab);
    }

    @Override
    protected void initViewModel() {
        _viewModel = new HistoryChallengesViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.challenge_history_tab_swipe_refresh_layout);
        // The color resource is resolved to a color int first, since setColorSchemeColors expects
        // colors rather than resource ids; passing a null theme skips any theme lookup.
        swipeRefreshLayout.setColorSchemeColors(ResourcesCompat.getColor(getResources(), R.color.accent_color, null));
    }
}
