/*
 * Wraps a badge summary DTO and reads each property live from it on every call, with no copy taken
 * when the model is built.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.dto.BadgeSummaryDTO;
import fit.uptivo.uptivocore.model.base.BaseModel;

public class AccoladeItemModel extends BaseModel {
    BadgeSummaryDTO badgeSummaryDTO;

    AccoladeItemModel(BadgeSummaryDTO badgeSummaryDTO) {
        this.badgeSummaryDTO = badgeSummaryDTO;
    }

    public String getName() {
        return badgeSummaryDTO.name;
    }

    public String getPictureUri() {
        return badgeSummaryDTO.pictureUri;
    }

    public Integer getCount() {
        return badgeSummaryDTO.count;
    }

    public int getBadgeId() {
        return badgeSummaryDTO.badgeId;
    }

    public String getLastWin() {
        return badgeSummaryDTO.lastWin;
    }

}
