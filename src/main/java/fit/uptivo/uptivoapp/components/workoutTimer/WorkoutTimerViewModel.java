/*
 * Presents the current training timer: subscribes on the main thread to TrainingTimerManager's
 * duration ticks and status changes and turns them into bindable labels, a color, visibility flags
 * and a countdown number. Each tick stores the latest TrainingTimer and refreshes the timer label.
 * Each status change refreshes the other bound properties and toggles the window's keep-screen-on
 * flag. flagCountDown allows one countdown trigger per RUNNING status: it is cleared when RUNNING
 * arrives, and set again when the countdown value or final long beep fires, or when stop is
 * pressed. Pause, resume and stop are view handlers that forward to the manager.
 */
package fit.uptivo.uptivoapp.components.workoutTimer;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.core.trainingTimer.TimerStatusEnum;
import fit.uptivo.uptivoapp.core.trainingTimer.TrainingTimer;
import fit.uptivo.uptivoapp.core.trainingTimer.TrainingTimerManager;
import fit.uptivo.uptivocore.model.base.BaseModel;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class WorkoutTimerViewModel extends BaseViewModel<BaseModel> {

    private static final String TAG = "WorkoutTimer";

    private final Resources resources = ContextProvider.getInstance().getResources();
    private TrainingTimer trainingTimer;

    private int countDownValue = 0;
    private boolean flagCountDown = true;

    public WorkoutTimerViewModel() {
        super(new BaseModel());

        // Ticks are observed on the main thread because they update bound properties and may play
        // sound; the subscription is held in compositeDisposable.
        compositeDisposable.add(TrainingTimerManager.getInstance().subjectDurationTick.observeOn(AndroidSchedulers.mainThread()).subscribe(trainingTimer -> {
            this.trainingTimer = trainingTimer;
            notifyPropertyChanged(BR.timerLabel);

            // On the last timer no countdown number is set; a single long beep plays once its
            // duration reaches zero.
            if(trainingTimer.isLastTimer) {
                if(trainingTimer.duration <= 0 && !flagCountDown) {
                    WorkoutTimerFragment.beeep();
                    flagCountDown = true;
                }
            }
            else {
                // For other timers the countdown is set once, when 3000 ms or less remain, rounded
                // up to whole seconds: 2400 ms gives ceil(2.4) = 3 and 800 ms gives 1.
                if(trainingTimer.duration <= 3000 && !flagCountDown) {
                    setCountDownValue((int)(Math.ceil(trainingTimer.duration/1000d)));
                    flagCountDown = true;
                }
            }
        }));

        compositeDisposable.add(TrainingTimerManager.getInstance().subjectStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(timerStatusEnum -> {

            Timber.tag(TAG).d("Timer status: %s", timerStatusEnum.name());
            notifyPropertyChanged(BR.roundLabel);
            notifyPropertyChanged(BR.exerciseLabel);
            notifyPropertyChanged(BR.timerColor);
            notifyPropertyChanged(BR.isTimerRunning);
            notifyPropertyChanged(BR.isTimerControlsVisible);

            // Every change into RUNNING, a resume included, re-arms the one-shot countdown check
            // in the tick handler.
            if(timerStatusEnum == TimerStatusEnum.RUNNING) {
                flagCountDown = false;
            }

            // The screen stays on for every status except STOPPED, paused included.
            setKeepScreenOn(timerStatusEnum != TimerStatusEnum.STOPPED);
        }));
    }

    /**
     * Puts the second argument on a full-size first line, then a newline and the first argument at
     * half size; the span runs from the newline to the end of the text.
     */
    private SpannableString getTaggedValue(String value, String label) {
        String secondLine = "\n" + value;
        String spanTxt = label + secondLine;
        SpannableString notes = new SpannableString(spanTxt);
        notes.setSpan(new RelativeSizeSpan(0.5f), label.length(), label.length() + secondLine.length(), 0);
        return notes;
    }

    @Bindable
    public SpannableString getTimerLabel() {
        String label;
        String value;

        if(trainingTimer != null) {
            switch (trainingTimer.type) {
                case REST:
                    // Adding 999 ms before formatting lifts a partial second to the next whole
                    // one, e.g. 2001 ms becomes 3000 ms.
                    value = CalendarHelper.convertToMinutesTimespan(trainingTimer.duration + 999);
                    label = resources.getString(R.string.rest);
                    // The time string is passed second, so it fills the large first line and the
                    // localized word sits on the smaller line beneath.
                    return getTaggedValue(label, value);
                case WARMUP:
                    // Warmup is formatted with the seconds helper; rest and exercise use the
                    // minutes helper.
                    value = CalendarHelper.convertToSecondsTimespan(trainingTimer.duration + 999l);
                    label = resources.getString(R.string.ready);
                    return getTaggedValue(label, value);
                case EXERCISE:
                    value = CalendarHelper.convertToMinutesTimespan(trainingTimer.duration + 999l);
                    label = resources.getString(R.string.go);
                    return getTaggedValue(label, value);
            }
        }

        // Used before the first tick and for any other timer type; the result is just a newline.
        return getTaggedValue("", "");
    }

    @Bindable      
    public String getRoundLabel() {
        String value = "";
        String name = "";

        // A null or empty round yields "\n", so the label keeps two blank lines.
        if(trainingTimer != null && trainingTimer.round != null && !trainingTimer.round.isEmpty()) {
            value = trainingTimer.round;
            name = "Round";
        }

        return value + "\n" + name;
    }

    @Bindable      
    public String getExerciseLabel() {
        String value = "";
        String name = "";

        if(trainingTimer != null && trainingTimer.exercise != null && !trainingTimer.exercise.isEmpty()) {
            value = trainingTimer.exercise;
            name = "Exercise";
        }

        return value + "\n" + name;
    }

    @Bindable      
    public Boolean getIsTimerRunning() {
        // True while paused too, because only STOPPED counts as not running.
        return TrainingTimerManager.getInstance().subjectStatus.getValue() != TimerStatusEnum.STOPPED;
    }

    @Bindable
    public int getTimerColor() {
        // Rest is grey; warmup, exercise, any other type and the state before the first tick all
        // use the primary color.
        if(trainingTimer != null) {
            switch (trainingTimer.type) {
                case REST:
                    return ResourcesCompat.getColor(resources, R.color.grey, null);
                case WARMUP:
                case EXERCISE:
                    return ResourcesCompat.getColor(resources, R.color.colorPrimary, null);
            }
        }

        return ResourcesCompat.getColor(resources, R.color.colorPrimary, null);
    }



    public void timerPause(View view) {
        TrainingTimerManager.getInstance().pause();
        // Clears any countdown in progress; on resume the RUNNING status re-arms the check, so
        // 3000 ms or less remaining sets it again on the next tick.
        setCountDownValue(0);
    }

    public void timerResume(View view) {
        TrainingTimerManager.getInstance().resume();
    }

    public void timerStop(View view) {
        // Set before stopping so ticks arriving after the stop cannot trigger a countdown.
        flagCountDown = true;
        TrainingTimerManager.getInstance().stop();
        setCountDownValue(0);
    }

    @Bindable
    public boolean getIsTimerControlsVisible() {
        return TrainingTimerManager.getInstance().subjectStatus.getValue() == TimerStatusEnum.PAUSED;
    }

    @Bindable
    public int getCountDownValue() {
        return countDownValue;
    }

    public void setCountDownValue(int countDownValue) {
        this.countDownValue = countDownValue;
        notifyPropertyChanged(BR.countDownValue);
    }

    private void setKeepScreenOn(boolean value) {
        // The flag change only takes effect once setAttributes hands the params back to the window
        // of the activity held by ContextProvider.
        Window window = ContextProvider.getInstance().getActivity().getWindow();
        WindowManager.LayoutParams winParams = window.getAttributes();
        if(value)
            winParams.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        else
            winParams.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        window.setAttributes(winParams);
    }
}
