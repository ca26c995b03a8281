/*
 * Holds one geographic sample as Gson reads and writes it: timestamp, longitude, latitude,
 * altitude and distance. Each value is a nullable wrapper with a plain getter and setter, and
 * BaseModel is extended without added behaviour. Longitude and latitude are Integers and altitude
 * is a Long, so they hold only whole numbers. Their unit or scale is not defined in this class.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

public class GeopositionsDTO extends BaseModel {
    @Expose
    @SerializedName("Timestamp")
    private Long Timestamp;
    @Expose
    @SerializedName("Longitude")
    private Integer Longitude;
    @Expose
    @SerializedName("Latitude")
    private Integer Latitude;
    @Expose
    @SerializedName("Altitude")
    private Long Altitude;
    /**
     * The only fractional value in the sample; null when the JSON omits "Distance".
     */
    @Expose
    @SerializedName("Distance")
    private Double Distance;

    public Long getTimestamp() {
        return Timestamp;
    }

    public void setTimestamp(Long timestamp) {
        Timestamp = timestamp;
    }

    public Double getDistance() {
        return Distance;
    }

    public void setDistance(Double distance) {
        Distance = distance;
    }

    public Integer getLatitude() {
        return Latitude;
    }

    public void setLatitude(Integer latitude) {
        Latitude = latitude;
    }

    public Integer getLongitude() {
        return Longitude;
    }

    public void setLongitude(Integer longitude) {
        Longitude = longitude;
    }

    public Long getAltitude() {
        return Altitude;
    }

    public void setAltitude(Long altitude) {
        Altitude = altitude;
    }
}
