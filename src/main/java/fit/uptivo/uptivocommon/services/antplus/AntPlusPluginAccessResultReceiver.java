/*
 * Handles the result of an ANT+ heart-rate access request and turns it into EventBus events.
 * startDeviceConnection posts an AntPlusConnectEvent carrying this receiver. AntPlusService picks
 * it up and requests access, and the plugin then calls onResultReceived. On success the device is
 * kept, a PAIRED event is posted, and RSSI and heart-rate subscriptions forward readings. A
 * missing dependency shows a store dialog, and every other result posts DISCONNECTED when a device
 * is present.
 */
package fit.uptivo.uptivocommon.services.antplus;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import com.dsi.ant.plugins.antplus.pcc.AntPlusHeartRatePcc;
import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;
import com.dsi.ant.plugins.antplus.pcc.defines.RequestAccessResult;
import com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc;
import com.dsi.ant.plugins.antplus.pccbase.AsyncScanController;

import fit.uptivo.uptivocommon.R;
import fit.uptivo.uptivocommon.model.enums.SensorConnectionStateEnum;
import fit.uptivo.uptivocommon.model.events.AntPlusConnectEvent;
import fit.uptivo.uptivocommon.model.events.HeartRateEvent;
import fit.uptivo.uptivocommon.model.events.bluetooth.SensorConnectionEvent;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.AlertDialogBuilder;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class AntPlusPluginAccessResultReceiver implements AntPluginPcc.IPluginAccessResultReceiver<AntPlusHeartRatePcc>
{
    private static final String TAG = "ANTPLUS";
    /**
     * Device from the last successful access; used to release access and to label heart-rate
     * events.
     */
    private AntPlusHeartRatePcc currentDevice;
    /**
     * Gates whether heart-rate readings are posted; set by startDeviceConnection and cleared by
     * stopDeviceConnection.
     */
    private boolean doProcessHREvents;

    public void startDeviceConnection(final AsyncScanController.AsyncScanResultDeviceInfo deviceInfo)
    {
        Timber.tag(TAG).i("Start device connection %d", deviceInfo.getAntDeviceNumber());
        // Set before posting, so readings from the coming connection are forwarded.
        doProcessHREvents = true;

        EventBus.getDefault().post(new AntPlusConnectEvent(deviceInfo, this));
    }

    @Override
    public void onResultReceived(final AntPlusHeartRatePcc device, final RequestAccessResult result, final DeviceState deviceState)
    {
        Timber.tag(TAG).i("On result received %d", result.getIntValue());

        switch(result)
        {
            case SUCCESS:
                onSuccess(device);
                break;
            case DEPENDENCY_NOT_INSTALLED:
                onDependencyNotInstalled(device);
                break;
            // Every other result is reported as DISCONNECTED when a device object is present; with
            // a null device nothing is posted.
            default:
            {
                if(device == null)
                    return;

                Timber.tag(TAG).i("Sensor disconnected %d", device.getAntDeviceNumber());
                EventBus.getDefault().post(new SensorConnectionEvent(String.valueOf(device.getAntDeviceNumber()), SensorConnectionStateEnum.DISCONNECTED));

                break;
            }
        }
    }
    
    public void stopDeviceConnection()
    {
        Timber.tag(TAG).i("Stop device connection");
        // Cleared first, so a connection granted after this stop passes on no heart rate.
        doProcessHREvents = false;

        // There is nothing to release if no access was ever granted or the device already reports
        // DEAD; the flag is still cleared.
        if(currentDevice == null || currentDevice.getCurrentDeviceState() == DeviceState.DEAD)
        {
            Timber.tag(TAG).i("No device or device dead");

            return;
        }
        
        // Releases plugin access; currentDevice is kept, so a later stop checks its state again.
        currentDevice.releaseAccess();
    }
    
    private void onDependencyNotInstalled(final AntPlusHeartRatePcc device)
    {
        Timber.tag(TAG).i("Dependency not installed");

        Resources resources = ContextProvider.getInstance().getResources();

        // The yes button opens the store page for the missing plugin package through an
        // ACTION_VIEW intent with a market URI; the other button just dismisses the dialog.
        AlertDialogBuilder.getInstance().createYesNoCustomInfoDialog(
                resources.getString(R.string.missing_dependency),
                String.format(Locale.ENGLISH, resources.getString(R.string.ant_plus_missing),
                        AntPlusHeartRatePcc.getMissingDependencyName()),
                resources.getString(R.string.go_to_store), resources.getString(R.string.cancel),
                (dialog, which) ->
                {
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" +
                            AntPlusHeartRatePcc.getMissingDependencyPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ContextProvider.getInstance().getActivity().startActivity(intent);
                },
                (dialog, which) -> dialog.dismiss()).show();

        // The dialog is shown even without a device; only the DISCONNECTED event needs the device
        // number.
        if(device == null)
            return;

        EventBus.getDefault().post(new SensorConnectionEvent(String.valueOf(device.getAntDeviceNumber()), SensorConnectionStateEnum.DISCONNECTED));
    }
    
    private void onSuccess(final AntPlusHeartRatePcc device)
    {
        Timber.tag(TAG).i("Connection successfully established");

        // Kept so stopDeviceConnection can release it and heart-rate events can read its number.
        currentDevice = device;

        EventBus.getDefault().post(new SensorConnectionEvent(String.valueOf(device.getAntDeviceNumber()), SensorConnectionStateEnum.PAIRED));
        
        // Each RSSI report posts an event with the error flag and the device number; the estimated
        // RSSI value itself is not passed on.
        device.subscribeRssiEvent((estimatedRssi, rssiTimestamp, rssiErrorFlag) ->
                EventBus.getDefault().post(new AntPlusRSSIEvent(rssiErrorFlag, device.getAntDeviceNumber())));

        Timber.tag(TAG).i("Subscribe HeartRate event on device %d", device.getAntDeviceNumber());

        device.subscribeHeartRateDataEvent(
                (estimatedTimestamp, eventFlags, computedHeartRate, heartBeatCount, heartBeatEventTime, dataState) ->
                {
                    // Negative computed heart rates are dropped. Posted readings carry a source
                    // label built from the device number, for example ANT+:12345.
                    if(doProcessHREvents && computedHeartRate >= 0)
                    {
                        ((Runnable) () -> EventBus.getDefault().post(new HeartRateEvent(computedHeartRate,
                                String.format("ANT+:%s", this.currentDevice.getAntDeviceNumber())))).run();
                    }
                });
    }
}
