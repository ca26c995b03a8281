/*
 * Turns badge details into a name, a picture URI and a list of history entries, each entry wrapped
 * in an AccoladeHistoryItemModel.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.dto.BadgeDetailsDTO;
import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class AccoladeDetailsModel extends BaseModel {
    private String name;
    private String pictureUri;
    /**
     * Final and handed out by the getter as the same instance, so holders of the list see each
     * later setDetails refill.
     */
    private final List<AccoladeHistoryItemModel> history = new ArrayList<>();

    public List<AccoladeHistoryItemModel> getAccoladesHistory() {
        return this.history;
    }

    public void setDetails(BadgeDetailsDTO details) {
        this.name = details.name;
        this.pictureUri = details.pictureUri;
        // Cleared before refilling, so repeated calls replace the previous entries rather than
        // appending to them.
        this.history.clear();
        details.history.forEach(i -> {
            history.add(new AccoladeHistoryItemModel(i));
        });
    }

    public String getName() {
        return name;
    }

    public String getPictureUri() {
        return pictureUri;
    }

}
