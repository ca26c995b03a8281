/*
 * Drives the signed-in app through its navigation drawer and checks which rows show for members
 * with and without clubs, the header's logo, the unread badge, that each row opens its screen, and
 * that a members-only brand shows a lock that cannot be dismissed. Data arrives asynchronously, so
 * the tests poll with AppUser.until or settle before they assert. The two @After methods wait for
 * pending calls and clear the process-wide lock, so the next test starts unlocked. shownItems
 * reduces the menu to the titles of rows that actually exist, and the row-list assertions compare
 * against that.
 */
package fit.uptivo.uptivoapp.components.navigation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.activities.ActivitiesView;
import fit.uptivo.uptivoapp.components.biometrics.BiometricsView;
import fit.uptivo.uptivoapp.components.bookings.BookingsView;
import fit.uptivo.uptivoapp.components.challenges.ChallengesView;
import fit.uptivo.uptivoapp.components.clubs.ClubsView;
import fit.uptivo.uptivoapp.components.dashboard.DashboardView;
import fit.uptivo.uptivoapp.components.notificationCenter.NotificationCenterView;
import fit.uptivo.uptivoapp.components.training.TrainingView;
import fit.uptivo.uptivoapp.components.userProfile.UserProfileView;
import fit.uptivo.uptivoapp.components.videos.UserVideoCollectionsView;
import fit.uptivo.uptivoapp.components.welcome.WelcomeView;
import fit.uptivo.uptivoapp.components.workoutSheets.WorkoutSheetsView;
import fit.uptivo.uptivocommon.model.events.ClubsSynchronizedEvent;
import fit.uptivo.uptivocommon.providers.BrandingManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The side drawer, its club-gated items, header and badge; the members-only app lock. */
public class DrawerTest extends AppTestBase {
    /** Calls still under way end first: their events would outlive the app that the base class drops. */
    @After
    public void letCallsEnd() {
        AppUser.settle();
    }

    /** The brand manager keeps the lock for the process; a test's sign-in sets it again. */
    @After
    public void unlock() {
        BrandingManager.getInstance().setIsAppLocked(false);
    }

    @Test
    public void aMemberReachesEveryScreenThroughTheDrawer() {
        Activity training = AppUser.signIn("sam.rivers@example.com");
        // The badge's text view is looked up once and then polled below, so the wait sees its text
        // change as the count loads.
        TextView badge = ((NavigationView) training.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_notification_center)
                .getActionView().findViewById(R.id.menu_unread_notification_text);
        // Clubs and the unread count load separately. The club-gated rows exist only once clubs
        // are in, so asserting earlier would see the menu of a user with no club.
        AppUser.until("the clubs and the unread count arrive", () -> AppUser.drawerItem(training, R.id.nav_clubs) != null
                && "3".contentEquals(badge.getText()));
        // shownItems walks the menu from top to bottom, so this also checks the order of the rows,
        // not just their presence.
        assertEquals(List.of("Training", "Uptivo dashboard", "Notifications", "Biometrics", "My bookings", "Activities", "Challenges",
                "Videos", "Files", "Clubs", "Profile", "Store"), shownItems(training));

        AppUser.tapDrawerItem(training, R.id.nav_dashboard);
        Activity screen = AppUser.next(training, DashboardView.class);
        ViewGroup header = (ViewGroup) ((NavigationView) screen.findViewById(R.id.nav_view)).getHeaderView(0);
        // The header's first child carries the background. The cast fails if that background is
        // anything other than a plain ColorDrawable.
        assertEquals("white behind a club's logo", 0xffffffff, ((ColorDrawable) header.getChildAt(0).getBackground()).getColor());
        ImageView logo = AppUser.find(header, ImageView.class);
        // The first ImageView in the header is taken as the logo. A bitmap of the expected width
        // shows the loaded image reached the view.
        assertEquals("the club's logo, 96 px", 96, ((BitmapDrawable) logo.getDrawable()).getBitmap().getWidth());

        // items and screens run in parallel: the row at index i must open the class at index i, so
        // a new row needs its class at the same index. Each tap is made from the screen just
        // opened, which also checks that every screen carries the drawer.
        int[] items = {R.id.nav_notification_center, R.id.nav_biometrics, R.id.nav_my_activities, R.id.nav_activities,
                R.id.nav_challenges, R.id.nav_videos, R.id.nav_files, R.id.nav_clubs, R.id.nav_user_profile, R.id.nav_training};
        List<Class<? extends Activity>> screens = List.of(NotificationCenterView.class, BiometricsView.class, BookingsView.class,
                ActivitiesView.class, ChallengesView.class, UserVideoCollectionsView.class, WorkoutSheetsView.class, ClubsView.class,
                UserProfileView.class, TrainingView.class);
        for (int i = 0; i < items.length; i++) {
            AppUser.tapDrawerItem(screen, items[i]);
            screen = AppUser.next(screen, screens.get(i));
        }
        AppUser.tapDrawerItem(screen, R.id.nav_store);
        // The store row opens no app screen. It starts a VIEW intent, which the shadow's queue of
        // started activities returns here.
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://store.app.example", store.getDataString());
    }

    @Test
    public void aUserWithNoClubSeesNoClubItems() {
        Activity training = AppUser.signIn("jonas.weber@example.com");
        // With no clubs there is nothing to poll for, so settle lets every pending call finish
        // before the menu is read.
        AppUser.settle();
        assertEquals(List.of("Training", "Uptivo dashboard", "Notifications", "Biometrics", "Challenges", "Profile"), shownItems(training));
    }

    @Test
    public void aClubWithVideosOffHidesVideos() {
        Activity training = AppUser.signIn("ada.moreau@example.com");
        // Waiting for the clubs row matters: before clubs arrive the videos row is absent anyway,
        // so the assertNull below would pass without testing anything.
        AppUser.until("the clubs arrive", () -> AppUser.drawerItem(training, R.id.nav_clubs) != null);
        assertNull(AppUser.drawerItem(training, R.id.nav_videos));
        // The other club-gated rows still show, so only the videos row follows the club's setting.
        for (int item : new int[]{R.id.nav_my_activities, R.id.nav_activities, R.id.nav_files, R.id.nav_store}) {
            assertNotNull(AppUser.drawerItem(training, item));
        }
    }

    @Test
    public void aMembersOnlyBrandLocksTheAppForAUserOfNoClubOfTheBrand() {
        // the app as built for a members-only brand (the application names its brand at start)
        BrandingManager.getInstance().initBrand("thezone", "The Zone");
        // Counts clubs synchronizations, so the test knows when the user's memberships have been
        // checked against the brand.
        ClubsSynchronized synchronizations = new ClubsSynchronized();
        EventBus.getDefault().register(synchronizations);
        // Signing in through the join link for club 20 leaves an invitation pending when the
        // training screen opens.
        WelcomeView welcome = AppUser.open("https://app.fitvendor.example/join/?clubId=20&linkId=riverbank-join");
        AppUser.signInThrough(welcome, welcome.findViewById(R.id.log_in_button), "sam.rivers@example.com");
        AppUser.next(welcome, TrainingView.class);

        // open while the invite is pending, so that it can be taken; declined, the lock shows
        AppUser.until("the offer to join shows", () -> ShadowDialog.getLatestDialog() != null);
        AppUser.until("the user's clubs are in", () -> synchronizations.count > 0);
        // The offer is an androidx dialog, which ShadowAlertDialog does not track. So null here
        // means the framework lock has not shown, even with clubs already synced, while the offer
        // is open.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppUser.until("the lock shows", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog lock = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("The Zone", shadowOf(lock).getTitle().toString());
        assertEquals(lock.getContext().getString(R.string.application_locked), shadowOf(lock).getMessage().toString());
        // Because the lock cannot be cancelled, back or an outside tap cannot dismiss it.
        assertFalse(shadowOf(lock).isCancelable());
    }

    /** Hears the app's clubs synchronizations, as the screens do. */
    public static class ClubsSynchronized {
        /**
         * volatile, because the bus may deliver on another thread while the test thread reads
         * count inside until.
         */
        volatile int count;

        @Subscribe
        public void onClubsSynchronizedEvent(ClubsSynchronizedEvent event) {
            count++;
        }
    }

    /** The titles of the drawer's rows, top to bottom. */
    private static List<String> shownItems(Activity screen) {
        Menu menu = ((NavigationView) screen.findViewById(R.id.nav_view)).getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            // The menu holds every item, including hidden ones. drawerItem gives a row only for
            // items shown, so the titles of hidden items are skipped.
            View row = AppUser.drawerItem(screen, menu.getItem(i).getItemId());
            if (row != null) {
                titles.add(menu.getItem(i).getTitle().toString());
            }
        }
        return titles;
    }
}
