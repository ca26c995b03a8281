/*
 * Drives the step-test screens: each screen's instance reads and writes the shared
 * FitnessTestModel, listens for heart-rate events on the bus and moves the user on through
 * NavigationHelper. Control runs from queryFitnessTestData and the chart on the overview, to
 * shiftData and startWork on the work screen, where a main-thread Handler ticks each second, to
 * startRest and stopRest on the rest screen, which save the test and open the result screen. The
 * result getters compare the model's test with the previous one, and the gauge getters derive the
 * rating bands from the user's age and sex. Callers must call unregister when a screen goes away;
 * it also cancels the work timer and any pending load.
 */
package fit.uptivo.uptivoapp.components.fitnessTest;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.Bindable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.FitnessTestModel;
import fit.uptivo.uptivocommon.model.IFitnessRatingData;
import fit.uptivo.uptivocommon.model.dto.MeasureValueDTO;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.enums.Gender;
import fit.uptivo.uptivocommon.model.enums.StepTestYmcaRatingFemaleEnum;
import fit.uptivo.uptivocommon.model.enums.StepTestYmcaRatingMaleEnum;
import fit.uptivo.uptivocommon.model.events.FitnessRatingsEvent;
import fit.uptivo.uptivocommon.model.events.HeartRateEvent;
import fit.uptivo.uptivocommon.providers.IFitnessTestProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.provider.software.metronome.MetronomeProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.util.InternetHelper;
import fit.uptivo.uptivocore.util.NavigationHelper;
import fit.uptivo.uptivocore.viewmodel.EventBusViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * View model shared by the YMCA 3-minute step test screens. Every screen creates its own
 * instance; the test itself lives in the FitnessTestModel singleton, so a test started on the work
 * screen is finished on the rest screen and shown on the result screen.
 *
 * The flow: the overview loads the past scores, the work phase steps to the metronome for 180
 * seconds while the heart rate is sampled every minute, and the minute of rest that follows gives
 * the recovery rate the score and rating come from. A heart rate over 85% of the maximum stops the
 * test at once; it is then saved as stopped and its score counts the seconds stepped.
 */
public class FitnessTestViewModel extends EventBusViewModel<FitnessTestModel> {

    private static final String TAG = "FitnessTestViewModel";

    /**
     * Seconds of stepping; the heart rate is taken after each of the three minutes.
     */
    private static final int WORK_SECONDS = 180;
    /**
     * The seated minute after stepping; its last heart rate is the recovery rate that is rated.
     */
    private static final long REST_MILLIS = 60 * 1000L;
    /**
     * The rest screen's countdown ends a few frames after the rest was started, never before.
     * This margin only absorbs clock rounding.
     */
    private static final long REST_END_MARGIN_MILLIS = 500L;

    /**
     * Used by queryFitnessTestData to read the past measures; set by initialiseInjections.
     */
    @Inject
    IFitnessTestProvider fitnessTestProvider;
    /**
     * Consulted only when the load fails, to log whether the device was online.
     */
    @Inject
    InternetHelper internetHelper;

    private final Resources resources;
    private final NavigationHelper navigationHelper = NavigationHelper.getInstance();

    private boolean isLoading;
    /**
     * Separates "not loaded yet" from "loaded and empty", since both leave lastMeasure null; only
     * a successful load sets it.
     */
    private boolean isDataLoaded;
    /**
     * The newest past score, read from the measures; null when the user has none.
     */
    private MeasureValueDTO lastMeasure;

    /**
     * Latest rate from HeartRateEvent, 0 until the first event arrives; every stage of the test
     * records this value as it stands at that moment.
     */
    private int currentBpm;
    /**
     * True only between startWork and finishWork or stopWork; the 85% check in onHeartRateEvent
     * runs only while it is set.
     */
    private boolean isWorking;
    /**
     * Guards stopRest, so a second call, or one without startRest, saves nothing.
     */
    private boolean isResting;
    /**
     * Taken from elapsedRealtime, which keeps counting while the device sleeps, unlike the uptime
     * clock used for the work ticks.
     */
    private long restStartedAt;
    /**
     * Bound to the main looper, so workTick runs on the same thread as the heart-rate events and
     * the two never update the model at the same time.
     */
    private final Handler workHandler = new Handler(Looper.getMainLooper());
    /**
     * Seconds stepped so far; startWork resets it and workTick advances it.
     */
    private int workSeconds;
    /**
     * uptimeMillis at startWork, the base every tick's due time is counted from.
     */
    private long workStartedAt;

    public FitnessTestViewModel() {
        super(FitnessTestModel.getInstance());
        // Injection first: queryFitnessTestData uses fitnessTestProvider.
        initialiseInjections();
        resources = ContextProvider.getInstance().getActivity().getResources();
    }

    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    @Override
    public void unregister() {
        super.unregister();
        // EventBusViewModel leaves the subscriptions alone, so they are dropped here.
        stopWork();
        // A disposed CompositeDisposable disposes anything added later at once, so this instance
        // cannot load data again after unregister.
        compositeDisposable.dispose();
    }

    //region Overview

    /**
     * Loads the tests of this session into the model and the past scores from the provider. The
     * scores reach the screen as a FitnessRatingsEvent, which builds the chart.
     */
    public void queryFitnessTestData() {
        setIsLoading(true);
        // The session's tests are reloaded into the model first, so getTestDate can already fall
        // back to the model's date before the past scores arrive.
        _model.loadFitnessTest();

        // Fetched on the io scheduler and delivered on the main thread, the thread the bindable
        // fields are read on.
        compositeDisposable.add(fitnessTestProvider.getFitnessTestMeasures()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Local tests that could not be read come back as null entries. Offline the
                    // list is not sorted, so the order is fixed here: oldest first.
                    List<MeasureValueDTO> measures = result.stream()
                            .filter(Objects::nonNull)
                            .sorted(Comparator.comparing(MeasureValueDTO::getTimestamp))
                            .collect(Collectors.toList());

                    // The list is sorted oldest first, so the last entry is the newest test; e.g.
                    // timestamps 100, 300 and 200 give the one at 300.
                    lastMeasure = measures.isEmpty() ? null : measures.get(measures.size() - 1);
                    // Set before notifyChange, so getShowFirstFitnessTest can turn true when the
                    // list is empty.
                    isDataLoaded = true;
                    setIsLoading(false);
                    // Refreshes every binding at once, as lastMeasure feeds the score, the date
                    // and both visibility flags.
                    notifyChange();

                    // Measures without a value are dropped here because FitnessRating unboxes the
                    // value; they still count for lastMeasure above.
                    List<FitnessRating> ratings = measures.stream()
                            .filter(measure -> measure.getValue() != null)
                            .map(FitnessRating::new)
                            .collect(Collectors.toList());
                    EventBus.getDefault().post(new FitnessRatingsEvent(ratings));
                }, throwable -> {
                    // isDataLoaded keeps its old value, so after a failed first load the
                    // first-test invitation stays hidden.
                    Timber.tag(TAG).e(throwable, "Failed to load fitness test measures (online: %b)",
                            internetHelper.isConnected());
                    setIsLoading(false);
                }));
    }

    /**
     * Builds the history chart from the ratings queryFitnessTestData posted: one point per past
     * test, x the test time, y the score.
     */
    public void setFitnessRatingChartData(List<? extends IFitnessRatingData> fitnessRatings) {
        _model.setData(fitnessRatings);

        List<Entry> entries = new ArrayList<>();
        for (IFitnessRatingData rating : fitnessRatings) {
            // Every rating must be this class's FitnessRating, as the ones queryFitnessTestData
            // posts are; any other IFitnessRatingData throws ClassCastException here.
            FitnessRating fitnessRating = (FitnessRating) rating;
            entries.add(new Entry(fitnessRating.time, fitnessRating.score));
        }

        LineData lineData = new LineData();
        // With no ratings the chart gets an empty LineData instead of a data set with no entries.
        if (!entries.isEmpty()) {
            LineDataSet dataSet = new LineDataSet(entries, null);
            int color = ResourcesCompat.getColor(resources, R.color.accent_color, null);
            dataSet.setColor(color);
            dataSet.setCircleColor(color);
            dataSet.setLineWidth(3f);
            dataSet.setDrawValues(false);
            dataSet.setHighlightEnabled(false);
            lineData.addDataSet(dataSet);
        }

        _model.setLineData(lineData);
        notifyPropertyChanged(BR.fitnessRatingChartData); // fitnessRatingChartData
    }

    @Bindable
    public LineData getFitnessRatingChartData() {
        return _model.getLineData();
    }

    public void startTest(View view) {
        navigationHelper.startActivity(FitnessTestIntroView.class, true);
    }

    @Bindable
    public boolean getIsLoading() {
        return isLoading;
    }

    private void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
        notifyPropertyChanged(BR.isLoading); // isLoading
    }

    /**
     * True once the scores are loaded and there are none: the screen invites to a first test.
     */
    @Bindable
    public boolean getShowFirstFitnessTest() {
        return isDataLoaded && lastMeasure == null;
    }

    @Bindable
    public boolean getShowFitnessTestScore() {
        // Depends only on the past measures, not on a test taken in this session.
        return lastMeasure != null;
    }

    @Bindable
    public String getTestDate() {
        // Measure timestamps are in seconds, hence the factor 1000 for Date; without a past
        // measure the model's own test date is used.
        Date date = lastMeasure != null
                ? new Date(lastMeasure.getTimestamp() * 1000L)
                : _model.getTestDate();
        // Two CalendarHelper classes are in use: the fully qualified one formats this date, the
        // imported one formats durations.
        return date != null ? fit.uptivo.uptivocommon.utils.CalendarHelper.parseDate(date) : "";
    }

    //endregion

    //region Gauge scale

    public float getScaleMin() {
        return 0f;
    }

    /**
     * The best score the user's age can reach: the one at the lowest excellent recovery rate.
     */
    public float getScaleMax() {
        // With no person in the model isFemale is false, so the male table sets the scale.
        return isFemale()
                ? StepTestYmcaRatingFemaleEnum.EXCELLENT.getScoreThreshold(_model.getAge())
                : StepTestYmcaRatingMaleEnum.EXCELLENT.getScoreThreshold(_model.getAge());
    }

    /**
     * One tick at each rating boundary, from very poor up to good, between the two ends of the
     * scale.
     */
    public List<Float> getThresholds() {
        // For a scale maximum M and the six band highs t0 to t5, the list reads 0, t0, t1, t2, t3,
        // t4, t5, M: eight ticks.
        List<Float> thresholds = new ArrayList<>();
        thresholds.add(getScaleMin());
        for (int threshold : getScoreThresholds()) {
            thresholds.add((float) threshold);
        }
        thresholds.add(getScaleMax());
        return thresholds;
    }

    /**
     * Where the low (red) section ends, in percent of the scale: very poor and poor scores.
     */
    public int lowThreshold() {
        // Index 1 is the POOR band's high; e.g. with a POOR high of 40 and a scale maximum of 160,
        // the red section ends at 25%.
        return percentOfScale(getScoreThresholds()[1]);
    }

    /**
     * Where the medium (orange) section ends, in percent of the scale: up to above average. Good
     * and excellent scores are in the high section.
     */
    public int mediumThreshold() {
        // Index 4 is the ABOVE_AVERAGE band's high, turned into a percentage the same way as in
        // lowThreshold.
        return percentOfScale(getScoreThresholds()[4]);
    }

    private int percentOfScale(int score) {
        float max = getScaleMax();
        // A maximum of zero or less yields 0 instead of dividing by it; Math.round rounds halves
        // up, so 12.5 becomes 13.
        return max > 0 ? Math.round(score * 100f / max) : 0;
    }

    /**
     * The highest score of each band from very poor to good, for the user's age and sex.
     */
    private int[] getScoreThresholds() {
        // The order of both arrays is relied on: lowThreshold reads index 1, mediumThreshold index
        // 4, and getRating maps each index to its band name.
        int age = _model.getAge();
        if (isFemale()) {
            return new int[]{
                    StepTestYmcaRatingFemaleEnum.VERY_POOR.getScoreThreshold(age),
                    StepTestYmcaRatingFemaleEnum.POOR.getScoreThreshold(age),
                    StepTestYmcaRatingFemaleEnum.BELOW_AVERAGE.getScoreThreshold(age),
                    StepTestYmcaRatingFemaleEnum.AVERAGE.getScoreThreshold(age),
                    StepTestYmcaRatingFemaleEnum.ABOVE_AVERAGE.getScoreThreshold(age),
                    StepTestYmcaRatingFemaleEnum.GOOD.getScoreThreshold(age)};
        }
        return new int[]{
                StepTestYmcaRatingMaleEnum.VERY_POOR.getScoreThreshold(age),
                StepTestYmcaRatingMaleEnum.POOR.getScoreThreshold(age),
                StepTestYmcaRatingMaleEnum.BELOW_AVERAGE.getScoreThreshold(age),
                StepTestYmcaRatingMaleEnum.AVERAGE.getScoreThreshold(age),
                StepTestYmcaRatingMaleEnum.ABOVE_AVERAGE.getScoreThreshold(age),
                StepTestYmcaRatingMaleEnum.GOOD.getScoreThreshold(age)};
    }

    /**
     * The same test as the model uses when it rates a test: any gender but female is rated with
     * the male table.
     */
    private boolean isFemale() {
        PersonDTO person = _model.getPersonDTO();
        // Case is ignored, so "Female" and "FEMALE" both match; a null person or gender counts as
        // not female.
        return person != null && person.getGender() != null
                && person.getGender().equalsIgnoreCase(Gender.FEMALE.getName());
    }

    //endregion

    //region Work

    /**
     * Forgets the test left in the model and starts a new one. The last saved test becomes the
     * previous one, which the result screen compares against.
     */
    public void shiftData() {
        _model.loadFitnessTest();
        _model.shift();
        notifyChange();
    }

    /**
     * Starts stepping: the metronome beats at beatsPerMinute, the resting heart rate is kept, and
     * the rate is taken after each minute. After the third minute the rest screen opens.
     */
    public void startWork(int beatsPerMinute) {
        // The start time and the pre-test rate are taken before the metronome starts, so the
        // resting rate is the last one seen before stepping, or 0 if no heart-rate event has come
        // in yet.
        _model.setWorkStartTime(new Date());
        _model.setHrPreTest(currentBpm);
        isWorking = true;

        MetronomeProvider.getInstance().start(beatsPerMinute);

        // Removes any tick left over from an earlier start, so calling startWork twice does not
        // run two timers.
        disposeWork();
        workSeconds = 0;
        workStartedAt = SystemClock.uptimeMillis();
        // The first tick is due one second after the start; e.g. a start at uptime 5000 puts the
        // ticks at 6000, 7000 and so on.
        workHandler.postAtTime(workTick, workStartedAt + 1000L);
    }

    /**
     * One second of stepping, on the main thread's clock (the screens' countdowns run on it too);
     * each is posted at its own time from the start, so the seconds do not drift.
     */
    private final Runnable workTick = new Runnable() {
        @Override
        public void run() {
            // Counting before the checks makes tick n the end of second n, so the 60th tick, at
            // start plus 60 seconds, records the first minute.
            workSeconds++;
            if (workSeconds == 60) {
                _model.setHrAt1Min(currentBpm);
            } else if (workSeconds == 120) {
                _model.setHrAt2Min(currentBpm);
            } else if (workSeconds == WORK_SECONDS) {
                _model.setHrAt3Min(currentBpm);
                finishWork();
                // Returning without reposting ends the timer; finishWork has already moved on to
                // the rest screen.
                return;
            }
            // Due times are counted from workStartedAt rather than from now, so a late tick does
            // not push the later ones back: after the tenth tick the next is due at start plus
            // 11000 ms, however late the tenth ran.
            workHandler.postAtTime(this, workStartedAt + (workSeconds + 1) * 1000L);
        }
    };

    /**
     * Stops stepping without a result, as when the work screen is left. The test is not saved.
     */
    public void stopWork() {
        // The metronome is stopped only if stepping was under way; the pending tick is removed in
        // any case.
        if (isWorking) {
            isWorking = false;
            MetronomeProvider.getInstance().stop();
        }
        disposeWork();
    }

    private void disposeWork() {
        // Only callbacks of this Runnable are removed; nothing else posted to the main looper is
        // touched.
        workHandler.removeCallbacks(workTick);
    }

    /**
     * The three minutes are done: the rate at the stop is kept and the minute of rest begins.
     */
    private void finishWork() {
        // isWorking is cleared first, so a heart-rate event arriving after this no longer triggers
        // the 85% stop.
        isWorking = false;
        MetronomeProvider.getInstance().stop();
        _model.setHrAtStop(currentBpm);
        _model.setWorkStopTime(new Date());

        // The test is not saved yet; stopRest saves it once the recovery rate is in, working on
        // the same shared model from the rest screen's instance.
        navigationHelper.startActivity(FitnessTestRestView.class, false);
    }

    /**
     * A heart rate over 85% of the maximum ends the test for the user's safety. It is saved as
     * not completed, scored on the seconds stepped.
     */
    private void stopForMaxHeartRate() {
        // stopWork clears isWorking, so the events that follow cannot call this a second time.
        stopWork();
        _model.setIsMaxHrThresholdExceeded(true);
        _model.setHrAtStop(currentBpm);
        _model.setWorkStopTime(new Date());
        _model.setIsTestCompleted(false);
        // Saved at once, before the result screen opens, since no rest phase follows a stopped
        // test.
        _model.save();

        navigationHelper.startActivity(FitnessTestResultView.class, false);
    }

    //endregion

    //region Rest

    public void startRest() {
        isResting = true;
        // No timer runs in this class for the rest; it ends only when stopRest is called.
        restStartedAt = SystemClock.elapsedRealtime();
    }

    /**
     * Ends the rest. When the minute is over, the heart rate now is the recovery rate: the test
     * is rated, saved and the result screen opens. A rest left before the minute is over (the
     * screen was left) ends without a result; the rest starts again with the screen.
     */
    public void stopRest() {
        if (!isResting) {
            return;
        }
        isResting = false;

        // With REST_MILLIS at 60000 and the margin at 500, any stop after 59.5 seconds counts as a
        // full rest: a stop at 59.8 s is rated, one at 30 s is dropped.
        if (SystemClock.elapsedRealtime() - restStartedAt < REST_MILLIS - REST_END_MARGIN_MILLIS) {
            return;
        }

        // The rate at the moment of the stop is the recovery rate; it is 0 if no event has come
        // in.
        _model.setHr1MinPost(currentBpm);
        _model.setIsTestCompleted(true);
        _model.save();

        navigationHelper.startActivity(FitnessTestResultView.class, false);
    }

    //endregion

    //region Heart rate

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHeartRateEvent(HeartRateEvent event) {
        currentBpm = event.getHeartRate();
        notifyPropertyChanged(BR.currentBpm); // currentBpm
        notifyPropertyChanged(BR.currentBpmPercentage); // currentBpmPercentage

        // The check is strict, so a rate exactly at the threshold keeps the test going; during
        // rest or on the result screen a high rate only updates the display.
        if (isWorking && currentBpm > _model.getThreshold85hrMax()) {
            stopForMaxHeartRate();
        }
    }

    @Bindable
    public String getCurrentBpm() {
        // Zero or less, the value before any event, is shown as "--".
        return currentBpm > 0 ? String.valueOf(currentBpm) : "--";
    }

    /**
     * The current rate in percent of the maximum heart rate.
     */
    @Bindable
    public String getCurrentBpmPercentage() {
        if (currentBpm <= 0 || _model.getHrMax() <= 0) {
            return "--";
        }
        // Example: 150 bpm with a maximum of 190 gives 78.9, shown as "79%".
        return String.format(Locale.getDefault(), "%d%%", Math.round(currentBpm * 100f / _model.getHrMax()));
    }

    //endregion

    //region Result

    /**
     * Speaks the outcome, the score and the rating.
     */
    public void tellResults() {
        // The score is rounded to an int before formatting, so the spoken score has no decimals.
        String text = String.format(Locale.getDefault(),
                resources.getString(R.string.fitness_test_result_speech),
                getTestResult(), Math.round(getScore()), getRating());
        // voiceManager is static on FitnessTestModel, so every screen speaks through the same one.
        FitnessTestModel.voiceManager.tellSpeech(text);
    }

    /**
     * The score of the test in the model (the one just taken, or the last of this session), else
     * the newest past score.
     */
    @Bindable
    public float getScore() {
        if (_model.getScore() != null) {
            return _model.getScore();
        }
        if (lastMeasure != null && lastMeasure.getValue() != null) {
            return lastMeasure.getValue().floatValue();
        }
        return 0f;
    }

    @Bindable
    public Drawable getScoreChangeDrawable() {
        return getChangeDrawable(_model.getScorePercentageChange());
    }

    @Bindable
    public String getScorePercentageChange() {
        return formatChange(_model.getScorePercentageChange());
    }

    /**
     * The rating of the score: the band whose highest score the score does not exceed, excellent
     * above them all.
     */
    @Bindable
    public String getRating() {
        // The score is rounded before the comparison: 40.4 becomes 40 and rates as POOR when that
        // band's high is 40, while 40.5 becomes 41 and moves up a band.
        int score = Math.round(getScore());
        int[] thresholds = getScoreThresholds();
        int[] names = {R.string.very_poor, R.string.poor, R.string.below_average, R.string.average,
                R.string.above_average, R.string.good};
        for (int i = 0; i < thresholds.length; i++) {
            if (score <= thresholds[i]) {
                return resources.getString(names[i]);
            }
        }
        return resources.getString(R.string.excellent);
    }

    /**
     * Whether the test ran to the end or was stopped by the heart rate.
     */
    @Bindable
    public String getTestResult() {
        return resources.getString(_model.getIsMaxHrThresholdExceeded()
                ? R.string.fitness_test_stopped
                : R.string.fitness_test_completed);
    }

    /**
     * How long the user stepped, e.g. "3 m".
     */
    @Bindable
    public String getTestStoppedAt() {
        return CalendarHelper.formattedDuration(_model.getTestInterruptedAtTime());
    }

    @Bindable
    public Drawable getTestStoppedAtChangeDrawable() {
        return getChangeDrawable(_model.getTestStoppedAtPercentageChange());
    }

    @Bindable
    public String getTestStoppedAtPercentageChange() {
        return formatChange(_model.getTestStoppedAtPercentageChange());
    }

    @Bindable
    public String getHrPreTest() {
        return formatBpm(_model.getHrPreTest());
    }

    @Bindable
    public Drawable getHrPreTestChangeDrawable() {
        return getChangeDrawable(_model.getHrPreTestPercentageChange());
    }

    @Bindable
    public String getHrPreTestPercentageChange() {
        return formatChange(_model.getHrPreTestPercentageChange());
    }

    @Bindable
    public String getHrAtStop() {
        return formatBpm(_model.getHrAtStop());
    }

    @Bindable
    public Drawable getHrAtStopChangeDrawable() {
        return getChangeDrawable(_model.getHrAtStopPercentageChange());
    }

    @Bindable
    public String getHrAtStopPercentageChange() {
        return formatChange(_model.getHrAtStopPercentageChange());
    }

    /**
     * The reminder to repeat the test is offered once a test has been completed.
     */
    @Bindable
    public boolean getIsReminderCheckVisible() {
        return _model.getIsTestCompleted();
    }

    @Bindable
    public boolean getIsReminderEnabled() {
        return _model.getIsReminderEnabled();
    }

    /**
     * A new listener is built on each call; it writes to the shared model, so the choice outlives
     * this screen's view model.
     */
    public CompoundButton.OnCheckedChangeListener getOnReminderChangeListener() {
        return (compoundButton, isChecked) -> {
            // Only a real change is stored, so the listener firing on bind stores nothing.
            if (_model.getIsReminderEnabled() != isChecked) {
                _model.setIsReminderEnabled(isChecked);
                notifyPropertyChanged(BR.isReminderEnabled); // isReminderEnabled
            }
        };
    }

    private String formatBpm(Integer bpm) {
        // Null and non-positive rates both show as "--", e.g. a missing pre-test rate; 72 shows as
        // "72 " followed by the bpm string.
        return bpm != null && bpm > 0
                ? String.format(Locale.getDefault(), "%d %s", bpm, resources.getString(R.string.bpm))
                : "--";
    }

    /**
     * Empty without a previous test to compare with.
     */
    private String formatChange(Integer percentageChange) {
        // The sign is always printed: 5 gives "+5%", -3 gives "-3%" and 0 gives "+0%".
        return percentageChange != null
                ? String.format(Locale.getDefault(), "%+d%%", percentageChange)
                : "";
    }

    /**
     * An arrow up for a rise, down for a fall, nothing when unchanged or not comparable.
     */
    private Drawable getChangeDrawable(Integer percentageChange) {
        if (percentageChange == null || percentageChange == 0) {
            return null;
        }
        return ResourcesCompat.getDrawable(resources,
                percentageChange > 0 ? R.drawable.ic_arrow_up_green : R.drawable.ic_arrow_down_green,
                null);
    }

    //endregion

    /**
     * One point of the history chart, taken from a past test's measure: when it was taken, in
     * milliseconds (the chart labels it as a date), and its score.
     */
    private static final class FitnessRating implements IFitnessRatingData {
        private final float time;
        private final float score;

        private FitnessRating(MeasureValueDTO measure) {
            // Converted from seconds to milliseconds, the unit getTestDate also uses.
            time = measure.getTimestamp() * 1000f;
            // Requires a non-null value; queryFitnessTestData drops measures without one before
            // building these.
            score = measure.getValue().floatValue();
        }
    }
}
