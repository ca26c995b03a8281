/*
 * Immutable event holding one oxygen saturation value, for example 97 meaning 97 percent.
 */
package fit.uptivo.uptivocommon.model.events;

/**
 * One blood oxygen saturation reading from a pulse oximeter, in percent.
 */
public class SpO2ChangeEvent {

    private final int spO2;

    public SpO2ChangeEvent(int spO2) {
        this.spO2 = spO2;
    }

    public int getSpO2() {
        return spO2;
    }
}
