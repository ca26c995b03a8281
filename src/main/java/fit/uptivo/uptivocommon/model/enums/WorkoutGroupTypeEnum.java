/*
 * Converts workout-group type codes such as "EMOM" or "Superset" to constants through a static map
 * built once at class load, falling back to UNKNOWN.
 */
package fit.uptivo.uptivocommon.model.enums;

import android.util.ArrayMap;

import java.util.Map;

public enum WorkoutGroupTypeEnum {
    UNSPECIFIED("Unspecified"),
    SUPERSET("Superset"),
    EMOM("EMOM"),
    AMRAP("AMRAP"),
    INTERVAL("Interval"),
    AFAP("AFAP"),

    UNKNOWN("Unknown");

    private static final Map<String, WorkoutGroupTypeEnum> type = new ArrayMap<>(WorkoutGroupTypeEnum.values().length);

    private final String id;

    static {
        for (WorkoutGroupTypeEnum workoutGroupTypeEnum : WorkoutGroupTypeEnum.values()) {
            type.put(workoutGroupTypeEnum.id, workoutGroupTypeEnum);
        }
    }

    WorkoutGroupTypeEnum(String id) {
        this.id = id;
    }

    /**
     * Exact, case-sensitive match; a missing, differently cased or null code returns UNKNOWN,
     * never UNSPECIFIED, which only the literal "Unspecified" yields.
     */
    public static WorkoutGroupTypeEnum of(String id) {
        WorkoutGroupTypeEnum workoutGroupTypeEnum = type.get(id);
        return workoutGroupTypeEnum == null ? WorkoutGroupTypeEnum.UNKNOWN : workoutGroupTypeEnum;
    }

    public String getId() {
        return id;
    }
}
