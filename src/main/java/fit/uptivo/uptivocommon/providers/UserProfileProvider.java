/*
 * Keeps the signed-in user's profile and related settings in one shared instance, backed by
 * CacheProvider. get() loads the profile from the cache on first use and keeps it in memory.
 * update writes both the memory copy and the cache, then posts an AthleteUpdateEvent on the
 * default EventBus. A missing profile makes get() post a ForceLogoutEvent. Authentication is
 * judged from stored tokens, logout drops the memory copy and clears the cache, and the
 * unread-notification count exists only in memory.
 */
package fit.uptivo.uptivocommon.providers;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import fit.uptivo.uptivocommon.clients.api.auth.AuthManager;
import fit.uptivo.uptivocommon.model.ThumbnailData;
import fit.uptivo.uptivocommon.model.VoiceSupportData;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.enums.CachedValues;
import fit.uptivo.uptivocommon.model.enums.UserLoginState;
import fit.uptivo.uptivocommon.model.events.AthleteUpdateEvent;
import fit.uptivo.uptivocommon.model.events.ForceLogoutEvent;
import fit.uptivo.uptivocommon.model.events.UnreadNotificationsCountEvent;
import fit.uptivo.uptivocore.model.SupportedLanguagesEnum;
import fit.uptivo.uptivocore.provider.software.CacheProvider;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class UserProfileProvider implements IUserProfileProvider
{
    private static final IUserProfileProvider instance = new UserProfileProvider();
    public static IUserProfileProvider getInstance() { return instance; }
    private PersonDTO person;
    private int unreadNotificationsCount;

    @Override
    public PersonDTO get()
    {
        // The cache is consulted only while the memory copy is null, for example on first use or
        // after logout.
        if (this.person == null) {
            this.person = CacheProvider.getInstance().get(CachedValues.USER_PROFILE);
        }
        // Each call made while no profile can be found posts another ForceLogoutEvent and returns
        // null, which isUserLogged depends on.
        if (this.person == null) {
            Timber.e("Cannot read user profile from cached values");
            EventBus.getDefault().post(new ForceLogoutEvent());
        }
        return person;
    }

    @Override
    public boolean hasBasicUserInfoProvided()
    {
        PersonDTO person = get();
        boolean result = true;

        // Every check runs even after one fails, so each missing field is logged. Weight and
        // height must be non-null and above 0.
        if (person.getFirstMidName() == null || person.getFirstMidName().isEmpty())
        {
            Timber.w("Missing first name");
            result = false;
        }

        if (person.getLastName() == null || person.getLastName().isEmpty())
        {
            Timber.w("Missing last name");
            result = false;
        }

        if (person.getNickname() == null || person.getNickname().isEmpty())
        {
            Timber.w("Missing nickname");
            result = false;
        }

        if (person.getWeight() == null || person.getWeight() <= 0)
        {
            Timber.w("Missing weight");
            result = false;
        }

        if (person.getHeight() == null || person.getHeight() <= 0)
        {
            Timber.w("Missing height");
            result = false;
        }

        return result;
    }

    @Override
    public boolean update(PersonDTO person)
    {
        // A null person is logged and recorded, then still stored, cached and broadcast like any
        // other value.
        if (person == null) {
            String message = "PersonDTO for updating cannot be null";
            Timber.e(message);
            FirebaseCrashlytics.getInstance().recordException(new Exception(message));
        }

        this.person = person;
        boolean result = CacheProvider.getInstance().set(CachedValues.USER_PROFILE, person);
        EventBus.getDefault().post(new AthleteUpdateEvent(this.person));
        return result;
    }

    @Override
    public void setFitnessTestReminderEnabled(boolean enabled)
    {
        // Nothing is written or broadcast when the flag already has the requested value.
        if (get().getSendFitnessTestNotification() != enabled) {
            get().setSendFitnessTestNotification(enabled);
            get().setIsModified(true);
            update(get());
        }
    }

    @Override
    public VoiceSupportData getVoiceSupport() {

        VoiceSupportData voiceSupportData = CacheProvider.getInstance().get(CachedValues.VOICE_SUPPORT);
        if (voiceSupportData == null) {
            // With no cached setting, voice support counts as enabled.
            voiceSupportData = new VoiceSupportData(true);
        }

        return voiceSupportData;
    }

    @Override
    public void setVoiceSupport(boolean enabled) {
        VoiceSupportData voiceSupportData = new VoiceSupportData(enabled);
        CacheProvider.getInstance().set(CachedValues.VOICE_SUPPORT, voiceSupportData);
    }

    @Override
    public boolean isUserAuthenticated()
    {
        // Either a non-empty cached refresh token or a non-empty AuthManager access token is
        // enough.
        if (isUserAuthenticated_Auth0()) {
            return true;
        }
        String accessToken = AuthManager.getSharedInstance().getAccessToken();
        return accessToken != null && !accessToken.isEmpty();
    }

    public boolean isUserAuthenticated_Auth0()
    {
        String refreshToken = CacheProvider.getInstance().get(CachedValues.REFRESH_TOKEN);

        return (refreshToken != null) && !refreshToken.isEmpty();
    }

    @Override
    public boolean isUserLogged() {
        return get() != null;
    }

    @Override
    public boolean isUserDataValid() {
        // The && short-circuit means isUserLogged's null check runs before the final get() is
        // dereferenced.
        return isUserAuthenticated() && isUserLogged() && get().isUserSynchronizedWithUptivoApi();
    }

    @Override
    public void logout()
    {
        // The memory copy is dropped so the next get() goes back to the cache.
        person = null;
        CacheProvider.getInstance().clear();
        EventBus.getDefault().post(UserLoginState.LOGOUT);
    }

    @Override
    public ThumbnailData getUserIcon()
    {
        return CacheProvider.getInstance().get(CachedValues.THUMBNAIL);
    }

    @Override
    public void setUserIcon(String localImageUrl)
    {
        ThumbnailData thumbnailData = CacheProvider.getInstance().get(CachedValues.THUMBNAIL);
        thumbnailData.setLocalImageUrl(localImageUrl);
        CacheProvider.getInstance().set(CachedValues.THUMBNAIL, thumbnailData);
    }

    @Override
    public SupportedLanguagesEnum getLanguage()
    {
        // The lookup key is the default locale's language name in English, such as "German".
        return SupportedLanguagesEnum.get(Locale.getDefault().getDisplayLanguage(Locale.ENGLISH));
    }

    @Override
    public ThumbnailData getClubLogo()
    {
        return CacheProvider.getInstance().get(CachedValues.CLUB_LOGO);
    }

    @Override
    public Integer getPreferredClubId() {
        String preferredClub = CacheProvider.getInstance().get(CachedValues.PREFERRED_CLUB);

        try {
            // Integer.parseInt throws NumberFormatException for null as well as for non-numeric
            // text, so a missing or malformed club id gives null.
            return Integer.parseInt(preferredClub);
        } catch(NumberFormatException e) {
            return null;
        }
    }

    @Override
    public int getUnreadNotificationsCount()
    {
        return unreadNotificationsCount;
    }

    @Override
    public void setUnreadNotificationsCount(int count)
    {
        // The event is posted on every call, even when the count is unchanged.
        unreadNotificationsCount = count;
        EventBus.getDefault().post(new UnreadNotificationsCountEvent(count));
    }
}
