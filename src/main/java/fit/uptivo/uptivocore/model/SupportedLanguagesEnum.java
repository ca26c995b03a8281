/*
 * Maps each supported language's stored name to its Locale. get compares names case-insensitively,
 * walking the constants in declaration order.
 */
package fit.uptivo.uptivocore.model;

import java.util.Locale;

/**
 * The languages the app supports, named as the profile stores them: the language's English name,
 * such as "Italian".
 */
public enum SupportedLanguagesEnum {
    ENGLISH("English", Locale.ENGLISH),
    ITALIAN("Italian", Locale.ITALIAN),
    FRENCH("French", Locale.FRENCH),
    /**
     * Locale has no ready constant for Spanish, so one is built from the language code.
     */
    SPANISH("Spanish", new Locale("es"));

    private final String englishName;
    private final Locale locale;

    SupportedLanguagesEnum(String englishName, Locale locale) {
        this.englishName = englishName;
        this.locale = locale;
    }

    public Locale getLocale() {
        return locale;
    }

    /**
     * Looks a language up by its English name, ignoring case. An unsupported or null name gives
     * ENGLISH, so callers always get a language.
     */
    public static SupportedLanguagesEnum get(String name) {
        for (SupportedLanguagesEnum language : values()) {
            // equalsIgnoreCase returns false for null, so a null name runs past every constant to
            // the fallback. Both "italian" and "ITALIAN" give ITALIAN.
            if (language.englishName.equalsIgnoreCase(name)) {
                return language;
            }
        }

        return ENGLISH;
    }
}
