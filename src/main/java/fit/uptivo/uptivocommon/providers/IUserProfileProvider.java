/*
 * Declares synchronous access to the user's profile: the PersonDTO itself, with update reporting
 * success as a boolean; login and validity checks; language and voice support settings; icon and
 * club logo thumbnails; the unread notification count; and logout.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.model.ThumbnailData;
import fit.uptivo.uptivocommon.model.VoiceSupportData;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocore.model.SupportedLanguagesEnum;

public interface IUserProfileProvider {
    PersonDTO get();
    boolean update(PersonDTO person);
    void setUserIcon(String iconName);
    boolean isUserLogged();
    boolean isUserDataValid();
    boolean isUserAuthenticated();
    boolean hasBasicUserInfoProvided();
    ThumbnailData getUserIcon();
    Integer getPreferredClubId();
    SupportedLanguagesEnum getLanguage();
    ThumbnailData getClubLogo();
    VoiceSupportData getVoiceSupport();
    void setVoiceSupport(boolean value);
    int getUnreadNotificationsCount();
    void setUnreadNotificationsCount(int count);
    void setFitnessTestReminderEnabled(boolean enable);

    void logout();
}
