/*
 * Stand-in for the ANT+ plugin library (com.dsi.ant.plugins.antplus), which has no Maven artifact
 * and needs the ANT radio service of a device. Only what the app uses.
 */
package com.dsi.ant.plugins.antplus.pcc.defines;

/**
 * Flags sent along with each data event. The stand-in sends none.
 */
public enum EventFlag {
}
