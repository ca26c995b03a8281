/*
 * Stand-in for the ANT+ plugin library (com.dsi.ant.plugins.antplus), which has no Maven artifact
 * and needs the ANT radio service of a device. Only what the app uses.
 */
package com.dsi.ant.plugins.antplus.pccbase;

import com.dsi.ant.plugins.antplus.pcc.defines.RequestAccessResult;

/**
 * An open background scan for one device type. It reports each device found to its receiver
 * until it is closed.
 */
public class AsyncScanController<T extends AntPluginPcc> {

    public interface IAsyncScanResultReceiver {
        void onSearchStopped(RequestAccessResult reason);

        void onSearchResult(AsyncScanResultDeviceInfo deviceFound);
    }

    /**
     * A device seen by the scan.
     */
    public static class AsyncScanResultDeviceInfo {
        private final int antDeviceNumber;

        public AsyncScanResultDeviceInfo(int antDeviceNumber) {
            this.antDeviceNumber = antDeviceNumber;
        }

        public int getAntDeviceNumber() {
            return antDeviceNumber;
        }
    }

    private final IAsyncScanResultReceiver receiver;
    private boolean closed;

    /**
     * Stand-in: made by the device class's requestAsyncScanController.
     */
    public AsyncScanController(IAsyncScanResultReceiver receiver) {
        this.receiver = receiver;
    }

    /**
     * Stand-in: reports one device found. Returns false, reporting nothing, once the scan is
     * closed.
     */
    public boolean reportDevice(int antDeviceNumber) {
        if (closed) {
            return false;
        }
        receiver.onSearchResult(new AsyncScanResultDeviceInfo(antDeviceNumber));
        return true;
    }

    public void closeScanController() {
        // Here closing only makes later reportDevice calls return false. This stub never calls
        // onSearchStopped, which the library's scan uses to say why a search ended.
        closed = true;
    }
}
