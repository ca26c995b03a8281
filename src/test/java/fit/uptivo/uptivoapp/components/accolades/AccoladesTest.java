/*
 * Signs a seeded user in, goes from the training screen through the drawer to the dashboard and
 * its awards entry, then checks the awards list and one award's history against the backend's seed
 * data. Each step waits for its text before tapping, so the test does not race the screens as they
 * fill.
 */
package fit.uptivo.uptivoapp.components.accolades;

import android.Manifest;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.accolades.details.AccoladeDetailsView;
import fit.uptivo.uptivoapp.components.dashboard.DashboardView;
import fit.uptivo.uptivoapp.components.training.TrainingView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The awards and one award's history, from the dashboard. */
public class AccoladesTest extends AppTestBase {

    @Test
    public void theAwardsListWhatWasEarnedAndAnAwardShowsWhereItWasWon() {
        // Granted before sign-in, so the app starts with notifications already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        TrainingView training = AppUser.signIn("sam.rivers@example.com");
        AppUser.tapDrawerItem(training, R.id.nav_dashboard);
        DashboardView dashboard = AppUser.next(training, DashboardView.class);
        // The count matches the four badges checked below.
        AppUser.awaitTextStartingWith(dashboard, "4 awards");
        AppUser.tapTextStartingWith(dashboard, "4 awards");
        AccoladesView awards = AppUser.next(dashboard, AccoladesView.class);

        // A step of the running challenge, its podium in the ended one and the seed's welcome badge.
        for (String badge : new String[]{"Points: step one\nEarned 1 time", "Challenge winner\nEarned 1 time",
                "Calorie burner\nEarned 1 time", "First steps\nEarned 1 time"}) {
            // Each entry is the badge name and its count in one text, separated by a newline, and
            // is matched by prefix.
            AppUser.awaitTextStartingWith(awards, badge);
        }

        AppUser.tapTextStartingWith(awards, "Challenge winner");
        AccoladeDetailsView history = AppUser.next(awards, AccoladeDetailsView.class);
        AppUser.awaitTextStartingWith(history, "Challenge winner");
        // The history shows where the award was won: the challenge name, its club line and the
        // calorie total, together in one text.
        AppUser.awaitTextStartingWith(history, "Calorie Burn\nby Northside Fitness Hub\n791 kcal");
    }
}
