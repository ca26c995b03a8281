/*
 * Builds one measure value for JSON, turning an ISO date string into the whole-second Timestamp at
 * construction so the value goes out as a plain number.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.IBaseModel;
import fit.uptivo.uptivocore.util.CalendarHelper;

/**
 * One value of a user measure, such as a weight or a fitness test score. MeasureTypeId tells the
 * measure apart, and MeasureEventId is the measurement it was taken in. Timestamp is in seconds
 * since the epoch.
 */
public class MeasureValueDTO implements IBaseModel {

    /**
     * Null when no value was measured.
     */
    @Expose
    @SerializedName(value = "Value")
    private Double Value;

    @Expose
    @SerializedName(value = "Timestamp")
    private long Timestamp;

    @Expose
    @SerializedName(value = "MeasureEventId")
    private int MeasureEventId;

    /**
     * Boxed though the constructor takes an int, so instances built here never hold null in it.
     */
    @Expose
    @SerializedName(value = "MeasureTypeId")
    private Integer MeasureTypeId;

    /**
     * timestamp is an ISO date string; it is kept in whole seconds, so milliseconds are dropped.
     */
    public MeasureValueDTO(Double value, String timestamp, int measureEventId, int measureTypeId) {
        Value = value;
        // getTime gives milliseconds since the epoch and long division truncates, so an instant
        // 90,500 ms after the epoch becomes 90; the string is parsed once, here.
        Timestamp = CalendarHelper.convertFromIsoString(timestamp).getTime() / CalendarHelper.SECOND_TIMESTAMP_FACTOR;
        MeasureEventId = measureEventId;
        MeasureTypeId = measureTypeId;
    }

    public Double getValue() {
        return Value;
    }

    public long getTimestamp() {
        return Timestamp;
    }

    public Integer getMeasureTypeId() {
        return MeasureTypeId;
    }
}
