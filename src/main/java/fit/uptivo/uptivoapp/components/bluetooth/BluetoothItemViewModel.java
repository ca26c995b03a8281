/*
 * Wraps one IHRSensor as a bindable list row that exposes its name, its ID and an icon chosen by
 * sensor type. Connect starts the connection handshake purely through EventBus. It stops scanning,
 * asks the screen's view model to show its progress dialog and start the timeout, and one second
 * later requests a connection to this sensor's ID.
 */
package fit.uptivo.uptivoapp.components.bluetooth;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivocommon.model.events.HRDeviceEvent;
import fit.uptivo.uptivocommon.model.sensors.AntPlusHRSensor;
import fit.uptivo.uptivocommon.model.sensors.BluetoothHRSensor;
import fit.uptivo.uptivocommon.model.sensors.IHRSensor;
import fit.uptivo.uptivocore.model.event.StopScanForBluetoothDeviceEvent;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

public class BluetoothItemViewModel extends BaseViewModel<IHRSensor> {
    /**
     * This handler uses the main looper, so the delayed connect request is posted from the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Resources resources;

    BluetoothItemViewModel(IHRSensor sensor) {
        super(sensor);
        this.resources = ContextProvider.getInstance().getResources();
    }

    @Bindable
    public String getName() {
        return this._model.getName();
    }

    public String getId() {
        return this._model.getID();
    }

    public void Connect(View view) {
        EventBus.getDefault().post(new StopScanForBluetoothDeviceEvent());
        EventBus.getDefault().post(new ConnectionDialogAndTimeoutEvent());
        // The connect request (HRDeviceEvent with true) goes out 1000 ms after the stop-scan and
        // dialog events.
        handler.postDelayed(() -> EventBus.getDefault().post(new HRDeviceEvent(_model.getID(), true)), 1000);
        notifyChange();
    }

    public Drawable getIcon() {
        return  ResourcesCompat.getDrawable(resources, getIconBasedOnDeviceType(), null);
    }

    /**
     * Picks the drawable by the sensor's runtime class; any other IHRSensor type yields resource
     * ID 0.
     */
    private int getIconBasedOnDeviceType() {
        if (_model instanceof  BluetoothHRSensor) return R.drawable.ic_bluetooth;

        if (_model instanceof  AntPlusHRSensor) return R.drawable.ic_ant_plus;

        return 0;
    }
}
