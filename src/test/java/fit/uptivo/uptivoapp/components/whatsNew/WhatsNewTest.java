/*
 * Checks the start-up order on the training screen after an upgrade. The What's New slides come
 * first, and the club invite from the entry link is offered only once they are done. The cached
 * previous version makes the app treat this launch as an upgrade.
 */
package fit.uptivo.uptivoapp.components.whatsNew;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.training.TrainingView;
import fit.uptivo.uptivoapp.components.welcome.WelcomeView;
import fit.uptivo.uptivocommon.model.enums.CachedValues;
import fit.uptivo.uptivocore.provider.software.CacheProvider;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What's new after an upgrade, ahead of the rest of the training screen's start-up chain. */
public class WhatsNewTest extends AppTestBase {

    /** Calls still under way end first: their events would outlive the app that the base class drops. */
    @After
    public void letCallsEnd() {
        // Settles so that pending backend calls finish before the base class tears down the app.
        AppUser.settle();
    }

    @Test
    public void anUpgradeShowsWhatsNewBeforeTheInviteOffer() {
        // the version the app ran before this update (the manifest's is 1.36.52.28)
        CacheProvider.getInstance().set(CachedValues.APP_VERSION, "1.35.10.3");
        // The invite link gives the start-up chain a step to wait on after the slides.
        WelcomeView welcome = AppUser.open("https://app.fitvendor.example/join/?clubId=20&linkId=riverbank-join");
        AppUser.signInThrough(welcome, welcome.findViewById(R.id.log_in_button), "lena.park@example.com");
        TrainingView training = AppUser.next(welcome, TrainingView.class);

        WhatsNewView whatsNew = AppUser.next(training, WhatsNewView.class);
        View slides = whatsNew.getWindow().getDecorView();
        assertNotNull(AppUser.findText(slides, whatsNew.getString(R.string.intro_pair_your)));
        // While the slides show, no dialog has been created, so the invite offer is held back.
        assertNull("the invite waits", ShadowDialog.getLatestDialog());
        AppUser.findText(slides, "Next").performClick();
        // Lets the move to the last slide finish, so its Done button is there to find.
        AppUser.idle();
        AppUser.findText(slides, "Done").performClick();

        Intent back = shadowOf(whatsNew).getNextStartedActivity();
        assertEquals(TrainingView.class.getName(), back.getComponent().getClassName());
        // CLEAR_TOP returns to the training screen already in the stack instead of stacking a new
        // one, and that screen then continues its start-up chain.
        assertTrue("to the training screen below", (back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The offer appears only after the slides are done, so the test polls for it.
        AppUser.until("the start-up chain goes on to the invite", () -> ShadowDialog.getLatestDialog() != null);
        TextView offer = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Do you want to join Riverbank Studio?", offer.getText().toString().trim());
    }
}
