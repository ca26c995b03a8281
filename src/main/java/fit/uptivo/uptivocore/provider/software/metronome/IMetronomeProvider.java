/*
 * Declares a metronome started at a bpm rate, stoppable, reporting beats to a listener.
 */
package fit.uptivo.uptivocore.provider.software.metronome;

public interface IMetronomeProvider {
    void start(int bpm);

    void stop();

    void setTickListener(ITickTackListener listener);
}
