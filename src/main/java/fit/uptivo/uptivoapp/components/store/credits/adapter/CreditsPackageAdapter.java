/*
 * Turns a list of club credit packages into list rows. The base adapter is given the list and the
 * element_credits_package layout, and createViewModel wraps each package in a
 * CreditsPackageViewModel for binding.
 */
package fit.uptivo.uptivoapp.components.store.credits.adapter;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivocommon.model.dto.ClubCreditsPackageDTO;
import fit.uptivo.uptivocore.view.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class CreditsPackageAdapter extends BaseRecyclerViewAdapter<CreditsPackageViewModel, ClubCreditsPackageDTO> {

    public CreditsPackageAdapter(List<ClubCreditsPackageDTO> list) {
        super(list, R.layout.element_credits_package, false);
    }

    @Override
    protected CreditsPackageViewModel createViewModel(ClubCreditsPackageDTO creditsPackage) {
        return new CreditsPackageViewModel(creditsPackage);
    }
}
