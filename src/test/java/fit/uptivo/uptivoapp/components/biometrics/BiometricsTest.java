package fit.uptivo.uptivoapp.components.biometrics;

import android.view.View;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.OtherDevice;
import fit.uptivo.uptivoapp.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The user's measures from the backend, with their trends and the fitness rating. */
public class BiometricsTest extends AppTestBase {

    private static View biometricsOf(String email) {
        BiometricsView biometrics = AppUser.drawer(AppUser.signIn(email), R.id.nav_biometrics, BiometricsView.class);
        return biometrics.getWindow().getDecorView();
    }

    @Test
    public void measuresShowWithTheirTrendAndTheFitnessRating() {
        View screen = biometricsOf("sam.rivers@example.com");
        AppUser.awaitText(screen, "Fitness test\n60\nAverage ");
        // the seed's two resting heart rates, 58 then 56
        assertNotNull(AppUser.findText(screen, "-3%"));
        assertNotNull(AppUser.findText(screen, "More info"));
    }

    /** The seed gives Sam (male, 36) and Lena (female, 31) the same score of 60. */
    @Test
    public void theSameScoreRatesByTheUsersGenderAndAge() {
        AppUser.awaitText(biometricsOf("lena.park@example.com"), "Fitness test\n60\nBelow average ");
    }

    /** Lena switched to imperial units: her maximal aerobic speed of 16 km/h shows in miles per hour. */
    @Test
    public void aSpeedShowsInTheUsersUnits() {
        assertEquals(200, OtherDevice.call("lena.park@example.com", "POST", "api/Users/1003", "{\"UnitsSystem\":\"Imperial\"}"));
        AppUser.awaitText(biometricsOf("lena.park@example.com"), "Maximal aerobic speed\n9.9 mph");
    }
}
