package fit.uptivo.uptivocommon.model;

/**
 * Marker type of the fitness rating entries a fitness test chart is built from.
 */
public interface IFitnessRatingData {
}
