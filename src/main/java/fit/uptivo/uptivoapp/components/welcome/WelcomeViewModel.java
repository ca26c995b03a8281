/*
 * Holds the welcome screen's state: whether the sign-in and sign-up buttons show, what they say,
 * and whether authentication is in progress. On construction it reads any pending dynamic link
 * from the current activity's intent and records club-join, onboarding or bike-app data in
 * ClubManager, which the visibility getters then read. register checks the stored user data and
 * posts LOGIN or LOGOUT on its event bus. A LOGIN state received by onUserLogIn routes the user to
 * a deep-link target, the profile form or training. ForceLogoutEvent signs out of Firebase and
 * returns the screen to its logged-out state.
 */
package fit.uptivo.uptivoapp.components.welcome;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.Bindable;

import com.firebase.ui.auth.AuthUI;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.fillUserInfo.FillProfileView;
import fit.uptivo.uptivoapp.components.training.TrainingView;
import fit.uptivo.uptivoapp.components.userProfile.UserProfileView;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponent;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivocommon.clients.api.auth.AuthManager;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.enums.UserLoginState;
import fit.uptivo.uptivocommon.model.events.ForceLogoutEvent;
import fit.uptivo.uptivocommon.providers.BrandingManager;
import fit.uptivo.uptivocommon.providers.ClubManager;
import fit.uptivo.uptivocommon.providers.IUserProfileProvider;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.provider.software.interfaces.ICacheProvider;
import fit.uptivo.uptivocore.util.NavigationHelper;
import fit.uptivo.uptivocore.viewmodel.EventBusViewModel;
import fit.uptivo.uptivocore.wrappers.eventBus.EventBusWrapper;
import fit.uptivo.uptivocore.wrappers.eventBus.IEventBus;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class WelcomeViewModel extends EventBusViewModel<PersonDTO> {
    /**
     * Resolved once at construction and used for the button texts and the link path prefixes.
     */
    final private Resources resources = ContextProvider.getInstance().getResources();
    /**
     * Both flags start false, so both buttons stay hidden until startup, loggedOut or a state
     * event sets isLogout.
     */
    private boolean isAuthenticating = false;
    private boolean isLogout = false;

    private final IUserProfileProvider userProfileProvider;
    private final NavigationHelper navigationHelper;

    /**
     * Field-injection target for WelcomeViewModel_MembersInjector; it is package-visible so the
     * injector can assign it directly.
     */
    @Inject
    ICacheProvider cacheProvider;

    public WelcomeViewModel(ApplicationComponent component, IUserProfileProvider inUserProfileProvider, NavigationHelper inNavigationHelper,
                            IEventBus inEventBus, ICacheProvider inCacheProvider) {
        // cacheProvider is assigned before initialiseInjections, so any value the injection writes
        // replaces the constructor argument, including the null passed by the no-argument
        // constructor.
        super();
        cacheProvider = inCacheProvider;
        initialiseInjections(component);
        userProfileProvider = inUserProfileProvider;
        navigationHelper = inNavigationHelper;
        eventBus = inEventBus;

        // The dynamic-link listeners are tied to the current activity, and only links with an
        // https scheme reach processLink; empty results and other schemes are ignored.
        final Activity context = ContextProvider.getInstance().getActivity();
        final Intent intent = context.getIntent();

        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener(context, pendingDynamicLinkData -> {
                    Uri deepLink = null;
                    if (pendingDynamicLinkData != null) {
                        Timber.i("We have a pending dynamic link");
                        deepLink = pendingDynamicLinkData.getLink();
                    }
                    if (deepLink != null && deepLink.getScheme().equalsIgnoreCase("https")) {
                        Timber.i("Deep link URL: %s", deepLink.toString());
                        processLink(deepLink);
                    }
                })
                .addOnFailureListener(context, e -> Timber.e(e, "getDynamicLink:onFailure"));
    }
    WelcomeViewModel() {
        // Used by WelcomeView; it takes its collaborators from singletons and passes a null cache
        // provider, which leaves cacheProvider to injection.
        this(ApplicationComponentProvider.provideApplicationComponent(), UserProfileProvider.getInstance(), NavigationHelper.getInstance(), EventBusWrapper.getInstance(), null);
    }

    /**
     * Called from the constructor before userProfileProvider, navigationHelper and eventBus are
     * assigned.
     */
    protected void initialiseInjections(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    public void register() {
        // startup runs after super.register(), so the login state it posts comes after the base
        // class's registration step.
        super.register();
        startup();
    }

    /**
     * Shows the buttons only when the stored user data is invalid; with valid data they stay
     * hidden while the posted LOGIN state leads to navigation.
     */
    public void startup() {
        if (!checkUserData()) {
            setIsLogout(true);
            return;
        }
        setIsLogout(false);
    }

    private boolean checkUserData() {
        // Synchronized on the view model so that concurrent callers cannot interleave the check
        // with token migration and posting; valid data triggers tokenMigration before LOGIN is
        // posted.
        synchronized (this) {
            if (!userProfileProvider.isUserDataValid()) {
                eventBus.post(UserLoginState.LOGOUT);
                return false;
            } else {
                AuthManager.getSharedInstance().tokenMigration();
                eventBus.post(UserLoginState.LOGIN);
                return true;
            }
        }
    }

    private void setIsAuthenticating(boolean isAuth) {
        // Notifies data binding only on a real change, so repeated calls with the same value do
        // nothing.
        if (isAuthenticating != isAuth) {
            isAuthenticating = isAuth;
            // data-binding property id of isAuthenticating
            notifyPropertyChanged(BR.isAuthenticating);
        }
    }

    @Bindable
    public boolean getIsAuthenticating() {
        return isAuthenticating;
    }

    @Bindable
    public boolean getIsSignUpVisible() {
        // Because && binds tighter than ||, sign-up is hidden when branding hides it, or when a
        // pending join exists, lacks a club or an email, and lacks a club or a link id. Traces:
        // nothing pending shows it; an email with no club hides it; a club with an email shows it;
        // a club with a link id and no email shows it; a club alone hides it. isLogout false hides
        // it in every case.
        return isLogout && !(BrandingManager.getInstance().isSUHidden() ||
                (ClubManager.getInstance().getPendingJoinToClub() != null || ClubManager.getInstance().getPendingJoinEmail() != null) &&
                (ClubManager.getInstance().getPendingJoinToClub() == null || ClubManager.getInstance().getPendingJoinEmail() == null) &&
                (ClubManager.getInstance().getPendingJoinToClub() == null || ClubManager.getInstance().getPendingJoinLinkId() == null));
    }

    private void setIsLogout(boolean logout) {
        // Only a real change notifies; the four properties below all read isLogout, directly or
        // through the visibility getters.
        if (isLogout != logout) {
            isLogout = logout;
            // data-binding property ids of the sign-in/sign-up visibility and texts
            notifyPropertyChanged(BR.isSignInVisible);
            notifyPropertyChanged(BR.isSignUpVisible);
            notifyPropertyChanged(BR.signInText);
            notifyPropertyChanged(BR.signUpText);
        }
    }

    /**
     * Called by WelcomeView after a failed or cancelled sign-in to show the buttons again and stop
     * the progress state.
     */
    public void loggedOut() {
        setIsLogout(true);
        setIsAuthenticating(false);
    }

    @Bindable
    public boolean getIsSignInVisible() {
        // Sign-in shows while logged out whenever no club join is pending, with or without a
        // pending email, or when a club join has a link id; a club join that only carries an email
        // hides it and leaves sign-up as the only button.
        return isLogout && ((ClubManager.getInstance().getPendingJoinToClub() == null && ClubManager.getInstance().getPendingJoinEmail() == null) ||
                (ClubManager.getInstance().getPendingJoinToClub() == null && ClubManager.getInstance().getPendingJoinEmail() != null) ||
                (ClubManager.getInstance().getPendingJoinToClub() != null && ClubManager.getInstance().getPendingJoinLinkId() != null));
    }

    @Bindable
    public String getSignInText() {
        // When both buttons show, each gets its own text; when only one shows, it gets the shared
        // get_started text, and getSignUpText follows the same rule.
        if (getIsSignUpVisible()) {
            return resources.getString(R.string.already_a_member_log_in);
        } else {
            return resources.getString(R.string.get_started);
        }
    }

    @Bindable
    public String getSignUpText() {
        if (getIsSignInVisible()) {
            return resources.getString(R.string.new_member_create_account);
        } else {
            return resources.getString(R.string.get_started);
        }
    }

    public void login() {
        // Hides both buttons and shows progress while the FirebaseUI flow is open; loggedOut or a
        // login state event ends this.
        setIsLogout(false);
        setIsAuthenticating(true);
    }

    public void signUp() {
        // Makes the same state change as login; the two differ only in the flow that WelcomeView
        // launches.
        setIsLogout(false);
        setIsAuthenticating(true);
    }

    @Subscribe
    public void onForceLogout(ForceLogoutEvent event) {
        // The reset runs in addOnCompleteListener, so clearAuthentication and the logged-out state
        // follow whether the Firebase sign-out succeeds or fails.
        AuthUI.getInstance(AuthManager.getSharedInstance().getFirebaseApp())
                .signOut(ContextProvider.getInstance().getActivityContext())
                .addOnCompleteListener(task -> {
                    AuthManager.getSharedInstance().clearAuthentication();
                    setIsLogout(true);
                    setIsAuthenticating(false);
                });
    }

    @Subscribe
    public void onUserLogIn(UserLoginState state) {
        // Any state other than LOGIN, such as the LOGOUT posted by checkUserData, shows the
        // buttons; LOGIN clears progress and navigates away.
        if (state != UserLoginState.LOGIN) {
            setIsLogout(true);
            setIsAuthenticating(false);
            return;
        }

        setIsAuthenticating(false);
        setIsLogout(false);
        Timber.i("status:login");
        navigateToValidActivity();
    }

    private void processLink(Uri uri) {
        // Prefixes are checked in this order and the first match wins. A missing or non-numeric
        // clubId is logged and the join link is ignored.
        if (uri.getSchemeSpecificPart().startsWith("//app.fitvendor.example" + resources.getString(R.string.uri_join_path_prefix) + "/")) {
            final String clubId = uri.getQueryParameter("clubId");
            final String linkId = uri.getQueryParameter("linkId");
            try {
                ClubManager.getInstance().setPendingJoinTo(Integer.valueOf(clubId), linkId);
            } catch (NumberFormatException e) {
                Timber.w(e, "Invalid clubId in join link");
            }
        } else if (uri.getSchemeSpecificPart().startsWith("//app.fitvendor.example" + resources.getString(R.string.uri_joinuser_path_prefix) + "/")) {
            final String clubId = uri.getQueryParameter("clubId");
            final String email = uri.getQueryParameter("email");
            try {
                ClubManager.getInstance().setPendingJoinUserTo(Integer.valueOf(clubId), email);
            } catch (NumberFormatException e) {
                Timber.w(e, "Invalid clubId in join link");
            }
        } else if (uri.getSchemeSpecificPart().startsWith("//app.fitvendor.example" + resources.getString(R.string.uri_onboarding_path_prefix) + "/")) {
            // getQueryParameter returns null when the query lacks the key, so onboarding may be
            // recorded with a null email.
            final String email = uri.getQueryParameter("email");
            ClubManager.getInstance().setOnBoarding(email);
        } else if (uri.getSchemeSpecificPart().startsWith("//app.fitvendor.example/bikeappauth")) {
            // Only a fixed path prefix is checked here, with no trailing slash required and no
            // query parameters read.
            ClubManager.getInstance().setPendingBikeAppAuth(true);
        }
        // Runs on every call, matching or not, and re-notifies the button bindings because their
        // getters read the pending values just stored in ClubManager.
        notifyPropertyChanged(BR.isSignInVisible);
        notifyPropertyChanged(BR.isSignUpVisible);
        notifyPropertyChanged(BR.signInText);
        notifyPropertyChanged(BR.signUpText);
    }

    private void navigateToValidActivity() {
        // Custom-scheme links to training or profile open those screens directly; any other link,
        // or none, falls through to the default, which opens the profile form when basic info is
        // missing and training with triggerSync otherwise.
        Activity activity = ContextProvider.getInstance().getActivity();

        Intent intent = activity.getIntent();
        if (intent != null) {
                Uri link = intent.getData();
                if (link != null) {
                    if (link.getScheme().equalsIgnoreCase("uptivopersonal")) {
                        if (link.getSchemeSpecificPart().startsWith("//training/")) {
                            Bundle bundle = new Bundle();
                            navigationHelper.startActivityClearNoAnimationWithExtras(TrainingView.class, bundle, true, true);
                            return;
                        } else if (link.getSchemeSpecificPart().startsWith("//profile/")) {
                            Bundle bundle = new Bundle();
                            navigationHelper.startActivityClearNoAnimationWithExtras(UserProfileView.class, bundle, true, true);
                            return;
                        }
                    } else if (link.getScheme().equalsIgnoreCase("https")) {
                        // An https link on the launch intent is recorded like a dynamic link, and
                        // routing then continues to the default targets below.
                        processLink(link);
                    }
                }
        }

        Bundle bundle = new Bundle();
        if (!userProfileProvider.hasBasicUserInfoProvided()) {
            navigationHelper.startActivityClearNoAnimationWithExtras(FillProfileView.class, bundle, true);
        } else {
            // triggerSync is set only on this default training route, not on the deep-link
            // training route above.
            bundle.putBoolean("triggerSync", true);
            navigationHelper.startActivityClearNoAnimationWithExtras(TrainingView.class, bundle, true);
        }
    }
}
