/*
 * Converts one ActivitySummaryDTO into a view of a scheduled activity. ISO date strings become
 * Date objects, the colour string becomes an ARGB int, and state, mode and training type become
 * enums. Participant counts become free-spot figures and remote or in-site flags. Every field is
 * fixed in the constructor except color, which is assigned inside a try block, and the public
 * isSingleDayVisualized flag.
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

public class ScheduledActivityItemModel extends BaseModel {
    private final Integer id;
    private final String name;
    private final Date begin;
    private final Date end;
    private final Date bookingOpen;
    private final boolean isRecurrentLive;
    private int color;

    private final ClassTypeEnum classType;

    private final ParticipantStateEnum participantState;
    private final ParticipantModeEnum participantMode;

    /**
     * Starts false and is not read in this class; callers set and read it directly.
     */
    public boolean isSingleDayVisualized;

    private final String trainerName;
    private final int freeInSiteSpots;
    private final int freeRemoteSpots;
    private final boolean isRemote;
    private final boolean isInSite;

    /**
     * Every field is derived once here from the DTO, so later changes to the DTO are not
     * reflected.
     */
    ScheduledActivityItemModel(ActivitySummaryDTO activitySummaryDTO) {
        super();
        isSingleDayVisualized = false;
        id = activitySummaryDTO.classId;
        name = activitySummaryDTO.name;
        begin = CalendarHelper.convertFromIsoString(activitySummaryDTO.begin);
        end = CalendarHelper.convertFromIsoString(activitySummaryDTO.end);
        bookingOpen = CalendarHelper.convertFromIsoString(activitySummaryDTO.bookAfter);
        try {
            // A "#RRGGBB" string becomes "ffRRGGBB" and is parsed as hexadecimal with full alpha;
            // for example, "#3366CC" gives 0xFF3366CC, which is -13408564 as an int.
            // Long.parseLong is used because that value exceeds the int range. A null colour, or
            // one that fails to parse, falls back to the accent colour resource.
            color = (activitySummaryDTO.color != null)?(int) Long.parseLong(activitySummaryDTO.color.replaceFirst("#", "ff"), 16):
                    ResourcesCompat.getColor(ContextProvider.getInstance().getResources(),
                            R.color.accent_color, null);
        } catch (NumberFormatException e) {
            color = ResourcesCompat.getColor(ContextProvider.getInstance().getResources(),
                    R.color.accent_color, null);
        }
        this.classType = ClassTypeEnum.getTypeByName(activitySummaryDTO.trainingType);
        this.participantState = ParticipantStateEnum.of(activitySummaryDTO.participationState);
        this.participantMode = ParticipantModeEnum.of(activitySummaryDTO.participationMode);

        this.trainerName = activitySummaryDTO.trainerName;

        // Free spots are the maximum minus current participants, with no lower bound, so 20 places
        // and 22 participants give -2.
        this.freeInSiteSpots = activitySummaryDTO.maxInSiteParticipants - activitySummaryDTO.inSiteParticipants;
        this.freeRemoteSpots = activitySummaryDTO.maxRemoteParticipants - activitySummaryDTO.remoteParticipants;
        // A mode counts as offered only when its maximum is above zero, however many spots are
        // free.
        this.isRemote = activitySummaryDTO.maxRemoteParticipants > 0;
        this.isInSite = activitySummaryDTO.maxInSiteParticipants > 0;

        this.isRecurrentLive = activitySummaryDTO.isRecurrentLive;
    }

    public String getName() {
        return name;
    }

    public Date getBegin() {
        return begin;
    }

    public Date getEnd() {
        return end;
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

    public ParticipantModeEnum getParticipationMode() {
        return participantMode;
    }

    public Integer getId() {
        return id;
    }
    public boolean isRecurrentLive() {
        return isRecurrentLive;
    }
    public String getTrainerName() {
        return trainerName;
    }
    public int getFreeInSiteSpots() {
        return freeInSiteSpots;
    }
    public int getFreeRemoteSpots() {
        return freeRemoteSpots;
    }
    public boolean isInSite() {
        return isInSite;
    }
    public boolean isRemote() {
        return isRemote;
    }
    public Date getBookingOpen() {
        return bookingOpen;
    }
}
