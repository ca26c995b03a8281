/*
 * Stand-in for FirebaseUI Auth (com.firebase.ui.auth), whose artifact needs others that can't
 * be had here. Its sign-in screen is a plain activity with an e-mail field that signs in through the
 * Firebase Auth stand-in (stubs/com/google/firebase/auth). Only the members the app uses.
 */
package com.firebase.ui.auth;

import android.content.Intent;

/**
 * What the sign-in screen answered: nothing more than the error when it failed. There is none
 * when the screen was closed without signing in.
 */
public class IdpResponse {

    static final String EXTRA_EMAIL = "com.firebase.ui.auth.EMAIL";
    static final String EXTRA_ERROR = "com.firebase.ui.auth.ERROR";

    private final FirebaseUiException error;

    private IdpResponse(FirebaseUiException error) {
        this.error = error;
    }

    /**
     * The error of a failed sign-in, or null after a successful one.
     */
    public FirebaseUiException getError() {
        return error;
    }

    /**
     * The result intent of a signed-in user.
     */
    static Intent success(String email) {
        return new Intent().putExtra(EXTRA_EMAIL, email);
    }

    /**
     * The result intent of a failed sign-in.
     */
    static Intent failure(String message) {
        return new Intent().putExtra(EXTRA_ERROR, message);
    }

    /**
     * The response an intent made by success or failure carries, or null (closed without one).
     */
    static IdpResponse fromResultIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        if (intent.hasExtra(EXTRA_ERROR)) {
            return new IdpResponse(new FirebaseUiException(intent.getStringExtra(EXTRA_ERROR)));
        }
        if (intent.hasExtra(EXTRA_EMAIL)) {
            // The e-mail carried by the intent is dropped, because this response has no getEmail,
            // which the library's IdpResponse offers.
            return new IdpResponse(null);
        }
        return null;
    }
}
