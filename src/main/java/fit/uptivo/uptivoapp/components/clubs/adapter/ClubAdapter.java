/*
 * Feeds a list of club DTOs to a recycler view: each row uses the element_club layout and is
 * backed by a new ClubViewModel built from that row's club.
 */
package fit.uptivo.uptivoapp.components.clubs.adapter;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivocommon.model.dto.ClubDTO;
import fit.uptivo.uptivocore.view.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class ClubAdapter extends BaseRecyclerViewAdapter<ClubViewModel, ClubDTO> {

    public ClubAdapter(List<ClubDTO> source) {
        super(source, R.layout.element_club, false);
    }

    @Override
    protected ClubViewModel createViewModel(ClubDTO model) {
        return new ClubViewModel(model);
    }
}
