/*
 * Feeds the model's rankings to a list whose first row is a levels header, making one
 * ChallengeRankingViewModel per ranking item. One ChallengeLevelsHeaderViewModel is built per
 * adapter from the same model and bound to that header row.
 */
package fit.uptivo.uptivoapp.components.challenges.challenge.rankings.adapter;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.ChallengeRankingsModel;
import fit.uptivo.uptivoapp.models.componentModels.RankingItemModel;
import fit.uptivo.uptivocore.view.adapter.BaseRecyclerViewWithHeaderAdapter;
import fit.uptivo.uptivocore.view.adapter.IBaseViewHolder;

public class ChallengeRankingAdapter extends BaseRecyclerViewWithHeaderAdapter<ChallengeRankingViewModel, RankingItemModel> {
    private final ChallengeLevelsHeaderViewModel levelsHeaderViewModel;


    public ChallengeRankingAdapter(ChallengeRankingsModel model) {
        super(model.getRankings(), R.layout.element_challenge_ranking, R.layout.header_challenge_levels, false);
        levelsHeaderViewModel = new ChallengeLevelsHeaderViewModel(model);
    }

    @Override
    protected ChallengeRankingViewModel createViewModel(RankingItemModel item) {
        return new ChallengeRankingViewModel(item);
    }

    @Override
    public void onBindViewHolder(IBaseViewHolder holder, int position) {
        // super binds first, so setting the variable afterwards decides what the header row
        // finally shows.
        super.onBindViewHolder(holder, position);
        // the header row gets the levels view model
        if (position == 0)
            holder.getViewDataBinding().setVariable(BR.viewModel, levelsHeaderViewModel);
    }
}
