/*
 * Event carrying the training type the user picked, posted to the default EventBus when a row in
 * the type list is tapped.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab.changeTrainingTypeDialog;

import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;

public class TrainingTypeUpdatingEvent {
    private final TrainingTypeEnum type;

    public TrainingTypeUpdatingEvent(final TrainingTypeEnum type) {
        this.type = type;
    }

    public TrainingTypeEnum getType() {
        return type;
    }
}
