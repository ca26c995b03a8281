/*
 * Contract for applying a SupportedLanguagesEnum value as the app's language.
 */
package fit.uptivo.uptivocore.provider.software;

import fit.uptivo.uptivocore.model.SupportedLanguagesEnum;

public interface ILanguageProvider {
  void setSupportedLanguage(SupportedLanguagesEnum lang);
}
