/*
 * Drives the training stats and controls on the video player screen. Heart-rate, training-data and
 * training-type events from the event bus update cached values, which bindable getters format as
 * two-line texts with a smaller unit; refreshTrainingStats reloads them from the TrainingManager
 * singleton. The start/stop toggle either starts training or asks for confirmation and then stops
 * it. Starting posts GPS and started events and starts the recording service. Training counts as
 * active while it is running or paused, which gates both the toggle and workout-type selection.
 */
package fit.uptivo.uptivoapp.components.videos;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.chooseWorkout.ChooseWorkoutView;
import fit.uptivo.uptivoapp.core.workoutRecording.WorkoutRecordingForegroundService;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;
import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class VideoPlayerViewModel extends EventBusViewModel<BaseModel> {
    /**
     * Training type used when starting; changed only through ChangeTrainingTypeEvent, and it picks
     * the workout icon.
     */
    TrainingTypeEnum trainingType = TrainingTypeEnum.OTHER_WITHOUT_GPS;
    private final TrainingManager trainingManager;
    private final Resources resources;
    /**
     * Cached stats, null until first set; each getter shows an empty text while its value is null.
     * Durations are held in seconds.
     */
    private Integer upps;
    private Integer cal;
    private Integer dur;
    private Integer hr;
    private Integer prc;
    private Integer zone;


    public VideoPlayerViewModel() {
        trainingManager = TrainingManager.getInstance(UserProfileProvider.getInstance().get());
        resources = ContextProvider.getInstance().getResources();
    }

    /**
     * Read on each call from the intent of the activity the provider currently holds.
     */
    public String getOriginRef() { return ContextProvider.getInstance().getActivity().getIntent().getStringExtra("originRef");}

    private SpannableString createTrainingText(String value, String unit) {
        SpannableString ss = new SpannableString(value + unit);
        // Only the unit part is scaled to 60%. Example: value 250 with the kcal unit (a newline
        // plus kcal, 5 characters) gives a span over indexes 3 to 8.
        ss.setSpan(new RelativeSizeSpan(0.6f), value.length(), value.length() + unit.length(), 0);
        return ss;
    }

    /**
     * Null arguments keep the previous cached value, so heart-rate events can update just hr,
     * percentage and zone; all five bindable stats are re-notified whichever changed.
     */
    private void updateTrainingStats(Integer percentage, Integer hr, Integer trainingZone, Integer calories, Integer upps, Integer duration) {
        if (percentage != null) {
            this.prc = percentage;
        }
        if (hr != null) {
            this.hr = hr;
        }
        if (trainingZone != null) {
            this.zone = trainingZone;
        }
        if (calories != null) {
            this.cal = calories;
        }
        if (upps != null) {
            this.upps = upps;
        }
        if (duration != null) {
            this.dur = duration;
        }
        notifyPropertyChanged(BR.cal);
        notifyPropertyChanged(BR.hrPrc);
        notifyPropertyChanged(BR.dur);
        notifyPropertyChanged(BR.upps);
        notifyPropertyChanged(BR.zoneColor);
    }

    public void refreshTrainingStats() {
        if (trainingManager.getCurrentState().isPaused() || trainingManager.getCurrentState().isRunning()) {
            // Percentage, bpm and zone are reset to 0 and filled in by the next event. Calories,
            // upps and duration come from the manager, with duration turned from milliseconds to
            // seconds, e.g. 125000 ms gives 125.
            updateTrainingStats(0, 0, 0, (int) trainingManager.getCurrentCalories(), (int) trainingManager.getCurrentUpps(), (int) (trainingManager.getCurrentDuration() / 1000L));
        } else {
            // With no active training every stat shows as 0 rather than blank.
            updateTrainingStats(0, 0, 0,0, 0, 0);
        }
    }

    @Bindable
    public SpannableString getCal() {
        if (cal != null) {
            return createTrainingText(String.valueOf(cal), "\nkcal");
        } else {
            return new SpannableString("");
        }
    }

    @Bindable
    public SpannableString getDur() {
        if (dur != null) {
            // Seconds are turned back into milliseconds for the helper, e.g. 125 becomes 125000.
            return createTrainingText(CalendarHelper.convertToMinutesTimespan((long) dur * 1000), "\nmm:ss");
        } else {
            return new SpannableString("");
        }
    }

    @Bindable
    public SpannableString getHrPrc() {
        if (prc != null && hr != null) {
            // The percentage is the large part; the percent sign and the bpm line form the scaled
            // unit, e.g. 72 and 130 give 72%, a newline, then 130 bpm.
            return createTrainingText(String.valueOf(prc), "%\n" + hr + " bpm");
        } else {
            return new SpannableString("");
        }
    }

    @Bindable
    public SpannableString getUpps() {
        if (upps != null) {
            return createTrainingText(String.valueOf(upps), "\n" + resources.getString(R.string.upps));
        } else {
            return new SpannableString("");
        }
    }
    @Bindable
    public int getZoneColor() {
        if (zone != null) {
            // 0 is returned only while no zone has been cached; after a refresh or stop the zone
            // is 0 and goes through TrainingZoneEnum.get like any other id.
            return TrainingZoneEnum.get(zone).getColor();
        } else {
            return 0;
        }
    }
    @Subscribe
    public void onHeartRateDataChangedEvent(HeartRateDataChangedEvent heartRateDataChangedEvent) {
        // Heart-rate events carry no calories, upps or duration, so those pass as null and keep
        // their cached values.
        updateTrainingStats(heartRateDataChangedEvent.getPercentage(), (int) heartRateDataChangedEvent.getBpm(), heartRateDataChangedEvent.getTrainingZone().getZoneId(), null, null, null);
    }

    @Subscribe
    public void onTrainingDataChanged(TrainingDataChangedEvent trainingDataChangedEvent) {
        // Calories and upps are rounded to the nearest whole number; the duration is divided by
        // 1000 to go from milliseconds to seconds.
        updateTrainingStats(trainingDataChangedEvent.getPercentage(), (int) trainingDataChangedEvent.getBpm(), trainingDataChangedEvent.getTrainingZone().getZoneId(), (int) Math.round(trainingDataChangedEvent.getCalories()), (int) Math.round(trainingDataChangedEvent.getUpps()), (int) trainingDataChangedEvent.getDuration() / 1000);
    }

    @Subscribe
    public void onChangeTrainingType(ChangeTrainingTypeEvent changeTrainingTypeEvent) {
        Timber.d(changeTrainingTypeEvent.getTrainingType().getTrainingName());
        setTrainingType(changeTrainingTypeEvent.getTrainingType());
    }
    @Bindable
    public Drawable getWorkoutTypeIcon() {
        return ResourcesCompat.getDrawable(ContextProvider.getInstance().getResources(), trainingType.getIconId(), null);
    }

    private void setTrainingType(TrainingTypeEnum trainingType) {
        this.trainingType = trainingType;
        notifyPropertyChanged(BR.workoutTypeIcon);
    }

    /**
     * Stops only on Yes; No or cancelling leaves the training going.
     */
    public void showStopTrainingDialog() {
        String stopTrainingConfirmText = resources.getString(R.string.stop_training_confirmation);
        String trainingText = resources.getString(R.string.training);
        AlertDialog.Builder builder = new AlertDialog.Builder(ContextProvider.getInstance().getActivity());
        builder.setTitle(trainingText)
                .setMessage(stopTrainingConfirmText)
                .setCancelable(true)
                .setPositiveButton(R.string.dialog_yes, (dialog, which) -> stopTraining())
                .setNegativeButton(R.string.dialog_no, (dialog, which) -> {
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Posts the GPS flag for the current type before the started event, then starts the recording
     * service and re-notifies the button.
     */
    private void startTraining() {
        Toast.makeText(ContextProvider.getInstance().getActivityContext(), R.string.training_started, Toast.LENGTH_LONG).show();
        EventBus.getDefault().post(new TrainingGpsEnableEvent(trainingType.isGpsEnabled()));
        EventBus.getDefault().post(TrainingStateChangedEvent.StartedWithoutVoice(trainingType));
        startWorkoutRecordingForegroundService();
        updateStartStopButtonStatus();
    }

    private void stopTraining() {
        Toast.makeText(ContextProvider.getInstance().getActivityContext(), R.string.training_stopped, Toast.LENGTH_LONG).show();
        // The end event carries the current time; stats are zeroed afterwards so the panel no
        // longer shows the finished session.
        EventBus.getDefault().post(TrainingStateChangedEvent.Ended(CalendarHelper.now()));
        stopWorkoutRecordingForegroundService();
        updateStartStopButtonStatus();
        updateTrainingStats(0, 0, 0,0, 0, 0);
    }

    public void togglePlayStop(View view) {
        // A paused session counts as in training too, so it is also stopped through the dialog.
        if (trainingManager.getCurrentState().isPaused() || trainingManager.getCurrentState().isRunning()) {
            showStopTrainingDialog();
        } else {
            startTraining();
        }
    }

    public void chooseWorkout(View view) {
        if (trainingManager.getCurrentState().isPaused() || trainingManager.getCurrentState().isRunning()) {
            Toast.makeText(ContextProvider.getInstance().getActivity(), resources.getString(R.string.cant_change_workout_type), Toast.LENGTH_SHORT).show();
        } else {
            Bundle bundle = new Bundle();
            // Passes a sensor-based orientation to the workout chooser in the extras bundle.
            bundle.putInt("orientation", ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            NavigationHelper.getInstance().startActivityWithExtras(ChooseWorkoutView.class, bundle, true);
        }
    }

    @Bindable
    public boolean getIsInTraining() {
        return trainingManager.getCurrentState().isPaused() || trainingManager.getCurrentState().isRunning();
    }

    /**
     * Start and stop both go through startService; only the intent action differs.
     */
    private void startWorkoutRecordingForegroundService() {
        Intent startIntent;
        startIntent = new Intent(ContextProvider.getInstance().getActivity(), WorkoutRecordingForegroundService.class);
        startIntent.setAction(WorkoutRecordingForegroundService.START_FOREGROUND_ACTION);
        ContextProvider.getInstance().getActivity().startService(startIntent);
    }

    private void stopWorkoutRecordingForegroundService() {
        Intent stopIntent;
        stopIntent = new Intent(ContextProvider.getInstance().getActivity(), WorkoutRecordingForegroundService.class);
        stopIntent.setAction(WorkoutRecordingForegroundService.STOP_FOREGROUND_ACTION);
        ContextProvider.getInstance().getActivity().startService(stopIntent);
    }


    /**
     * isInTraining is read from the manager each time, so this notification alone refreshes the
     * button.
     */
    public void updateStartStopButtonStatus() {
        notifyPropertyChanged(BR.isInTraining);
    }
}
