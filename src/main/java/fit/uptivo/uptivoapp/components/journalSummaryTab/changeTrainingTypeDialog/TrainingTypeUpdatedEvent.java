/*
 * Event with no data; only its type informs subscribers.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab.changeTrainingTypeDialog;

public class TrainingTypeUpdatedEvent {
    public TrainingTypeUpdatedEvent() {
    }
}
