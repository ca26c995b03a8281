/*
 * Grid cell state built from TrainingDataChangedEvent snapshots received through the event bus.
 * onTrainingDataChanged updates the duration and time in zone kept in the TrainingGridModel and
 * its selected flag. notifyChange then makes the binding re-read the percent, colour and
 * selection.
 */
package fit.uptivo.uptivoapp.components.training.grid;

import fit.uptivo.uptivoapp.models.componentModels.TrainingGridModel;
import fit.uptivo.uptivocommon.model.events.training.TrainingDataChangedEvent;
import fit.uptivo.uptivocore.viewmodel.EventBusViewModel;

import org.greenrobot.eventbus.Subscribe;

/**
 * One zone cell of the training grid. From the training snapshots it adds up the time it has seen
 * pass (the model's duration) and the part of it spent in this cell's zone, and shows that part
 * as a percentage. A snapshot with a shorter duration than the last one starts a new training, so
 * the counts start again from zero.
 */
public class TrainingGridViewModel extends EventBusViewModel<TrainingGridModel> {

    /**
     * Duration of the last snapshot seen, -1 before the first one. The time before the first
     * snapshot is not known to belong to any zone, so it is not counted.
     */
    private long lastDuration = -1;

    TrainingGridViewModel(TrainingGridModel model) {
        super(model);
    }

    public int getZoneColor() {
        return _model.getZone().getColor();
    }

    /**
     * Rounded percent of the counted time spent in this zone, e.g. 30 s of 120 s gives "25 %".
     */
    public String getTrainingPercent() {
        // A zero duration, as before the second snapshot, gives "0 %" instead of dividing by zero;
        // 1 s of 3 s rounds 33.3 to "33 %".
        long percent = _model.getDuration() > 0 ? Math.round(_model.getTimeInZone() * 100.0 / _model.getDuration()) : 0;
        return percent + " %";
    }

    public boolean isSelected() {
        return _model.isSelected();
    }

    @Subscribe
    public void onTrainingDataChanged(TrainingDataChangedEvent event) {
        // Example with durations 10, 40 and 70, in this zone only at 40: 10 counts nothing, 40
        // adds 30 s to both counts, 70 adds 30 s to the duration only, giving "50 %"; a following
        // 5 clears both.
        if (event.getDuration() < lastDuration) {
            _model.setDuration(0);
            _model.setTimeInZone(0);
        } else if (lastDuration >= 0) {
            // The time since the last snapshot is credited to the zone reported by the newer
            // snapshot.
            long elapsed = event.getDuration() - lastDuration;
            _model.setDuration(_model.getDuration() + elapsed);
            if (event.getTrainingZone() == _model.getZone()) {
                _model.setTimeInZone(_model.getTimeInZone() + elapsed);
            }
        }

        // Stored even after a reset, so the new training counts from this snapshot on.
        lastDuration = event.getDuration();
        _model.setSelected(event.getTrainingZone() == _model.getZone());
        notifyChange();
    }
}
