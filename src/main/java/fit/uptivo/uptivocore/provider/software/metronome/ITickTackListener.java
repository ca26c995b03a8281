/*
 * Receives each metronome beat's position; MetronomeProvider passes values cycling 1 to 4.
 */
package fit.uptivo.uptivocore.provider.software.metronome;

public interface ITickTackListener {
    void onTickTack(int numberTick);
}
