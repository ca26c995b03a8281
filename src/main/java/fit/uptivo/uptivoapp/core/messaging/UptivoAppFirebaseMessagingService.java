/*
 * Turns data-only push messages into local Android notifications. onMessageReceived passes a
 * non-empty data map to createNotification. That method reads the upt_type, upt_props and
 * upt_timestamp keys, maps the type to a Messages.MessagesTypeEnum constant and calls one builder
 * per type. Each builder parses the JSON props with Gson and picks the texts, icons, channel and
 * tap target, then returns a Notification or null. Channels are built on demand by per-channel
 * getters and cached in fields, and onCreate registers eleven of the twelve up front on Android
 * 8.0 and later. A static atomic counter supplies each notify id, and several builders also use it
 * as the PendingIntent request code.
 */
package fit.uptivo.uptivoapp.core.messaging;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.icu.text.MessageFormat;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.res.ResourcesCompat;

import coil.Coil;
import coil.ImageLoader;
import coil.ImageLoaders;
import coil.request.ImageRequest;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.activities.ActivitiesView;
import fit.uptivo.uptivoapp.components.biometrics.BiometricsView;
import fit.uptivo.uptivoapp.components.bookings.BookingsView;
import fit.uptivo.uptivoapp.components.challenges.challenge.ChallengeView;
import fit.uptivo.uptivoapp.components.clubs.ClubsView;
import fit.uptivo.uptivoapp.components.dashboard.DashboardView;
import fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestView;
import fit.uptivo.uptivoapp.components.journalSummaryTab.JournalSummaryTabNotificationView;
import fit.uptivo.uptivoapp.components.notificationCenter.NotificationCenterView;
import fit.uptivo.uptivoapp.components.notificationCenter.notification.CustomNotificationView;
import fit.uptivo.uptivoapp.components.store.StoreView;
import fit.uptivo.uptivoapp.components.subscriptions.SubscriptionsView;
import fit.uptivo.uptivoapp.components.trainerAwards.TrainerAwardsNotificationView;
import fit.uptivo.uptivoapp.components.training.TrainingView;
import fit.uptivo.uptivoapp.core.PopupManager;
import fit.uptivo.uptivocommon.model.enums.CachedValues;
import fit.uptivo.uptivocommon.model.enums.UserLevelEnum;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocommon.services.firebase.UptivoFirebaseMessagingService;
import fit.uptivo.uptivocore.provider.software.CacheProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;

import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

/**
 * Calls super first in onCreate, onNewToken and onMessageReceived, so the parent messaging service
 * always does its own handling before this class adds local notifications. The channel getters are
 * public, so other code can also make sure a channel exists before posting to it.
 */
public class UptivoAppFirebaseMessagingService extends UptivoFirebaseMessagingService {

    /**
     * Log tag passed to Timber for every message this service writes, so all its output can be
     * filtered under one name.
     */
    private static final String TAG = "MessagingService";

    /**
     * Static, so it is shared by every instance of this service in the process and keeps counting
     * across messages. It starts at 0 in each new process, so ids begin again at 1 after a
     * restart. Posting with an id that is still showing replaces that notification instead of
     * adding another.
     */
    private static final AtomicInteger notificationID = new AtomicInteger(0);

    /**
     * In the shown code this id is only passed to deleteNotificationChannel during onCreate.
     * Android deletes channels by exact id, so the longer ids below that start with this text are
     * not affected.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "fit.uptivo.uptivoapp.notification";
    /**
     * Android stores a channel's user-visible settings under its id. Renaming one of these
     * constants creates a separate channel on devices that already have the old one, and the old
     * one stays in system settings unless it is deleted the way cleanupOldChannels deletes the
     * legacy id.
     */
    public static final String NEW_TRAINING_NOTIFICATION_CHANNEL_ID = "fit.uptivo.uptivoapp.notification.newTraining";
    public static final String RETURNING_ATHLETE_NOTIFICATION_CHANNEL_ID = "fit.uptivo.uptivoapp.notification.returningAthlete";
    public static final String TRAINER_AWARDS_NOTIFICATION_CHANNEL_ID = "fit.uptivo.uptivoapp.notification.trainerAwards";
    public static final String LEVEL_UPDATE_NOTIFICATION_CHANNEL_ID = "fit.uptivo.uptivoapp.notification.levelUpdate";
    public static final String CLUB_MESSAGE_NOTIFICATION_CHANNEL_ID = "fit.uptivo.uptivoapp.notification.clubMessage";
    public static final String MEASURE_EXPIRED_NOTIFICATION_CHANNEL_ID = "fit.uptivo.uptivoapp.notification.measureExpired";
    public static final String EXPIRATION_NOTIFICATION_CHANNEL_ID = "fit.uptivo.uptivoapp.notification.expiration";
    public static final String ACTIVITIES_NOTIFICATION_CHANNEL_ID = "fit.uptivo.uptivoapp.notification.activities";
    public static final String CREDITS_NOTIFICATION_CHANNEL_ID = "fit.uptivo.uptivoapp.notification.credits";
    public static final String SUBSCRIPTIONS_NOTIFICATION_CHANNEL_ID = "fit.uptivo.uptivoapp.notification.subscriptions";
    public static final String CHALLENGES_ATHLETE_NOTIFICATION_CHANNEL_ID = "fit.uptivo.uptivoapp.notification.challenges";
    public static final String LIVE_TRAINING_NOTIFICATION_CHANNEL_ID = "fit.uptivo.uptivoapp.notification.liveTraining";

    /**
     * Each channel field stays null until its getter first runs. The getter then builds, registers
     * and stores the channel, so later calls return the same object without registering it again.
     * These fields are only filled on Android 8.0 and later, because every shown caller checks the
     * SDK level first.
     */
    private NotificationChannel newTrainingNotificationChannel;
    private NotificationChannel returningAthleteNotificationChannel;
    private NotificationChannel trainerAwardsNotificationChannel;
    private NotificationChannel levelUpdateNotificationChannel;
    private NotificationChannel clubMessageNotificationChannel;
    private NotificationChannel measureExpiredNotificationChannel;
    private NotificationChannel expirationNotificationChannel;
    private NotificationChannel activitiesNotificationChannel;
    private NotificationChannel creditsNotificationChannel;
    private NotificationChannel subscriptionsNotificationChannel;
    private NotificationChannel challengesNotificationChannel;
    private NotificationChannel liveTrainingNotificationChannel;

    /**
     * Filled on first use by getNotificationManager rather than in a field initializer.
     * getSystemService needs the service's base context, which is only attached after
     * construction.
     */
    private NotificationManager notificationManager;

    /**
     * Lazy getter: the first call looks up the system NotificationManager and stores it, and later
     * calls reuse the stored instance. The channel getters, cleanupOldChannels and the final
     * notify call in createNotification all get the manager through here.
     */
    private NotificationManager getNotificationManager() {
        if (notificationManager == null)
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        return notificationManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // NotificationChannel and deleteNotificationChannel exist only from Android 8.0 (API 26).
        // Older devices skip channel work entirely, and there the builders use the channel-less
        // NotificationCompat.Builder constructor instead. The old channel is deleted before the
        // new ones are created, so a fresh process never shows both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            cleanupOldChannels();
            createChannels();
        }
    }

    @Override
    public void onNewToken(String s) {
        // Only delegates to the parent class; this subclass adds nothing to token refresh
        // handling.
        super.onNewToken(s);
    }

    /**
     * Removes the single legacy channel that the per-type channels replaced. Deleting an id that
     * was never created is harmless, so it is safe to run on every onCreate.
     */
    public void cleanupOldChannels() {
        getNotificationManager().deleteNotificationChannel(NOTIFICATION_CHANNEL_ID);
    }

    /**
     * Registers eleven channels eagerly so they appear in system settings before their first
     * message arrives. The returning-athlete channel is not in this list. It is only created when
     * createReturningAthleteNotification first asks for it.
     */
    public void createChannels() {
        getNewTrainingNotificationChannel();
        getTrainerAwardsNotificationChannel();
        getLevelUpdateNotificationChannel();
        getChallengesNotificationChannel();
        getActivitiesNotificationChannel();
        getCreditsNotificationChannel();
        getClubMessageNotificationChannel();
        getLiveTrainingNotificationChannel();
        getMeasureExpiredNotificationChannel();
        getSubscriptionsNotificationChannel();
        getExpirationNotificationChannel();
    }

    /**
     * Every channel getter follows the same pattern: build on the first call, set default
     * importance with lights, vibration, green light colour and private lockscreen visibility,
     * register, cache and return. Android keeps a registered channel's behaviour settings, so
     * changing these values in code does not alter a channel that already exists on a device.
     */
    public NotificationChannel getNewTrainingNotificationChannel() {
        if (newTrainingNotificationChannel == null) {
            newTrainingNotificationChannel = new NotificationChannel(NEW_TRAINING_NOTIFICATION_CHANNEL_ID,
                    getString(R.string.new_training_notification_channel),
                    NotificationManager.IMPORTANCE_DEFAULT);
            newTrainingNotificationChannel.enableLights(true);
            newTrainingNotificationChannel.enableVibration(true);
            newTrainingNotificationChannel.setLightColor(Color.GREEN);
            newTrainingNotificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            // Badges are turned off for the new-training, returning-athlete and challenges
            // channels; the other nine channels turn them on.
            newTrainingNotificationChannel.setShowBadge(false);
            getNotificationManager().createNotificationChannel(newTrainingNotificationChannel);
        }
        return newTrainingNotificationChannel;
    }

    /**
     * Not called from createChannels. This channel is first registered when a returning-athlete
     * message is handled, so it stays out of system settings until then.
     */
    public NotificationChannel getReturningAthleteNotificationChannel() {
        if (returningAthleteNotificationChannel == null) {
            returningAthleteNotificationChannel = new NotificationChannel(RETURNING_ATHLETE_NOTIFICATION_CHANNEL_ID,
                    getString(R.string.returning_athlete_notification_channel),
                    NotificationManager.IMPORTANCE_DEFAULT);
            returningAthleteNotificationChannel.enableLights(true);
            returningAthleteNotificationChannel.enableVibration(true);
            returningAthleteNotificationChannel.setLightColor(Color.GREEN);
            returningAthleteNotificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            returningAthleteNotificationChannel.setShowBadge(false);
            getNotificationManager().createNotificationChannel(returningAthleteNotificationChannel);
        }
        return returningAthleteNotificationChannel;
    }

    /**
     * Shared by three builders: awarded challenge, goal achieved and challenge update. The user
     * can only mute or adjust all three together.
     */
    public NotificationChannel getChallengesNotificationChannel() {
        if (challengesNotificationChannel == null) {
            challengesNotificationChannel = new NotificationChannel(CHALLENGES_ATHLETE_NOTIFICATION_CHANNEL_ID,
                    getString(R.string.challenges_notification_channel),
                    NotificationManager.IMPORTANCE_DEFAULT);
            challengesNotificationChannel.enableLights(true);
            challengesNotificationChannel.enableVibration(true);
            challengesNotificationChannel.setLightColor(Color.GREEN);
            challengesNotificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            challengesNotificationChannel.setShowBadge(false);
            getNotificationManager().createNotificationChannel(challengesNotificationChannel);
        }
        return challengesNotificationChannel;
    }

    /**
     * Used only by createTrainingAwardsNotification. It shows a badge, unlike the new-training
     * channel configured above.
     */
    public NotificationChannel getTrainerAwardsNotificationChannel() {
        if (trainerAwardsNotificationChannel == null) {
            trainerAwardsNotificationChannel = new NotificationChannel(TRAINER_AWARDS_NOTIFICATION_CHANNEL_ID,
                    getString(R.string.trainer_awards_notification_channel),
                    NotificationManager.IMPORTANCE_DEFAULT);
            trainerAwardsNotificationChannel.enableLights(true);
            trainerAwardsNotificationChannel.enableVibration(true);
            trainerAwardsNotificationChannel.setLightColor(Color.GREEN);
            trainerAwardsNotificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            trainerAwardsNotificationChannel.setShowBadge(true);
            getNotificationManager().createNotificationChannel(trainerAwardsNotificationChannel);
        }
        return trainerAwardsNotificationChannel;
    }

    public NotificationChannel getLevelUpdateNotificationChannel() {
        if (levelUpdateNotificationChannel == null) {
            levelUpdateNotificationChannel = new NotificationChannel(LEVEL_UPDATE_NOTIFICATION_CHANNEL_ID,
                    getString(R.string.level_update_notification_channel),
                    NotificationManager.IMPORTANCE_DEFAULT);
            levelUpdateNotificationChannel.enableLights(true);
            levelUpdateNotificationChannel.enableVibration(true);
            levelUpdateNotificationChannel.setLightColor(Color.GREEN);
            levelUpdateNotificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            levelUpdateNotificationChannel.setShowBadge(true);
            getNotificationManager().createNotificationChannel(levelUpdateNotificationChannel);
        }
        return levelUpdateNotificationChannel;
    }

    public NotificationChannel getClubMessageNotificationChannel() {
        if (clubMessageNotificationChannel == null) {
            clubMessageNotificationChannel = new NotificationChannel(CLUB_MESSAGE_NOTIFICATION_CHANNEL_ID,
                    getString(R.string.club_announcements_notification_channel),
                    NotificationManager.IMPORTANCE_DEFAULT);
            clubMessageNotificationChannel.enableLights(true);
            clubMessageNotificationChannel.enableVibration(true);
            clubMessageNotificationChannel.setLightColor(Color.GREEN);
            clubMessageNotificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            clubMessageNotificationChannel.setShowBadge(true);
            getNotificationManager().createNotificationChannel(clubMessageNotificationChannel);
        }
        return clubMessageNotificationChannel;
    }

    public NotificationChannel getMeasureExpiredNotificationChannel() {
        if (measureExpiredNotificationChannel == null) {
            measureExpiredNotificationChannel = new NotificationChannel(MEASURE_EXPIRED_NOTIFICATION_CHANNEL_ID,
                    getString(R.string.measure_expired_notification_channel),
                    NotificationManager.IMPORTANCE_DEFAULT);
            measureExpiredNotificationChannel.enableLights(true);
            measureExpiredNotificationChannel.enableVibration(true);
            measureExpiredNotificationChannel.setLightColor(Color.GREEN);
            measureExpiredNotificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            measureExpiredNotificationChannel.setShowBadge(true);
            getNotificationManager().createNotificationChannel(measureExpiredNotificationChannel);
        }
        return measureExpiredNotificationChannel;
    }

    public NotificationChannel getExpirationNotificationChannel() {
        if (expirationNotificationChannel == null) {
            expirationNotificationChannel = new NotificationChannel(EXPIRATION_NOTIFICATION_CHANNEL_ID,
                    getString(R.string.expiration_notification_channel),
                    NotificationManager.IMPORTANCE_DEFAULT);
            expirationNotificationChannel.enableLights(true);
            expirationNotificationChannel.enableVibration(true);
            expirationNotificationChannel.setLightColor(Color.GREEN);
            expirationNotificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            expirationNotificationChannel.setShowBadge(true);
            getNotificationManager().createNotificationChannel(expirationNotificationChannel);
        }
        return expirationNotificationChannel;
    }

    public NotificationChannel getActivitiesNotificationChannel() {
        if (activitiesNotificationChannel == null) {
            activitiesNotificationChannel = new NotificationChannel(ACTIVITIES_NOTIFICATION_CHANNEL_ID,
                    getString(R.string.activities_notification_channel),
                    NotificationManager.IMPORTANCE_DEFAULT);
            activitiesNotificationChannel.enableLights(true);
            activitiesNotificationChannel.enableVibration(true);
            activitiesNotificationChannel.setLightColor(Color.GREEN);
            activitiesNotificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            activitiesNotificationChannel.setShowBadge(true);
            getNotificationManager().createNotificationChannel(activitiesNotificationChannel);
        }
        return activitiesNotificationChannel;
    }

    public NotificationChannel getCreditsNotificationChannel() {
        if (creditsNotificationChannel == null) {
            creditsNotificationChannel = new NotificationChannel(CREDITS_NOTIFICATION_CHANNEL_ID,
                    getString(R.string.credits_notification_channel),
                    NotificationManager.IMPORTANCE_DEFAULT);
            creditsNotificationChannel.enableLights(true);
            creditsNotificationChannel.enableVibration(true);
            creditsNotificationChannel.setLightColor(Color.GREEN);
            creditsNotificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            creditsNotificationChannel.setShowBadge(true);
            getNotificationManager().createNotificationChannel(creditsNotificationChannel);
        }
        return creditsNotificationChannel;
    }

    public NotificationChannel getSubscriptionsNotificationChannel() {
        if (subscriptionsNotificationChannel == null) {
            subscriptionsNotificationChannel = new NotificationChannel(SUBSCRIPTIONS_NOTIFICATION_CHANNEL_ID,
                    getString(R.string.subscriptions_notification_channel),
                    NotificationManager.IMPORTANCE_DEFAULT);
            subscriptionsNotificationChannel.enableLights(true);
            subscriptionsNotificationChannel.enableVibration(true);
            subscriptionsNotificationChannel.setLightColor(Color.GREEN);
            subscriptionsNotificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            subscriptionsNotificationChannel.setShowBadge(true);
            getNotificationManager().createNotificationChannel(subscriptionsNotificationChannel);
        }
        return subscriptionsNotificationChannel;
    }

    public NotificationChannel getLiveTrainingNotificationChannel() {
        if (liveTrainingNotificationChannel == null) {
            liveTrainingNotificationChannel = new NotificationChannel(LIVE_TRAINING_NOTIFICATION_CHANNEL_ID,
                    getString(R.string.live_notification_channel),
                    NotificationManager.IMPORTANCE_DEFAULT);
            liveTrainingNotificationChannel.enableLights(true);
            liveTrainingNotificationChannel.enableVibration(true);
            liveTrainingNotificationChannel.setLightColor(Color.GREEN);
            liveTrainingNotificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            liveTrainingNotificationChannel.setShowBadge(true);
            getNotificationManager().createNotificationChannel(liveTrainingNotificationChannel);
        }
        return liveTrainingNotificationChannel;
    }

    /**
     * Makes the large-icon bitmap for the level-up, club-message, fitness-test, live-training and
     * goal notifications. A BitmapDrawable is returned as its own bitmap. Any other drawable, such
     * as a vector, is drawn as a white glyph centred on a filled circle of the given colour.
     */
    private static Bitmap createNotificationBitmap(Drawable icon, int color) {
        // The early return hands back the drawable's own bitmap at its own size, without the
        // coloured circle or white tint applied below.
        if (icon instanceof BitmapDrawable) {
            return ((BitmapDrawable) icon).getBitmap();
        }

        // Fixed 256×256 canvas in ARGB_8888, so the area outside the circle stays transparent.
        final int size = 256;

        final Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);

        final Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        // The centre and radius are all half the width, so the circle touches all four edges of
        // the 256-pixel square (centre 128,128, radius 128).
        canvas.drawCircle(canvas.getWidth() / 2f, canvas.getHeight() / 2f, canvas.getWidth() / 2f, paint);

        icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        // The white tint is set before drawing, so the glyph shows up against the accent-coloured
        // circle whatever colours the drawable itself uses.
        icon.setTint(Color.WHITE);

        // These final bounds are the ones used for drawing. With 50 pixels on every side of a
        // 256-pixel canvas, the glyph fills the square from 50 to 206, which is 156 pixels wide,
        // centred inside the circle.
        int padding = 50;
        icon.setBounds(padding, padding, size - padding, size - padding);

        icon.draw(canvas);
        return bitmap;
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        super.onMessageReceived(message);

        Timber.tag(TAG).d("From: %s", message.getFrom());

        Map<String, String> data = message.getData();

        // An empty data map produces no local notification; only the parent's handling runs for
        // such a message.
        if (data.size() > 0) {
            Timber.tag(TAG).d("Notification Message Data size: %s", data.size());

            createNotification(data);
        }
    }

    /**
     * Builds the notification that an athlete has come back to a club. Props give Nickname,
     * PictureUri, ClubName and LastPresence. The day count comes from the message timestamp minus
     * LastPresence. The photo is loaded synchronously as the large icon, and no content intent is
     * set, so tapping only dismisses it.
     */
    private Notification createReturningAthleteNotification(final String props, final String timestamp) {
        // Nickname, PictureUri, ClubName, LastPresence (time of last presence at the club)

        final Messages.ReturningAthlete returningAthlete = new Gson().fromJson(props, Messages.ReturningAthlete.class);

        final Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Both ISO strings are parsed by CalendarHelper into Dates, and the difference is in
        // milliseconds. LastPresence is parsed without a null check, so the payload needs it.
        long diff = CalendarHelper.convertFromIsoString(timestamp).getTime() - CalendarHelper.convertFromIsoString(returningAthlete.LastPresence).getTime();
        // TimeUnit conversion truncates. For example, a timestamp 10 days and 5 hours after
        // LastPresence gives diff 882,000,000 ms, which becomes 10 days.
        long days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

        String returningAthleteClubName = (returningAthlete.ClubName != null) ? returningAthlete.ClubName : "-";
        String returningAthleteNickname = (returningAthlete.Nickname != null) ? returningAthlete.Nickname : "-";
        // Unlike the club name and nickname, the picture URI gets no "-" fallback; it goes to the
        // Coil request as it is.
        String returningAthletePictureUri = (returningAthlete.PictureUri);

        // The short and expanded texts are built from the same resource with the same arguments
        // (nickname, club name, day count), so both show identical text.
        String notificationShortDescription = String.format(this.getResources().getString(R.string.notification_body_returning_athlete), returningAthleteNickname, returningAthleteClubName, days);
        String notificationDescription = String.format(this.getResources().getString(R.string.notification_body_returning_athlete), returningAthleteNickname, returningAthleteClubName, days);
        String notificationTitle = String.format(this.getResources().getString(R.string.notification_title_returning_athlete), returningAthleteNickname);


        NotificationCompat.Builder builder;
        // On Android 8.0+ the builder is tied to the channel id, which creates the channel if
        // needed. Older versions use the channel-less constructor, and the channel settings do not
        // apply there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = getReturningAthleteNotificationChannel();
            builder = new NotificationCompat.Builder(this, notificationChannel.getId());
        } else {
            builder = new NotificationCompat.Builder(this);
        }

        // BigTextStyle lets the full description show when the notification is expanded; the
        // content text is what the collapsed view shows.
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(notificationDescription);
        builder.setStyle(bigTextStyle);

        int smallIcon;

        // The branded small icon is used only when the running app's package name is exactly
        // fit.uptivo.uptivoapp. A build with any other application id gets the generic
        // notification icon. Every builder in this class repeats this check.
        if (ContextProvider.getInstance().getApplicationContext().getPackageName().equals("fit.uptivo.uptivoapp")) {
            smallIcon = R.drawable.ic_notification_uptivo;
        } else {
            smallIcon = R.drawable.ic_notifications;
        }

        builder.setSmallIcon(smallIcon);
        builder.setContentTitle(notificationTitle);
        builder.setContentText(notificationShortDescription);
        // The accent colour tints the small icon and header. It is read from application resources
        // through ContextProvider, so ContextProvider must already hold the application context
        // when a message arrives.
        int accentColor = ResourcesCompat.getColor(ContextProvider.getInstance().getApplicationContext().getResources(), R.color.accent_color, null);
        builder.setColor(accentColor);

        // Uses the app-wide Coil image loader, so this request shares its memory and disk caches
        // with the rest of the app.
        ImageLoader imageLoader = Coil.imageLoader(ContextProvider.getInstance().getApplicationContext());
        ImageRequest request = new ImageRequest.Builder(ContextProvider.getInstance().getApplicationContext())
                .data(returningAthletePictureUri)
                .build();

        // executeBlocking holds this thread until the image loads or the request fails, so
        // building the notification waits on the network. A failed request yields a null drawable,
        // which skips the large icon and logs an error instead of dropping the notification.
        BitmapDrawable result = (BitmapDrawable) ImageLoaders.executeBlocking(imageLoader, request).getDrawable();
        if (result != null) {
            Bitmap notificationBitmap = result.getBitmap();
            builder.setLargeIcon(notificationBitmap);
        } else {
            Timber.tag(TAG).e("Error downloading athlete image");
        }

        // The shown time is the server's message timestamp, not the time of arrival on the device.
        builder.setWhen(CalendarHelper.convertFromIsoString(timestamp).getTime());
        builder.setShowWhen(true);
        builder.setAutoCancel(true);
        builder.setSound(notificationSound);

        return builder.build();
    }

    /**
     * Builds the summary of a finished training. Props give TrainingId, Begin, Duration,
     * CaloriesTotal, Points, AvgBpmPrc, AvgBpmZone and ClubName. Tapping opens the journal summary
     * view for that training. The large icon shows the average heart-rate zone, and the shown time
     * is the training start when Begin is present.
     */
    private Notification createNewTrainingNotification(final String props, final int notificationID, final String timestamp) {
        // TrainingId, Begin (time training started), Duration, CaloriesTotal, Points, AvgBpmPrc, AvgBpmZone, ClubName

        final Messages.NewTraining newTraining = new Gson().fromJson(props, Messages.NewTraining.class);

        Intent summaryTabIntent = new Intent(this, JournalSummaryTabNotificationView.class);
        summaryTabIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // These extra keys must match the names the journal summary view reads. The id and date
        // are passed through from the payload without conversion; the heart tab shows when the
        // training has an average heart rate.
        summaryTabIntent.putExtra("UptivoId", newTraining.TrainingId);
        summaryTabIntent.putExtra("Date", newTraining.Begin);
        summaryTabIntent.putExtra("HasHeart", newTraining.AvgBpmPrc != null && newTraining.AvgBpmPrc > 0);
        // The request code is this message's notify id, so each training notification keeps its
        // own intent and extras. FLAG_ONE_SHOT lets the intent be sent only once, and
        // FLAG_IMMUTABLE stops the receiving side from changing the extras.
        PendingIntent contentIntent = PendingIntent.getActivity(this,
                notificationID,
                summaryTabIntent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);

        final Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        String newTrainingclubName = (newTraining.ClubName != null) ? newTraining.ClubName : "-";
        // Begin is formatted as day of week, date and time for the body text; without it "-" is
        // shown.
        String newTrainingDate = (newTraining.Begin != null) ? CalendarHelper.convertToDayOfWeekDateTimeFormat(newTraining.Begin) : "-";
        // Duration is parsed from a timespan string by CalendarHelper and formatted back into
        // display form. An absent duration shows as "-".
        String newTrainingDuration = (newTraining.Duration != null) ? CalendarHelper.convertToTimespan(CalendarHelper.fromTimeSpanString(newTraining.Duration)) : "-";
        // Missing heart-rate percentage, calories and points all become 0, so the format strings
        // below always get numbers.
        Integer newTrainingMaxBPMPrc = newTraining.AvgBpmPrc != null ? newTraining.AvgBpmPrc : 0;
        Integer newTrainingCaloriesTotal = (newTraining.CaloriesTotal != null) ? newTraining.CaloriesTotal : 0;
        Integer newTrainingPoints = (newTraining.Points != null) ? newTraining.Points : 0;

        // The collapsed text leaves out the date and club and shows only duration, average
        // heart-rate percentage, calories and points.
        String notificationShortDescription = String.format(this.getResources().getString(R.string.notification_short_new_training), newTrainingDuration, newTrainingMaxBPMPrc, newTrainingCaloriesTotal, newTrainingPoints);

        String notificationDescription;
        String notificationTitle;

        // The template is chosen by whether ClubName is present. With a club, the body gets six
        // arguments and the club name goes into the title. Without one, a five-argument template
        // and a fixed title are used, so the "-" fallback above never reaches the text.
        if (newTraining.ClubName != null) {
            notificationDescription = String.format(this.getResources().getString(R.string.notification_body_new_training), newTrainingDate, newTrainingclubName, newTrainingDuration, newTrainingMaxBPMPrc, newTrainingCaloriesTotal, newTrainingPoints);
            notificationTitle = String.format(this.getResources().getString(R.string.notification_title_new_training), newTrainingclubName);
        } else {
            notificationDescription = String.format(this.getString(R.string.notification_body_new_training_without_club), newTrainingDate, newTrainingDuration, newTrainingMaxBPMPrc, newTrainingCaloriesTotal, newTrainingPoints);
            notificationTitle = this.getString(R.string.your_workout_without_club);
        }

        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = getNewTrainingNotificationChannel();
            builder = new NotificationCompat.Builder(this, notificationChannel.getId());
        } else {
            builder = new NotificationCompat.Builder(this);
        }

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(notificationDescription);
        builder.setStyle(bigTextStyle);

        int smallIcon;

        if (ContextProvider.getInstance().getApplicationContext().getPackageName().equals("fit.uptivo.uptivoapp")) {
            smallIcon = R.drawable.ic_notification_uptivo;
        } else {
            smallIcon = R.drawable.ic_notifications;
        }

        builder.setSmallIcon(smallIcon);
        builder.setContentTitle(notificationTitle);
        builder.setContentText(notificationShortDescription);
        int accentColor = ResourcesCompat.getColor(ContextProvider.getInstance().getApplicationContext().getResources(), R.color.accent_color, null);
        builder.setColor(accentColor);

        int lastZone;

        // Only zones 0 through 5 have a matching drawable. A missing zone or any other value, such
        // as 6 or -1, leaves the notification without a large icon.
        if (newTraining.AvgBpmZone != null) {
            lastZone = newTraining.AvgBpmZone;
            switch (lastZone) {
                case 0:
                    Bitmap smallBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_notification_large_new_training_zone_0);
                    builder.setLargeIcon(smallBitmap);
                    break;
                case 1:
                    Bitmap mediumBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_notification_large_new_training_zone_1);
                    builder.setLargeIcon(mediumBitmap);
                    break;
                case 2:
                    Bitmap largeBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_notification_large_new_training_zone_2);
                    builder.setLargeIcon(largeBitmap);
                    break;
                case 3:
                    Bitmap xLargeBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_notification_large_new_training_zone_3);
                    builder.setLargeIcon(xLargeBitmap);
                    break;
                case 4:
                    Bitmap xxLargeBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_notification_large_new_training_zone_4);
                    builder.setLargeIcon(xxLargeBitmap);
                    break;
                case 5:
                    Bitmap xxxLargeBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_notification_large_new_training_zone_5);
                    builder.setLargeIcon(xxxLargeBitmap);
                    break;
            }
        }

        // The shown time prefers the training start. For example, a training that began an hour
        // before the push is shown at its start time, and the message timestamp is used only when
        // Begin is absent.
        if (newTraining.Begin != null) {
            builder.setWhen(CalendarHelper.convertFromIsoString(newTraining.Begin).getTime());
        } else {
            builder.setWhen(CalendarHelper.convertFromIsoString(timestamp).getTime());
        }
        builder.setShowWhen(true);
        builder.setAutoCancel(true);
        builder.setSound(notificationSound);
        builder.setContentIntent(contentIntent);

        return builder.build();
    }

    /**
     * Builds the level-up notification from Level and Change. It returns null unless Change is 0
     * and Level is positive, and in that case nothing is posted. Tapping opens the dashboard with
     * the new level passed as the LevelUpdate extra.
     */
    private Notification createLevelUpdateNotification(final String props, final int notificationID, final String timestamp) {
        // Level, Change

        final Messages.LevelUpdate levelUpdate = new Gson().fromJson(props, Messages.LevelUpdate.class);

        // Only this combination produces a notification. A message with a non-zero Change, or a
        // Level of 0 or below, returns null at the end of the method. The popup has already been
        // queued by createNotification either way.
        if (levelUpdate.Change == 0 && levelUpdate.Level > 0) {
            Intent levelUpdateIntent = new Intent(this, DashboardView.class);
            levelUpdateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            levelUpdateIntent.putExtra("LevelUpdate", levelUpdate.Level);
            // The request code is the per-message notify id, so several level-up notifications do
            // not share or overwrite each other's LevelUpdate extra. The intent is one-shot.
            PendingIntent contentIntent = PendingIntent.getActivity(this,
                    notificationID,
                    levelUpdateIntent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);

            final Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // Level is 1-based, so Level 1 reads values()[0]. A Level above the number of
            // UserLevelEnum constants is shown as its number. The check above keeps Level 0 or
            // below from reaching this line.
            String levelText = levelUpdate.Level <= UserLevelEnum.values().length
                    ? this.getResources().getString(UserLevelEnum.values()[levelUpdate.Level - 1].getLevelName())
                    : String.valueOf(levelUpdate.Level);

            // The resource names are swapped relative to their use here: the "title_level_up"
            // template becomes the body with the level text filled in, and the "short_level_up"
            // string becomes the title.
            String notificationDescription = String.format(this.getResources().getString(R.string.notification_title_level_up), levelText);
            String notificationTitle = this.getResources().getString(R.string.notification_short_level_up);

            NotificationCompat.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = getLevelUpdateNotificationChannel();
                builder = new NotificationCompat.Builder(this, notificationChannel.getId());
            } else {
                builder = new NotificationCompat.Builder(this);
            }

            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(notificationDescription);
            builder.setStyle(bigTextStyle);

            int smallIcon;

            if (ContextProvider.getInstance().getApplicationContext().getPackageName().equals("fit.uptivo.uptivoapp")) {
                smallIcon = R.drawable.ic_notification_uptivo;
            } else {
                smallIcon = R.drawable.ic_notifications;
            }

            builder.setSmallIcon(smallIcon);
            builder.setContentTitle(notificationTitle);
            builder.setContentText(notificationDescription);
            int accentColor = ResourcesCompat.getColor(ContextProvider.getInstance().getApplicationContext().getResources(), R.color.accent_color, null);
            builder.setColor(accentColor);
            // The podium drawable gets the circle-and-tint treatment from
            // createNotificationBitmap, unless it loads as a BitmapDrawable, in which case it is
            // used as it is.
            builder.setLargeIcon(createNotificationBitmap(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_podium, null), ResourcesCompat.getColor(this.getResources(), R.color.accent_color, null)));
            builder.setWhen(CalendarHelper.convertFromIsoString(timestamp).getTime());
            builder.setShowWhen(true);
            builder.setAutoCancel(true);
            builder.setSound(notificationSound);
            builder.setContentIntent(contentIntent);

            return builder.build();
        }

        // Reached only when the condition above fails. createNotification checks for null and
        // skips notify.
        return null;
    }

    /**
     * Builds the trainer-awards notification from ClubId and ClubName. Besides building the
     * notification, it stores the club id in the cache as a side effect that happens even though
     * the user has not tapped yet. Tapping opens the trainer awards view for that club.
     */
    private Notification createTrainingAwardsNotification(final String props, final int notificationID, final String timestamp) {
        // ClubId, ClubName

        final Messages.TrainingAwards trainingAwards = new Gson().fromJson(props, Messages.TrainingAwards.class);

        final Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        String trainingAwardClubName = trainingAwards.ClubName != null ? trainingAwards.ClubName : "-";

        Intent trainerTabIntent = new Intent(this, TrainerAwardsNotificationView.class);
        trainerTabIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The clubId extra carries the raw id. The same value is also written to the cache as a
        // string on the next line, so code that reads either source gets the club of the latest
        // message.
        trainerTabIntent.putExtra("clubId", trainingAwards.ClubId);

        // This write happens for every trainer-awards message, so the cached value always holds
        // the club of the most recent one, replacing any earlier value.
        CacheProvider.getInstance().set(CachedValues.TRAINER_AWARDS_NOTIFICATION, String.valueOf(trainingAwards.ClubId));

        PendingIntent contentIntent = PendingIntent.getActivity(this,
                notificationID,
                trainerTabIntent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);

        // No BigTextStyle is set here, so the fixed body text shows only in its collapsed,
        // single-line form.
        String notificationDescription = this.getResources().getString(R.string.notification_body_trainer_awards);
        String notificationTitle = String.format(this.getResources().getString(R.string.notification_title_trainer_awards), trainingAwardClubName);

        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = getTrainerAwardsNotificationChannel();
            builder = new NotificationCompat.Builder(this, notificationChannel.getId());
        } else {
            builder = new NotificationCompat.Builder(this);
        }

        int smallIcon;

        if (ContextProvider.getInstance().getApplicationContext().getPackageName().equals("fit.uptivo.uptivoapp")) {
            smallIcon = R.drawable.ic_notification_uptivo;
        } else {
            smallIcon = R.drawable.ic_notifications;
        }

        builder.setSmallIcon(smallIcon);
        builder.setContentTitle(notificationTitle);
        builder.setContentText(notificationDescription);
        int accentColor = ResourcesCompat.getColor(ContextProvider.getInstance().getApplicationContext().getResources(), R.color.accent_color, null);
        builder.setColor(accentColor);
        builder.setWhen(CalendarHelper.convertFromIsoString(timestamp).getTime());
        builder.setShowWhen(true);
        builder.setAutoCancel(true);
        builder.setSound(notificationSound);
        builder.setContentIntent(contentIntent);

        return builder.build();
    }

    /**
     * Builds the notification for a club announcement. Props give Title, Uri, NotificationId and
     * ClubName. Tapping opens the message view on top of a back stack of the training view and the
     * notification center, so pressing Back from the message goes through those screens.
     */
    private Notification createClubMessageNotification(final String props, final String timestamp) {
        // Title, Uri, NotificationId, ClubName

        final Messages.ClubMessage clubMessage = new Gson().fromJson(props, Messages.ClubMessage.class);

        final Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The club name falls back to "-", so the title template always gets a string.
        String clubMessageClubName = clubMessage.ClubName != null ? clubMessage.ClubName : "-";

        // Construir el backstack
        Intent trainingViewIntent = new Intent(this, TrainingView.class);
        Intent notificationCenterIntent = new Intent(this, NotificationCenterView.class);

        // The intents are added in back-stack order: the first one is the bottom of the stack and
        // the last added is the screen that opens, so the custom message view is shown first and
        // Back returns to the notification center, then the training view.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntent(trainingViewIntent);
        stackBuilder.addNextIntent(notificationCenterIntent);

        Intent customNotificationIntent = new Intent(this, CustomNotificationView.class);
        // The message view gets the URI, title and server notification id as extras. These come
        // from the payload unchecked and may be null.
        customNotificationIntent.putExtra("messageUri", clubMessage.Uri);
        customNotificationIntent.putExtra("messageTitle", clubMessage.Title);
        customNotificationIntent.putExtra("notificationId", clubMessage.NotificationId);
        stackBuilder.addNextIntent(customNotificationIntent);

        // The request code is this message's notification id, taken from the shared counter.
        // PendingIntent matching ignores extras, so a distinct code keeps each club notification
        // opening its own message.
        PendingIntent contentIntent = stackBuilder.getPendingIntent(notificationID.get(), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // An absent title becomes an empty string, so the body and expanded text are blank but
        // present instead of null.
        String messageTitle = clubMessage.Title != null ? clubMessage.Title : "";

        String notificationDescription = messageTitle;
        String notificationTitle = String.format(this.getResources().getString(R.string.notification_description_club_message), clubMessageClubName);

        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = getClubMessageNotificationChannel();
            builder = new NotificationCompat.Builder(this, notificationChannel.getId());
        } else {
            builder = new NotificationCompat.Builder(this);
        }

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(messageTitle);
        builder.setStyle(bigTextStyle);

        int smallIcon;

        if (ContextProvider.getInstance().getApplicationContext().getPackageName().equals("fit.uptivo.uptivoapp")) {
            smallIcon = R.drawable.ic_notification_uptivo;
        } else {
            smallIcon = R.drawable.ic_notifications;
        }

        builder.setSmallIcon(smallIcon);
        builder.setContentTitle(notificationTitle);
        builder.setContentText(notificationDescription);
        int accentColor = ResourcesCompat.getColor(ContextProvider.getInstance().getApplicationContext().getResources(), R.color.accent_color, null);
        builder.setColor(accentColor);
        // The megaphone drawable gets the same circle-and-tint treatment as the other built-in
        // large icons.
        builder.setLargeIcon(createNotificationBitmap(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_megaphone, null), ResourcesCompat.getColor(this.getResources(), R.color.accent_color, null)));
        builder.setWhen(CalendarHelper.convertFromIsoString(timestamp).getTime());
        builder.setShowWhen(true);
        builder.setAutoCancel(true);
        builder.setSound(notificationSound);

        builder.setContentIntent(contentIntent);

        return builder.build();
    }

    /**
     * Builds a reminder to take a fitness test when a tracked measure has expired. Props give
     * UserMetricName and LastMetricUtc. Only metric names starting with "UptivoYMCAStep" produce a
     * notification, which opens the fitness test over the training and biometrics views. Any other
     * metric is logged and returns null.
     */
    private Notification createMeasureExpiredNotification(final String props, final String timestamp) {
        // UserMetricName, LastMetricUtc

        final Messages.UserMeasureExpired userMeasureExpired = new Gson().fromJson(props, Messages.UserMeasureExpired.class);

        // UserMetricName is dereferenced without a null check, so the payload must include it. The
        // match is case-sensitive and checks only the prefix.
        if (userMeasureExpired.UserMetricName.startsWith("UptivoYMCAStep")) {
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            Intent trainingViewIntent = new Intent(this, TrainingView.class);
            stackBuilder.addNextIntent(trainingViewIntent);

            Intent biometricsIntent = new Intent(this, BiometricsView.class);
            stackBuilder.addNextIntent(biometricsIntent);

            Intent testIntent = new Intent(this, FitnessTestView.class);
            testIntent.putExtra("byNotification", true);
            stackBuilder.addNextIntent(testIntent);

            // Request code 0 with FLAG_UPDATE_CURRENT means every fitness-test notification shares
            // one PendingIntent. That does no harm because the stack and its byNotification extra
            // are the same for every message.
            PendingIntent contentIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            final Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            String notificationDescription;
            String notificationTitle;

            // An absent or empty LastMetricUtc means no earlier test is on record, so the
            // first-test text is used; any other value gives the old-test text. The title is the
            // same in both branches.
            if (userMeasureExpired.LastMetricUtc == null || userMeasureExpired.LastMetricUtc.isEmpty()) {
                notificationDescription = this.getResources().getString(R.string.first_fitness_test);
                notificationTitle = this.getResources().getString(R.string.fitness_test);
            } else {
                notificationDescription = this.getResources().getString(R.string.old_fitness_test);
                notificationTitle = this.getResources().getString(R.string.fitness_test);
            }

            NotificationCompat.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = getMeasureExpiredNotificationChannel();
                builder = new NotificationCompat.Builder(this, notificationChannel.getId());
            } else {
                builder = new NotificationCompat.Builder(this);
            }

            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(notificationDescription);
            builder.setStyle(bigTextStyle);

            int smallIcon;

            if (ContextProvider.getInstance().getApplicationContext().getPackageName().equals("fit.uptivo.uptivoapp")) {
                smallIcon = R.drawable.ic_notification_uptivo;
            } else {
                smallIcon = R.drawable.ic_notifications;
            }

            builder.setSmallIcon(smallIcon);
            builder.setContentTitle(notificationTitle);
            builder.setContentText(notificationDescription);
            int accentColor = ResourcesCompat.getColor(ContextProvider.getInstance().getApplicationContext().getResources(), R.color.accent_color, null);
            builder.setColor(accentColor);
            builder.setLargeIcon(createNotificationBitmap(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_fitness_test, null), ResourcesCompat.getColor(this.getResources(), R.color.accent_color, null)));
            builder.setWhen(CalendarHelper.convertFromIsoString(timestamp).getTime());
            builder.setShowWhen(true);
            builder.setAutoCancel(true);
            builder.setSound(notificationSound);
            builder.setContentIntent(contentIntent);
            return builder.build();
        } else {
            Timber.tag(TAG).d("Unknown measure expiration props :%s", props);
        }

        return null;
    }

    /**
     * Builds the notification that someone joined or left a class. Props give ClassName,
     * ActorName, SubOp and ClubName. Tapping opens the bookings view over the training view; there
     * is no per-message extra.
     */
    private Notification createActivitySubscriptionNotification(String props, String timestamp) {
        // ClassName, ActorName, SubOp, ClubName

        final Messages.ActivitySubscription activitySubscription = new Gson().fromJson(props, Messages.ActivitySubscription.class);

        Intent trainingViewIntent = new Intent(this, TrainingView.class);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntent(trainingViewIntent);

        // The variable name is reused from the club-message builder, but this intent targets the
        // bookings view, not a custom notification view.
        Intent customNotificationIntent = new Intent(this, BookingsView.class);
        stackBuilder.addNextIntent(customNotificationIntent);

        PendingIntent contentIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        final Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        String description;

        // SubOp is read as a boolean: true uses the subscribed template and false the unsubscribed
        // one. Both templates take the actor name first and the class name second.
        if (activitySubscription.SubOp) {
            description = String.format(this.getString(R.string.notification_body_subscribed_to), activitySubscription.ActorName, activitySubscription.ClassName);
        } else {
            description = String.format(this.getString(R.string.notification_body_unsubscribed_from), activitySubscription.ActorName, activitySubscription.ClassName);
        }

        // The title is the club name, " - ", and the localized activities label. For example,
        // ClubName "Downtown" gives "Downtown - " followed by that label.
        String notificationTitle = activitySubscription.ClubName;
        notificationTitle += " - ";
        notificationTitle += this.getResources().getString(R.string.activities);

        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = getActivitiesNotificationChannel();
            builder = new NotificationCompat.Builder(this, notificationChannel.getId());
        } else {
            builder = new NotificationCompat.Builder(this);
        }

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(description);
        builder.setStyle(bigTextStyle);

        int smallIcon;

        if (ContextProvider.getInstance().getApplicationContext().getPackageName().equals("fit.uptivo.uptivoapp")) {
            smallIcon = R.drawable.ic_notification_uptivo;
        } else {
            smallIcon = R.drawable.ic_notifications;
        }

        builder.setSmallIcon(smallIcon);
        builder.setContentTitle(notificationTitle);
        builder.setContentText(description);
        int accentColor = ResourcesCompat.getColor(ContextProvider.getInstance().getApplicationContext().getResources(), R.color.accent_color, null);
        builder.setColor(accentColor);
        builder.setWhen(CalendarHelper.convertFromIsoString(timestamp).getTime());
        builder.setShowWhen(true);
        builder.setAutoCancel(true);
        builder.setSound(notificationSound);
        builder.setContentIntent(contentIntent);

        return builder.build();
    }

    /**
     * Builds the notification that credits were added or removed at a club. Props give Credits,
     * ClubName and ClubId. Tapping opens the store for that club over the activities view.
     */
    private Notification createCreditsOperationNotification(String props, String timestamp) {
        // Credits, ClubName, ClubId

        final Messages.CreditsOperation creditOperation = new Gson().fromJson(props, Messages.CreditsOperation.class);

        Intent activitiesView = new Intent(this, ActivitiesView.class);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntent(activitiesView);

        Intent storeIntent = new Intent(this, StoreView.class);
        storeIntent.putExtra("clubId", creditOperation.ClubId);
        stackBuilder.addNextIntent(storeIntent);

        // Request code 0 with FLAG_UPDATE_CURRENT makes all credits notifications share one
        // PendingIntent. The clubId extra from the latest message replaces the earlier ones, so
        // tapping an older credits notification opens the store of the most recent club.
        PendingIntent contentIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        final Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        String description;

        // The sign picks the template, and the removed case shows the absolute value. Credits 5
        // gives the added text with 5, and -3 gives the removed text with 3. Zero counts as added.
        if (creditOperation.Credits >= 0) {
            description = String.format(Locale.getDefault(), this.getString(R.string.notification_body_credits_added),
                    creditOperation.Credits);
        } else {
            description = String.format(Locale.getDefault(), this.getString(R.string.notification_body_credits_removed),
                    Math.abs(creditOperation.Credits));
        }

        String notificationTitle = creditOperation.ClubName;
        notificationTitle += " - ";
        notificationTitle += this.getResources().getString(R.string.credits);

        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = getCreditsNotificationChannel();
            builder = new NotificationCompat.Builder(this, notificationChannel.getId());
        } else {
            builder = new NotificationCompat.Builder(this);
        }

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(description);
        builder.setStyle(bigTextStyle);

        int smallIcon;

        if (ContextProvider.getInstance().getApplicationContext().getPackageName().equals("fit.uptivo.uptivoapp")) {
            smallIcon = R.drawable.ic_notification_uptivo;
        } else {
            smallIcon = R.drawable.ic_notifications;
        }

        builder.setSmallIcon(smallIcon);
        builder.setContentTitle(notificationTitle);
        builder.setContentText(description);
        int accentColor = ResourcesCompat.getColor(ContextProvider.getInstance().getApplicationContext().getResources(), R.color.accent_color, null);
        builder.setColor(accentColor);
        builder.setWhen(CalendarHelper.convertFromIsoString(timestamp).getTime());
        builder.setShowWhen(true);
        builder.setAutoCancel(true);
        builder.setSound(notificationSound);
        builder.setContentIntent(contentIntent);

        return builder.build();
    }

    /**
     * Builds the notification about a subscription change. Props give ClubId, ClubName,
     * SubscriptionName, UserSubOp, and when relevant ExpirationDate and AvailableActivities. The
     * operation picks a localized body, and tapping opens the club's subscriptions view over the
     * clubs view.
     */
    private Notification createUserSubscriptionOperationNotification(String props, String timestamp) {
        // ClubId, ClubName, SubscriptionName, UserSubOp, ExpirationDate (if applicable), AvailableActivities (if applicable)

        final Messages.UserSubscriptionOperation userSubscriptionOperation = new Gson().fromJson(props, Messages.UserSubscriptionOperation.class);

        Intent clubsView = new Intent(this, ClubsView.class);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntent(clubsView);

        Intent subscriptionsIntent = new Intent(this, SubscriptionsView.class);
        subscriptionsIntent.putExtra("clubId", userSubscriptionOperation.ClubId);
        stackBuilder.addNextIntent(subscriptionsIntent);

        // Request code 0 with FLAG_UPDATE_CURRENT makes all subscription
        // notifications share one PendingIntent. The clubId extra of the latest message replaces
        // the one from earlier messages.
        PendingIntent contentIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        final Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The fallback body is the raw operation and subscription name. For example, UserSubOp
        // "Renew" with "Gold" shows "Renew Gold". It is kept for any operation not matched below,
        // and for matched Expiring or Expired messages that fit none of their inner cases.
        String description = userSubscriptionOperation.UserSubOp + " " + userSubscriptionOperation.SubscriptionName;

        String notificationTitle = userSubscriptionOperation.ClubName;
        notificationTitle += " - ";
        notificationTitle += this.getString(R.string.subscription);

        // Operations are matched case-insensitively, so "suspend" and "SUSPEND" both count as
        // Suspend. UserSubOp is dereferenced here, so the payload must include it.
        if (userSubscriptionOperation.UserSubOp.equalsIgnoreCase("Suspend")) {
            description = String.format(Locale.getDefault(), this.getString(R.string.notification_body_subscription_suspended),
                    userSubscriptionOperation.SubscriptionName);
        } else if (userSubscriptionOperation.UserSubOp.equalsIgnoreCase("UserAdd")) {
            description = String.format(Locale.getDefault(), this.getString(R.string.notification_body_subscription_added),
                    userSubscriptionOperation.SubscriptionName);
        } else if (userSubscriptionOperation.UserSubOp.equalsIgnoreCase("Expiring")) {
            // For Expiring, a date takes priority: it is parsed and shown in short form. Without a
            // date, only AvailableActivities equal to 1 gives the one-ticket text. A count of 2,
            // for example, keeps the raw fallback body.
            if (userSubscriptionOperation.ExpirationDate != null) {
                Date expirationDate = CalendarHelper.convertFromIsoString(userSubscriptionOperation.ExpirationDate);
                description = String.format(Locale.getDefault(), this.getString(R.string.notification_subscription_will_expire),
                        userSubscriptionOperation.SubscriptionName, fit.uptivo.uptivocommon.utils.CalendarHelper.parseShortDate(expirationDate));
            } else if (userSubscriptionOperation.AvailableActivities != null &&
                    userSubscriptionOperation.AvailableActivities == 1) {
                description = String.format(Locale.getDefault(), this.getString(R.string.notification_one_ticket_remaining),
                        userSubscriptionOperation.SubscriptionName);
            }
        } else if (userSubscriptionOperation.UserSubOp.equalsIgnoreCase("Expired")) {
            // For Expired, any non-null date gives the expired text without showing the date.
            // Without a date, only an AvailableActivities count of 0 gives the no-more-tickets
            // text.
            if (userSubscriptionOperation.ExpirationDate != null) {
                description = String.format(Locale.getDefault(), this.getString(R.string.notification_subscription_has_expired),
                        userSubscriptionOperation.SubscriptionName);
            } else if (userSubscriptionOperation.AvailableActivities != null &&
                    userSubscriptionOperation.AvailableActivities == 0) {
                description = String.format(Locale.getDefault(), this.getString(R.string.notification_no_more_tickets),
                        userSubscriptionOperation.SubscriptionName);
            }
        }

        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = getSubscriptionsNotificationChannel();
            builder = new NotificationCompat.Builder(this, notificationChannel.getId());
        } else {
            builder = new NotificationCompat.Builder(this);
        }

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(description);
        builder.setStyle(bigTextStyle);

        int smallIcon;

        if (ContextProvider.getInstance().getApplicationContext().getPackageName().equals("fit.uptivo.uptivoapp")) {
            smallIcon = R.drawable.ic_notification_uptivo;
        } else {
            smallIcon = R.drawable.ic_notifications;
        }

        builder.setSmallIcon(smallIcon);
        builder.setContentTitle(notificationTitle);
        builder.setContentText(description);
        int accentColor = ResourcesCompat.getColor(ContextProvider.getInstance().getApplicationContext().getResources(), R.color.accent_color, null);
        builder.setColor(accentColor);
        builder.setWhen(CalendarHelper.convertFromIsoString(timestamp).getTime());
        builder.setShowWhen(true);
        builder.setAutoCancel(true);
        builder.setSound(notificationSound);
        builder.setContentIntent(contentIntent);

        return builder.build();
    }

    /**
     * Builds the notification that a live training has started. Props give Title, TrainerNickname
     * and ClubName. Tapping opens the bookings view over the training view through a PendingIntent
     * shared with the class-subscription notifications' matching stack.
     */
    private Notification createLiveTrainingStartedNotification(String props, String timestamp) {
        // Title, TrainerNickname, ClubName

        final Messages.LiveTrainingStarted liveTestingStarted = new Gson().fromJson(props, Messages.LiveTrainingStarted.class);

        Intent trainingViewIntent = new Intent(this, TrainingView.class);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntent(trainingViewIntent);

        // The bookings view is the target even though the variable is called testIntent. Together
        // with request code 0, this makes the stack the same as in
        // createActivitySubscriptionNotification, so both share one PendingIntent.
        Intent testIntent = new Intent(this, BookingsView.class);
        stackBuilder.addNextIntent(testIntent);

        PendingIntent contentIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        final Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The template receives the training title first and the trainer nickname second.
        String description = String.format(this.getString(R.string.notification_body_live_training_started),
                liveTestingStarted.Title, liveTestingStarted.TrainerNickname);

        String notificationTitle = liveTestingStarted.ClubName;
        notificationTitle += " - ";
        notificationTitle += this.getResources().getString(R.string.live_training);

        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = getLiveTrainingNotificationChannel();
            builder = new NotificationCompat.Builder(this, notificationChannel.getId());
        } else {
            builder = new NotificationCompat.Builder(this);
        }

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(description);
        builder.setStyle(bigTextStyle);

        int smallIcon;

        if (ContextProvider.getInstance().getApplicationContext().getPackageName().equals("fit.uptivo.uptivoapp")) {
            smallIcon = R.drawable.ic_notification_uptivo;
        } else {
            smallIcon = R.drawable.ic_notifications;
        }

        builder.setSmallIcon(smallIcon);
        builder.setContentTitle(notificationTitle);
        builder.setContentText(description);
        int accentColor = ResourcesCompat.getColor(ContextProvider.getInstance().getApplicationContext().getResources(), R.color.accent_color, null);
        builder.setColor(accentColor);
        builder.setLargeIcon(createNotificationBitmap(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_live_training, null), ResourcesCompat.getColor(this.getResources(), R.color.accent_color, null)));
        builder.setWhen(CalendarHelper.convertFromIsoString(timestamp).getTime());
        builder.setShowWhen(true);
        builder.setAutoCancel(true);
        builder.setSound(notificationSound);
        builder.setContentIntent(contentIntent);
        return builder.build();
    }

    /**
     * Builds the notification for a challenge trophy. Props give ChallengeName, ClubName,
     * BadgePictureUri, Rank and RankPrc. The expanded text adds the placement, the collapsed text
     * only names the challenge, and the badge image is loaded synchronously as the large icon.
     * Tapping opens the training view.
     */
    private Notification createAwardedChallengeNotification(String props, String timestamp) {
        // ChallengeName, ClubName, BadgePictureUri, Rank, RankPrc

        final Messages.AwardedChallenge awardedChallenge = new Gson().fromJson(props, Messages.AwardedChallenge.class);

        Intent trainingViewIntent = new Intent(this, TrainingView.class);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntent(trainingViewIntent);

        PendingIntent contentIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        final Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The club name falls back to an empty string here, not "-", so the title can leave out
        // the club prefix entirely below.
        String awardedChallengeClubName = (awardedChallenge.ClubName != null) ? awardedChallenge.ClubName : "";
        String awardedChallengePictureUri = (awardedChallenge.BadgePictureUri);

        String description = String.format(this.getString(R.string.notification_description_challenge_awared), awardedChallenge.ChallengeName);

        description += " " + this.getString(R.string.notification_description_challenge_awarded_position);

        description += " ";

        // A positive percentage takes priority and is shown as a top-percent placement. Otherwise
        // the absolute rank is turned into an ordinal. For example, RankPrc 10 shows the top-10
        // text, while RankPrc 0 with Rank 3 shows "3rd" in an English locale.
        if (awardedChallenge.RankPrc != null && awardedChallenge.RankPrc > 0)
            description += String.format(Locale.getDefault(), this.getString(R.string.top_rankprc), awardedChallenge.RankPrc);
        else
            description += getNumberOrdinal(awardedChallenge.Rank);

        String notificationTitle = "";

        // The " - " separator is added only with a club, so an empty club gives just the
        // trophy-won title.
        if (!awardedChallengeClubName.isEmpty()) {
            notificationTitle += awardedChallengeClubName;
            notificationTitle += " - ";
        }

        notificationTitle += this.getString(R.string.trophy_won);

        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = getChallengesNotificationChannel();
            builder = new NotificationCompat.Builder(this, notificationChannel.getId());
        } else {
            builder = new NotificationCompat.Builder(this);
        }

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(description);
        builder.setStyle(bigTextStyle);

        int smallIcon;

        if (ContextProvider.getInstance().getApplicationContext().getPackageName().equals("fit.uptivo.uptivoapp")) {
            smallIcon = R.drawable.ic_notification_uptivo;
        } else {
            smallIcon = R.drawable.ic_notifications;
        }

        builder.setSmallIcon(smallIcon);
        builder.setContentTitle(notificationTitle);
        // The collapsed view shows only the first sentence with the challenge name, while the
        // BigTextStyle above holds the full text with the placement.
        builder.setContentText(String.format(this.getString(R.string.notification_description_challenge_awared), awardedChallenge.ChallengeName));
        int accentColor = ResourcesCompat.getColor(ContextProvider.getInstance().getApplicationContext().getResources(), R.color.accent_color, null);
        builder.setColor(accentColor);

        ImageLoader imageLoader = Coil.imageLoader(ContextProvider.getInstance().getApplicationContext());
        ImageRequest request = new ImageRequest.Builder(ContextProvider.getInstance().getApplicationContext())
                .data(awardedChallengePictureUri)
                .build();

        // Loads the badge synchronously like the athlete photo. A failed load leaves no large icon
        // and logs an error, and the notification is still built.
        BitmapDrawable result = (BitmapDrawable) ImageLoaders.executeBlocking(imageLoader, request).getDrawable();
        if (result != null) {
            Bitmap notificationBitmap = result.getBitmap();
            builder.setLargeIcon(notificationBitmap);
        } else {
            Timber.tag(TAG).e("Error downloading award image");
        }

        builder.setWhen(CalendarHelper.convertFromIsoString(timestamp).getTime());
        builder.setShowWhen(true);
        builder.setAutoCancel(true);
        builder.setSound(notificationSound);
        builder.setContentIntent(contentIntent);

        return builder.build();
    }

    /**
     * Builds the notification for reaching a challenge goal step. Props give ChallengeName,
     * ClubName, Goal, BadgePictureUri, BadgeAssigned and UserTotals. Assigning a badge also queues
     * a popup with the raw props and changes both the text and the icon. The type string is passed
     * in only so the popup can be filed under it.
     */
    private Notification createGoalAchievedNotification(String messageType, String props, String timestamp) {
        // ChallengeName, ClubName, Goal, BadgePictureUri, BadgeAssigned, UserTotals

        final Messages.GoalAchieved goalChallenge = new Gson().fromJson(props, Messages.GoalAchieved.class);

        // The popup is queued only when a badge was assigned. It happens before any text is built,
        // so it is queued even if building the notification fails later on.
        if (goalChallenge.BadgeAssigned) {
            PopupManager.getInstance().addPopup(messageType, props);
        }

        Intent trainingViewIntent = new Intent(this, TrainingView.class);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntent(trainingViewIntent);

        PendingIntent contentIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        final Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        String goalChallengeClubName = (goalChallenge.ClubName != null) ? goalChallenge.ClubName : "";
        String goalChallengePictureUri = (goalChallenge.BadgePictureUri);

        String goal = "";

        // The first goal field greater than zero, in this fixed order, decides which total is
        // shown. For example, Calories 0 and Distance 10 shows the distance text filled with
        // UserTotals.Distance, and later fields are ignored. If no field is positive, goal stays
        // empty. Otherwise it starts with a space, ready to append.
        if (goalChallenge.Goal.Calories > 0)
            goal += " " + String.format(Locale.getDefault(), this.getString(R.string.goal_with_calories), goalChallenge.UserTotals.Calories);
        else if (goalChallenge.Goal.Distance > 0)
            goal += " " + String.format(Locale.getDefault(), this.getString(R.string.goal_with_distance), goalChallenge.UserTotals.Distance);
        else if (goalChallenge.Goal.Points > 0)
            goal += " " + String.format(Locale.getDefault(), this.getString(R.string.goal_with_points), goalChallenge.UserTotals.Points);
        else if (goalChallenge.Goal.TargetZoneSecs > 0)
            goal += " " + String.format(Locale.getDefault(), this.getString(R.string.goal_with_tz_secs), goalChallenge.UserTotals.TargetZoneSecs);
        else if (goalChallenge.Goal.Trainings > 0)
            goal += " " + String.format(Locale.getDefault(), this.getString(R.string.goal_with_trainings), goalChallenge.UserTotals.Trainings);
        else if (goalChallenge.Goal.ValidZonesPoints > 0)
            goal += " " + String.format(Locale.getDefault(), this.getString(R.string.goal_with_valid_zones_points), goalChallenge.UserTotals.ValidZonesPoints);
        else if (goalChallenge.Goal.TrainingSecs > 0)
            goal += " " + String.format(Locale.getDefault(), this.getString(R.string.goal_with_training_secs), goalChallenge.UserTotals.TrainingSecs);
        else if (goalChallenge.Goal.ValidZonesSecs > 0)
            goal += " " + String.format(Locale.getDefault(), this.getString(R.string.goal_with_valid_zone_secs), goalChallenge.UserTotals.ValidZonesSecs);

        String description;
        String shortDescription;

        // With a badge, the collapsed text is the awarded sentence and the expanded text adds the
        // level reached. Without a badge, the collapsed text is the goal-reached sentence and the
        // expanded text adds the keep-up line.
        if (goalChallenge.BadgeAssigned) {
            description = String.format(this.getString(R.string.notification_description_goal_challenge_awarded), goalChallenge.ChallengeName);
            shortDescription = description;

            // GoalStep is zero-based, so one is added for display; GoalStep 0 is shown as level 1.
            description += " " + String.format(Locale.getDefault(), this.getString(R.string.notification_description_level_reached),
                    goalChallenge.Goal.GoalStep + 1, goal);
        } else {
            description = String.format(Locale.getDefault(), this.getString(R.string.notification_description_goal_reached),
                    goalChallenge.Goal.GoalStep + 1, goalChallenge.ChallengeName, goal);
            shortDescription = description;

            description += " " + this.getString(R.string.notification_description_keep_up);
        }

        String notificationTitle = "";

        if (!goalChallengeClubName.isEmpty()) {
            notificationTitle += goalChallengeClubName;
            notificationTitle += " - ";
        }

        notificationTitle += this.getString(R.string.notification_title_goal_reached);

        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = getChallengesNotificationChannel();
            builder = new NotificationCompat.Builder(this, notificationChannel.getId());
        } else {
            builder = new NotificationCompat.Builder(this);
        }

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(description);
        builder.setStyle(bigTextStyle);

        int smallIcon;

        if (ContextProvider.getInstance().getApplicationContext().getPackageName().equals("fit.uptivo.uptivoapp")) {
            smallIcon = R.drawable.ic_notification_uptivo;
        } else {
            smallIcon = R.drawable.ic_notifications;
        }

        builder.setSmallIcon(smallIcon);
        builder.setContentTitle(notificationTitle);
        builder.setContentText(shortDescription);
        int accentColor = ResourcesCompat.getColor(ContextProvider.getInstance().getApplicationContext().getResources(), R.color.accent_color, null);
        builder.setColor(accentColor);

        // A badge uses the downloaded badge picture. Without a badge, the star drawable goes
        // through createNotificationBitmap, so that branch never waits on the network.
        if (goalChallenge.BadgeAssigned) {
            ImageLoader imageLoader = Coil.imageLoader(ContextProvider.getInstance().getApplicationContext());
            ImageRequest request = new ImageRequest.Builder(ContextProvider.getInstance().getApplicationContext())
                    .data(goalChallengePictureUri)
                    .build();

            BitmapDrawable result = (BitmapDrawable) ImageLoaders.executeBlocking(imageLoader, request).getDrawable();
            if (result != null) {
                Bitmap notificationBitmap = result.getBitmap();
                builder.setLargeIcon(notificationBitmap);
            } else {
                Timber.tag(TAG).e("Error downloading award image");
            }
        } else {
            builder.setLargeIcon(createNotificationBitmap(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_badge_star, null), ResourcesCompat.getColor(this.getResources(), R.color.accent_color, null)));
        }

        builder.setWhen(CalendarHelper.convertFromIsoString(timestamp).getTime());
        builder.setShowWhen(true);
        builder.setAutoCancel(true);
        builder.setSound(notificationSound);
        builder.setContentIntent(contentIntent);

        return builder.build();
    }

    /**
     * Builds the notification that a membership or medical certificate has expired or is about to.
     * Props give ClubName, Description, ExpirationType, Expired and ExpirationDate. A known type
     * replaces the server description with a localized sentence, and no content intent is set.
     */
    private Notification createExpirationNotification(String props, String timestamp) {
        // ClubName, Description, ExpirationType (MedicalCertificate or Membership), Expired, ExpirationDate

        final Messages.Expiration expiration = new Gson().fromJson(props, Messages.Expiration.class);

        final Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        String expirationClubName = (expiration.ClubName != null) ? expiration.ClubName : "";

        String expirationDescription = (expiration.Description != null) ? expiration.Description : "";
        // The title is the club name followed by " - Expiration". With no club name it becomes " -
        // Expiration".
        String expirationTitle = expirationClubName + " - " + "Expiration";

        // Types are matched case-insensitively. Any other ExpirationType keeps the server-provided
        // Description, or an empty body if that is absent. ExpirationType itself is dereferenced,
        // so the payload needs it.
        if (expiration.ExpirationType.equalsIgnoreCase("Membership")) {
            if (expiration.Expired)
                expirationDescription = this.getString(R.string.notification_membership_expired);
            else
                expirationDescription = String.format(Locale.getDefault(), this.getString(R.string.notification_membership_expiring),
                        fit.uptivo.uptivocommon.utils.CalendarHelper.parseShortDate(CalendarHelper.convertFromIsoString(expiration.ExpirationDate)));
        } else if (expiration.ExpirationType.equalsIgnoreCase("MedicalCertificate")) {
            // For both types, an item that has already expired uses a fixed sentence. A coming
            // expiry parses ExpirationDate and shows it in short date form, so the payload needs
            // that date when Expired is false.
            if (expiration.Expired)
                expirationDescription = this.getString(R.string.notification_medical_cert_expired);
            else
                expirationDescription = String.format(Locale.getDefault(), this.getString(R.string.notification_medical_cert_expiring),
                        fit.uptivo.uptivocommon.utils.CalendarHelper.parseShortDate(CalendarHelper.convertFromIsoString(expiration.ExpirationDate)));
        }

        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = getExpirationNotificationChannel();
            builder = new NotificationCompat.Builder(this, notificationChannel.getId());
        } else {
            builder = new NotificationCompat.Builder(this);
        }

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(expirationDescription);
        builder.setStyle(bigTextStyle);

        int smallIcon;

        if (ContextProvider.getInstance().getApplicationContext().getPackageName().equals("fit.uptivo.uptivoapp")) {
            smallIcon = R.drawable.ic_notification_uptivo;
        } else {
            smallIcon = R.drawable.ic_notifications;
        }

        builder.setSmallIcon(smallIcon);
        builder.setContentTitle(expirationTitle);
        builder.setContentText(expirationDescription);
        int accentColor = ResourcesCompat.getColor(ContextProvider.getInstance().getApplicationContext().getResources(), R.color.accent_color, null);
        builder.setColor(accentColor);
        // Unlike most builders, this one calls no setContentIntent. With auto-cancel set, tapping
        // only dismisses the notification.
        builder.setWhen(CalendarHelper.convertFromIsoString(timestamp).getTime());
        builder.setShowWhen(true);
        builder.setAutoCancel(true);
        builder.setSound(notificationSound);
        return builder.build();
    }

    /**
     * Builds the notification that a challenge started, was canceled or changed otherwise. Props
     * give ChallengeName, ClubName, ChallengeOp and TrainingChallengeId. Tapping opens that
     * challenge's view directly, with no back stack below it.
     */
    private Notification createChallengeUpdateNotification(String props, String timestamp) {
        // ChallengeName, ClubName, ChallengeOp, TrainingChallengeId

        final Messages.ChallengeUpdate challengeUpdate = new Gson().fromJson(props, Messages.ChallengeUpdate.class);

        // The challengeId and challengeName extras are what identify the challenge to open. This
        // is why the PendingIntent below must not be shared between challenge notifications.
        Intent trainingViewIntent = new Intent(this, ChallengeView.class);
        trainingViewIntent.putExtra("challengeId", challengeUpdate.TrainingChallengeId);
        trainingViewIntent.putExtra("challengeName", challengeUpdate.ChallengeName);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntent(trainingViewIntent);

        // This reads the shared counter, which createNotification has just incremented for this
        // message. Each challenge update therefore gets its own request code, and
        // FLAG_UPDATE_CURRENT does not overwrite another challenge's extras.
        PendingIntent contentIntent = stackBuilder.getPendingIntent(notificationID.get(), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        final Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The fallback body is the raw operation and name, for example "Ended Spring Run", and it
        // stays for any operation other than Started or Canceled.
        String description = challengeUpdate.ChallengeOp + " " + challengeUpdate.ChallengeName;

        String notificationTitle = challengeUpdate.ClubName;
        notificationTitle += " - ";
        notificationTitle += this.getResources().getString(R.string.challenges);

        // Both Started and Canceled are matched case-insensitively, and each fills a localized
        // template with the challenge name. ChallengeOp is dereferenced, so the payload needs it.
        if (challengeUpdate.ChallengeOp.equalsIgnoreCase("Started")) {
            description = String.format(Locale.getDefault(), this.getString(R.string.notification_description_challenge_started),
                    challengeUpdate.ChallengeName);
        } else if (challengeUpdate.ChallengeOp.equalsIgnoreCase("Canceled")) {
            description = String.format(Locale.getDefault(), this.getString(R.string.notification_description_challenge_canceled),
                    challengeUpdate.ChallengeName);
        }

        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = getChallengesNotificationChannel();
            builder = new NotificationCompat.Builder(this, notificationChannel.getId());
        } else {
            builder = new NotificationCompat.Builder(this);
        }

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(description);
        builder.setStyle(bigTextStyle);

        int smallIcon;

        if (ContextProvider.getInstance().getApplicationContext().getPackageName().equals("fit.uptivo.uptivoapp")) {
            smallIcon = R.drawable.ic_notification_uptivo;
        } else {
            smallIcon = R.drawable.ic_notifications;
        }

        builder.setSmallIcon(smallIcon);
        builder.setContentTitle(notificationTitle);
        builder.setContentText(description);
        int accentColor = ResourcesCompat.getColor(ContextProvider.getInstance().getApplicationContext().getResources(), R.color.accent_color, null);
        builder.setColor(accentColor);
        builder.setWhen(CalendarHelper.convertFromIsoString(timestamp).getTime());
        builder.setShowWhen(true);
        builder.setAutoCancel(true);
        builder.setSound(notificationSound);
        builder.setContentIntent(contentIntent);
        return builder.build();
    }

    /**
     * Formats a number as a localized ordinal through ICU MessageFormat's ordinal argument in the
     * default locale. For example, 1 gives "1st" and 22 gives "22nd" in English. A null number
     * returns null instead of formatting.
     */
    private static String getNumberOrdinal(Number n) {
        if (n != null) {
            return MessageFormat.format("{0,ordinal}", n);
        } else {
            return null;
        }
    }

    /**
     * Central dispatch for every data message. It assigns an id, checks that the three payload
     * keys are present and that user data is valid, then picks a builder by type. A non-null
     * result is posted under the id. Level updates and awarded challenges also queue a popup
     * before their notification is built.
     */
    private void createNotification(final Map<String, String> data) {
        // The counter is incremented before any check, so messages that are later dropped or have
        // an unknown type still use up an id. The same value becomes the notify id and, for new
        // training, level update, trainer awards, club message and challenge update, the
        // PendingIntent request code. That keeps each of those notifications' tap intents and
        // extras separate.
        int notificationID = UptivoAppFirebaseMessagingService.notificationID.incrementAndGet();

        Timber.tag(TAG).i("Message type :%s", data.get("upt_type"));
        Timber.tag(TAG).i("Message props :%s", data.get("upt_props"));

        // All three keys are plain strings. The props value holds the JSON each builder parses,
        // and the timestamp is an ISO string that most builders use for the shown time.
        String type = data.get("upt_type");
        String props = data.get("upt_props");
        String timestamp = data.get("upt_timestamp");

        // A missing key means no builder can work, so the message is dropped after being logged.
        // The id taken above is not reused.
        if (type == null || props == null || timestamp == null) {
            Timber.tag(TAG).e("Invalid notification");
            return;
        }

        // Messages are also dropped while the user profile is not valid, for example before the
        // profile has loaded. Nothing is queued to retry them later.
        if (!UserProfileProvider.getInstance().isUserDataValid()) {
            Timber.tag(TAG).e("Invalid user data, notification cannot be handled properly");
            return;
        }

        Notification notification = null;

        // The raw type string is mapped to an enum constant here. Types with no case below fall
        // into default, which only logs the type and props.
        Messages.MessagesTypeEnum messageType = Messages.MessagesTypeEnum.of(type);

        switch (messageType) {
            case NEW_TRAINING: {
                Timber.tag(TAG).d("Message type: %s", type);
                notification = createNewTrainingNotification(props, notificationID, timestamp);
                break;
            }
            case RETURNING_ATHLETE: {
                Timber.tag(TAG).d("Message type: %s", type);
                notification = createReturningAthleteNotification(props, timestamp);
                break;
            }
            case RECEIVED_TRAINER_POINTS: {
                Timber.tag(TAG).d("Message type: %s", type);
                notification = createTrainingAwardsNotification(props, notificationID, timestamp);
                break;
            }
            case LEVEL_UPDATE: {
                Timber.tag(TAG).d("Message type: %s", type);
                // The level-up popup is queued before the builder runs and whatever it returns, so
                // a level message with a non-zero Change still adds a popup even though no
                // notification is posted.
                PopupManager.getInstance().addPopup(type, props);
                notification = createLevelUpdateNotification(props, notificationID, timestamp);
                break;
            }
            case CLUB_MESSAGE: {
                Timber.tag(TAG).d("Message type: %s", type);
                notification = createClubMessageNotification(props, timestamp);
                break;
            }
            case USER_MEASURE_EXPIRED: {
                Timber.tag(TAG).d("Message type: %s", type);
                notification = createMeasureExpiredNotification(props, timestamp);
                break;
            }
            case CLASS_SUBSCRIPTION_OP: {
                Timber.tag(TAG).d("Message type: %s", type);
                notification = createActivitySubscriptionNotification(props, timestamp);
                break;
            }
            case CREDITS_OP: {
                Timber.tag(TAG).d("Message type: %s", type);
                notification = createCreditsOperationNotification(props, timestamp);
                break;
            }
            case USER_SUBSCRIPTION_OP: {
                Timber.tag(TAG).d("Message type: %s", type);
                notification = createUserSubscriptionOperationNotification(props, timestamp);
                break;
            }
            case LIVE_TRAINING_STARTED: {
                Timber.tag(TAG).d("Message type: %s", type);
                notification = createLiveTrainingStartedNotification(props, timestamp);
                break;
            }
            case AWARDED_CHALLENGE: {
                Timber.tag(TAG).d("Message type: %s", type);
                // As with level updates, the awarded-challenge popup is queued with the raw type
                // and props before the notification is built. Goal achieved queues its popup
                // inside its own builder, and only when a badge was assigned.
                PopupManager.getInstance().addPopup(type, props);
                notification = createAwardedChallengeNotification(props, timestamp);
                break;
            }
            case GOAL_ACHIEVED: {
                Timber.tag(TAG).d("Message type: %s", type);
                notification = createGoalAchievedNotification(type, props, timestamp);
                break;
            }
            case CHALLENGE_UPDATE: {
                Timber.tag(TAG).d("Message type: %s", type);
                notification = createChallengeUpdateNotification(props, timestamp);
                break;
            }
            case EXPIRATION: {
                Timber.tag(TAG).d("Message type: %s", type);
                notification = createExpirationNotification(props, timestamp);
                break;
            }
            default: {
                Timber.tag(TAG).d("Unknown message type :%s", type);
                Timber.tag(TAG).d("Unknown message props :%s", props);
                break;
            }
        }

        // A null result comes from the level-update and measure-expired builders when they decline
        // a message, and from unknown types. In those cases nothing is posted, although the id has
        // already been used.
        if (notification != null)
            getNotificationManager().notify(notificationID, notification);
    }
}
