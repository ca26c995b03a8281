// Stand-in for Firebase Auth, for local runs and tests (not the real SDK). It signs in whoever
// gives an e-mail and hands out ID tokens of the form "stub-token:<email>", which the backend
// replacement (stubs/fit/uptivo/backend) maps back to that user.
package com.google.firebase.auth;

public class GetTokenResult {

    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
