/*
 * Stand-in for the ANT+ plugin library (com.dsi.ant.plugins.antplus), which has no Maven artifact
 * and needs the ANT radio service of a device. Only what the app uses.
 */
package com.dsi.ant.plugins.antplus.pcc.defines;

/**
 * Outcome of an access request or of a scan. The int values are this stand-in's own.
 */
public enum RequestAccessResult {
    SUCCESS(0),
    /** The plugin service is not installed on the device. */
    DEPENDENCY_NOT_INSTALLED(1),
    /** No device answered within the search time. */
    SEARCH_TIMEOUT(2);

    private final int intValue;

    RequestAccessResult(int intValue) {
        this.intValue = intValue;
    }

    public int getIntValue() {
        return intValue;
    }
}
