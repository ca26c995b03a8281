/*
 * A single setter for the process default locale, so callers can swap in another implementation.
 */
package fit.uptivo.uptivocore.wrappers.locale;

import java.util.Locale;

/**
 * The process default locale as an interface, so code that changes it can be given another
 * implementation.
 */
public interface ILocale {
    void setDefault(Locale locale);
}
