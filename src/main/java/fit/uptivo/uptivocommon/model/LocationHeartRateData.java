/*
 * Immutable sample that joins a position, bpm, timestamp, training zone and altitude, so the same
 * point can be read as IHeartRateData or as ILocationData.
 */
package fit.uptivo.uptivocommon.model;

import com.google.android.gms.maps.model.LatLng;

import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;

public class LocationHeartRateData implements IHeartRateData, ILocationData {
    private final int bpm;
    private final long timestamp;
    private final LatLng location;
    private final TrainingZoneEnum zone;
    private final double altitude;

    public LocationHeartRateData(LatLng location, int bpm, long timestamp, TrainingZoneEnum zone, double altitude) {
        this.bpm = bpm;
        this.timestamp = timestamp;
        this.location = location;
        this.zone = zone;
        this.altitude = altitude;
    }

    /**
     * For samples with no heart data: bpm becomes 0 and the zone NO_TRAINING, so this constructor
     * never leaves the zone null.
     */
    public LocationHeartRateData(LatLng location, long timestamp, double altitude) {
        this.bpm = 0;
        this.timestamp = timestamp;
        this.location = location;
        this.zone = TrainingZoneEnum.NO_TRAINING;
        this.altitude = altitude;
    }

    @Override
    public int getBpm() {
        return bpm;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public LatLng getLatLng() {
        return location;
    }

    @Override
    public TrainingZoneEnum getZone() {
        return zone;
    }

    @Override
    public double getAltitude() {
        return altitude;
    }
}
