/*
 * Carries a scan result and its result receiver from the poster to the ANT+ service. Both
 * references are final and fixed at construction, so the service always answers through the
 * receiver the poster created.
 */
package fit.uptivo.uptivocommon.model.events;

import com.dsi.ant.plugins.antplus.pccbase.AsyncScanController;

import fit.uptivo.uptivocommon.services.antplus.AntPlusPluginAccessResultReceiver;

/**
 * Asks the ANT+ service to open access to a scanned device, handing it the receiver that takes
 * the access result.
 */
public class AntPlusConnectEvent {

    private final AsyncScanController.AsyncScanResultDeviceInfo deviceInfo;
    /**
     * The caller supplies it so that the access result returns to whoever asked, rather than to a
     * receiver shared across requests.
     */
    private final AntPlusPluginAccessResultReceiver antPlusPluginAccessResultReceiver;

    public AntPlusConnectEvent(AsyncScanController.AsyncScanResultDeviceInfo deviceInfo,
                               AntPlusPluginAccessResultReceiver antPlusPluginAccessResultReceiver) {
        this.deviceInfo = deviceInfo;
        this.antPlusPluginAccessResultReceiver = antPlusPluginAccessResultReceiver;
    }

    public AsyncScanController.AsyncScanResultDeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public AntPlusPluginAccessResultReceiver getAntPlusPluginAccessResultReceiver() {
        return antPlusPluginAccessResultReceiver;
    }
}
