/*
 * Start-up runs once per process in onCreate, in a fixed order: Firebase before super.onCreate,
 * then logging, injection, branding and the main screen before receivers, synchronization, Zoom
 * and cleanup scheduling. The instance stays registered on the default EventBus for the whole
 * process, so every posted UserLoginState reaches onUserLoginStateChanged. initAppConfig, which
 * overrides the base class's hook, supplies the app config.
 */
package fit.uptivo.uptivoapp;

import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.google.firebase.FirebaseApp;

import fit.uptivo.uptivoapp.components.liveTrainings.Constants;
import fit.uptivo.uptivoapp.components.training.TrainingView;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.injection.component.ServiceWrapper;
import fit.uptivo.uptivocommon.AppConfig;
import fit.uptivo.uptivocommon.BaseCommonApplication;
import fit.uptivo.uptivocommon.model.enums.AppConfigEnum;
import fit.uptivo.uptivocommon.model.enums.UserLoginState;
import fit.uptivo.uptivocommon.providers.BrandingManager;
import fit.uptivo.uptivocommon.providers.HRSensorManager;
import fit.uptivo.uptivocommon.providers.PushNotificationManager;
import fit.uptivo.uptivocommon.providers.TrainingManager;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocommon.services.synchronization.handlers.SynchronizeUserProfile;
import fit.uptivo.uptivocommon.utils.RatingProviderHelper;
import fit.uptivo.uptivocore.receivers.GpsConnectionReceiver;
import fit.uptivo.uptivocore.receivers.InternetConnectionReceiver;
import fit.uptivo.uptivocore.util.NavigationHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import timber.log.Timber;

import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKInitParams;

/**
 * The app's application: Firebase, the app config the API wrapper and the synchronization read,
 * logging, the app's graph, its brand and main screen, the connectivity and GPS receivers, which
 * only a running app can register, the synchronization service, the Zoom SDK the live classes meet
 * in, push registration while a user is signed in, and WorkManager's configuration.
 */
public class UptivoApplication extends BaseCommonApplication implements Configuration.Provider {

    /**
     * Brand key for BrandingManager. The display name passed with it comes from the app_name
     * resource, so it follows the device locale.
     */
    private static final String BRAND_ID = "uptivo";

    @Override
    public void onCreate() {
        // Sign-in, push and crash reports need the Firebase app, from the settings in the resources.
        FirebaseApp.initializeApp(this);
        super.onCreate();
        Timber.plant(new Timber.DebugTree());
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
        BrandingManager.getInstance().initBrand(BRAND_ID, getString(R.string.app_name));
        // Set in Application.onCreate, which runs before any activity is created, so the main
        // screen is known before anything navigates.
        NavigationHelper.setMainActivity(TrainingView.class);

        registerReceiver(new InternetConnectionReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        registerReceiver(new GpsConnectionReceiver(), new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        // On Android 8 and later, startService throws IllegalStateException while the app is not
        // in the foreground, for example when the process starts for a background job. The catch
        // lets start-up go on without synchronization being started from here.
        try {
            startService(ServiceWrapper.getInstance().getSynchronizationService());
        } catch (IllegalStateException e) {
            Timber.w(e, "Synchronization service not started while in background");
        }
        // The callback only logs the error code, so a failed Zoom initialisation is neither
        // retried nor shown to the user.
        ZoomSDKInitParams zoomParams = new ZoomSDKInitParams();
        zoomParams.jwtToken = Constants.SDK_JWTTOKEN;
        zoomParams.domain = Constants.WEB_DOMAIN;
        ZoomSDK.getInstance().initialize(this, (errorCode, internalErrorCode) -> Timber.i("Zoom SDK initialised: %d", errorCode), zoomParams);
        // Uploaded trainings and measures older than a month are cleaned daily.
        TrainingManager.createPeriodicTrainingCleanup();
        // Registered last, after everything the handler relies on. EventBus throws on register for
        // a class without a @Subscribe method.
        EventBus.getDefault().register(this);
    }

    /**
     * Push messages reach a signed-in user only: the device is registered for them on sign-in.
     * Sign-out unregisters it where the app signs out (the navigation's forced logout). Each entry
     * of a signed-in user, a sign-in or a start with a stored user, counts as a session for the
     * dashboard's rating prompt.
     */
    @Subscribe
    public void onUserLoginStateChanged(UserLoginState loginState) {
        // Every other state is ignored here, and a repeated LOGIN installs again and counts
        // another session.
        if (loginState == UserLoginState.LOGIN) {
            PushNotificationManager.getInstance().install();
            RatingProviderHelper.incSessions();
        }
    }

    @Override
    protected AppConfig initAppConfig() {
        // This app uploads and synchronizes the signed-in user's own profile and trainings.
        return new AppConfig(AppConfigEnum.UPTIVO_APP, List.of(SynchronizeUserProfile.class), HRSensorManager.get()) {
            @Override
            public boolean shouldSynchronize() {
                // Evaluated on every call, so a profile that becomes valid after start-up enables
                // synchronization without the config being rebuilt.
                return UserProfileProvider.getInstance().isUserDataValid();
            }
        };
    }

    /**
     * WorkManager starts on first use from this configuration. The manifest has no androidx.startup
     * provider to initialise it, and without one WorkManager.getInstance throws, so the training
     * manager, the fitness-test manager and every upload could not start.
     */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Default settings throughout, so workers are created through their standard constructors.
        return new Configuration.Builder().build();
    }
}
