package fit.uptivo.uptivoapp;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fit.uptivo.uptivoapp.databinding.ChallengesViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.ChooseWorkoutViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.ClubsViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentAccoladeDetailsBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentAccoladesBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentActiveVideoTabBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentActivitiesBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentActivityBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentAttendeesVideoTabBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentBikingTabBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentBiometricsBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentBluetoothBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentBluetoothPairedItemBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentBookingsBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentBoxingTabBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentChallengeBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentChallengeDetailsTabBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentChallengeRankingsTabBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentChallengesActiveTabBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentChallengesBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentChallengesHistoryTabBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentChartTabBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentChooseWorkoutBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentClubsBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentCreditsCheckoutBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentDashboardBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentFileViewerBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentFitnessTestBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentFitnessTestIntroBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentFitnessTestRestBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentFitnessTestResultBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentFitnessTestWorkBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentGeneralSettingsBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentJournalBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentJournalCalendarBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentJournalListBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentJournalListItemBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentJournalSummaryTabBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentMapTabBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentNotificationCenterBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentNotificationCustomBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentRankingsBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentRankingsCaloriesTabBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentRankingsPointsTabBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentRankingsTargetzoneTabBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentScheduledCoursesTabBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentScheduledLessonsTabBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentScheduledLivesTabBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentScheduledPtLessonsTabBindingImpl;
import fit.uptivo.uptivoapp.databinding.ContentScheduledServicesTabBindingImpl;

/**
 * Data binder mapper that maps layout ids and their tags to the matching
 * generated binding implementations.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Handles layout ids 51 to 100.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Every case body either returns or throws, so no case can run on into the next even though
    // none ends in break. Any id without a case skips the whole switch and lands on the null
    // return at the end.
    switch(localizedLayoutId) {
      // Cases run in ascending id order, which here is also alphabetical by layout name, from
      // challenges_view at 51 to content_scheduled_services_tab at 100. Dispatch does not depend
      // on this order, but keeping it makes a gap in the range easy to spot. A duplicate id would
      // not compile at all.
      case  51: {
        // The tag is matched by calling equals on the literal, so a null tag never raises a
        // NullPointerException. It fails the check and reaches the throw, and the message then
        // reads "Received: null". The match is exact and case-sensitive: the tag must be
        // "layout/", then the layout name, then "_0". A tag with another prefix or suffix is
        // rejected even when the layout name inside it is right.
        if ("layout/challenges_view_0".equals(tag)) {
          // A new binding object is built on every call and nothing is cached. Two calls with the
          // same view therefore yield two distinct bindings.
          return new ChallengesViewBindingImpl(component, view);
        }
        // A known id with the wrong tag is an error, not a miss. Unlike an unknown id, which
        // returns null, it throws. The received tag goes into the message so the mismatch can be
        // traced back to the view that carried it.
        throw new IllegalArgumentException("The tag for challenges_view is invalid. Received: " + tag);
      }
      // The id, the tag string and the binding class in each case must all name the same layout.
      // The compiler checks none of these links, so a mismatch shows up only at run time, either
      // as the exception or as the wrong binding type being returned.
      case  52: {
        if ("layout/choose_workout_view_0".equals(tag)) {
          return new ChooseWorkoutViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_workout_view is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/clubs_view_0".equals(tag)) {
          return new ClubsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clubs_view is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/content_accolade_details_0".equals(tag)) {
          return new ContentAccoladeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_accolade_details is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/content_accolades_0".equals(tag)) {
          return new ContentAccoladesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_accolades is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/content_active_video_tab_0".equals(tag)) {
          return new ContentActiveVideoTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_active_video_tab is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/content_activities_0".equals(tag)) {
          return new ContentActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_activities is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/content_activity_0".equals(tag)) {
          return new ContentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_activity is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/content_attendees_video_tab_0".equals(tag)) {
          return new ContentAttendeesVideoTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_attendees_video_tab is invalid. Received: " + tag);
      }
      case  60: {
        // The tab layouts keep the same "_tab_0" ending as their file names. The tag must carry
        // that full name, so a tag written as "layout/content_biking_0" is rejected.
        if ("layout/content_biking_tab_0".equals(tag)) {
          return new ContentBikingTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_biking_tab is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/content_biometrics_0".equals(tag)) {
          return new ContentBiometricsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_biometrics is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/content_bluetooth_0".equals(tag)) {
          return new ContentBluetoothBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_bluetooth is invalid. Received: " + tag);
      }
      // content_bluetooth and content_bluetooth_paired_item also share a prefix. The tag for id 62
      // cannot satisfy this case, and the tag for this case cannot satisfy id 62.
      case  63: {
        if ("layout/content_bluetooth_paired_item_0".equals(tag)) {
          return new ContentBluetoothPairedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_bluetooth_paired_item is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/content_bookings_0".equals(tag)) {
          return new ContentBookingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_bookings is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/content_boxing_tab_0".equals(tag)) {
          return new ContentBoxingTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_boxing_tab is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/content_challenge_0".equals(tag)) {
          return new ContentChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_challenge is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/content_challenge_details_tab_0".equals(tag)) {
          return new ContentChallengeDetailsTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_challenge_details_tab is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/content_challenge_rankings_tab_0".equals(tag)) {
          return new ContentChallengeRankingsTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_challenge_rankings_tab is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/content_challenges_0".equals(tag)) {
          return new ContentChallengesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_challenges is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/content_challenges_active_tab_0".equals(tag)) {
          return new ContentChallengesActiveTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_challenges_active_tab is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/content_challenges_history_tab_0".equals(tag)) {
          return new ContentChallengesHistoryTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_challenges_history_tab is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/content_chart_tab_0".equals(tag)) {
          return new ContentChartTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_chart_tab is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/content_choose_workout_0".equals(tag)) {
          return new ContentChooseWorkoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_choose_workout is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/content_clubs_0".equals(tag)) {
          return new ContentClubsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_clubs is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/content_credits_checkout_0".equals(tag)) {
          return new ContentCreditsCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_credits_checkout is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/content_dashboard_0".equals(tag)) {
          return new ContentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_dashboard is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/content_file_viewer_0".equals(tag)) {
          return new ContentFileViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_file_viewer is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/content_fitness_test_0".equals(tag)) {
          return new ContentFitnessTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_fitness_test is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/content_fitness_test_intro_0".equals(tag)) {
          return new ContentFitnessTestIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_fitness_test_intro is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/content_fitness_test_rest_0".equals(tag)) {
          return new ContentFitnessTestRestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_fitness_test_rest is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/content_fitness_test_result_0".equals(tag)) {
          return new ContentFitnessTestResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_fitness_test_result is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/content_fitness_test_work_0".equals(tag)) {
          return new ContentFitnessTestWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_fitness_test_work is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/content_general_settings_0".equals(tag)) {
          return new ContentGeneralSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_general_settings is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/content_journal_0".equals(tag)) {
          return new ContentJournalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_journal is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/content_journal_calendar_0".equals(tag)) {
          return new ContentJournalCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_journal_calendar is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/content_journal_list_0".equals(tag)) {
          return new ContentJournalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_journal_list is invalid. Received: " + tag);
      }
      // content_journal_list and content_journal_list_item share a prefix, and the exact equals
      // keeps them apart. For example, the tag "layout/content_journal_list_0" arriving with id 87
      // throws here instead of building the list binding that belongs to id 86.
      case  87: {
        if ("layout/content_journal_list_item_0".equals(tag)) {
          return new ContentJournalListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_journal_list_item is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/content_journal_summary_tab_0".equals(tag)) {
          return new ContentJournalSummaryTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_journal_summary_tab is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/content_map_tab_0".equals(tag)) {
          return new ContentMapTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_map_tab is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/content_notification_center_0".equals(tag)) {
          return new ContentNotificationCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_notification_center is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/content_notification_custom_0".equals(tag)) {
          return new ContentNotificationCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_notification_custom is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/content_rankings_0".equals(tag)) {
          return new ContentRankingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_rankings is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/content_rankings_calories_tab_0".equals(tag)) {
          return new ContentRankingsCaloriesTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_rankings_calories_tab is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/content_rankings_points_tab_0".equals(tag)) {
          return new ContentRankingsPointsTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_rankings_points_tab is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/content_rankings_targetzone_tab_0".equals(tag)) {
          return new ContentRankingsTargetzoneTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_rankings_targetzone_tab is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/content_scheduled_courses_tab_0".equals(tag)) {
          return new ContentScheduledCoursesTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_scheduled_courses_tab is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/content_scheduled_lessons_tab_0".equals(tag)) {
          return new ContentScheduledLessonsTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_scheduled_lessons_tab is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/content_scheduled_lives_tab_0".equals(tag)) {
          return new ContentScheduledLivesTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_scheduled_lives_tab is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/content_scheduled_pt_lessons_tab_0".equals(tag)) {
          return new ContentScheduledPtLessonsTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_scheduled_pt_lessons_tab is invalid. Received: " + tag);
      }
      // This is the upper end of the range handled here. An id of 101 or more has no case in this
      // switch and returns null.
      case  100: {
        if ("layout/content_scheduled_services_tab_0".equals(tag)) {
          return new ContentScheduledServicesTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_scheduled_services_tab is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100, including zero and negative values. Nothing is
    // thrown here, so a caller must check for null rather than assume a binding came back. A tag
    // mismatch never gets this far, since it throws inside its own case.
    return null;
  }

}
