/*
 * Answers any broadcast by posting an InternetAccessChangedEvent on the default EventBus with
 * InternetHelper's current connectivity; the intent's contents and the context are not read.
 */
package fit.uptivo.uptivocore.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fit.uptivo.uptivocore.model.event.InternetAccessChangedEvent;
import fit.uptivo.uptivocore.util.InternetHelper;

import org.greenrobot.eventbus.EventBus;

public class InternetConnectionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        EventBus.getDefault().post(new InternetAccessChangedEvent(InternetHelper.getInstance().isConnected()));
    }

}
