/*
 * Sends a club message at the backend, opens it through the notification centre's "more info", and
 * checks the page's title, that the web view loads the stored ExternalUri with JavaScript on, and
 * that the backend now holds the notification as read.
 */
package fit.uptivo.uptivoapp.components.notificationCenter.notification;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.notificationCenter.NotificationCenterView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A club message's page, opened from the notification centre. */
public class CustomNotificationTest extends AppTestBase {

    @Test
    public void aClubMessageShowsItsPageAndIsMarkedRead() {
        // sendClubMessage returns the ids of the notifications it created. The first one is the
        // row matched below.
        int id = BACKEND.sendClubMessage(10, "Pool closed", "The pool is closed on Monday.").get(0);
        NotificationCenterView centre = AppUser.openFromDrawer(AppUser.signIn("sam.rivers@example.com"), R.id.nav_notification_center,
                NotificationCenterView.class);
        AppUser.settle();
        RecyclerView list = AppUser.find(centre.getWindow().getDecorView(), RecyclerView.class);
        AppUser.listRow(list, "Pool closed").findViewById(R.id.notification_more_info).performClick();

        CustomNotificationView message = AppUser.next(centre, CustomNotificationView.class);
        // Settling after the page opens lets its read request reach the backend before the
        // snapshot is taken.
        AppUser.settle();
        // The snapshot is taken after that settle, and orElseThrow fails the test if no
        // notification has the id.
        JsonObject note = BACKEND.snapshot().getAsJsonArray("notifications").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(row -> row.get("NotificationId").getAsInt() == id).findFirst().orElseThrow();
        assertEquals("Pool closed", ((TextView) message.findViewById(R.id.custom_notification_title)).getText().toString());
        WebView page = message.findViewById(R.id.custom_notification_webview);
        assertEquals(note.get("ExternalUri").getAsString(), shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        assertEquals("Read", note.get("State").getAsString());
    }
}
