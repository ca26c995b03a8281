/*
 * Runs a queue of timed intervals one after another with Android CountDownTimer, and publishes the
 * active interval and the run state through two BehaviorSubjects. start fills the queue and
 * startTimer takes its head, emits it and counts it down. Every 500 ms tick re-emits a copy
 * holding the remaining millis. On finish a zero-duration copy is emitted and the next entry is
 * chained in, until an empty queue sets STOPPED. pause drops the countdown and resume rebuilds one
 * from the last emitted duration.
 */
package fit.uptivo.uptivoapp.core.trainingTimer;

import android.os.CountDownTimer;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

public class TrainingTimerManager {
    private static final String TAG = TrainingTimerManager.class.getSimpleName();

    private CountDownTimer countDownTimer;

    /**
     * Intervals not yet begun; each one is removed from the list as it starts.
     */
    List<TrainingTimer> timers = new ArrayList<>();

    /**
     * Latest snapshot of the active interval, replayed to new subscribers; tick, finish, resume
     * and stop read getValue() to carry fields over.
     */
    public final BehaviorSubject<TrainingTimer> subjectDurationTick = BehaviorSubject.create();
    /**
     * Seeded with STOPPED in the constructor, so the getValue() checks in resume and stop always
     * have a value to compare.
     */
    public final BehaviorSubject<TimerStatusEnum> subjectStatus = BehaviorSubject.create();

    private static TrainingTimerManager instance;


    private TrainingTimerManager() {
        subjectStatus.onNext(TimerStatusEnum.STOPPED);
    }

    /**
     * Lazily creates the one shared manager on first call.
     */
    public static TrainingTimerManager getInstance() {
        if (instance == null) {
            instance = new TrainingTimerManager();
        }
        return instance;
    }


    /**
     * Discards the countdown; the remaining time survives only in the last tick snapshot, which
     * resume reads.
     */
    public void pause() {
        subjectStatus.onNext(TimerStatusEnum.PAUSED);
        countDownTimer.cancel();
        countDownTimer = null;
    }

    /**
     * Acts only when paused. It restarts from the last reported remaining time, e.g. a 30000 ms
     * interval paused after a tick of 12400 resumes as a 12400 ms countdown, whose finish chains
     * on like any other.
     */
    public void resume() {
        if (subjectStatus.getValue() == TimerStatusEnum.PAUSED) {
            countDownTimer = new CountDownTimer(subjectDurationTick.getValue().duration, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    TrainingTimerManager.this.countDownTimerTick(millisUntilFinished);
                }
                @Override
                public void onFinish() {
                    TrainingTimerManager.this.countDownTimerFinish();
                }
            };
            this.countDownTimer.start();
            subjectStatus.onNext(TimerStatusEnum.RUNNING);

        }
    }

    public void stop() {
        // Already stopped means no-op; otherwise clearing the queue first means nothing is left to
        // chain to, and the zero snapshot keeps only the interval type.
        if (subjectStatus.getValue() != TimerStatusEnum.STOPPED) {
            timers.clear();
            if (this.countDownTimer != null) {
                this.countDownTimer.cancel();
            }
            this.countDownTimer = null;

            TrainingTimer timer = new TrainingTimer();
            timer.duration = 0L;
            timer.type = subjectDurationTick.getValue().type;

            subjectDurationTick.onNext(timer);

            subjectStatus.onNext(TimerStatusEnum.STOPPED);
        }
    }

    /**
     * Replaces any leftover queue with a copy of the given list; an empty list goes straight to
     * STOPPED via startTimer.
     */
    public void start(List<TrainingTimer> timers) {
        this.timers.clear();
        this.timers.addAll(timers);

        startTimer();
    }


    /**
     * Builds a fresh snapshot per tick instead of mutating the current one, copying every field
     * but duration from the previous value.
     */
    private void countDownTimerTick(long millisUntilFinished) {
        TrainingTimer timer = new TrainingTimer();
        timer.duration = millisUntilFinished;
        timer.type = subjectDurationTick.getValue().type;
        timer.round = subjectDurationTick.getValue().round;
        timer.exercise = subjectDurationTick.getValue().exercise;
        timer.isLastTimer = subjectDurationTick.getValue().isLastTimer;

        subjectDurationTick.onNext(timer);
    }

    /**
     * Emits a final zero reading for the finished interval, then moves to the next queued one.
     */
    private void countDownTimerFinish() {
        TrainingTimer timer = new TrainingTimer();
        timer.duration = 0L;
        timer.type = subjectDurationTick.getValue().type;
        timer.round = subjectDurationTick.getValue().round;
        timer.exercise = subjectDurationTick.getValue().exercise;
        timer.isLastTimer = subjectDurationTick.getValue().isLastTimer;

        subjectDurationTick.onNext(timer);
        startTimer();
    }


    private void startTimer() {
        // Cancels any earlier countdown so two never tick at once.
        if(this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }

        TrainingTimer timer = null;
        if (timers.size() > 0) {
            timer = timers.get(0);
        }

        if (timer != null){
            subjectStatus.onNext(TimerStatusEnum.RUNNING);

            // Removes the head, so the queue shrinks by one per started interval.
            timers.remove(timer);

            // The first emission carries the full duration, before any tick.
            subjectDurationTick.onNext(timer);

            this.countDownTimer = new CountDownTimer(timer.duration, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    TrainingTimerManager.this.countDownTimerTick(millisUntilFinished);
                }
                @Override
                public void onFinish() {
                    TrainingTimerManager.this.countDownTimerFinish();
                }
            }.start();
        } else {
            // Queue exhausted, so the run ends.
            subjectStatus.onNext(TimerStatusEnum.STOPPED);
        }
    }
}
