/*
 * Backs the header row of the workout sheet list: the sheet's name, description, duration with
 * exercise count, equipment list and a five-step intensity meter. Step n of the meter takes the
 * intensity's color when the intensity is at least n and grey otherwise, so intensity 3 fills
 * steps 1 to 3. The equipment adapter is built once in the constructor from the sheet's equipment
 * list, and its item count also decides whether the equipment section is shown.
 */
package fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.equipmentAdapter.EquipmentAdapter;
import fit.uptivo.uptivoapp.models.componentModels.WorkoutSheetModel;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

public class WorkoutSheetHeaderViewModel extends BaseViewModel<WorkoutSheetModel>
{
    Resources resources = ContextProvider.getInstance().getResources();
    private EquipmentAdapter equipmentAdapter;

    WorkoutSheetHeaderViewModel(WorkoutSheetModel workoutSheetModel)
    {
        super(workoutSheetModel);

        createEquipmentAdapter();
    }

    @Bindable
    public String getName()
    {
        return _model.getName();
    }

    @Bindable
    public String getDescription()
    {
        return _model.getDescription();
    }

    @Bindable
    public boolean getHasDescription()
    {
        return _model.getDescription() != null && !_model.getDescription().isEmpty();
    }

    @Bindable
    public String getDuration()
    {
        // Joins the formatted duration with the exercise count in parentheses and the localized
        // word for exercises; for example, 8 exercises gives "<duration> (8 exercises)".
        return CalendarHelper.formattedDuration(_model.getDuration()) + " (" + _model.getExercisesNum() + " " + resources.getString(R.string.exercises) + ")";
    }

    @Bindable
    public String getDurationLabel()
    {
        // The model's estimate flag picks the label, so an estimated duration is labelled as an
        // estimate.
        return _model.getEstDuration()
                ? resources.getString(R.string.estimate_duration)
                : resources.getString(R.string.duration);
    }

    @Bindable
    public boolean getHasIntesity()
    {
        return _model.getIntensity() != null;
    }

    /**
     * Maps intensities 1 to 5 onto the five zone colors; any other value, or null, falls back to
     * the accent color.
     */
    private int getColorLevel()
    {
        if (_model.getIntensity() != null)
        {
            if (_model.getIntensity() == 1)
                return ResourcesCompat.getColor(resources, R.color.firstZone, null);
            else if (_model.getIntensity() == 2)
                return ResourcesCompat.getColor(resources, R.color.secondZone, null);
            else if (_model.getIntensity() == 3)
                return ResourcesCompat.getColor(resources, R.color.thirdZone, null);
            else if (_model.getIntensity() == 4)
                return ResourcesCompat.getColor(resources, R.color.fourthZone, null);
            else if (_model.getIntensity() == 5)
                return ResourcesCompat.getColor(resources, R.color.fifthZone, null);
        }

        return ResourcesCompat.getColor(resources, R.color.accent_color, null);
    }

    @Bindable
    public int getLevel1Color()
    {
        // Null, or an intensity below 1, gives grey. For example, intensity 2 gives steps 1 and 2
        // the second zone color and leaves steps 3 to 5 grey.
        if (_model.getIntensity() == null || _model.getIntensity() < 1)
            return ResourcesCompat.getColor(resources, R.color.grey, null);
        else
            return getColorLevel();
    }

    @Bindable
    public int getLevel2Color()
    {
        if (_model.getIntensity() == null || _model.getIntensity() < 2)
            return ResourcesCompat.getColor(resources, R.color.grey, null);
        else
            return getColorLevel();
    }

    @Bindable
    public int getLevel3Color()
    {
        if (_model.getIntensity() == null || _model.getIntensity() < 3)
            return ResourcesCompat.getColor(resources, R.color.grey, null);
        else
            return getColorLevel();
    }

    @Bindable
    public int getLevel4Color()
    {
        if (_model.getIntensity() == null || _model.getIntensity() < 4)
            return ResourcesCompat.getColor(resources, R.color.grey, null);
        else
            return getColorLevel();
    }

    @Bindable
    public int getLevel5Color()
    {
        // Intensity 5 or above fills this step; a value above 5 has no zone color, so every step
        // then shows the accent color.
        if (_model.getIntensity() == null || _model.getIntensity() < 5)
            return ResourcesCompat.getColor(resources, R.color.grey, null);
        else
            return getColorLevel();
    }

    private void createEquipmentAdapter()
    {
        equipmentAdapter = new EquipmentAdapter(_model.getEquipments(), ContextProvider.getInstance());
    }

    @Bindable
    public EquipmentAdapter getEquipmentAdapter()
    {
        return equipmentAdapter;
    }

    @Bindable
    public boolean getHasEquipment()
    {
        // Relies on the adapter built in the constructor; a count of 0 hides the equipment
        // section.
        return equipmentAdapter.getCount() > 0;
    }
}
