/*
 * Stores the club credit packages as given; the setter keeps the caller's list reference, so later
 * changes to that list show through getPackages.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.dto.ClubCreditsPackageDTO;
import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class BuyCreditsModel extends BaseModel {
    private List<ClubCreditsPackageDTO> packages = new ArrayList<>();

    public List<ClubCreditsPackageDTO> getPackages() {
        return packages;
    }

    public void setPackages(List<ClubCreditsPackageDTO> packages) {
        this.packages = packages;
    }
}
