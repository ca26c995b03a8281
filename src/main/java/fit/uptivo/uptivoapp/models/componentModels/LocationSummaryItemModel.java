/*
 * Accumulates one summary segment of a location-tracked training from consecutive LocationTraining
 * points, then derives its time, speed and pace. init stores the first pair of points and the
 * start date. Each shift makes the previous end point the new start and adds the leg between them
 * to Distance, converted to the user's unit system. calculateData reads End and StartDate, so it
 * must run after init.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import com.google.android.gms.maps.model.LatLng;

import fit.uptivo.uptivocommon.model.entity.LocationTraining;
import fit.uptivo.uptivocommon.utils.UnitsConverter;
import fit.uptivo.uptivocore.model.base.IBaseModel;
import fit.uptivo.uptivocore.util.LocationHelper;

import java.util.Date;

public class LocationSummaryItemModel implements IBaseModel {

    /**
     * KM_PER_HOUR_FACTOR times TIME_FACTOR gives 3,600,000, the number of milliseconds in an hour.
     * It turns distance per millisecond into distance per hour, and the same product with
     * KM_FACTOR is used for pace.
     */
    final double KM_PER_HOUR_FACTOR = 3600;
    final int TIME_FACTOR = 1000;
    final double KM_FACTOR = 1000;

    private Date StartDate;
    private double Distance;
    private double Speed;
    private long Time;
    private long Pace;
    private int AvgBPM;
    private LocationTraining Start;
    private LocationTraining End;
    /**
     * Passed to UnitsConverter for every leg, so Distance is held in the user's units rather than
     * in meters.
     */
    private String UserUnitSystem;

    public double getDistance() {
        return Distance;
    }

    public void setDistance(double avgDistance) {
        this.Distance = avgDistance;
    }

    public double getSpeed() {
        return Speed;
    }

    public void setSpeed(double avgSpeed) {
        this.Speed = avgSpeed;
    }

    public long getPace() {
        return Pace;
    }

    public void setPace(long avgPace) {
        Pace = avgPace;
    }

    public int getAvgBPM() {
        return AvgBPM;
    }

    public void setAvgBPM(int avgBPM) {
        this.AvgBPM = avgBPM;
    }

    public long getTime() {
        return Time;
    }

    public void setTime(long time) {
        Time = time;
    }

    /**
     * Reads End, so init must have run first.
     */
    public Date getEndDate() {
        return End.getStartDate();
    }

    public Date getStartDate() {
        return StartDate;
    }

    private void setStartDate(Date startDate) {
        this.StartDate = startDate;
    }

    public LocationTraining getEnd() {
        return End;
    }

    public void setEnd(LocationTraining end) {
        End = end;
    }

    public LocationTraining getStart() {
        return Start;
    }

    public void setStart(LocationTraining start) {
        Start = start;
    }

    public LocationSummaryItemModel(String userUnitSystem) {
        UserUnitSystem = userUnitSystem;
    }

    /**
     * The start point's date becomes StartDate, and later shifts never change it. Distance is
     * added to rather than reset, so reusing an instance keeps the earlier legs.
     */
    public void init(LocationTraining start, LocationTraining end) {
        setStart(start);
        setEnd(end);
        setStartDate(start.getStartDate());
        calculateDistance();
    }

    public void shift(LocationTraining end) {
        // shift current end location to start
        Start = End;
        // set the new end location
        setEnd(end);
        // StartDate stays at the value set by init, so the Time computed in calculateData spans
        // every leg added by shift.
        calculateDistance();
    }

    public boolean isInitialized() {
        return Start != null && End != null;
    }

    private void calculateDistance() {
        double distanceInMeters = LocationHelper.calculateDistance(new LatLng(Start.getLatitude(), Start.getLongitude()), new LatLng(End.getLatitude(), End.getLongitude()));
        double distanceInUserUnits = UnitsConverter.convertDistanceInMetersToUserUnitsSystem(distanceInMeters, UserUnitSystem);
        // Adding the leg instead of assigning it makes Distance a running total across init and
        // every shift.
        Distance += distanceInUserUnits;
    }

    /**
     * Speed is computed from the accumulated Distance before Distance is replaced by the argument,
     * so reordering these lines changes the speed. Example: Distance 5 over Time 1,800,000 ms
     * gives Speed 5 × 3,600,000 / 1,800,000 = 10 per hour, and Pace round(3,600,000 / 10) =
     * 360,000 ms per unit.
     */
    public void calculateData(double distance, int avgBPM) {
        Time = End.getStartDate().getTime() - StartDate.getTime();  // ms
        Speed = Distance * (KM_PER_HOUR_FACTOR * TIME_FACTOR) / Time;
        Distance = distance;
        Pace = Math.round((KM_PER_HOUR_FACTOR * KM_FACTOR) / Speed);
        AvgBPM = avgBPM;
    }
}
