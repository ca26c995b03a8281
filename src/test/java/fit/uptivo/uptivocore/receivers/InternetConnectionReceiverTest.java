package fit.uptivo.uptivocore.receivers;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.test.core.app.ApplicationProvider;

import fit.uptivo.AppTestBase;
import fit.uptivo.uptivocore.model.event.InternetAccessChangedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class InternetConnectionReceiverTest extends AppTestBase {
    private final List<Boolean> posted = new ArrayList<>();

    @Subscribe
    public void onInternetAccessChanged(InternetAccessChangedEvent event) {
        posted.add(event.isEnabledAccess());
    }

    private void setNetwork(NetworkInfo.DetailedState state) {
        Context context = ApplicationProvider.getApplicationContext();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(manager).setActiveNetworkInfo(state == null ? null
                : ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0, true,
                        state == NetworkInfo.DetailedState.CONNECTED));
        new InternetConnectionReceiver().onReceive(context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Test
    public void postsTheConnectionStateOnEveryChange() {
        EventBus.getDefault().register(this);

        setNetwork(NetworkInfo.DetailedState.CONNECTED);
        setNetwork(NetworkInfo.DetailedState.CONNECTING);
        setNetwork(null);
        setNetwork(NetworkInfo.DetailedState.CONNECTED);

        assertEquals(List.of(true, false, false, true), posted);
    }
}
