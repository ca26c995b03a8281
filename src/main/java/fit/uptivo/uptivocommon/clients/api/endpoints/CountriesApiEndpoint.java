/*
 * Retrofit lookups of the country list and of one country's time zones; both replies decode
 * straight into arrays.
 */
package fit.uptivo.uptivocommon.clients.api.endpoints;

import fit.uptivo.uptivocommon.model.dto.TimezoneDTO;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CountriesApiEndpoint {

    @GET("api/Countries")
    Observable<String[]> getCountries();

    @GET("api/Countries/{countryId}/timezones")
    Observable<TimezoneDTO[]> getCountryTimezones(@Path("countryId") String countryId);
}
