/*
 * Drives the journal list one month at a time. It loads that month's trainings from the injected
 * provider, maps them to journal items, rebuilds the adapter, and then notifies both the view and
 * the event bus. The month changes on a swipe, which moves it one month forward or back and posts
 * a MonthChangedEvent, or when another component posts such an event. Every month change starts a
 * new load, and any load still running is cancelled first.
 */
package fit.uptivo.uptivoapp.components.journal.tabs.list;

import android.view.GestureDetector;
import android.view.View;

import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.components.journal.tabs.calendar.MonthChangedEvent;
import fit.uptivo.uptivoapp.components.journal.tabs.calendar.MonthDataLoadedEvent;
import fit.uptivo.uptivoapp.core.mappings.TrainingMapper;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.JournalItemModel;
import fit.uptivo.uptivoapp.models.componentModels.JournalListModel;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.providers.ITrainingProvider;
import fit.uptivo.uptivocommon.providers.IUserProfileProvider;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.model.event.SwipeEvent;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.view.customview.gesturehandler.SlideGesture;
import fit.uptivo.uptivocore.viewmodel.EventBusViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class JournalListViewModel extends EventBusViewModel<JournalListModel> {
    private static final String TAG = "Journal";
    private JournalAdapter adapter;

    @Inject
    ITrainingProvider trainingProvider;

    private Disposable dataRequestDisposable;

    private IUserProfileProvider profileProvider = UserProfileProvider.getInstance();

    /**
     * Injection must happen before setCurrentMonth, because setCurrentMonth starts a load through
     * trainingProvider.
     */
    JournalListViewModel() {
        super(new JournalListModel());
        initialiseInjections();
        setCurrentMonth(CalendarHelper.now());
    }

    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }


    @Bindable
    public View.OnTouchListener getSwipeListener() {
        final GestureDetector gestureDetector = new GestureDetector(
                ContextProvider.getInstance().getActivityContext(),
                new SlideGesture());
        return (v, event) -> {
            gestureDetector.onTouchEvent(event);
            return false;
        };
    }

    @Bindable
    public JournalAdapter getAdapter() {
        return adapter;
    }

    @Bindable
    public String getCurrentMonth() {
        // Full month name and four-digit year, in the language of the user's profile rather than
        // the device locale.
        return new SimpleDateFormat("MMMM yyyy", profileProvider.getLanguage().getLocale())
                .format(_model.getCurrentMonth());
    }

    private void setCurrentMonth(final Date currentMonth) {
        // Setting the month always reloads, even when the month has not changed.
        _model.setCurrentMonth(currentMonth);
        getData();
    }

    @Bindable
    public boolean getListIsEmpty() {
        return !_model.getJournals().isEmpty();
    }

    @Subscribe
    public void onSwipeEvent(final SwipeEvent event) {
        // LEFT moves one month forward and RIGHT one month back; any other direction is ignored.
        switch (event) {
            case LEFT:
                getNextMonth();
                break;
            case RIGHT:
                getPreviousMonth();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onMonthChanged(final MonthChangedEvent event) {
        setCurrentMonth(event.getDate());
    }

    private void getNextMonth() {
        // The new month is posted before it is loaded here, so subscribers such as the calendar
        // popup listener react to the change.
        final Date nextMonth = CalendarHelper.getNextMonth(_model.getCurrentMonth());
        EventBus.getDefault().post(new MonthChangedEvent(nextMonth));
        setCurrentMonth(nextMonth);
    }

    private void getPreviousMonth() {
        final Date previousMonth = CalendarHelper.getPreviousMonth(_model.getCurrentMonth());
        EventBus.getDefault().post(new MonthChangedEvent(previousMonth));
        setCurrentMonth(previousMonth);
    }

    private void getData() {
        // Only the latest request may update the model: disposing the previous one drops its
        // result, so a quick run of swipes cannot leave an older month on screen.
        if (dataRequestDisposable != null
                && !dataRequestDisposable.isDisposed()) {
            dataRequestDisposable.dispose();
        }
        // The query runs on the io scheduler and its results arrive on the main thread, where the
        // model and bindings are updated.
        dataRequestDisposable = trainingProvider.getTrainingsInMonth(_model.getCurrentMonth())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        trainings -> {
                            final ArrayList<JournalItemModel> journalItems = new ArrayList<>();
                            for (final Training training : trainings) {
                                journalItems.add(
                                        TrainingMapper.mapEntityToJournalItemModel(training)
                                );
                            }
                            _model.setJournals(journalItems);
                            // A new adapter is built for each load and returned by getAdapter. The
                            // notifyChange call below refreshes every bindable, including the
                            // month text and the empty-list flag.
                            adapter = new JournalAdapter(_model.getJournals());
                            // Tells subscribers elsewhere that the month's data has arrived.
                            EventBus.getDefault().post(new MonthDataLoadedEvent());
                            notifyPropertyChanged(BR.isLoading);
                            notifyChange();
                        },
                        e -> {
                            // On failure only isLoading is notified, so the journals and
                            // adapter keep the previous month's data.
                            Timber.tag(TAG).e(e, "Failed get trainings");
                            notifyPropertyChanged(BR.isLoading);
                        }
                );
    }
}
