package fit.uptivo.uptivocommon.model;

import com.google.android.gms.maps.model.LatLng;

import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;

/**
 * A position sample carrying the training zone at that point and its altitude.
 */
public interface ILocationData {
    /**
     *
     * @return LatLng of current position
     */
    LatLng getLatLng();

    /**
     *
     * @return current training zone
     */
    TrainingZoneEnum getZone();

    /**
     *
     * @return the altitude
     */
    double getAltitude();
}
