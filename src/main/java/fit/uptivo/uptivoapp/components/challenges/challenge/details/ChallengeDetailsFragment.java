/*
 * Hosts the details page of a challenge in ChallengePageAdapter's pager; it only creates its view
 * model and tints the page's pull-to-refresh spinner.
 */
package fit.uptivo.uptivoapp.components.challenges.challenge.details;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.databinding.ContentChallengeDetailsTabBinding;
import fit.uptivo.uptivocore.view.fragment.BaseFragment;

/**
 * The details tab of a challenge: kind, dates, participants, valid trainings, levels and prizes.
 */
public class ChallengeDetailsFragment extends BaseFragment<ChallengeDetailsViewModel, ContentChallengeDetailsTabBinding> {

    public ChallengeDetailsFragment() {
        super(R.layout.content_challenge_details_tab);
    }

    @Override
    protected void initViewModel() {
        _viewModel = new ChallengeDetailsViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up after super.onViewCreated has run, on the view passed in; the spinner takes
        // the same accent colour the challenge rows fall back to.
        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.challenge_details_tab_swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeColors(ResourcesCompat.getColor(getResources(), R.color.accent_color, null));
    }
}
