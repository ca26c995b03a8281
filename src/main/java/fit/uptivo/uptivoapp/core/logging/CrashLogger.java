/*
 * Forwards log messages to Timber at the level each method is named for. While the flag is on, it
 * also records every message in Firebase Crashlytics as a non-fatal RuntimeException whose text is
 * "tag: message".
 */
package fit.uptivo.uptivoapp.core.logging;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public class CrashLogger {
    private static final boolean logToCrashlytics = true;
    public static void i(String tag, String message) {
        // Timber gets an empty string for a null message, and the tag is never passed to it.
        Timber.i(message != null ? message : "");

        if (logToCrashlytics) {
            // Here a null message is not replaced, so tag "Sync" with a null message gives "Sync:
            // null".
            FirebaseCrashlytics.getInstance().recordException(new RuntimeException(tag + ": " + message));
        }
    }

    public static void d(String tag, String message) {
        Timber.d(message != null ? message : "");

        if (logToCrashlytics) {
            FirebaseCrashlytics.getInstance().recordException(new RuntimeException(tag + ": " + message));
        }
    }

    public static void d(String tag, String message, Exception exception) {
        // Only Timber receives the exception; Crashlytics gets a new RuntimeException built from
        // the text alone.
        Timber.d(exception, message != null ? message : "");

        if (logToCrashlytics) {
            FirebaseCrashlytics.getInstance().recordException(new RuntimeException(tag + ": " + message));
        }
    }

    public static void e(String tag, String message) {
        Timber.e(message != null ? message : "");

        if (logToCrashlytics) {
            FirebaseCrashlytics.getInstance().recordException(new RuntimeException(tag + ": " + message));
        }
    }
}
