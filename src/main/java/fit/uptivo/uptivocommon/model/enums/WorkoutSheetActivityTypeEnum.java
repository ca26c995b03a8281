/*
 * Names the activity categories a workout sheet can have, each with a text name and an Android
 * string resource id. getTypeByName turns a text name back into a constant by building a fresh
 * name map through getAsMapByName on each call, returning UNKNOWN when the name is absent.
 */
package fit.uptivo.uptivocommon.model.enums;

import fit.uptivo.uptivocommon.R;
import fit.uptivo.uptivocore.model.base.IBaseModel;

import java.util.HashMap;
import java.util.Map;

public enum WorkoutSheetActivityTypeEnum implements IBaseModel {
    STRETCHING("Stretching", R.string.stretching),
    STRENGTHENING("Strengthening", R.string.strengthening),
    MOBILITY("Mobility", R.string.mobility),
    Cardio("Cardio", R.string.cardio),
    Combat("Combat", R.string.combat),
    YOGA_PILATES("YogaPilates", R.string.yogapilates),
    BODY_WEIGHT("BodyWeight", R.string.bodyweight),
    CROSS_TRAINING("CrossTraining", R.string.crosstraining),
    BACK_SCHOOL("BackSchool", R.string.backschool),
    BODY_BUILDING("BodyBuilding", R.string.bodybuilding),
    ENDURANCE("Endurance", R.string.endurance),
    UNKNOWN("Unknown", R.string.unknown);

    /**
     * Text form used as the map key; all values are distinct, so every constant is reachable by
     * name.
     */
    private final String typeName;
    private final int displayName;

    WorkoutSheetActivityTypeEnum(String typeName, int displayName) {
        this.typeName = typeName;
        this.displayName = displayName;
    }

    /**
     * Returns a new HashMap each call, so callers may change it without affecting later lookups.
     */
    public static Map<String, WorkoutSheetActivityTypeEnum> getAsMapByName() {

        Map<String, WorkoutSheetActivityTypeEnum> map = new HashMap<>(EquipmentTypeEnum.values().length);

        for (WorkoutSheetActivityTypeEnum activityType : WorkoutSheetActivityTypeEnum.values()) {
            map.put(activityType.getTypeName(), activityType);
        }

        return map;
    }

    /**
     * Exact, case-sensitive match: "YogaPilates" gives YOGA_PILATES, but "yoga" or null gives
     * UNKNOWN, so the result is never null.
     */
    public static WorkoutSheetActivityTypeEnum getTypeByName(String typeName) {
        WorkoutSheetActivityTypeEnum activityTypeEnum = getAsMapByName().get(typeName);

        if (activityTypeEnum != null)
            return activityTypeEnum;
        else
            return WorkoutSheetActivityTypeEnum.UNKNOWN;
    }

    public int getDisplayName() {
        return displayName;
    }

    public String getTypeName() {
        return typeName;
    }
}
