/*
 * Represents one row of an exercise's series list, either a working set or a rest period. The set
 * constructor turns the DTO's optional values into an ordered list of label and value pairs, using
 * localized strings from the app resources. The rest constructor only stores the rest duration.
 * isRest tells the two apart by whether a rest duration is present.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import android.content.res.Resources;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivocommon.model.dto.WorkoutSeriesDTO;
import fit.uptivo.uptivocommon.model.enums.WeightUnitsEnum;
import fit.uptivo.uptivocore.model.base.BaseModel;
import fit.uptivo.uptivocore.provider.software.ContextProvider;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class WorkoutExerciseSeriesModel extends BaseModel {

    //region Fields
    private final WorkoutSeriesDTO workoutSeriesDTO;
    private final String restDuration;
    private final Integer index;
    private final List<SeriesParameterModel> parameters;
    //endregion

    //region Constructors
    WorkoutExerciseSeriesModel(WorkoutSeriesDTO workoutSeriesDTO, int index) {
        this.workoutSeriesDTO = workoutSeriesDTO;
        this.restDuration = null;
        // Stored one-based for display, so position 0 becomes index 1.
        this.index = index + 1;
        // "0.#" keeps at most one decimal and drops a trailing zero; for example, 12.0 shows as
        // "12" and 12.34 as "12.3".
        DecimalFormat df2 = new DecimalFormat("0.#");
        this.parameters = new ArrayList<>();
        Resources resources = ContextProvider.getInstance().getResources();
        // Parameters are added in a fixed order: reps, weight, gear level, RPE, cardio zone. Each
        // appears only when its value is set. Reps shows as a range when repsMax is also set, and
        // repsMax alone is ignored.
        if(workoutSeriesDTO.reps != null &&
                workoutSeriesDTO.repsMax != null) {
            this.parameters.add(new SeriesParameterModel(
                    resources.getString(R.string.reps_range),
                    workoutSeriesDTO.reps + " - " + workoutSeriesDTO.repsMax));
        } else if(workoutSeriesDTO.reps != null) {
            this.parameters.add(new SeriesParameterModel(
                    resources.getString(R.string.reps),
                    workoutSeriesDTO.reps.toString()));
        }
        if(workoutSeriesDTO.weight != null) {
            String valueText;
            String unitText;
            // Known units get a short kg or lb label, and any other unit falls back to the
            // localized weight label.
            switch (WeightUnitsEnum.of(workoutSeriesDTO.weightUnits)) {
                case KG: {
                    unitText = "kg";
                    break;
                }
                case LB: {
                    unitText = "lb";
                    break;
                }
                default: {
                    unitText = resources.getString(R.string.weight);
                }
            }
            valueText = df2.format(workoutSeriesDTO.weight);
            this.parameters.add(new SeriesParameterModel(
                    unitText,
                   valueText));
        }
        if(workoutSeriesDTO.level != null) {
            this.parameters.add(new SeriesParameterModel(
                    resources.getString(R.string.gear_level),
                    workoutSeriesDTO.level));
        }
        if(workoutSeriesDTO.rpe != null) {
            this.parameters.add(new SeriesParameterModel(
                    resources.getString(R.string.rpe),
                    workoutSeriesDTO.rpe.toString()));
        }
        // Only zones above 0 are listed, with a value token such as "<ZONE3>" for zone 3.
        if(workoutSeriesDTO.cardioZone != null && workoutSeriesDTO.cardioZone > 0) {
            this.parameters.add(new SeriesParameterModel(
                    "Zone",
                    "<ZONE" + workoutSeriesDTO.cardioZone +">"));
        }
    }

    /**
     * Rest rows carry no DTO, no index and no parameters. Passing a null duration makes isRest
     * report false for the row.
     */
    WorkoutExerciseSeriesModel(String restDuration) {
        this.workoutSeriesDTO = null;
        this.restDuration = restDuration;
        this.index = null;
        this.parameters = new ArrayList<>();
    }
    //endregion

    //region Setters & Getters
    public boolean isRest() {
        return restDuration != null;
    }
    public String getDuration() {
        if(isRest()) {
            return restDuration;
        } else {
            // A row without a DTO returns null here.
            return workoutSeriesDTO != null ? workoutSeriesDTO.duration : null;
        }
    }
    public Integer getIndex() {
        return index;
    }
    public List<SeriesParameterModel> getParameters() {
        return parameters;
    }
    //endregion
}
