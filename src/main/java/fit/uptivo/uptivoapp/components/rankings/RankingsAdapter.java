/*
 * Supplies rows of the element_rankings layout for a list of RankingItemModel, and createViewModel
 * wraps each model in a new RankingViewModel.
 */
package fit.uptivo.uptivoapp.components.rankings;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.RankingItemModel;
import fit.uptivo.uptivocore.view.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class RankingsAdapter extends BaseRecyclerViewAdapter<RankingViewModel, RankingItemModel> {
    public RankingsAdapter(List<RankingItemModel> models) {
        super(models, R.layout.element_rankings, false);
    }

    @Override
    protected RankingViewModel createViewModel(RankingItemModel rankingItemModel) {
        return new RankingViewModel(rankingItemModel);
    }
}
