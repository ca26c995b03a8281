/*
 * Row view model for one scheduled lesson. Its bindable getters compute text, colours and
 * drawables from the model on every read, using resources from ContextProvider. Tapping a row
 * opens ActivityView with the lesson's id and a club id in the extras. The date text depends on
 * isSingleDayVisualized, which ScheduledLessonsViewModel sets before building the adapter.
 */
package fit.uptivo.uptivoapp.components.activities.scheduledLessons.adapter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.activities.ActivitiesViewModel;
import fit.uptivo.uptivoapp.components.activities.details.ActivityView;
import fit.uptivo.uptivoapp.models.componentModels.ScheduledActivityItemModel;
import fit.uptivo.uptivocommon.model.enums.ParticipantModeEnum;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.NavigationHelper;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ScheduledLessonViewModel extends BaseViewModel<ScheduledActivityItemModel> {

    ScheduledLessonViewModel(ScheduledActivityItemModel model) {
        super(model);
    }

    public void activityTapped(View view) {
        Bundle bundle = new Bundle();
        // Recurrent live lessons pass their id under a different extra key, so ActivityView can
        // tell the two kinds apart.
        if(_model.isRecurrentLive())
            bundle.putInt("recurrentLiveId", _model.getId());
        else
            bundle.putInt("activityId", _model.getId());
        bundle.putInt("clubId", getSelectedClubId());

        NavigationHelper.getInstance().startActivityWithExtras(ActivityView.class, bundle, true);
    }

    private int getSelectedClubId() {
        // Uses the club selected in ActivitiesViewModel if there is one, and otherwise the user's
        // preferred club from the profile.
        return ActivitiesViewModel.getSelectedClub() != null ? ActivitiesViewModel.getSelectedClub().getClubId() : UserProfileProvider.getInstance().getPreferredClubId();
    }

    @Bindable
    public Drawable getTypeIcon() {
        int iconId = _model.getClassType().getIconId();
        return ResourcesCompat.getDrawable(ContextProvider.getInstance().getResources(), iconId, null);
    }

    @Bindable
    public String getName() {
        return _model.getName();
    }

    @Bindable
    public String getTrainerName() {
        return ContextProvider.getInstance().getResources().getString(R.string.by) + " " + _model.getTrainerName();
    }

    @Bindable
    public int getInSiteStatusColor() {
        // In REMOTE mode the in-site badge is grey whatever the participant state; otherwise
        // PARTICIPANT is green, IN_QUEUE is yellow and any other state is grey.
        if(_model.getParticipationMode() == ParticipantModeEnum.REMOTE)
            return ResourcesCompat.getColor(ContextProvider.getInstance().getResources(), R.color.grey, null);

        switch (_model.getParticipantState()) {
            case PARTICIPANT:
                return ResourcesCompat.getColor(ContextProvider.getInstance().getResources(), R.color.participant_green, null);
            case IN_QUEUE:
                return ResourcesCompat.getColor(ContextProvider.getInstance().getResources(), R.color.queued_yellow, null);
            default:
                return ResourcesCompat.getColor(ContextProvider.getInstance().getResources(), R.color.grey, null);
        }
    }

    @Bindable
    public Drawable getInSiteStatusBackground() {
        // Picks the background that goes with getInSiteStatusColor, using the same mode check and
        // state cases.
        if(_model.getParticipationMode() == ParticipantModeEnum.REMOTE)
            return ResourcesCompat.getDrawable(ContextProvider.getInstance().getResources(), R.drawable.activity_not_booked_round_rect, null);

        switch (_model.getParticipantState()) {
            case PARTICIPANT:
                return ResourcesCompat.getDrawable(ContextProvider.getInstance().getResources(), R.drawable.activity_booked_round_rect, null);
            case IN_QUEUE:
                return ResourcesCompat.getDrawable(ContextProvider.getInstance().getResources(), R.drawable.activity_queued_round_rect, null);
            default:
                return ResourcesCompat.getDrawable(ContextProvider.getInstance().getResources(), R.drawable.activity_not_booked_round_rect, null);
        }
    }

    @Bindable
    public int getRemoteStatusColor() {
        // Mirrors the in-site badge: IN_SITE mode greys the remote badge, and otherwise the
        // participant state picks the colour.
        if(_model.getParticipationMode() == ParticipantModeEnum.IN_SITE)
            return ResourcesCompat.getColor(ContextProvider.getInstance().getResources(), R.color.grey, null);

        switch (_model.getParticipantState()) {
            case PARTICIPANT:
                return ResourcesCompat.getColor(ContextProvider.getInstance().getResources(), R.color.participant_green, null);
            case IN_QUEUE:
                return ResourcesCompat.getColor(ContextProvider.getInstance().getResources(), R.color.queued_yellow, null);
            default:
                return ResourcesCompat.getColor(ContextProvider.getInstance().getResources(), R.color.grey, null);
        }
    }

    @Bindable
    public Drawable getRemoteStatusBackground() {
        // Background counterpart of getRemoteStatusColor, with the same cases.
        if(_model.getParticipationMode() == ParticipantModeEnum.IN_SITE)
            return ResourcesCompat.getDrawable(ContextProvider.getInstance().getResources(), R.drawable.activity_not_booked_round_rect, null);

        switch (_model.getParticipantState()) {
            case PARTICIPANT:
                return ResourcesCompat.getDrawable(ContextProvider.getInstance().getResources(), R.drawable.activity_booked_round_rect, null);
            case IN_QUEUE:
                return ResourcesCompat.getDrawable(ContextProvider.getInstance().getResources(), R.drawable.activity_queued_round_rect, null);
            default:
                return ResourcesCompat.getDrawable(ContextProvider.getInstance().getResources(), R.drawable.activity_not_booked_round_rect, null);
        }
    }

    @Bindable
    public String getDate() {
        // If begin or end is missing, the row shows the fixed text "LIVE" in place of times.
        if(_model.getBegin() != null && _model.getEnd() != null) {
            DateTime begin = new DateTime(_model.getBegin());
            DateTime end = new DateTime(_model.getEnd());

            String date = " - " + end.toString(DateTimeFormat.shortTime());

            if(!_model.isSingleDayVisualized) {
                // long date of the begin day without the year
                String day = begin.toString(DateTimeFormat.longDate()).replaceAll(begin.year().getAsText(), "").trim();
                if(day.endsWith(","))
                    day = day.substring(0, day.length() - 1);

                DateTimeFormatter formatter = DateTimeFormat.forPattern("EEE").withLocale(Locale.getDefault());

                // The result is the short weekday, the day without year, the start time, then " -
                // " and the end time.
                return formatter.print(begin) + " " + day + " " + begin.toString(DateTimeFormat.shortTime()) + date;
            } else {
                return begin.toString(DateTimeFormat.shortTime()) + date;
            }
        } else {
            return "LIVE";
        }
    }

    @Bindable
    public String getBookingOpen() {
        DateTime bookingOpen = new DateTime(_model.getBookingOpen());

        // Medium date without the year, then " - " and the short time; this text appears inside
        // the booking_open string only while the booking opening is still in the future, and is
        // empty after that.
        String date = bookingOpen.toString(DateTimeFormat.mediumDate()).replaceAll(bookingOpen.year().getAsText(), "").trim() + " - " + bookingOpen.toString(DateTimeFormat.shortTime());

        return bookingOpen.isAfterNow() ? String.format(ContextProvider.getInstance().getResources().getString(R.string.booking_open), date) : "";
    }

    @Bindable
    public int getColor() {
        return _model.getColor();
    }

    @Bindable
    public boolean getHasTrainer() {
        // A null or empty trainer name counts as no trainer, so the layout can hide the "by" line.
        return _model.getTrainerName() != null && !_model.getTrainerName().isEmpty();
    }

    @Bindable
    public String getFreeInSiteSpots() {
        // Spot counts are turned into strings so they can be bound straight to text views.
        return String.valueOf(_model.getFreeInSiteSpots());
    }

    @Bindable
    public String getFreeRemoteSpots() {
        return String.valueOf(_model.getFreeRemoteSpots());
    }

    @Bindable
    public boolean getIsRemote() {
        return _model.isRemote();
    }

    @Bindable
    public boolean getIsInSite() {
        return _model.isInSite();
    }
}
