/*
 * Tests the challenges screen and one challenge's details. It uses a short 300dp-high screen so
 * that a ranking row can lie outside the visible list. Tab changes are followed by swipe(), which
 * advances the main looper so the pager settles before text is checked. wholeRowShown compares a
 * row's bounds with the list's height to confirm that find me scrolls the user's row fully into
 * view.
 */
package fit.uptivo.uptivoapp.components.challenges;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.challenges.challenge.ChallengeView;
import fit.uptivo.uptivoapp.components.training.TrainingView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The challenges from the drawer, one challenge's details and rankings. */
public class ChallengesTest extends AppTestBase {

    private static void swipe() {
        // Advances the main looper's clock by two seconds, so any posted work due within that time
        // runs, including the pager's change of page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Whether the challenge's rankings show the member's whole row. */
    private static boolean wholeRowShown(ChallengeView challenge, String nickname) {
        // Only rows currently attached to the RecyclerView are searched, so a row scrolled far off
        // counts as not shown. A row counts only when its top is at or below the list's top and
        // its bottom at or above the list's bottom.
        RecyclerView list = challenge.findViewById(R.id.challenge_rankings_tab_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppUser.findTextStarting(row, nickname) != null) {
                return row.getTop() >= 0 && row.getBottom() <= list.getHeight();
            }
        }
        return false;
    }

    @Test
    @Config(qualifiers = "h300dp")
    public void activeAndCompletedChallengesAndOneWithItsDetailsRankingsAndFindMe() {
        // Granting notifications up front keeps a permission prompt from covering the screens
        // under test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        TrainingView training = AppUser.signIn("tomas.berg@example.com");
        AppUser.tapDrawerItem(training, R.id.nav_challenges);
        ChallengesView challenges = AppUser.next(training, ChallengesView.class);

        // Running and upcoming challenges are active; the ended one is completed.
        AppUser.awaitTextStartingWith(challenges, "Points Chase\nby Northside Fitness Hub");
        AppUser.awaitTextStartingWith(challenges, "Training Streak");
        AppUser.awaitTextStartingWith(challenges, "Start ");
        ((TabLayout) challenges.findViewById(R.id.challenges_tab_layout)).getTabAt(1).select();
        swipe();
        // Tab 1 holds completed challenges; the ended challenge appears only here.
        AppUser.awaitTextStartingWith(challenges, "Calorie Burn");

        ((TabLayout) challenges.findViewById(R.id.challenges_tab_layout)).getTabAt(0).select();
        swipe();
        AppUser.tapTextStartingWith(challenges, "Points Chase");
        ChallengeView challenge = AppUser.next(challenges, ChallengeView.class);

        // Its type, levels (from level 1) and podium prizes.
        for (String detail : new String[]{"Points Chase\nby Northside Fitness Hub", "Earn UPPs", "Level 1\n150 UPPs", "Level 2\n400 UPPs",
                "Level 3\n900 UPPs", "Up to 1st", "Up to 3rd"}) {
            AppUser.awaitTextStartingWith(challenge, detail);
        }

        ((TabLayout) challenge.findViewById(R.id.challenge_tab_layout)).getTabAt(1).select();
        swipe();
        // Tab 1 of the challenge is the rankings. The user has 79 of the 150 UPPs needed for level
        // 1.
        AppUser.awaitTextStartingWith(challenge, "Next level: 79/150 UPPs");
        // On the short screen the row starts out not wholly visible, so the later assertTrue can
        // only pass if find me scrolled the list.
        assertFalse(wholeRowShown(challenge, "tberg"));
        shadowOf(challenge).clickMenuItem(R.id.find_me);
        swipe();
        assertTrue("find me shows Tomas's row", wholeRowShown(challenge, "tberg"));
    }
}
