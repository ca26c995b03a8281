/*
 * Turns a flat list of recurrent live training DTOs into a display list for the current user, made
 * of two sections that each start with a header row. The filter conditions split the input so that
 * each DTO falls into exactly one group. Each group is sorted by title, ignoring case, and mapped
 * to LiveTrainingItemModel rows.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.dto.RecurrentLiveTrainingDTO;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class LiveTrainingsModel extends BaseModel {

    /**
     * getLiveTrainings returns this same list instance, and each call to setLiveTrainings clears
     * and refills it, so anyone holding the list sees the new content.
     */
    private final List<LiveTrainingItemModel> liveTrainings = new ArrayList<>();
    public List<LiveTrainingItemModel> getLiveTrainings() {
        return liveTrainings;
    }

    public void setLiveTrainings(List<RecurrentLiveTrainingDTO> recurrentLiveTrainings) {
        liveTrainings.clear();

        // The user profile must already be loaded. Each TrainerId is compared with equals, so a
        // DTO with a null TrainerId counts as trained by someone else.
        Integer currentUserId = UserProfileProvider.getInstance().get().getUserId();

        // The first section is filled from three blocks, and each block is sorted separately.
        // Titles are therefore alphabetical only within a block: an own training titled "Zumba"
        // still comes before another trainer's in-progress "Abs".
        List<LiveTrainingItemModel> myLives = new ArrayList<>();
        //live with account owner
        myLives.addAll(recurrentLiveTrainings.stream()
                .filter(lt -> currentUserId.equals(lt.TrainerId))
                .sorted(new CustomSort())
                .map(LiveTrainingItemModel::new)
                .collect(Collectors.toList()));

        //live in progress and created by other users
        myLives.addAll(recurrentLiveTrainings.stream()
                .filter((lt) -> !currentUserId.equals(lt.TrainerId) && lt.LiveId != null)
                .sorted(new CustomSort())
                .map(LiveTrainingItemModel::new)
                .collect(Collectors.toList()));

        //available lives with user than participate
        myLives.addAll(recurrentLiveTrainings.stream()
                .filter((lt) -> !currentUserId.equals(lt.TrainerId) && lt.LiveId == null && lt.Participating)
                .sorted(new CustomSort())
                .map(LiveTrainingItemModel::new)
                .collect(Collectors.toList()));

        // A header is added only when its section has rows, so empty input leaves the list empty.
        // Example: one own training plus two non-participating trainings by others gives a MY_LIVE
        // header, one row, an AVAILABLE_LIVE header and two rows.
        if (myLives.size() > 0) {
            liveTrainings.add(new LiveTrainingItemModel(LiveTrainingItemModel.HeaderTypeEnum.MY_LIVE));
            liveTrainings.addAll(myLives);
        }

        List<LiveTrainingItemModel> availableLives = recurrentLiveTrainings.stream()
                .filter(lt -> !currentUserId.equals(lt.TrainerId) && lt.LiveId == null && !lt.Participating)
                .sorted(new CustomSort())
                .map(LiveTrainingItemModel::new)
                .collect(Collectors.toList());

        if(availableLives.size() > 0){
            liveTrainings.add(new LiveTrainingItemModel(LiveTrainingItemModel.HeaderTypeEnum.AVAILABLE_LIVE));
            liveTrainings.addAll(availableLives);
        }
    }

    /**
     * Orders by Title using compareToIgnoreCase, so "abs" sorts before "Core". Title must be
     * non-null.
     */
    static class CustomSort implements Comparator<RecurrentLiveTrainingDTO> {
        @Override
        public int compare(RecurrentLiveTrainingDTO a, RecurrentLiveTrainingDTO b) {
            return a.Title.compareToIgnoreCase(b.Title);
        }
    }
}
