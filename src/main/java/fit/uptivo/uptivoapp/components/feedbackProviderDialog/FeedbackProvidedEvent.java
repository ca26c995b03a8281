/*
 * Marker type for EventBus; subscribers such as FeedbackProviderDialog are matched to it by its
 * class alone.
 */
package fit.uptivo.uptivoapp.components.feedbackProviderDialog;

/**
 * Posted when the feedback dialog has finished, whether the feedback was sent, cancelled or
 * failed to upload. Event with no payload.
 */
public class FeedbackProvidedEvent {
    public FeedbackProvidedEvent() {
    }
}
