/*
 * Catalogues every supported training type, each constant carrying a GPS flag, a voice-support
 * flag, the text name used to exchange the type as a string, and Android string and drawable
 * resource ids for showing it. Text names are turned back into constants by getTypeByName, which
 * builds a name-to-constant map through getAsMapByName on each call and falls back to UNSPECIFIED
 * when the name is absent. The constants hold no mutable state, so lookups need no setup or call
 * order.
 */
package fit.uptivo.uptivocommon.model.enums;

import fit.uptivo.uptivocommon.R;
import fit.uptivo.uptivocore.model.base.IBaseModel;

import java.util.HashMap;
import java.util.Map;

public enum TrainingTypeEnum implements IBaseModel {
    /**
     * GROUP_TRAINING shares the text name "Unspecified" with UNSPECIFIED; because UNSPECIFIED is
     * declared later, its entry replaces this one in getAsMapByName, so looking up "Unspecified"
     * by name returns UNSPECIFIED and getTypeByName never returns GROUP_TRAINING.
     */
    GROUP_TRAINING(false, false, "Unspecified", R.string.group_training, R.drawable.ic_sprinting),
    /**
     * Arguments follow the constructor order: GPS flag, voice flag, text name, string resource,
     * icon resource; RUNNING thus has GPS and voice on and is exchanged as "Running".
     */
    RUNNING( true, true, "Running", R.string.running, R.drawable.ic_sprinting),
    CYCLING( true, true, "Cycling", R.string.cycling, R.drawable.ic_cycling),
    WALKING( true, true, "Walking", R.string.walking, R.drawable.ic_walking),
    MOUNTAIN_BIKING( true, true, "MountainBiking", R.string.mountain_biking, R.drawable.ic_mountain_biking),
    CROSS_COUNTRY_SKIING( true, true, "CrossCountrySkiing", R.string.cross_country_skiing, R.drawable.ic_cross_country_skiing),
    DOWNHILL_SKIING( true, true, "DownhillSkiing", R.string.downhill_skiing, R.drawable.ic_downhill),
    FUNCTIONAL_TRAINING( false, true, "FunctionalTraining", R.string.functional_training, R.drawable.ic_push_up),
    ROWING( true, true, "Rowing", R.string.rowing, R.drawable.ic_rowing),
    NORDIC_WALKING( true, true, "NordicWalking", R.string.nordic_walking, R.drawable.ic_nordic_walking),
    SKATING(true, true, "Skating", R.string.skating, R.drawable.ic_skating),
    HIKING(true, true, "Hiking", R.string.hiking, R.drawable.ic_hiking),
    TENNIS(false, true, "Tennis", R.string.tennis, R.drawable.ic_tennis),
    SQUASH( false, true, "Squash", R.string.squash, R.drawable.ic_tennis),
    WEIGHT_TRAINING( false, true, "WeightTraining", R.string.weight_training, R.drawable.ic_weights),
    OTHER_WITH_GPS( true, true, "OtherWithGPS", R.string.other_with_gps, R.drawable.ic_other_with_gps),
    OTHER_WITHOUT_GPS( false, true, "OtherWithoutGPS", R.string.other_without_gps, R.drawable.ic_other_without_gps),
    TREADMILL_RUNNING( false, true, "TreadmillRunning", R.string.treadmill_running, R.drawable.ic_treadmill_running),
    INDOOR_CYCLING( false, true, "IndoorCycling", R.string.indoor_cycling, R.drawable.ic_indoorbike),
    INDOOR_WALKING( false, true, "IndoorWalking", R.string.indoor_walking, R.drawable.ic_treadmill_running),
    INDOOR_ROWING( false, true, "IndoorRowing", R.string.indoor_rowing, R.drawable.ic_indoor_rowing),
    HIIT( false, true, "HIIT", R.string.training_hiit, R.drawable.ic_training_hiit),
    WATER_AEROBICS( false, true, "WaterAerobics", R.string.water_aerobics, R.drawable.ic_aqua_gym),
    AQUA_CYCLING( false, true, "AquaCycling", R.string.acqua_cycling, R.drawable.ic_aquabike),
    /**
     * UNSPECIFIED is the fallback getTypeByName returns for any name missing from the map,
     * including null.
     */
    UNSPECIFIED(false, false, "Unspecified", R.string.unspecified_training, R.drawable.ic_sprinting),
    /**
     * UNDEFINED shows the same string resource and icon as UNSPECIFIED but has both flags set and
     * its own text name "Undefined", so the two differ by name and flags, not by what the user
     * sees.
     */
    UNDEFINED(true, true, "Undefined", R.string.unspecified_training, R.drawable.ic_sprinting),
    YOGA( false, true, "Yoga", R.string.yoga, R.drawable.ic_yoga),
    ZUMBA(false, true, "Zumba", R.string.zumba, R.drawable.ic_zumba),
    BASKETBALL(false, true, "Basketball", R.string.basketball, R.drawable.ic_basketball),
    VOLLEYBALL(false, true, "Volleyball", R.string.volleyball, R.drawable.ic_volleyball),
    KAYAK(true, true, "Kayak", R.string.kayak, R.drawable.ic_kayak),
    BOOTCAMP(false, true, "Bootcamp", R.string.bootcamp, R.drawable.ic_bootcamp),
    CALISTHENICS(false, true, "Calisthenics", R.string.calisthenics, R.drawable.ic_calisthenics),
    OUTDOOR_CLIMBING(true, true, "ClimbingOutdoor", R.string.outdoor_climbing, R.drawable.ic_outdoor_climbing),
    INDOOR_CLIMBING(false, true, "ClimbingIndoor", R.string.indoor_climbing, R.drawable.ic_indoor_climbing),
    CROSSFIT(false, true, "Crossfit", R.string.crossfit, R.drawable.ic_crossfit),
    DANCING(false, true, "Dancing", R.string.dancing, R.drawable.ic_dancing),
    EMS(false, true, "EMS", R.string.ems, R.drawable.ic_ems),
    FITBOXING(false, true, "Fitboxing", R.string.fitboxing, R.drawable.ic_fitboxing),
    COMBAT_FITNESS(false, true, "CombatFitness", R.string.combat_fitness, R.drawable.ic_combat_fitness),
    PADEL(false, true, "Padel", R.string.padel, R.drawable.ic_padel),
    PERSONAL_TRAINING(false, true, "PersonalTraining", R.string.personal_training, R.drawable.ic_personal_training),
    PILATES(false, true, "Pilates", R.string.pilates, R.drawable.ic_pilates),
    SWIMMING(false, true, "Swimming", R.string.swimming, R.drawable.ic_swimming),
    TRAMPOLINE(false, true, "Trampoline", R.string.trampoline, R.drawable.ic_trampoline),
    POLE_DANCE(false, true, "PoleDance", R.string.pole_dance, R.drawable.ic_pole_dance),
    GAG(false, true, "GAG", R.string.gag, R.drawable.ic_gag),
    FENCING(false, true, "Fencing", R.string.fencing, R.drawable.ic_fencing),
    SOCCER(false, true, "Soccer", R.string.soccer, R.drawable.ic_soccer),
    ZR_FIT(false, true, "ZRFit", R.string.zrfit, R.drawable.ic_zr_fit),
    ZR_STRONG(false, true, "ZRStrong", R.string.zrstrong, R.drawable.ic_zr_strong),
    ZR_BOOSTER(false, true, "ZRBooster", R.string.zrbooster, R.drawable.ic_zr_booster),
    ZR_BILAN_INBODY(false, true, "ZRBilanInBody", R.string.zrbilaninbody, R.drawable.ic_zr_bilaninbody),
    ZR_HYPERICE_EXPERIENCE(false, true, "ZRHypericeExperience",R.string.zrhypericeexperience, R.drawable.ic_zr_hypericeexperience),
    SWITCHING(false, true, "Switching", R.string.switching, R.drawable.ic_switching),
    GOLF(true, true, "Golf", R.string.golf, R.drawable.ic_golf),
    ELLIPTICAL(false, true, "Elliptical", R.string.elliptical, R.drawable.ic_elliptical),
    STRAFIT(false, true, "Strafit", R.string.strafit, R.drawable.ic_strafit),
    HORSE_RIDING(true, true, "HorseRiding", R.string.horse_riding, R.drawable.ic_horse_riding),
    DRESSAGE(false, true, "Dressage", R.string.dressage, R.drawable.ic_dressage),
    SHOW_JUMPING(false, true, "ShowJumping", R.string.show_jumping, R.drawable.ic_show_jumping);

    /**
     * Text form of the type; getAsMapByName keys on it, so two constants with the same value
     * collide and the later one wins.
     */
    private final String trainingName;
    private final boolean voiceSupported;
    private final boolean gpsEnabled;
    /**
     * Android string resource id, not the label itself; it has to be resolved through Android
     * resources to get displayable text.
     */
    private final int displayName;
    private final int iconId;

    /**
     * The boolean order here, GPS before voice, differs from the field order, so a new constant
     * has to pass the GPS flag first or the two flags end up swapped.
     */
    TrainingTypeEnum(boolean gpsEnabled, boolean voiceSupported, String trainingName, int displayName, int iconId) {
        this.voiceSupported = voiceSupported;
        this.trainingName = trainingName;
        this.gpsEnabled = gpsEnabled;
        this.iconId = iconId;
        this.displayName = displayName;
    }

    /**
     * Builds a fresh HashMap on every call from values() in declaration order; since put replaces
     * an earlier key, the last constant with a given text name owns it, and callers may modify the
     * returned map without affecting later calls.
     */
    public static Map<String, TrainingTypeEnum> getAsMapByName() {

        Map<String, TrainingTypeEnum> map = new HashMap<>(TrainingTypeEnum.values().length);

        for (TrainingTypeEnum trainingType : TrainingTypeEnum.values()) {
            map.put(trainingType.getTrainingName(), trainingType);
        }

        return map;
    }

    /**
     * Exact, case-sensitive match on the text name: "Running" gives RUNNING, while "running" or
     * any unknown string gives UNSPECIFIED, so the result is never null. Each call rebuilds the
     * whole map, so repeated lookups pay that cost every time.
     */
    public static TrainingTypeEnum getTypeByName(String typeName) {
        TrainingTypeEnum trainingTypeEnum = getAsMapByName().get(typeName);

        if (trainingTypeEnum != null)
            return trainingTypeEnum;
        else
            return TrainingTypeEnum.UNSPECIFIED;
    }

    /**
     * True for outdoor types such as RUNNING, KAYAK or GOLF and also for UNDEFINED; false for
     * GROUP_TRAINING, UNSPECIFIED and indoor types such as TREADMILL_RUNNING.
     */
    public boolean isGpsEnabled() {
        return gpsEnabled;
    }

    /**
     * False only for GROUP_TRAINING and UNSPECIFIED; every other constant passes true.
     */
    public boolean isVoiceSupported() {
        return voiceSupported;
    }

    public int getDisplayName() {
        return displayName;
    }

    public String getTrainingName() {
        return trainingName;
    }

    /**
     * Android drawable resource id; several types share one, for example TENNIS and SQUASH, or
     * TREADMILL_RUNNING and INDOOR_WALKING, so the icon alone does not identify the type.
     */
    public int getIconId() {
        return iconId;
    }
}
