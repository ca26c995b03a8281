/*
 * Fetches the country list and the timezones of one country by forwarding to the countries API
 * service, returning the arrays it produces inside Observables. It is an eager singleton whose
 * constructor injects the service wrapper and then takes the API service from it, so the common
 * component must be ready before the class is first used.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.ICountriesApiService;
import fit.uptivo.uptivocommon.model.dto.TimezoneDTO;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class CountriesTimezonesManager implements ICountriesTimezonesManager {

    private final ICountriesApiService countriesApiService;
    private static final ICountriesTimezonesManager instance = new CountriesTimezonesManager();
    @Inject
    IApiServiceWrapper serviceWrapper;

    public static ICountriesTimezonesManager getInstance() {
        return instance;
    }

    private CountriesTimezonesManager() {
        // Runs before the next line because countriesApiService comes from the injected wrapper.
        initialiseInjections();
        countriesApiService = serviceWrapper.getCountriesApiService();
    }

    protected void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public Observable<String[]> getCountries() {
        return countriesApiService.getCountries();
    }

    @Override
    public Observable<TimezoneDTO[]> getCountryTimezones(String countryId) {
        return countriesApiService.getCountryTimezones(countryId);
    }
}
