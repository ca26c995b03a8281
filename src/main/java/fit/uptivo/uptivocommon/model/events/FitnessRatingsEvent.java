/*
 * Immutable event holding one list of fitness rating entries.
 */
package fit.uptivo.uptivocommon.model.events;

import fit.uptivo.uptivocommon.model.IFitnessRatingData;

import java.util.List;

/**
 * Carries the fitness ratings loaded for the fitness test chart. The list is kept as passed.
 */
public class FitnessRatingsEvent {

    /**
     * The wildcard type lets a list of any IFitnessRatingData subtype fit without copying, and
     * readers get its elements as IFitnessRatingData.
     */
    private final List<? extends IFitnessRatingData> fitnessRatings;

    public FitnessRatingsEvent(List<? extends IFitnessRatingData> fitnessRatings) {
        this.fitnessRatings = fitnessRatings;
    }

    public List<? extends IFitnessRatingData> getFitnessRatings() {
        return fitnessRatings;
    }
}
