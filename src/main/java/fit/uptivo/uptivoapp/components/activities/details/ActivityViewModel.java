/*
 * Backs the activity details screen through data binding. It reads an activity, live-training or
 * club id from the hosting Activity's launch intent, loads details and club credits through the
 * manager singletons, and stores the results in an ActivityModel that each @Bindable getter turns
 * into text, icons and flags. A counter of in-flight loads drives the loading state, so each
 * request raises it before subscribing and lowers it in both callbacks. The book and unbook
 * handlers open a booking dialog or a confirmation dialog and then send the in-site or remote
 * request; success updates the model and sets isModified, and failures go through
 * bookingErrorHandling, which parses the HTTP error body to pick a message or reload. Every
 * subscription is added to compositeDisposable from the base class.
 */
package fit.uptivo.uptivoapp.components.activities.details;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import coil.Coil;
import coil.request.ImageRequest;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.activities.details.bookingDialog.BookingDialog;
import fit.uptivo.uptivoapp.components.activities.details.lessonsDialog.LessonsDialog;
import fit.uptivo.uptivoapp.components.store.StoreView;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.ActivityModel;
import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;
import fit.uptivo.uptivocommon.model.dto.ActivityBookingErrorDTO;
import fit.uptivo.uptivocommon.model.dto.ClubDTO;
import fit.uptivo.uptivocommon.model.enums.ActivityBookingErrorEnum;
import fit.uptivo.uptivocommon.model.enums.ActivityBookingModeEnum;
import fit.uptivo.uptivocommon.model.enums.ParticipantModeEnum;
import fit.uptivo.uptivocommon.model.enums.ParticipantStateEnum;
import fit.uptivo.uptivocommon.providers.ActivitiesManager;
import fit.uptivo.uptivocommon.providers.ClubManager;
import fit.uptivo.uptivocommon.providers.IUserProfileProvider;
import fit.uptivo.uptivocommon.providers.LiveTrainingManager;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.AlertDialogBuilder;
import fit.uptivo.uptivocore.util.NavigationHelper;
import fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * View model over an ActivityModel whose constructor starts loading at once, so the screen's
 * intent extras must already be set when it is created.
 */
public class ActivityViewModel extends BaseViewModel<ActivityModel> {

    /**
     * Filled by initialiseInjections; getClub reads the club through it, and that read can throw
     * SQLException.
     */
    @Inject
    IClubRepository clubRepository;

    /**
     * loadingErrorHandling publishes an indefinite retry message through this configuration.
     */
    public SnackbarConfiguration snackBar = new SnackbarConfiguration();
    /**
     * Set to true only after a successful booking or unbooking of a regular activity; the
     * live-training paths leave it unchanged.
     */
    public boolean isModified = false;
    /**
     * Taken once from ContextProvider when the view model is built and used for every string,
     * color and drawable lookup.
     */
    private final Resources resources = ContextProvider.getInstance().getResources();
    /**
     * Number of loads still running. For example, with both an activity id and a club id, getData
     * raises it to 2, and getIsLoading stays true until both callbacks have lowered it back to 0.
     */
    private int loadingActivityCounter;

    /**
     * Assigned in the constructor and used to get the current user id for booking and unbooking
     * requests.
     */
    IUserProfileProvider userProfileProvider;

    public ActivityViewModel() {
        super(new ActivityModel());
        // Injection runs before getData so clubRepository is set when a load callback calls
        // getClub.
        initialiseInjections();
        this.userProfileProvider = UserProfileProvider.getInstance();
        getData();
    }

    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    /**
     * Increments loading processes counter and notifies about change
     */
    private void incLoadingActivityCounter() {
        // Raised before each request subscribes, so the loading state is already true while the
        // request is in flight.
        loadingActivityCounter++;
        // binding id of the loading state
        notifyPropertyChanged(BR.isLoading);
    }

    /**
     * Decrements loading processes counter and notifies about change
     */
    private void decLoadingActivityCounter() {
        // The guard keeps the counter at zero or above, so an unmatched decrement cannot make
        // later loads finish early.
        if (loadingActivityCounter > 0) {
            loadingActivityCounter--;
        }
        // binding id of the loading state
        notifyPropertyChanged(BR.isLoading);
    }

    /**
     * Gets the <code>true</code> when any loading business process is running or <code>false</code> if none.
     */
    @Bindable
    public boolean getIsLoading() {
        return loadingActivityCounter > 0;
    }

    /**
     * Each id is read fresh from the current Activity's intent and is -1 when the extra is
     * missing; callers treat only positive values as present.
     */
    private int getActivityId(){ return ContextProvider.getInstance().getActivity().getIntent().getIntExtra("activityId", -1); }
    private int getRecurrentLiveId(){ return ContextProvider.getInstance().getActivity().getIntent().getIntExtra("recurrentLiveId", -1);}
    private int getClubId(){ return ContextProvider.getInstance().getActivity().getIntent().getIntExtra("clubId", -1);}

    public void onRefresh() {
        // Re-runs every load, including the credits request, not only the one that failed.
        getData();
    }

    /**
     * Retrieves the activity data.
     */
    private void getData() {
        // The activity id takes precedence: live-training details are fetched only when there is
        // no positive activity id. The credits request below runs independently of either branch.
        if(getActivityId()>0) {
            incLoadingActivityCounter();
            compositeDisposable.add(
                    ActivitiesManager.getInstance().getPublishedActivity(getActivityId()).subscribe(
                            activityDetailsDTO -> {
                                // setData replaces the details before the club is attached;
                                // getClub may return null when the repository read fails.
                                _model.setData(activityDetailsDTO);
                                _model.setClub(getClub());
                                decLoadingActivityCounter();
                                // A full notifyChange is used because setData can change every
                                // bound field.
                                notifyChange();
                            },
                            t -> {
                                // The counter is lowered on failure too, so the loading state does
                                // not stick; the snackbar's retry action calls getData again.
                                decLoadingActivityCounter();
                                loadingErrorHandling();
                                Timber.e(t, "Failed to get activity details");
                            }));
        }
        else if(getRecurrentLiveId()>0) {
            incLoadingActivityCounter();
            compositeDisposable.add(
                    LiveTrainingManager.getInstance().getLiveTrainingDetails(getRecurrentLiveId()).subscribe(
                            liveTrainingDetailsDTO -> {
                                _model.setData(liveTrainingDetailsDTO);
                                _model.setClub(getClub());
                                decLoadingActivityCounter();
                                notifyChange();
                            },
                            t -> {
                                decLoadingActivityCounter();
                                loadingErrorHandling();
                                Timber.e(t, "Failed to get live training details");
                            }));
        }

        // Credits are requested for the club from the intent and the user currently in the profile
        // provider.
        if(getClubId()>0) {
            incLoadingActivityCounter();
            compositeDisposable.add(
                    ClubManager.getInstance().getCredits(getClubId(),
                            UserProfileProvider.getInstance().get().getUserId()).subscribe(
                            credits -> {
                                // Only the available-credits binding depends on this value, so a
                                // targeted notification is enough here.
                                _model.setTotalCredits(credits);
                                decLoadingActivityCounter();
                                // binding id of the available credits
                                notifyPropertyChanged(BR.availableCredits);
                            },
                            t -> {
                                decLoadingActivityCounter();
                                loadingErrorHandling();
                                Timber.e(t, "Failed to get credits");
                            }));
        }
    }

    /**
     * Turns a failed booking or unbooking into user feedback: a not-enough-credits dialog, a
     * reload, or an alert whose message comes from the status code and the parsed error list.
     */
    private void bookingErrorHandling(Throwable t) {
        ActivityBookingErrorDTO[] errors = null;
        Integer errorCode = null;
        // Only HttpException is inspected. Any other throwable leaves errorCode and errors null
        // and falls through to the unknown-error alert.
        if (t instanceof HttpException) {
            HttpException exception = (HttpException) t;
            errorCode = exception.code();

            ResponseBody errorBody = null;
            // The response is checked first so that requireNonNull below cannot throw.
            if(exception.response() != null)
                errorBody = Objects.requireNonNull(exception.response()).errorBody();

            if (errorBody != null) {
                Gson gson = new Gson();
                String errorStringJSON = null;
                try {
                    // The body is read into a string once so both parse attempts can use it. On
                    // IOException the string stays null, Gson returns null for it, and errors
                    // stays null.
                    errorStringJSON = errorBody.string();
                } catch (IOException ignored) {
                }

                // the body may hold a single error or a list of errors
                try {
                    // A JSON array makes this single-object parse throw JsonSyntaxException, which
                    // is caught so the array parse below can run.
                    ActivityBookingErrorDTO error = gson.fromJson(errorStringJSON, ActivityBookingErrorDTO.class);
                    if (error != null) {
                        errors = new ActivityBookingErrorDTO[]{error};
                    }
                } catch (JsonSyntaxException ignored) {
                }

                // The array form is tried only when the single-object form produced nothing.
                if (errors == null) {
                    try {
                        errors = gson.fromJson(errorStringJSON, ActivityBookingErrorDTO[].class);
                    } catch (JsonSyntaxException ignored) {
                    }
                }
            }
        }


        // The default message depends only on the status code: 403 gives not_club_athlete, and any
        // other code or a non-HTTP error gives unknown_error. Objects.equals allows errorCode to
        // be null.
        String message = Objects.equals(Integer.valueOf(403), errorCode)
                ? resources.getString(R.string.not_club_athlete)
                : resources.getString(R.string.unknown_error);

        if (errors != null && errors.length > 0) {

            // Not-enough-credits is checked across all errors first and wins over everything else;
            // it returns early and shows its own dialog with a buy option instead of the generic
            // alert.
            if (Arrays.stream(errors).anyMatch(error -> Objects.equals(error.errorType, ActivityBookingErrorEnum.NOT_ENOUGH_CREDITS.getId()))) {
                displayNotEnoughCredits();
                return;
            }

            else if (Arrays.stream(errors).anyMatch(error -> Objects.equals(error.errorType, ActivityBookingErrorEnum.SUBSCRIPTION_LIMITS_EXCEEDED.getId())
                    || Objects.equals(error.errorType, ActivityBookingErrorEnum.CLUB_LIMITS_EXCEEDED.getId())))
                message = resources.getString(R.string.subscription_limit_exceeded);

            else {
                // Otherwise only the first error's type is used. The listed reload cases call
                // getData and keep the default message. For example, a 403 whose first error is
                // CLASS_IS_FINISHED shows class_is_finished instead of not_club_athlete, while
                // CLASS_FULL with a 403 reloads and still shows not_club_athlete.
                switch (ActivityBookingErrorEnum.of(errors[0].errorType)) {
                    case CONFLICT:
                    case UNKNOWN:
                    case NO_VALID_SUBSCRIPTIONS:
                    case CLASS_FULL:
                    case INVALID_PAYMENT_OPTION:
                        getData();
                        break;
                    case CLASS_IS_FINISHED:
                        message = resources.getString(R.string.class_is_finished);
                        break;
                    case CLASS_BOOKING_IS_PAST_DUE:
                        message = resources.getString(R.string.class_booking_is_past_due);
                        break;
                    case CLASS_BOOKING_IS_EARLY:
                        message = resources.getString(R.string.class_booking_is_early);
                        break;
                    case CLASS_HAS_STARTED:
                        message =  resources.getString(R.string.class_has_started);
                        break;
                    case CANCEL_TIME_IS_PAST_DUE:
                        message = resources.getString(R.string.cancel_time_is_past_due);
                        break;
                }
            }
        }

        // Every path except not-enough-credits ends here, with the activity name as the alert
        // title.
        AlertDialogBuilder.getInstance().createAlertDialog(_model.getName(), message).show();
    }


    /**
     * Opens Not Enough Credits dialog
     */
    private void displayNotEnoughCredits() {
        // The negative button leads to the store and the positive button has no listener, so it
        // only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(ContextProvider.getInstance().getActivity())
                .setMessage(resources.getString(R.string.not_enough_credits));

        builder.setNegativeButton(R.string.buy_credits, (dialog, which) -> openBuyCredits());
        builder.setPositiveButton(R.string.ok_button, null);

        builder.create().show();
    }

    /**
     * Opens Buy credits activity view
     */
    private void openBuyCredits() {
        // Opens the store for the club from the intent, on the credits tab.
        Bundle bundle = new Bundle();
        bundle.putInt("clubId", getClubId());
        bundle.putString("selectedTab", "credits");
        NavigationHelper.getInstance().startActivityWithExtras(StoreView.class, bundle, true);
    }
    /**
     * Same as openBuyCredits, but opens the store on the subscription tab.
     */
    private void openBuySubscription() {
        Bundle bundle = new Bundle();
        bundle.putInt("clubId", getClubId());
        bundle.putString("selectedTab", "subscription");
        NavigationHelper.getInstance().startActivityWithExtras(StoreView.class, bundle, true);
    }

    /**
     * Handles network errors when fetching data
     */
    private void loadingErrorHandling() {
        // The indefinite duration keeps the message on screen until the user acts, and retry runs
        // the whole getData again.
        snackBar.newState(resources.getString(R.string.error_retrieiving_data))
                .setType(SnackbarConfiguration.Type.DEFAULT)
                .setDuration(Snackbar.LENGTH_INDEFINITE)
                .setAction(resources.getString(R.string.retry), v -> getData())
                .commit();
    }

    @Bindable
    public Drawable getActivityTypeIcon() {
        // The class type's icon is wrapped so it can be tinted with the activity color; a missing
        // resource gives a null icon.
        Drawable icon = ResourcesCompat.getDrawable(resources, _model.getClassType().getIconId(), null);
        if (icon != null) {
            icon = DrawableCompat.wrap(icon);
            DrawableCompat.setTint(icon, _model.getColor());
            return icon;
        } else
            return null;
    }

    @Bindable
    public String getName() {
        return _model.getName();
    }

    @Bindable
    public String getTrainingType() {
        // The class type holds a string resource id, which is resolved here in the current locale.
        return resources.getString(_model.getClassType().getDisplayName());
    }

    @Bindable
    public String getDate() {
        // Full locale date with the year text removed and the ends trimmed, followed by " - " and
        // the short time.
        DateTime date = new DateTime(_model.getBegin());
        String dateText = date.toString(DateTimeFormat.fullDate());
        String year = date.year().getAsText();
        dateText = dateText.replaceAll(year, "").trim();
        dateText += " - " + date.toString(DateTimeFormat.shortTime());
        return dateText;
    }

    @Bindable
    public int getColor() {
        return _model.getColor();
    }

    @BindingAdapter("pictureFromUri")
    static public void loadPictureFromUri(ImageView view, String uri) {
        // Static binding adapter that enqueues an asynchronous Coil request, built with the
        // current activity context, to load the image at the URI into the view.
        Coil.imageLoader(ContextProvider.getInstance().getActivityContext()).enqueue(
                new ImageRequest.Builder(ContextProvider.getInstance().getActivityContext())
                        .data(uri)
                        .target(view)
                        .build());
    }

    @Bindable
    public String getPictureUri() {
        // A null or empty picture URI falls back to a fixed default image so the image view always
        // gets a source.
        if (_model.getPictureUri() != null && !_model.getPictureUri().isEmpty())
            return _model.getPictureUri();
        else
            return "https://img.example/booking/default.jpg";
    }


    @Bindable
    public SpannableString getTrainerName() {
        // The label goes on its own line and is drawn at 60% size, while the trainer name keeps
        // full size.
        String trainerText = resources.getString(R.string.trainer) + "\n";
        String trainerName = _model.getTrainerName();
        SpannableString spannableString = new SpannableString(trainerText + trainerName);
        spannableString.setSpan(new RelativeSizeSpan(0.6f), 0, trainerText.length(), 0);

        return spannableString;
    }

    @Bindable
    public String getLocation() {
        String text;
        // The location is appended only when it is non-empty; addEvent reuses this text in the
        // calendar description.
        if (getHasLocation())
            text = resources.getString(R.string.club_activity) + " - " + _model.getLocation();
        else
            text = resources.getString(R.string.club_activity);

        return text;
    }

    @Bindable
    public String getLessonsCount() {
        String text;
        // Course text appears only for more than one lesson, matching getIsCourse. With 4 lessons,
        // the lesson_course format is filled with 4; with 0 or 1 lessons the text is empty.
        if (_model.getLessons() != null && _model.getLessons().size() > 1) {
            text = String.format(Locale.getDefault(), resources.getString(R.string.lesson_course), _model.getLessons().size());
        } else
            text = "";

        return text;
    }


    @Bindable
    public Drawable getParticipantStateIcon() {
        // Participants get a checkmark and queued users a queue icon, each tinted with
        // getParticipantStateColor; every other state has no icon.
        switch (_model.getParticipantState()) {
            case PARTICIPANT: {
                Drawable icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_checkmark, null);
                if (icon != null) {
                    icon = DrawableCompat.wrap(icon);
                    DrawableCompat.setTint(icon, getParticipantStateColor());
                    return icon;
                } else
                    return null;
            }
            case IN_QUEUE: {
                Drawable icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_queued, null);
                if (icon != null) {
                    icon = DrawableCompat.wrap(icon);
                    DrawableCompat.setTint(icon, getParticipantStateColor());
                    return icon;
                } else
                    return null;
            }
            default: {
                return null;
            }
        }
    }

    @Bindable
    public int getParticipantStateColor() {
        // Green for participants, yellow for the waiting list and grey for every other state; the
        // icon tint reuses this color.
        switch (_model.getParticipantState()) {
            case PARTICIPANT:
                return ResourcesCompat.getColor(resources, R.color.participant_green, null);
            case IN_QUEUE:
                return ResourcesCompat.getColor(resources, R.color.queued_yellow, null);
            default:
                return ResourcesCompat.getColor(resources, R.color.grey, null);
        }
    }

    @Bindable
    public String getParticipantState() {
        // The queue position is appended only when it is positive. Position 3 gives the
        // waiting-list text followed by " #3", and a null or 0 position gives the text alone.
        switch (_model.getParticipantState()) {
            case PARTICIPANT: {
                return resources.getString(R.string.booked);
            }
            case IN_QUEUE: {
                if (_model.getQueuePosition() != null && _model.getQueuePosition() > 0)
                    return resources.getString(R.string.waiting_list) + " #" + _model.getQueuePosition();
                else
                    return resources.getString(R.string.waiting_list);
            }
            default: {
                return "";
            }
        }
    }

    @Bindable
    public Drawable getParticipantStateBackground() {
        // Circular background for booked or queued users; other states get no background.
        switch (_model.getParticipantState()) {
            case PARTICIPANT: {
                return ResourcesCompat.getDrawable(resources, R.drawable.activity_booked_circular, null);
            }
            case IN_QUEUE: {
                return ResourcesCompat.getDrawable(resources, R.drawable.activity_queued_circular, null);
            }
            default: {
                return null;
            }
        }
    }

    @Bindable
    public SpannableString getBegin() {
        // Builds four lines: label at 60%, weekday at 80%, date without year at full size, and
        // time at 80%. Each span starts at the summed lengths of the earlier parts, which include
        // their newlines. If the label with its newline is 6 characters and the weekday with its
        // newline is 7, the weekday span covers 6 to 13.
        DateTime date = new DateTime(_model.getBegin());
        String dayOfWeek = date.dayOfWeek().getAsText() + "\n";

        String shortDate = date.toString(DateTimeFormat.longDate());
        String year = date.year().getAsText();
        shortDate = shortDate.replaceAll(year, "").trim();
        // Removing the year from a long date whose pattern puts a comma before the year leaves a
        // trailing comma, which is dropped here.
        if (shortDate.endsWith(","))
            shortDate = shortDate.substring(0, shortDate.length() - 1);

        shortDate += "\n";

        String shortTime = date.toString(DateTimeFormat.shortTime());
        String beginText = resources.getString(R.string.begin_activity) + "\n";

        SpannableString spannableString = new SpannableString(beginText + dayOfWeek + shortDate + shortTime);
        spannableString.setSpan(new RelativeSizeSpan(0.6f), 0, beginText.length(), 0);
        spannableString.setSpan(new RelativeSizeSpan(0.8f), beginText.length(), beginText.length() + dayOfWeek.length(), 0);
        spannableString.setSpan(new RelativeSizeSpan(0.8f), beginText.length() + dayOfWeek.length() + shortDate.length(), beginText.length() + dayOfWeek.length() + shortDate.length() + shortTime.length(), 0);

        return spannableString;
    }

    @Bindable
    public SpannableString getEnd() {
        // Same four-line layout as getBegin, built from the end time and the end label.
        DateTime date = new DateTime(_model.getEnd());
        String dayOfWeek = date.dayOfWeek().getAsText() + "\n";

        String shortDate = date.toString(DateTimeFormat.longDate());
        String year = date.year().getAsText();
        shortDate = shortDate.replaceAll(year, "").trim();
        if (shortDate.endsWith(","))
            shortDate = shortDate.substring(0, shortDate.length() - 1);
        shortDate += "\n";

        String shortTime = date.toString(DateTimeFormat.shortTime());
        String beginText = resources.getString(R.string.end_activity) + "\n";

        SpannableString spannableString = new SpannableString(beginText + dayOfWeek + shortDate + shortTime);
        spannableString.setSpan(new RelativeSizeSpan(0.6f), 0, beginText.length(), 0);
        spannableString.setSpan(new RelativeSizeSpan(0.8f), beginText.length(), beginText.length() + dayOfWeek.length(), 0);
        spannableString.setSpan(new RelativeSizeSpan(0.8f), beginText.length() + dayOfWeek.length() + shortDate.length(), beginText.length() + dayOfWeek.length() + shortDate.length() + shortTime.length(), 0);

        return spannableString;
    }

    @Bindable
    public String getDescription() {
        return _model.getDescription();
    }

    public void openLessons(View view) {
        // The lessons dialog receives the whole model and reads the lesson list from it.
        LessonsDialog.display(ContextProvider.getInstance().getActivity().getFragmentManager(), _model);
    }

    public void addEvent(View view) {
        // Builds a calendar insert intent. The title is the club name and the activity name, the
        // times are in epoch milliseconds from begin and end, and the description grows by
        // blank-line separated sections.
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setType("vnd.android.cursor.item/event");

        long startMillis = _model.getBegin().getTime();
        long endMillis = _model.getEnd().getTime();

        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMillis);
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMillis);
        String title = _model.getClub().getName() + " - " + _model.getName();
        intent.putExtra(CalendarContract.Events.TITLE, title);

        String description = title;
        // In-site activities add the location text, and set an event location only when the club
        // has a non-empty address. Remote activities add the remote-activity text instead.
        if (_model.isInSite()) {
            description += "\n\n" + getLocation();
            if (_model.getClub().getAddress() != null && !_model.getClub().getAddress().isEmpty())
                intent.putExtra(CalendarContract.Events.EVENT_LOCATION, _model.getClub().getName() + " " +_model.getClub().getAddress());
        }
        else
            description += "\n\n" + resources.getString(R.string.live_remote_activity);

        if (_model.getDescription() != null && !_model.getDescription().isEmpty())
            description += "\n\n" + _model.getDescription();

        intent.putExtra(CalendarContract.Events.DESCRIPTION, description);
        // Marks the calendar slot as busy for the event's duration.
        intent.putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);

        ContextProvider.getInstance().getActivity().startActivity(intent);
    }

    @Bindable
    public String getLimits() {
        // Formats the booking-open, subscribe and unsubscribe dates as long dates without the year
        // plus the short time. Joda treats a null instant as now, so a missing booking-open date
        // is never after now and its line is left out.
        DateTime bookingOpenDate = new DateTime(_model.getBookingOpen());
        String bookingOpenDateText = bookingOpenDate.toString(DateTimeFormat.longDate());
        String year = bookingOpenDate.year().getAsText();
        bookingOpenDateText = bookingOpenDateText.replaceAll(year, "").trim();
        bookingOpenDateText += " - " + bookingOpenDate.toString(DateTimeFormat.shortTime());

        DateTime subscribeLimitDate = new DateTime(_model.getSubscribeLimit());
        String subscribeLimitDateText = subscribeLimitDate.toString(DateTimeFormat.longDate());
        year = subscribeLimitDate.year().getAsText();
        subscribeLimitDateText = subscribeLimitDateText.replaceAll(year, "").trim();
        subscribeLimitDateText += " - " + subscribeLimitDate.toString(DateTimeFormat.shortTime());

        DateTime unsubscribeLimitDate = new DateTime(_model.getUnsubscribeLimit());
        String unsubscribeDateText = unsubscribeLimitDate.toString(DateTimeFormat.longDate());
        year = unsubscribeLimitDate.year().getAsText();
        unsubscribeDateText = unsubscribeDateText.replaceAll(year, "").trim();
        unsubscribeDateText += " - " + unsubscribeLimitDate.toString(DateTimeFormat.shortTime());

        String text = "";
        // The booking-open line appears only while booking has not opened yet.
        if (bookingOpenDate.isAfterNow())
            text += String.format(resources.getString(R.string.booking_open), bookingOpenDateText) + "\n\n";

        text += String.format(resources.getString(R.string.subcribe_by), subscribeLimitDateText) + "\n";
        text += String.format(resources.getString(R.string.unsubcribe_by), unsubscribeDateText);
        return text;
    }


    @Bindable
    public SpannableString getFreeInSiteSpots() {
        // The spot count sits on the first line at full size, with the label below it at 60%.
        String spots = _model.getFreeInSiteSpots() + "\n";
        String freeSpotsText = resources.getString(R.string.free_spots);
        SpannableString spannableString = new SpannableString(spots + freeSpotsText);
        spannableString.setSpan(new RelativeSizeSpan(0.6f), spots.length(), spots.length() + freeSpotsText.length(), 0);
        return spannableString;
    }


    @Bindable
    public SpannableString getFreeRemoteSpots() {
        // Same layout as getFreeInSiteSpots, using the remote spot count.
        String spots = _model.getFreeRemoteSpots() + "\n";
        String freeSpotsText = resources.getString(R.string.free_spots);
        SpannableString spannableString = new SpannableString(spots + freeSpotsText);
        spannableString.setSpan(new RelativeSizeSpan(0.6f), spots.length(), spots.length() + freeSpotsText.length(), 0);
        return spannableString;
    }

    @Bindable
    public SpannableString getCreditsCostInSite() {
        // The in-site credit cost on the first line, with the credits label below it at 60%.
        String credits = _model.getCreditsCostInSite() + "\n";
        String creditsText = resources.getString(R.string.credits);
        SpannableString spannableString = new SpannableString(credits + creditsText);
        spannableString.setSpan(new RelativeSizeSpan(0.6f), credits.length(), credits.length() + creditsText.length(), 0);
        return spannableString;
    }


    @Bindable
    public SpannableString getCreditsCostRemote() {
        // Same layout as getCreditsCostInSite, using the remote cost.
        String credits = _model.getCreditsCostRemote() + "\n";
        String creditsText = resources.getString(R.string.credits);
        SpannableString spannableString = new SpannableString(credits + creditsText);
        spannableString.setSpan(new RelativeSizeSpan(0.6f), credits.length(), credits.length() + creditsText.length(), 0);
        return spannableString;
    }

    @Bindable
    public boolean getIsRemote() {
        return _model.isRemote();
    }

    @Bindable
    public boolean getIsInSite() {
        return _model.isInSite();
    }

    public boolean isModified() {
        return isModified;
    }

    @Bindable
    public boolean getHasBeginEnd() {
        // Both begin and end must be set before the time block can be shown.
        return _model.getBegin() != null && _model.getEnd() != null;
    }

    @Bindable
    public boolean getHasLocation() {
        return _model.getLocation() != null && !_model.getLocation().isEmpty();
    }

    @Bindable
    public boolean getHasDescription() {
        return _model.getDescription() != null && !_model.getDescription().isEmpty();
    }

    @Bindable
    public boolean getIsCourse() {
        // A single lesson is not treated as a course; only more than one lesson is.
        return _model.getLessons() != null && _model.getLessons().size() > 1;
    }

    @Bindable
    public boolean getHasTrainer() {
        return _model.getTrainerName() != null && !_model.getTrainerName().isEmpty();
    }


    @Bindable
    public String getInSiteButtonActionText() {
        // Shows the book text when isInSiteBookable is true and the unbook text otherwise.
        if (isInSiteBookable())
            return resources.getString(R.string.activity_book);
        else
            return resources.getString(R.string.activity_unbook);
    }

    @Bindable
    public boolean getHasSubscriptionLimit() {
        // True when either limit is set. With no limits, it is true only while the booking-open
        // date is in the future, so a past open date gives false.
        boolean hasSubscriptionLimit = _model.getSubscribeLimit() != null || _model.getUnsubscribeLimit() != null;

        if(!hasSubscriptionLimit && _model.getBookingOpen() != null)
            hasSubscriptionLimit = new DateTime(_model.getBookingOpen()).isAfterNow();

        return hasSubscriptionLimit;
    }


    private boolean isInSiteBookable() {
        // && binds tighter than ||, so the in-site side is bookable when the user is neither
        // booked nor queued, or is booked in remote mode. In the remote case
        // getIsInSiteButtonEnabled reports false.
        return _model.getParticipantState() != ParticipantStateEnum.PARTICIPANT && _model.getParticipantState() != ParticipantStateEnum.IN_QUEUE  ||
                _model.getParticipantMode() == ParticipantModeEnum.REMOTE;
    }

    @Bindable
    public String getRemoteButtonActionText() {
        // Shows the book text when isRemoteBookable is true and the unbook text otherwise.
        if (isRemoteBookable())
            return resources.getString(R.string.activity_book);
        else
            return resources.getString(R.string.activity_unbook);
    }

    private boolean isRemoteBookable() {
        // Mirror of isInSiteBookable: also bookable when the existing booking is in in-site mode,
        // and then getIsRemoteButtonEnabled reports false.
        return _model.getParticipantState() != ParticipantStateEnum.PARTICIPANT && _model.getParticipantState() != ParticipantStateEnum.IN_QUEUE  ||
                _model.getParticipantMode() == ParticipantModeEnum.IN_SITE;
    }

    @Bindable
    public boolean getIsRemoteButtonEnabled() {
        // The remote button is disabled only while the user's mode is in-site.
        return _model.getParticipantMode() != ParticipantModeEnum.IN_SITE;
    }

    @Bindable
    public boolean getIsInSiteButtonEnabled() {
        // The in-site button is disabled only while the user's mode is remote.
        return _model.getParticipantMode() != ParticipantModeEnum.REMOTE;
    }

    @Bindable
    public boolean getIsBookButtonVisible(){ return _model.getBookingMode() == ActivityBookingModeEnum.OPEN
            && (_model.getTrainerId() == null || !_model.getTrainerId().equals(UserProfileProvider.getInstance().get().getUserId()));}

    @Bindable
    public String getAvailableCredits() {
        // Fills the available_credits format with the model's total credits, formatted for the
        // default locale.
        return String.format(Locale.getDefault(), resources.getString(R.string.available_credits), _model.getTotalCredits());
    }

    @Bindable
    public boolean getIsAddCalendarEventButtonVisible(){
        // Recurrent live trainings get no add-to-calendar button.
        return !_model.isRecurrentLive();
    }


    private void remoteBook(View view, boolean useSubscription) {
        // Blocks repeat taps while the request runs. The callbacks make the view clickable
        // again.
        view.setClickable(false);
        // Live trainings use the live-training manager, whose completion carries no result, so the
        // model is refreshed through getData. useSubscription is sent only on the regular activity
        // path.
        if(_model.isRecurrentLive()){
            compositeDisposable.add(LiveTrainingManager.getInstance().bookLiveTraining(getRecurrentLiveId())
                    .subscribe(
                            () -> {
                                Toast.makeText(ContextProvider.getInstance().getActivity(),
                                        R.string.activity_subscribed,
                                        Toast.LENGTH_SHORT)
                                        .show();
                                view.setClickable(true);
                                getData();
                            },
                            error -> {
                                // On failure a toast is shown first, then bookingErrorHandling may
                                // open a dialog on top of it, and the screen is reloaded.
                                Toast.makeText(ContextProvider.getInstance().getActivityContext(),R.string.error_booking_live_training,Toast.LENGTH_SHORT).show();
                                bookingErrorHandling(error);
                                Timber.e(error, "Failed add participant to recurrent live");
                                view.setClickable(true);
                                getData();
                            }));
        }
        else{
            // Regular activities return the updated participant, which is merged into the model
            // instead of reloading.
            compositeDisposable.add(ActivitiesManager.getInstance().addParticipantToActivity(getActivityId(), userProfileProvider.get().getUserId(), ParticipantModeEnum.REMOTE, useSubscription).subscribe(
                    (result) -> {
                        _model.updateData(result);
                        view.setClickable(true);

                        // A queued result opens a waiting-list alert; any other state only shows
                        // the subscribed toast.
                        if(ParticipantStateEnum.of(result.state) == ParticipantStateEnum.IN_QUEUE)
                            AlertDialogBuilder.getInstance().createAlertDialog(_model.getName(), resources.getString(R.string.activity_in_waiting_list)).show();
                        else
                            Toast.makeText(ContextProvider.getInstance().getActivity(),R.string.activity_subscribed,Toast.LENGTH_SHORT).show();

                        // isModified is set before notifyChange so it is already true when the
                        // bindings refresh.
                        isModified = true;
                        notifyChange();
                    },
                    t -> {
                        view.setClickable(true);
                        bookingErrorHandling(t);
                        Timber.e(t, "Failed add participant to activity");
                    }));
        }

    }

    private void remoteUnBook(View view) {
        view.setClickable(false);
        // The live path reloads after both success and failure, while the regular path below
        // merges the returned result.
        if(_model.isRecurrentLive()){
            compositeDisposable.add(LiveTrainingManager.getInstance().leaveLiveTraining(getRecurrentLiveId())
                    .subscribe(
                            () -> {
                                Toast.makeText(ContextProvider.getInstance().getActivity(),R.string.activity_unsubscribed,Toast.LENGTH_SHORT).show();
                                Timber.i("leaveLiveTraining  success");
                                view.setClickable(true);
                                getData();
                            },
                            error -> {
                                bookingErrorHandling(error);
                                Timber.e(error, "Failed remove participant from activity");
                                view.setClickable(true);
                                getData();
                            }));
        }
        else{
            // Unbooking sends no mode, so this is the same request inSiteUnBook makes.
            compositeDisposable.add(ActivitiesManager.getInstance().deleteParticipantFromActivity(getActivityId(), userProfileProvider.get().getUserId()).subscribe(
                    (result) -> {
                        _model.updateData(result);
                        view.setClickable(true);
                        Toast.makeText(ContextProvider.getInstance().getActivity(),R.string.activity_unsubscribed,Toast.LENGTH_SHORT).show();
                        isModified = true;
                        notifyChange(); },
                    t -> {
                        view.setClickable(true);
                        bookingErrorHandling(t);
                        Timber.e(t, "Failed remove participant from activity");
                    }));
        }
    }


    /**
     * Returns null after logging when the repository read fails, and callers store that null club
     * in the model.
     */
    private ClubDTO getClub(){
        try {
            return clubRepository.read(getClubId());
        } catch (SQLException throwable) {
            Timber.e(throwable);
        }

        return null;
    }

    /**
     * The remote flag is set on the model before the dialog opens so the dialog has the booking
     * side. Credits book without a subscription, both subscription options book with one, and the
     * buy options open the store. When already booked, a yes/no confirmation leads to
     * remoteUnBook.
     */
    public void remoteButtonClick(View view) {
        if (isRemoteBookable()) {
            _model.setRemoteBooking(true);
            BookingDialog.display(ContextProvider.getInstance().getActivity().getFragmentManager(), _model, (dialog, bookingOption) -> {
                dialog.dismiss();
                switch (bookingOption) {
                    case USE_CREDITS:
                        remoteBook(view, false);
                        break;
                    case USE_SUBSCRIPTION:
                    case USE_TICKET_SUBSCRIPTION:
                        remoteBook(view, true);
                        break;
                    case BUY_CREDITS:
                        openBuyCredits();
                        break;
                    case BUY_SUBSCRIPTION:
                        openBuySubscription();
                }
            });
        } else {
            AlertDialogBuilder.getInstance().createYesNoDialog(resources.getString(R.string.activity_unbook),
                    String.format(Locale.getDefault(), resources.getString(R.string.activity_unbook_dialog_text), _model.getName()),
                    (dialog, which) -> remoteUnBook(view)).show();
        }
    }

    /**
     * Books an in-site place for the current user; the success and error handling matches the
     * regular path of remoteBook.
     */
    private void inSiteBook(View view, boolean useSubscription) {
        view.setClickable(false);
        compositeDisposable.add(ActivitiesManager.getInstance().addParticipantToActivity(getActivityId(), userProfileProvider.get().getUserId(), ParticipantModeEnum.IN_SITE, useSubscription).subscribe(
                (result) -> {
                    _model.updateData(result);
                    view.setClickable(true);
                    if(ParticipantStateEnum.of(result.state) == ParticipantStateEnum.IN_QUEUE)
                        AlertDialogBuilder.getInstance().createAlertDialog(_model.getName(), resources.getString(R.string.activity_in_waiting_list)).show();
                    else
                        Toast.makeText(ContextProvider.getInstance().getActivity(),R.string.activity_subscribed,Toast.LENGTH_SHORT).show();
                    isModified = true;
                    notifyChange(); },
                t -> {
                    view.setClickable(true);
                    bookingErrorHandling(t);
                    Timber.e(t, "Failed add participant to activity");
                }));
    }

    /**
     * Removes the current user from the regular activity; on success the returned state is merged,
     * and on failure the error goes to bookingErrorHandling.
     */
    private void inSiteUnBook(View view) {
        view.setClickable(false);
        compositeDisposable.add(ActivitiesManager.getInstance().deleteParticipantFromActivity(getActivityId(), userProfileProvider.get().getUserId()).subscribe(
                (result) -> {
                    _model.updateData(result);
                    view.setClickable(true);
                    Toast.makeText(ContextProvider.getInstance().getActivity(),R.string.activity_unsubscribed,Toast.LENGTH_SHORT).show();
                    isModified = true;
                    notifyChange(); },
                t -> {
                    view.setClickable(true);
                    bookingErrorHandling(t);
                    Timber.e(t, "Failed remove participant from activity");
                }));
    }

    public void inSiteButtonClick(View view) {
        if (isInSiteBookable()) {
            // Unlike remoteButtonClick, the club is re-read before the dialog opens, and the
            // remote flag is cleared so the dialog uses the in-site side.
            _model.setClub(getClub());
            _model.setRemoteBooking(false);
            BookingDialog.display(ContextProvider.getInstance().getActivity().getFragmentManager(), _model, (dialog, bookingOption) -> {
                dialog.dismiss();
                switch (bookingOption) {
                    case USE_CREDITS:
                        inSiteBook(view, false);
                        break;
                    case USE_SUBSCRIPTION:
                    case USE_TICKET_SUBSCRIPTION:
                        inSiteBook(view, true);
                        break;
                    case BUY_CREDITS:
                        openBuyCredits();
                        break;
                    case BUY_SUBSCRIPTION:
                        openBuySubscription();
                }
            });
        } else {
            AlertDialogBuilder.getInstance().createYesNoDialog(resources.getString(R.string.activity_unbook),
                    String.format(Locale.getDefault(), resources.getString(R.string.activity_unbook_dialog_text), _model.getName()),
                    (dialog, which) -> inSiteUnBook(view)).show();
        }
    }
}
