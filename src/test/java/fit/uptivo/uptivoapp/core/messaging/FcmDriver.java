/*
 * Each call builds the app's messaging service, hands it one intent in the SDK's format and
 * destroys it again. The intent is handled on its own thread while the test thread keeps idling
 * the main looper. Any exception the service throws there is rethrown as a test failure.
 */
package fit.uptivo.uptivoapp.core.messaging;

import android.content.Intent;

import fit.uptivo.AppUser;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * FCM's part, which has no server here: hands the app's messaging service what FCM hands it, a new
 * token or a data message, as the SDK's intents, on a worker thread as the SDK's executor does.
 */
final class FcmDriver {
    /**
     * This counter is shared by all sends, so no two messages in a run carry the same
     * google.message_id.
     */
    private static final AtomicInteger messageIds = new AtomicInteger();

    private FcmDriver() {
    }

    static void newToken(String token) {
        Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
        intent.putExtra("token", token);
        deliver(intent);
    }

    /** A data message: the payload's keys (upt_type, upt_props, upt_timestamp) as FCM's extras. */
    static void send(Map<String, String> data) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        intent.putExtra("google.message_id", "0:" + messageIds.incrementAndGet());
        intent.putExtra("from", "uptivo-backend");
        // Each payload entry becomes a string extra under its own key.
        data.forEach(intent::putExtra);
        deliver(intent);
    }

    private static void deliver(Intent intent) {
        ServiceController<UptivoAppFirebaseMessagingService> service = Robolectric.buildService(UptivoAppFirebaseMessagingService.class).create();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread worker = new Thread(() -> {
            try {
                service.get().handleIntent(intent);
            } catch (Throwable e) {
                failure.set(e);
            }
        }, "Firebase-Messaging-Intent-Handle");
        worker.start();
        // Between 10 ms joins the test thread runs main-looper work, so tasks the handler posts
        // there complete while it is still alive.
        while (worker.isAlive()) {
            AppUser.idle();
            try {
                worker.join(10);
            } catch (InterruptedException e) {
                // On interruption the flag is restored and delivery returns without destroying the
                // service or reporting a failure.
                Thread.currentThread().interrupt();
                return;
            }
        }
        // Runs what the handler left queued before the service is destroyed.
        AppUser.settle();
        service.destroy();
        if (failure.get() != null) {
            throw new AssertionError("the messaging service failed on " + intent.getExtras(), failure.get());
        }
    }
}
