/*
 * Builds one row of a live training list, which is either a section header or a training entry.
 * The header constructor takes only a section type and looks up the title text for it. The entry
 * constructor copies trainer, club, live and subscription fields from a RecurrentLiveTrainingDTO.
 * Callers tell the two kinds apart with getIsHeader, and getHeaderType returns a value only for
 * header rows.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivocommon.model.dto.RecurrentLiveTrainingDTO;
import fit.uptivo.uptivocore.model.base.BaseModel;
import fit.uptivo.uptivocore.provider.software.ContextProvider;

public class LiveTrainingItemModel extends BaseModel {
    /**
     * Header rows keep these empty-string defaults for every field except title. The entry
     * constructor overwrites all of them with the DTO values, which may be null.
     */
    private String title = "";
    private String description = "";
    private String trainerNickname = "";
    private String clubName = "";
    private String liveId = "";
    private Integer trainerId;
    private Integer clubIdId;
    private Integer recurrentLiveTrainingId;
    private boolean isParticipating;
    private boolean isHeader = false;
    private HeaderTypeEnum headerType;
    private boolean isOpen = false;

    /**
     * ContextProvider must already hold a context, because the title is read from string
     * resources. Trainer, club and recurrent-training ids stay null on header rows.
     */
    LiveTrainingItemModel(HeaderTypeEnum headerType) {
        this.headerType = headerType;
        switch (headerType) {
            case MY_LIVE:
                title = ContextProvider.getInstance().getResources().getString(R.string.my_lives);
                break;
            case AVAILABLE_LIVE:
                title = ContextProvider.getInstance().getResources().getString(R.string.available_lives);
                break;
        }
        isHeader = true;
    }

    /**
     * On entry rows headerType stays null and isHeader stays false, which is how callers separate
     * them from headers.
     */
    LiveTrainingItemModel(RecurrentLiveTrainingDTO recurrentLiveTraining) {
        this.trainerNickname = recurrentLiveTraining.TrainerNickname;
        this.trainerId = recurrentLiveTraining.TrainerId;
        this.clubIdId = recurrentLiveTraining.ClubId;
        this.clubName = recurrentLiveTraining.ClubName;
        this.liveId = recurrentLiveTraining.LiveId;
        this.recurrentLiveTrainingId = recurrentLiveTraining.RecurrentLiveTrainingId;
        this.title = recurrentLiveTraining.Title;
        this.description = recurrentLiveTraining.Description;
        // SubscriptionType must be non-null. "open" in any letter case, such as "Open", sets
        // isOpen; any other value leaves it false.
        this.isOpen = recurrentLiveTraining.SubscriptionType.equalsIgnoreCase("open");
        this.isParticipating = recurrentLiveTraining.Participating;
    }


    public String getDescription() {
        return description;
    }

    public String getTrainerNickname() {
        return trainerNickname;
    }

    public String getClubName() {
        return clubName;
    }

    public String getLiveId() {
        return liveId;
    }

    public Integer getRecurrentLiveTrainingId() {
        return recurrentLiveTrainingId;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTrainerId() {
        return trainerId;
    }

    public Integer getClubIdId() {
        return clubIdId;
    }

    public boolean getIsHeader() {
        return isHeader;
    }

    public boolean getIsOpen() {
        return isOpen;
    }

    public boolean getIsParticipating() {
        return isParticipating;
    }

    public HeaderTypeEnum getHeaderType() {
        return headerType;
    }
    public enum HeaderTypeEnum {
        MY_LIVE,
        AVAILABLE_LIVE
    }
}
