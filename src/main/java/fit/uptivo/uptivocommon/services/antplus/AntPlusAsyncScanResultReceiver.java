/*
 * Turns ANT+ scan results into events. Each device the scan reports is logged and posted on the
 * default event bus as a new AntPlusHRSensor. When the scan stops, only the reason is logged.
 */
package fit.uptivo.uptivocommon.services.antplus;

import com.dsi.ant.plugins.antplus.pcc.defines.RequestAccessResult;
import com.dsi.ant.plugins.antplus.pccbase.AsyncScanController;

import fit.uptivo.uptivocommon.model.sensors.AntPlusHRSensor;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Receives the results of an ANT+ heart rate scan. Each device found is posted as an
 * AntPlusHRSensor, which HRSensorManager adds to its list. All sensors of one scan share one
 * access receiver, which opens and releases the connection.
 */
public class AntPlusAsyncScanResultReceiver implements AsyncScanController.IAsyncScanResultReceiver {
    private static final String TAG = "ANTPLUS";

    /**
     * Created once per receiver, so every sensor from this scan holds the same access receiver.
     */
    private final AntPlusPluginAccessResultReceiver pluginAccessResultReceiver = new AntPlusPluginAccessResultReceiver();

    @Override
    public void onSearchResult(AsyncScanController.AsyncScanResultDeviceInfo deviceInfo) {
        Timber.tag(TAG).i("Device found %d", deviceInfo.getAntDeviceNumber());

        // The default bus is posted to directly here, not an injected one, so subscribers must
        // register on EventBus.getDefault to see new sensors.
        EventBus.getDefault().post(new AntPlusHRSensor(deviceInfo, pluginAccessResultReceiver));
    }

    @Override
    public void onSearchStopped(RequestAccessResult reason) {
        Timber.tag(TAG).i("Scan stopped %d", reason.getIntValue());
    }
}
