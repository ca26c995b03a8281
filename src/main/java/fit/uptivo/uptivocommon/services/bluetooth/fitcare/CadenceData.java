/*
 * Plain holder for one real-time step reading. The three-byte step count is at most 16777215 and
 * fits in an int.
 */
package fit.uptivo.uptivocommon.services.bluetooth.fitcare;

/**
 * Real-time step data (command 1): the day's step count from the upper three bytes of the
 * four-byte value and the current cadence in steps per minute from its low byte.
 */
public class CadenceData {

    public int intraDaySteps;
    public int cadence;
}
