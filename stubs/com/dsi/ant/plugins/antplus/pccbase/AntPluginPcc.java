/*
 * Stand-in for the ANT+ plugin library (com.dsi.ant.plugins.antplus), which has no Maven artifact
 * and needs the ANT radio service of a device. Only what the app uses.
 */
package com.dsi.ant.plugins.antplus.pccbase;

import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;
import com.dsi.ant.plugins.antplus.pcc.defines.RequestAccessResult;

/**
 * Access to one ANT+ device, granted by the plugin. It stays TRACKING until released, then turns
 * DEAD and tells the state receiver.
 */
public abstract class AntPluginPcc {

    public interface IPluginAccessResultReceiver<T> {
        /**
         * result is null unless resultCode is SUCCESS.
         */
        void onResultReceived(T result, RequestAccessResult resultCode, DeviceState initialDeviceState);
    }

    public interface IDeviceStateChangeReceiver {
        void onDeviceStateChange(DeviceState newDeviceState);
    }

    private final int antDeviceNumber;
    private final IDeviceStateChangeReceiver stateReceiver;
    /**
     * Starts as TRACKING with no radio search behind it, whereas the library's object takes its
     * state from the plugin service.
     */
    private DeviceState state = DeviceState.TRACKING;

    protected AntPluginPcc(int antDeviceNumber, IDeviceStateChangeReceiver stateReceiver) {
        this.antDeviceNumber = antDeviceNumber;
        this.stateReceiver = stateReceiver;
    }

    public int getAntDeviceNumber() {
        return antDeviceNumber;
    }

    public DeviceState getCurrentDeviceState() {
        return state;
    }

    public void releaseAccess() {
        if (state == DeviceState.DEAD) {
            return;
        }
        state = DeviceState.DEAD;
        if (stateReceiver != null) {
            stateReceiver.onDeviceStateChange(DeviceState.DEAD);
        }
    }
}
