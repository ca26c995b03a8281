/*
 * Holds the club list, with the user's preferred club moved to the front.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.dto.ClubDTO;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ClubsModel extends BaseModel {

    private List<ClubDTO> clubs = new ArrayList<>();
    /**
     * The preferred club ID is read once, when the model is created, so a later change is not
     * reflected in sorting until a new model is built.
     */
    private final Integer preferredClubId = UserProfileProvider.getInstance().getPreferredClubId();

    public List<ClubDTO> getClubs() {
        return clubs;
    }

    public void setClubs(List<ClubDTO> clubs){
        // Preferred club first, the rest alphabetically
        this.clubs = clubs.stream().sorted((item1, item2) -> {

            if (item1.getClubId().equals(preferredClubId))
                return -1;

            if (item2.getClubId().equals(preferredClubId))
                return 1;

            // Names are compared ignoring case, so "alpha" and "Beta" sort as alpha, Beta.
            return item1.getName().compareToIgnoreCase(item2.getName());
        }).collect(Collectors.toList());
    }

}
