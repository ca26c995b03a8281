/*
 * Turns one booked activity into bindable values for a list row: icons, tinted state badges,
 * labels, a formatted date range and flags for the live-training button. Each getter reads the
 * wrapped item model anew on every call and loads resources through the shared ContextProvider.
 * Trainer checks compare the item's trainer id with the user id from UserProfileProvider. Tapping
 * the row opens ActivityView with an id and a club id. Tapping the live button passes the item's
 * live data to LiveTrainingOpenDialog.
 */
package fit.uptivo.uptivoapp.components.bookings.adapter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.activities.ActivitiesViewModel;
import fit.uptivo.uptivoapp.components.activities.details.ActivityView;
import fit.uptivo.uptivoapp.components.liveTrainings.LiveTrainingOpenDialog;
import fit.uptivo.uptivoapp.models.componentModels.BookedActivityItemModel;
import fit.uptivo.uptivocommon.model.enums.ParticipantModeEnum;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.NavigationHelper;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class BookedActivityViewModel extends BaseViewModel<BookedActivityItemModel> {

    BookedActivityViewModel(BookedActivityItemModel model) {
        super(model);
    }

    public void activityTapped(View view) {
        Bundle pageParameters = new Bundle();
        // Recurring live sessions and ordinary activities put the same id under different extra
        // keys, and only one of the two keys is set for a given tap.
        if (_model.isRecurrentLive()) {
            pageParameters.putInt("recurrentLiveId", _model.getId());
        } else {
            pageParameters.putInt("activityId", _model.getId());
        }
        pageParameters.putInt("clubId", getSelectedClubId());
        NavigationHelper.getInstance().startActivityWithExtras(ActivityView.class, pageParameters, true);
    }

    private int getSelectedClubId() {
        // Prefers the club chosen on the activities screen and falls back to the user's preferred
        // club when no club is selected there.
        return ActivitiesViewModel.getSelectedClub() != null ?
                ActivitiesViewModel.getSelectedClub().getClubId() :
                UserProfileProvider.getInstance().getPreferredClubId();
    }

    @Bindable
    public Drawable getTypeIcon() {
        int drawableResId = _model.getClassType().getIconId();
        return ResourcesCompat.getDrawable(ContextProvider.getInstance().getResources(), drawableResId, null);
    }

    @Bindable
    public Drawable getActivityTypeIcon() {

        Drawable drawable = null;
        // Any of three cases gives the live-training icon: the current user is the trainer of a
        // remote session, the user takes part remotely, or the item is a recurring live session.
        // Everything else gets the club icon, and all four results are tinted the same way below.
        if (_model.getTrainerId() != null && _model.getTrainerId().equals(UserProfileProvider.getInstance().get().getUserId())
                && _model.getIsRemote()) {
            drawable = ResourcesCompat.getDrawable(ContextProvider.getInstance().getResources(), R.drawable.ic_live_training, null);
        } else if (_model.getParticipationMode() == ParticipantModeEnum.REMOTE){
            drawable = ResourcesCompat.getDrawable(ContextProvider.getInstance().getResources(), R.drawable.ic_live_training, null);
        } else if (_model.isRecurrentLive()) {
            drawable = ResourcesCompat.getDrawable(ContextProvider.getInstance().getResources(), R.drawable.ic_live_training, null);
        } else {
            drawable = ResourcesCompat.getDrawable(ContextProvider.getInstance().getResources(), R.drawable.ic_club, null);
        }
        if (drawable != null) {
            // DrawableCompat.wrap is the compat route for tinting, so the colorPrimary tint
            // applies on every supported platform version.
            Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(wrappedDrawable,
                    ResourcesCompat.getColor(ContextProvider.getInstance().getResources(), R.color.colorPrimary, null));
            return wrappedDrawable;
        }
        return null;
    }

    @Bindable
    public String getName() {
        return _model.getName();
    }

    @Bindable
    public String getTrainerName() {
        // With a club name the subtitle reads "<by> <trainer> <at> <club>" using the localized by
        // and at strings; without one it reads just "<by> <trainer>".
        if(_model.getClubName() != null){
            return ContextProvider.getInstance().getResources().getString(R.string.by) + " " +
            _model.getTrainerName() + " " + ContextProvider.getInstance().getResources().getString(R.string.at) + " " + _model.getClubName();
        }
        return ContextProvider.getInstance().getResources().getString(R.string.by) + " " + _model.getTrainerName();
    }

    @Bindable
    public Drawable getParticipantStateIcon() {
        // Participants get ic_checkmark and waiting-list entries get ic_queued. Each is tinted
        // with the color getParticipantStateColor returns, so the icon matches the state text
        // color; any other state yields no icon.
        switch (_model.getParticipantState()) {
            case PARTICIPANT:
                 // This local variable is declared in the PARTICIPANT case and reused by the
                 // IN_QUEUE case, because all cases of a switch share one scope.
                 Drawable drawable = ResourcesCompat.getDrawable(ContextProvider.getInstance().getResources(), R.drawable.ic_checkmark, null);
                 if (drawable != null) {
                    Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
                    DrawableCompat.setTint(wrappedDrawable, getParticipantStateColor());
                    return wrappedDrawable;
                 }
                 return null;
            case IN_QUEUE:
                drawable = ResourcesCompat.getDrawable(ContextProvider.getInstance().getResources(), R.drawable.ic_queued, null);
                if (drawable != null) {
                    Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
                    DrawableCompat.setTint(wrappedDrawable, getParticipantStateColor());
                    return wrappedDrawable;
                }
        }
        return null;
    }

    @Bindable
    public int getParticipantStateColor() {
        // Green for participants, yellow for the waiting list and grey for every other state.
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
    public String getParticipantState() {
        switch (_model.getParticipantState()) {
            case PARTICIPANT:
                return ContextProvider.getInstance().getResources().getString(R.string.booked);
            case IN_QUEUE:
                // A positive queue position is appended, so position 3 gives "<waiting list> #3";
                // zero or a negative position shows the label alone.
                if (_model.getQueuePosition() > 0) {
                    return ContextProvider.getInstance().getResources().getString(R.string.waiting_list) + " #" + _model.getQueuePosition();
                } else {
                    return ContextProvider.getInstance().getResources().getString(R.string.waiting_list);
                }
            default:
                return "";
        }
    }

    @Bindable
    public Drawable getParticipantStateBackground() {
        // Gives a circular background per state, covering the same two states as the icon getter;
        // other states get no background.
        switch (_model.getParticipantState()) {
            case PARTICIPANT:
                return ResourcesCompat.getDrawable(ContextProvider.getInstance().getResources(),
                        R.drawable.activity_booked_circular, null);
            case IN_QUEUE:
                return ResourcesCompat.getDrawable(ContextProvider.getInstance().getResources(),
                        R.drawable.activity_queued_circular, null);
        }
        return null;
    }

    @Bindable
    public String getDate() {
        // Without a begin time the row shows the literal text LIVE instead of a date.
        if (_model.getBegin() != null) {
            // The year is removed by replacing its text anywhere in the long date and then
            // trimming. A format like "Month D, YYYY" becomes "Month D," and then "Month D" once
            // the comma is stripped.
            DateTime beginDate = new DateTime(_model.getBegin());
            // Long date without the year and without a trailing comma
            String string = beginDate.toString(DateTimeFormat.longDate()).replaceAll(beginDate.year().getAsText(), "").trim();
            if (string.endsWith(",")) {
                string = string.substring(0, string.length() - 1);
            }
            // The short weekday in the default locale goes in front, and the end time is added
            // only when present. The result is "<Wkd> <Month D> <start> - <end>" or "<Wkd> <Month
            // D> <start>".
            String dayOfWeek = DateTimeFormat.forPattern("EEE").withLocale(Locale.getDefault()).print(beginDate).toString();
            return dayOfWeek + " " + string + " " +
                    beginDate.toString(DateTimeFormat.shortTime()) +
                    (_model.getEnd() != null ? " - " + new DateTime(_model.getEnd()).toString(DateTimeFormat.shortTime()) : "");
        }
        return "LIVE";
    }

    @Bindable
    public int getColor() {
        return _model.getColor();
    }

    @Bindable
    public boolean getHasTrainer() {
        return _model.getTrainerName() != null && !_model.getTrainerName().isEmpty();
    }

    @Bindable
    public boolean getIsLiveButtonVisible() {
        // The window ends one hour from now, so any session beginning before then counts,
        // including sessions that already started or ended.
        Date live_start_window = DateTime.now().plusHours(1).toDate();
        // Anyone sees the button when the item has a non-empty live id and either begins within
        // the hour or is a recurring live session.
        if (_model.getLiveId() != null && !_model.getLiveId().isEmpty()) {
            if (_model.getBegin() != null && _model.getBegin().compareTo(live_start_window) < 0){
                return true;
            }
        }
        if (_model.getLiveId() != null && !_model.getLiveId().isEmpty() && _model.isRecurrentLive()) {
            return true;
        }
        // The current user as trainer sees the button for any recurring live session, or for a
        // remote session beginning within the hour, even without a live id.
        if(_model.getTrainerId() != null && (_model.getTrainerId().equals(UserProfileProvider.getInstance().get().getUserId()))){
            if(_model.isRecurrentLive()){
                return true;
            }
            return (_model.getIsRemote() &&
                (_model.getBegin() != null && _model.getBegin().compareTo(live_start_window) < 0));
        }
        return false;
    }

    @Bindable
    public boolean getIsStarted() {
        // Repeats the live-id checks of getIsLiveButtonVisible without the trainer branch. A
        // session with a null or empty live id is therefore never reported as started.
        Date live_start_window = DateTime.now().plusHours(1).toDate();
        if (_model.getLiveId() != null && !_model.getLiveId().isEmpty()) {
            if (_model.getBegin() != null && _model.getBegin().compareTo(live_start_window) < 0){
                return true;
            }
        }
        if (_model.getLiveId() != null && !_model.getLiveId().isEmpty() && _model.isRecurrentLive()) {
            return true;
        }
        return false;
    }

    @Bindable
    public String getLiveButtonText() {
        // Any non-null live id reads Join, even an empty one. Without a live id the trainer sees
        // Start and everyone else sees Join.
        if(_model.getLiveId() != null) {
            return ContextProvider.getInstance().getResources().getString(R.string.join);
        }
        if(_model.getTrainerId() != null && _model.getTrainerId().equals(UserProfileProvider.getInstance().get().getUserId())) {
            return ContextProvider.getInstance().getResources().getString(R.string.start);
        }
        return ContextProvider.getInstance().getResources().getString(R.string.join);
    }


    public void liveTrainingButtonTapped(View view){
        // The training type is looked up by the class type's name. The dialog is shown through the
        // fragment manager of the activity ContextProvider currently holds.
        TrainingTypeEnum trainingType = TrainingTypeEnum.getTypeByName(_model.getClassType().getName());
        LiveTrainingOpenDialog.display(
            ContextProvider.getInstance().getActivity().getFragmentManager(), _model.getLiveId(), _model.isRecurrentLive(),
            _model.getId(), _model.getTrainerId(),
            _model.getClubId(),
            trainingType);
    }


}
