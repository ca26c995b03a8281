/*
 * Runs a foreground service that keeps a workout notification up to date and, for GPS training
 * types, tracks location. A start-action intent subscribes to fused location updates when needed,
 * builds zone-coloured icons and enters the foreground with a zeroed notification. Each
 * TrainingDataChangedEvent from the event bus then rebuilds that notification with heart rate,
 * percentage, zone icon and elapsed time. Location results are filtered by accuracy and distance,
 * accepted ones are posted on the default EventBus, and each delivered result is also sent as a
 * local broadcast. A stop-action intent removes location updates, leaves the foreground and stops
 * the service.
 */
package fit.uptivo.uptivoapp.core.workoutRecording;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.training.TrainingView;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;
import fit.uptivo.uptivocommon.model.events.training.TrainingDataChangedEvent;
import fit.uptivo.uptivocommon.providers.IUserProfileProvider;
import fit.uptivo.uptivocommon.providers.TrainingManager;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.wrappers.eventBus.EventBusWrapper;
import fit.uptivo.uptivocore.wrappers.eventBus.IEventBus;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class WorkoutRecordingForegroundService
        extends Service {

    private static final String PACKAGE_NAME =
            "fit.uptivo.uptivoapp.core.workoutRecording";
    private static final String LOG_TAG = "WorkoutRecording";
    private static final String CHANNEL_ID = "fit.uptivo.uptivoapp.workoutRecording";
    // The desired interval for location updates. Inexact. Updates may be more or less frequent.
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 5000;
    // The fastest rate for active location updates. Updates will never be more frequent
    // than this value.
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS =
            UPDATE_INTERVAL_IN_MILLISECONDS / 2;
    // The identifier for the notification displayed for the foreground service.
    private static final int NOTIFICATION_ID = 101;
    public static String START_FOREGROUND_ACTION = "fit.uptivo.uptivoapp.core.workoutRecording.startForeground";
    public static String STOP_FOREGROUND_ACTION = "fit.uptivo.uptivoapp.core.workoutRecording.stopForeground";
    static final String ACTION_BROADCAST = "fit.uptivo.uptivoapp.core.workoutRecording.broadcast";
    static final String EXTRA_LOCATION = "fit.uptivo.uptivoapp.core.workoutRecording.location";
    /**
     * Minimum movement in metres before a new fix is delivered. It is passed to
     * setSmallestDisplacement.
     */
    private static final float SMALL_DISPLACEMENT_DISTANCE = 5F;
    protected IEventBus eventBus;
    private NotificationManager notificationManager;
    /**
     * One pre-rendered large icon per zone colour, filled by initWorkoutIcons on the start action
     * and null until then.
     */
    private Bitmap workoutIconZone0;
    private Bitmap workoutIconZone1;
    private Bitmap workoutIconZone2;
    private Bitmap workoutIconZone3;
    private Bitmap workoutIconZone4;
    private Bitmap workoutIconZone5;
    private SimpleDateFormat dateFormat;
    private NotificationCompat.Builder notificationBuilder;
    private TrainingManager trainingManager;
    private IUserProfileProvider userProfileProvider;
    private PersonDTO getPersonDTO() {
        return userProfileProvider.get();
    }
    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;
    private LocationRequest locationRequest;
    private Location currentLocation;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding returns no interface, so clients drive the service through start intents.
        return null;
    }

    @Override
    public void onRebind(Intent intent) {

    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Returning true makes the system call onRebind, which does nothing, when clients bind
        // again later.
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        eventBus = EventBusWrapper.getInstance();
        userProfileProvider = UserProfileProvider.getInstance();
        // TrainingManager is obtained for the profile from UserProfileProvider. Its training type
        // decides below whether GPS is used and which icon is drawn.
        trainingManager = TrainingManager.getInstance(getPersonDTO());
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Each batch of results is reduced to its most recent location before filtering.
        locationCallback = new LocationCallback() {

            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                onNewLocation(locationResult.getLastLocation());
            }
        };

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = getString(R.string.workout_recording_title);

            // The channel is created only if absent. It is low importance and silent, shows no
            // badge and is hidden on the lock screen.
            if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                NotificationChannel mChannel =
                        new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
                mChannel.setShowBadge(false);
                mChannel.setSound(null, null);
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                notificationManager.createNotificationChannel(mChannel);
            }
        }

        // Elapsed milliseconds are formatted as a clock time in GMT so no zone offset is added;
        // for example, 3725000 ms becomes 01:02:05.
        dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        // One builder is kept and reused, so each update overwrites the fields set on the previous
        // one.
        notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);

        // Guarded so the instance is registered once for TrainingDataChangedEvent, and onDestroy
        // undoes it.
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Called when the service is started
        if (intent != null) {
            if (START_FOREGROUND_ACTION.equals(intent.getAction())) {
                Timber.tag(LOG_TAG).i("Received Start Foreground Intent ");

                // Location updates are requested only for GPS training types, and the stop branch
                // makes the same check before removing them.
                if (trainingManager.getTrainingType().isGpsEnabled()) {
                    initLocationProvider();
                    requestLocationUpdates();
                }

                initWorkoutIcons();

                // The first notification shows zeros and the neutral zone icon until training
                // events bring real values.
                Notification notification = getNotification(0, 0, TrainingZoneEnum.NO_ZONE, 0l);

                // Uses the same NOTIFICATION_ID that onTrainingDataChanged reuses, so later
                // updates replace this notification.
                startForeground(NOTIFICATION_ID, notification);

            } else if (STOP_FOREGROUND_ACTION.equals(intent.getAction())) {
                Timber.tag(LOG_TAG).i("Received Stop Foreground Intent");

                if (trainingManager.getTrainingType().isGpsEnabled())
                    removeLocationUpdates();

                // Passing true removes the notification as the service leaves the foreground.
                stopForeground(true);
                stopSelf();
            }

        }

        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);

        super.onDestroy();

        Timber.tag(LOG_TAG).d("In onDestroy");
    }

    private void initWorkoutIcons() {
        Drawable workoutIcon = ResourcesCompat.getDrawable(getResources(), trainingManager.getTrainingType().getIconId(), null);
        // The training type's icon is rendered six times, once per zone colour. NO_TRAINING's
        // colour also serves NO_ZONE in getNotification.
        workoutIconZone0 = drawableToWorkoutIcon(workoutIcon, TrainingZoneEnum.NO_TRAINING.getColor());
        workoutIconZone1 = drawableToWorkoutIcon(workoutIcon, TrainingZoneEnum.MINIMUM_EFFORT.getColor());
        workoutIconZone2 = drawableToWorkoutIcon(workoutIcon, TrainingZoneEnum.WEIGHT_CONTROL.getColor());
        workoutIconZone3 = drawableToWorkoutIcon(workoutIcon, TrainingZoneEnum.AEROBIC.getColor());
        workoutIconZone4 = drawableToWorkoutIcon(workoutIcon, TrainingZoneEnum.ANAEROBIC.getColor());
        workoutIconZone5 = drawableToWorkoutIcon(workoutIcon, TrainingZoneEnum.MAXIMUM_EFFORT.getColor());
    }

    // Draws the white workout icon over a circle in the zone color
    private static Bitmap drawableToWorkoutIcon (Drawable drawable, int zoneColor) {
        // A BitmapDrawable is returned as its own bitmap, with no circle or zone colour drawn.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        int imageSize = 256;

        Bitmap bitmap = Bitmap.createBitmap(imageSize, imageSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(zoneColor);
        // The 256 px canvas gets a filled circle of radius 128 centred on it.
        canvas.drawCircle(canvas.getWidth() / 2f, canvas.getHeight() / 2f, canvas.getWidth() / 2f, paint);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.setTint(Color.WHITE);

        // The white icon is drawn into a 144 px square inset 56 px on every side, from 56 to 200
        // on both axes.
        drawable.setBounds(56, 56, 200, 200);
        drawable.draw(canvas);

        return bitmap;
    }

    private Notification getNotification(int bpm, int percentage, TrainingZoneEnum zoneEnum, long workoutDuration) {
        Bitmap icon = null;

        // NO_ZONE and NO_TRAINING share the zone-0 icon, and every other zone has its own icon.
        switch (zoneEnum) {
            case NO_ZONE:
            case NO_TRAINING:
                icon = workoutIconZone0;
                break;
            case MINIMUM_EFFORT:
                icon = workoutIconZone1;
                break;
            case WEIGHT_CONTROL:
                icon = workoutIconZone2;
                break;
            case AEROBIC:
                icon = workoutIconZone3;
                break;
            case ANAEROBIC:
                icon = workoutIconZone4;
                break;
            case MAXIMUM_EFFORT:
                icon = workoutIconZone5;
                break;
        }

        Intent notificationIntent = new Intent(this, TrainingView.class);
        // Tapping opens TrainingView in a fresh task, clearing any existing one. The immutable
        // pending intent is rebuilt for each update.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        notificationBuilder
                .setContentTitle(getResources().getString(R.string.workout_recording_title))
                .setContentText(String.format(Locale.getDefault(), "%s - %d%% (%d bpm)", dateFormat.format(workoutDuration), percentage, bpm))
                .setSmallIcon((ContextProvider.getInstance().getApplicationContext().getPackageName().equals("fit.uptivo.uptivoapp")) ? R.drawable.ic_notification_uptivo :  R.drawable.ic_notifications)
                .setColor(ResourcesCompat.getColor(getResources(), R.color.accent_color, null))
                .setLargeIcon(icon)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setShowWhen(false);

        return notificationBuilder.build();
    }

    @Subscribe
    public void onTrainingDataChanged(TrainingDataChangedEvent trainingDataChangedEvent) {
        // The bpm value is narrowed to int for display.
        int bpm = (int)trainingDataChangedEvent.getBpm();
        int percentage = trainingDataChangedEvent.getPercentage();
        TrainingZoneEnum zoneEnum = trainingDataChangedEvent.getTrainingZone();
        long workoutDuration = trainingDataChangedEvent.getDuration();
        Notification notification = getNotification(bpm, percentage, zoneEnum, workoutDuration);
        // Notifying with the foreground id replaces the shown notification in place.
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    private void initLocationProvider () {
        createLocationRequest();
    }

    private void onNewLocation(Location location) {
        boolean isNewLocation = updateLocation(location);

        // Only locations accepted by updateLocation reach EventBus subscribers. The local
        // broadcast below carries every delivered location.
        if (isNewLocation)
            EventBus.getDefault().post(currentLocation);

        Intent intent = new Intent(ACTION_BROADCAST);
        intent.putExtra(EXTRA_LOCATION, location);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Sets the location request parameters.
     */
    @SuppressLint("RestrictedApi")
    private void createLocationRequest() {
        locationRequest = LocationRequest.create();
        // Asks for a fix about every 5000 ms at high accuracy, never faster than 2500 ms, and only
        // after at least 5 m of movement.
        locationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        locationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setSmallestDisplacement(SMALL_DISPLACEMENT_DISTANCE);
    }

    /**
     * Sets the new location if it is the first one, has no accuracy, or its
     * distance to the last location is bigger than its accuracy radius.
     * Locations with an accuracy of 50 or worse are ignored.
     *
     * @param newLocation the new location
     * @return whether the location was updated
     */
    private boolean updateLocation(Location newLocation) {
        // For example, a reported accuracy of 50 m or more is rejected, while 49 m passes to the
        // checks below.
        if (newLocation.hasAccuracy()) {
            if (newLocation.getAccuracy() >= 50)
                return false;
        }

        // The first accepted fix is always kept and stamped with the current time.
        if (currentLocation == null) {
            currentLocation = newLocation;
            currentLocation.setTime(org.joda.time.DateTime.now().getMillis());

            return true;
        }

        if (newLocation.hasAccuracy()) {
            // With an accuracy of 10 m, a fix 12 m from the current one is accepted, but one 8 m
            // away is rejected.
            if (currentLocation.distanceTo(newLocation) > newLocation.getAccuracy()) {
                currentLocation.setTime(org.joda.time.DateTime.now().getMillis());
                currentLocation = newLocation;

                return true;
            }
        } else {
            currentLocation.setTime(org.joda.time.DateTime.now().getMillis());
            currentLocation = newLocation;

            return true;
        }

        return false;
    }

    /**
     * Requests location updates from the FusedLocationApi.
     */
    @SuppressLint("MissingPermission")
    public void requestLocationUpdates() {
        Timber.tag(LOG_TAG).i("Requesting location updates");

        try {
            // Callbacks arrive on the calling thread's looper. Since onStartCommand runs on the
            // main thread, they arrive there.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
        } catch (SecurityException unlikely) {
            Timber.tag(LOG_TAG).e(unlikely, "Lost location permission. Could not request updates");
        }
    }

    /**
     * Removes location updates from the FusedLocationApi.
     */
    public void removeLocationUpdates() {
        Timber.tag(LOG_TAG).i("Removing location updates");
        try {
            // Removing the same callback object that was registered stops delivery, and a
            // permission error here is only logged.
            fusedLocationClient.removeLocationUpdates(locationCallback);
        } catch (SecurityException unlikely) {
            Timber.tag(LOG_TAG).e(unlikely, "Lost location permission. Could not remove updates.");
        }
    }
}
