/*
 * Three orderings for club rankings. These constants carry no server ids of their own.
 */
package fit.uptivo.uptivocommon.model.enums;

/**
 * What a club ranking list is ordered by.
 */
public enum RankingsType {
    POINTS,
    CALORIES,
    TARGET_ZONE
}
