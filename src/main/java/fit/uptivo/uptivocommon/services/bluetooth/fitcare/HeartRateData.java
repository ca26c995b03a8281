/*
 * Mutable holder for one history sample; time stays null and value zero until the parser assigns
 * them.
 */
package fit.uptivo.uptivocommon.services.bluetooth.fitcare;

import org.joda.time.DateTime;

/**
 * One heart rate sample read from the band's history memory: the time of the sample (UTC) and the
 * rate in beats per minute.
 */
public class HeartRateData {

    public DateTime time;
    public int value;
}
