/*
 * Holds one GPS point of a training for the LocationTraining table through ORMLite: latitude,
 * longitude, altitude, distance, speed and the time the point was taken, linked to its Training.
 * All values are set once by the constructor and only read afterwards.
 */
package fit.uptivo.uptivocommon.model.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import fit.uptivo.uptivocore.model.base.BaseEntity;

import java.util.Date;

@DatabaseTable(tableName = LocationTraining.TABLE_NAME)
public class LocationTraining extends BaseEntity {
    public static final String TABLE_NAME = "LocationTraining";
    public static final String LATITUDE_COLUMN_NAME = "Latitude";
    public static final String START_DATE_COLUMN_NAME = "StartDate";
    public static final String LONGITUDE_COLUMN_NAME = "Longitude";
    public static final String ALTITUDE_COLUMN_NAME = "Altitude";
    public static final String SPEED_COLUMN_NAME = "Speed";
    public static final String DISTANCE_COLUMN_NAME = "Distance";
    public static final String TRAINING_ID_FIELD_NAME = "training_id";

    @DatabaseField
    private double Latitude;

    @DatabaseField
    private double Longitude;

    @DatabaseField
    private double Altitude;

    @DatabaseField(columnName = DISTANCE_COLUMN_NAME)
    private double Distance;

    private double Speed;

    /**
     * Declared not null, so saving a point with a null start date fails in the database.
     */
    @DatabaseField(canBeNull = false)
    private Date StartDate;

    @DatabaseField(columnName = TRAINING_ID_FIELD_NAME, foreign = true, foreignAutoRefresh = true)
    private Training Training;

    public LocationTraining() {
    }

    /**
     * Parameter order is latitude, longitude, altitude, speed, distance; speed comes before
     * distance, so swapping the two arguments silently stores wrong values.
     */
    public LocationTraining(double latitude, double longitude, double altitude, double speed, double distance,
                            Date started, Training t) {
        Latitude = latitude;
        Longitude = longitude;
        Altitude = altitude;
        Distance = distance;
        Speed = speed;
        StartDate = started;
        Training = t;

    }

    @Override
    public int getId() {
        return Id;
    }

    public double getLatitude() {
        return Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public Date getStartDate() {
        return StartDate;
    }

    public double getAltitude() {
        return Altitude;
    }

    public double getDistance() {
        return Distance;
    }

    public double getSpeed() {
        return Speed;
    }
}
