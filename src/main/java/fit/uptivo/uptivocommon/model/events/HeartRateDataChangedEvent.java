/*
 * Immutable snapshot of one heart rate reading outside a training, built only through the static
 * Create factory, which passes all four values unchanged to the private constructor.
 */
package fit.uptivo.uptivocommon.model.events;

import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;

/**
 * A heart rate reading while no training is running, with its zone and percentage of the maximum
 * heart rate.
 */
public class HeartRateDataChangedEvent {

    private final TrainingZoneEnum trainingZone;
    private final int bpm;
    /**
     * Share of the maximum heart rate as a whole percent, for example 150 bpm against a maximum of
     * 200 gives 75.
     */
    private final int percentage;
    /**
     * Boxed, so it may be null.
     */
    private final Integer userId;

    /**
     * Private, so instances come only from Create.
     */
    private HeartRateDataChangedEvent(TrainingZoneEnum trainingZone, int bpm, int percentage, Integer userId) {
        this.trainingZone = trainingZone;
        this.bpm = bpm;
        this.percentage = percentage;
        this.userId = userId;
    }

    public static HeartRateDataChangedEvent Create(TrainingZoneEnum trainingZone, int bpm, int percentage, Integer userId) {
        return new HeartRateDataChangedEvent(trainingZone, bpm, percentage, userId);
    }

    public TrainingZoneEnum getTrainingZone() {
        return trainingZone;
    }

    public int getBpm() {
        return bpm;
    }

    public int getPercentage() {
        return percentage;
    }
}
