package fit.uptivo.uptivoapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fit.uptivo.uptivoapp.databinding.ElementUserSubscriptionBindingImpl;
import fit.uptivo.uptivoapp.databinding.ElementVideoBindingImpl;
import fit.uptivo.uptivoapp.databinding.ElementVideoCollectionBindingImpl;
import fit.uptivo.uptivoapp.databinding.ElementWorkoutExerciseBindingImpl;
import fit.uptivo.uptivoapp.databinding.ElementWorkoutExerciseSeriesBindingImpl;
import fit.uptivo.uptivoapp.databinding.ElementWorkoutSheetBindingImpl;
import fit.uptivo.uptivoapp.databinding.FileViewerViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.FillPhysicalSettingViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.FillProfileViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.FitnessTestIntroViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.FitnessTestRestViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.FitnessTestResultViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.FitnessTestViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.FitnessTestWorkViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.GenderGridBindingImpl;
import fit.uptivo.uptivoapp.databinding.GeneralSettingsViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.GridTabsBindingImpl;
import fit.uptivo.uptivoapp.databinding.HeaderChallengeLevelsBindingImpl;
import fit.uptivo.uptivoapp.databinding.HeaderVideoCollectionDetailsBindingImpl;
import fit.uptivo.uptivoapp.databinding.HeaderWorkoutSheetBindingImpl;
import fit.uptivo.uptivoapp.databinding.HeartRateZoneChartGridBindingImpl;
import fit.uptivo.uptivoapp.databinding.JournalSummaryTabViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.JournalViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.NavHeaderMainBindingImpl;
import fit.uptivo.uptivoapp.databinding.NotificationCenterViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.NotificationCustomViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.PercentTrainingZoneGridBindingImpl;
import fit.uptivo.uptivoapp.databinding.PopupCalendarItemBindingImpl;
import fit.uptivo.uptivoapp.databinding.PopupHeartRateChartBindingImpl;
import fit.uptivo.uptivoapp.databinding.PopupMapSummaryBindingImpl;
import fit.uptivo.uptivoapp.databinding.PowerZoneChartGridBindingImpl;
import fit.uptivo.uptivoapp.databinding.RankingsViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.Spo2ViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.StoreViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.SubscriptionCheckoutViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.SubscriptionsViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.TrainerAwardsElementBindingImpl;
import fit.uptivo.uptivoapp.databinding.TrainerAwardsViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.TrainingViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.UserProfileViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.UserVideosViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.VideoCollectionViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.VideoPlayerViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.WelcomeViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.WorkoutConsoleFragmentBindingImpl;
import fit.uptivo.uptivoapp.databinding.WorkoutExerciseViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.WorkoutSheetViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.WorkoutSheetsViewBindingImpl;
import fit.uptivo.uptivoapp.databinding.WorkoutTimerFragmentBindingImpl;
import fit.uptivo.uptivoapp.databinding.WorkoutTypesElementBindingImpl;

/**
 * Turns a layout id and the tag on that layout's root view into the matching generated binding
 * class. Unknown layouts yield null, while known layouts with a bad or missing tag throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 151 to 200 in alphabetical order of layout name. They are not resource ids:
   * INTERNAL_LAYOUT_ID_LOOKUP translates to them. (151 - 1) / 50 = 3 and (200 - 1) / 50 = 3, so
   * every constant here routes to internalGetViewDataBinding3. Renumbering one past a multiple of
   * 50 moves it to another block and another method.
   */
  private static final int LAYOUT_ELEMENTUSERSUBSCRIPTION = 151;

  private static final int LAYOUT_ELEMENTVIDEO = 152;

  private static final int LAYOUT_ELEMENTVIDEOCOLLECTION = 153;

  private static final int LAYOUT_ELEMENTWORKOUTEXERCISE = 154;

  private static final int LAYOUT_ELEMENTWORKOUTEXERCISESERIES = 155;

  private static final int LAYOUT_ELEMENTWORKOUTSHEET = 156;

  private static final int LAYOUT_FILEVIEWERVIEW = 157;

  private static final int LAYOUT_FILLPHYSICALSETTINGVIEW = 158;

  private static final int LAYOUT_FILLPROFILEVIEW = 159;

  private static final int LAYOUT_FITNESSTESTINTROVIEW = 160;

  private static final int LAYOUT_FITNESSTESTRESTVIEW = 161;

  private static final int LAYOUT_FITNESSTESTRESULTVIEW = 162;

  private static final int LAYOUT_FITNESSTESTVIEW = 163;

  private static final int LAYOUT_FITNESSTESTWORKVIEW = 164;

  private static final int LAYOUT_GENDERGRID = 165;

  private static final int LAYOUT_GENERALSETTINGSVIEW = 166;

  private static final int LAYOUT_GRIDTABS = 167;

  private static final int LAYOUT_HEADERCHALLENGELEVELS = 168;

  private static final int LAYOUT_HEADERVIDEOCOLLECTIONDETAILS = 169;

  private static final int LAYOUT_HEADERWORKOUTSHEET = 170;

  private static final int LAYOUT_HEARTRATEZONECHARTGRID = 171;

  private static final int LAYOUT_JOURNALSUMMARYTABVIEW = 172;

  private static final int LAYOUT_JOURNALVIEW = 173;

  private static final int LAYOUT_NAVHEADERMAIN = 174;

  private static final int LAYOUT_NOTIFICATIONCENTERVIEW = 175;

  private static final int LAYOUT_NOTIFICATIONCUSTOMVIEW = 176;

  private static final int LAYOUT_PERCENTTRAININGZONEGRID = 177;

  private static final int LAYOUT_POPUPCALENDARITEM = 178;

  private static final int LAYOUT_POPUPHEARTRATECHART = 179;

  private static final int LAYOUT_POPUPMAPSUMMARY = 180;

  private static final int LAYOUT_POWERZONECHARTGRID = 181;

  private static final int LAYOUT_RANKINGSVIEW = 182;

  private static final int LAYOUT_SPO2VIEW = 183;

  private static final int LAYOUT_STOREVIEW = 184;

  private static final int LAYOUT_SUBSCRIPTIONCHECKOUTVIEW = 185;

  private static final int LAYOUT_SUBSCRIPTIONSVIEW = 186;

  private static final int LAYOUT_TRAINERAWARDSELEMENT = 187;

  private static final int LAYOUT_TRAINERAWARDSVIEW = 188;

  private static final int LAYOUT_TRAININGVIEW = 189;

  private static final int LAYOUT_USERPROFILEVIEW = 190;

  private static final int LAYOUT_USERVIDEOSVIEW = 191;

  private static final int LAYOUT_VIDEOCOLLECTIONVIEW = 192;

  private static final int LAYOUT_VIDEOPLAYERVIEW = 193;

  private static final int LAYOUT_WELCOMEVIEW = 194;

  private static final int LAYOUT_WORKOUTCONSOLEFRAGMENT = 195;

  private static final int LAYOUT_WORKOUTEXERCISEVIEW = 196;

  private static final int LAYOUT_WORKOUTSHEETVIEW = 197;

  private static final int LAYOUT_WORKOUTSHEETSVIEW = 198;

  private static final int LAYOUT_WORKOUTTIMERFRAGMENT = 199;

  private static final int LAYOUT_WORKOUTTYPESELEMENT = 200;

  /**
   * SparseIntArray.get returns 0 for a key it does not hold. Zero therefore means "not one of
   * ours", which is why the local ids start above 0 and the callers test for > 0. The 200 is only
   * an initial capacity matching the highest local id. The array still grows if more keys are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(200);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The public layout id is translated to the local id used in the switch below. Any layout id
    // this mapper does not know becomes 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout returns null instead of throwing, so a caller can tell that this mapper
    // does not handle the layout.
    if(localizedLayoutId > 0) {
      // The tag check runs before dispatch. A known layout whose root view has no tag fails here
      // with a RuntimeException, not inside the per-block method.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internalGetViewDataBinding method covers a block of 50 layouts
      switch(((localizedLayoutId - 1) / 50)) {
        // Example: local id 175 gives (175 - 1) / 50 = 3, so case 3 is taken. Ids 1 to 50 give 0,
        // 51 to 100 give 1, 101 to 150 give 2 and 151 to 200 give 3.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id, or for a quotient outside 0 to 3. For example, a local id
    // of 201 gives (201 - 1) / 50 = 4, which has no case.
    return null;
  }

  /**
   * Overload for layouts that inflate to several root views. Only views[0] is checked for a tag,
   * and only when the array is non-null, non-empty and the layout id is known. Apart from that
   * exception it returns null for every input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to a layout id. It returns 0 both for a null tag and for a
   * tag that is not registered, the same "not found" value the SparseIntArray lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the lookup, so a null tag never reaches sKeys.get.
    if (tag == null) {
      return 0;
    }
    // The Integer is checked for null before unboxing. Unboxing a missing entry directly would
    // throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a local binding-variable id back to its name. The lookup result is returned unchanged, so
   * an id that is not registered gives whatever InnerBrLookup.sKeys yields for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Handles local ids 151 to 200. Each case accepts only the exact tag "layout/<name>_0" for its
   * own layout. Any other tag throws an IllegalArgumentException naming the layout and the tag
   * received. A known layout with the wrong tag is therefore an error, whereas an unknown layout
   * id is not.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
        int internalLayoutId, Object tag) {
    switch(internalLayoutId) {
      // The string literal sits on the left of equals. That way a null tag simply fails the match
      // and reaches the IllegalArgumentException instead of throwing a NullPointerException.
      // getDataBinder has already rejected null tags before calling here.
      case  LAYOUT_ELEMENTUSERSUBSCRIPTION: {
        // The tag must carry the "_0" suffix. A root view tagged with just the layout name, or
        // with another suffix, does not match and falls through to the exception below.
        if ("layout/element_user_subscription_0".equals(tag)) {
          return new ElementUserSubscriptionBindingImpl(component, view);
        }
        // The received tag is put into the message. This helps spot a view inflated from a
        // different layout than the id passed in.
        throw new IllegalArgumentException("The tag for element_user_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTVIDEO: {
        if ("layout/element_video_0".equals(tag)) {
          return new ElementVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTVIDEOCOLLECTION: {
        if ("layout/element_video_collection_0".equals(tag)) {
          return new ElementVideoCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_video_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTWORKOUTEXERCISE: {
        if ("layout/element_workout_exercise_0".equals(tag)) {
          return new ElementWorkoutExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_workout_exercise is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTWORKOUTEXERCISESERIES: {
        if ("layout/element_workout_exercise_series_0".equals(tag)) {
          return new ElementWorkoutExerciseSeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_workout_exercise_series is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTWORKOUTSHEET: {
        if ("layout/element_workout_sheet_0".equals(tag)) {
          return new ElementWorkoutSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_workout_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FILEVIEWERVIEW: {
        if ("layout/file_viewer_view_0".equals(tag)) {
          return new FileViewerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_viewer_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FILLPHYSICALSETTINGVIEW: {
        if ("layout/fill_physical_setting_view_0".equals(tag)) {
          return new FillPhysicalSettingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fill_physical_setting_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FILLPROFILEVIEW: {
        if ("layout/fill_profile_view_0".equals(tag)) {
          return new FillProfileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fill_profile_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FITNESSTESTINTROVIEW: {
        if ("layout/fitness_test_intro_view_0".equals(tag)) {
          return new FitnessTestIntroViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fitness_test_intro_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FITNESSTESTRESTVIEW: {
        if ("layout/fitness_test_rest_view_0".equals(tag)) {
          return new FitnessTestRestViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fitness_test_rest_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FITNESSTESTRESULTVIEW: {
        if ("layout/fitness_test_result_view_0".equals(tag)) {
          return new FitnessTestResultViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fitness_test_result_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FITNESSTESTVIEW: {
        if ("layout/fitness_test_view_0".equals(tag)) {
          return new FitnessTestViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fitness_test_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FITNESSTESTWORKVIEW: {
        if ("layout/fitness_test_work_view_0".equals(tag)) {
          return new FitnessTestWorkViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fitness_test_work_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GENDERGRID: {
        if ("layout/gender_grid_0".equals(tag)) {
          return new GenderGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gender_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_GENERALSETTINGSVIEW: {
        if ("layout/general_settings_view_0".equals(tag)) {
          return new GeneralSettingsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_settings_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GRIDTABS: {
        if ("layout/grid_tabs_0".equals(tag)) {
          return new GridTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERCHALLENGELEVELS: {
        if ("layout/header_challenge_levels_0".equals(tag)) {
          return new HeaderChallengeLevelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_challenge_levels is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERVIDEOCOLLECTIONDETAILS: {
        if ("layout/header_video_collection_details_0".equals(tag)) {
          return new HeaderVideoCollectionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_video_collection_details is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERWORKOUTSHEET: {
        if ("layout/header_workout_sheet_0".equals(tag)) {
          return new HeaderWorkoutSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_workout_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_HEARTRATEZONECHARTGRID: {
        if ("layout/heart_rate_zone_chart_grid_0".equals(tag)) {
          return new HeartRateZoneChartGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for heart_rate_zone_chart_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_JOURNALSUMMARYTABVIEW: {
        if ("layout/journal_summary_tab_view_0".equals(tag)) {
          return new JournalSummaryTabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for journal_summary_tab_view is invalid. Received: " + tag);
      }
      case  LAYOUT_JOURNALVIEW: {
        if ("layout/journal_view_0".equals(tag)) {
          return new JournalViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for journal_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADERMAIN: {
        if ("layout/nav_header_main_0".equals(tag)) {
          return new NavHeaderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONCENTERVIEW: {
        if ("layout/notification_center_view_0".equals(tag)) {
          return new NotificationCenterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_center_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONCUSTOMVIEW: {
        if ("layout/notification_custom_view_0".equals(tag)) {
          return new NotificationCustomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_custom_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PERCENTTRAININGZONEGRID: {
        if ("layout/percent_training_zone_grid_0".equals(tag)) {
          return new PercentTrainingZoneGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for percent_training_zone_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCALENDARITEM: {
        if ("layout/popup_calendar_item_0".equals(tag)) {
          return new PopupCalendarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_calendar_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPHEARTRATECHART: {
        if ("layout/popup_heart_rate_chart_0".equals(tag)) {
          return new PopupHeartRateChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_heart_rate_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPMAPSUMMARY: {
        if ("layout/popup_map_summary_0".equals(tag)) {
          return new PopupMapSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_map_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_POWERZONECHARTGRID: {
        if ("layout/power_zone_chart_grid_0".equals(tag)) {
          return new PowerZoneChartGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for power_zone_chart_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKINGSVIEW: {
        if ("layout/rankings_view_0".equals(tag)) {
          return new RankingsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rankings_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SPO2VIEW: {
        if ("layout/spo2_view_0".equals(tag)) {
          return new Spo2ViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spo2_view is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREVIEW: {
        if ("layout/store_view_0".equals(tag)) {
          return new StoreViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONCHECKOUTVIEW: {
        if ("layout/subscription_checkout_view_0".equals(tag)) {
          return new SubscriptionCheckoutViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_checkout_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONSVIEW: {
        if ("layout/subscriptions_view_0".equals(tag)) {
          return new SubscriptionsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscriptions_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAINERAWARDSELEMENT: {
        if ("layout/trainer_awards_element_0".equals(tag)) {
          return new TrainerAwardsElementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trainer_awards_element is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAINERAWARDSVIEW: {
        if ("layout/trainer_awards_view_0".equals(tag)) {
          return new TrainerAwardsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trainer_awards_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAININGVIEW: {
        if ("layout/training_view_0".equals(tag)) {
          return new TrainingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for training_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILEVIEW: {
        if ("layout/user_profile_view_0".equals(tag)) {
          return new UserProfileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERVIDEOSVIEW: {
        if ("layout/user_videos_view_0".equals(tag)) {
          return new UserVideosViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_videos_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOCOLLECTIONVIEW: {
        if ("layout/video_collection_view_0".equals(tag)) {
          return new VideoCollectionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_collection_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOPLAYERVIEW: {
        if ("layout/video_player_view_0".equals(tag)) {
          return new VideoPlayerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_player_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WELCOMEVIEW: {
        if ("layout/welcome_view_0".equals(tag)) {
          return new WelcomeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for welcome_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKOUTCONSOLEFRAGMENT: {
        if ("layout/workout_console_fragment_0".equals(tag)) {
          return new WorkoutConsoleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for workout_console_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKOUTEXERCISEVIEW: {
        if ("layout/workout_exercise_view_0".equals(tag)) {
          return new WorkoutExerciseViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for workout_exercise_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKOUTSHEETVIEW: {
        if ("layout/workout_sheet_view_0".equals(tag)) {
          return new WorkoutSheetViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for workout_sheet_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKOUTSHEETSVIEW: {
        if ("layout/workout_sheets_view_0".equals(tag)) {
          return new WorkoutSheetsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for workout_sheets_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKOUTTIMERFRAGMENT: {
        if ("layout/workout_timer_fragment_0".equals(tag)) {
          return new WorkoutTimerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for workout_timer_fragment is invalid. Received: " + tag);
      }
      // The last local id, 200, equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP. A
      // new layout sorted after this one would get 201 and fall into block 4, which getDataBinder
      // does not dispatch.
      case  LAYOUT_WORKOUTTYPESELEMENT: {
        if ("layout/workout_types_element_0".equals(tag)) {
          return new WorkoutTypesElementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for workout_types_element is invalid. Received: " + tag);
      }
    }
    // Only reached when internalLayoutId is none of the constants 151 to 200. In that case the
    // method returns null rather than throwing, matching how getDataBinder treats unknown ids.
    return null;
  }
}
