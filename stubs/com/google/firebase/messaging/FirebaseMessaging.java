/*
 * Stand-in for FirebaseMessaging, the one class of Firebase Cloud Messaging whose tokens come
 * through Google Play services and Firebase's servers, which this host lacks; the rest of the
 * published library (FirebaseMessagingService, RemoteMessage) stays. The build puts this class in
 * place of the library's own. Only the members the app calls.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;

/**
 * FCM for the default Firebase app. Its token is made once for the app's data and kept there, as
 * FCM hands out one per installation.
 */
public class FirebaseMessaging {
    private static final String PREFERENCES = "com.google.firebase.messaging.standin";
    private static final String TOKEN = "token";

    private final Context context;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    public static FirebaseMessaging getInstance() {
        return new FirebaseMessaging(FirebaseApp.getInstance().getApplicationContext());
    }

    public Task<String> getToken() {
        synchronized (FirebaseMessaging.class) {
            SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
            String token = preferences.getString(TOKEN, null);
            if (token == null) {
                byte[] bytes = new byte[32];
                new SecureRandom().nextBytes(bytes);
                token = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                preferences.edit().putString(TOKEN, token).commit();
            }
            // The task is already complete, unlike FCM, whose token task finishes only after Play
            // services and Firebase's servers answer.
            return Tasks.forResult(token);
        }
    }
}
