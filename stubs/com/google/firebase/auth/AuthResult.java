// Stand-in for Firebase Auth, for local runs and tests (not the real SDK). It signs in whoever
// gives an e-mail and hands out ID tokens of the form "stub-token:<email>", which the backend
// replacement (stubs/fit/uptivo/backend) maps back to that user.
package com.google.firebase.auth;

/**
 * The result of a sign-in: the user now signed in.
 */
public class AuthResult {

    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
