/*
 * Immutable cadence sample that pairs an absolute timestamp and a long relative timestamp with an
 * int cadence value. It has no JSON or database annotations. The Date is kept by reference, as
 * passed in.
 */
package fit.uptivo.uptivocommon.model.dto;

import java.util.Date;

public class CadenceDTO {
    private final Date timestamp;
    private final long relativeTimestamp;
    private final int cadence;

    public CadenceDTO(Date timestamp, long relativeTimestamp, int cadence){
        this.timestamp = timestamp;
        this.relativeTimestamp = relativeTimestamp;
        this.cadence = cadence;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public int getCadence() {
        return cadence;
    }

    public long getRelativeTimestamp() {
        return relativeTimestamp;
    }
}
