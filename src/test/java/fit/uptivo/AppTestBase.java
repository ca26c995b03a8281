/*
 * A base class for app tests that keeps one BackendServer for the whole JVM run and resets,
 * between tests, the process-wide state the app leaves behind. Static initialisation starts the
 * server, points the app's base URL at it and installs a fallback uncaught-exception handler. Two
 * @Before methods point the URL at the server again and mark the network as validated. The @After
 * methods restore the backend's seed and, through reflection, null the static fields of EventBus,
 * FirebaseApp, the app's managers, the Bluetooth services and the database helpers, so each test's
 * fresh application builds its own. awaitRow lets a test wait for data the app sent to the
 * backend.
 */
package fit.uptivo;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.FirebaseApp;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import fit.uptivo.backend.BackendServer;
import fit.uptivo.uptivoapp.core.PopupManager;
import fit.uptivo.uptivoapp.core.TrainingVoiceManager;
import fit.uptivo.uptivocommon.clients.api.ApiConnection;
import fit.uptivo.uptivocommon.providers.ClubManager;
import fit.uptivo.uptivocommon.providers.HRSensorManager;
import fit.uptivo.uptivocommon.providers.LocationTrainingManager;
import fit.uptivo.uptivocommon.providers.TrainingManager;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocommon.providers.databaseProviders.DBHelper;
import fit.uptivo.uptivocommon.services.bluetooth.BaseBluetoothService;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs a test in Robolectric with the app's application from the manifest. The application installs
 * the default EventBus in its constructor, which a process does once; Robolectric makes an
 * application for every test in one class loader, so the default bus is dropped after each test.
 * DBHelper keeps its database helpers for the process too; they are closed and dropped, so the next
 * test opens its own database in its own application's files. The same goes for the Firebase app,
 * and the backend replacement goes back to its seed.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTestBase {
    /** The backend replacement, one for the run; the app's REST client is pointed at it. */
    protected static final BackendServer BACKEND = BackendServer.start();

    static {
        System.setProperty("uptivo.api.baseUrl", BACKEND.baseUrl());
        // Android has a default handler for exceptions a background thread doesn't catch; a plain
        // JVM has none, and Crashlytics' handler then ends the whole test run. This one reports them.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
                System.err.println("Uncaught in " + thread.getName() + ":");
                error.printStackTrace();
            });
        }
    }

    /** Runs the app until a row of the backend's table passes the test; gives that row. */
    protected static JsonObject awaitRow(String table, Predicate<JsonObject> test) {
        // Up to 500 rounds, each a fresh snapshot followed by AppUser.settle (30 main-looper idles
        // with 10 ms sleeps), so a row that never comes fails only after at least 150 seconds.
        for (int i = 0; i < 500; i++) {
            for (JsonElement row : BACKEND.snapshot().getAsJsonArray(table)) {
                // Rows are tried in the table's order; the first one that passes is returned, even
                // when later rows pass too.
                if (test.test(row.getAsJsonObject())) {
                    return row.getAsJsonObject();
                }
            }
            AppUser.settle();
        }
        throw new AssertionError("the backend's " + table + " did not get the row");
    }

    /**
     * Again before each test: a test class with its own Robolectric config runs in another sandbox,
     * with its own backend, and the property is the process's.
     */
    @Before
    public void pointTheAppAtTheBackend() {
        System.setProperty("uptivo.api.baseUrl", BACKEND.baseUrl());
    }

    /**
     * The phone is online: its network reaches the internet, as Android checks (validated), which
     * WorkManager waits for before work that needs a connection.
     */
    @Before
    public void goOnline() {
        ConnectivityManager connectivity = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        // A fresh capabilities object, so only the two capabilities added below are present.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Attached to the network currently reported as active, so code that asks for the active
        // network's capabilities sees them.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    @After
    public void resetBackend() {
        // Each test starts from the backend's seed data, whatever the previous test wrote.
        BACKEND.reset();
    }

    @After
    public void dropDefaultEventBus() throws Exception {
        // Calls to the backend still running would post their answers on a default bus they make
        // anew, which the next test's application could then not install: they end first.
        Field client = ApiConnection.class.getDeclaredField("okHttpClient");
        client.setAccessible(true);
        OkHttpClient okHttpClient = (OkHttpClient) client.get(null);
        // Waits at most 200 rounds of 10 ms, about two seconds, while the shared OkHttp client
        // still has calls in flight; the wait is skipped when the field is null.
        for (int i = 0; okHttpClient != null && i < 200 && okHttpClient.dispatcher().runningCallsCount() > 0; i++) {
            Thread.sleep(10);
        }
        // The field is EventBus's static default instance; nulling it makes the next getDefault
        // build a new bus.
        Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
        defaultInstance.setAccessible(true);
        defaultInstance.set(null, null);
        // Work of this test's app still ending on other threads (timers, Rx, Firebase) may make a
        // default bus anew just after: it is dropped once more when that work has had its time.
        Thread.sleep(200);
        defaultInstance.set(null, null);
    }

    @After
    public void dropFirebaseApps() throws Exception {
        // Invoked by reflection because it is not public; it empties FirebaseApp's registry of
        // apps, so the next application can initialise its own.
        Method clear = FirebaseApp.class.getDeclaredMethod("clearInstancesForTest");
        clear.setAccessible(true);
        clear.invoke(null);
    }

    /** The app keeps invites pending for the process (a link sets them); they go with it. */
    @After
    public void dropPendingInvites() {
        ClubManager.getInstance().setPendingJoinTo(null, null);
        ClubManager.getInstance().setPendingJoinUserTo(null, null);
    }

    /** The pop-up manager keeps the repository of the database it first met; the next test opens its own. */
    @After
    public void dropPopupManager() throws Exception {
        Field instance = PopupManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Nulling the static instance lets the next test's use of PopupManager start from a new
        // one against its own database.
        instance.set(null, null);
    }

    /**
     * The training's managers are the process's, made on first use and registered on the bus of
     * that test: dropped with it (untouched, as the bus may be gone), so the next test's app makes
     * its own.
     */
    @After
    public void dropTrainingManagers() throws Exception {
        // HRSensorManager names its static field _instance, while the three classes below use
        // instance; each name must match the class's field, or getDeclaredField throws
        // NoSuchFieldException.
        Field sensors = HRSensorManager.class.getDeclaredField("_instance");
        sensors.setAccessible(true);
        sensors.set(null, null);
        for (Class<?> type : new Class<?>[]{TrainingManager.class, LocationTrainingManager.class, TrainingVoiceManager.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // The Bluetooth services keep the adapter and its scanner for the process.
        for (String name : new String[]{"bluetoothAdapter", "bluetoothManager", "BLEScanner"}) {
            Field field = BaseBluetoothService.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        // Reset together with the fields above, so the flag agrees with the nulled adapter,
        // manager and scanner.
        Field initialized = BaseBluetoothService.class.getDeclaredField("isInitialized");
        initialized.setAccessible(true);
        initialized.set(null, false);
    }

    @After
    public void dropDatabaseHelpers() throws Exception {
        // Both helpers are handled the same way: closed when open, so the database is released,
        // then nulled so DBHelper makes a new one for the next test's application.
        for (String name : new String[]{"baseAppDB", "trainerAppDB"}) {
            Field field = DBHelper.class.getDeclaredField(name);
            field.setAccessible(true);
            OrmLiteSqliteOpenHelper helper = (OrmLiteSqliteOpenHelper) field.get(null);
            if (helper != null) {
                helper.close();
            }
            field.set(null, null);
        }
    }

    /** The signed-in profile the provider keeps in memory is the process's: dropped with the test's app. */
    @After
    public void dropUserProfile() throws Exception {
        Field person = UserProfileProvider.class.getDeclaredField("person");
        person.setAccessible(true);
        // The provider singleton itself is kept; only its person field is nulled.
        person.set(UserProfileProvider.getInstance(), null);
    }
}
