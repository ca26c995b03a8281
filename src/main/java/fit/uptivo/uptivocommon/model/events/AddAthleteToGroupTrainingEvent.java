/*
 * Carries a list of athletes to the subscriber. The reference is final, but the list itself can
 * still change through any other holder of it.
 */
package fit.uptivo.uptivocommon.model.events;

import fit.uptivo.uptivocommon.model.dto.AthletesDTO;

import java.util.List;

/**
 * Athletes to add to the running group training. The list is kept as passed, not copied.
 */
public class AddAthleteToGroupTrainingEvent {

    private final List<AthletesDTO> athletesDTOs;

    public AddAthleteToGroupTrainingEvent(List<AthletesDTO> athletesDTOs) {
        this.athletesDTOs = athletesDTOs;
    }

    public List<AthletesDTO> getAthletesDTOs() {
        return athletesDTOs;
    }
}
