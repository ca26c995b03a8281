/*
 * Presents one series of an exercise, either a work set or a rest, to data binding and starts its
 * timers. Title and duration text switch on the rest flag, and the series parameters are shown
 * through a nested adapter built once in the constructor. timerStart turns the series into a timer
 * sequence and hands it to the shared TrainingTimerManager.
 */
package fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.seriesAdapter;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.parametersAdapter.SeriesParameterAdapter;
import fit.uptivo.uptivoapp.core.trainingTimer.TimerTypeEnum;
import fit.uptivo.uptivoapp.core.trainingTimer.TrainingTimer;
import fit.uptivo.uptivoapp.core.trainingTimer.TrainingTimerManager;
import fit.uptivo.uptivoapp.models.componentModels.WorkoutExerciseSeriesModel;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.Locale;

public class WorkoutSheetElementSeriesViewModel extends BaseViewModel<WorkoutExerciseSeriesModel> {
	private final Resources resources = ContextProvider.getInstance().getApplicationContext().getResources();
	private SeriesParameterAdapter parametersAdapter;

	WorkoutSheetElementSeriesViewModel(WorkoutExerciseSeriesModel model) {
		super(model);
		createSeriesParameterAdapter();
	}

	@Bindable
	public String getTitle() {
		if (_model.isRest()) {
			return resources.getString(R.string.rest);
		}

		// set_x is a format string filled with the series index, using the device's default
		// locale.
		return String.format(Locale.getDefault(), resources.getString(R.string.set_x), _model.getIndex());
	}

	@Bindable
	public boolean getIsRest() {
		return _model.isRest();
	}

	@Bindable
	public String getDuration() {
		// The same formatted duration feeds either the rest_for or the exercise_for template.
		var duration = CalendarHelper.formattedDuration(_model.getDuration());
		if (_model.isRest()) {
			return String.format(resources.getString(R.string.rest_for), duration);
		}
		return String.format(resources.getString(R.string.exercise_for), duration);
	}

	@Bindable
	public boolean getHasDuration() {
		// Only a parsed duration above 0 counts, so a zero duration reports false.
		return CalendarHelper.fromTimeSpanString(_model.getDuration()) > 0;
	}

	private void createSeriesParameterAdapter() {
		parametersAdapter = new SeriesParameterAdapter(_model.getParameters(), ContextProvider.getInstance());
	}

	public SeriesParameterAdapter getParameters() {
		return parametersAdapter;
	}

	public void timerStart(View view) {
		var trainingTimers = new ArrayList<TrainingTimer>();

		// A rest series queues one REST timer marked last. A work series with a duration queues a
		// fixed 3000 WARMUP timer followed by an EXERCISE timer marked last. A work series with a
		// null duration adds nothing, so start receives an empty list.
		var trainingTimer = new TrainingTimer();
		if (_model.isRest()) {
			trainingTimer.type = TimerTypeEnum.REST;
			trainingTimer.duration = CalendarHelper.fromTimeSpanString(_model.getDuration());
			trainingTimer.isLastTimer = true;

			trainingTimers.add(trainingTimer);
		} else {
			if (_model.getDuration() != null){
				var warmupTimer = new TrainingTimer();
				warmupTimer.type = TimerTypeEnum.WARMUP;
				warmupTimer.duration = 3000L;

				trainingTimer.type = TimerTypeEnum.EXERCISE;
				trainingTimer.duration = CalendarHelper.fromTimeSpanString(_model.getDuration());
				trainingTimer.isLastTimer = true;

				trainingTimers.add(warmupTimer);
				trainingTimers.add(trainingTimer);
			}
		}

		TrainingTimerManager.getInstance().start(trainingTimers);
	}
}
