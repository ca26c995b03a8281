// Stand-in for Firebase Auth, for local runs and tests (not the real SDK). It signs in whoever
// gives an e-mail and hands out ID tokens of the form "stub-token:<email>", which the backend
// replacement (stubs/fit/uptivo/backend) maps back to that user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * A signed-in user, known by e-mail only.
 */
public class FirebaseUser {

    static final String TOKEN_PREFIX = "stub-token:";

    private final String email;

    FirebaseUser(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Already complete. The token never expires, so forceRefresh changes nothing.
     */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult(TOKEN_PREFIX + email));
    }
}
