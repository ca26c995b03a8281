/*
 * Stand-in for Firebase Performance's OkHttp wrapper (com.google.firebase.perf.network), which
 * can't be had here. It measures nothing: it hands the call on to OkHttp.
 */
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public final class FirebasePerfOkHttpClient {

    private FirebasePerfOkHttpClient() {
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
