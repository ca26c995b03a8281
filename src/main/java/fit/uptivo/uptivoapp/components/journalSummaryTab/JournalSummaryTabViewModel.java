/*
 * View model for the training summary tab: it identifies one training from the launching
 * activity's intent, lets the user step to the previous or next training, share the summary as an
 * image, change its type or delete it. Sharing fetches the training, then user stats, club info
 * and heart-rate samples together, renders an off-screen layout into a JPEG in the external cache
 * and hands a FileProvider URI to a chooser. Type change and deletion need a network connection
 * and a positive remote id, then call the training provider and post EventBus events so other
 * screens refresh. The ids, date and feature flags are static, so every instance and the static
 * getters share them.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.target.Target;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.common.base.Strings;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.journal.tabs.calendar.MonthChangedEvent;
import fit.uptivo.uptivoapp.components.journalSummaryTab.changeTrainingTypeDialog.ChangeTrainingTypeDialog;
import fit.uptivo.uptivoapp.components.journalSummaryTab.changeTrainingTypeDialog.TrainingTypeUpdatedEvent;
import fit.uptivo.uptivoapp.components.journalSummaryTab.changeTrainingTypeDialog.TrainingTypeUpdatingEvent;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.JournalSummaryTabModel;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;
import fit.uptivo.uptivocommon.model.HeartRateChartData;
import fit.uptivo.uptivocommon.model.dto.ClubDTO;
import fit.uptivo.uptivocommon.model.dto.UserStatsDTO;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;
import fit.uptivo.uptivocommon.model.enums.UserLevelEnum;
import fit.uptivo.uptivocommon.model.events.ChangeTrainingEvent;
import fit.uptivo.uptivocommon.providers.ClubManager;
import fit.uptivo.uptivocommon.providers.IHeartRateProvider;
import fit.uptivo.uptivocommon.providers.ITrainingProvider;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocommon.utils.chart.ChartHeartRateHelper;
import fit.uptivo.uptivocommon.view.avatar.AvatarBuilder;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.AlertDialogBuilder;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.util.InternetHelper;
import fit.uptivo.uptivocore.viewmodel.EventBusViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.Period;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

import timber.log.Timber;

public class JournalSummaryTabViewModel extends EventBusViewModel<JournalSummaryTabModel> {

    private static final String TAG = "JournalSummary";

    /**
     * Taken from the current activity in the constructor; every user-facing string and drawable in
     * this class is resolved through it.
     */
    private final Resources resources;
    /**
     * Static, so the current training's identity and flags are shared by all instances and
     * readable through the static getters; the constructor sets them from the intent and
     * previous() and next() overwrite them.
     */
    private static Date trainingDate;
    private static boolean hasMap;
    private static boolean hasBiking;
    private static boolean hasBoxing;
    private static boolean hasHeart;
    private static int uptivoId;
    private static int localId;
    /**
     * Shared by share, type change and delete; each action replaces it with a new dialog, and the
     * success and error paths dismiss whichever dialog is stored here at that moment.
     */
    private ProgressDialog progressDialog;
    /**
     * Stored so the type-updating event handler can close the chooser dialog once a type has been
     * picked.
     */
    private ChangeTrainingTypeDialog trainingTypeChangeDialog;
    /**
     * Held apart from compositeDisposable so that previous() and next() can cancel only the
     * pending navigation request when the user taps again.
     */
    private Disposable dataRequestDisposable;

    /**
     * These injected services are filled by initialiseInjections and stay null until the
     * constructor has called it.
     */
    @Inject
    IHeartRateProvider heartRateProvider;

    @Inject
    IPersonApiService personApiService;

    @Inject
    InternetHelper internetHelper;

    @Inject
    ITrainingProvider trainingProvider;

    @Inject
    ITrainingRepository trainingRepository;

    /**
     * Injection has to run first because the fallback date lookup below already uses
     * trainingRepository.
     */
    public JournalSummaryTabViewModel() {
        super(new JournalSummaryTabModel());
        initialiseInjections();

        // Each missing extra falls back to a default: -1 for both ids, false for every flag, and a
        // date that may come back null when the "Date" extra is absent or cannot be parsed.
        localId = ContextProvider.getInstance().getActivity().getIntent().getIntExtra("LocalId", -1);
        uptivoId = ContextProvider.getInstance().getActivity().getIntent().getIntExtra("UptivoId", -1);
        trainingDate = CalendarHelper.convertFromIsoString(ContextProvider.getInstance().getActivity().getIntent().getStringExtra("Date"));
        hasHeart = ContextProvider.getInstance().getActivity().getIntent().getBooleanExtra("HasHeart", false);
        hasMap = ContextProvider.getInstance().getActivity().getIntent().getBooleanExtra("HasMap", false);
        hasBoxing = ContextProvider.getInstance().getActivity().getIntent().getBooleanExtra("HasBoxing", false);
        hasBiking = ContextProvider.getInstance().getActivity().getIntent().getBooleanExtra("HasBiking", false);

        // Without a date in the intent, the start date of the locally stored training with localId
        // is used; if the read throws SQLException or finds nothing, the date stays null.
        if (trainingDate == null) {
            Training training = null;

            try {
                training = trainingRepository.read(localId);
            } catch (SQLException e) {
                Timber.tag(TAG).e(e);
            }

            if (training != null) {
                trainingDate = training.getStartDate();
            }
        }

        // Replaces the empty model passed to super, now holding the resolved ids and date.
        this._model = new JournalSummaryTabModel(localId, uptivoId, trainingDate);

        resources = ContextProvider.getInstance().getActivity().getResources();
    }

    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    /**
     * Joins a three-letter month date and a time with one space; returns an empty string while the
     * model has no date.
     */
    public String getTrainingDateString() {
        return _model.getTrainingDate() != null ? fit.uptivo.uptivocommon.utils.CalendarHelper.parseDateTo3LetterMonthWithoutYear(_model.getTrainingDate()) + " " + fit.uptivo.uptivocommon.utils.CalendarHelper.parseTime(_model.getTrainingDate()) : "";
    }

    /**
     * Entry point for sharing. Without a connection it only shows an alert; otherwise it shows a
     * non-cancellable progress dialog that stays up until the chooser opens or an error dialog
     * replaces it.
     */
    public void shareTrainingSummary() {
        if (!internetHelper.isConnected()) {
            AlertDialogBuilder.getInstance().createAlertDialog(null, resources.getString(R.string.training_share_error_noInternet)).show();
            return;
        }

        progressDialog = new ProgressDialog(ContextProvider.getInstance().getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage(resources.getString(R.string.retreiving_data));
        progressDialog.show();

        // Fetches the full training on an IO thread and continues on the main thread, because
        // building the share image inflates and draws views. On failure it only logs and dismisses
        // the progress dialog, with no alert shown.
        compositeDisposable.add(trainingProvider.getTraining(getLocalId(), getUptivoId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultTraining -> {
                    Timber.tag(TAG).d("Create data model for training Id: %d - AlternateId: %s", resultTraining.getTrainingId(), resultTraining.getAlternateId());

                    shareTrainingAsImage(resultTraining);
                }, error -> {
                    Timber.tag(TAG).e(error, "Error getting training data");
                    progressDialog.dismiss();
                }));
    }

    /**
     * Opens the type picker only when online and when the training has a positive remote id; a
     * training known only locally (id -1 or 0) gets an error alert instead.
     */
    public void changeTrainingType() {
        if (!internetHelper.isConnected()) {
            AlertDialogBuilder.getInstance().createAlertDialog(null, resources.getString(R.string.training_change_type_error_no_internet)).show();
            return;
        }

        if (getUptivoId() <= 0) {
            AlertDialogBuilder.getInstance().createAlertDialog(null, resources.getString(R.string.training_change_type_error)).show();
            return;
        }

        trainingTypeChangeDialog = ChangeTrainingTypeDialog.display(ContextProvider.getInstance().getActivity().getFragmentManager());
    }

    /**
     * Reacts to a TrainingTypeUpdatingEvent carrying the chosen type: it closes the picker, blocks
     * the UI with a progress dialog and applies the change remotely first, then locally.
     */
    @Subscribe
    public void onTrainingTypeUpdatingEvent(TrainingTypeUpdatingEvent obj) {
        if (trainingTypeChangeDialog != null) {
            trainingTypeChangeDialog.dismiss();
        }

        progressDialog = new ProgressDialog(ContextProvider.getInstance().getActivity());
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The remote change is keyed by the remote id; its result supplies the id and type used
        // for the local update below.
        compositeDisposable.add(trainingProvider.changeTrainingType(getUptivoId(), obj.getType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultTraining -> {
                    Timber.tag(TAG).d("Training type changed remotely Id: %d - AlternateId: %s", resultTraining.getTrainingId(), resultTraining.getAlternateId());

                    // A false return from the local update is not an error here; the events are
                    // posted either way.
                    if (trainingRepository.changeTrainingType(resultTraining.getTrainingId(), resultTraining.getTrainingType())) {
                        Timber.tag(TAG).d("Training type changed locally Id: %d - AlternateId: %s", resultTraining.getTrainingId(), resultTraining.getAlternateId());
                    }

                    // Both events are posted on success: one reports the new type, and a
                    // MonthChangedEvent for the current training date asks listeners to reload
                    // that month.
                    EventBus.getDefault().post(new TrainingTypeUpdatedEvent());
                    EventBus.getDefault().post(new MonthChangedEvent(trainingDate));

                    progressDialog.dismiss();
                }, error -> {
                    // On failure the dialog is closed and an alert is shown; the local copy is
                    // left untouched because the local update only runs on success.
                    Timber.tag(TAG).e(error, "Error changing training type");
                    progressDialog.dismiss();
                    AlertDialogBuilder.getInstance().createAlertDialog(null, resources.getString(R.string.training_change_type_error)).show();
                }));
    }

    /**
     * Same guards as the type change (online and positive remote id), then a yes/no confirmation;
     * the delete request starts only from the yes callback.
     */
    public void deleteTraining() {
        if (!internetHelper.isConnected()) {
            AlertDialogBuilder.getInstance().createAlertDialog(null, resources.getString(R.string.training_delete_error_no_internet)).show();
            return;
        }

        if (getUptivoId() <= 0) {
            AlertDialogBuilder.getInstance().createAlertDialog(null, resources.getString(R.string.training_delete_error)).show();
            return;
        }

        AlertDialogBuilder.getInstance().createYesNoDialog(resources.getString(R.string.delete_training_confirmation_title), resources.getString(R.string.delete_training_confirmation), (dialogInterface, i) -> {
            progressDialog = new ProgressDialog(ContextProvider.getInstance().getActivity());
            progressDialog.setCancelable(false);
            progressDialog.show();

            compositeDisposable.add(trainingProvider.deleteTraining(getUptivoId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resultTraining -> {
                        Timber.tag(TAG).d("Training deleted Id: %d - AlternateId: %s", resultTraining.getTrainingId(), resultTraining.getAlternateId());

                        progressDialog.dismiss();

                        // The month to refresh comes from the deleted training's ISO begin string
                        // returned by the server, not from the static trainingDate.
                        Date resultTrainingStartDate = CalendarHelper.convertFromIsoString(resultTraining.getBegin());

                        EventBus.getDefault().post(new MonthChangedEvent(resultTrainingStartDate));
                        // Leaves the summary screen once the training is gone, after the month
                        // refresh event has been posted.
                        ContextProvider.getInstance().getActivity().onBackPressed();
                    }, error -> {
                        Timber.tag(TAG).e(error, "Error delete training");
                        progressDialog.dismiss();
                        AlertDialogBuilder.getInstance().createAlertDialog(null, resources.getString(R.string.training_delete_error)).show();
                    }));
        }).show();
    }

    /**
     * Always yields a ClubDTO so the zip in shareTrainingAsImage gets an item from all three
     * sources. A null or non-positive club id yields a local placeholder with id -1, and only the
     * id is set on it.
     */
    private Observable<ClubDTO> getClub(Integer clubId) {
        return clubId != null && clubId > 0
                ? ClubManager.getInstance().getClubPublicInfo(clubId)
                : Observable.fromCallable(() -> {
            ClubDTO clubDTO = new ClubDTO();
            clubDTO.setClubId(-1);
            return clubDTO;
        });
    }

    /**
     * Loads user stats, club info and heart-rate samples for the training, then builds the share
     * image with the club logo when the club has both a name and a picture URI, and without any
     * club branding otherwise.
     */
    private void shareTrainingAsImage(Training training) {
        Observable<UserStatsDTO> userStatsDTOObservable = personApiService.getUserStats(training.getUserId());
        Observable<ClubDTO> clubDTOObservable = getClub(training.getClubId());
        Observable<List<HeartRateChartData>> heartRateObservable = heartRateProvider.getHeartbeats(training);
        // zip pairs one item from each source, in the same order as the MergedResponseObject
        // constructor parameters; if any source fails, the error callback below shows the share
        // error dialog.
        Observable<MergedResponseObject> mergedObservable = Observable.zip(userStatsDTOObservable, clubDTOObservable, heartRateObservable, MergedResponseObject::new);

        compositeDisposable.add(mergedObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mergedResponseObject -> {
                    // Both a club name and a picture URI are needed for the logo branch; a
                    // placeholder club or a club missing either field takes the plain branch.
                    if (!Strings.isNullOrEmpty(mergedResponseObject.clubDTO.getName()) && !Strings.isNullOrEmpty(mergedResponseObject.clubDTO.getPictureUri())) {
                        ImageLoader imageLoader = Coil.imageLoader(ContextProvider.getInstance().getActivityContext());
                        // Hardware bitmaps are turned off because the loaded image is cast to
                        // BitmapDrawable and drawn into a software Canvas when the view is
                        // rendered to a file.
                        ImageRequest request = new ImageRequest.Builder(ContextProvider.getInstance().getActivityContext())
                                .data(mergedResponseObject.clubDTO.getPictureUri())
                                .allowHardware(false)
                                .target(new Target() {
                                    // No placeholder is needed, because the image is only used
                                    // after it has loaded.
                                    @Override
                                    public void onStart(Drawable placeholder) {
                                    }

                                    @Override
                                    public void onSuccess(@NonNull Drawable result) {
                                        // Runs on Coil's callback once the logo has loaded; the
                                        // club name and logo bitmap go into the rendered view
                                        // together with the user level and heart-rate list.
                                        File shareImageFile = getViewBitmapFile(getTrainingView(training, mergedResponseObject.clubDTO.getName(), ((BitmapDrawable) result).getBitmap(), mergedResponseObject.userStatsDTO.levelInfoDTO.Level, mergedResponseObject.heartRateList));

                                        if (shareImageFile != null) {
                                            Uri contentUri = FileProvider.getUriForFile(ContextProvider.getInstance().getActivityContext(), resources.getString(R.string.file_provider_authority), shareImageFile);
                                            showShareSummaryChooserActivity(contentUri);
                                        } else {
                                            showErrorDialog();
                                        }
                                    }

                                    // A failed logo load aborts the share with the error dialog
                                    // instead of falling back to the plain layout.
                                    @Override
                                    public void onError(@Nullable Drawable errorDrawable) {
                                        showErrorDialog();
                                    }
                                })
                                .build();
                        imageLoader.enqueue(request);
                    } else {
                        // Plain branch: a null club name and null bitmap make getTrainingView use
                        // the title without the club name and leave the logo view as the layout
                        // defines it.
                        File shareImageFile = getViewBitmapFile(getTrainingView(training, null, null, mergedResponseObject.userStatsDTO.levelInfoDTO.Level, mergedResponseObject.heartRateList));
                        Uri contentUri = null;

                        if (shareImageFile != null) {
                            // getUriForFile throws IllegalArgumentException when the file is not
                            // under a path the provider exposes; that case is logged and leads to
                            // the error dialog.
                            try {
                                contentUri = FileProvider.getUriForFile(ContextProvider.getInstance().getActivityContext(), resources.getString(R.string.file_provider_authority), shareImageFile);
                            } catch (IllegalArgumentException e) {
                                Timber.e(e, "Error getting share training file uri");
                            }
                        }

                        if (contentUri != null) {
                            showShareSummaryChooserActivity(contentUri);
                        } else {
                            showErrorDialog();
                        }
                    }
                }, error -> {
                    Timber.tag(TAG).e(error, "Failed get info for creating shared training image");
                    showErrorDialog();
                }));
    }

    /**
     * Closes the progress dialog before starting the chooser, so the dialog does not stay over the
     * activity.
     */
    private void showShareSummaryChooserActivity(Uri contentUri) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The read grant lets the app chosen in the chooser open the FileProvider content URI; the
        // subject reuses the same title string as the image without a club.
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, String.format(resources.getString(R.string.sharing_title_training), resources.getString(R.string.app_name)));
        shareIntent.putExtra(Intent.EXTRA_TEXT, "#uptivo @uptivo");
        shareIntent.setType("image/jpg");
        ContextProvider.getInstance().getActivity().startActivity(Intent.createChooser(shareIntent, resources.getString(R.string.training_summary_share_using)));
    }

    /**
     * Common failure exit for the share flow: it dismisses any progress dialog and shows one
     * generic share error alert.
     */
    private void showErrorDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        AlertDialogBuilder.getInstance().createAlertDialog(null, resources.getString(R.string.training_share_error)).show();
    }

    /**
     * Builds the share card off screen from the training, optional club branding, user level and
     * heart-rate samples, and returns it already laid out at 1000 by 1000 so getViewBitmapFile can
     * read its size.
     */
    private View getTrainingView(Training training, String clubName, Bitmap clubBitmap, int userLevel, List<HeartRateChartData> heartRateList) {
        LayoutInflater inflater = LayoutInflater.from(ContextProvider.getInstance().getActivityContext());
        View view = inflater.inflate(R.layout.training_summary_share, null);
        // The view has no parent and never gets attached, so this manual layout gives it the width
        // and height that getViewBitmapFile uses.
        view.layout(0, 0, 1000, 1000);

        TextView sharingTitle = view.findViewById(R.id.sharing_title);

        // The club name appears in the title only when the application's package name matches the
        // id hard-coded here and a club name was passed in; in every other case the plain title is
        // used.
        if (ContextProvider.getInstance().getApplicationContext().getPackageName().equals("fit.uptivo.uptivoapp")) {
            if (clubName != null) {
                sharingTitle.setText(String.format(resources.getString(R.string.sharing_title_training_at), resources.getString(R.string.app_name), clubName));
            } else {
                sharingTitle.setText(String.format(resources.getString(R.string.sharing_title_training), resources.getString(R.string.app_name)));
            }
        } else {
            sharingTitle.setText(String.format(resources.getString(R.string.sharing_title_training), resources.getString(R.string.app_name)));
        }

        ImageView sharingImage = view.findViewById(R.id.sharing_training_type);
        // The icon comes from the enum constant that getTypeByName returns for the training's type
        // string.
        sharingImage.setImageDrawable(ResourcesCompat.getDrawable(resources, TrainingTypeEnum.getTypeByName(training.getTrainingType()).getIconId(), null));

        if (ContextProvider.getInstance().getApplicationContext().getPackageName().equals("fit.uptivo.uptivoapp") && clubBitmap != null) {
            ImageView logoImage = view.findViewById(R.id.logo_image);
            logoImage.setImageBitmap(clubBitmap);
        }

        CircularImageView avatarImage = view.findViewById(R.id.avatar_image);
        // With a non-empty web image URL, the avatar is decoded from the locally stored file path;
        // if decoding gives null, the placeholder mipmap is shown. Without a URL, an avatar is
        // generated from the nickname.
        if (UserProfileProvider.getInstance().getUserIcon().getWebImageUrl() != null && !UserProfileProvider.getInstance().getUserIcon().getWebImageUrl().isEmpty()) {
            Drawable drawable = Drawable.createFromPath(UserProfileProvider.getInstance().getUserIcon().getLocalImageUrl());
            avatarImage.setImageDrawable(drawable != null ? drawable : ResourcesCompat.getDrawable(resources, R.mipmap.placeholder, null));
        } else {
            avatarImage.setImageBitmap(AvatarBuilder.build(UserProfileProvider.getInstance().get().getNickname()));
        }

        ImageView sharingLevel = view.findViewById(R.id.sharing_level);
        // Level n maps to the nth UserLevelEnum constant, so level 1 uses values()[0]; a level of
        // 0 or below hides the badge.
        Drawable userLevelDrawable = userLevel > 0 ? ResourcesCompat.getDrawable(resources, UserLevelEnum.values()[userLevel - 1].getIconId(), null) : null;
        if (userLevelDrawable != null) {
            sharingLevel.setVisibility(View.VISIBLE);
            sharingLevel.setImageDrawable(userLevelDrawable);
        } else {
            sharingLevel.setVisibility(View.GONE);
        }

        TextView userName = view.findViewById(R.id.user_name);
        userName.setText(UserProfileProvider.getInstance().get().getNickname());

        TextView trainingDate = view.findViewById(R.id.training_date);
        // The text is the weekday abbreviation of the training start date in the default locale
        // plus a trailing space, then the date and time of the model's training date.
        SimpleDateFormat outFormat = new SimpleDateFormat("EEE ", Locale.getDefault());
        String inputDateAsShortString = outFormat.format(training.getStartDate()) + fit.uptivo.uptivocommon.utils.CalendarHelper.parseDate(_model.getTrainingDate());
        trainingDate.setText(inputDateAsShortString + " " + fit.uptivo.uptivocommon.utils.CalendarHelper.parseTime(_model.getTrainingDate()));

        TextView durationText = view.findViewById(R.id.duration_text);
        // Period reads the long as milliseconds. The formatter pads every field to two digits and
        // always prints zeros, so 3725000 ms becomes 1 h 2 min 5 s, shown as "01:02:05".
        Period periodDuration = new Period(training.getGrossDurationLong());
        PeriodFormatter fmt = new PeriodFormatterBuilder()
                .printZeroAlways()
                .minimumPrintedDigits(2)
                .appendHours()
                .appendSeparator(":")
                .appendMinutes()
                .appendSeparator(":")
                .appendSeconds()
                .toFormatter();
        String periodFormatted = fmt.print(periodDuration);
        durationText.setText(periodFormatted);

        TextView uppsText = view.findViewById(R.id.upps_text);
        // A missing points total is shown as "0" rather than being left blank.
        if (training.getUppsTotal() != null) {
            uppsText.setText(String.valueOf(training.getUppsTotal()));
        } else {
            uppsText.setText(String.valueOf(0));
        }

        TextView caloriesText = view.findViewById(R.id.calories_text);
        caloriesText.setText(String.valueOf(training.getCaloriesTotal()));

        LinearLayout zero = view.findViewById(R.id.zero_zone);
        LinearLayout first = view.findViewById(R.id.first_zone);
        LinearLayout second = view.findViewById(R.id.second_zone);
        LinearLayout third = view.findViewById(R.id.thrid_zone);
        LinearLayout fourth = view.findViewById(R.id.fourth_zone);
        LinearLayout fifth = view.findViewById(R.id.fifth_zone);

        // Each zone time string is parsed to a long, and the bar segments are weighted by their
        // share of the sum.
        long zone0 = CalendarHelper.fromTimeSpanString(training.getZone0Time());
        long zone1 = CalendarHelper.fromTimeSpanString(training.getZone1Time());
        long zone2 = CalendarHelper.fromTimeSpanString(training.getZone2Time());
        long zone3 = CalendarHelper.fromTimeSpanString(training.getZone3Time());
        long zone4 = CalendarHelper.fromTimeSpanString(training.getZone4Time());
        long zone5 = CalendarHelper.fromTimeSpanString(training.getZone5Time());
        // Every division below sits behind a zone > 0 check, so totalZone is positive whenever it
        // is used as a divisor.
        long totalZone = zone0 + zone1 + zone2 + zone3 + zone4 + zone5;

        // A zone with time gets a weight equal to its share; for example, zone times of 600, 300
        // and 100 give weights 0.6, 0.3 and 0.1. A zone with no time is hidden instead of taking
        // up space.
        if (zone0 > 0) {
            ((LinearLayout.LayoutParams) zero.getLayoutParams()).weight = (float) zone0 / totalZone;
        } else {
            zero.setVisibility(View.GONE);
        }

        if (zone1 > 0) {
            ((LinearLayout.LayoutParams) first.getLayoutParams()).weight = (float) zone1 / totalZone;
        } else {
            first.setVisibility(View.GONE);
        }

        if (zone2 > 0) {
            ((LinearLayout.LayoutParams) second.getLayoutParams()).weight = (float) zone2 / totalZone;
        } else {
            second.setVisibility(View.GONE);
        }

        if (zone3 > 0) {
            ((LinearLayout.LayoutParams) third.getLayoutParams()).weight = (float) zone3 / totalZone;
        } else {
            third.setVisibility(View.GONE);
        }

        if (zone4 > 0) {
            ((LinearLayout.LayoutParams) fourth.getLayoutParams()).weight = (float) zone4 / totalZone;
        } else {
            fourth.setVisibility(View.GONE);
        }

        if (zone5 > 0) {
            ((LinearLayout.LayoutParams) fifth.getLayoutParams()).weight = (float) zone5 / totalZone;
        } else {
            fifth.setVisibility(View.GONE);
        }

        final LineChart heartChart = view.findViewById(R.id.heart_rate_chart);
        heartChart.setTouchEnabled(true);
        heartChart.setClickable(true);
        heartChart.setEnabled(true);
        heartChart.setDescription(null);
        heartChart.setScaleEnabled(false);
        heartChart.getLegend().setEnabled(false); // hide the legend

        // All axes are hidden so that only the line is drawn; the left axis floor of 40 keeps the
        // curve from starting at zero beats.
        YAxis left = heartChart.getAxisLeft();
        left.setAxisMinimum(40);
        left.setEnabled(false);
        YAxis right = heartChart.getAxisRight();
        right.setEnabled(false);
        heartChart.getXAxis().setEnabled(false);

        // Zero offsets let the line fill the whole chart area on the card.
        heartChart.setViewPortOffsets(0, 0, 0, 0);
        heartChart.setData(ChartHeartRateHelper.getLineHeartRateData(heartRateList, false));

        // Marks the view for redraw so the changes above are picked up when it is drawn to a
        // Canvas.
        view.invalidate();

        return view;
    }

    /**
     * Renders the given view to an ARGB_8888 bitmap of its current size and writes it as a JPEG to
     * a fixed file in the external cache, returning that file, or null when opening the stream or
     * flushing and closing it fails.
     */
    private File getViewBitmapFile(View view) {
        // The size comes from the earlier manual layout in getTrainingView, 1000 by 1000; a view
        // without a layout would report zero here.
        int totalHeight = view.getHeight();
        int totalWidth = view.getWidth();

        // The exact measure and the second layout position the inflated children, which are never
        // laid out by a window.
        view.measure(View.MeasureSpec.makeMeasureSpec(totalWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(totalHeight, View.MeasureSpec.EXACTLY));

        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        Bitmap bitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        // The same file name is reused, so each share overwrites the previous image.
        File shareImageFile = new File(ContextProvider.getInstance().getActivity().getExternalCacheDir(), "uptv_training.jpg");

        FileOutputStream outputStream = null;

        try {
            outputStream = new FileOutputStream(shareImageFile);
        } catch (FileNotFoundException e) {
            Timber.e(e, "Error creating training summary");
            return null;
        }

        // Quality 80 on a 0 to 100 scale.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);

        try {
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            Timber.e(e, "Error creating training summary");
            return null;
        }

        return shareImageFile;
    }

    /**
     * These static getters expose the shared training identity and flags to callers that hold no
     * instance; they return whatever the constructor or the last previous() or next() stored.
     */
    public static int getLocalId() {
        return localId;
    }

    public static int getUptivoId() {
        return uptivoId;
    }

    public static boolean getHasMap() {
        return hasMap;
    }

    public static boolean getHasBiking() {
        return hasBiking;
    }

    public static boolean getHasHeart() {
        return hasHeart;
    }

    public static boolean getHasBoxing() {
        return hasBoxing;
    }

    /**
     * Cancels any pending navigation request, then loads the training before the current one and
     * makes it the current training for the whole screen.
     */
    public void previous() {
        if (dataRequestDisposable != null && !dataRequestDisposable.isDisposed()) {
            dataRequestDisposable.dispose();
        }

        // The lookup is keyed by both ids and the current date, all read from the static fields at
        // call time.
        dataRequestDisposable = trainingProvider.getPreviousTraining(localId, uptivoId, trainingDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultTraining -> {
                    localId = resultTraining.getId();
                    uptivoId = resultTraining.getTrainingId();
                    trainingDate = resultTraining.getStartDate();

                    // Flags are derived from the loaded training: hits above zero mean boxing,
                    // cadence or power above zero mean biking, distance means a map, and an
                    // average heart rate means heart data.
                    hasBoxing = resultTraining.getHitsACount() > 0;
                    hasBiking = resultTraining.getAvgCadence() > 0 || resultTraining.getAvgPower() > 0;
                    hasMap = resultTraining.getDistance() > 0;
                    hasHeart = resultTraining.getAvgBpm() > 0;

                    // The model is updated before notifyChange and before the event is posted, so
                    // listeners that react to ChangeTrainingEvent see the new ids.
                    _model.setUptivoId(uptivoId);
                    _model.setLocalId(localId);
                    _model.setTrainingDate(trainingDate);
                    notifyChange();

                    EventBus.getDefault().post(new ChangeTrainingEvent(localId, uptivoId, true));
                }, error -> {
                    Timber.tag(TAG).e(error, "Error getting previous training data");
                    // Bindings are refreshed even on failure, and the current training stays as it
                    // was.
                    notifyChange();
                });
    }

    /**
     * Mirror of previous(): it cancels any pending request, loads the following training and
     * applies the same state updates and event.
     */
    public void next() {
        if (dataRequestDisposable != null && !dataRequestDisposable.isDisposed()) {
            dataRequestDisposable.dispose();
        }

        dataRequestDisposable = trainingProvider.getNextTraining(localId, uptivoId, trainingDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultTraining -> {
                    localId = resultTraining.getId();
                    uptivoId = resultTraining.getTrainingId();
                    trainingDate = resultTraining.getStartDate();

                    hasBoxing = resultTraining.getHitsACount() > 0;
                    hasBiking = resultTraining.getAvgCadence() > 0 || resultTraining.getAvgPower() > 0;
                    hasMap = resultTraining.getDistance() > 0;
                    hasHeart = resultTraining.getAvgBpm() > 0;

                    _model.setUptivoId(uptivoId);
                    _model.setLocalId(localId);
                    _model.setTrainingDate(trainingDate);
                    notifyChange();

                    EventBus.getDefault().post(new ChangeTrainingEvent(localId, uptivoId, true));
                }, error -> {
                    Timber.tag(TAG).e(error, "Error getting next training data");
                    notifyChange();
                });
    }

    /**
     * The navigation request is disposed here because it is not in compositeDisposable, which the
     * superclass presumably clears in its own unregister.
     */
    @Override
    public void unregister() {
        super.unregister();

        if (dataRequestDisposable != null && !dataRequestDisposable.isDisposed()) {
            dataRequestDisposable.dispose();
        }
    }

    /**
     * Holds the three zipped results for one share; the constructor's parameter order matches the
     * zip sources, so MergedResponseObject::new can serve as the zipper.
     */
    private static class MergedResponseObject {
        List<HeartRateChartData> heartRateList;
        UserStatsDTO userStatsDTO;
        ClubDTO clubDTO;

        MergedResponseObject(UserStatsDTO userStatsDTO, ClubDTO clubDTO, List<HeartRateChartData> heartRateList) {
            this.heartRateList = heartRateList;
            this.userStatsDTO = userStatsDTO;
            this.clubDTO = clubDTO;
        }
    }
}
