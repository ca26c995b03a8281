/*
 * Turns one scheduled activity into row values for data binding: icon, name, type, trainer, date,
 * free spots and two status pills, one for attending in site and one for joining remotely. Colors,
 * drawables and strings are looked up through ContextProvider resources on every getter call. A
 * tap opens ActivityView with the activity id and a club id taken from the static club selection
 * or the user's preferred club.
 */
package fit.uptivo.uptivoapp.components.activities.scheduledCourses.adapter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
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

public class ScheduledCourseViewModel extends BaseViewModel<ScheduledActivityItemModel> {

    ScheduledCourseViewModel(ScheduledActivityItemModel data) {
        super(data);
    }

    /**
     * The target screen receives both ids as int extras keyed "activityId" and "clubId"; the true
     * flag is passed unchanged to NavigationHelper.
     */
    public void activityTapped(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("activityId", this._model.getId());
        bundle.putInt("clubId", getSelectedClubId());

        NavigationHelper.getInstance().startActivityWithExtras(ActivityView.class, bundle, true);
    }

    /**
     * A club selected in ActivitiesViewModel wins; with no selection, the preferred club id from
     * UserProfileProvider is used instead.
     */
    private int getSelectedClubId() {
        return ActivitiesViewModel.getSelectedClub() != null ? ActivitiesViewModel.getSelectedClub().getClubId() : UserProfileProvider.getInstance().getPreferredClubId();
    }


    @Bindable
    public Drawable getActivityTypeIcon() {
        Drawable wrappedDrawable = ResourcesCompat.getDrawable(ContextProvider.getInstance().getResources(), _model.getClassType().getIconId(), null);
        if (wrappedDrawable != null) {
            wrappedDrawable = DrawableCompat.wrap(wrappedDrawable);
            DrawableCompat.setTint(wrappedDrawable, this._model.getColor());
        }

        return wrappedDrawable;
    }

    @Bindable
    public String getName() {
        return this._model.getName();
    }

    @Bindable
    public String getTrainingType() {
        return ContextProvider.getInstance().getResources().getString(this._model.getClassType().getDisplayName());
    }

    @Bindable
    public String getTrainerName() {
        return ContextProvider.getInstance().getResources().getString(R.string.by) + " " + this._model.getTrainerName();
    }

    @Bindable
    public int getInSiteStatusColor() {
        if (_model.getParticipationMode() == ParticipantModeEnum.REMOTE) {
            return ResourcesCompat.getColor(ContextProvider.getInstance().getResources(), R.color.grey, null);
        }
        switch (this._model.getParticipantState()) {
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
        if (_model.getParticipationMode() == ParticipantModeEnum.REMOTE) {
            return ResourcesCompat.getDrawable(ContextProvider.getInstance().getResources(), R.drawable.activity_not_booked_round_rect, null);
        }
        switch (this._model.getParticipantState()) {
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
        if (_model.getParticipationMode() == ParticipantModeEnum.IN_SITE) {
            return ResourcesCompat.getColor(ContextProvider.getInstance().getResources(), R.color.grey, null);
        }

        switch (this._model.getParticipantState()) {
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
        if (_model.getParticipationMode() == ParticipantModeEnum.IN_SITE) {
            return ResourcesCompat.getDrawable(ContextProvider.getInstance().getResources(), R.drawable.activity_not_booked_round_rect, null);
        }
        switch (this._model.getParticipantState()) {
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
        DateTime begin = new DateTime(this._model.getBegin());

        String longDate = begin.toString(DateTimeFormat.longDate());
        String shortDate = longDate.replaceAll(begin.year().getAsText(), "").trim();
        if (shortDate.endsWith(",")) {
            shortDate = shortDate.substring(0, shortDate.length() - 1);
        }
        DateTimeFormatter fmt = DateTimeFormat.forPattern("EEE").withLocale(Locale.getDefault());

        return fmt.print(begin) + " " + shortDate + " " + begin.toString(DateTimeFormat.shortTime());
    }

    @Bindable
    public int getColor() {
        return this._model.getColor();
    }

    @Bindable
    public boolean getHasTrainer() {
        return this._model.getTrainerName() != null && !this._model.getTrainerName().isEmpty();
    }

    @Bindable
    public String getFreeInSiteSpots() {
        return String.valueOf(this._model.getFreeInSiteSpots());
    }

    @Bindable
    public String getFreeRemoteSpots() {
        return String.valueOf(this._model.getFreeRemoteSpots());
    }

    @Bindable
    public boolean getIsRemote() {
        return this._model.isRemote();
    }

    @Bindable
    public boolean getIsInSite() {
        return this._model.isInSite();
    }
}
