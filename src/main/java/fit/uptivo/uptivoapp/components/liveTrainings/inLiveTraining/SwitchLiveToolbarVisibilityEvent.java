package fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining;

/**
 * A tap on the meeting: the meeting screen shows its toolbar if hidden, else hides it.
 */
public class SwitchLiveToolbarVisibilityEvent {
}
