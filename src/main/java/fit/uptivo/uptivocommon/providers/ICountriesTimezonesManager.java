/*
 * Declares two Observable lookups: the list of countries as strings, and the timezones of one
 * country.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.model.dto.TimezoneDTO;

import io.reactivex.rxjava3.core.Observable;

public interface ICountriesTimezonesManager {
    Observable<String[]> getCountries();
    Observable<TimezoneDTO[]> getCountryTimezones(String country);
}
