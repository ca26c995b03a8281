/*
 * Names the entries of a value cache. Each constant pairs the string key its entry is kept under
 * with the class its value has, and exposes both through ICachedValues as getKey and
 * getValueClass. Keys often differ from constant names, so the key, not name(), is what identifies
 * an entry. For example, THUMBNAIL uses USER_ICON and ACCESS_TOKEN uses FIREBASE_TOKEN.
 */
package fit.uptivo.uptivocommon.model.enums;

import fit.uptivo.uptivocommon.model.Auth0UserData;
import fit.uptivo.uptivocommon.model.LastConnectedDeviceData;
import fit.uptivo.uptivocommon.model.LastSynchronizationData;
import fit.uptivo.uptivocommon.model.ThumbnailData;
import fit.uptivo.uptivocommon.model.VoiceSupportData;
import fit.uptivo.uptivocommon.model.dto.ClubDTO;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.dto.TrainerInfoDTO;
import fit.uptivo.uptivocore.model.base.ICachedValues;

import java.util.Date;

public enum CachedValues implements ICachedValues {

    USER_PROFILE("USER_PROFILE", PersonDTO.class),
    THUMBNAIL("USER_ICON", ThumbnailData.class),
    CLUB_LOGO("CLUB_ICON", ThumbnailData.class),
    /**
     * LEGACY_ACCESS_TOKEN and ACCESS_TOKEN both hold strings, but under different keys, TOKEN and
     * FIREBASE_TOKEN, so they are separate entries.
     */
    LEGACY_ACCESS_TOKEN("TOKEN", String.class),
    ACCESS_TOKEN("FIREBASE_TOKEN", String.class),
    ID_TOKEN("ID_TOKEN", String.class),
    AUTH0_PROFILE_ID("AUTH0_PROFILE_ID", String.class),
    REFRESH_TOKEN("REFRESH_TOKEN", String.class),
    TOKEN_EXPIRATION("TOKEN_EXPIRATION", Date.class),
    LAST_DEVICE_CONNECTED("LAST_CONNECTED_DEVICE", LastConnectedDeviceData.class),
    SENSOR_POWER_SAVING("SENSOR_POWER_SAVING", Boolean.class),
    ALL_SENSORS_ENABLED("ALL_SENSORS_ENABLED", Boolean.class),
    TRAINER_INFO("TRAINER_INFO", TrainerInfoDTO.class),
    CLUB("CLUB", ClubDTO.class),
    /**
     * These three entries share LastSynchronizationData as their value class, but each has its own
     * key, so they keep separate values.
     */
    LAST_SYNCHRONIZATION_ID("LAST_SYNCHRONIZATION_ID", LastSynchronizationData.class),
    LAST_SYNCHRONIZATION_VIDEO_ID("LAST_SYNCHRONIZATION_VIDEO_ID", LastSynchronizationData.class),
    LAST_SYNCHRONIZATION_MEASURE_EVENT_ID("LAST_SYNCHRONIZATION_MEASURE_EVENT_ID", LastSynchronizationData.class),
    /**
     * Unlike the three entries above, this one holds a Date.
     */
    LAST_SYNCHRONIZATION_DATA("LAST_SYNCHRONIZATION_DATA", Date.class),
    VOICE_SUPPORT("VOICE_SUPPORT", VoiceSupportData.class),
    AUTH_0_DATA("AUTH_0_DATA", Auth0UserData.class),
    INBODY_IPADDDRESS("INBODY270_IPADDDRESS", String.class),
    INBODY_MODEL("INBODY_MODEL", String.class),
    PUSH_NOTIFICATION_INSTALLATION_ID("PUSH_NOTIFICATION_INSTALLATION_ID", String.class),
    /**
     * Changing a key string leaves values saved under the old key unread, so keys such as this one
     * must keep their exact text.
     */
    PUSH_NOTIFICATION_TOKEN("PUSH_NOTIFICATION_TOKEN_V2", String.class),
    TRAINER_AWARDS_NOTIFICATION("TRAINER_AWARDS_NOTIFICATION", String.class),
    USER_LEVEL_UP("USER_LEVEL_UP", String.class),

    RATING_PROVIDER_SESSIONS("RATING_PROVIDER_SESSIONS", Integer.class),
    RATING_PROVIDER_NEXT_TRIGGER("RATING_PROVIDER_NEXT_TRIGGER", Date.class),
    RATING_PROVIDER_TRIGGER("RATING_PROVIDER_TRIGGER", String.class),

    LIVE_TRAINING_JOIN_WITH_AUDIO("LIVE_TRAINING_JOIN_WITH_AUDIO", Boolean.class),
    LIVE_TRAINING_JOIN_WITH_VIDEO("LIVE_TRAINING_JOIN_WITH_VIDEO", Boolean.class),

    APP_VERSION("APP_VERSION", String.class),
    LATEST_TRAINING("LATEST_TRAINING", String.class),
    PREFERRED_CLUB("PREFERRED_CLUB", String.class),
    CLUB_GEOLOC("CLUB_GEOLOC", Boolean.class);

    /**
     * Raw Class, so nothing at compile time ties a key to the type of its value.
     */
    private String key;
    private Class valueClass;

    CachedValues(String key, Class valueClass) {
        this.key = key;
        this.valueClass = valueClass;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public Class getValueClass() {
        return valueClass;
    }
}
