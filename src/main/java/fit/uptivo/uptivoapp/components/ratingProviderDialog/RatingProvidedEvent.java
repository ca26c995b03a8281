/*
 * Marker type: subscribers match it by its class, so it needs no fields.
 */
package fit.uptivo.uptivoapp.components.ratingProviderDialog;

/**
 * Posted when the user has answered the rating dialog (like, dislike, later or never). Event with
 * no payload.
 */
public class RatingProvidedEvent {
    public RatingProvidedEvent() {
    }
}
