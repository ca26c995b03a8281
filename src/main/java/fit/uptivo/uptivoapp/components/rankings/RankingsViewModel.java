/*
 * Loads a club's rankings for one month and exposes them to data binding as three list adapters,
 * sorted by upps, calories and target zone, plus an adapter of nickname suggestions for search.
 * The club id and the starting month offset come from the intent extras of the current activity.
 * Each refresh or month change calls getData, which raises a loading counter and requests the
 * rankings for the 15th of the chosen month. On success it stores them in the model, rebuilds the
 * adapters and notifies the bindings; on failure it shows a retry snackbar. Position lookups and
 * suggestions search the lists kept from the last successful load.
 */
package fit.uptivo.uptivoapp.components.rankings;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.provider.BaseColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;
import androidx.cursoradapter.widget.SimpleCursorAdapter;
import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.RankingItemModel;
import fit.uptivo.uptivoapp.models.componentModels.RankingsModel;
import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;
import fit.uptivo.uptivocommon.model.events.FindUserInRankingsEvent;
import fit.uptivo.uptivocommon.providers.ClubManager;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.LocalDateTime;

import timber.log.Timber;

public class RankingsViewModel extends BaseViewModel<RankingsModel> {
    @Inject
    IClubRepository clubRepository;

    /**
     * Replaced with a new error state by errorRetrievingData each time a load fails.
     */
    public SnackbarConfiguration snackBar = new SnackbarConfiguration();
    private RankingsAdapter rankingsByUppsAdapter;
    private RankingsAdapter rankingsByCaloriesAdapter;
    private RankingsAdapter rankingsByTargetZoneAdapter;
    /**
     * Lists from the most recent successful load, null until the first one arrives; the position
     * lookups and suggestions search these.
     */
    private List<RankingItemModel> rankingsByUpps;
    private List<RankingItemModel> rankingsByCalories;
    private List<RankingItemModel> rankingsByTargetZone;
    /**
     * Taken from the activity that is current when this object is built, so one must already be
     * set in ContextProvider.
     */
    private final Resources resources = ContextProvider.getInstance().getActivity().getResources();
    /**
     * Offset in months from the current month, for example -2 for two months back; starts from the
     * "monthIndex" extra, or 0 when it is absent.
     */
    private Integer monthIndex = getMonthIndex();
    /**
     * Number of requests still in flight; isLoading is true while it is above zero.
     */
    private int loadingActivityCounter;
    /**
     * Built eagerly when the class is initialised, which reads the current activity, so one must
     * exist by then.
     */
    private static RankingsViewModel instance = new RankingsViewModel();
    private final SimpleCursorAdapter suggestsAdapter;

    /**
     * Returns the shared instance, building a new one only if the field is null.
     */
    public static RankingsViewModel getInstance() {
        if(instance == null) {
            instance = new RankingsViewModel();
        }
        return instance;
    }

    /**
     * Replaces the shared instance, so every later getInstance call returns this fresh object.
     */
    static RankingsViewModel getNewInstance() {
        RankingsViewModel.instance = new RankingsViewModel();
        return RankingsViewModel.instance;
    }

    public RankingsViewModel() {
        super(new RankingsModel());
        initialiseInjections();
        // Binds the cursor column "nickname" to text1 of the stock one-line list item.
        final String[] from = new String[]{"nickname"};
        final int[] to = new int[]{android.R.id.text1};
        // SimpleCursorAdapter(Context context, int layout, Cursor c, String[] from, int[] to, int flags)
        suggestsAdapter = new SimpleCursorAdapter(ContextProvider.getInstance().getActivity(),
                android.R.layout.simple_list_item_1, null, from, to, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER) {
            // Each suggestion row is inflated as usual, then its text is recoloured white.
            @Override
            public View newView(Context context, Cursor cursor, ViewGroup parent) {
                final View view = super.newView(context, cursor, parent);
                final TextView textView = (TextView) view.findViewById(android.R.id.text1);
                textView.setTextColor(Color.WHITE);
                return view;
            }
        };
    }

    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    public String getClubName() { return clubRepository.getClubName(getClubId()); }

    /**
     * Falls back to 0 when the intent carries no "clubId" extra.
     */
    private int getClubId() {
        return ContextProvider.getInstance().getActivity().getIntent().getIntExtra("clubId", 0);
    }

    @Bindable
    public String getMonth() {
        // Moves to the first moment of the month that is monthIndex months from now; for example,
        // in March with monthIndex -2 this gives January, shown as the upper-cased month name
        // followed by the year.
        final LocalDateTime dateTime = LocalDateTime.now().plusMonths(monthIndex).withDayOfMonth(1).withHourOfDay(0).withMinuteOfHour(0)
                .withSecondOfMinute(0).withMillisOfSecond(0);
        return dateTime.monthOfYear().getAsText().toUpperCase() + " " + dateTime.year().getAsText();
    }

    private int getMonthIndex() {
        return ContextProvider.getInstance().getActivity().getIntent().getIntExtra("monthIndex", 0);
    }

    @Bindable
    public boolean getIsLoading() {
        return loadingActivityCounter > 0;
    }

    public void onRefresh() {
        getData();
    }

    public void nextMonth(@SuppressWarnings("unused") View view) {
        // Increments first, then clamps: -1 becomes 0, but 0 would become 1 and is reset to 0, so
        // the current month is the latest one shown. Data is reloaded either way.
        if(++monthIndex > 0) {
            monthIndex = 0;
        }
        notifyPropertyChanged(BR.month); // month
        getData();
    }

    public void previousMonth(@SuppressWarnings("unused") View view) {
        // There is no lower bound, so the user can page back any number of months.
        monthIndex--;
        notifyPropertyChanged(BR.month); // month
        getData();
    }

    private void incLoadingActivityCounter() {
        loadingActivityCounter++;
        notifyPropertyChanged(BR.isLoading); // isLoading
    }
    private void decLoadingActivityCounter() {
        // The guard keeps the counter from going below zero.
        if(loadingActivityCounter > 0) {
            loadingActivityCounter--;
        }
        notifyPropertyChanged(BR.isLoading); // isLoading
    }

    private void getData() {
        incLoadingActivityCounter();
        // The request date is midnight on the 15th of the selected month, sent as an ISO string.
        LocalDateTime dateTime = LocalDateTime.now().plusMonths(monthIndex).withDayOfMonth(15).withHourOfDay(0)
                .withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0);
        // The subscription is added to compositeDisposable, which the base class owns.
        compositeDisposable.add(ClubManager.getInstance().getClubRankings(getClubId(), CalendarHelper.convertToIsoString(dateTime.toDate())).subscribe(
                rankings -> {
                    _model.setRankings(rankings);
                    // Both the success and the error branch decrement once, matching the single
                    // increment above.
                    decLoadingActivityCounter();
                    createRankingsAdapter();
                    notifyPropertyChanged(BR.rankingsByUppsAdapter); // rankingsByUppsAdapter
                    notifyPropertyChanged(BR.rankingsByCaloriesAdapter); // rankingsByCaloriesAdapter
                    notifyPropertyChanged(BR.rankingsByTargetZoneAdapter); // rankingsByTargetZoneAdapter
                },
                error -> {
                    decLoadingActivityCounter();
                    errorRetrievingData();
                    Timber.e(error, "Failed get rankings");
                }
        ));
    }

    /**
     * The snackbar stays up (duration -2) until the user acts on it; Retry calls getData again,
     * which starts a new load with its own counter increment.
     */
    private void errorRetrievingData() {
        snackBar
                .newState(resources.getString(R.string.error_retrieiving_data))
                .setType(SnackbarConfiguration.Type.DEFAULT)
                .setDuration(-2) // indefinite
                .setAction(resources.getString(R.string.retry), v -> {
                    getData();
                })
                .commit();
    }

    /**
     * Builds new adapters from the model each time, replacing the old ones; the caller then
     * notifies the bindings so the views pick them up.
     */
    private void createRankingsAdapter() {
        rankingsByUpps = _model.getRankingsByUpps();
        rankingsByUppsAdapter = new RankingsAdapter(rankingsByUpps);

        rankingsByCalories = _model.getRankingsByCalories();
        rankingsByCaloriesAdapter = new RankingsAdapter(rankingsByCalories);

        rankingsByTargetZone = _model.getRankingsByTargetZone();
        rankingsByTargetZoneAdapter = new RankingsAdapter(rankingsByTargetZone);
    }

    @Bindable
    public RankingsAdapter getRankingsByUppsAdapter() {
        return rankingsByUppsAdapter;
    }

    @Bindable
    public RankingsAdapter getRankingsByCaloriesAdapter() {
        return rankingsByCaloriesAdapter;
    }

    @Bindable
    public RankingsAdapter getRankingsByTargetZoneAdapter() {
        return rankingsByTargetZoneAdapter;
    }

    /**
     * Returns the zero-based index of the first item with this user id, or null when the user is
     * not ranked; for example, with items for users [7, 3], userId 3 gives 1.
     */
    public Integer getUserUppsPosition(int userId) {
        RankingItemModel userRanking = rankingsByUpps.stream().filter(rankingItem -> rankingItem.getUserId() == userId).findFirst().orElse(null);
        if(userRanking != null) {
            return rankingsByUpps.indexOf(userRanking);
        } else {
            return null;
        }
    }

    /**
     * Same lookup as getUserUppsPosition, over the calories list.
     */
    public Integer getUserCaloriesPosition(int userId) {
        RankingItemModel userRanking = rankingsByCalories.stream().filter(rankingItem -> rankingItem.getUserId() == userId).findFirst().orElse(null);
        if(userRanking != null) {
            return rankingsByCalories.indexOf(userRanking);
        } else {
            return null;
        }
    }

    /**
     * Same lookup as getUserUppsPosition, over the target-zone list.
     */
    public Integer getUserTargetZonePosition(int userId) {
        RankingItemModel userRanking = rankingsByTargetZone.stream().filter(rankingItem -> rankingItem.getUserId() == userId).findFirst().orElse(null);
        if(userRanking != null) {
            return rankingsByTargetZone.indexOf(userRanking);
        } else {
            return null;
        }
    }

    public void goToUserPosition(Integer position) {
        // Hands the position to event-bus subscribers, which scroll to the user.
        EventBus.getDefault().post(new FindUserInRankingsEvent(position));
    }

    public SimpleCursorAdapter getSuggestsAdapter() {
        return suggestsAdapter;
    }

    public void populateSuggestsAdapter(String query) {
        // The _ID column holds the user id. Matching is a case-insensitive substring test over the
        // upps list only, so an empty query matches every user and a null list gives an empty
        // cursor.
        final MatrixCursor c = new MatrixCursor(new String[]{BaseColumns._ID, "nickname"});
        for (int i=0; rankingsByUpps != null && i<rankingsByUpps.size(); i++) {
            if (rankingsByUpps.get(i).getNickname().toLowerCase().contains(query.toLowerCase())){
                c.addRow(new Object[] {rankingsByUpps.get(i).getUserId(), rankingsByUpps.get(i).getNickname()});
            }
        }
        // changeCursor swaps in the new rows and closes the previous cursor.
        suggestsAdapter.changeCursor(c);
    }

}
