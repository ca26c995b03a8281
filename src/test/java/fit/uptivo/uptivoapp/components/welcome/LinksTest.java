/*
 * Opens the app from incoming links and checks what happens after sign-in. Club invite links offer
 * to join the club. Email invitations are joined without asking and use up the invitation. Links
 * that lack a club are ignored, onboarding links prefill sign-in, and a profile link opens the
 * profile on top of the training screen. Backend state is read from the fake backend's snapshot.
 */
package fit.uptivo.uptivoapp.components.welcome;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.firebase.ui.auth.SignInActivity;
import com.google.gson.JsonElement;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.training.TrainingView;
import fit.uptivo.uptivoapp.components.userProfile.UserProfileView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Links into the welcome screen; club invites joined after sign-in. */
public class LinksTest extends AppTestBase {

    /** Calls still under way end first: their events would outlive the app that the base class drops. */
    @After
    public void letCallsEnd() {
        // Settles so that pending backend calls finish before the base class tears down the app.
        AppUser.settle();
    }

    @Test
    public void anInviteLinkOffersTheClubAfterSignInAndJoinsIt() {
        // Starts the welcome screen with this link as its data. The club and link ids in the query
        // are what the app uses after sign-in.
        WelcomeView welcome = AppUser.open("https://app.fitvendor.example/join/?clubId=20&linkId=riverbank-join");
        AppUser.signInThrough(welcome, welcome.findViewById(R.id.log_in_button), "lena.park@example.com");
        TrainingView training = AppUser.next(welcome, TrainingView.class);

        // The offer comes after sign-in and the main screen's start-up, so the test polls for a
        // dialog instead of expecting one at once.
        AppUser.until("the offer to join shows", () -> ShadowDialog.getLatestDialog() != null);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to join Riverbank Studio?", ((TextView) offer.findViewById(android.R.id.message)).getText().toString().trim());
        offer.getButton(Dialog.BUTTON_POSITIVE).performClick();

        // Polls until the backend records user 1003 as a member of club 20.
        AppUser.until("the club is joined", () -> isMember(1003, 20));
        AppUser.until("the app says so", () -> training.getString(R.string.club_joined_successfully).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anEmailInvitationIsJoinedAfterSignIn() {
        WelcomeView welcome = AppUser.open("https://app.fitvendor.example/joinuser/?clubId=20&email=sam.rivers@example.com");
        AppUser.signInThrough(welcome, welcome.findViewById(R.id.sign_up_button), "sam.rivers@example.com");
        TrainingView training = AppUser.next(welcome, TrainingView.class);

        AppUser.until("the club is joined", () -> isMember(1001, 20));
        // Index 1 in the clubs array is the second club in the fixture. Its invitation list must
        // now be empty, which shows that joining consumed the invitation.
        assertEquals("the invitation is used", 0, BACKEND.snapshot().getAsJsonArray("clubs").get(1).getAsJsonObject()
                .getAsJsonArray("Invitations").size());
        AppUser.until("the app says so", () -> ShadowDialog.getLatestDialog() != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // An email invitation is joined without an offer, and the confirmation dialog names the
        // club through the format string.
        assertEquals(String.format(training.getString(R.string.joined_successfully), "Riverbank Studio"), message.getText().toString());
    }

    @Test
    public void anInviteLinkWithoutAClubIsIgnoredAndTheWelcomeScreenShows() {
        // The query has no clubId, so the link is ignored and the normal welcome screen stays.
        WelcomeView welcome = AppUser.open("https://app.fitvendor.example/join/?linkId=riverbank-join");
        AppUser.idle();
        assertTrue(welcome.findViewById(R.id.log_in_button).isShown());
    }

    @Test
    public void anOnboardingLinkLeavesOneButtonThatOpensSignInWithItsEmail() {
        WelcomeView welcome = AppUser.open("https://app.fitvendor.example/onboarding/?email=new.member@example.com");
        AppUser.idle();
        Button logIn = welcome.findViewById(R.id.log_in_button);
        assertFalse(welcome.findViewById(R.id.sign_up_button).isShown());
        assertTrue(logIn.isShown());
        // With an onboarding link the sign-up button is hidden and the log-in button is
        // relabelled.
        assertEquals(welcome.getString(R.string.get_started), logIn.getText().toString());

        logIn.performClick();
        Intent request = shadowOf(welcome).getNextStartedActivityForResult().intent;
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, request).setup().get();
        // The sign-in screen opens with the email field already holding the address from the link.
        assertEquals("new.member@example.com", AppUser.find(signIn.getWindow().getDecorView(), EditText.class).getText().toString());
    }

    @Test
    public void aProfileLinkOpensTheProfileOverTraining() {
        WelcomeView welcome = AppUser.open("uptivopersonal://profile/me");
        AppUser.signInThrough(welcome, welcome.findViewById(R.id.log_in_button), "sam.rivers@example.com");

        UserProfileView profile = AppUser.next(welcome, UserProfileView.class);
        assertNotNull("the profile shows the user", AppUser.findText(profile.getWindow().getDecorView(), "Sam"));
        // After the profile, the welcome screen has also started the training screen, so back from
        // the profile lands there.
        Intent below = shadowOf(welcome).getNextStartedActivity();
        assertEquals(TrainingView.class.getName(), below.getComponent().getClassName());
    }

    private static boolean isMember(int userId, int clubId) {
        // Scans the memberships linearly for a row with both ids and returns false when none
        // matches.
        for (JsonElement membership : BACKEND.snapshot().getAsJsonArray("memberships")) {
            if (membership.getAsJsonObject().get("UserId").getAsInt() == userId && membership.getAsJsonObject().get("ClubId").getAsInt() == clubId) {
                return true;
            }
        }
        return false;
    }
}
