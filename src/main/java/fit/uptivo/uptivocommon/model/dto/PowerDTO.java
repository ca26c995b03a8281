/*
 * Holds one power sample in final fields set once by the constructor: a Date, a long relative
 * timestamp, an int power value and its PowerZoneEnum. The getters return these values unchanged,
 * and there are no setters.
 */
package fit.uptivo.uptivocommon.model.dto;

import fit.uptivo.uptivocommon.model.enums.PowerZoneEnum;

import java.util.Date;

public class PowerDTO {
    private final Date timestamp;
    private final long relativeTimeStamp;
    private final int power;
    private final PowerZoneEnum zone;

    public PowerDTO(Date timestamp, long relativeTimeStamp, int power, PowerZoneEnum zone) {
        this.timestamp = timestamp;
        this.relativeTimeStamp = relativeTimeStamp;
        this.power = power;
        this.zone = zone;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public long getRelativeTimeStamp() {
        return relativeTimeStamp;
    }

    public int getPower() {
        return power;
    }

    public PowerZoneEnum getZone() {
        return zone;
    }
}
