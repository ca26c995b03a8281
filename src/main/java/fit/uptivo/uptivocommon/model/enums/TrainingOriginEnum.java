/*
 * Turns the server's training origin string into a constant through a map built once at class
 * load; the mapping only goes from string to constant.
 */
package fit.uptivo.uptivocommon.model.enums;

import android.util.ArrayMap;

import java.util.Map;

/**
 * Which trainings count for a challenge: any training, only personal ones, or only club ones. The
 * id is the server's Origin string.
 */
public enum TrainingOriginEnum {

    ANY("Any"),
    PERSONAL("Personal"),
    CLUB("Club");

    /**
     * Filled once in the static block below, keyed by the exact id string.
     */
    private static final Map<String, TrainingOriginEnum> ids = new ArrayMap<>(values().length);

    static {
        for (TrainingOriginEnum toe : values()) {
            ids.put(toe.id, toe);
        }
    }

    private final String id;

    TrainingOriginEnum(String id) {
        this.id = id;
    }

    /**
     * The id is matched exactly and case-sensitively. A null or unlisted id gives ANY, so no
     * trainings are ruled out.
     */
    public static TrainingOriginEnum of(String id) {
        TrainingOriginEnum toe = ids.get(id);
        // Falling back to ANY means a missing or unlisted origin counts every training, rather
        // than none.
        return toe == null ? ANY : toe;
    }
}
