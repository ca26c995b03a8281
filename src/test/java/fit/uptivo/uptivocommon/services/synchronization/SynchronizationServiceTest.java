/*
 * Exercises SynchronizationService with a signed-in seed user against the test backend. setUp
 * swaps RxJava's schedulers so that timed work waits for the test clock and io and new-thread work
 * runs inline, then signs in and registers for UserProfileSynchronizedEvent. Each test stores a
 * profile through UserProfileProvider, starts the service and triggers a synchronization by bus
 * event, connectivity broadcast or timer. awaitSynchronization then pumps the main looper until
 * the counted events and OkHttp's outstanding calls settle, and only then is the stored or
 * server-side profile checked. After each test the schedulers are reset and the user is signed
 * out.
 */
package fit.uptivo.uptivocommon.services.synchronization;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fit.uptivo.AppTestBase;
import fit.uptivo.backend.BackendServer;
import fit.uptivo.uptivocommon.clients.api.ApiConnection;
import fit.uptivo.uptivocommon.clients.api.auth.AuthManager;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.enums.CachedValues;
import fit.uptivo.uptivocommon.model.events.UserProfileSynchronizedEvent;
import fit.uptivo.uptivocommon.model.events.synchronization.SynchronizationRequestEvent;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.provider.software.CacheProvider;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sync service runs the app's handler (SynchronizeUserProfile, from UptivoApplication's config)
 * for seed user Sam, signed in.
 */
public class SynchronizationServiceTest extends AppTestBase {
    /**
     * User id of the seed account the token belongs to, looked up in the backend snapshot.
     */
    private static final int SAM = 1001;

    /**
     * Replaces the computation scheduler, so time-based work there advances only through
     * advanceTimeBy.
     */
    private final TestScheduler timer = new TestScheduler();
    /**
     * Counts synchronizations over the whole test, so a second wait asks for 2, not 1.
     */
    private int synchronizations;

    @Subscribe
    public void onSynchronized(UserProfileSynchronizedEvent event) {
        synchronizations++;
    }

    @Before
    public void setUp() {
        // The two-minute timer runs on the test clock. The handler's io and new-thread steps run
        // on the threads of the calls they follow, so they are over when the calls are.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> timer);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // A token the test backend issues for the seed user's e-mail, so API calls authenticate as
        // that user.
        AuthManager.getSharedInstance().setAccessToken(BackendServer.tokenFor("sam.rivers@example.com"));
        EventBus.getDefault().register(this);
    }

    /** Signs out: the profile provider keeps the profile for the process, and other tests start signed out. */
    @After
    public void signOut() {
        // Reset first, so no later test inherits the test clock or the inline schedulers.
        RxJavaPlugins.reset();
        UserProfileProvider.getInstance().logout();
    }

    private static void start() {
        // startCommand(0, 1): no flags, start id 1.
        Robolectric.buildService(SynchronizationService.class).create().startCommand(0, 1);
    }

    /**
     * Runs the main thread until the handler has taken the server's answers and its calls have
     * ended, so none of its work outlives the test.
     */
    private void awaitSynchronization(int count) throws Exception {
        // Reads ApiConnection's static okHttpClient by reflection, so the wait can watch its
        // dispatcher.
        Field client = ApiConnection.class.getDeclaredField("okHttpClient");
        client.setAccessible(true);
        Dispatcher calls = ((OkHttpClient) client.get(null)).dispatcher();
        // At most 500 rounds with a 10 ms sleep each, about 5 s, before the assertion below
        // decides.
        for (int i = 0; i < 500; i++) {
            // Each round runs whatever is queued on the main looper, so work posted there can
            // finish.
            shadowOf(Looper.getMainLooper()).idle();
            // Stops only once enough events have arrived and the dispatcher has no call running or
            // queued, so no request is still in flight when the test goes on.
            if (synchronizations >= count && calls.runningCallsCount() + calls.queuedCallsCount() == 0) {
                break;
            }
            Thread.sleep(10);
        }
        // The app's own synchronization service, which the application starts, may answer too.
        assertTrue(synchronizations >= count);
    }

    private static JsonObject samOnServer() {
        // Scans the backend's current users for the seed id; the AssertionError below means the
        // snapshot has no such user.
        for (JsonElement user : BACKEND.snapshot().getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("UserId").getAsInt() == SAM) {
                return user.getAsJsonObject();
            }
        }
        throw new AssertionError("no user " + SAM);
    }

    /** Changes the stored profile as the profile screens do. */
    private static void edit(PersonDTO profile, double weight) {
        profile.setWeight(weight);
        // The modified flag marks the profile for pushing; the second test sees it cleared after a
        // successful push.
        profile.setIsModified(true);
        UserProfileProvider.getInstance().update(profile);
    }

    @Test
    public void aRequestFetchesTheSignedInUsersProfileFromTheServer() throws Exception {
        PersonDTO signedIn = new PersonDTO(); // as sign-in leaves it: the e-mail only
        signedIn.setEmail("sam.rivers@example.com");
        UserProfileProvider.getInstance().update(signedIn);
        start();

        // A request for PersonDTO.class makes the handler fetch the profile; the server's seed
        // values then replace the e-mail-only profile in the cache.
        EventBus.getDefault().post(new SynchronizationRequestEvent(PersonDTO.class));
        awaitSynchronization(1);

        PersonDTO stored = CacheProvider.getInstance().get(CachedValues.USER_PROFILE);
        assertEquals(Integer.valueOf(SAM), stored.getUserId());
        assertEquals("samr", stored.getNickname());
        assertEquals(78.0, stored.getWeight(), 0);
    }

    @Test
    public void anEditedProfileIsPushedWhenTheConnectionReturnsAndOnTheTwoMinuteTimer() throws Exception {
        PersonDTO sam = new PersonDTO();
        sam.setUserId(SAM);
        sam.setEmail("sam.rivers@example.com");
        sam.setNickname("samr");
        sam.setHeight(181.0);
        sam.setZone5Bpm(190);
        // Stored as modified before the service starts, so nothing is pushed until the broadcast.
        edit(sam, 80.0); // while offline
        start();

        Context context = ApplicationProvider.getApplicationContext();
        // The connectivity broadcast is what triggers the first push here.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        awaitSynchronization(1);
        assertEquals(80.0, samOnServer().get("Weight").getAsDouble(), 0);
        assertFalse(UserProfileProvider.getInstance().get().getIsModified());

        edit(UserProfileProvider.getInstance().get(), 79.0);
        // Two minutes on the test clock fire the timer once; the cumulative counter must now reach
        // 2.
        timer.advanceTimeBy(2, TimeUnit.MINUTES);
        awaitSynchronization(2);
        assertEquals(79.0, samOnServer().get("Weight").getAsDouble(), 0);
    }
}
