/*
 * Adapts two kinds of input, a shared file and a workout sheet file, into one row model so both
 * can sit in the same list. The FileDTO constructor fills name, link, owner and share date and
 * flags PDF content, leaving every workout metadata field null. The WorkoutSheetFileDTO
 * constructor does the reverse: it fills duration, exercise count, intensity, picture and activity
 * types and leaves owner and share date null. isWorkoutSheet records which constructor ran, and
 * WorkoutSheetsModel sorts on it.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.dto.FileDTO;
import fit.uptivo.uptivocommon.model.dto.WorkoutSheetFileDTO;
import fit.uptivo.uptivocommon.model.enums.WorkoutSheetActivityTypeEnum;
import fit.uptivo.uptivocore.model.base.BaseModel;
import fit.uptivo.uptivocore.util.CalendarHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public class WorkoutSheetFileModel extends BaseModel {

    private final String name;
    private final String uri;
    private final String owner;
    private final Date sharedAt;
    private final Boolean isFileTypeSupported;
    private final Boolean isWorkoutSheet;
    private final String duration;
    private final Integer exercisesNum;
    private final String pictureUri;
    private final Integer intensity;
    private final List<WorkoutSheetActivityTypeEnum> activityTypes;

    WorkoutSheetFileModel(FileDTO file) {
        this.name = file.fileName;
        this.uri = file.uri;
        this.owner =file.ownerName;
        this.sharedAt = CalendarHelper.convertFromIsoString(file.sharedAt);
        // Lowercasing first makes the prefix test case-insensitive, so "Application/PDF" yields
        // true and "image/png" yields false; contentType must be non-null here.
        this.isFileTypeSupported = file.contentType.toLowerCase().startsWith("application/pdf");
        this.isWorkoutSheet = false;
        this.duration = null;
        this.exercisesNum = null;
        this.pictureUri = null;
        this.intensity = null;
        this.activityTypes = null;
    }

    WorkoutSheetFileModel(WorkoutSheetFileDTO file) {
        this.name = file.name;
        this.uri = file.uri;
        this.owner = null;
        this.sharedAt = null;
        this.duration = file.metadata.duration;
        this.isFileTypeSupported = false;
        this.isWorkoutSheet = true;
        this.exercisesNum = file.metadata.exercisesNum;
        this.intensity = file.metadata.intensity;
        this.pictureUri = file.metadata.pictureUri;
        // Each activity name is mapped through getTypeByName in its original order. A null list
        // becomes an empty one, so only FileDTO-based models return null from getActivityTypes.
        this.activityTypes = file.metadata.activityTypes != null ?
                file.metadata.activityTypes.stream()
                        .map(WorkoutSheetActivityTypeEnum::getTypeByName)
                        .collect(Collectors.toList()) :
                new ArrayList<>();
    }

    public String getName() {
        return this.name;
    }

    public String getUri() {
        return this.uri;
    }


    public String getOwner() {
        return this.owner;
    }
    /**
     * Formats the stored date with the common-module CalendarHelper, a different class from the
     * core one used for parsing. When there is no date it returns an empty string instead of null,
     * which is always the case for workout sheet files.
     */
    public String getSharedAt() {
        return sharedAt != null ? fit.uptivo.uptivocommon.utils.CalendarHelper.parseDateWithTime(sharedAt) : "";
    }

    public Boolean getIsFileTypeSupported() {
        return isFileTypeSupported;
    }

    public Boolean getIsWorkoutSheet() {
        return isWorkoutSheet;
    }

    public String getPictureUri() {
        return pictureUri;
    }

    public String getDuration() {
        return duration;
    }

    public Integer getExercisesNum() {
        return exercisesNum;
    }

    public Integer getIntensity() {
        return intensity;
    }

    public List<WorkoutSheetActivityTypeEnum> getActivityTypes() {
        return activityTypes;
    }
}
