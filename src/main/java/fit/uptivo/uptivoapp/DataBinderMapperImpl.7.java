package fit.uptivo.uptivoapp;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper: the list of dependent mappers and the lookup tables
 * that map layout keys to layout ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holder class: the JVM initializes it only on first access to sKeys, so nothing is allocated
   * until then. It holds its key texts by int index, and SparseArray.get returns null for any
   * index that was never put.
   */
  private static class InnerBrLookup {
    /**
     * 428 only pre-sizes the array's storage and adds no entries, so size() stays 0 until
     * something is put.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(428);
  }

  /**
   * Also a holder class, so the 200 puts below run once, on first access to sKeys. Class
   * initialization runs under the JVM's init lock, so concurrent first callers wait for the static
   * block to finish and never see a half-filled map.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys;

    static {
      // 200 is a sizing hint, not a limit. With the default 0.75 load factor, HashMap rounds 200
      // up to 256 buckets with a resize threshold of 192. The 200 entries below pass that
      // threshold once, and the table grows to 512. Adding or removing entries never requires
      // changing this number.
      HashMap<String, Integer> tempKeys = new HashMap<String, Integer>(200);
      // The map is assigned to sKeys before it is filled. That is fine here because no other class
      // can read sKeys until this static block has finished.
      sKeys = tempKeys;
      // Each key is "layout/" plus the layout resource name plus "_0", and its value is the
      // matching R.layout id. A lookup must use that exact text: a key that differs by one
      // character finds nothing, and HashMap.get then returns null. The keys must stay distinct,
      // because a second put with the same key silently replaces the earlier id. Alphabetical
      // order keeps the list easy to scan, but a HashMap ignores insertion order, so the order has
      // no effect on lookups.
      tempKeys.put("layout/accolade_details_view_0", R.layout.accolade_details_view);
      tempKeys.put("layout/accolades_view_0", R.layout.accolades_view);
      tempKeys.put("layout/activities_view_0", R.layout.activities_view);
      tempKeys.put("layout/activity_view_0", R.layout.activity_view);
      tempKeys.put("layout/app_bar_accolade_details_0", R.layout.app_bar_accolade_details);
      tempKeys.put("layout/app_bar_accolades_0", R.layout.app_bar_accolades);
      tempKeys.put("layout/app_bar_activities_0", R.layout.app_bar_activities);
      tempKeys.put("layout/app_bar_activity_0", R.layout.app_bar_activity);
      tempKeys.put("layout/app_bar_biometrics_0", R.layout.app_bar_biometrics);
      tempKeys.put("layout/app_bar_bluetooth_0", R.layout.app_bar_bluetooth);
      tempKeys.put("layout/app_bar_bluetooth_paired_item_0", R.layout.app_bar_bluetooth_paired_item);
      tempKeys.put("layout/app_bar_bookings_0", R.layout.app_bar_bookings);
      tempKeys.put("layout/app_bar_challenge_0", R.layout.app_bar_challenge);
      tempKeys.put("layout/app_bar_challenges_0", R.layout.app_bar_challenges);
      tempKeys.put("layout/app_bar_choose_workout_0", R.layout.app_bar_choose_workout);
      tempKeys.put("layout/app_bar_clubs_0", R.layout.app_bar_clubs);
      tempKeys.put("layout/app_bar_credits_checkout_0", R.layout.app_bar_credits_checkout);
      tempKeys.put("layout/app_bar_dashboard_0", R.layout.app_bar_dashboard);
      tempKeys.put("layout/app_bar_file_viewer_0", R.layout.app_bar_file_viewer);
      tempKeys.put("layout/app_bar_fitness_test_0", R.layout.app_bar_fitness_test);
      tempKeys.put("layout/app_bar_fitness_test_intro_0", R.layout.app_bar_fitness_test_intro);
      tempKeys.put("layout/app_bar_fitness_test_rest_0", R.layout.app_bar_fitness_test_rest);
      tempKeys.put("layout/app_bar_fitness_test_result_0", R.layout.app_bar_fitness_test_result);
      tempKeys.put("layout/app_bar_fitness_test_work_0", R.layout.app_bar_fitness_test_work);
      tempKeys.put("layout/app_bar_general_settings_0", R.layout.app_bar_general_settings);
      tempKeys.put("layout/app_bar_journal_0", R.layout.app_bar_journal);
      tempKeys.put("layout/app_bar_journal_summary_tab_0", R.layout.app_bar_journal_summary_tab);
      tempKeys.put("layout/app_bar_notification_center_0", R.layout.app_bar_notification_center);
      tempKeys.put("layout/app_bar_notification_custom_0", R.layout.app_bar_notification_custom);
      tempKeys.put("layout/app_bar_rankings_0", R.layout.app_bar_rankings);
      tempKeys.put("layout/app_bar_spo2_0", R.layout.app_bar_spo2);
      tempKeys.put("layout/app_bar_store_0", R.layout.app_bar_store);
      tempKeys.put("layout/app_bar_subscription_checkout_0", R.layout.app_bar_subscription_checkout);
      tempKeys.put("layout/app_bar_subscriptions_0", R.layout.app_bar_subscriptions);
      tempKeys.put("layout/app_bar_trainer_awards_0", R.layout.app_bar_trainer_awards);
      tempKeys.put("layout/app_bar_training_0", R.layout.app_bar_training);
      tempKeys.put("layout/app_bar_training_zone_0", R.layout.app_bar_training_zone);
      tempKeys.put("layout/app_bar_user_profile_0", R.layout.app_bar_user_profile);
      tempKeys.put("layout/app_bar_user_videos_0", R.layout.app_bar_user_videos);
      tempKeys.put("layout/app_bar_video_collection_0", R.layout.app_bar_video_collection);
      tempKeys.put("layout/app_bar_video_player_0", R.layout.app_bar_video_player);
      tempKeys.put("layout/app_bar_workout_exercise_0", R.layout.app_bar_workout_exercise);
      tempKeys.put("layout/app_bar_workout_sheet_0", R.layout.app_bar_workout_sheet);
      tempKeys.put("layout/app_bar_workout_sheets_0", R.layout.app_bar_workout_sheets);
      tempKeys.put("layout/biometrics_view_0", R.layout.biometrics_view);
      tempKeys.put("layout/bluetooth_item_0", R.layout.bluetooth_item);
      tempKeys.put("layout/bluetooth_paired_item_0", R.layout.bluetooth_paired_item);
      tempKeys.put("layout/bluetooth_view_0", R.layout.bluetooth_view);
      tempKeys.put("layout/bookings_view_0", R.layout.bookings_view);
      tempKeys.put("layout/challenge_view_0", R.layout.challenge_view);
      tempKeys.put("layout/challenges_view_0", R.layout.challenges_view);
      tempKeys.put("layout/choose_workout_view_0", R.layout.choose_workout_view);
      tempKeys.put("layout/clubs_view_0", R.layout.clubs_view);
      tempKeys.put("layout/content_accolade_details_0", R.layout.content_accolade_details);
      tempKeys.put("layout/content_accolades_0", R.layout.content_accolades);
      tempKeys.put("layout/content_active_video_tab_0", R.layout.content_active_video_tab);
      tempKeys.put("layout/content_activities_0", R.layout.content_activities);
      tempKeys.put("layout/content_activity_0", R.layout.content_activity);
      tempKeys.put("layout/content_attendees_video_tab_0", R.layout.content_attendees_video_tab);
      tempKeys.put("layout/content_biking_tab_0", R.layout.content_biking_tab);
      tempKeys.put("layout/content_biometrics_0", R.layout.content_biometrics);
      tempKeys.put("layout/content_bluetooth_0", R.layout.content_bluetooth);
      tempKeys.put("layout/content_bluetooth_paired_item_0", R.layout.content_bluetooth_paired_item);
      tempKeys.put("layout/content_bookings_0", R.layout.content_bookings);
      tempKeys.put("layout/content_boxing_tab_0", R.layout.content_boxing_tab);
      tempKeys.put("layout/content_challenge_0", R.layout.content_challenge);
      tempKeys.put("layout/content_challenge_details_tab_0", R.layout.content_challenge_details_tab);
      tempKeys.put("layout/content_challenge_rankings_tab_0", R.layout.content_challenge_rankings_tab);
      tempKeys.put("layout/content_challenges_0", R.layout.content_challenges);
      tempKeys.put("layout/content_challenges_active_tab_0", R.layout.content_challenges_active_tab);
      tempKeys.put("layout/content_challenges_history_tab_0", R.layout.content_challenges_history_tab);
      tempKeys.put("layout/content_chart_tab_0", R.layout.content_chart_tab);
      tempKeys.put("layout/content_choose_workout_0", R.layout.content_choose_workout);
      tempKeys.put("layout/content_clubs_0", R.layout.content_clubs);
      tempKeys.put("layout/content_credits_checkout_0", R.layout.content_credits_checkout);
      tempKeys.put("layout/content_dashboard_0", R.layout.content_dashboard);
      tempKeys.put("layout/content_file_viewer_0", R.layout.content_file_viewer);
      tempKeys.put("layout/content_fitness_test_0", R.layout.content_fitness_test);
      tempKeys.put("layout/content_fitness_test_intro_0", R.layout.content_fitness_test_intro);
      tempKeys.put("layout/content_fitness_test_rest_0", R.layout.content_fitness_test_rest);
      tempKeys.put("layout/content_fitness_test_result_0", R.layout.content_fitness_test_result);
      tempKeys.put("layout/content_fitness_test_work_0", R.layout.content_fitness_test_work);
      tempKeys.put("layout/content_general_settings_0", R.layout.content_general_settings);
      tempKeys.put("layout/content_journal_0", R.layout.content_journal);
      tempKeys.put("layout/content_journal_calendar_0", R.layout.content_journal_calendar);
      tempKeys.put("layout/content_journal_list_0", R.layout.content_journal_list);
      tempKeys.put("layout/content_journal_list_item_0", R.layout.content_journal_list_item);
      tempKeys.put("layout/content_journal_summary_tab_0", R.layout.content_journal_summary_tab);
      tempKeys.put("layout/content_map_tab_0", R.layout.content_map_tab);
      tempKeys.put("layout/content_notification_center_0", R.layout.content_notification_center);
      tempKeys.put("layout/content_notification_custom_0", R.layout.content_notification_custom);
      tempKeys.put("layout/content_rankings_0", R.layout.content_rankings);
      tempKeys.put("layout/content_rankings_calories_tab_0", R.layout.content_rankings_calories_tab);
      tempKeys.put("layout/content_rankings_points_tab_0", R.layout.content_rankings_points_tab);
      tempKeys.put("layout/content_rankings_targetzone_tab_0", R.layout.content_rankings_targetzone_tab);
      tempKeys.put("layout/content_scheduled_courses_tab_0", R.layout.content_scheduled_courses_tab);
      tempKeys.put("layout/content_scheduled_lessons_tab_0", R.layout.content_scheduled_lessons_tab);
      tempKeys.put("layout/content_scheduled_lives_tab_0", R.layout.content_scheduled_lives_tab);
      tempKeys.put("layout/content_scheduled_pt_lessons_tab_0", R.layout.content_scheduled_pt_lessons_tab);
      tempKeys.put("layout/content_scheduled_services_tab_0", R.layout.content_scheduled_services_tab);
      tempKeys.put("layout/content_spo2_0", R.layout.content_spo2);
      tempKeys.put("layout/content_store_0", R.layout.content_store);
      tempKeys.put("layout/content_store_credits_tab_0", R.layout.content_store_credits_tab);
      tempKeys.put("layout/content_store_subscriptions_tab_0", R.layout.content_store_subscriptions_tab);
      tempKeys.put("layout/content_store_transactions_tab_0", R.layout.content_store_transactions_tab);
      tempKeys.put("layout/content_subscription_checkout_0", R.layout.content_subscription_checkout);
      tempKeys.put("layout/content_subscriptions_0", R.layout.content_subscriptions);
      tempKeys.put("layout/content_trainer_awards_0", R.layout.content_trainer_awards);
      tempKeys.put("layout/content_training_0", R.layout.content_training);
      tempKeys.put("layout/content_training_data_tab_0", R.layout.content_training_data_tab);
      tempKeys.put("layout/content_training_zone_0", R.layout.content_training_zone);
      tempKeys.put("layout/content_user_profile_0", R.layout.content_user_profile);
      tempKeys.put("layout/content_user_videos_0", R.layout.content_user_videos);
      tempKeys.put("layout/content_video_collection_0", R.layout.content_video_collection);
      tempKeys.put("layout/content_video_player_0", R.layout.content_video_player);
      tempKeys.put("layout/content_workout_exercise_0", R.layout.content_workout_exercise);
      tempKeys.put("layout/content_workout_sheet_0", R.layout.content_workout_sheet);
      tempKeys.put("layout/content_workout_sheets_0", R.layout.content_workout_sheets);
      tempKeys.put("layout/credits_checkout_view_0", R.layout.credits_checkout_view);
      tempKeys.put("layout/dashboard_view_0", R.layout.dashboard_view);
      tempKeys.put("layout/dialog_activity_booking_0", R.layout.dialog_activity_booking);
      tempKeys.put("layout/dialog_activity_lessons_0", R.layout.dialog_activity_lessons);
      tempKeys.put("layout/dialog_award_0", R.layout.dialog_award);
      // The key repeats the resource name exactly as it is spelled. If one side is renamed and the
      // other is not, this entry no longer matches lookups, or R.layout no longer compiles.
      tempKeys.put("layout/dialog_feeback_provider_0", R.layout.dialog_feeback_provider);
      tempKeys.put("layout/dialog_level_up_0", R.layout.dialog_level_up);
      tempKeys.put("layout/dialog_open_live_training_0", R.layout.dialog_open_live_training);
      tempKeys.put("layout/dialog_rating_provider_0", R.layout.dialog_rating_provider);
      tempKeys.put("layout/dialog_training_type_0", R.layout.dialog_training_type);
      tempKeys.put("layout/dialog_user_info_provider_0", R.layout.dialog_user_info_provider);
      tempKeys.put("layout/distance_item_0", R.layout.distance_item);
      tempKeys.put("layout/element_accolade_0", R.layout.element_accolade);
      tempKeys.put("layout/element_accolade_history_0", R.layout.element_accolade_history);
      tempKeys.put("layout/element_activity_booked_0", R.layout.element_activity_booked);
      tempKeys.put("layout/element_activity_lesson_0", R.layout.element_activity_lesson);
      tempKeys.put("layout/element_challenge_0", R.layout.element_challenge);
      tempKeys.put("layout/element_challenge_ranking_0", R.layout.element_challenge_ranking);
      tempKeys.put("layout/element_club_0", R.layout.element_club);
      tempKeys.put("layout/element_club_ranking_0", R.layout.element_club_ranking);
      tempKeys.put("layout/element_credit_0", R.layout.element_credit);
      tempKeys.put("layout/element_credits_package_0", R.layout.element_credits_package);
      tempKeys.put("layout/element_equipment_0", R.layout.element_equipment);
      tempKeys.put("layout/element_goal_0", R.layout.element_goal);
      tempKeys.put("layout/element_measure_0", R.layout.element_measure);
      tempKeys.put("layout/element_notification_0", R.layout.element_notification);
      tempKeys.put("layout/element_rankings_0", R.layout.element_rankings);
      tempKeys.put("layout/element_scheduled_course_0", R.layout.element_scheduled_course);
      tempKeys.put("layout/element_scheduled_lesson_0", R.layout.element_scheduled_lesson);
      tempKeys.put("layout/element_series_parameter_0", R.layout.element_series_parameter);
      tempKeys.put("layout/element_subscription_0", R.layout.element_subscription);
      tempKeys.put("layout/element_training_type_0", R.layout.element_training_type);
      tempKeys.put("layout/element_user_subscription_0", R.layout.element_user_subscription);
      tempKeys.put("layout/element_video_0", R.layout.element_video);
      tempKeys.put("layout/element_video_collection_0", R.layout.element_video_collection);
      tempKeys.put("layout/element_workout_exercise_0", R.layout.element_workout_exercise);
      tempKeys.put("layout/element_workout_exercise_series_0", R.layout.element_workout_exercise_series);
      tempKeys.put("layout/element_workout_sheet_0", R.layout.element_workout_sheet);
      tempKeys.put("layout/file_viewer_view_0", R.layout.file_viewer_view);
      tempKeys.put("layout/fill_physical_setting_view_0", R.layout.fill_physical_setting_view);
      tempKeys.put("layout/fill_profile_view_0", R.layout.fill_profile_view);
      tempKeys.put("layout/fitness_test_intro_view_0", R.layout.fitness_test_intro_view);
      tempKeys.put("layout/fitness_test_rest_view_0", R.layout.fitness_test_rest_view);
      tempKeys.put("layout/fitness_test_result_view_0", R.layout.fitness_test_result_view);
      tempKeys.put("layout/fitness_test_view_0", R.layout.fitness_test_view);
      tempKeys.put("layout/fitness_test_work_view_0", R.layout.fitness_test_work_view);
      tempKeys.put("layout/gender_grid_0", R.layout.gender_grid);
      tempKeys.put("layout/general_settings_view_0", R.layout.general_settings_view);
      tempKeys.put("layout/grid_tabs_0", R.layout.grid_tabs);
      tempKeys.put("layout/header_challenge_levels_0", R.layout.header_challenge_levels);
      tempKeys.put("layout/header_video_collection_details_0", R.layout.header_video_collection_details);
      tempKeys.put("layout/header_workout_sheet_0", R.layout.header_workout_sheet);
      tempKeys.put("layout/heart_rate_zone_chart_grid_0", R.layout.heart_rate_zone_chart_grid);
      tempKeys.put("layout/journal_summary_tab_view_0", R.layout.journal_summary_tab_view);
      tempKeys.put("layout/journal_view_0", R.layout.journal_view);
      tempKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
      tempKeys.put("layout/notification_center_view_0", R.layout.notification_center_view);
      tempKeys.put("layout/notification_custom_view_0", R.layout.notification_custom_view);
      tempKeys.put("layout/percent_training_zone_grid_0", R.layout.percent_training_zone_grid);
      tempKeys.put("layout/popup_calendar_item_0", R.layout.popup_calendar_item);
      tempKeys.put("layout/popup_heart_rate_chart_0", R.layout.popup_heart_rate_chart);
      tempKeys.put("layout/popup_map_summary_0", R.layout.popup_map_summary);
      tempKeys.put("layout/power_zone_chart_grid_0", R.layout.power_zone_chart_grid);
      tempKeys.put("layout/rankings_view_0", R.layout.rankings_view);
      tempKeys.put("layout/spo2_view_0", R.layout.spo2_view);
      tempKeys.put("layout/store_view_0", R.layout.store_view);
      tempKeys.put("layout/subscription_checkout_view_0", R.layout.subscription_checkout_view);
      tempKeys.put("layout/subscriptions_view_0", R.layout.subscriptions_view);
      tempKeys.put("layout/trainer_awards_element_0", R.layout.trainer_awards_element);
      tempKeys.put("layout/trainer_awards_view_0", R.layout.trainer_awards_view);
      tempKeys.put("layout/training_view_0", R.layout.training_view);
      tempKeys.put("layout/user_profile_view_0", R.layout.user_profile_view);
      tempKeys.put("layout/user_videos_view_0", R.layout.user_videos_view);
      tempKeys.put("layout/video_collection_view_0", R.layout.video_collection_view);
      tempKeys.put("layout/video_player_view_0", R.layout.video_player_view);
      tempKeys.put("layout/welcome_view_0", R.layout.welcome_view);
      tempKeys.put("layout/workout_console_fragment_0", R.layout.workout_console_fragment);
      tempKeys.put("layout/workout_exercise_view_0", R.layout.workout_exercise_view);
      tempKeys.put("layout/workout_sheet_view_0", R.layout.workout_sheet_view);
      tempKeys.put("layout/workout_sheets_view_0", R.layout.workout_sheets_view);
      tempKeys.put("layout/workout_timer_fragment_0", R.layout.workout_timer_fragment);
      tempKeys.put("layout/workout_types_element_0", R.layout.workout_types_element);
    }
  }

  /**
   * Every call builds a new mutable ArrayList with new mapper instances, so callers may change the
   * returned list without affecting later calls. Each entry is the mapper of another module or
   * library whose layouts use data binding.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four adds below, so the list never grows while it is filled.
    // Keep the two in step when a module is added or removed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Mapper from the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mappers of the uptivocommon and uptivocore modules. Each such class must exist on the
    // compile classpath, so dropping a module from the build means deleting its line here.
    result.add(new fit.uptivo.uptivocommon.DataBinderMapperImpl());
    result.add(new fit.uptivo.uptivocore.DataBinderMapperImpl());
    // Mapper of the expandabletextview library. This line only compiles while that library is a
    // dependency.
    result.add(new io.github.glailton.expandabletextview.DataBinderMapperImpl());
    return result;
  }

}
