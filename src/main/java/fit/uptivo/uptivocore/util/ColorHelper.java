/*
 * Makes a copy of a packed ARGB color with a different alpha channel.
 */
package fit.uptivo.uptivocore.util;

import android.graphics.Color;

public class ColorHelper {
    private ColorHelper() {
    }

    /**
     * Returns the color with its alpha channel replaced. The alpha is a channel value from 0
     * (transparent) to 255 (opaque), not a factor: 180 gives a translucent copy of the color.
     */
    public static int adjustAlpha(int color, float alpha) {
        // Rounds the float to a whole channel value, so 127.6 gives 128. Red, green and blue are
        // copied from the input.
        return Color.argb(Math.round(alpha), Color.red(color), Color.green(color), Color.blue(color));
    }
}
