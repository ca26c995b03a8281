/*
 * Declares a pairing of a broadcast receiver with the IntentFilter to register it under.
 */
package fit.uptivo.uptivocore.receivers.ireceivers;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public interface IBroadcastReceiver {

    BroadcastReceiver getConnectionReceiver();

    IntentFilter getFilter();

}
