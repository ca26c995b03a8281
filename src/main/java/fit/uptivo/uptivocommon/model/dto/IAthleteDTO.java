/*
 * Gives training code one view of a person's profile and heart rate zone limits, so heart rate
 * samples can be sorted into zones and sensors matched to the right person, whether the signed-in
 * user or a group athlete.
 */
package fit.uptivo.uptivocommon.model.dto;

import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;

/**
 * The person a training is recorded for: the signed-in user, or an athlete of a group training.
 */
public interface IAthleteDTO {

    Integer getUserId();

    String getBirthDate();

    Integer getAge();

    String getGender();

    Double getWeight();

    String getUnitsSystem();

    Integer getZone0Bpm();

    Integer getZone1Bpm();

    Integer getZone2Bpm();

    Integer getZone3Bpm();

    Integer getZone4Bpm();

    Integer getZone5Bpm();

    Integer getTargetZoneLowBpm();

    Integer getTargetZoneHighBpm();

    TrainingZoneEnum getTrainingZoneForBPM(int bpm);

    /**
     * Whether heart rates from the sensor with this hardware id belong to this person.
     */
    boolean shouldListenForHeartRate(String hardwareId);
}
