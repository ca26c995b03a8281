package fit.uptivo.uptivoapp;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Static lookup table that maps layout resource IDs to internal binder IDs,
 * filled in a static initializer.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Capacity 200 equals the number of entries put below, so filling the table never resizes its
   * backing arrays. A layout added past that still works, because SparseIntArray grows on demand
   * at the cost of one array copy.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(200);

  static {
    // The JVM runs this block once, during class initialization and before any use of the class,
    // so every reader of the table sees all 200 entries. Keys are R.layout resource IDs and each
    // appears only once; a second put with an existing key silently replaces the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.accolade_details_view, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.accolades_view, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.activities_view, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.activity_view, 4);
    // The app_bar_ layouts take 5 through 44, one number each, in name order rather than screen
    // order. For example, app_bar_bluetooth_paired_item (11) follows app_bar_bluetooth (10)
    // because its name sorts after it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_accolade_details, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_accolades, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_activities, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_activity, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_biometrics, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_bluetooth, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_bluetooth_paired_item, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_bookings, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_challenge, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_challenges, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_choose_workout, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_clubs, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_credits_checkout, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_dashboard, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_file_viewer, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_fitness_test, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_fitness_test_intro, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_fitness_test_rest, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_fitness_test_result, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_fitness_test_work, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_general_settings, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_journal, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_journal_summary_tab, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_notification_center, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_notification_custom, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_rankings, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_spo2, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_store, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_subscription_checkout, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_subscriptions, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_trainer_awards, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_training, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_training_zone, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_user_profile, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_user_videos, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_video_collection, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_video_player, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_workout_exercise, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_workout_sheet, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.app_bar_workout_sheets, 44);
    // Names that sort between "app_bar_" and "content_" fill 45 through 53. Here *_view and *_item
    // layouts share one run instead of being grouped by suffix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.biometrics_view, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.bluetooth_item, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.bluetooth_paired_item, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.bluetooth_view, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.bookings_view, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.challenge_view, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.challenges_view, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.choose_workout_view, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.clubs_view, 53);
    // The content_ layouts take 54 through 118, the largest contiguous run. The _tab layouts sit
    // among them by spelling, so content_biking_tab (60) lands between content_attendees_video_tab
    // and content_biometrics.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_accolade_details, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_accolades, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_active_video_tab, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_activities, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_activity, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_attendees_video_tab, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_biking_tab, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_biometrics, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_bluetooth, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_bluetooth_paired_item, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_bookings, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_boxing_tab, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_challenge, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_challenge_details_tab, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_challenge_rankings_tab, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_challenges, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_challenges_active_tab, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_challenges_history_tab, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_chart_tab, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_choose_workout, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_clubs, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_credits_checkout, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_dashboard, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_file_viewer, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_fitness_test, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_fitness_test_intro, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_fitness_test_rest, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_fitness_test_result, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_fitness_test_work, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_general_settings, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_journal, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_journal_calendar, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_journal_list, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_journal_list_item, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_journal_summary_tab, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_map_tab, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_notification_center, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_notification_custom, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_rankings, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_rankings_calories_tab, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_rankings_points_tab, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_rankings_targetzone_tab, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_scheduled_courses_tab, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_scheduled_lessons_tab, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_scheduled_lives_tab, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_scheduled_pt_lessons_tab, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_scheduled_services_tab, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_spo2, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_store, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_store_credits_tab, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_store_subscriptions_tab, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_store_transactions_tab, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_subscription_checkout, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_subscriptions, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_trainer_awards, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_training, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_training_data_tab, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_training_zone, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_user_profile, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_user_videos, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_video_collection, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_video_player, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_workout_exercise, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_workout_sheet, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.content_workout_sheets, 118);
    // These few *_view names sort between "content_" and "dialog_", which places 119 and 120 here
    // ahead of the dialog group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.credits_checkout_view, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.dashboard_view, 120);
    // The dialog_ layouts take 121 through 129, again in plain alphabetical order of their names
    // as written.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.dialog_activity_booking, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.dialog_activity_lessons, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.dialog_award, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.dialog_feeback_provider, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.dialog_level_up, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.dialog_open_live_training, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.dialog_rating_provider, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.dialog_training_type, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.dialog_user_info_provider, 129);
    // distance_item (130) sorts between "dialog_" and "element_", so it breaks the two groups
    // apart by exactly one number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.distance_item, 130);
    // The element_ layouts take 131 through 156. A name that extends another sorts right after it,
    // which places element_workout_exercise_series (155) between element_workout_exercise (154)
    // and element_workout_sheet (156).
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.element_accolade, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.element_accolade_history, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.element_activity_booked, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.element_activity_lesson, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.element_challenge, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.element_challenge_ranking, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.element_club, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.element_club_ranking, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.element_credit, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.element_credits_package, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.element_equipment, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.element_goal, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.element_measure, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.element_notification, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.element_rankings, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.element_scheduled_course, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.element_scheduled_lesson, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.element_series_parameter, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.element_subscription, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.element_training_type, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.element_user_subscription, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.element_video, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.element_video_collection, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.element_workout_exercise, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.element_workout_exercise_series, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.element_workout_sheet, 156);
    // From here on, names no longer share a prefix group, and numbering continues purely by
    // alphabetical position up to the end of the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.file_viewer_view, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.fill_physical_setting_view, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.fill_profile_view, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.fitness_test_intro_view, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.fitness_test_rest_view, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.fitness_test_result_view, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.fitness_test_view, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.fitness_test_work_view, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.gender_grid, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.general_settings_view, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.grid_tabs, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.header_challenge_levels, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.header_video_collection_details, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.header_workout_sheet, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.heart_rate_zone_chart_grid, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.journal_summary_tab_view, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.journal_view, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.nav_header_main, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.notification_center_view, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.notification_custom_view, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.percent_training_zone_grid, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.popup_calendar_item, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.popup_heart_rate_chart, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.popup_map_summary, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.power_zone_chart_grid, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.rankings_view, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.spo2_view, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.store_view, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.subscription_checkout_view, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.subscriptions_view, 186);
    // trainer_awards_element is numbered 187 by the position of its name under "t", not alongside
    // the element_ group at 131 to 156.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.trainer_awards_element, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.trainer_awards_view, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.training_view, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.user_profile_view, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.user_videos_view, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.video_collection_view, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.video_player_view, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.welcome_view, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.workout_console_fragment, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.workout_exercise_view, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.workout_sheet_view, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.workout_sheets_view, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.workout_timer_fragment, 199);
    // 200 is both the highest value and the entry count. A layout appended after this line would
    // take 201 and keep every existing number. Inserting a layout in its sorted position instead
    // shifts every later value by one, so the sequence stays gap-free only if all following
    // entries are renumbered together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.workout_types_element, 200);
  }

}
