/*
 * Applies a SupportedLanguagesEnum by passing its locale to ILocale.setDefault, writing the same
 * locale into the Resources configuration, and then pushing that configuration back with
 * updateConfiguration.
 */
package fit.uptivo.uptivocore.provider.software;

import android.content.res.Configuration;
import android.content.res.Resources;

import fit.uptivo.uptivocore.model.SupportedLanguagesEnum;
import fit.uptivo.uptivocore.wrappers.locale.ILocale;
import fit.uptivo.uptivocore.wrappers.locale.LocaleWrapper;

/**
 * This implementation just changes the language for the current Configuration of the device.
 */
@Deprecated
public class LanguageProvider implements ILanguageProvider {
  private Resources resources;
  private ILocale locale;

  public LanguageProvider(Resources resources, ILocale locale) {
    this.resources = resources;
    this.locale = locale;
  }

  /**
   * This no-argument form needs ContextProvider's application to be set already, because it reads
   * the resources from it.
   */
  public LanguageProvider() {
    this(ContextProvider.getInstance().getResources(), new LocaleWrapper());
  }

  @Deprecated
  @Override
  public void setSupportedLanguage(SupportedLanguagesEnum lang) {
    locale.setDefault(lang.getLocale());

    // The configuration object is changed in place before it is handed back to
    // updateConfiguration.
    Configuration configuration = resources.getConfiguration();
    configuration.locale = lang.getLocale();

    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
  }
}
