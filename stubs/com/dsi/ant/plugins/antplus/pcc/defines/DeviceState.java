/*
 * Stand-in for the ANT+ plugin library (com.dsi.ant.plugins.antplus), which has no Maven artifact
 * and needs the ANT radio service of a device. Only what the app uses.
 */
package com.dsi.ant.plugins.antplus.pcc.defines;

/**
 * State of the connection to an ANT+ device. The int values are this stand-in's own.
 */
public enum DeviceState {
    DEAD(0),
    SEARCHING(1),
    TRACKING(2);

    private final int intValue;

    DeviceState(int intValue) {
        this.intValue = intValue;
    }

    public int getIntValue() {
        return intValue;
    }
}
