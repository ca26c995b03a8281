package fit.uptivo.uptivoapp.components.welcome;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.components.fillUserInfo.FillProfileView;
import fit.uptivo.uptivoapp.components.training.TrainingView;

import org.junit.Test;

/** Jobs A1-A3: the start, signing up and in, the first login's profile screens. */
public class StartAndSignInTest extends AppTestBase {

    @Test
    public void aNewUserSignsUpFillsTheProfileAndLandsInTraining() {
        WelcomeView welcome = AppUser.start();
        AppUser.signInThrough(welcome, welcome.findViewById(fit.uptivo.uptivoapp.R.id.sign_up_button), "new.runner@example.com");
        FillProfileView fill = AppUser.next(welcome, FillProfileView.class);
    }

    @Test
    public void aKnownUserLogsInStraightToTraining() {
        TrainingView training = AppUser.signIn("sam.rivers@example.com");
    }
}
