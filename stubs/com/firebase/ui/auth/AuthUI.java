/*
 * Stand-in for FirebaseUI Auth (com.firebase.ui.auth), whose artifact needs others that can't
 * be had here. Its sign-in screen is a plain activity with an e-mail field that signs in through the
 * Firebase Auth stand-in (stubs/com/google/firebase/auth). Only the members the app uses.
 */
package com.firebase.ui.auth;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sign-in with e-mail for one FirebaseApp: the intent of the sign-in screen, and signing out.
 */
public class AuthUI {

    private static final Map<FirebaseApp, AuthUI> instances = new IdentityHashMap<>();

    private final FirebaseApp app;

    private AuthUI(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized AuthUI getInstance(FirebaseApp app) {
        AuthUI authUI = instances.get(app);
        if (authUI == null) {
            authUI = new AuthUI(app);
            instances.put(app, authUI);
        }
        return authUI;
    }

    /**
     * Signs the current user out of Firebase Auth. Already complete.
     */
    public Task<Void> signOut(Context context) {
        // Only Firebase Auth is signed out here, and the task is already complete. The library's
        // signOut also signs out of the identity providers and clears saved credentials, and its
        // task completes later.
        FirebaseAuth.getInstance(app).signOut();
        return Tasks.forResult(null);
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    /**
     * A way to sign in. There is one: e-mail, made with EmailBuilder.
     */
    public static class IdpConfig {

        final boolean allowNewAccounts;
        final String defaultEmail;
        final boolean requireName;

        private IdpConfig(boolean allowNewAccounts, String defaultEmail, boolean requireName) {
            this.allowNewAccounts = allowNewAccounts;
            this.defaultEmail = defaultEmail;
            this.requireName = requireName;
        }

        /**
         * Sign-in with an e-mail address. New accounts are allowed unless set otherwise; the
         * default e-mail fills the field at the start. The stand-in asks for no name, so
         * requireName changes nothing.
         */
        public static class EmailBuilder {

            private boolean allowNewAccounts = true;
            private String defaultEmail;
            private boolean requireName = true;

            public EmailBuilder() {
            }

            public EmailBuilder setAllowNewAccounts(boolean allowNewAccounts) {
                this.allowNewAccounts = allowNewAccounts;
                return this;
            }

            public EmailBuilder setDefaultEmail(String defaultEmail) {
                this.defaultEmail = defaultEmail;
                return this;
            }

            public EmailBuilder setRequireName(boolean requireName) {
                this.requireName = requireName;
                return this;
            }

            public IdpConfig build() {
                return new IdpConfig(allowNewAccounts, defaultEmail, requireName);
            }
        }
    }

    /**
     * The intent that opens the sign-in screen (SignInActivity).
     */
    public class SignInIntentBuilder {

        private int theme;
        private IdpConfig emailConfig = new IdpConfig.EmailBuilder().build();
        private String tosUrl;
        private String privacyPolicyUrl;

        private SignInIntentBuilder() {
        }

        /**
         * The theme of the sign-in screen; 0 keeps the application's.
         */
        public SignInIntentBuilder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        /**
         * The stand-in saves no credentials, so this changes nothing.
         */
        public SignInIntentBuilder setIsSmartLockEnabled(boolean enableCredentials, boolean enableHints) {
            return this;
        }

        /**
         * The sign-in screen takes the first of these configs (all are e-mail ones).
         */
        public SignInIntentBuilder setAvailableProviders(List<IdpConfig> providers) {
            if (!providers.isEmpty()) {
                emailConfig = providers.get(0);
            }
            return this;
        }

        /**
         * Links the sign-in screen shows under its button.
         */
        public SignInIntentBuilder setTosAndPrivacyPolicyUrls(String tosUrl, String privacyPolicyUrl) {
            this.tosUrl = tosUrl;
            this.privacyPolicyUrl = privacyPolicyUrl;
            return this;
        }

        public Intent build() {
            return new Intent(app.getApplicationContext(), SignInActivity.class)
                    .putExtra(SignInActivity.EXTRA_APP_NAME, app.getName())
                    .putExtra(SignInActivity.EXTRA_THEME, theme)
                    .putExtra(SignInActivity.EXTRA_ALLOW_NEW_ACCOUNTS, emailConfig.allowNewAccounts)
                    .putExtra(SignInActivity.EXTRA_DEFAULT_EMAIL, emailConfig.defaultEmail)
                    .putExtra(SignInActivity.EXTRA_TOS_URL, tosUrl)
                    .putExtra(SignInActivity.EXTRA_PRIVACY_POLICY_URL, privacyPolicyUrl);
        }
    }
}
