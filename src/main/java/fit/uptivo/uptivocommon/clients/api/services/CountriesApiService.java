package fit.uptivo.uptivocommon.clients.api.services;

import fit.uptivo.uptivocommon.clients.api.endpoints.CountriesApiEndpoint;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.ICountriesApiService;
import fit.uptivo.uptivocommon.model.dto.TimezoneDTO;
import fit.uptivo.uptivocommon.providers.CommonComponentProvider;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

/**
 * Wraps the countries endpoint to list countries and the timezones of one country. The constructor
 * injects the authorised Retrofit connection and then builds the endpoint; the methods forward
 * calls with no scheduler changes, so threading is up to the subscriber.
 */
public class CountriesApiService implements ICountriesApiService {
    @Inject @Named("WITH_AUTH0_AUTHORIZATION") Retrofit apiConnection;

    private final CountriesApiEndpoint apiService;

    /**
     * Injection has to happen first, or create would be called on a null connection.
     */
    public CountriesApiService() {
        initialiseInjections();
        this.apiService = this.apiConnection.create(CountriesApiEndpoint.class);
    }

    private void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public Observable<String[]> getCountries() {
        return this.apiService.getCountries();
    }

    @Override
    public Observable<TimezoneDTO[]> getCountryTimezones(String countryCode) {
        // The country code is forwarded unchanged; the endpoint decides how it is placed in the
        // request.
        return this.apiService.getCountryTimezones(countryCode);
    }
}
