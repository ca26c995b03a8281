/*
 * Routes a synchronization request to the right code. of() finds the entry for a data class, and
 * getSynchronizationHandler() creates a fresh handler of the class paired with it. Each data class
 * should appear only once, since of() returns the first match.
 */
package fit.uptivo.uptivocommon.model.enums;

import fit.uptivo.uptivocommon.model.dto.AthletesDTO;
import fit.uptivo.uptivocommon.model.dto.ClubDTO;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.services.synchronization.handlers.ISynchronizationHandler;
import fit.uptivo.uptivocommon.services.synchronization.handlers.SynchronizeAthlete;
import fit.uptivo.uptivocommon.services.synchronization.handlers.SynchronizeClub;
import fit.uptivo.uptivocommon.services.synchronization.handlers.SynchronizeUserProfile;

/**
 * Pairs each data type that can be synchronized on request with the handler that synchronizes
 * it.
 */
public enum SynchronizationDataEnum {

    USER_PROFILE(PersonDTO.class, SynchronizeUserProfile.class),
    CLUB(ClubDTO.class, SynchronizeClub.class),
    ATHLETES(AthletesDTO.class, SynchronizeAthlete.class);

    /**
     * Compared by identity in of(), so a subclass of a listed data class finds no entry.
     */
    private final Class<?> dataClass;
    private final Class<?> handlerClass;

    SynchronizationDataEnum(Class<?> dataClass, Class<?> handlerClass) {
        this.dataClass = dataClass;
        this.handlerClass = handlerClass;
    }

    /**
     * Returns the entry for the data type, or null when no handler synchronizes that type.
     */
    public static SynchronizationDataEnum of(Class<?> dataClass) {
        // Scans the three entries in declaration order and returns at the first exact class match.
        for (SynchronizationDataEnum sde : values()) {
            if (sde.dataClass == dataClass) {
                return sde;
            }
        }
        return null;
    }

    /**
     * Creates a new handler through its no-argument constructor on every call.
     */
    public ISynchronizationHandler getSynchronizationHandler() throws IllegalAccessException, InstantiationException {
        // Needs an accessible no-argument constructor. The cast is unchecked against Class<?>, so
        // a handler class that does not implement ISynchronizationHandler fails here with
        // ClassCastException.
        return (ISynchronizationHandler) handlerClass.newInstance();
    }
}
