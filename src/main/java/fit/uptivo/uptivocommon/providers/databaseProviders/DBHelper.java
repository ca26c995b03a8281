/*
 * Hands out one process-wide DBHelper that lazily creates and caches an UptivoAppDatabaseHelper
 * and a TrainerAppDatabaseHelper, both opened on the same database name and version with the
 * application context from ContextProvider. The helpers are kept in static fields, so each is
 * built on its first request and then reused by every caller.
 */
package fit.uptivo.uptivocommon.providers.databaseProviders;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import fit.uptivo.uptivocore.provider.software.ContextProvider;

import timber.log.Timber;

public class DBHelper {

    private static DBHelper helper;

    private static UptivoAppDatabaseHelper baseAppDB;
    private static TrainerAppDatabaseHelper trainerAppDB;

    private final String DATABASE_NAME = "Uptivo";
    /**
     * Schema version given to both helpers; when the stored database is older, the open helper
     * calls their onUpgrade with the stored value and this one.
     */
    private final int DATABASE_VERSION = 60;


    private DBHelper() {
    }

    public static synchronized DBHelper getInstance() {
        if (helper == null) {
            helper = new DBHelper();
        }
        return helper;
    }

    public UptivoAppDatabaseHelper getUptivoAppDBHelper() {
        if (baseAppDB == null) {
            Context context = ContextProvider.getInstance().getApplicationContext();
            // A missing context is only logged and reported to Crashlytics, and construction still
            // goes ahead with it.
            if (context == null) {
                Timber.e("Context cannot be null initializing DB helper");
                FirebaseCrashlytics.getInstance().recordException(new Exception("Context cannot be null initializing DB helper"));
            }
            baseAppDB = new UptivoAppDatabaseHelper(context, DATABASE_NAME, null, DATABASE_VERSION);
        }
        return baseAppDB;
    }

    public TrainerAppDatabaseHelper getTrainerAppDBHelper() {
        if (trainerAppDB == null) {
            trainerAppDB = new TrainerAppDatabaseHelper(ContextProvider.getInstance().getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
        }
        return trainerAppDB;
    }
}
