package fit.uptivo.uptivoapp;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.databinding.AccoladeDetailsViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.AccoladesViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.ActivitiesViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.ActivityViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarAccoladeDetailsBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarAccoladesBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarActivitiesBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarActivityBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarBiometricsBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarBluetoothBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarBluetoothPairedItemBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarBookingsBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarChallengeBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarChallengesBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarChooseWorkoutBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarClubsBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarCreditsCheckoutBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarDashboardBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarFileViewerBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarFitnessTestBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarFitnessTestIntroBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarFitnessTestRestBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarFitnessTestResultBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarFitnessTestWorkBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarGeneralSettingsBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarJournalBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarJournalSummaryTabBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarNotificationCenterBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarNotificationCustomBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarRankingsBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarSpo2BindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarStoreBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarSubscriptionCheckoutBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarSubscriptionsBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarTrainerAwardsBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarTrainingBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarTrainingZoneBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarUserProfileBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarUserVideosBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarVideoCollectionBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarVideoPlayerBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarWorkoutExerciseBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarWorkoutSheetBindingImpl;
import fit.uptivo.uptivoapp.databinding.AppBarWorkoutSheetsBindingImpl;
import fit.uptivo.uptivoapp.databinding.BiometricsViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.BluetoothItemBindingImpl;
import fit.uptivo.uptivoapp.databinding.BluetoothPairedItemBindingImpl;
import fit.uptivo.uptivoapp.databinding.BluetoothViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.BookingsViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.ChallengeViewBindingImpl;

/**
 * Maps a layout id and the view's tag to the matching binding implementation. The method below
 * handles only ids 1 to 50. The mapping holds only while case numbers, tag strings and binding
 * classes stay in step with one another.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Picks the binding implementation for a localized layout id in the range 1 to 50,
     * checking the tag it was given.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
            int localizedLayoutId, Object tag) {
        // Each case is a fixed pairing of one id, one tag string and one binding class, and all
        // three must name the same layout. If a case tested one layout's tag but built another
        // layout's class, that layout would always fail here or be bound to the wrong class. Ids
        // run in sorted order of layout name. Inserting a layout into the list therefore shifts
        // the id of every layout after it, and whatever supplies localizedLayoutId has to shift
        // the same way.
        switch(localizedLayoutId) {
            // Every case block ends in either a return or a throw, so no case falls through into
            // the next one, though none has a break.
            case 1: {
                // The literal is the receiver of equals, so a null tag causes no
                // NullPointerException. It fails the match and reaches the
                // IllegalArgumentException below with "Received: null". The match is exact and
                // case-sensitive, so the "layout/" prefix and the "_0" suffix must both be
                // present. A tag from another layout is rejected, and so is the same name with any
                // other prefix or suffix.
                if ("layout/accolade_details_view_0".equals(tag)) {
                    return new AccoladeDetailsViewBindingImpl(component, view);
                }
                // A known id with the wrong tag throws instead of returning null. This keeps an
                // id/view mismatch distinct from an id this method does not cover, and surfaces it
                // when the binding is created. The message carries the layout name and the tag
                // received, which shows which side disagrees.
                throw new IllegalArgumentException("The tag for accolade_details_view is invalid. Received: " + tag);
            }
            // Case 2 follows case 1 because "accolade_" sorts before "accolades", since '_' comes
            // before 's'. The order is by character code, not by reading the names as words.
            case 2: {
                if ("layout/accolades_view_0".equals(tag)) {
                    return new AccoladesViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for accolades_view is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/activities_view_0".equals(tag)) {
                    return new ActivitiesViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activities_view is invalid. Received: " + tag);
            }
            // "activities_view" precedes "activity_view" because 'i' sorts before 'y', even though
            // the singular name is shorter.
            case 4: {
                if ("layout/activity_view_0".equals(tag)) {
                    return new ActivityViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_view is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/app_bar_accolade_details_0".equals(tag)) {
                    return new AppBarAccoladeDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_accolade_details is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/app_bar_accolades_0".equals(tag)) {
                    return new AppBarAccoladesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_accolades is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/app_bar_activities_0".equals(tag)) {
                    return new AppBarActivitiesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_activities is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/app_bar_activity_0".equals(tag)) {
                    return new AppBarActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_activity is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/app_bar_biometrics_0".equals(tag)) {
                    return new AppBarBiometricsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_biometrics is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/app_bar_bluetooth_0".equals(tag)) {
                    return new AppBarBluetoothBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_bluetooth is invalid. Received: " + tag);
            }
            // A name that is a prefix of another sorts first, so app_bar_bluetooth takes 10 and
            // app_bar_bluetooth_paired_item takes 11.
            case 11: {
                if ("layout/app_bar_bluetooth_paired_item_0".equals(tag)) {
                    return new AppBarBluetoothPairedItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_bluetooth_paired_item is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/app_bar_bookings_0".equals(tag)) {
                    return new AppBarBookingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_bookings is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/app_bar_challenge_0".equals(tag)) {
                    return new AppBarChallengeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_challenge is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/app_bar_challenges_0".equals(tag)) {
                    return new AppBarChallengesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_challenges is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/app_bar_choose_workout_0".equals(tag)) {
                    return new AppBarChooseWorkoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_choose_workout is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/app_bar_clubs_0".equals(tag)) {
                    return new AppBarClubsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_clubs is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/app_bar_credits_checkout_0".equals(tag)) {
                    return new AppBarCreditsCheckoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_credits_checkout is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/app_bar_dashboard_0".equals(tag)) {
                    return new AppBarDashboardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_dashboard is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/app_bar_file_viewer_0".equals(tag)) {
                    return new AppBarFileViewerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_file_viewer is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/app_bar_fitness_test_0".equals(tag)) {
                    return new AppBarFitnessTestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_fitness_test is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/app_bar_fitness_test_intro_0".equals(tag)) {
                    return new AppBarFitnessTestIntroBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_fitness_test_intro is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/app_bar_fitness_test_rest_0".equals(tag)) {
                    return new AppBarFitnessTestRestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_fitness_test_rest is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/app_bar_fitness_test_result_0".equals(tag)) {
                    return new AppBarFitnessTestResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_fitness_test_result is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/app_bar_fitness_test_work_0".equals(tag)) {
                    return new AppBarFitnessTestWorkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_fitness_test_work is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/app_bar_general_settings_0".equals(tag)) {
                    return new AppBarGeneralSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_general_settings is invalid. Received: " + tag);
            }
            case 26: {
                if ("layout/app_bar_journal_0".equals(tag)) {
                    return new AppBarJournalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_journal is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/app_bar_journal_summary_tab_0".equals(tag)) {
                    return new AppBarJournalSummaryTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_journal_summary_tab is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/app_bar_notification_center_0".equals(tag)) {
                    return new AppBarNotificationCenterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_notification_center is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/app_bar_notification_custom_0".equals(tag)) {
                    return new AppBarNotificationCustomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_notification_custom is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/app_bar_rankings_0".equals(tag)) {
                    return new AppBarRankingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_rankings is invalid. Received: " + tag);
            }
            // The digit in "spo2" does not change its place here. The name already falls between
            // rankings and store on its first letters.
            case 31: {
                if ("layout/app_bar_spo2_0".equals(tag)) {
                    return new AppBarSpo2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_spo2 is invalid. Received: " + tag);
            }
            case 32: {
                if ("layout/app_bar_store_0".equals(tag)) {
                    return new AppBarStoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_store is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/app_bar_subscription_checkout_0".equals(tag)) {
                    return new AppBarSubscriptionCheckoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_subscription_checkout is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/app_bar_subscriptions_0".equals(tag)) {
                    return new AppBarSubscriptionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_subscriptions is invalid. Received: " + tag);
            }
            case 35: {
                if ("layout/app_bar_trainer_awards_0".equals(tag)) {
                    return new AppBarTrainerAwardsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_trainer_awards is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/app_bar_training_0".equals(tag)) {
                    return new AppBarTrainingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_training is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/app_bar_training_zone_0".equals(tag)) {
                    return new AppBarTrainingZoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_training_zone is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/app_bar_user_profile_0".equals(tag)) {
                    return new AppBarUserProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_user_profile is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/app_bar_user_videos_0".equals(tag)) {
                    return new AppBarUserVideosBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_user_videos is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/app_bar_video_collection_0".equals(tag)) {
                    return new AppBarVideoCollectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_video_collection is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/app_bar_video_player_0".equals(tag)) {
                    return new AppBarVideoPlayerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_video_player is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/app_bar_workout_exercise_0".equals(tag)) {
                    return new AppBarWorkoutExerciseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_workout_exercise is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/app_bar_workout_sheet_0".equals(tag)) {
                    return new AppBarWorkoutSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_workout_sheet is invalid. Received: " + tag);
            }
            // app_bar_workout_sheet (43) sorts before app_bar_workout_sheets (44) for the same
            // prefix reason. The two tags differ only by the trailing "s", so swapping them would
            // bind each view to the other's class check and throw.
            case 44: {
                if ("layout/app_bar_workout_sheets_0".equals(tag)) {
                    return new AppBarWorkoutSheetsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_workout_sheets is invalid. Received: " + tag);
            }
            case 45: {
                if ("layout/biometrics_view_0".equals(tag)) {
                    return new BiometricsViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for biometrics_view is invalid. Received: " + tag);
            }
            // The three bluetooth_ layouts, 46 to 48, share a prefix and differ only after it.
            // Each still needs its own tag check, because a view tagged for one must not be bound
            // as another.
            case 46: {
                if ("layout/bluetooth_item_0".equals(tag)) {
                    return new BluetoothItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bluetooth_item is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/bluetooth_paired_item_0".equals(tag)) {
                    return new BluetoothPairedItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bluetooth_paired_item is invalid. Received: " + tag);
            }
            case 48: {
                if ("layout/bluetooth_view_0".equals(tag)) {
                    return new BluetoothViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bluetooth_view is invalid. Received: " + tag);
            }
            case 49: {
                if ("layout/bookings_view_0".equals(tag)) {
                    return new BookingsViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bookings_view is invalid. Received: " + tag);
            }
            case 50: {
                if ("layout/challenge_view_0".equals(tag)) {
                    return new ChallengeViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for challenge_view is invalid. Received: " + tag);
            }
        }
        // An id outside 1 to 50 matches no case and gets null, not an exception. That includes
        // zero and negative ids. Callers must treat null as "not handled here" and check for it
        // before using the result.
        return null;
    }

}
