package fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining;

/**
 * Asks the meeting screen to show its first page, the active video.
 */
public class MoveToActiveVideoPageEvent {
}
