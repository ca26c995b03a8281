/*
 * Answers any broadcast by posting a GPSEnableEvent on the default EventBus, carrying whether
 * location services are available, checked afresh with the given context.
 */
package fit.uptivo.uptivocore.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fit.uptivo.uptivocore.model.event.GPSEnableEvent;
import fit.uptivo.uptivocore.util.GPSHelper;

import org.greenrobot.eventbus.EventBus;

public class GpsConnectionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        EventBus.getDefault().post(new GPSEnableEvent(GPSHelper.isLocationServicesAvailable(context)));
    }

}
