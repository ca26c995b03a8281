/*
 * Turns a collection of club ranking models into list rows that use the element_club_ranking
 * layout. Each model is wrapped in a ClubRankingsViewModel, which is then handed to the row's data
 * binding.
 */
package fit.uptivo.uptivoapp.components.dashboard.rankings;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.ClubRankingsModel;
import fit.uptivo.uptivocore.provider.software.interfaces.IContextProvider;
import fit.uptivo.uptivocore.view.adapter.BaseListAdapter;

import java.util.Collection;

public class ClubRankingsAdapter extends BaseListAdapter<ClubRankingsModel, ClubRankingsViewModel> {

    public ClubRankingsAdapter(Collection<ClubRankingsModel> clubRankingsModelCollection, IContextProvider contextProvider) {
        super(contextProvider, clubRankingsModelCollection, R.layout.element_club_ranking);
    }

    @Override
    protected void bindData(ClubRankingsViewModel viewModel) {
        // Data binding variable id of the element's view model
        _dataBinding.setVariable(BR.viewModel, viewModel);
    }

    @Override
    protected ClubRankingsViewModel parseModelToViewModel(ClubRankingsModel inputModel) {
        // register() is called on every new view model before it is returned, so each row's view
        // model is registered once, when its model is parsed.
        ClubRankingsViewModel viewModel = new ClubRankingsViewModel(inputModel);
        viewModel.register();
        return viewModel;
    }
}
