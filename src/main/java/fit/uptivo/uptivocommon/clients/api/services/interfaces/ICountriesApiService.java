/*
 * Lists countries as plain strings and the timezones for a given country code.
 */
package fit.uptivo.uptivocommon.clients.api.services.interfaces;

import fit.uptivo.uptivocommon.model.dto.TimezoneDTO;

import io.reactivex.rxjava3.core.Observable;

public interface ICountriesApiService {
    Observable<String[]> getCountries();
    Observable<TimezoneDTO[]> getCountryTimezones(String countryCode);
}
