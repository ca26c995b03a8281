/*
 * Three states: sensor in range, sensor out of range, or no sensor at all.
 */
package fit.uptivo.uptivocommon.model.enums;

/**
 * Whether a group-training athlete has a heart rate sensor and whether one of them is in range.
 */
public enum AthleteStatus {
    WITH_VISIBLE_SENSOR,
    WITH_NO_VISIBLE_SENSOR,
    WITHOUT_SENSOR
}
