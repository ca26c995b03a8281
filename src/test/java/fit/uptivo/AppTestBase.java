package fit.uptivo;

import com.google.firebase.FirebaseApp;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import fit.uptivo.backend.BackendServer;
import fit.uptivo.uptivoapp.core.PopupManager;
import fit.uptivo.uptivocommon.clients.api.ApiConnection;
import fit.uptivo.uptivocommon.providers.TrainingManager;
import fit.uptivo.uptivocommon.providers.databaseProviders.DBHelper;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Runs a test in Robolectric with the app's application from the manifest. The application installs
 * the default EventBus in its constructor, which a process does once; Robolectric makes an
 * application for every test in one class loader, so the default bus is dropped after each test.
 * DBHelper keeps its database helpers for the process too; they are closed and dropped, so the next
 * test opens its own database in its own application's files. The same goes for the Firebase app,
 * and the backend replacement goes back to its seed.
 */
@RunWith(RobolectricTestRunner.class)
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

    /**
     * Again before each test: a test class with its own Robolectric config runs in another sandbox,
     * with its own backend, and the property is the process's.
     */
    @Before
    public void pointTheAppAtTheBackend() {
        System.setProperty("uptivo.api.baseUrl", BACKEND.baseUrl());
    }

    @After
    public void resetBackend() {
        BACKEND.reset();
    }

    @After
    public void dropDefaultEventBus() throws Exception {
        // Calls to the backend still running would post their answers on a default bus they make
        // anew, which the next test's application could then not install: they end first.
        Field client = ApiConnection.class.getDeclaredField("okHttpClient");
        client.setAccessible(true);
        OkHttpClient okHttpClient = (OkHttpClient) client.get(null);
        for (int i = 0; okHttpClient != null && i < 200 && okHttpClient.dispatcher().runningCallsCount() > 0; i++) {
            Thread.sleep(10);
        }
        Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
        defaultInstance.setAccessible(true);
        defaultInstance.set(null, null);
    }

    @After
    public void dropFirebaseApps() throws Exception {
        Method clear = FirebaseApp.class.getDeclaredMethod("clearInstancesForTest");
        clear.setAccessible(true);
        clear.invoke(null);
    }

    /**
     * The app's training manager is made once a process, for the first signed-in screen; the next
     * test's process (its own application and event bus) makes its own.
     */
    @After
    public void dropTrainingManager() throws Exception {
        Field instance = TrainingManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The pop-up manager keeps the repository of the database it first met; the next test opens its own. */
    @After
    public void dropPopupManager() throws Exception {
        Field instance = PopupManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void dropDatabaseHelpers() throws Exception {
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
}
