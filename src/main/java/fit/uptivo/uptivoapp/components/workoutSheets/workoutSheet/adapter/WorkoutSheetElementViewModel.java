/*
 * Backs one row of the workout sheet list, which may be an exercise, a rest, a group header or a
 * group element. It turns the row's item model into bindable text, flags, a color and two child
 * adapters, both built once in the constructor from the item's series and group parameters.
 * timerStart starts training timers: a rest item gets one REST timer lasting its rest time, and a
 * group with a group duration starts its own timer list. openExercise opens the exercise screen
 * with the item's serialized exercise data.
 */
package fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.parametersAdapter.SeriesParameterAdapter;
import fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.seriesAdapter.WorkoutSheetElementSeriesAdapter;
import fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.exercise.WorkoutExerciseView;
import fit.uptivo.uptivoapp.core.trainingTimer.TimerTypeEnum;
import fit.uptivo.uptivoapp.core.trainingTimer.TrainingTimer;
import fit.uptivo.uptivoapp.core.trainingTimer.TrainingTimerManager;
import fit.uptivo.uptivoapp.models.componentModels.WorkoutSheetItemModel;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.util.NavigationHelper;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class WorkoutSheetElementViewModel extends BaseViewModel<WorkoutSheetItemModel>
{
    final Resources resources = ContextProvider.getInstance().getResources();
    private SeriesParameterAdapter groupParametersAdapter;
    private WorkoutSheetElementSeriesAdapter workoutSheetElementSeriesAdapter;

    WorkoutSheetElementViewModel(WorkoutSheetItemModel elementModel)
    {
        super(elementModel);

        createGroupParameterAdapter();
        createSeriesAdapter();
    }

    @Bindable
    public String getText()
    {
        // Rest rows have no exercise name, so they show the localized rest label, and getNotes
        // returns an empty string for them.
        if (_model.isRest())
            return resources.getString(R.string.rest);
        else
            return _model.getName();
    }

    @Bindable
    public String getNotes()
    {
        if (_model.isRest())
            return "";
        else
            return _model.getNotes();
    }

    @Bindable
    public boolean getHasNotes()
    {
        // Tests the model's raw notes rather than getNotes, so the result ignores whether the item
        // is a rest.
        return _model.getNotes() != null && !_model.getNotes().isEmpty();
    }

    @Bindable
    public String getDuration()
    {
        // rest_for is a format pattern that receives the formatted rest duration.
        return String.format(resources.getString(R.string.rest_for), CalendarHelper.formattedDuration(_model.getRest()));
    }

    @Bindable
    public boolean getHasDuration()
    {
        // Rest is stored as a time span string; when it parses to 0 the duration is hidden.
        return CalendarHelper.fromTimeSpanString(_model.getRest()) > 0;
    }

    @Bindable
    public String getPictureUri()
    {
        return _model.getPictureUri();
    }

    @Bindable
    public boolean getIsRest()
    {
        return _model.isRest();
    }

    @Bindable
    public boolean getIsExercise()
    {
        return _model.isExercise();
    }

    @Bindable
    public boolean getIsGroupHeader()
    {
        return _model.isGroupHeader();
    }

    @Bindable
    public boolean getIsGroupElement()
    {
        return _model.isGroupElement();
    }

    @Bindable
    public boolean getHasGroupDuration()
    {
        return _model.getHasGroupDuration();
    }

    @Bindable
    public int getColor()
    {
        // Group items are tinted with the second zone color and all other items are transparent;
        // both colors come from application resources.
        if (_model.isGroup())
            return ResourcesCompat.getColor(ContextProvider.getInstance().getApplicationContext().getResources(), R.color.secondZone, null);
        else
            return ResourcesCompat.getColor(ContextProvider.getInstance().getApplicationContext().getResources(), R.color.transparent, null);
    }

    private void createSeriesAdapter()
    {
        workoutSheetElementSeriesAdapter = new WorkoutSheetElementSeriesAdapter(_model.getSeries(), ContextProvider.getInstance());
    }

    @Bindable
    public WorkoutSheetElementSeriesAdapter getSeriesAdapter()
    {
        return workoutSheetElementSeriesAdapter;
    }

    private void createGroupParameterAdapter()
    {
        groupParametersAdapter = new SeriesParameterAdapter(_model.getGroupParameters(), ContextProvider.getInstance());
    }

    @Bindable
    public SeriesParameterAdapter getGroupParameters()
    {
        return groupParametersAdapter;
    }

    @SuppressWarnings("unused")
    public void timerStart(View view)
    {
        List<TrainingTimer> timers = new ArrayList<>();
        TrainingTimer timer = new TrainingTimer();

        // Only rest items and groups with a group duration start timers; a tap on any other item
        // does nothing.
        if (_model.isRest())
        {
            timer.type = TimerTypeEnum.REST;

            // The rest time span string is parsed into the timer duration, and the timer is marked
            // as the last and only one in the list.
            timer.duration = CalendarHelper.fromTimeSpanString(_model.getRest());

            timer.isLastTimer = true;
            timers.add(timer);

            TrainingTimerManager.getInstance().start(timers);
        }
        else if (_model.isGroup() && _model.getHasGroupDuration())
            TrainingTimerManager.getInstance().start(_model.getGroupTimer());
    }

    @SuppressWarnings("unused")
    public void openExercise(View view)
    {
        Bundle extras = new Bundle();
        // The exercise goes to the next screen as a serialized string under the workoutExercise
        // key.
        extras.putString("workoutExercise", _model.getSerializedWorkoutExerciseDTO());

        NavigationHelper.getInstance().startActivityWithExtras(WorkoutExerciseView.class, extras, true);
    }
}
