/*
 * Lists challenges in a RecyclerView through the shared base adapter; this subclass only fixes the
 * row layout and how a row's view model is made.
 */
package fit.uptivo.uptivoapp.components.challenges.adapter;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.ChallengeItemModel;
import fit.uptivo.uptivocore.view.adapter.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * One ChallengeItemViewModel per challenge, bound to the element_challenge row.
 */
public class ChallengeAdapter extends BaseRecyclerViewAdapter<ChallengeItemViewModel, ChallengeItemModel> {

    public ChallengeAdapter(List<ChallengeItemModel> challenges) {
        super(challenges, R.layout.element_challenge, false);
    }

    @Override
    protected ChallengeItemViewModel createViewModel(ChallengeItemModel challenge) {
        // Each call builds a new view model, which runs its own injection in its constructor.
        return new ChallengeItemViewModel(challenge);
    }
}
