package fit.uptivo.backend;

import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;

import fit.uptivo.AppTestBase;
import fit.uptivo.uptivocommon.clients.api.auth.AuthManager;
import fit.uptivo.uptivocommon.clients.api.services.ClubApiService;
import fit.uptivo.uptivocommon.clients.api.services.PersonApiService;
import fit.uptivo.uptivocommon.model.dto.ActivityParticipantWithCreditsDTO;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.enums.ParticipantModeEnum;
import fit.uptivo.uptivocommon.model.enums.ParticipantStateEnum;
import fit.uptivo.uptivocommon.providers.ActivitiesManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class BackendReplacementTest extends AppTestBase {
    private static final String SAM = "sam.rivers@example.com";

    /** Signs in with the stand-in and hands its first ID token to the API client, as the welcome screen does. */
    private static void signIn(String email) {
        FirebaseAuth auth = AuthManager.getSharedInstance().getFirebaseAuth();
        auth.signInWithEmailAndPassword(email, "any password");
        AuthManager.getSharedInstance().setAccessToken(auth.getCurrentUser().getIdToken(false).getResult().getToken());
    }

    /** The answer of a call that delivers on the main thread, which runs meanwhile. */
    private static <T> T answer(Observable<T> call) throws InterruptedException {
        TestObserver<T> observer = call.test();
        for (int i = 0; i < 1000 && !observer.await(10, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return observer.assertComplete().values().get(0);
    }

    @Test
    public void aSignedInUserGetsTheirOwnProfile() {
        signIn(SAM);
        PersonDTO sam = new PersonApiService().getPersonData().blockingFirst();
        assertEquals(Integer.valueOf(1001), sam.getUserId());
        assertEquals(SAM, sam.getEmail());
        assertEquals("Sam", sam.getFirstMidName());

        signIn("lena.park@example.com");
        assertEquals(Integer.valueOf(1003), new PersonApiService().getPersonData().blockingFirst().getUserId());
    }

    @Test
    public void bookingWithCreditsTakesThemAndCancellingGivesThemBack() throws InterruptedException {
        signIn(SAM);
        ClubApiService club = new ClubApiService();
        assertEquals(Integer.valueOf(12), answer(club.getCredits(10, 1001)));

        // Morning HIIT costs 2 credits in site.
        ActivityParticipantWithCreditsDTO booked = answer(ActivitiesManager.getInstance()
                .addParticipantToActivity(501, 1001, ParticipantModeEnum.IN_SITE, false));
        assertEquals(ParticipantStateEnum.PARTICIPANT, ParticipantStateEnum.of(booked.state));
        assertEquals(10, booked.totalCredits);
        assertEquals(Integer.valueOf(10), answer(club.getCredits(10, 1001)));

        assertEquals(12, answer(ActivitiesManager.getInstance().deleteParticipantFromActivity(501, 1001)).totalCredits);
        assertEquals(Integer.valueOf(12), answer(club.getCredits(10, 1001)));

        // Spin Express is full: the waiting list, nothing paid yet.
        ActivityParticipantWithCreditsDTO queued = answer(ActivitiesManager.getInstance()
                .addParticipantToActivity(502, 1001, ParticipantModeEnum.IN_SITE, false));
        assertEquals(ParticipantStateEnum.IN_QUEUE, ParticipantStateEnum.of(queued.state));
        assertEquals(Integer.valueOf(12), answer(club.getCredits(10, 1001)));
    }
}
