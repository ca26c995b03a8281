/*
 * Runs a training manager for a set person through event-bus messages and checks what it reports
 * and stores. setUp starts a training, beat feeds one reading per simulated second, and end posts
 * the end event and loads the stored training. Two results are checked: the last
 * TrainingDataChangedEvent, held in last, and the Training row found through the cached alternate
 * id. The tests cover steady effort, mixed zones, a silent sensor, pausing and cancelling.
 */
package fit.uptivo.uptivocommon.providers;

import android.os.SystemClock;

import fit.uptivo.AppTestBase;
import fit.uptivo.uptivocommon.clients.repository.TrainingRepository;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.model.enums.CachedValues;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;
import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;
import fit.uptivo.uptivocommon.model.events.HeartRateEvent;
import fit.uptivo.uptivocommon.model.events.training.TrainingDataChangedEvent;
import fit.uptivo.uptivocommon.model.events.training.TrainingStateChangedEvent;
import fit.uptivo.uptivocore.provider.software.CacheProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The manager times a training with the wall clock (CalendarHelper.now, Training.start), so those
 * packages are instrumented: their System.currentTimeMillis then reads Robolectric's clock, which
 * the main looper advances tick by tick.
 */
@Config(instrumentedPackages = {"fit.uptivo.uptivocore.util", "fit.uptivo.uptivocommon.model.entity"})
public class TrainingManagerTest extends AppTestBase {
    // Start instant for the Robolectric clock. It is chosen so the age derived from the birth date
    // in setUp is the 40 that kcalPerMinute assumes.
    private static final long MAY_1_2024_10AM_UTC = 1714557600000L;
    // Zone thresholds 50/60/70/80/90 % of 200 bpm; target zone 70-80 %; no points from 190 bpm (95 %).
    private static final double AEROBIC_POINTS_PER_MINUTE = 6;
    private static final double MAXIMUM_POINTS_PER_MINUTE = 8;

    // Overwritten by every data event, so it holds the manager's latest report. The cancel test
    // nulls it to detect any later post.
    private TrainingDataChangedEvent last;

    @Subscribe
    public void onTrainingData(TrainingDataChangedEvent event) {
        last = event;
    }

    @Before
    public void setUp() {
        // Set before the manager is built, so the training's begin and every tick read from this
        // instant.
        SystemClock.setCurrentTimeMillis(MAY_1_2024_10AM_UTC);
        PersonDTO person = new PersonDTO();
        person.setUserId(7);
        person.setGender("Male");
        person.setWeight(80.0);
        person.setBirthDate("1984-01-15T00:00:00");
        // Per the asserts below, a reading counts in the first zone whose bound is at or above it:
        // 150 bpm lands in zone 3, and 185 and 195 bpm in zone 5.
        person.setZone0Bpm(100);
        person.setZone1Bpm(120);
        person.setZone2Bpm(140);
        person.setZone3Bpm(160);
        person.setZone4Bpm(180);
        person.setZone5Bpm(200);
        person.setTargetZoneLowBpm(140);
        person.setTargetZoneHighBpm(160);
        // The instance is not kept; the test reaches it only through the events posted below.
        new TrainingManager(person, TrainingTypeEnum.INDOOR_CYCLING);
        // Registered before the start event, so every data event from the first tick reaches last.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(TrainingStateChangedEvent.Started(TrainingTypeEnum.INDOOR_CYCLING));
    }

    /** Keytel et al. for a man of 80 kg aged 40 (on May 1 2024, born January 1984). */
    private static double kcalPerMinute(int bpm) {
        // Weight and age mirror setUp; dividing by 4.184 turns kJ into kcal. At 150 bpm: (-55.0969
        // + 94.635 + 15.904 + 8.068) / 4.184 ≈ 15.18 kcal.
        return (-55.0969 + 0.6309 * bpm + 0.1988 * 80 + 0.2017 * 40) / 4.184;
    }

    /** The sensor sends one reading a second; the manager ticks once a second. */
    private void beat(int bpm, int seconds) {
        for (int i = 0; i < seconds; i++) {
            // Posting before advancing the clock means each one-second tick sees exactly one fresh
            // reading.
            EventBus.getDefault().post(new HeartRateEvent(bpm, "AA:BB:CC:11:22:33"));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    private Training end() throws Exception {
        // CalendarHelper.now reads the instrumented clock, so the end time matches the ticks
        // already run.
        EventBus.getDefault().post(TrainingStateChangedEvent.Ended(CalendarHelper.now()));
        // The manager leaves the training's alternate id under LATEST_TRAINING; the tests find the
        // stored row through it.
        String alternateId = CacheProvider.getInstance().get(CachedValues.LATEST_TRAINING);
        return new TrainingRepository().getTrainingByAlternateId(alternateId);
    }

    @Test
    public void recordsZoneTimeCaloriesAndPointsOfATraining() throws Exception {
        beat(150, 60);
        Training saved = end();

        // 60 one-second ticks give 60,000 ms.
        assertEquals(60_000, last.getDuration());
        assertEquals(kcalPerMinute(150), last.getCalories(), 1e-6);
        assertEquals(AEROBIC_POINTS_PER_MINUTE, last.getUpps(), 1e-6);
        assertEquals("00:01:00", saved.getZone3Time());
        assertEquals("00:01:00", saved.getTargetZoneTime());
        // The stored total is cast to int, so 15.18 kcal reads 15.
        assertEquals(15, (int) saved.getCaloriesTotal());
        assertEquals(6, (int) saved.getUppsTotal());
        assertEquals(150, (int) saved.getAvgBpm());
    }

    @Test
    public void pointsStopAtNinetyFivePercentAndOnlyTargetZoneTimeCounts() throws Exception {
        beat(150, 60); // 75 %: aerobic, in the target zone
        beat(185, 30); // 93 %: maximum effort, above the target zone
        beat(195, 30); // 98 %: maximum effort, over-training: no points
        Training saved = end();

        // Each 30 s block counts for half a minute of its rate.
        double kcal = kcalPerMinute(150) + kcalPerMinute(185) / 2 + kcalPerMinute(195) / 2;
        assertEquals(kcal, last.getCalories(), 1e-6);
        assertEquals(AEROBIC_POINTS_PER_MINUTE + MAXIMUM_POINTS_PER_MINUTE / 2, last.getUpps(), 1e-6);
        assertEquals("00:01:00", saved.getZone3Time());
        assertEquals("00:01:00", saved.getZone5Time());
        // 185 and 195 bpm both fall in zone 5, so zone 4 gets nothing.
        assertEquals("00:00:00", saved.getZone4Time());
        assertEquals("00:01:00", saved.getTargetZoneTime());
        assertEquals((int) kcal, (int) saved.getCaloriesTotal());
        // 6 + 4 + 0 = 10.
        assertEquals(10, (int) saved.getUppsTotal());
        assertEquals(195, (int) saved.getMaxBpm());
    }

    @Test
    public void aSilentSensorEarnsNothingOnceItsLastReadingIsThirtySecondsOld() throws Exception {
        beat(150, 10); // last reading at 9 s
        // Forty seconds of ticks with no readings at all.
        ShadowLooper.idleMainLooper(40, TimeUnit.SECONDS);
        Training saved = end();

        // The 9 s reading counts up to the tick at 39 s, which finds it 30 s old: 38 s at 150 bpm.
        assertEquals(0, last.getBpm());
        assertEquals(TrainingZoneEnum.NO_ZONE, last.getTrainingZone());
        // Duration keeps counting through the silence: 10 + 40 ticks give 50,000 ms.
        assertEquals(50_000, last.getDuration());
        assertEquals(kcalPerMinute(150) * 38 / 60, last.getCalories(), 1e-6);
        assertEquals(AEROBIC_POINTS_PER_MINUTE * 38 / 60, last.getUpps(), 1e-6);
        assertEquals("00:00:38", saved.getTargetZoneTime());
        // Zone time reaches 39 s, one second more than target-zone time.
        assertEquals("00:00:39", saved.getZone3Time());
    }

    @Test
    public void pausedTimeCountsForNothing() throws Exception {
        beat(150, 30);
        // The 60 s of readings that follow fall inside the pause.
        EventBus.getDefault().post(TrainingStateChangedEvent.Paused());
        beat(150, 60);
        EventBus.getDefault().post(TrainingStateChangedEvent.Resumed());
        beat(150, 30);
        Training saved = end();

        // Only the 30 s before and the 30 s after the pause count.
        assertEquals(60_000, last.getDuration());
        assertEquals(kcalPerMinute(150), last.getCalories(), 1e-6);
        assertEquals(AEROBIC_POINTS_PER_MINUTE, last.getUpps(), 1e-6);
        assertEquals("00:01:00", saved.getZone3Time());
        assertEquals("00:01:00", saved.getTargetZoneTime());
    }

    @Test
    public void aCancelledTrainingIsDeletedAndStopsTicking() throws Exception {
        beat(150, 10);
        EventBus.getDefault().post(TrainingStateChangedEvent.Cancel());
        // Cleared after the cancel, so any event from a later tick would set it again.
        last = null;
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);

        assertNull(last);
        String alternateId = CacheProvider.getInstance().get(CachedValues.LATEST_TRAINING);
        // The cached id no longer finds a stored training.
        assertNull(new TrainingRepository().getTrainingByAlternateId(alternateId));
    }
}
