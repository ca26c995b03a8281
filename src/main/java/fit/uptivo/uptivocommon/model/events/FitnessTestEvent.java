package fit.uptivo.uptivocommon.model.events;

/**
 * Posted after a fitness test result was saved. Marker event with no payload.
 */
public class FitnessTestEvent {
}
