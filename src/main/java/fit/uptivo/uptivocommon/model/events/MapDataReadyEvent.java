package fit.uptivo.uptivocommon.model.events;

/**
 * Posted when the data for the full-screen map is loaded and its map manager exists. Marker event with no payload.
 */
public class MapDataReadyEvent {
}
