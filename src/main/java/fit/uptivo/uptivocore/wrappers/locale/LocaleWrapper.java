/*
 * Holds no state, so any number of instances behave the same.
 */
package fit.uptivo.uptivocore.wrappers.locale;

import java.util.Locale;

/**
 * Forwards to Locale.setDefault, which changes the default locale of the whole process.
 */
public class LocaleWrapper implements ILocale {

    @Override
    public void setDefault(Locale locale) {
        Locale.setDefault(locale);
    }
}
