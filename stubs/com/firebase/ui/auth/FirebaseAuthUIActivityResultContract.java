/*
 * Stand-in for FirebaseUI Auth (com.firebase.ui.auth), whose artifact needs others that can't
 * be had here. Its sign-in screen is a plain activity with an e-mail field that signs in through the
 * Firebase Auth stand-in (stubs/com/google/firebase/auth). Only the members the app uses.
 */
package com.firebase.ui.auth;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult;

/**
 * Opens the sign-in screen with an intent from AuthUI.SignInIntentBuilder and turns its answer
 * into a FirebaseAuthUIAuthenticationResult.
 */
public class FirebaseAuthUIActivityResultContract extends ActivityResultContract<Intent, FirebaseAuthUIAuthenticationResult> {

    public FirebaseAuthUIActivityResultContract() {
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public FirebaseAuthUIAuthenticationResult parseResult(int resultCode, Intent intent) {
        return new FirebaseAuthUIAuthenticationResult(resultCode, IdpResponse.fromResultIntent(intent));
    }
}
