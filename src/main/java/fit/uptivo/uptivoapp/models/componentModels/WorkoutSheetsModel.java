/*
 * Combines shared files and workout sheet files into one list of WorkoutSheetFileModel rows.
 * Workout sheets come first, then other files, and each part is ordered by name ignoring case.
 * setFiles clears and refills the same list instance, so a list obtained from getFiles reflects
 * the latest call.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.dto.FileDTO;
import fit.uptivo.uptivocommon.model.dto.WorkoutSheetFileDTO;
import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class WorkoutSheetsModel extends BaseModel {

    private final List<WorkoutSheetFileModel> files;

    public WorkoutSheetsModel() {
        files = new ArrayList<>();
    }

    public List<WorkoutSheetFileModel> getFiles() {
        return files;
    }

    public void setFiles(List<FileDTO> filesDtos, List<WorkoutSheetFileDTO> workoutSheetFileDTOs) {
        files.clear();
        filesDtos.forEach(file -> files.add(new WorkoutSheetFileModel(file)));
        workoutSheetFileDTOs.forEach(exerciseFile -> files.add(new WorkoutSheetFileModel(exerciseFile)));

        files.sort(new SortByTypeThenName());
    }

    /**
     * Files of the same kind compare by name ignoring case, so "abs" sorts before "Legs", and a
     * workout sheet always precedes a plain file. Names must be non-null.
     */
    static class SortByTypeThenName implements Comparator<WorkoutSheetFileModel> {
        @Override
        public int compare(WorkoutSheetFileModel a, WorkoutSheetFileModel b) {
            if (a.getIsWorkoutSheet() && b.getIsWorkoutSheet()) {
                return a.getName().compareToIgnoreCase(b.getName());
            }
            if (!a.getIsWorkoutSheet() && !b.getIsWorkoutSheet()) {
                return a.getName().compareToIgnoreCase(b.getName());
            }
            if (!a.getIsWorkoutSheet() && b.getIsWorkoutSheet()) {
                return 1; // Workout sheets first
            }
            if (a.getIsWorkoutSheet() && !b.getIsWorkoutSheet()) {
                return -1;
            }
            return 0;
        }
    }

}
