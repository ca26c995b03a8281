/*
 * Holds a workout sheet ready for display. setData copies summary fields from a WorkoutSheetDTO
 * and flattens its nested elements into an ordered list of WorkoutSheetItemModel rows. The same
 * pass gathers every exercise, top-level and grouped, from which the exercise count and the
 * distinct equipment list are derived. Getters return nulls or empty lists until setData has run.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.dto.WorkoutExerciseDTO;
import fit.uptivo.uptivocommon.model.dto.WorkoutExerciseTagDTO;
import fit.uptivo.uptivocommon.model.dto.WorkoutSheetDTO;
import fit.uptivo.uptivocommon.model.enums.EquipmentTypeEnum;
import fit.uptivo.uptivocommon.model.enums.ExerciseTagTypeEnum;
import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class WorkoutSheetModel extends BaseModel {
    String name;
    String duration;
    Integer exercisesNum;
    Integer intensity;
    String description;
    Boolean estDuration;
    List<EquipmentTypeEnum> equipments = new ArrayList<>();
    private List<WorkoutSheetItemModel> sheet;

    public WorkoutSheetModel() {
        sheet = new ArrayList<>();
    }

    public List<WorkoutSheetItemModel> getWorkoutSheet() {
        return sheet;
    }

    public void setData(WorkoutSheetDTO workoutSheet) {
        this.name = workoutSheet.name;
        this.duration = workoutSheet.duration;
        this.estDuration = workoutSheet.estDuration;
        this.intensity = workoutSheet.intensity;
        this.description = workoutSheet.description;

        List<WorkoutExerciseDTO> exercises = new ArrayList<>();
        // A fresh list per call keeps repeated setData calls from accumulating rows; a list
        // obtained earlier from getWorkoutSheet keeps the old rows.
        sheet = new ArrayList<>();
        // Within one element, rows come in the order exercise, group, rest. A group adds its
        // header row first and then its members flagged as group elements, so a group of an
        // exercise and a rest becomes header, exercise, rest.
        workoutSheet.elements.forEach(item -> {
            if(item.exercise != null) {
                sheet.add(new WorkoutSheetItemModel(item.exercise, false));
                exercises.add(item.exercise);
            }
            if(item.group != null) {
                sheet.add(new WorkoutSheetItemModel(item.group));
                item.group.elements.forEach(groupItem -> {
                    if(groupItem.exercise != null) {
                        sheet.add(new WorkoutSheetItemModel(groupItem.exercise, true));
                        exercises.add(groupItem.exercise);
                    }
                    if(groupItem.rest != null) {
                        sheet.add(new WorkoutSheetItemModel(groupItem.rest, true));
                    }
                });
            }
            if(item.rest != null) {
                sheet.add(new WorkoutSheetItemModel(item.rest, false));
            }
        });
        // Exercises with null tags contribute nothing, and only EQUIPMENT tags are mapped by
        // subtype. distinct keeps the first occurrence, so two exercises tagged with the same
        // equipment add it once.
        this.equipments = exercises.stream()
                .flatMap(exercise -> (exercise.tags != null ? exercise.tags : new ArrayList<WorkoutExerciseTagDTO>()).stream())
                .filter(tag -> ExerciseTagTypeEnum.of(tag.type) == ExerciseTagTypeEnum.EQUIPMENT)
                .map(tag -> EquipmentTypeEnum.getTypeByName(tag.subType))
                .distinct()
                .collect(Collectors.toList());
        // Counts grouped exercises as well as top-level ones, but no rests.
        exercisesNum = exercises.size();

    }

    public String getName(){
        return name;
    }

    public String getDuration(){
        return duration;
    }

    public Integer getExercisesNum() {
        return exercisesNum;
    }

    public Integer getIntensity() {
        return intensity;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getEstDuration() {
        return estDuration;
    }

    public List<EquipmentTypeEnum> getEquipments() {
        return equipments;
    }
}
