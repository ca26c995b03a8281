/*
 * Keeps a list of badge items, rebuilt from summary DTOs on each setBadges call.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.dto.BadgeSummaryDTO;
import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class AccoladesModel extends BaseModel {
    private final List<AccoladeItemModel> accolades = new ArrayList<>();

    public List<AccoladeItemModel> getAccolades() {
        return this.accolades;
    }

    public void setBadges(List<BadgeSummaryDTO> badgeSummaryDTOS) {
        // Clears first, so the same list instance returned by getAccolades holds only the latest
        // badges.
        accolades.clear();
        badgeSummaryDTOS.forEach(dto -> accolades.add(new AccoladeItemModel(dto)));
    }
}
