/*
 * Shows the welcome screen and runs FirebaseUI email sign-in and sign-up, then hands the outcome
 * to the app's auth and profile layers. Both buttons first tell WelcomeViewModel to hide them and
 * show progress, then launch a FirebaseUI intent through one shared launcher, so every result
 * lands in onSignInResult. A successful result caches a minimal profile, fetches the first ID
 * token, stores it in AuthManager and synchronizes the user profile before posting a LOGIN state
 * on the default EventBus. A failure after sign-in posts ForceLogoutEvent, while a failed or
 * cancelled sign-in resets the view model through loggedOut.
 */
package fit.uptivo.uptivoapp.components.welcome;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract;
import com.firebase.ui.auth.FirebaseUiException;
import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.core.views.BaseViewWithServices;
import fit.uptivo.uptivoapp.databinding.WelcomeViewBinding;
import fit.uptivo.uptivocommon.clients.api.auth.AuthManager;
import fit.uptivo.uptivocommon.model.ThumbnailData;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.enums.CachedValues;
import fit.uptivo.uptivocommon.model.enums.UserLoginState;
import fit.uptivo.uptivocommon.model.events.ForceLogoutEvent;
import fit.uptivo.uptivocommon.providers.ClubManager;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocommon.services.synchronization.handlers.SynchronizeUserProfile;
import fit.uptivo.uptivocore.provider.software.CacheProvider;

import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class WelcomeView extends BaseViewWithServices<WelcomeViewBinding, WelcomeViewModel> {
    /**
     * Used as the Timber tag for the sign-in error and cancel logs.
     */
    static String TAG = "Welcome";
    /**
     * Created in onCreate and shared by signIn and signUp, so both must run only after onCreate
     * has registered it.
     */
    private ActivityResultLauncher<Intent> signInLauncher;


    /**
     * Passes the welcome layout resource id to the base constructor.
     */
    public WelcomeView() {
        super(R.layout.welcome_view);
    }

    @Override
    protected void initViewModels() {
        // Uses the package-private no-argument constructor, which takes its collaborators from
        // singletons.
        _viewModel = new WelcomeViewModel();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it is in place before the base class runs its
        // creation steps.
        setTheme(R.style.AppTheme_NoLogoLauncher);
        super.onCreate(savedInstanceState);
        // Registered during onCreate, because the Activity Result API requires registration before
        // the activity is started; both flows report through this one callback.
        signInLauncher = registerForActivityResult(new FirebaseAuthUIActivityResultContract(), this::onSignInResult);
        // The view model is switched to authenticating first, which hides the buttons, and the
        // form is prefilled with any pending join email held by ClubManager.
        _dataBinding.logInButton.setOnClickListener(v -> {
            _viewModel.login();
            signIn(ClubManager.getInstance().getPendingJoinEmail());
        });

        // Same sequence as log-in, but the flow launched by signUp allows account creation.
        _dataBinding.signUpButton.setOnClickListener(v -> {
            _viewModel.signUp();
            signUp(ClubManager.getInstance().getPendingJoinEmail());
        });
    }

    /**
     * Handles the result of both flows; success needs both RESULT_OK and a non-null current
     * Firebase user, and anything else takes the error path.
     */
    private void onSignInResult(FirebaseAuthUIAuthenticationResult result) {
        IdpResponse response = result.getIdpResponse();
        final FirebaseUser user = AuthManager.getSharedInstance().getFirebaseAuth().getCurrentUser();
        if (result.getResultCode() == RESULT_OK && user != null) {
            Timber.i("Successfully signed in. Acquiring first token...");
            // A new profile holding only the email is cached as the user profile, with a thumbnail
            // built from its picture URI, before the server profile is fetched.
            PersonDTO profile = new PersonDTO();
            profile.setEmail(user.getEmail());

            CacheProvider.getInstance().set(CachedValues.THUMBNAIL, new ThumbnailData(profile.getPictureUri()));
            CacheProvider.getInstance().set(CachedValues.USER_PROFILE, profile);
            // user is signed in, request the first ID token
            user.getIdToken(false).addOnCompleteListener(task -> {
                // Passing false to getIdToken lets Firebase reuse a still-valid cached token
                // instead of forcing a refresh; the token is stored in AuthManager before
                // SynchronizeUserProfile starts.
                if (task.isSuccessful()) {
                    Timber.i( "First token successfully acquired");

                    final String accessToken = (task).getResult().getToken();
                    AuthManager.getSharedInstance().setAccessToken(accessToken);
                    SynchronizeUserProfile service = new SynchronizeUserProfile();
                    service.onStart().subscribe(new BlockingBaseObserver<PersonDTO>() {
                        @Override
                        public void onNext(PersonDTO dto) {
                            // Each emitted profile is marked unmodified and saved, and LOGIN is
                            // posted even when the save fails, so a local save error still lets
                            // the login proceed.
                            dto.setIsModified(false);
                            boolean success = UserProfileProvider.getInstance().update(dto);
                            if (!success) {
                                Timber.e("Error saving user profile");
                            }
                            EventBus.getDefault().post(UserLoginState.LOGIN);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A sync error posts ForceLogoutEvent, which WelcomeViewModel
                            // subscribes to in onForceLogout to sign out and reset the screen.
                            Timber.e(e, "Synchronize user profile error");
                            EventBus.getDefault().post(new ForceLogoutEvent());
                        }
                    });
                } else {
                    // Without a token the session cannot be used, so the same forced logout is
                    // posted.
                    Timber.e(task.getException(), "First token acquisition failure");
                    EventBus.getDefault().post(new ForceLogoutEvent());
                }
            });
        } else {
            // FirebaseUI returns a null IdpResponse when the user backs out, so null is logged as
            // a cancel; a non-null response carries the error, which is sent to Crashlytics only
            // when present.
            if (response != null) {
                final FirebaseUiException error = response.getError();
                Timber.tag(TAG).e(error, "Sign-in error");

                if (error != null) {
                    FirebaseCrashlytics.getInstance().recordException(error);
                }

            } else {
                Timber.tag(TAG).i("Sign-in canceled by the user");
            }
            // Both the error and cancel paths show the buttons again and clear the progress state.
            _viewModel.loggedOut();
        }
    }

    /**
     * setAllowNewAccounts(false) limits this flow to existing email accounts; the name field is
     * not required, and Smart Lock credential saving and hints are both turned off.
     */
    public void signIn(String email) {
        final List<AuthUI.IdpConfig> providers = List.of(
                new AuthUI.IdpConfig.EmailBuilder()
                        .setAllowNewAccounts(false)
                        .setDefaultEmail(email)
                        .setRequireName(false)
                        .build());

        final Intent signInIntent = AuthUI.getInstance(AuthManager.getSharedInstance().getFirebaseApp())
                .createSignInIntentBuilder()
                .setTheme(R.style.LoginTheme)
                .setIsSmartLockEnabled(false, false)
                .setAvailableProviders(providers)
                .build();

        signInLauncher.launch(signInIntent);
    }

    /**
     * Differs from signIn only in allowing new accounts and in showing terms and privacy links,
     * both set to one page; it reuses signInLauncher, so its result also reaches onSignInResult.
     */
    public void signUp(String email) {
        final List<AuthUI.IdpConfig> providers = List.of(
                new AuthUI.IdpConfig.EmailBuilder()
                        .setAllowNewAccounts(true)
                        .setDefaultEmail(email)
                        .setRequireName(false)
                        .build());

        final Intent signUpIntent = AuthUI.getInstance(AuthManager.getSharedInstance().getFirebaseApp())
                .createSignInIntentBuilder()
                .setTheme(R.style.LoginTheme)
                .setIsSmartLockEnabled(false, false)
                .setAvailableProviders(providers)
                .setTosAndPrivacyPolicyUrls("https://fitvendor.example/privacy-and-terms-of-use/", "https://fitvendor.example/privacy-and-terms-of-use/")
                .build();

        signInLauncher.launch(signUpIntent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
