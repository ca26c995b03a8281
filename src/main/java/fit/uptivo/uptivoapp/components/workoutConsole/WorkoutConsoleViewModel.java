/*
 * Backs the workout console screen. It turns training state and training data into data-bound
 * button visibility, formatted stat text and a workout type icon, and turns button clicks into
 * EventBus posts and service intents. Button flags follow TrainingManager's status stream,
 * observed on the main thread, while heart rate and training data events fill nullable stat fields
 * through updateTrainingStats. The heart rate readout shows the percentage plus one secondary
 * metric, which switchMetric cycles. Start, pause, resume and stop each show a toast and post a
 * TrainingStateChangedEvent; start and stop also start or stop the recording foreground service.
 */
package fit.uptivo.uptivoapp.components.workoutConsole;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.chooseWorkout.ChooseWorkoutView;
import fit.uptivo.uptivoapp.core.workoutRecording.WorkoutRecordingForegroundService;
import fit.uptivo.uptivocommon.model.enums.TrainingState;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;
import fit.uptivo.uptivocommon.model.events.ChangeTrainingTypeEvent;
import fit.uptivo.uptivocommon.model.events.HeartRateDataChangedEvent;
import fit.uptivo.uptivocommon.model.events.training.TrainingDataChangedEvent;
import fit.uptivo.uptivocommon.model.events.training.TrainingStateChangedEvent;
import fit.uptivo.uptivocommon.providers.TrainingManager;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.model.base.BaseModel;
import fit.uptivo.uptivocore.model.event.TrainingGpsEnableEvent;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.util.NavigationHelper;
import fit.uptivo.uptivocore.viewmodel.EventBusViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class WorkoutConsoleViewModel extends EventBusViewModel<BaseModel> {

    private static final String TAG = "WorkoutConsole";

    /**
     * Written only by updateTrainingButtons; the click handlers post events and never touch these
     * flags.
     */
    private boolean isPlayButtonVisible;
    private boolean isResumeButtonVisible;
    private boolean isStopButtonVisible;
    private boolean isPauseButtonVisible;

    /**
     * Null until a value arrives; updateTrainingStats overwrites a field only when given a
     * non-null value, and dur holds whole seconds.
     */
    private Integer prc;
    private Integer hr;
    private Integer cal;
    private Integer upps;
    private Integer dur;

    /**
     * Stays OTHER_WITHOUT_GPS until a ChangeTrainingTypeEvent arrives; it decides both the GPS
     * flag posted by startWorkout and the icon.
     */
    private TrainingTypeEnum trainingType = TrainingTypeEnum.OTHER_WITHOUT_GPS;

    private final TrainingManager trainingManager;
    private final Resources resources;

    enum TrainingMetric {
        BPM,
        UPPS,
        KCAL
    }

    /**
     * Cycle order for the secondary readout in getHr; metricIndex starts at 0, so BPM shows first.
     */
    TrainingMetric[] metricSet = new TrainingMetric[]{ TrainingMetric.BPM, TrainingMetric.UPPS, TrainingMetric.KCAL };
    int metricIndex = 0;

    public WorkoutConsoleViewModel(){
        super(new BaseModel());

        trainingManager = TrainingManager.getInstance(UserProfileProvider.getInstance().get());

        resources = ContextProvider.getInstance().getResources();

        // Status updates are moved to the main thread because updateTrainingButtons notifies data
        // binding, which updates views.
        compositeDisposable.add(
                trainingManager
                        .subjectStatus
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::updateTrainingButtons));

        // Seeds the flags from the current state so the buttons are right before the stream emits
        // again.
        updateTrainingButtons(trainingManager.getCurrentState().getTrainingState());
        // Zeros rather than nulls make getHr and getDur render zero readings instead of empty
        // strings.
        updateTrainingStats(0, 0, 0, 0, 0);
    }

    @Bindable
    public boolean getIsPlayButtonVisible(){
        return isPlayButtonVisible;
    }

    @Bindable
    public boolean getIsResumeButtonVisible(){
        return isResumeButtonVisible;
    }

    @Bindable
    public boolean getIsStopButtonVisible(){
        return isStopButtonVisible;
    }

    @Bindable
    public boolean getIsPauseButtonVisible(){
        return isPauseButtonVisible;
    }

    private void updateTrainingButtons(TrainingState trainingState) {
        // A state not listed here leaves all four flags unchanged, yet all four are still notified
        // below.
        switch (trainingState) {
            case PAUSED:
                isPauseButtonVisible = false;
                isPlayButtonVisible = false;
                isResumeButtonVisible = true;
                isStopButtonVisible = true;
                break;
            case RUNNING:
                isPauseButtonVisible = true;
                isPlayButtonVisible = false;
                isResumeButtonVisible = false;
                isStopButtonVisible = false;
                break;
            case NOT_RUNNING:
                isPauseButtonVisible = false;
                isPlayButtonVisible = true;
                isResumeButtonVisible = false;
                isStopButtonVisible = false;
                break;
        }

        // data binding ids of the four button visibility properties
        notifyPropertyChanged(BR.isPauseButtonVisible);
        notifyPropertyChanged(BR.isPlayButtonVisible);
        notifyPropertyChanged(BR.isResumeButtonVisible);
        notifyPropertyChanged(BR.isStopButtonVisible);
    }


    private void nextMetric() {
        // Wraps around: with three metrics, index 2 becomes 3, which is not below the length, so
        // it resets to 0 and BPM shows again.
        if ( ++metricIndex >= metricSet.length ) {
            metricIndex = 0;
        }

        // The metric text is part of getHr, so the hr property is the one that must refresh.
        notifyPropertyChanged(BR.hr);
    }

    /**
     * Pass null to keep a field's current value. Only hr and dur are notified because cal and upps
     * are shown only inside getHr.
     */
    private void updateTrainingStats(final Integer prc, final Integer hr, final Integer cal, final Integer upps, final Integer dur) {
        if (prc != null) {
            this.prc = prc;
        }

        if (hr != null) {
            this.hr = hr;
        }

        if (cal != null) {
            this.cal = cal;
        }

        if (upps != null) {
            this.upps = upps;
        }

        if (dur != null) {
            this.dur = dur;
        }

        notifyPropertyChanged(BR.hr);
        notifyPropertyChanged(BR.dur);
    }

    @Subscribe
    public void onHeartRateDataChangedEvent(HeartRateDataChangedEvent event){
        // Heart rate events fill only percentage and bpm, so cal, upps and dur keep their last
        // values.
        updateTrainingStats(event.getPercentage(), (int)event.getBpm(), null, null, null);
    }

    @Subscribe
    public void onTrainingDataChanged(TrainingDataChangedEvent event){
        // Calories and upps are rounded to the nearest whole number. The int cast binds before the
        // division, so duration is cut to whole thousandths: 125999 becomes 125, which getDur
        // treats as seconds.
        updateTrainingStats(event.getPercentage(), (int)event.getBpm(), (int)Math.round(event.getCalories()), (int)Math.round(event.getUpps()), (int)event.getDuration() / 1000);
    }

    private SpannableString createTrainingText(final String text, final String units) {
        SpannableString spannableString = new SpannableString(text + units);
        // Only the units part is shrunk to 60 percent; for text "65" and units "%\n130 bpm" the
        // span runs from index 2 to the end.
        spannableString.setSpan(new RelativeSizeSpan(0.6f), text.length(), text.length() + units.length(), 0);

        return spannableString;
    }

    @Bindable
    public SpannableString getDur(){
        // dur is in seconds, so it is scaled back up with a long multiply before formatting, and
        // the mm:ss label sits on a second, smaller line; with no duration yet the text is empty.
        return dur != null ?
                createTrainingText(CalendarHelper.convertToMinutesTimespan(dur * 1000L ), "\nmm:ss") :
                new SpannableString("");
    }

    @Bindable
    public SpannableString getHr(){
        // Needs both percentage and heart rate. The large part is the percentage; the smaller part
        // holds the percent sign and the selected metric with its unit string.
        if (prc != null && hr != null) {
            String metric = "";

            switch (metricSet[metricIndex]) {
                case BPM:
                    metric = hr + " " + resources.getString(R.string.bpm);
                    break;
                case KCAL:
                    metric = cal + " " + resources.getString(R.string.kcal);
                    break;
                case UPPS:
                    metric = upps + " " + resources.getString(R.string.upps);
                    break;
            }

            return createTrainingText(String.valueOf(prc), "%\n" + metric);
        }

        return new SpannableString("");
    }

    public void switchMetric(View view) {
        nextMetric();
    }

    public void startWorkout(View view) {
        Toast.makeText(ContextProvider.getInstance().getActivityContext(), R.string.training_started, Toast.LENGTH_LONG).show();

        // The GPS flag comes from the current training type and is posted before the start event.
        EventBus.getDefault().post(new TrainingGpsEnableEvent(trainingType.isGpsEnabled()));

        EventBus.getDefault().post(TrainingStateChangedEvent.StartedWithoutVoice(trainingType));

        // The recording service starts only after both events are posted.
        startWorkoutRecordingForegroundService();
    }

    private void startWorkoutRecordingForegroundService() {
        Intent intent = new Intent(ContextProvider.getInstance().getActivity(), WorkoutRecordingForegroundService.class);
        intent.setAction(WorkoutRecordingForegroundService.START_FOREGROUND_ACTION);
        // Start and stop both go through startService; only the intent action tells the service
        // which to do.
        ContextProvider.getInstance().getActivity().startService(intent);
    }

    private void stopWorkoutRecordingForegroundService() {
        Intent intent = new Intent(ContextProvider.getInstance().getActivity(), WorkoutRecordingForegroundService.class);
        intent.setAction(WorkoutRecordingForegroundService.STOP_FOREGROUND_ACTION);
        ContextProvider.getInstance().getActivity().startService(intent);
    }

    public void pauseWorkout(View view) {
        Toast.makeText(ContextProvider.getInstance().getActivityContext(), R.string.training_paused, Toast.LENGTH_LONG).show();

        EventBus.getDefault().post(TrainingStateChangedEvent.Paused());
    }

    public void resumeWorkout(View view) {
        Toast.makeText(ContextProvider.getInstance().getActivityContext(), R.string.training_resumed, Toast.LENGTH_LONG).show();

        EventBus.getDefault().post(TrainingStateChangedEvent.Resumed());
    }

    public void stopWorkout(View view) {
        Toast.makeText(ContextProvider.getInstance().getActivityContext(), R.string.training_stopped, Toast.LENGTH_LONG).show();

        // Ends with the current time, stops the recording service, then zeroes the readout right
        // away rather than waiting for new data events.
        EventBus.getDefault().post(TrainingStateChangedEvent.Ended(CalendarHelper.now()));
        stopWorkoutRecordingForegroundService();

        updateTrainingStats(0, 0, 0, 0, 0);
    }

    public void refreshTrainingStats() {
        if (trainingManager.getCurrentState().isPaused() || trainingManager.getCurrentState().isRunning()) {
            // While a workout is active, the totals come from TrainingManager, with duration
            // divided by 1000 as in onTrainingDataChanged; percentage and heart rate are reset to
            // 0.
            updateTrainingStats(0, 0, (int) trainingManager.getCurrentCalories(), (int) trainingManager.getCurrentUpps(), (int) (trainingManager.getCurrentDuration() / 1000));
        }
        else {
            updateTrainingStats(0, 0, 0, 0, 0);
        }
    }

    @Subscribe
    public void onChangeTrainingType(ChangeTrainingTypeEvent event){
        Timber.d(event.getTrainingType().getTrainingName());
        setTrainingType(event.getTrainingType());
    }

    @Bindable
    public Drawable getWorkoutTypeIcon(){
        // Resolved from the current type on every call, so setTrainingType only needs to notify
        // the property.
        return ResourcesCompat.getDrawable(ContextProvider.getInstance().getResources(), trainingType.getIconId(), null);
    }

    private void setTrainingType(TrainingTypeEnum trainingTypeEnum){
        trainingType = trainingTypeEnum;
        notifyPropertyChanged(BR.workoutTypeIcon);
    }

    public void chooseWorkout(View view) {
        // Changing type is refused while a workout is paused or running; the user gets a short
        // toast instead.
        boolean isTrainingStated = trainingManager.getCurrentState().isPaused() || trainingManager.getCurrentState().isRunning();

        if (isTrainingStated) {
            Toast.makeText(ContextProvider.getInstance().getActivity(), resources.getString(R.string.cant_change_workout_type), Toast.LENGTH_SHORT).show();
            return;
        }

        Bundle args = new Bundle();
        NavigationHelper.getInstance().startActivityWithExtras(ChooseWorkoutView.class, args, true);
    }
}
