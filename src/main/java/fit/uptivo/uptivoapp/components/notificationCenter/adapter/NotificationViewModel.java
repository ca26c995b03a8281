/*
 * Builds the text, icon, read state and tap actions for one row of the notification list from a
 * single notification model, exposing them as bindable properties for Android data binding. The
 * constructor takes the resources of the current activity, then fills the injected club
 * repository, then takes the notification manager singleton; every text and icon is built from
 * those resources. getText and getNotificationTypeIcon each branch on the model's event type, and
 * the texts usually lead with the club name read from the repository. notificationTapped and
 * moreInfo both send a mark-as-read request, update the shared unread counter and raise a change
 * for isUnread. moreInfo also opens a screen chosen by event type, and getHasMoreInfo reports when
 * such a target exists.
 */
package fit.uptivo.uptivoapp.components.notificationCenter.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.Bindable;

import com.google.common.base.Strings;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestView;
import fit.uptivo.uptivoapp.components.notificationCenter.notification.CustomNotificationView;
import fit.uptivo.uptivoapp.components.trainerAwards.TrainerAwardsView;
import fit.uptivo.uptivoapp.components.workoutSheets.fileViewer.FileViewerView;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.NotificationItemModel;
import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;
import fit.uptivo.uptivocommon.model.enums.NotificationTypeEnum;
import fit.uptivo.uptivocommon.model.enums.UserLevelEnum;
import fit.uptivo.uptivocommon.providers.INotificationManager;
import fit.uptivo.uptivocommon.providers.IUserProfileProvider;
import fit.uptivo.uptivocommon.providers.NotificationManager;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocommon.utils.CalendarHelper;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.NavigationHelper;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Holds one NotificationItemModel in the base class field _model and reads it on every getter
 * call, so nothing is cached here; the only changes it makes are the read flag and the user's
 * unread counter.
 */
public class NotificationViewModel extends BaseViewModel<NotificationItemModel> {

    /**
     * Resources of the activity that was current when this view model was built; all strings,
     * drawables and colors below come from here, so they follow that activity's locale and
     * configuration.
     */
    private final Resources resources;
    /**
     * Singleton that sends the mark-as-read request; it is set after injection, as the last step
     * of the constructor.
     */
    private final INotificationManager notificationManager;

    /**
     * Filled by field injection in initialiseInjections and null until then; it is not private
     * because Dagger-style field injection cannot write private fields.
     */
    @Inject
    protected IClubRepository clubRepository;

    /**
     * Package-private, so rows are built from within this adapter package. The order matters:
     * resources must exist before any getter runs, and injection must finish before getText calls
     * getClubName.
     */
    NotificationViewModel(NotificationItemModel model) {
        super(model);
        resources = ContextProvider.getInstance().getActivity().getResources();
        // Without this call clubRepository stays null, and every text that includes a club name
        // would fail.
        initialiseInjections();
        notificationManager = NotificationManager.getInstance();
    }

    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    /**
     * Id of the signed-in user, read fresh from the profile singleton on each call; the expired
     * cases compare it with the target user id to choose "my" wording or wording that names the
     * other user.
     */
    private int myUserId() {
        return UserProfileProvider.getInstance().get().getUserId();
    }

    /**
     * Chooses a localized template by event type and fills it with model fields, mostly with the
     * club name first. A branch that assigns nothing leaves the initial empty string, so the row
     * then shows no text. Event types with no case here get the generic "unknown" text that names
     * the app.
     */
    @Bindable
    public String getText() {
        String notificationText = "";
        // Each case must end in break, because falling through would overwrite notificationText
        // with the next case's template; only the grouped case labels share a template on purpose.
        switch (_model.getEventType()) {
            case CREATED_USER:
                notificationText = String.format(resources.getString(R.string.notification_description_created_user),
                        getClubName(_model.getClubId()), _model.getActorNickname(), _model.getTargetNickname(), _model.getTargetEmail());

                break;
            case CREATED_INVITATION:
                notificationText =
                        String.format(resources.getString(R.string.notification_description_created_invitation), getClubName(_model.getClubId()), _model.getActorNickname(), _model.getTargetNickname(), _model.getTargetEmail());

                break;
            case PENDING_USER_ACCEPTED:
            case INVITATION_ACCEPTED:
                notificationText =
                        String.format(resources.getString(R.string.notification_description_user_accepted), getClubName(_model.getClubId()), _model.getTargetNickname(), _model.getTargetEmail());

                break;
            case PENDING_USER_EXPIRED:
            case INVITATION_EXPIRED:
                notificationText =
                        String.format(resources.getString(R.string.notification_description_user_expired), getClubName(_model.getClubId()), _model.getTargetNickname(), _model.getTargetEmail());


                break;
            case USER_LEFT_CLUB:
                // The actor is the one who acted and the target is the one affected. No actor, or
                // an actor equal to the target, means the user left alone; a different actor means
                // they were removed, and that template also names the actor.
                if ((_model.getActorUserId() == null) || (_model.getActorUserId().equals(_model.getTargetUserId()))) {
                    notificationText =
                            String.format(resources.getString(R.string.notification_description_user_left_club), getClubName(_model.getClubId()), _model.getTargetNickname(), _model.getTargetEmail());
                } else {
                    notificationText =
                            String.format(resources.getString(R.string.notification_description_user_removed_from_club), getClubName(_model.getClubId()), _model.getActorNickname(), _model.getTargetNickname(), _model.getTargetEmail());
                }
                break;
            case USER_IS_BACK:
                notificationText =
                        String.format(resources.getString(R.string.notification_description_user_back), getClubName(_model.getClubId()), _model.getTargetNickname(), _model.getTargetEmail(), _model.getDays());

                break;
            case LEVEL_UPDATE:
                notificationText = String.format(resources.getString(R.string.notification_description_levelup), getLevelName());
                break;
            case TRAINER_AWARDS:
                notificationText = String.format(resources.getString(R.string.notification_description_trainer_awards), getClubName(_model.getClubId()));
                break;
            case CLUB_MESSAGE:
                // Guava's isNullOrEmpty treats both null and "" as no title, so either one falls
                // back to the localized template.
                if(!Strings.isNullOrEmpty(_model.getTargetTitle()))
                {
                    // The title takes the place of a template. For example, club "Downtown" with
                    // title "Pool closed" gives "Downtown - Pool closed".
                    notificationText = String.format("%1$s - %2$s", getClubName(_model.getClubId()), _model.getTargetTitle());
                }
                else
                {
                    notificationText = String.format(resources.getString(R.string.notification_description_club_message), getClubName(_model.getClubId()));
                }
                break;
            case WORKOUT_PROGRAM_SHARE:
                notificationText = String.format(resources.getString(R.string.notification_description_workout_program_share), getClubName(_model.getClubId()), _model.getActorNickname());
                break;
            case MEASURE_EXPIRED:
                // Only metric names starting with this prefix count as a fitness test; any other
                // metric gets the generic text that names the app.
                if (_model.getTargetUserMetricName().startsWith("UptivoYMCAStep")) {
                    // A stored date of the last measurement means an earlier test exists, so the
                    // "old test" text is used. Without one, the "first test" text is used.
                    if (_model.getTargetLastMetricUtc() != null) {
                        notificationText = resources.getString(R.string.old_fitness_test);
                    } else {
                        notificationText = resources.getString(R.string.first_fitness_test);
                    }
                } else {
                    notificationText = String.format(resources.getString(R.string.notification_description_unknown), resources.getString(R.string.app_name));
                }
                break;
            case STARTED_LIVE:
                // The same actor and target rule as USER_LEFT_CLUB: a self-started session names
                // one user, and a session started by someone else also names the actor.
                if (_model.getActorUserId() == null || _model.getActorUserId().equals(_model.getTargetUserId())) {
                    notificationText = String.format(resources.getString(R.string.notification_description_started_live),
                            getClubName(_model.getClubId()), _model.getTargetNickname());
                } else {
                    notificationText = String.format(resources.getString(R.string.notification_description_started_by_live),
                            getClubName(_model.getClubId()), _model.getTargetNickname(), _model.getActorNickname());
                }
                break;
            case CLASS_SUBSCRIPTION:
                notificationText = String.format(Locale.getDefault(),
                        resources.getString(R.string.notification_description_class_subscription),
                        getClubName(_model.getClubId()),
                        _model.getActorNickname(),
                        _model.getTargetClassName());
                break;
            case CLASS_UNSUBSCRIPTION:
                notificationText = String.format(Locale.getDefault(),
                        resources.getString(R.string.notification_description_class_unsubscription),
                        getClubName(_model.getClubId()),
                        _model.getActorNickname(),
                        _model.getTargetClassName());
                break;
            case CREDITS_ADD:
                notificationText = String.format(Locale.getDefault(),
                        resources.getString(R.string.notification_description_credits_add),
                        getClubName(_model.getClubId()),
                        _model.getTargetCredits());
                break;
            case CREDITS_SUB:
                // The template carries the meaning of subtraction, so the amount is shown without
                // its sign. A credit value of -5 is shown as 5, and +5 is also shown as 5.
                notificationText = String.format(Locale.getDefault(),
                        resources.getString(R.string.notification_description_credits_sub),
                        getClubName(_model.getClubId()),
                        Math.abs(_model.getTargetCredits()));
                break;
            case USER_SUBSCRIPTION_ADD:
                notificationText = String.format(Locale.getDefault(),
                        resources.getString(R.string.notification_description_subscription_add),
                        getClubName(_model.getClubId()),
                        _model.getTargetSubscriptionName());
                break;
            case USER_SUBSCRIPTION_UPDATE:
                notificationText = String.format(Locale.getDefault(),
                        resources.getString(R.string.notification_description_subscription_update),
                        getClubName(_model.getClubId()),
                        _model.getTargetSubscriptionName());
                break;
            case USER_SUBSCRIPTION_DELETE:
                notificationText = String.format(Locale.getDefault(),
                        resources.getString(R.string.notification_description_subscription_delete),
                        getClubName(_model.getClubId()),
                        _model.getTargetSubscriptionName());
                break;
            case USER_SUBSCRIPTION_SUSPEND:
                notificationText = String.format(Locale.getDefault(),
                        resources.getString(R.string.notification_description_subscription_suspend),
                        getClubName(_model.getClubId()),
                        _model.getTargetSubscriptionName());
                break;
            case USER_SUBSCRIPTION_REACTIVATE:
                notificationText = String.format(Locale.getDefault(),
                        resources.getString(R.string.notification_description_subscription_reactivate),
                        getClubName(_model.getClubId()),
                        _model.getTargetSubscriptionName());
                break;
            case USER_SUBSCRIPTION_EXPIRING:
                // The == 1 comparison unboxes the Integer, so the null check must come first.
                // Exactly 1 selects the "one remaining" text; null, 0 or 2 falls through to the
                // text that shows the expiry date.
                if(_model.getTargetAvailableActivities() != null && _model.getTargetAvailableActivities() == 1)
                {
                    notificationText = String.format(Locale.getDefault(),
                            resources.getString(R.string.notification_description_subscription_one_remaining),
                            getClubName(_model.getClubId()),
                            _model.getTargetSubscriptionName());
                }
                else
                {
                    // The expiration date is turned into short display form by
                    // CalendarHelper.parseShortDate before it is placed into the template.
                    notificationText = String.format(Locale.getDefault(),
                            resources.getString(R.string.notification_description_subcription_expiring),
                            getClubName(_model.getClubId()),
                            _model.getTargetSubscriptionName(),
                            CalendarHelper.parseShortDate(_model.getTargetExpirationDate()));
                }
                break;
            case USER_SUBSCRIPTION_EXPIRED:
                // Objects.equals tolerates a null target id; null is never equal to the current
                // user's id, so it leads to the wording that names another user.
                if(Objects.equals(_model.getTargetUserId(), myUserId())) {
                    // Exactly 0 activities left means the tickets were used up; null or any other
                    // count means the subscription expired by date.
                    if(_model.getTargetAvailableActivities() != null && _model.getTargetAvailableActivities() == 0)
                    {
                            notificationText = String.format(Locale.getDefault(),
                                    resources.getString(R.string.notification_description_subcription_my_no_more_tickets),
                                    getClubName(_model.getClubId()),
                                    _model.getTargetSubscriptionName());
                    }
                    else {
                        notificationText = String.format(Locale.getDefault(),
                                resources.getString(R.string.notification_description_subcription_my_expired),
                                getClubName(_model.getClubId()),
                                _model.getTargetSubscriptionName());
                    }
                }
                else {
                    if(_model.getTargetAvailableActivities() != null && _model.getTargetAvailableActivities() == 0)
                    {
                            notificationText = String.format(Locale.getDefault(),
                                    resources.getString(R.string.notification_description_subcription_no_more_tickets),
                                    getClubName(_model.getClubId()),
                                    _model.getTargetNickname(),
                                    _model.getTargetSubscriptionName());
                    }
                    else {
                        notificationText = String.format(Locale.getDefault(),
                                resources.getString(R.string.notification_description_subcription_expired),
                                getClubName(_model.getClubId()),
                                _model.getTargetNickname(),
                                _model.getTargetSubscriptionName());
                    }
                }
                break;
            case ATHLETE_EXPIRATION_EXPIRING:
                // With no expiration type, the case stops at once and returns the empty string. A
                // type other than Membership or MedicalCertificate also leaves the text empty.
                if(_model.getTargetExpirationType() == null) break;

                // Type strings are compared with equalsIgnoreCase, so "membership" and
                // "MEMBERSHIP" both match.
                if(_model.getTargetExpirationType().equalsIgnoreCase("Membership")) {
                    notificationText= String.format(Locale.getDefault(),
                            resources.getString(R.string.notification_description_membership_expiring),
                            getClubName(_model.getClubId()),
                            CalendarHelper.parseShortDate(_model.getTargetExpirationDate())
                    );
                }
                else if(_model.getTargetExpirationType().equalsIgnoreCase("MedicalCertificate")) {
                    notificationText = String.format(Locale.getDefault(),
                            resources.getString(R.string.notification_description_med_cert_expiring),
                            getClubName(_model.getClubId()),
                            CalendarHelper.parseShortDate(_model.getTargetExpirationDate())
                    );
                }
                break;
            case ATHLETE_EXPIRATION_EXPIRED:
                if(Objects.equals(_model.getTargetUserId(), myUserId())) {
                    // In the "my" branch, only Membership and MedicalCertificate have texts; any
                    // other type, Generic included, leaves the text empty.
                    if(_model.getTargetExpirationType() == null) break;

                    if(_model.getTargetExpirationType().equalsIgnoreCase("Membership")) {
                        notificationText= String.format(Locale.getDefault(),
                                resources.getString(R.string.notification_description_my_membership_expired),
                                getClubName(_model.getClubId())
                        );
                    }
                    else if(_model.getTargetExpirationType().equalsIgnoreCase("MedicalCertificate")) {
                        notificationText = String.format(Locale.getDefault(),
                                resources.getString(R.string.notification_description_my_med_cert_expired),
                                getClubName(_model.getClubId())
                        );
                    }
                }
                else {
                    if(_model.getTargetExpirationType() == null) break;

                    if(_model.getTargetExpirationType().equalsIgnoreCase("Membership")) {
                        notificationText= String.format(Locale.getDefault(),
                                resources.getString(R.string.notification_description_membership_expired),
                                getClubName(_model.getClubId()),
                                _model.getTargetNickname()
                        );
                    }
                    else if(_model.getTargetExpirationType().equalsIgnoreCase("MedicalCertificate")) {
                        notificationText = String.format(Locale.getDefault(),
                                resources.getString(R.string.notification_description_med_cert_expired),
                                getClubName(_model.getClubId()),
                                _model.getTargetNickname()
                        );
                    }
                    else if(_model.getTargetExpirationType().equalsIgnoreCase("Generic")) {
                        // Only the wording about another user handles the Generic type, and it
                        // adds the model's free-text description as the last argument.
                        notificationText= String.format(Locale.getDefault(),
                                resources.getString(R.string.notification_description_generic_expired),
                                getClubName(_model.getClubId()),
                                _model.getTargetNickname(),
                                _model.getTargetDescription()
                        );
                    }
                }
                break;
            case CHALLENGE_AWARDED:
                // Joins the club name, the formatted award text, a fixed position label and the
                // rank. A positive percentile is shown through the top_rankprc template; for
                // example, a percentile of 10 is formatted into that template. A null or 0
                // percentile shows the absolute rank instead, such as "3".
                notificationText = getClubName(_model.getClubId()) + " - " + String.format(resources.getString(R.string.notification_description_challenge_awared),
                        _model.getTargetChallengeName()) + " " + resources.getString(R.string.notification_description_challenge_awarded_position) + " " +
                        (_model.getTargetChallengeRankPrc()!=null && _model.getTargetChallengeRankPrc()>0 ?
                                String.format(Locale.getDefault(),
                                resources.getString(R.string.top_rankprc),
                                _model.getTargetChallengeRankPrc())
                                : String.valueOf(_model.getTargetChallengeRank()));
                break;
            case CHALLENGE_TERMINATED:
                // The rank is converted to a String before formatting, so the template receives it
                // as text and not as a number.
                notificationText = getClubName(_model.getClubId()) + " - " + String.format(resources.getString(R.string.notification_description_challenge_terminated),
                        _model.getTargetChallengeName(),
                        String.valueOf(_model.getTargetChallengeRank()));
                break;
            case CHALLENGE_CANCELED:
                notificationText = getClubName(_model.getClubId()) + " - " + String.format(resources.getString(R.string.notification_description_challenge_canceled),
                        _model.getTargetChallengeName());
                break;
            case CHALLENGE_STARTED:
                notificationText = getClubName(_model.getClubId()) + " - " + String.format(resources.getString(R.string.notification_description_challenge_started),
                        _model.getTargetChallengeName());
                break;
            default:
                // Also reached by any event type added to the enum later, until a case is written
                // for it here.
                notificationText = String.format(resources.getString(R.string.notification_description_unknown), resources.getString(R.string.app_name));
                break;
        }
        return notificationText;
    }

    /**
     * Maps the model's level, which starts at 1, onto the UserLevelEnum order. For example, level
     * 3 reads values()[2]. A level of 0 or below returns an empty string, so the level-up text
     * then has no name in it.
     */
    private String getLevelName() {
        String levelName = "";
        if (_model.getLevel() > 0) {
            // This relies on the declaration order of UserLevelEnum; reordering its constants
            // changes which name each level shows.
            UserLevelEnum level = UserLevelEnum.values()[_model.getLevel() - 1];
            levelName = resources.getString(level.getLevelName());
        }

        return levelName;
    }

    /**
     * Chooses an icon by event type. Most icons are wrapped and tinted with the accent color; the
     * user and invitation icons above LEVEL_UPDATE are returned as loaded, keeping their own
     * colors.
     */
    @Bindable
    public Drawable getNotificationTypeIcon() {
        Drawable drawable;
        switch (_model.getEventType()) {
            // These five groups are not tinted, unlike every case from LEVEL_UPDATE onward.
            case CREATED_USER:
            case CREATED_INVITATION:
                drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_created_user, null);
                break;
            case PENDING_USER_ACCEPTED:
            case INVITATION_ACCEPTED:
                drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_pending_user_accepted, null);
                break;
            case PENDING_USER_EXPIRED:
            case INVITATION_EXPIRED:
                drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_invitation_expired, null);
                break;
            case USER_LEFT_CLUB:
                drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_user_left_club, null);
                break;
            case USER_IS_BACK:
                drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_user_is_back, null);

                break;
            case LEVEL_UPDATE:
                // ResourcesCompat.getDrawable may return null, so the guard skips tinting and the
                // method returns null; the binding then gets no image.
                drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_podium, null);
                if (drawable != null) {
                    // DrawableCompat.wrap returns a drawable that setTint can color on all
                    // supported API levels, so the wrapped result is the one kept and returned.
                    drawable = DrawableCompat.wrap(drawable);
                    DrawableCompat.setTint(drawable, ResourcesCompat.getColor(resources, R.color.accent_color, null));
                }
                break;
            case TRAINER_AWARDS:
                drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_trainer_token, null);
                if (drawable != null) {
                    drawable = DrawableCompat.wrap(drawable);
                    DrawableCompat.setTint(drawable, ResourcesCompat.getColor(resources, R.color.accent_color, null));
                }
                break;
            case CLUB_MESSAGE:
                drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_megaphone, null);
                if (drawable != null) {
                    drawable = DrawableCompat.wrap(drawable);
                    DrawableCompat.setTint(drawable, ResourcesCompat.getColor(resources, R.color.accent_color, null));
                }
                break;
            case WORKOUT_PROGRAM_SHARE:
                drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_program, null);
                if (drawable != null) {
                    drawable = DrawableCompat.wrap(drawable);
                    DrawableCompat.setTint(drawable, ResourcesCompat.getColor(resources, R.color.accent_color, null));
                }
                break;
            case MEASURE_EXPIRED:
                // Uses the same prefix test as getText and moreInfo, so the fitness test icon
                // appears exactly where the fitness test text and screen do.
                if (_model.getTargetUserMetricName().startsWith("UptivoYMCAStep")) {
                    drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_fitness_test, null);
                    if (drawable != null) {
                        drawable = DrawableCompat.wrap(drawable);
                        DrawableCompat.setTint(drawable, ResourcesCompat.getColor(resources, R.color.accent_color, null));
                    }
                } else {
                    drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_notifications, null);
                    if (drawable != null) {
                        drawable = DrawableCompat.wrap(drawable);
                        DrawableCompat.setTint(drawable, ResourcesCompat.getColor(resources, R.color.accent_color, null));
                    }
                }
                break;
            case STARTED_LIVE:
                drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_live_training, null);
                if (drawable != null) {
                    drawable = DrawableCompat.wrap(drawable);
                    DrawableCompat.setTint(drawable, ResourcesCompat.getColor(resources, R.color.accent_color, null));
                }
                break;
            case CLASS_SUBSCRIPTION:
            case CLASS_UNSUBSCRIPTION:
                drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_event_lesson, null);
                if (drawable != null) {
                    drawable = DrawableCompat.wrap(drawable);
                    DrawableCompat.setTint(drawable, ResourcesCompat.getColor(resources, R.color.accent_color, null));
                }
                break;
            case CREDITS_ADD:
            case CREDITS_SUB:
                drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_credits, null);
                if (drawable != null) {
                    drawable = DrawableCompat.wrap(drawable);
                    DrawableCompat.setTint(drawable, ResourcesCompat.getColor(resources, R.color.accent_color, null));
                }
                break;
            case USER_SUBSCRIPTION_ADD:
            case USER_SUBSCRIPTION_UPDATE:
            case USER_SUBSCRIPTION_DELETE:
            case USER_SUBSCRIPTION_SUSPEND:
            case USER_SUBSCRIPTION_REACTIVATE:
            case USER_SUBSCRIPTION_EXPIRING:
            case USER_SUBSCRIPTION_EXPIRED:
                drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_subscription, null);
                if (drawable != null) {
                    drawable = DrawableCompat.wrap(drawable);
                    DrawableCompat.setTint(drawable, ResourcesCompat.getColor(resources, R.color.accent_color, null));
                }
                break;
            case CHALLENGE_AWARDED:
            case CHALLENGE_TERMINATED:
            case CHALLENGE_CANCELED:
            case CHALLENGE_STARTED:
                drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_challenges, null);
                if (drawable != null) {
                    drawable = DrawableCompat.wrap(drawable);
                    DrawableCompat.setTint(drawable, ResourcesCompat.getColor(resources, R.color.accent_color, null));
                }
                break;
            default:
                drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_notifications, null);
                if (drawable != null) {
                    drawable = DrawableCompat.wrap(drawable);
                    DrawableCompat.setTint(drawable, ResourcesCompat.getColor(resources, R.color.accent_color, null));
                }
                break;
        }
        return drawable;
    }

    /**
     * Passes the model's date string through as it is, with no formatting or parsing here.
     */
    @Bindable
    public String getDateTime() {
        return _model.getDateTime();
    }

    /**
     * Bound as isUnread; the notifyPropertyChanged calls after a read request is confirmed make
     * the view read this value again.
     */
    @Bindable
    public boolean getIsUnread() {
        return _model.getIsUnread();
    }

    /**
     * Does nothing for a notification that is already read. Otherwise it asks the server to mark
     * it as read, and it changes local state only in the success callback.
     */
    public void notificationTapped(View view) {
        // The request is added to compositeDisposable, so it goes away with this view model's
        // subscriptions instead of outliving it.
        if (_model.getIsUnread()) {
            compositeDisposable.add(notificationManager
                    .setNotificationAsRead(_model.getNotificationId())
                    .subscribe(notificationDTO -> {
                                // The model is marked read only after the server confirms, so a
                                // failed request leaves the row unread and only logs the error.
                                _model.setIsRead(true);
                                IUserProfileProvider userProfileProvider = UserProfileProvider.getInstance();
                                // Lowers the shared counter by one and never below 0. For example,
                                // 3 becomes 2 and 0 stays 0.
                                userProfileProvider.setUnreadNotificationsCount(userProfileProvider.getUnreadNotificationsCount()
                                        > 0 ? userProfileProvider.getUnreadNotificationsCount() - 1 : 0);
                                // generated data binding field id
                                notifyPropertyChanged(BR.isUnread);
                            },
                            throwable -> Timber.e(throwable, "Failed set notification as read")));
        }
    }

    /**
     * Looks up the display name for a club id on each call; every getText branch that shows a club
     * name goes through here.
     */
    private String getClubName(final int clubId) {
        return clubRepository.getClubName(clubId);
    }

    /**
     * Handles the "more info" action: it marks the notification as read and then opens a screen
     * chosen by event type. Event types with no matching target, or with no external URI in the
     * default case, only mark the notification as read.
     */
    public void moreInfo(View view) {
        // The read request is sent whether or not the notification is already unread; the unread
        // counter drops, clamped at 0, only for one that was unread. Navigation below starts
        // immediately and does not wait for the request to finish.
        boolean wasUnread = _model.getIsUnread();
        compositeDisposable.add(notificationManager
                .setNotificationAsRead(_model.getNotificationId())
                .subscribe(notificationDTO -> {
                            _model.setIsRead(true);
                            IUserProfileProvider userProfileProvider = UserProfileProvider.getInstance();
                            if (wasUnread)
                                userProfileProvider.setUnreadNotificationsCount(userProfileProvider.getUnreadNotificationsCount()
                                        > 0 ? userProfileProvider.getUnreadNotificationsCount() - 1 : 0);
                            // generated data binding field id
                            notifyPropertyChanged(BR.isUnread);
                        },
                        throwable -> Timber.e(throwable, "Failed set notification as read")));

        // Navigation does not depend on the result of the read request, so a failed request still
        // opens the target screen.
        switch (_model.getEventType()) {
            case TRAINER_AWARDS:
                // Only the club id is passed; renaming the "clubId" key changes the extra that the
                // started activity receives.
                Bundle bundle = new Bundle();
                bundle.putInt("clubId", _model.getClubId());
                NavigationHelper.getInstance().startActivityWithExtras(TrainerAwardsView.class, bundle, true);
                break;
            case WORKOUT_PROGRAM_SHARE:
                Bundle fileBundle = new Bundle();
                // Passes the external URI and file name, neither checked for null, as extras to
                // the file viewer.
                fileBundle.putString("fileUri", _model.getExternalUri());
                fileBundle.putString("fileName", _model.getTargetFilename());
                NavigationHelper.getInstance().startActivityWithExtras(FileViewerView.class, fileBundle, true);
                break;
            case MEASURE_EXPIRED:
                // A measurement whose metric is not a fitness test opens nothing, which matches
                // getHasMoreInfo returning false for it when there is no external URI.
                if (_model.getTargetUserMetricName().startsWith("UptivoYMCAStep")) {
                    Bundle measureBundle = new Bundle();
                    measureBundle.putBoolean("byNotification", true);
                    NavigationHelper.getInstance().startActivityWithExtras(FitnessTestView.class, measureBundle, true);
                }
                break;
            default:
                // Any other event type opens the custom message screen only when an external URI
                // is present, and it passes the target title along with it.
                if(!Strings.isNullOrEmpty(_model.getExternalUri())) {
                    Bundle customNotificationBundle = new Bundle();
                    customNotificationBundle.putString("messageUri",_model.getExternalUri());
                    customNotificationBundle.putString("messageTitle", _model.getTargetTitle());
                    NavigationHelper.getInstance().startActivityWithExtras(CustomNotificationView.class, customNotificationBundle, true);
                }
                break;
        }
    }

    /**
     * True for trainer awards, for a fitness test measurement, or for any notification that has a
     * non-empty external URI. The last condition is checked for every event type, so a URI alone
     * is enough to make it true.
     */
    @Bindable
    public boolean getHasMoreInfo() {
        return _model.getEventType() == NotificationTypeEnum.TRAINER_AWARDS ||
                (_model.getEventType() == NotificationTypeEnum.MEASURE_EXPIRED && _model.getTargetUserMetricName().startsWith("UptivoYMCAStep")) ||
                (!Strings.isNullOrEmpty(_model.getExternalUri()));
    }
}
