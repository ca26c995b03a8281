/*
 * Reads the list of countries and one country's time zones from the backend through
 * CountriesTimezonesManager, using a token set on the shared AuthManager. blockingFirst turns each
 * Observable into a direct result, and an HTTP error is thrown from it.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.AppTestBase;
import fit.uptivo.backend.BackendServer;
import fit.uptivo.uptivocommon.clients.api.auth.AuthManager;
import fit.uptivo.uptivocommon.model.dto.TimezoneDTO;

import org.junit.Test;

import java.util.List;
import java.util.stream.Stream;

import retrofit2.HttpException;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

/** The countries and a country's time zones from the backend replacement, signed in as seed user Sam. */
public class CountriesTimezonesManagerTest extends AppTestBase {

    @Test
    public void countriesAndTheTimeZonesOfOneOfThem() {
        AuthManager.getSharedInstance().setAccessToken(BackendServer.tokenFor("sam.rivers@example.com"));
        ICountriesTimezonesManager countries = CountriesTimezonesManager.getInstance();

        // The comparison is element by element, so the five codes must come back in exactly this
        // order.
        assertArrayEquals(new String[]{"CH", "DK", "ES", "PT", "US"}, countries.getCountries().blockingFirst());
        TimezoneDTO[] spain = countries.getCountryTimezones("ES").blockingFirst();
        // The zone codes are compared as a List, so their order is checked too.
        assertEquals(List.of("Europe/Madrid", "Africa/Ceuta", "Atlantic/Canary"), Stream.of(spain).map(zone -> zone.code).toList());
        assertEquals("ES", spain[2].country);
        // An unknown country code fails with an HttpException whose code is 404.
        assertEquals(404, assertThrows(HttpException.class, () -> countries.getCountryTimezones("XX").blockingFirst()).code());
    }
}
