/*
 * Converts workout-sheet type codes ("Unspecified", "Timer", "Unknown") to constants through a
 * static map filled once when the class loads.
 */
package fit.uptivo.uptivocommon.model.enums;

import android.util.ArrayMap;

import java.util.Map;

public enum WorkoutSheetTypeEnum {
    UNSPECIFIED("Unspecified"),
    TIMER("Timer"),

    UNKNOWN("Unknown");

    private static final Map<String, WorkoutSheetTypeEnum> type = new ArrayMap<>(WorkoutSheetTypeEnum.values().length);

    private final String id;

    static {
        for (WorkoutSheetTypeEnum workoutSheetTypeEnum : WorkoutSheetTypeEnum.values()) {
            type.put(workoutSheetTypeEnum.id, workoutSheetTypeEnum);
        }
    }

    WorkoutSheetTypeEnum(String id) {
        this.id = id;
    }

    /**
     * Returns UNKNOWN for any code that is not an exact, case-sensitive match, including null, so
     * callers never receive null.
     */
    public static WorkoutSheetTypeEnum of(String id) {
        WorkoutSheetTypeEnum workoutSheetTypeEnum = type.get(id);
        return workoutSheetTypeEnum == null ? WorkoutSheetTypeEnum.UNKNOWN : workoutSheetTypeEnum;
    }

    public String getId() {
        return id;
    }
}
