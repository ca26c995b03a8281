/*
 * Stand-in for the ANT+ plugin library (com.dsi.ant.plugins.antplus), which has no Maven artifact
 * and needs the ANT radio service of a device. Only what the app uses.
 *
 * No radio here: scans find nothing and access requests time out, unless a test drives a device
 * through the standIn* hooks at the bottom (a device in range, its heart rate, its RSSI).
 */
package com.dsi.ant.plugins.antplus.pcc;

import android.content.Context;

import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;
import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;
import com.dsi.ant.plugins.antplus.pcc.defines.RequestAccessResult;
import com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc;
import com.dsi.ant.plugins.antplus.pccbase.AsyncScanController;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Access to one ANT+ heart rate monitor. Callbacks arrive on the thread that drives the device.
 */
public class AntPlusHeartRatePcc extends AntPluginPcc {

    public enum DataState {
        LIVE_DATA
    }

    public interface IHeartRateDataReceiver {
        void onNewHeartRateData(long estTimestamp, EnumSet<EventFlag> eventFlags, int computedHeartRate,
                                long heartBeatCount, BigDecimal heartBeatEventTime, DataState dataState);
    }

    public interface IRssiReceiver {
        void onRssiData(long estTimestamp, EnumSet<EventFlag> eventFlags, int rssi);
    }

    private static final Set<Integer> devicesInRange = new LinkedHashSet<>();
    private static final List<AsyncScanController<AntPlusHeartRatePcc>> openScans = new ArrayList<>();
    private static final List<AntPlusHeartRatePcc> accessed = new ArrayList<>();

    private IHeartRateDataReceiver heartRateReceiver;
    private IRssiReceiver rssiReceiver;
    private long heartBeatCount;

    private AntPlusHeartRatePcc(int antDeviceNumber, IDeviceStateChangeReceiver stateReceiver) {
        super(antDeviceNumber, stateReceiver);
    }

    /**
     * Starts a background scan for heart rate monitors. Devices already in range are reported at
     * once, later ones as they come.
     */
    public static AsyncScanController<AntPlusHeartRatePcc> requestAsyncScanController(
            Context context, int searchProximityThreshold,
            AsyncScanController.IAsyncScanResultReceiver scanResultReceiver) {
        AsyncScanController<AntPlusHeartRatePcc> controller = new AsyncScanController<>(scanResultReceiver);
        openScans.add(controller);
        for (int antDeviceNumber : new ArrayList<>(devicesInRange)) {
            controller.reportDevice(antDeviceNumber);
        }
        return controller;
    }

    /**
     * Asks for access to the device with this number. A device in range is granted (SUCCESS,
     * TRACKING); any other request ends with SEARCH_TIMEOUT and no device.
     */
    public static void requestAccess(Context context, int antDeviceNumber, int searchProximityThreshold,
                                     IPluginAccessResultReceiver<AntPlusHeartRatePcc> resultReceiver,
                                     IDeviceStateChangeReceiver stateReceiver) {
        if (!devicesInRange.contains(antDeviceNumber)) {
            resultReceiver.onResultReceived(null, RequestAccessResult.SEARCH_TIMEOUT, DeviceState.DEAD);
            return;
        }
        AntPlusHeartRatePcc device = new AntPlusHeartRatePcc(antDeviceNumber, stateReceiver);
        accessed.add(device);
        resultReceiver.onResultReceived(device, RequestAccessResult.SUCCESS, DeviceState.TRACKING);
    }

    public static String getMissingDependencyName() {
        return "ANT+ plugin service";
    }

    public static String getMissingDependencyPackageName() {
        return "com.dsi.ant.plugins.antplus";
    }

    public void subscribeHeartRateDataEvent(IHeartRateDataReceiver receiver) {
        heartRateReceiver = receiver;
    }

    public void subscribeRssiEvent(IRssiReceiver receiver) {
        rssiReceiver = receiver;
    }

    // ---- Stand-in hooks for tests ----

    /**
     * A heart rate monitor with this device number comes into range: open scans report it and
     * access to it is granted.
     */
    public static void standInDeviceInRange(int antDeviceNumber) {
        if (!devicesInRange.add(antDeviceNumber)) {
            return;
        }
        openScans.removeIf(controller -> !controller.reportDevice(antDeviceNumber));
    }

    /**
     * The device sends a heart rate (bpm) to every live access to it.
     */
    public static void standInHeartRate(int antDeviceNumber, int heartRate) {
        long now = System.currentTimeMillis();
        for (AntPlusHeartRatePcc device : liveAccesses(antDeviceNumber)) {
            if (device.heartRateReceiver != null) {
                device.heartRateReceiver.onNewHeartRateData(now, EnumSet.noneOf(EventFlag.class), heartRate,
                        ++device.heartBeatCount, BigDecimal.valueOf(now, 3), DataState.LIVE_DATA);
            }
        }
    }

    /**
     * The device's signal strength (dBm) as seen by every live access to it.
     */
    public static void standInRssi(int antDeviceNumber, int rssi) {
        long now = System.currentTimeMillis();
        for (AntPlusHeartRatePcc device : liveAccesses(antDeviceNumber)) {
            if (device.rssiReceiver != null) {
                device.rssiReceiver.onRssiData(now, EnumSet.noneOf(EventFlag.class), rssi);
            }
        }
    }

    /**
     * Forgets every device, scan and access.
     */
    public static void standInReset() {
        devicesInRange.clear();
        openScans.clear();
        accessed.clear();
    }

    private static List<AntPlusHeartRatePcc> liveAccesses(int antDeviceNumber) {
        accessed.removeIf(device -> device.getCurrentDeviceState() == DeviceState.DEAD);
        List<AntPlusHeartRatePcc> result = new ArrayList<>();
        for (AntPlusHeartRatePcc device : accessed) {
            if (device.getAntDeviceNumber() == antDeviceNumber) {
                result.add(device);
            }
        }
        return result;
    }
}
