/*
 * Immutable event wrapping the synchronized PersonDTO by reference; subscribers need a null check
 * before reading fields from it.
 */
package fit.uptivo.uptivocommon.model.events;

import fit.uptivo.uptivocommon.model.dto.PersonDTO;

/**
 * Posted after the user's profile was synchronized, carrying the profile. It may be null.
 */
public class UserProfileSynchronizedEvent {

    private final PersonDTO userProfile;

    public UserProfileSynchronizedEvent(PersonDTO userProfile) {
        this.userProfile = userProfile;
    }

    public PersonDTO getUserProfile() {
        return userProfile;
    }
}
