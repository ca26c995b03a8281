/*
 * Stand-in for FirebaseUI Auth (com.firebase.ui.auth), whose artifact needs others that can't
 * be had here. Its sign-in screen is a plain activity with an e-mail field that signs in through the
 * Firebase Auth stand-in (stubs/com/google/firebase/auth). Only the members the app uses.
 */
package com.firebase.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

/**
 * The sign-in screen (opened with an intent from AuthUI.SignInIntentBuilder): an e-mail field and
 * a button, its views built in code. An empty e-mail is refused on the screen. Otherwise the
 * e-mail is signed in through Firebase Auth (a new account when new accounts are allowed) and the
 * screen closes with RESULT_OK, or with RESULT_CANCELED and the error if the sign-in failed. Back
 * closes it with RESULT_CANCELED and no response.
 */
public class SignInActivity extends Activity {

    static final String EXTRA_APP_NAME = "com.firebase.ui.auth.APP_NAME";
    static final String EXTRA_THEME = "com.firebase.ui.auth.THEME";
    static final String EXTRA_ALLOW_NEW_ACCOUNTS = "com.firebase.ui.auth.ALLOW_NEW_ACCOUNTS";
    static final String EXTRA_DEFAULT_EMAIL = "com.firebase.ui.auth.DEFAULT_EMAIL";
    static final String EXTRA_TOS_URL = "com.firebase.ui.auth.TOS_URL";
    static final String EXTRA_PRIVACY_POLICY_URL = "com.firebase.ui.auth.PRIVACY_POLICY_URL";

    private FirebaseApp app;
    private boolean allowNewAccounts;
    private EditText emailField;
    private Button signInButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        int theme = intent.getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);

        String appName = intent.getStringExtra(EXTRA_APP_NAME);
        app = appName != null ? FirebaseApp.getInstance(appName) : FirebaseApp.getInstance();
        allowNewAccounts = intent.getBooleanExtra(EXTRA_ALLOW_NEW_ACCOUNTS, true);
        String action = allowNewAccounts ? "Sign up" : "Sign in";
        setTitle(action);

        int padding = dp(24);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText(action + " with e-mail");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        layout.addView(title);

        emailField = new EditText(this);
        emailField.setHint("E-mail");
        emailField.setSingleLine(true);
        emailField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        if (savedInstanceState == null && intent.getStringExtra(EXTRA_DEFAULT_EMAIL) != null) {
            emailField.setText(intent.getStringExtra(EXTRA_DEFAULT_EMAIL));
        }
        layout.addView(emailField, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        signInButton = new Button(this);
        signInButton.setText(action);
        signInButton.setOnClickListener(v -> signIn());
        layout.addView(signInButton);

        String tosUrl = intent.getStringExtra(EXTRA_TOS_URL);
        String privacyPolicyUrl = intent.getStringExtra(EXTRA_PRIVACY_POLICY_URL);
        if (tosUrl != null || privacyPolicyUrl != null) {
            TextView links = new TextView(this);
            StringBuilder text = new StringBuilder();
            if (tosUrl != null) {
                text.append("Terms of service: ").append(tosUrl);
            }
            if (privacyPolicyUrl != null) {
                text.append(text.length() > 0 ? "\n" : "").append("Privacy policy: ").append(privacyPolicyUrl);
            }
            links.setText(text);
            links.setAutoLinkMask(Linkify.WEB_URLS);
            links.setPadding(0, padding, 0, 0);
            layout.addView(links);
        }

        setContentView(layout);
    }

    private void signIn() {
        String email = emailField.getText().toString().trim();
        // Only an empty field is refused here. The library's e-mail screen also checks the form of
        // the address and asks for a password.
        if (email.isEmpty()) {
            emailField.setError("Enter your e-mail address");
            emailField.requestFocus();
            return;
        }
        signInButton.setEnabled(false);
        FirebaseAuth auth = FirebaseAuth.getInstance(app);
        // The stand-in of Firebase Auth takes no password.
        Task<AuthResult> task = allowNewAccounts
                ? auth.createUserWithEmailAndPassword(email, "")
                : auth.signInWithEmailAndPassword(email, "");
        task.addOnCompleteListener(this, done -> {
            if (done.isSuccessful()) {
                setResult(RESULT_OK, IdpResponse.success(email));
            } else {
                Exception e = done.getException();
                setResult(RESULT_CANCELED, IdpResponse.failure(e != null ? e.getMessage() : "Sign-in failed"));
            }
            finish();
        });
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
