/*
 * Android service that drives ANT+ heart-rate scanning and connection through EventBus. It
 * registers on the default bus when constructed and unregisters on destroy. Each start command
 * opens a fresh async scan controller, and start or stop scan events reopen or close it. An
 * AntPlusConnectEvent makes it request plugin access for the chosen device. It hands the plugin
 * the receiver carried in the event and posts DISCONNECTED when the device state turns DEAD.
 */
package fit.uptivo.uptivocommon.services.antplus;

import android.content.Intent;
import android.os.IBinder;

import com.dsi.ant.plugins.antplus.pcc.AntPlusHeartRatePcc;
import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;
import com.dsi.ant.plugins.antplus.pccbase.AsyncScanController;

import fit.uptivo.uptivocommon.model.enums.SensorConnectionStateEnum;
import fit.uptivo.uptivocommon.model.events.AntPlusConnectEvent;
import fit.uptivo.uptivocommon.model.events.StartScanForAntPlusDeviceEvent;
import fit.uptivo.uptivocommon.model.events.StopScanForAntPlusDeviceEvent;
import fit.uptivo.uptivocommon.model.events.bluetooth.SensorConnectionEvent;
import fit.uptivo.uptivocommon.providers.CommonComponentProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.service.ViewServiceBase;
import fit.uptivo.uptivocore.service.ViewServiceBinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class AntPlusService extends ViewServiceBase
{
    private static final String TAG = "ANTPLUS";
    /**
     * Current scan controller, null when no scan is open.
     */
    AsyncScanController<AntPlusHeartRatePcc> antPlusHeartRatePccAsyncScanController;

    public AntPlusService()
    {
        // Injection runs in the constructor, before the service is registered on the bus.
        initialiseInjections();
        
        // EventBus rejects registering the same subscriber twice, hence the check.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    private void initialiseInjections()
    {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public void onDestroy()
    {
        if(EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return new ViewServiceBinder<>(this);
    }

    @Override
    public void initialize()
    {
        startConnection();
    }

    @Override
    public int onStartCommand(Intent intent,int flags,int startId)
    {
        // Each start command opens a new scan and closes any earlier one.
        initialize();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onResume()
    {
        return false;
    }

    public void startConnection()
    {
        Timber.tag(TAG).i("Start connection");

        startScanController();
    }

    protected void startScanController()
    {
        Timber.tag(TAG).i("Start scan controller");

        // Closing the old controller first keeps a single scan open, so a second call restarts the
        // scan rather than adding another.
        if(antPlusHeartRatePccAsyncScanController != null)
        {
            antPlusHeartRatePccAsyncScanController.closeScanController();
            antPlusHeartRatePccAsyncScanController = null;
        }
        Timber.tag(TAG).i("Request Async Scan Controller ");

        // Scan results go to a new AntPlusAsyncScanResultReceiver created for each scan.
        antPlusHeartRatePccAsyncScanController = AntPlusHeartRatePcc.requestAsyncScanController(
                ContextProvider.getInstance().getApplicationContext(), 0,
                new AntPlusAsyncScanResultReceiver());
    }
    
    private void stopScanController()
    {
        // Does nothing when no scan is open, so repeated stop events have no effect.
        if(antPlusHeartRatePccAsyncScanController == null)
            return;
        
        antPlusHeartRatePccAsyncScanController.closeScanController();
        antPlusHeartRatePccAsyncScanController = null;
    }
    
    @Subscribe
    public void onStopScanForAntPlusDeviceEvent(StopScanForAntPlusDeviceEvent event)
    {
        stopScanController();
    }

    @Subscribe
    public void onStartScanForAntPlusDeviceEvent(StartScanForAntPlusDeviceEvent event)
    {
        startScanController();
    }

    @Subscribe
    public void onAntPlusConnectEvent(AntPlusConnectEvent event)
    {
        Timber.tag(TAG).i("Connect sensor: %d", event.getDeviceInfo().getAntDeviceNumber());

        // Copied into a final local so the state lambda can put it in the DISCONNECTED event.
        final int deviceNumber = event.getDeviceInfo().getAntDeviceNumber();

        // The access result goes to the receiver carried in the event, which is the one that
        // called startDeviceConnection; device-state changes are handled by the lambda here.
        AntPlusHeartRatePcc.requestAccess(ContextProvider.getInstance().getApplicationContext(),
                event.getDeviceInfo().getAntDeviceNumber(), 20000,
                event.getAntPlusPluginAccessResultReceiver(),
                (deviceState) ->
                {
                    Timber.tag(TAG).i("Device state: %d", deviceState.getIntValue());

                    // Only DEAD is reported; other states are just logged.
                    if(deviceState == DeviceState.DEAD)
                        EventBus.getDefault().post(new SensorConnectionEvent(String.valueOf(deviceNumber), SensorConnectionStateEnum.DISCONNECTED));
                });
    }
}
