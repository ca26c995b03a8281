/*
 * Stand-in for FirebaseUI Auth (com.firebase.ui.auth), whose artifact needs others that can't
 * be had here. Its sign-in screen is a plain activity with an e-mail field that signs in through the
 * Firebase Auth stand-in (stubs/com/google/firebase/auth). Only the members the app uses.
 */
package com.firebase.ui.auth;

/**
 * Why a sign-in failed.
 */
public class FirebaseUiException extends Exception {

    /**
     * Unlike the library's exception, this one holds no error code.
     */
    public FirebaseUiException(String message) {
        super(message);
    }
}
