package fit.uptivo.uptivocommon.model.enums;

/**
 * Represents state of hr sensor
 */
public enum SensorConnectionStateEnum {
    /**
     * Declaration order fixes ordinal(), so reordering changes any stored or compared ordinal.
     */
    START_CONNECTING,
    PAIRED, //Paired, but not synced
    SYNCHRONIZING,
    CONNECTING, //Process of pairing/syncing
    DISCONNECTED_BY_SYS, //Hr device was disconnected with system(Android)
    DISCONNECTED, //Hr device was disconnected explicitly by user or app
    SENSOR_STATE,
    UNPAIRED,
    FAILURE,
    LOOKING
}
