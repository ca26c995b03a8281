/*
 * Declares speaking text aloud, stopping speech and choosing the speech Locale.
 */
package fit.uptivo.uptivocore.provider.software.voiceManager;

import java.util.Locale;

public interface IVoiceManager {
    void stopSpeech();

    void tellSpeech(String text);

    void setLanguage(Locale language);
}
