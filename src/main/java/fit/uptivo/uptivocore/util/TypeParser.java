/*
 * Turns free text into a double, treating anything unparseable as zero instead of throwing.
 */
package fit.uptivo.uptivocore.util;

public class TypeParser {
    private TypeParser() {
    }

    /**
     * Parses user input such as "72.5". A null, empty or non-numeric text gives 0, so callers can
     * pass field contents while the user is still typing.
     */
    public static double tryParseDouble(String text) {
        if (text == null) {
            return 0;
        }

        try {
            // parseDouble trims surrounding spaces, so " 72.5 " still gives 72.5.
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
