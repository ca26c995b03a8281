package fit.uptivo.uptivocommon.model;

import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;

/**
 * A heart rate sample as the heart rate chart reads it.
 */
public interface IHeartRateData {
    /**
     *
     * @return heart rate in beats per minute
     */
    int getBpm();

    /**
     *
     * @return time of the sample, in seconds from the training start
     */
    long getTimestamp();

    /**
     *
     * @return training zone of the sample
     */
    TrainingZoneEnum getZone();
}
