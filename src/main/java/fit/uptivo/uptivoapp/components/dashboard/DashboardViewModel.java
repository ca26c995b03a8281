/*
 * Backs the dashboard screen with data binding: it loads the signed-in user's overall stats, the
 * trainings of one selected month and the user's club rankings into a DashboardModel, and exposes
 * them as bindable values and formatted spans. getData starts the three requests. Each success
 * handler writes into the model and then calls notifyPropertyChanged for the bindings that read
 * that part, so the layout rereads the matching getters. A counter shared by the three requests
 * drives the loading indicator, and failures show a snackbar whose action calls getData again.
 * monthIndex, moved by nextMonth and previousMonth, picks the month that the trainings and
 * rankings requests cover.
 */
package fit.uptivo.uptivoapp.components.dashboard;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.PieData;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.accolades.AccoladesView;
import fit.uptivo.uptivoapp.components.dashboard.rankings.ClubRankingsAdapter;
import fit.uptivo.uptivoapp.components.journal.JournalView;
import fit.uptivo.uptivoapp.components.ratingProviderDialog.RatingProviderDialog;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.DashboardModel;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;
import fit.uptivo.uptivocommon.model.ThumbnailData;
import fit.uptivo.uptivocommon.model.dto.ClubDTO;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.enums.CachedValues;
import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;
import fit.uptivo.uptivocommon.model.enums.UserLevelEnum;
import fit.uptivo.uptivocommon.providers.IUserProfileProvider;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocommon.utils.LoadImageHelper;
import fit.uptivo.uptivocommon.utils.RatingProviderHelper;
import fit.uptivo.uptivocommon.view.avatar.AvatarBuilder;
import fit.uptivo.uptivocore.provider.software.CacheProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.util.InternetHelper;
import fit.uptivo.uptivocore.util.NavigationHelper;
import fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.Duration;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;

import timber.log.Timber;

public class DashboardViewModel extends BaseViewModel<DashboardModel> {

    /**
     * Public so the layout can bind to it; getData and errorRetrievingData fill it through
     * newState(...).commit().
     */
    public SnackbarConfiguration snackBar = new SnackbarConfiguration();

    /**
     * Number of requests still in flight; getIsLoading reports true while it is above zero.
     */
    private int loadingActivityCounter;
    /**
     * Denominator for the heart-rate percentages in getAvgHr and getMaxHr.
     */
    private Integer maxHrThreshold;
    /**
     * Month offset from the current month: 0 is this month and -1 the one before. nextMonth never
     * lets it rise above 0.
     */
    private Integer monthIndex;

    // View helper fields
    private final Resources resources;
    /**
     * Rebuilt on every rankings response and null until the first one arrives.
     */
    private ClubRankingsAdapter clubRankingsAdapter;
    /**
     * Read by getNickname and re-read from the profile provider at the start of each load.
     */
    private PersonDTO user;

    protected IUserProfileProvider userProfileProvider;

    @Inject
    IPersonApiService personApiService;

    @Inject
    protected IClubRepository clubRepository;

    @Inject
    protected ITrainingRepository trainingRepository;

    @Inject
    protected InternetHelper internetHelper;

    public DashboardViewModel() {
        super(new DashboardModel());
        // Must run first, because getData uses the injected internetHelper and personApiService,
        // and the rankings handler uses clubRepository.
        initialiseInjections();

        // A positive "LevelUpdate" extra on the launching intent overwrites the cached level-up
        // value.
        if (getLevelUpdate() > 0) {
            CacheProvider.getInstance().set(CachedValues.USER_LEVEL_UP, "");
        }

        monthIndex = 0;
        userProfileProvider = UserProfileProvider.getInstance();
        // Assigned before getData because the snackbar text and every formatted getter read
        // strings through it.
        resources = ContextProvider.getInstance().getActivity().getResources();

        user = userProfileProvider.get();

        // Falls back to the enum default unless the profile holds a positive zone 5 bpm.
        maxHrThreshold = TrainingZoneEnum.MAXIMUM_EFFORT.getDefaultValues();
        if (user != null && user.getZone5Bpm() > 0) {
            maxHrThreshold = user.getZone5Bpm();
        }

        // Starts the first load as soon as the view model exists.
        getData();
    }

    /**
     * Each of the three requests calls this just before subscribing and pairs it with one
     * decrement in its success or error handler.
     */
    private void incLoadingActivityCounter() {
        loadingActivityCounter++;
        notifyPropertyChanged(BR.isLoading);
    }

    private void decLoadingActivityCounter() {
        // The decrement stops at zero, so the counter can never go negative and hide a later load.
        if (loadingActivityCounter > 0) {
            loadingActivityCounter--;
        }
        notifyPropertyChanged(BR.isLoading);
    }

    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    private int getLevelUpdate() {
        // Returns 0 when the intent has no such extra.
        return ContextProvider.getInstance().getActivity().getIntent().getIntExtra("LevelUpdate", 0);
    }

    public void navigateToJournal(View view) {
        NavigationHelper.getInstance().startActivity(JournalView.class, true);
    }

    public void navigateToAccolades(View view) {
        NavigationHelper.getInstance().startActivity(AccoladesView.class, true);
    }

    @Bindable
    public String getTitle() {
        String packageName = ContextProvider.getInstance().getApplicationContext().getPackageName();
        // Only the build with this exact package name gets the formatted title built from the app
        // name. Any other package gets the plain dashboard string.
        if (packageName.equals("fit.uptivo.uptivoapp")) {
            return String.format(resources.getString(R.string.uptivo_dashboard), resources.getString(R.string.app_name));
        }
        return resources.getString(R.string.dashboard);
    }

    @Bindable
    public PieData getSessionsZonesData() {
        return _model.getZonesChartData();
    }

    @Bindable
    public BarData getTrainingBarData() {
        return _model.getDailyTrainingChartData();
    }

    @Bindable
    public LineData getTrainingCaloriesData() {
        return _model.getCaloriesChartData();
    }

    @Bindable
    public LineData getTrainingUppsData() {
        return _model.getUppsChartData();
    }

    @Bindable
    public String getMonth() {
        // Returns the upper-cased month name followed by the year of the model's query date, or an
        // empty string before any trainings response has set that date.
        return _model.getQueryDateTime() != null ?
                (_model.getQueryDateTime().monthOfYear().getAsText().toUpperCase() +
                        " " + _model.getQueryDateTime().year().getAsText()) :
                "";
    }

    /**
     * Reloads every section of the dashboard. It runs from the constructor, onRefresh, both month
     * buttons and each retry action. The three requests run independently, so each section can
     * update or fail on its own.
     */
    private void getData() {

        PersonDTO profile = userProfileProvider.get();
        if (profile != null) {
            _model.setUserName(profile.getNickname());
            _model.setImageUrl(userProfileProvider.getUserIcon());
        }

        // When offline, shows a snackbar whose retry action reruns getData, and starts no request.
        if (!internetHelper.isConnected()) {
            snackBar.newState(resources.getString(R.string.internet_unavailable))
                    .setType(SnackbarConfiguration.Type.DEFAULT)
                    .setDuration(-2)
                    .setAction(resources.getString(R.string.retry), v -> {
                        getData();
                    })
                    .commit();
            // Refreshes the loading binding even though the counter did not change, so the view
            // reads the current idle state.
            notifyPropertyChanged(BR.isLoading);
            return;
        }

        // User
        user = userProfileProvider.get();
        // Without a profile nothing is requested and the counter stays untouched.
        if (user == null) {
            return;
        }

        incLoadingActivityCounter();
        compositeDisposable.add(
                personApiService.getUserStats(user.getUserId())
                        .subscribe(x -> {
                            // The model is updated before the notifications so that the rebound
                            // getters read the new stats.
                            _model.setUserStats(x);
                            decLoadingActivityCounter();

                            // Refresh bindings depending on user stats
                            notifyPropertyChanged(BR.uppsTotal);
                            notifyPropertyChanged(BR.monthlyUpps);
                            notifyPropertyChanged(BR.caloriesTotal);
                            notifyPropertyChanged(BR.durationTotal);
                            notifyPropertyChanged(BR.sessionsTotal);
                            notifyPropertyChanged(BR.isLevelVisible);
                            notifyPropertyChanged(BR.level);
                            notifyPropertyChanged(BR.levelIcon);
                            notifyPropertyChanged(BR.lastTraining);
                            notifyPropertyChanged(BR.totalAccolades);
                            notifyPropertyChanged(BR.requiredPeriodPoints);
                            notifyPropertyChanged(BR.currentPeriodPoints);
                            notifyPropertyChanged(BR.requiredNextLevelPeriods);
                            notifyPropertyChanged(BR.currentLevelPeriods);

                            // The rating dialog is considered only once the user has at least
                            // three trainings, and RatingProviderHelper decides whether it
                            // actually shows.
                            if (x.trainingsTotalDTO.trainings >= 3) {
                                if (RatingProviderHelper.isConditionSatisfied()) {
                                    RatingProviderDialog.display(ContextProvider.getInstance().getActivity().getFragmentManager());
                                }
                            }
                        }, ex -> {
                            decLoadingActivityCounter();
                            errorRetrievingData();
                            Timber.e(ex, "Failed get user training totals");
                        }));

        // Trainings data
        _model.setMonthIndex(monthIndex);
        // The window runs from midnight on the 1st of the selected month to midnight on the 1st of
        // the next month. For example, with monthIndex -1 it starts on the 1st of last month and
        // ends on the 1st of this month.
        LocalDateTime startTime = LocalDateTime.now().plusMonths(monthIndex).withDayOfMonth(1)
                .withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0);
        LocalDateTime endTime = LocalDateTime.now().plusMonths(monthIndex + 1).withDayOfMonth(1)
                .withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0);

        // Get trainings for specified month
        incLoadingActivityCounter();
        // This request is the only one here given explicit schedulers: it runs on the io scheduler
        // and its handlers run on the Android main thread.
        compositeDisposable.add(personApiService.getTrainings(user.getUserId(),
                CalendarHelper.convertToIsoString(startTime.toDate()),
                CalendarHelper.convertToIsoString(endTime.toDate()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(x -> {
                            // Passes the window start as a DateTime; getMonth later formats it
                            // from the model.
                            _model.setTrainingsData(x, startTime.toDateTime());
                            decLoadingActivityCounter();

                            // Refresh bindings depending on the month's trainings
                            notifyPropertyChanged(BR.trainingBarData);
                            notifyPropertyChanged(BR.sessionsZonesData);
                            notifyPropertyChanged(BR.trainingCaloriesData);
                            notifyPropertyChanged(BR.trainingUppsData);
                            notifyPropertyChanged(BR.maxHr);
                            notifyPropertyChanged(BR.avgHr);
                            notifyPropertyChanged(BR.calories);
                            notifyPropertyChanged(BR.avgCalories);
                            notifyPropertyChanged(BR.upps);
                            notifyPropertyChanged(BR.avgUpps);
                            notifyPropertyChanged(BR.month);
                        },
                        ex -> {
                            decLoadingActivityCounter();
                            errorRetrievingData();
                            Timber.e(ex, "Failed get user trainings");
                        }));

        // Club rankings
        incLoadingActivityCounter();
        // The rankings request uses the 15th of the selected month at midnight instead of a range.
        LocalDateTime rankingsDate = LocalDateTime.now().plusMonths(monthIndex).withDayOfMonth(15)
                .withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0);
        compositeDisposable.add(personApiService.getRankingsByClubs(user.getUserId(), CalendarHelper.convertToIsoString(rankingsDate.toDate()))
                .subscribe(x -> {
                            // Maps club id to club name from the local repository. If reading
                            // fails, the error is logged and the rankings are still stored with
                            // whatever names were put in before the failure.
                            SparseArray<String> clubs = new SparseArray<>();
                            try {
                                Collection<ClubDTO> dbClubs = clubRepository.read();
                                for (ClubDTO dbClub : dbClubs) {
                                    clubs.put(dbClub.getClubId(), dbClub.getName());
                                }
                            } catch (SQLException e) {
                                Timber.e(e, "Failed get clubs");
                            }

                            _model.setRankings(x, clubs);
                            // The adapter is rebuilt before the notification so that
                            // getClubRankings hands the view the new one.
                            createClubRankingsAdapters();
                            decLoadingActivityCounter();
                            notifyPropertyChanged(BR.clubRankings);
                        },
                        ex -> {
                            decLoadingActivityCounter();
                            errorRetrievingData();
                            Timber.e(ex, "Failed get user rankings by club");
                        }));
    }

    /**
     * Shared by all three error handlers. Its retry action reloads every section, not only the one
     * that failed.
     */
    private void errorRetrievingData() {
        snackBar.newState(resources.getString(R.string.error_retrieiving_data))
                .setType(SnackbarConfiguration.Type.DEFAULT)
                .setDuration(-2)
                .setAction(resources.getString(R.string.retry), v -> {
                    getData();
                })
                .commit();
    }

    private void createClubRankingsAdapters() {
        clubRankingsAdapter = new ClubRankingsAdapter(_model.getRankingsByClub(), ContextProvider.getInstance());
    }

    @Bindable
    public ThumbnailData getImageUrl() {
        return _model.getImageUrl();
    }

    @Bindable
    public String getUserName() {
        return _model.getUserName();
    }

    @Bindable
    public SpannableString getCaloriesTotal() {
        // Shows "--" until the stats arrive.
        String total = "--";
        if (_model.getCaloriesTotal() != null) {
            total = String.valueOf(_model.getCaloriesTotal());
        }
        String str = total + "\n" + resources.getString(R.string.kcal);
        SpannableString ss1 = new SpannableString(str);
        // The span starts right after the number and ends at str.length(), so the line break and
        // the unit label are drawn at half size. For example, for "450\nkcal" it covers characters
        // 3 to 8.
        ss1.setSpan(new RelativeSizeSpan(0.5f), total.length(), total.length() + str.length() - total.length(), 0);
        return ss1;
    }

    @Bindable
    public String getLastTraining() {
        String str = resources.getString(R.string.dashboard_no_trainings);
        // Without a last training date, the "no trainings" text is shown instead.
        if (_model.getLastTraining() != null) {
            str = resources.getString(R.string.dashboard_last_training) + "\n" +
                    _model.getLastTraining().toString(DateTimeFormat.mediumDate());
        }
        return str;
    }

    @Bindable
    public String getTotalAccolades() {
        // A null count shows the plain awards label, exactly 1 uses the singular string, and any
        // other number, 0 included, goes through the count format.
        if (_model.getTotalAccolades() != null) {
            if (_model.getTotalAccolades() == 1) {
                return "1 " + resources.getString(R.string.award);
            } else {
                return String.format(Locale.getDefault(), resources.getString(R.string.count_awards), _model.getTotalAccolades());
            }
        } else {
            return resources.getString(R.string.awards);
        }
    }

    @BindingAdapter({"avatar_image_url", "avatar_text"})
    public static void setActiveUserAvatarImage(ImageView imageView, ThumbnailData thumbnailData, String text) {
        // A non-empty web image URL is loaded into the view. Otherwise a bitmap is generated from
        // the text, so a user without a picture still gets an avatar.
        if (thumbnailData != null && thumbnailData.getWebImageUrl() != null && !thumbnailData.getWebImageUrl().isEmpty()) {
            LoadImageHelper.loadImage(imageView, thumbnailData);
        } else {
            Bitmap bitmap = AvatarBuilder.build(text);
            imageView.setImageBitmap(bitmap);
        }
    }

    @Bindable
    public SpannableString getUppsTotal() {
        String total = "--";
        if (_model.getPointsTotal() != null) {
            total = String.valueOf(_model.getPointsTotal());
        }
        String str = total + "\n" + resources.getString(R.string.upps);
        SpannableString ss1 = new SpannableString(str);
        ss1.setSpan(new RelativeSizeSpan(0.5f), total.length(), total.length() + str.length() - total.length(), 0);
        return ss1;
    }

    @Bindable
    public SpannableString getMonthlyUpps() {
        String current = "--";
        if (_model.getCurrentPeriodPoints() != null) {
            // Uses getCurrentPeriodPoints, so the current value is capped at the required value;
            // 130 of 100 shows as "100 / 100".
            current = String.valueOf(getCurrentPeriodPoints());
        }
        String required = "--";
        if (_model.getRequiredPeriodPoints() != null) {
            required = String.valueOf(_model.getRequiredPeriodPoints());
        }
        String str = current + " / " + required + " " + resources.getString(R.string.upps);
        SpannableString ss1 = new SpannableString(str);
        // Unlike the other stat spans, the half-size span here covers the whole string.
        ss1.setSpan(new RelativeSizeSpan(0.5f), 0, str.length(), 0);
        return ss1;
    }

    @Bindable
    public SpannableString getLevel() {
        String level = "";
        // The level is 1-based: level n takes values()[n - 1], and level 0 leaves the level name
        // empty.
        if (_model.getLevel() > 0) {
            level = resources.getString(UserLevelEnum.values()[_model.getLevel()-1].getLevelName());
        }
        String levelStart = resources.getString(R.string.level) + " ";
        String str = levelStart + level;
        SpannableString ss1 = new SpannableString(str);
        // The span ends at the full length, so the "level" prefix and the name are both half size.
        ss1.setSpan(new RelativeSizeSpan(0.5f), 0, level.length() + levelStart.length(), 0);
        return ss1;
    }

    @Bindable
    public int getCurrentPeriodPoints() {
        // Caps the displayed progress at the requirement.
        return Math.min(_model.getCurrentPeriodPoints(), _model.getRequiredPeriodPoints());
    }

    @Bindable
    public int getRequiredPeriodPoints() {
        return _model.getRequiredPeriodPoints();
    }

    @Bindable
    public Drawable getLevelIcon() {
        // Uses the same 1-based lookup as getLevel and returns null for level 0, when
        // getIsLevelVisible is false.
        if (_model.getLevel() > 0) {
            return ResourcesCompat.getDrawable(resources, UserLevelEnum.values()[_model.getLevel() - 1].getIconId(), null);
        }
        return null;
    }

    @Bindable
    public boolean getIsLevelVisible() {
        return _model.getLevel() > 0;
    }

    @Bindable
    public int getCurrentLevelPeriods() {
        // When the period's points are met, the current period counts as done: 3 periods done with
        // the points reached shows min(3 + 1, 5) = 4 of 5. The cap stops it going past the
        // requirement.
        return _model.getCurrentPeriodPoints() < _model.getRequiredPeriodPoints() ?
                _model.getCurrentLevelPeriods() :
                Math.min(_model.getCurrentLevelPeriods() + 1, _model.getRequiredNextLevelPeriods());
    }

    @Bindable
    public int getRequiredNextLevelPeriods() {
        return _model.getRequiredNextLevelPeriods();
    }

    @Bindable
    public SpannableString getSessionsTotal() {
        String total = "--";
        if (_model.getSessionsTotal() != null) {
            total = String.valueOf(_model.getSessionsTotal());
        }
        String str = total + "\n" + resources.getString(R.string.sessions);
        SpannableString ss1 = new SpannableString(str);
        ss1.setSpan(new RelativeSizeSpan(0.5f), total.length(), total.length() + str.length() - total.length(), 0);
        return ss1;
    }

    @Bindable
    public String getNickname() {
        // Falls back to an empty string when there is no user or nickname.
        return user != null && user.getNickname() != null ? user.getNickname() : "";
    }

    @Bindable
    public SpannableString getDurationTotal() {
        String total = "--";
        if (_model.getDurationTotal() != null) {
            // The model stores milliseconds, and getStandardHours truncates them. For example,
            // 5,400,000 ms shows as 1 hour.
            Duration duration = Duration.millis(_model.getDurationTotal());
            total = String.valueOf(duration.getStandardHours());
        }
        String str = total + "\n" + resources.getString(R.string.hours);
        SpannableString ss1 = new SpannableString(str);
        ss1.setSpan(new RelativeSizeSpan(0.5f), total.length(), total.length() + str.length() - total.length(), 0);
        return ss1;
    }

    @Bindable
    public SpannableString getCalories() {
        String total = "--";
        if (_model.getCalories() != null) {
            total = String.valueOf(_model.getCalories());
        }
        String str = total + "\n" + resources.getString(R.string.total);
        SpannableString ss1 = new SpannableString(str);
        ss1.setSpan(new RelativeSizeSpan(0.5f), total.length(), total.length() + str.length() - total.length(), 0);
        return ss1;
    }

    @Bindable
    public SpannableString getAvgCalories() {
        // Same layout as the other stat spans: a value or "--", then a half-size label on the next
        // line.
        String avg = "--";
        if (_model.getAvgCalories() != null) {
            avg = String.valueOf(_model.getAvgCalories());
        }
        String str = avg + "\n" + resources.getString(R.string.dashboard_average);
        SpannableString ss1 = new SpannableString(str);
        ss1.setSpan(new RelativeSizeSpan(0.5f), avg.length(), avg.length() + str.length() - avg.length(), 0);
        return ss1;
    }

    @Bindable
    public SpannableString getUpps() {
        String total = "--";
        if (_model.getPoints() != null) {
            total = String.valueOf(_model.getPoints());
        }
        String str = total + "\n" + resources.getString(R.string.total);
        SpannableString ss1 = new SpannableString(str);
        ss1.setSpan(new RelativeSizeSpan(0.5f), total.length(), total.length() + str.length() - total.length(), 0);
        return ss1;
    }

    @Bindable
    public SpannableString getAvgUpps() {
        String avg = "--";
        if (_model.getAvgPoints() != null) {
            avg = String.valueOf(_model.getAvgPoints());
        }
        String str = avg + "\n" + resources.getString(R.string.dashboard_average);
        SpannableString ss1 = new SpannableString(str);
        ss1.setSpan(new RelativeSizeSpan(0.5f), avg.length(), avg.length() + str.length() - avg.length(), 0);
        return ss1;
    }

    @Bindable
    public SpannableString getAvgHr() {
        String avg = "--";
        if (_model.getAvgHr() != null) {
            avg = String.valueOf(_model.getAvgHr());
        }

        String avgPercent = "--";
        if (_model.getAvgHr() != null) {
            // Rounds the average as a share of maxHrThreshold. For example, 150 bpm against 180
            // gives 83.33, shown as "83%".
            avgPercent = String.valueOf((int)Math.round((double) _model.getAvgHr() / (double) maxHrThreshold * 100)) + "%";
        }
        // Percentage line including its surrounding line breaks
        String avgPercentLine = "\n" + avgPercent + "\n";

        String str = avg + avgPercentLine + resources.getString(R.string.dashboard_average);
        SpannableString ss1 = new SpannableString(str);
        // The percentage line, including both of its line breaks, is drawn at 0.7 size.
        ss1.setSpan(new RelativeSizeSpan(0.7f), avg.length(), avg.length() + avgPercentLine.length(), 0);
        // The end works out to str.length(), so the label after the percentage line is half size.
        ss1.setSpan(new RelativeSizeSpan(0.5f), avg.length() + avgPercentLine.length(), avg.length() + avgPercentLine.length() + str.length() - avg.length() - avgPercentLine.length(), 0);
        return ss1;
    }

    @Bindable
    public SpannableString getMaxHr() {
        String max = "--";
        if (_model.getMaxHr() != null) {
            max = String.valueOf(_model.getMaxHr());
        }
        String maxPercent = "--";
        if (_model.getMaxHr() != null) {
            // Same rounding as getAvgHr: 171 against 180 gives 95, shown as "95%".
            maxPercent = String.valueOf((int)Math.round((double) _model.getMaxHr() / (double) maxHrThreshold * 100)) + "%";
        }
        // Percentage line including its surrounding line breaks
        String maxPercentLine = "\n" + maxPercent + "\n";
        String str = max + maxPercentLine + resources.getString(R.string.maximum);
        SpannableString ss1 = new SpannableString(str);
        ss1.setSpan(new RelativeSizeSpan(0.7f), max.length(), max.length() + maxPercentLine.length(), 0);
        ss1.setSpan(new RelativeSizeSpan(0.5f), max.length() + maxPercentLine.length(), max.length() + maxPercentLine.length() + str.length() - max.length() - maxPercentLine.length(), 0);
        return ss1;
    }

    @Bindable
    public boolean getIsLoading() {
        // Stays true until every request started by the latest loads has reported back.
        return loadingActivityCounter > 0;
    }

    @Bindable
    public ClubRankingsAdapter getClubRankings() {
        return clubRankingsAdapter;
    }

    @BindingAdapter({"dashboard_standard_period", "dashboard_current_period", "dashboard_period_size"})
    public static void setLevelPeriodData(ImageView imageView, int number, int current, int max) {
        if (number > max) {
            imageView.setVisibility(View.INVISIBLE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            if (number <= current) {
                imageView.setColorFilter(ContextCompat.getColor(ContextProvider.getInstance().getActivityContext(), R.color.accent_color), PorterDuff.Mode.SRC_IN);
            } else {
                imageView.setColorFilter(ContextCompat.getColor(ContextProvider.getInstance().getActivityContext(), R.color.grey), PorterDuff.Mode.SRC_IN);
            }
        }
    }

    @BindingAdapter("dashboard_pie_training_data")
    public static void setPieData(PieChart pieChart, PieData data) {
        // The chart is given the new data and then invalidated so that it redraws.
        pieChart.setData(data);
        pieChart.invalidate();
    }

    @BindingAdapter("dashboard_bar_training_data")
    public static void setTrainingBarData(BarChart lineChart, BarData data) {
        // The parameter is a BarChart despite its name; it too is invalidated to redraw.
        lineChart.setData(data);
        lineChart.invalidate();
    }

    @BindingAdapter("dashboard_line_training_data")
    public static void setLineData(LineChart lineChart, LineData data) {
        // Same set-then-invalidate step for the line charts.
        lineChart.setData(data);
        lineChart.invalidate();
    }

    public void onRefresh() {
        // Reloads all sections for the month already selected.
        getData();
    }

    public void nextMonth(View view) {
        monthIndex++;
        // The clamp keeps the view from moving past the current month; pressing it on the current
        // month just reloads that month.
        if (monthIndex > 0) {
            monthIndex = 0;
        }

        getData();
    }

    public void previousMonth(View view) {
        // There is no lower bound, so the user can step back any number of months.
        monthIndex--;

        getData();
    }
}
