/*
 * Wraps one workout exercise for display. When setData is called, it derives the equipment list, a
 * playable video address and the first picture from the DTO. The name, description and notes
 * getters read the stored DTO directly, so setData must run before any of them.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.dto.WorkoutExerciseDTO;
import fit.uptivo.uptivocommon.model.enums.EquipmentTypeEnum;
import fit.uptivo.uptivocommon.model.enums.ExerciseTagTypeEnum;
import fit.uptivo.uptivocommon.model.enums.StreamingOriginEnum;
import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class WorkoutExerciseModel extends BaseModel {

    //region Fields
    WorkoutExerciseDTO workoutExerciseDTO;
    String video;
    String picture;
    List<EquipmentTypeEnum> equipments = new ArrayList<>();
    //endregion

    //region Setters & Getters

    public void setData(WorkoutExerciseDTO workoutExercise) {
        this.workoutExerciseDTO = workoutExercise;

        // Keeps only tags whose type maps to EQUIPMENT and converts each subtype name with
        // EquipmentTypeEnum.getTypeByName. The list is replaced on each call.
        this.equipments = workoutExerciseDTO
                .tags
                .stream()
                .filter(item -> ExerciseTagTypeEnum.of(item.type) == ExerciseTagTypeEnum.EQUIPMENT)
                .map(item -> EquipmentTypeEnum.getTypeByName(item.subType))
                .collect(Collectors.toList());

        if(workoutExerciseDTO.videos != null) {
            // Uses the first video whose origin maps to UPTIVO and builds a DASH manifest (.mpd)
            // address from its originRef. With no such video, or no video list at all, the field
            // is null.
            this.video = workoutExerciseDTO
                    .videos
                    .stream()
                    .filter(item -> StreamingOriginEnum.of(item.origin) == StreamingOriginEnum.UPTIVO)
                    .findFirst()
                    .map(item -> "https://reels.streaming.example/"+item.originRef+"/video.mpd")
                    .orElse(null);
        } else {
            this.video = null;
        }

        if(workoutExerciseDTO.pictures != null) {
            // Takes the first picture's URI. An absent or empty picture list leaves the field
            // null.
            this.picture = workoutExerciseDTO
                    .pictures
                    .stream()
                    .findFirst()
                    .map(item -> item.pictureUri)
                    .orElse(null);
        } else {
            this.picture = null;
        }
    }

    public String getName() {
        return this.workoutExerciseDTO.name;
    }
    public String getImage() {
        return picture;
    }
    public String getVideo() {
        return video;
    }
    public List<EquipmentTypeEnum> getEquipments() {
        return equipments;
    }
    public String getDescription() {
        return this.workoutExerciseDTO.description;
    }
    public String getNotes() {
        return this.workoutExerciseDTO.notes;
    }
    //endregion
}
