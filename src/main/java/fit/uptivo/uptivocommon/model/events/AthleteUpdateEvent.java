/*
 * Wraps the updated profile behind the IAthleteDTO interface; subscribers check it for null before
 * reading it.
 */
package fit.uptivo.uptivocommon.model.events;

import fit.uptivo.uptivocommon.model.dto.IAthleteDTO;

/**
 * Posted after the user's profile was updated, carrying the updated profile. It may be null.
 */
public class AthleteUpdateEvent {

    private final IAthleteDTO athlete;

    public AthleteUpdateEvent(IAthleteDTO athlete) {
        this.athlete = athlete;
    }

    public IAthleteDTO getAthlete() {
        return athlete;
    }
}
