package fit.uptivo.uptivoapp.components.fitnessTest;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.biometrics.BiometricsView;
import fit.uptivo.uptivoapp.models.componentModels.FitnessTestModel;
import fit.uptivo.uptivocommon.model.events.HeartRateEvent;
import fit.uptivo.uptivocommon.providers.FitnessTestManager;
import fit.uptivo.uptivocommon.providers.IFitnessTestManager;
import fit.uptivo.uptivocommon.workers.MeasuresGroupUploadWorker;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Job I2: the YMCA step test from the biometrics, its score and rating, saved and uploaded. */
public class FitnessTestTest extends AppTestBase {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Runnable belt;

    @Before
    public void setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context);
        // Robolectric's media player plays a source it has been told of: the countdown's beep.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + R.raw.beep),
                new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    @After
    public void tearDown() throws Exception {
        main.removeCallbacks(belt);
        WorkManagerTestInitHelper.closeWorkDatabase();
        WorkManagerImpl.setDelegate(null);
        forgetTheTest();
    }

    /**
     * The test's model and manager are made once per class loader, the manager on the database of
     * the test that first used it: the next test gets a model and a manager of its own, made when
     * first used.
     */
    private static void forgetTheTest() throws Exception {
        Field model = FitnessTestModel.class.getDeclaredField("instance");
        model.setAccessible(true);
        model.set(null, null);
        Constructor<FitnessTestManager> make = FitnessTestManager.class.getDeclaredConstructor();
        make.setAccessible(true);
        IFitnessTestManager[] made = new IFitnessTestManager[1];
        Field manager = FitnessTestManager.class.getDeclaredField("instance");
        manager.setAccessible(true);
        manager.set(null, Proxy.newProxyInstance(IFitnessTestManager.class.getClassLoader(), new Class<?>[]{IFitnessTestManager.class},
                (proxy, method, arguments) -> {
                    if (made[0] == null) {
                        made[0] = make.newInstance();
                    }
                    try {
                        return method.invoke(made[0], arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }));
    }

    /**
     * The user's heart-rate belt sends the rate every second from now on: 80 bpm while the countdown
     * runs, 150 while stepping (the screens' clock runs as their countdowns do), 100 in the rest.
     */
    private void wearBelt() {
        long from = SystemClock.uptimeMillis();
        belt = new Runnable() {
            @Override
            public void run() {
                long seconds = (SystemClock.uptimeMillis() - from) / 1000;
                EventBus.getDefault().post(new HeartRateEvent(seconds < 12 ? 80 : seconds < 195 ? 150 : 100, "457"));
                main.postDelayed(this, 1000);
            }
        };
        main.post(belt);
    }

    @Test
    public void theStepTestScoresAndRatesTheRecoveryAndUploadsIt() throws Exception {
        BiometricsView biometrics = AppUser.drawer(AppUser.signIn("sam.rivers@example.com"), R.id.nav_biometrics, BiometricsView.class);
        AppUser.awaitText(biometrics.getWindow().getDecorView(), "More info");
        AppUser.tap(biometrics, "More info");
        FitnessTestView overview = AppUser.next(biometrics, FitnessTestView.class);
        AppUser.awaitText(overview.getWindow().getDecorView(), "Average");
        AppUser.tap(overview, "Start");
        FitnessTestIntroView intro = AppUser.next(overview, FitnessTestIntroView.class);
        wearBelt();
        AppUser.tap(intro, "Start");
        FitnessTestWorkView work = AppUser.next(intro, FitnessTestWorkView.class);
        FitnessTestRestView rest = AppUser.next(work, FitnessTestRestView.class);
        FitnessTestResultView result = AppUser.next(rest, FitnessTestResultView.class);
        View screen = result.getWindow().getDecorView();
        // 80 bpm before, 150 at the end of stepping, 100 after the minute of rest: 163 - 100
        AppUser.awaitText(screen, "Test completed");
        assertNotNull(AppUser.findText(screen, "Average"));
        assertNotNull(AppUser.findText(screen, "80 bpm"));
        assertNotNull(AppUser.findText(screen, "150 bpm"));

        WorkManager workManager = WorkManager.getInstance(context);
        for (WorkInfo info : workManager.getWorkInfosByTag(MeasuresGroupUploadWorker.class.getName()).get()) {
            WorkManagerTestInitHelper.getTestDriver(context).setAllConstraintsMet(info.getId());
        }
        JsonObject test = null;
        for (int i = 0; i < 500 && test == null; i++) {
            AppUser.settle();
            for (JsonElement group : BACKEND.snapshot().getAsJsonArray("measureGroups")) {
                test = group.getAsJsonObject().getAsJsonObject("CustomData");
            }
        }
        assertNotNull("the test reached the backend", test);
        assertEquals(63, test.get("Score").getAsInt());
        assertEquals(100, test.get("Hr1MinPost").getAsInt());
        assertEquals("Average", test.get("Rating").getAsString());
    }
}
