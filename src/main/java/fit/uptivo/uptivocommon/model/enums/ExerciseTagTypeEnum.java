/*
 * Resolves exercise tag type strings to constants through a static ArrayMap filled once at class
 * load from each id; of returns UNKNOWN for null, unmatched or differently cased input, so callers
 * never receive null.
 */
package fit.uptivo.uptivocommon.model.enums;

import android.util.ArrayMap;

import java.util.Map;

public enum ExerciseTagTypeEnum {
    MAINMUSCLE("MainMuscle"),
    EQUIPMENT("Equipment"),
    UNKNOWN("Unknown"),;

    private static final Map<String, ExerciseTagTypeEnum> type = new ArrayMap<>(values().length);

    static {
        for (ExerciseTagTypeEnum ette : values()) {
            type.put(ette.id, ette);
        }
    }

    private final String id;

    ExerciseTagTypeEnum(String id) {
        this.id = id;
    }

    public static ExerciseTagTypeEnum of(String str) {
        ExerciseTagTypeEnum ette = type.get(str);
        return ette == null ? UNKNOWN : ette;
    }

    public String getId() {
        return id;
    }
}
