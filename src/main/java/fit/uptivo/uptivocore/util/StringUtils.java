/*
 * Derives a stable display color from a text's hash; for example, a hash of 0x12345678 keeps
 * 0x345678 and gives 0xFF345678.
 */
package fit.uptivo.uptivocore.util;

import java.util.Objects;

public class StringUtils {
    private StringUtils() {
    }

    /**
     * Turns a text into an opaque color. The same text always gives the same color, and a null
     * text gives black.
     */
    public static int hashStringToColor(String text) {
        // The low 24 bits of the hash become the RGB part and the alpha is forced to 255.
        return 0xFF000000 | (Objects.hashCode(text) & 0x00FFFFFF);
    }
}
