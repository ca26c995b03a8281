/*
 * Wraps a single flag fixed at construction; there is no setter, so changing the setting means
 * storing a new instance.
 */
package fit.uptivo.uptivocommon.model;

/**
 * The user's voice feedback setting, held in the cache under VOICE_SUPPORT.
 */
public class VoiceSupportData {
    private boolean voiceSupport;

    public VoiceSupportData(boolean voiceSupport) {
        this.voiceSupport = voiceSupport;
    }

    public boolean isVoiceSupport() {
        return voiceSupport;
    }
}
