/*
 * Turns the server's ranking criterion string into a constant through a map built once at class
 * load. There is no getter for the id, so conversion only goes from string to constant.
 */
package fit.uptivo.uptivocommon.model.enums;

import android.util.ArrayMap;

import java.util.Map;

/**
 * What a challenge ranks its participants by. The id is the server's RankingCriteria string.
 */
public enum RankingCriteriaEnum {

    POINTS("Points"),
    TRAININGS("Trainings"),
    CALORIES("Calories"),
    /**
     * Points earned only in the zones the challenge counts as valid.
     */
    VALID_ZONES_POINTS("ValidZonesPoints"),
    /**
     * The fallback. Lists that drop UNKNOWN therefore also drop any criterion added on the server
     * but not declared here.
     */
    UNKNOWN("Unknown");

    /**
     * Filled once in the static block below with one entry per constant.
     */
    private static final Map<String, RankingCriteriaEnum> ids = new ArrayMap<>(values().length);

    static {
        for (RankingCriteriaEnum rce : values()) {
            ids.put(rce.id, rce);
        }
    }

    private final String id;

    RankingCriteriaEnum(String id) {
        this.id = id;
    }

    /**
     * The id is matched exactly and case-sensitively. A null or unlisted id gives UNKNOWN, which the
     * challenge lists leave out.
     */
    public static RankingCriteriaEnum of(String id) {
        RankingCriteriaEnum rce = ids.get(id);
        return rce == null ? UNKNOWN : rce;
    }
}
