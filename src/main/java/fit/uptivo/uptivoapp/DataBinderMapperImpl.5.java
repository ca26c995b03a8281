package fit.uptivo.uptivoapp;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fit.uptivo.uptivoapp.databinding.ContentSpo2BindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentStoreBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentStoreCreditsTabBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentStoreSubscriptionsTabBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentStoreTransactionsTabBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentSubscriptionCheckoutBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentSubscriptionsBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentTrainerAwardsBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentTrainingBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentTrainingDataTabBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentTrainingZoneBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentUserProfileBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentUserVideosBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentVideoCollectionBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentVideoPlayerBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentWorkoutExerciseBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentWorkoutSheetBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentWorkoutSheetsBindingImpl;
import fit.uptivo.uptivoapp.databinding.CreditsCheckoutViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.DashboardViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.DialogActivityBookingBindingImpl;
import fit.uptivo.uptivoapp.databinding.DialogActivityLessonsBindingImpl;
import fit.uptivo.uptivoapp.databinding.DialogAwardBindingImpl;
import fit.uptivo.uptivoapp.databinding.DialogFeebackProviderBindingImpl;
import fit.uptivo.uptivoapp.databinding.DialogLevelUpBindingImpl;
import fit.uptivo.uptivoapp.databinding.DialogOpenLiveTrainingBindingImpl;
import fit.uptivo.uptivoapp.databinding.DialogRatingProviderBindingImpl;
import fit.uptivo.uptivoapp.databinding.DialogTrainingTypeBindingImpl;
import fit.uptivo.uptivoapp.databinding.DialogUserInfoProviderBindingImpl;
import fit.uptivo.uptivoapp.databinding.DistanceItemBindingImpl;
import fit.uptivo.uptivoapp.databinding.ElementAccoladeBindingImpl;
import fit.uptivo.uptivoapp.databinding.ElementAccoladeHistoryBindingImpl;
import fit.uptivo.uptivoapp.databinding.ElementActivityBookedBindingImpl;
import fit.uptivo.uptivoapp.databinding.ElementActivityLessonBindingImpl;
import fit.uptivo.uptivoapp.databinding.ElementChallengeBindingImpl;
import fit.uptivo.uptivoapp.databinding.ElementChallengeRankingBindingImpl;
import fit.uptivo.uptivoapp.databinding.ElementClubBindingImpl;
import fit.uptivo.uptivoapp.databinding.ElementClubRankingBindingImpl;
import fit.uptivo.uptivoapp.databinding.ElementCreditBindingImpl;
import fit.uptivo.uptivoapp.databinding.ElementCreditsPackageBindingImpl;
import fit.uptivo.uptivoapp.databinding.ElementEquipmentBindingImpl;
import fit.uptivo.uptivoapp.databinding.ElementGoalBindingImpl;
import fit.uptivo.uptivoapp.databinding.ElementMeasureBindingImpl;
import fit.uptivo.uptivoapp.databinding.ElementNotificationBindingImpl;
import fit.uptivo.uptivoapp.databinding.ElementRankingsBindingImpl;
import fit.uptivo.uptivoapp.databinding.ElementScheduledCourseBindingImpl;
import fit.uptivo.uptivoapp.databinding.ElementScheduledLessonBindingImpl;
import fit.uptivo.uptivoapp.databinding.ElementSeriesParameterBindingImpl;
import fit.uptivo.uptivoapp.databinding.ElementSubscriptionBindingImpl;
import fit.uptivo.uptivoapp.databinding.ElementTrainingTypeBindingImpl;

/**
 * Maps a layout id and the view's tag to the generated binding class for that layout. The method
 * shown handles the ids 101 through 150. Every branch has the same shape: exact tag match, then
 * construct, otherwise throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Picks the generated binding for a layout id and checks the layout tag passed in.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Each case holds one number from 101 to 150, in order and without gaps, and pairs it with one
    // layout tag and one binding class. To add a layout, add a case, its tag literal and its
    // import together. Reusing a number in two cases is a compile error, because Java rejects
    // duplicate case labels.
    switch(localizedLayoutId) {
      case  101: {
        // The constant is the receiver of equals, so a null tag does not throw
        // NullPointerException here. It fails the match and reaches the exception below, whose
        // message then reads "Received: null". The match is exact and case-sensitive, including
        // the "layout/" prefix and the "_0" suffix, so any other spelling of the same layout name
        // is rejected.
        if ("layout/content_spo2_0".equals(tag)) {
          // A new binding object is built on every call that matches; nothing here caches or
          // reuses instances. The component and view are passed straight to the constructor, and
          // this method does no checks on them.
          return new ContentSpo2BindingImpl(component, view);
        }
        // A known id with a wrong tag throws instead of returning null. Callers can therefore tell
        // a tag mismatch apart from an id this switch does not handle at all. The exception
        // message repeats the tag it received so a mismatch can be traced.
        throw new IllegalArgumentException("The tag for content_spo2 is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/content_store_0".equals(tag)) {
          return new ContentStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_store is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/content_store_credits_tab_0".equals(tag)) {
          return new ContentStoreCreditsTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_store_credits_tab is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/content_store_subscriptions_tab_0".equals(tag)) {
          return new ContentStoreSubscriptionsTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_store_subscriptions_tab is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/content_store_transactions_tab_0".equals(tag)) {
          return new ContentStoreTransactionsTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_store_transactions_tab is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/content_subscription_checkout_0".equals(tag)) {
          return new ContentSubscriptionCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_subscription_checkout is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/content_subscriptions_0".equals(tag)) {
          return new ContentSubscriptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_subscriptions is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/content_trainer_awards_0".equals(tag)) {
          return new ContentTrainerAwardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_trainer_awards is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/content_training_0".equals(tag)) {
          return new ContentTrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_training is invalid. Received: " + tag);
      }
      // This case and the next do not follow the "content_", "dialog_" and "element_" naming of
      // the others. The numbering still runs in order through them, so keep them in sequence if
      // cases are reordered or inserted.
      case  110: {
        if ("layout/content_training_data_tab_0".equals(tag)) {
          return new ContentTrainingDataTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_training_data_tab is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/content_training_zone_0".equals(tag)) {
          return new ContentTrainingZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_training_zone is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/content_user_profile_0".equals(tag)) {
          return new ContentUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_user_profile is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/content_user_videos_0".equals(tag)) {
          return new ContentUserVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_user_videos is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/content_video_collection_0".equals(tag)) {
          return new ContentVideoCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_video_collection is invalid. Received: " + tag);
      }
      case  115: {
        // This is the highest id the switch handles. An id of 151 or above, or below 101, skips
        // every case and returns null at the end of the method.
        if ("layout/content_video_player_0".equals(tag)) {
          return new ContentVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_video_player is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/content_workout_exercise_0".equals(tag)) {
          return new ContentWorkoutExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_workout_exercise is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/content_workout_sheet_0".equals(tag)) {
          return new ContentWorkoutSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_workout_sheet is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/content_workout_sheets_0".equals(tag)) {
          return new ContentWorkoutSheetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_workout_sheets is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/credits_checkout_view_0".equals(tag)) {
          return new CreditsCheckoutViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for credits_checkout_view is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/dashboard_view_0".equals(tag)) {
          return new DashboardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_view is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/dialog_activity_booking_0".equals(tag)) {
          return new DialogActivityBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activity_booking is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/dialog_activity_lessons_0".equals(tag)) {
          return new DialogActivityLessonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activity_lessons is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/dialog_award_0".equals(tag)) {
          return new DialogAwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_award is invalid. Received: " + tag);
      }
      case  124: {
        // The tag literal, the layout name in the message and the class name must all spell the
        // layout exactly as it stands here. If any one of them changes without the others, this
        // case throws for a view that should bind.
        if ("layout/dialog_feeback_provider_0".equals(tag)) {
          return new DialogFeebackProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feeback_provider is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/dialog_level_up_0".equals(tag)) {
          return new DialogLevelUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_level_up is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/dialog_open_live_training_0".equals(tag)) {
          return new DialogOpenLiveTrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_live_training is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/dialog_rating_provider_0".equals(tag)) {
          return new DialogRatingProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rating_provider is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/dialog_training_type_0".equals(tag)) {
          return new DialogTrainingTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_training_type is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/dialog_user_info_provider_0".equals(tag)) {
          return new DialogUserInfoProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_info_provider is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/distance_item_0".equals(tag)) {
          return new DistanceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for distance_item is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/element_accolade_0".equals(tag)) {
          return new ElementAccoladeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_accolade is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/element_accolade_history_0".equals(tag)) {
          return new ElementAccoladeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_accolade_history is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/element_activity_booked_0".equals(tag)) {
          return new ElementActivityBookedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_activity_booked is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/element_activity_lesson_0".equals(tag)) {
          return new ElementActivityLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_activity_lesson is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/element_challenge_0".equals(tag)) {
          return new ElementChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_challenge is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/element_challenge_ranking_0".equals(tag)) {
          return new ElementChallengeRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_challenge_ranking is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/element_club_0".equals(tag)) {
          return new ElementClubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_club is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/element_club_ranking_0".equals(tag)) {
          return new ElementClubRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_club_ranking is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/element_credit_0".equals(tag)) {
          return new ElementCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_credit is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/element_credits_package_0".equals(tag)) {
          return new ElementCreditsPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_credits_package is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/element_equipment_0".equals(tag)) {
          return new ElementEquipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_equipment is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/element_goal_0".equals(tag)) {
          return new ElementGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_goal is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/element_measure_0".equals(tag)) {
          return new ElementMeasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_measure is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/element_notification_0".equals(tag)) {
          return new ElementNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_notification is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/element_rankings_0".equals(tag)) {
          return new ElementRankingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_rankings is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/element_scheduled_course_0".equals(tag)) {
          return new ElementScheduledCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_scheduled_course is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/element_scheduled_lesson_0".equals(tag)) {
          return new ElementScheduledLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_scheduled_lesson is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/element_series_parameter_0".equals(tag)) {
          return new ElementSeriesParameterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_series_parameter is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/element_subscription_0".equals(tag)) {
          return new ElementSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_subscription is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/element_training_type_0".equals(tag)) {
          return new ElementTrainingTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_training_type is invalid. Received: " + tag);
      }
    }
    // Only ids outside 101 to 150 reach this line, because every case inside that range either
    // returns a binding or throws. Null therefore means the id is not handled here, never that the
    // tag was bad.
    return null;
  }
}
