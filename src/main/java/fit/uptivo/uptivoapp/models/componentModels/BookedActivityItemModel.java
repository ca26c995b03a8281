/*
 * Converts one ActivitySummaryDTO into a read-only item for a booked activity. It parses the ISO
 * begin and end strings, maps raw codes to enums and resolves a packed color int. The constructor
 * is package-private and is called from BookingsModel through BookedActivityItemModel::new; the
 * getters only return the values fixed there.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import androidx.core.content.res.ResourcesCompat;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivocommon.model.dto.ActivitySummaryDTO;
import fit.uptivo.uptivocommon.model.enums.ClassTypeEnum;
import fit.uptivo.uptivocommon.model.enums.ParticipantModeEnum;
import fit.uptivo.uptivocommon.model.enums.ParticipantStateEnum;
import fit.uptivo.uptivocore.model.base.BaseModel;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;

import java.util.Date;

public class BookedActivityItemModel extends BaseModel {

    private final Integer id;
    private final String name;
    private final Date begin;
    private final Date end;
    private final ClassTypeEnum classType;
    private final ParticipantStateEnum participantState;
    private final Integer queuePosition;
    private final String trainerName;
    private final String liveId;
    private final Integer trainerId;
    private final Integer clubId;
    private final String clubName;
    private final ParticipantModeEnum participationMode;
    private final boolean isRecurrentLive;
    private final Boolean isRemote;
    /**
     * Not final because a final field cannot be assigned in both a try body and its catch, as the
     * constructor does.
     */
    private int color;

    BookedActivityItemModel(ActivitySummaryDTO item) {
        id = item.classId;
        name = item.name;
        begin = CalendarHelper.convertFromIsoString(item.begin);
        end = CalendarHelper.convertFromIsoString(item.end);
        if (item.color != null) {
            try {
                // Turns "#RRGGBB" into an opaque ARGB int: "#3366CC" becomes "ff3366CC", which
                // parses as the long 4281558732 and casts to the int -13408564. The cast keeps
                // only the low 32 bits, so an eight-digit "#AARRGGBB" keeps its own alpha.
                this.color = (int) Long.parseLong(item.color.replaceFirst("#", "ff"), 16);
            } catch (NumberFormatException ex) {
                // Any text that is not valid hex after the replace, including one too long for a
                // long, falls back to the app accent color.
                this.color = ResourcesCompat.getColor(ContextProvider.getInstance().getResources(), R.color.accent_color, null);
            }
        } else {
            this.color = ResourcesCompat.getColor(ContextProvider.getInstance().getResources(), R.color.accent_color, null);
        }
        classType = ClassTypeEnum.getTypeByName(item.trainingType);
        participantState = ParticipantStateEnum.of(item.participationState);
        queuePosition = item.queuePosition;
        trainerName = item.trainerName;
        liveId = item.liveId;
        trainerId = item.trainerId;
        clubId = item.clubId;
        clubName = item.clubName;
        participationMode = ParticipantModeEnum.of(item.participationMode);
        isRecurrentLive = item.isRecurrentLive;
        // True when remote seats are offered or the activity is live. The null checks make a
        // missing field count as false, so this value is never null.
        isRemote = (item.maxRemoteParticipants != null && item.maxRemoteParticipants > 0) || (item.isLive != null && item.isLive);
    }

    public String getName() {
        return name;
    }

    public Date getBegin() {
        return begin;
    }

    public int getColor() {
        return color;
    }

    public ClassTypeEnum getClassType() {
        return classType;
    }

    public ParticipantStateEnum getParticipantState() {
        return participantState;
    }

    public Integer getQueuePosition() {
        return queuePosition;
    }

    public Integer getId() {
        return id;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public boolean isRecurrentLive() {
        return isRecurrentLive;
    }

    public Integer getTrainerId() {
        return trainerId;
    }

    public Integer getClubId() {
        return clubId;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getClubName() {
        return clubName;
    }

    public ParticipantModeEnum getParticipationMode() {
        return participationMode;
    }

    public Boolean getIsRemote() {
        return isRemote;
    }

    public Date getEnd() {
        return end;
    }
}
