package fit.uptivo.uptivocommon.model.events.training;

/**
 * Marker event with no payload: the training screen is in front again.
 */
public class TrainingViewResumedEvent {
}
