/*
 * Keeps the calendar tab's month and its trainings in step with the journal list over the default
 * EventBus. The constructor injects the fields, builds the OnDateSelectListener over the empty map
 * and starts loading the model's current month. When the user pages the calendar, a
 * MonthChangedEvent is posted. onMonthChanged stores the new month, empties the days and notifies
 * currentMonth, and the later MonthDataLoadedEvent starts getData. getData maps the month's
 * Training entities to TrainingCalendarDay items, and setTrainings groups them by day. The
 * listener always holds the same map that getTrainings returns.
 */
package fit.uptivo.uptivoapp.components.journal.tabs;

import androidx.databinding.Bindable;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.components.journal.tabs.calendar.MonthChangedEvent;
import fit.uptivo.uptivoapp.components.journal.tabs.calendar.MonthDataLoadedEvent;
import fit.uptivo.uptivoapp.components.journal.tabs.calendar.OnDateSelectListener;
import fit.uptivo.uptivoapp.core.mappings.TrainingMapper;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.JournalModel;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;
import fit.uptivo.uptivocommon.model.TrainingCalendarDay;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.providers.ITrainingProvider;
import fit.uptivo.uptivocore.util.InternetHelper;
import fit.uptivo.uptivocore.viewmodel.EventBusViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.LocalDate;

import timber.log.Timber;

/**
 * Backs the journal's calendar tab. It follows the month of the journal list, loads that month's
 * trainings grouped by day, and hands them to the listener that opens a day's popup.
 */
public class CalendarTabViewModel extends EventBusViewModel<JournalModel> {
    /**
     * Log tag used when a load fails.
     */
    private static final String TAG = "Journal";

    @Inject
    ITrainingRepository trainingRepository;

    @Inject
    IPersonApiService personApiService;

    @Inject
    ITrainingProvider trainingProvider;

    @Inject
    InternetHelper internetHelper;

    /**
     * setTrainings swaps in a new map instead of editing this one, so a map that a caller already
     * fetched does not change under it.
     */
    private Map<CalendarDay, ArrayList<TrainingCalendarDay>> trainings = new HashMap<>();
    /**
     * Created once. setTrainings hands it every new map, so its popups always come from the latest
     * days.
     */
    private final OnDateSelectListener onDateSelectListener;
    /**
     * The latest load, kept so that the next getData can cancel it.
     */
    private Disposable dataRequestDisposable;
    private boolean loading;

    CalendarTabViewModel() {
        super(new JournalModel());
        // Injection must run before getData, which uses trainingProvider at once.
        initialiseInjections();
        // Must be assigned before getData, because setTrainings passes each new map to it.
        onDateSelectListener = new OnDateSelectListener(trainings);
        getData();
    }

    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    @Bindable
    public boolean getIsLoading() {
        return loading;
    }

    /**
     * Fires a change only when the value flips, so repeated calls cause no extra rebinds.
     */
    private void setLoading(final boolean isLoading) {
        if (loading != isLoading) {
            loading = isLoading;
            notifyPropertyChanged(BR.isLoading);
        }
    }

    /**
     * Any moment of the shown month.
     */
    @Bindable
    public Date getCurrentMonth() {
        return _model.getCurrentMonth();
    }

    /**
     * Days of the shown month that hold at least one training.
     */
    public Map<CalendarDay, ArrayList<TrainingCalendarDay>> getTrainings() {
        return trainings;
    }

    public OnDateSelectListener getOnDateSelectListener() {
        return onDateSelectListener;
    }

    /**
     * The user paged the calendar. The list is told the new month and loads it; its
     * MonthDataLoadedEvent then reloads this tab. Paging back to the shown month does nothing.
     */
    public void onMonthSelected(final Date month) {
        // Compares calendar months, not instants, so paging to the month already stored posts
        // nothing.
        if (isSameMonth(month, _model.getCurrentMonth())) {
            return;
        }
        // _model is left alone here; the month is stored only in onMonthChanged.
        EventBus.getDefault().post(new MonthChangedEvent(month));
    }

    /**
     * The shown month changed, here or in the list. The old month's days are dropped at once so
     * that no popup opens for them; the new ones come with MonthDataLoadedEvent.
     */
    @Subscribe
    public void onMonthChanged(final MonthChangedEvent event) {
        // A null date is ignored. So is a date in the month already shown, for example 3 March
        // while 20 March is current.
        if (event.getDate() == null || isSameMonth(event.getDate(), _model.getCurrentMonth())) {
            return;
        }
        _model.setCurrentMonth(event.getDate());
        // Emptying also clears the model's journals and gives the listener an empty map.
        setTrainings(new ArrayList<>());
        // Only currentMonth is notified. CalendarTab redraws on it and finds no days to mark yet.
        notifyPropertyChanged(BR.currentMonth);
    }

    @Subscribe
    public void onMonthDataLoaded(final MonthDataLoadedEvent event) {
        // The event carries no data; getData reads the month from _model, which onMonthChanged has
        // already set.
        getData();
    }

    /**
     * A request still running is cancelled first, so a slow reply for an earlier month cannot
     * replace a newer one. On failure the days already shown stay.
     */
    private void getData() {
        // A load that has already finished or been cancelled needs no dispose.
        if (dataRequestDisposable != null
                && !dataRequestDisposable.isDisposed()) {
            dataRequestDisposable.dispose();
        }
        setLoading(true);
        // The fetch runs on the io scheduler, and the result is handled on the main thread, where
        // bindings and the calendar widget are updated.
        dataRequestDisposable = trainingProvider.getTrainingsInMonth(_model.getCurrentMonth())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            final ArrayList<TrainingCalendarDay> days = new ArrayList<>();
                            // An empty result gives an empty map, which unmarks every day.
                            for (final Training training : result) {
                                days.add(TrainingMapper.mapEntityToCalendarDay(training));
                            }
                            setTrainings(days);
                            setLoading(false);
                            // notifyChange reports BR._all, which CalendarTab turns into marking
                            // the new days.
                            notifyChange();
                        },
                        e -> {
                            Timber.tag(TAG).e(e, "Failed get trainings");
                            // Loading is cleared so that a bound spinner stops; nothing else is
                            // reset.
                            setLoading(false);
                        }
                );
        // Also held by compositeDisposable, so disposing that container cancels this load as well.
        compositeDisposable.add(dataRequestDisposable);
    }

    private void setTrainings(final ArrayList<TrainingCalendarDay> days) {
        // The flat list is stored on the model as its journals before grouping.
        _model.setJournals(days);

        final Map<CalendarDay, ArrayList<TrainingCalendarDay>> byDay = new HashMap<>();
        for (final TrainingCalendarDay day : days) {
            // Groups by CalendarDay, so two trainings on 5 May share one list under that day's
            // key, in the order the result gave them.
            byDay.computeIfAbsent(day.getCalendarDay(), d -> new ArrayList<>()).add(day);
        }
        // The field and the listener receive the same new map, which keeps getTrainings and the
        // popup in step.
        trainings = byDay;
        onDateSelectListener.setTrainings(byDay);
    }

    private static boolean isSameMonth(final Date first, final Date second) {
        // Converts both dates to Joda LocalDate in the default zone and moves them to the 1st. So
        // 1 Jan and 31 Jan compare equal, while 31 Jan and 1 Feb do not.
        return new LocalDate(first).withDayOfMonth(1).equals(new LocalDate(second).withDayOfMonth(1));
    }

    @Override
    public void unregister() {
        super.unregister();
        // The popup belongs to this tab's activity, so it must not outlive it.
        onDateSelectListener.dismissPopup();
    }
}
