/*
 * Stores whether a live training is joined with audio and with video as two cached booleans in
 * CacheProvider.
 */
package fit.uptivo.uptivocommon.utils;

import fit.uptivo.uptivocommon.model.enums.CachedValues;
import fit.uptivo.uptivocore.provider.software.CacheProvider;

public class LiveTrainingJoinOptionsHelper {

    public static void setIsJoinWithAudioEnabled(boolean enabled) {
        CacheProvider.getInstance().set(CachedValues.LIVE_TRAINING_JOIN_WITH_AUDIO, enabled);
    }

    public static boolean getIsJoinWithAudioEnabled() {
        Boolean result = CacheProvider.getInstance().get(CachedValues.LIVE_TRAINING_JOIN_WITH_AUDIO);
        // When nothing is stored yet, the result is true, so audio is on by default; the video
        // getter below behaves the same way.
        return result != null
                ? result
                : true;
    }

    public static void setIsJoinWithVideoEnabled(boolean enabled) {
        CacheProvider.getInstance().set(CachedValues.LIVE_TRAINING_JOIN_WITH_VIDEO, enabled);
    }

    public static boolean getIsJoinWithVideoEnabled() {
        Boolean result = CacheProvider.getInstance().get(CachedValues.LIVE_TRAINING_JOIN_WITH_VIDEO);
        return result != null
                ? result
                : true;
    }
}
