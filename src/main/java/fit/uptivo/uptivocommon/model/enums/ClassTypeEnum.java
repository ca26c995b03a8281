/*
 * Lists the types of classes, trainings and services, each with a string code, a string resource
 * id for its label and a drawable resource id for its icon. getTypeByName turns a code into a
 * constant: it builds a code-to-constant map with getAsMapByName, looks the code up, and falls
 * back to UNSPECIFIED. Codes, labels and icons need not be unique, so only the code identifies a
 * type. Where two constants share a code, the later one wins.
 */
package fit.uptivo.uptivocommon.model.enums;

import fit.uptivo.uptivocommon.R;
import fit.uptivo.uptivocore.model.base.IBaseModel;

import java.util.HashMap;
import java.util.Map;

public enum ClassTypeEnum implements IBaseModel {

    /**
     * Shares the code "Unspecified" with UNSPECIFIED below. The later constant overwrites it in
     * the map, so getTypeByName("Unspecified") returns UNSPECIFIED and never GROUP_TRAINING.
     */
    GROUP_TRAINING("Unspecified", R.string.group_training, R.drawable.ic_sprinting),
    RUNNING("Running", R.string.running, R.drawable.ic_sprinting),
    CYCLING("Cycling", R.string.cycling, R.drawable.ic_cycling),
    WALKING("Walking", R.string.walking, R.drawable.ic_walking),
    MOUNTAIN_BIKING("MountainBiking", R.string.mountain_biking, R.drawable.ic_mountain_biking),
    CROSS_COUNTRY_SKIING("CrossCountrySkiing", R.string.cross_country_skiing, R.drawable.ic_cross_country_skiing),
    DOWNHILL_SKIING("DownhillSkiing", R.string.downhill_skiing, R.drawable.ic_downhill),
    FUNCTIONAL_TRAINING("FunctionalTraining", R.string.functional_training, R.drawable.ic_push_up),
    ROWING("Rowing", R.string.rowing, R.drawable.ic_rowing),
    NORDIC_WALKING("NordicWalking", R.string.nordic_walking, R.drawable.ic_nordic_walking),
    SKATING("Skating", R.string.skating, R.drawable.ic_skating),
    HIKING("Hiking", R.string.hiking, R.drawable.ic_hiking),
    TENNIS("Tennis", R.string.tennis, R.drawable.ic_tennis),
    /**
     * Reuses the tennis icon, as INDOOR_WALKING reuses the treadmill icon, so an icon id does not
     * map back to a single type.
     */
    SQUASH("Squash", R.string.squash, R.drawable.ic_tennis),
    WEIGHT_TRAINING("WeightTraining", R.string.weight_training, R.drawable.ic_weights),
    OTHER_WITH_GPS("OtherWithGPS", R.string.other_with_gps, R.drawable.ic_other_with_gps),
    OTHER_WITHOUT_GPS("OtherWithoutGPS", R.string.other_without_gps, R.drawable.ic_other_without_gps),
    TREADMILL_RUNNING("TreadmillRunning", R.string.treadmill_running, R.drawable.ic_treadmill_running),
    INDOOR_CYCLING("IndoorCycling", R.string.indoor_cycling, R.drawable.ic_indoorbike),
    INDOOR_WALKING("IndoorWalking", R.string.indoor_walking, R.drawable.ic_treadmill_running),
    INDOOR_ROWING("IndoorRowing", R.string.indoor_rowing, R.drawable.ic_indoor_rowing),
    HIIT("HIIT", R.string.training_hiit, R.drawable.ic_training_hiit),
    WATER_AEROBICS("WaterAerobics", R.string.water_aerobics, R.drawable.ic_aqua_gym),
    AQUA_CYCLING("AquaCycling", R.string.acqua_cycling, R.drawable.ic_aquabike),
    /**
     * Also the value getTypeByName returns for any unknown or null code.
     */
    UNSPECIFIED("Unspecified", R.string.unspecified_training, R.drawable.ic_sprinting),
    /**
     * Has the same label and icon as UNSPECIFIED but its own code, so "Undefined" resolves to
     * UNDEFINED.
     */
    UNDEFINED("Undefined", R.string.unspecified_training, R.drawable.ic_sprinting),

    YOGA("Yoga", R.string.yoga, R.drawable.ic_yoga),
    ZUMBA("Zumba", R.string.zumba, R.drawable.ic_zumba),
    BASKETBALL("Basketball", R.string.basketball, R.drawable.ic_basketball),
    VOLLEYBALL("Volleyball", R.string.volleyball, R.drawable.ic_volleyball),
    KAYAK("Kayak", R.string.kayak, R.drawable.ic_kayak),
    BOOTCAMP("Bootcamp", R.string.bootcamp, R.drawable.ic_bootcamp),
    CALISTHENICS("Calisthenics", R.string.calisthenics, R.drawable.ic_calisthenics),
    /**
     * Codes do not always follow constant names: this one is "ClimbingOutdoor", and
     * INDOOR_CLIMBING is "ClimbingIndoor".
     */
    OUTDOOR_CLIMBING("ClimbingOutdoor", R.string.outdoor_climbing, R.drawable.ic_outdoor_climbing),
    INDOOR_CLIMBING("ClimbingIndoor", R.string.indoor_climbing, R.drawable.ic_indoor_climbing),
    CROSSFIT("Crossfit", R.string.crossfit, R.drawable.ic_crossfit),
    DANCING("Dancing", R.string.dancing, R.drawable.ic_dancing),
    EMS("EMS", R.string.ems, R.drawable.ic_ems),
    FITBOXING("Fitboxing", R.string.fitboxing, R.drawable.ic_fitboxing),
    COMBAT_FITNESS("CombatFitness", R.string.combat_fitness, R.drawable.ic_combat_fitness),
    PADEL("Padel", R.string.padel, R.drawable.ic_padel),
    PERSONAL_TRAINING("PersonalTraining", R.string.personal_training, R.drawable.ic_personal_training),
    PILATES("Pilates", R.string.pilates, R.drawable.ic_pilates),
    SWIMMING("Swimming", R.string.swimming, R.drawable.ic_swimming),
    TRAMPOLINE("Trampoline", R.string.trampoline, R.drawable.ic_trampoline),
    POLE_DANCE("PoleDance", R.string.pole_dance, R.drawable.ic_pole_dance),
    GAG("GAG", R.string.gag, R.drawable.ic_gag),
    FENCING("Fencing", R.string.fencing, R.drawable.ic_fencing),
    SOCCER("Soccer", R.string.soccer, R.drawable.ic_soccer),
    ZR_FIT("ZRFit", R.string.zrfit, R.drawable.ic_zr_fit),
    ZR_STRONG("ZRStrong", R.string.zrstrong, R.drawable.ic_zr_strong),
    ZR_BOOSTER("ZRBooster", R.string.zrbooster, R.drawable.ic_zr_booster),
    ZR_BILAN_INBODY("ZRBilanInBody", R.string.zrbilaninbody, R.drawable.ic_zr_bilaninbody),
    ZR_HYPERICE_EXPERIENCE("ZRHypericeExperience", R.string.zrhypericeexperience, R.drawable.ic_zr_hypericeexperience),

    // SPAs
    UNSPECIFIED_SERVICE("UnspecifiedService", R.string.unspecified_service, R.drawable.ic_generic_service),

    /**
     * The service types start here. UNSPECIFIED_SERVICE above is their generic entry and has its
     * own code, separate from UNSPECIFIED.
     */
    OSTEOPATHY("Osteopathy", R.string.osteopathy, R.drawable.ic_osteopathy),
    MASSAGE_THERAPY("MassageTherapy", R.string.massage_therapy, R.drawable.ic_massage_therapy),
    NUTRITION("Nutrition", R.string.nutrition, R.drawable.ic_nutrition),
    BIO_MEASUREMENTS("BioMeasurements", R.string.bio_measurements, R.drawable.ic_biometric_measurements),
    ORTHOPEDICS("Orthopedics", R.string.orthopedics, R.drawable.ic_orthopedics),
    MANICURE("Manicure", R.string.manicure, R.drawable.ic_manicure),

    PEDICURE("Pedicure", R.string.pedicure, R.drawable.ic_pedicure),
    HAIR_REMOVAL("HairRemoval", R.string.hair_removal, R.drawable.ic_hair_removal),
    BODY_CARE("BodyCare", R.string.body_care, R.drawable.ic_body_care),
    FACIAL_CLEANSING("FacialCleansing", R.string.facial_cleansing, R.drawable.ic_facial_cleansing),
    BODY_MASSAGES("BodyMassages", R.string.body_massages, R.drawable.ic_body_massages),
    SOLARIUM("Solarium", R.string.solarium, R.drawable.ic_solarium),
    ANTI_CELLULITE_TREATMENT("AntiCelluliteTreatment", R.string.anti_cellulite_treatment, R.drawable.ic_anti_cellulite_treatment),
    CRYOTHERAPY("Cryotherapy", R.string.cryotherapy, R.drawable.ic_cryotherapy),
    POSTURAL_ASSESSMENT("PosturalAssessment", R.string.postural_assessment, R.drawable.ic_postural_assessment),
    SWITCHING("Switching", R.string.switching, R.drawable.ic_switching),
    GOLF("Golf", R.string.golf, R.drawable.ic_golf),
    ELLIPTICAL("Elliptical", R.string.elliptical, R.drawable.ic_elliptical),
    STRAFIT("Strafit", R.string.strafit, R.drawable.ic_strafit),
    HORSE_RIDING("HorseRiding", R.string.horse_riding, R.drawable.ic_horse_riding),
    DRESSAGE("Dressage", R.string.dressage, R.drawable.ic_dressage),
    SHOW_JUMPING("ShowJumping", R.string.show_jumping, R.drawable.ic_show_jumping);

    /**
     * The code, returned by getName(). It differs from Enum.name(), which gives the constant
     * identifier, such as OUTDOOR_CLIMBING for the code "ClimbingOutdoor".
     */
    private final String name;
    /**
     * A string resource id, not text; it has to be resolved through Android resources to show a
     * label.
     */
    private final int displayName;
    private final int iconId;

    /**
     * Stores the three values as given; nothing here checks that codes or resource ids are unique.
     */
    ClassTypeEnum(String name, int displayName, int iconId) {
        this.name = name;
        this.displayName = displayName;
        this.iconId = iconId;
    }

    /**
     * Builds a new HashMap on every call, inserting constants in declaration order, so a duplicate
     * code keeps the last constant. Each call returns its own map, so changing it does not affect
     * the enum or later calls.
     */
    public static Map<String, ClassTypeEnum> getAsMapByName() {
        Map<String, ClassTypeEnum> map = new HashMap<>(ClassTypeEnum.values().length);
        for (ClassTypeEnum classType : ClassTypeEnum.values()) {
            map.put(classType.getName(), classType);
        }
        return map;
    }

    /**
     * Rebuilds the whole map on each call, so every lookup costs a pass over all constants.
     * Example: "Yoga" gives YOGA, while "yoga" or null gives UNSPECIFIED because HashMap matching
     * is exact.
     */
    public static ClassTypeEnum getTypeByName(String name) {
        ClassTypeEnum classTypeEnum = ClassTypeEnum.getAsMapByName().get(name);
        if (classTypeEnum != null) {
            return classTypeEnum;
        }
        return ClassTypeEnum.UNSPECIFIED;
    }

    public String getName() {
        return name;
    }

    public int getDisplayName() {
        return displayName;
    }

    /**
     * A drawable resource id for the type's icon, which several types share.
     */
    public int getIconId() {
        return iconId;
    }
}
