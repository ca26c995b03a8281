// Stand-in for Firebase Auth, for local runs and tests (not the real SDK). It signs in whoever
// gives an e-mail and hands out ID tokens of the form "stub-token:<email>", which the backend
// replacement (stubs/fit/uptivo/backend) maps back to that user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * One instance per FirebaseApp object. Keeps the current user in memory; the password is not
 * checked and every e-mail is accepted.
 */
public class FirebaseAuth {

    private static final Map<FirebaseApp, FirebaseAuth> instances = new IdentityHashMap<>();

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance(FirebaseApp app) {
        FirebaseAuth auth = instances.get(app);
        if (auth == null) {
            auth = new FirebaseAuth();
            instances.put(app, auth);
        }
        return auth;
    }

    /**
     * The signed-in user, or null.
     */
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        // An e-mail that is already taken is just signed in again, unlike Firebase Auth, where
        // creating the account fails when it already exists.
        return signIn(email);
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return signIn(email);
    }

    /**
     * Accepts a token of the same form as the ID tokens, "stub-token:<email>", and signs that
     * e-mail in.
     */
    public Task<AuthResult> signInWithCustomToken(String token) {
        if (token == null || !token.startsWith(FirebaseUser.TOKEN_PREFIX)) {
            return Tasks.forException(new IllegalArgumentException("Not a stand-in token: " + token));
        }
        return signIn(token.substring(FirebaseUser.TOKEN_PREFIX.length()));
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    private synchronized Task<AuthResult> signIn(String email) {
        if (email == null || email.trim().isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("An e-mail is required"));
        }
        currentUser = new FirebaseUser(email.trim());
        return Tasks.forResult(new AuthResult(currentUser));
    }
}
