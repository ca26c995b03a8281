/*
 * Turns an inflated view and a layout resource id into the binding object for one of 200
 * data-bound layouts, and answers the reverse lookups the binding library asks for. getDataBinder
 * translates the resource id into a local number from 1 to 200 through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then hands that number to one of four helpers, chosen by block of fifty. Each helper checks
 * the root view's tag string and only then constructs the binding. getLayoutId and
 * convertBrIdToString read two holder classes whose tables are built on first use, and
 * collectDependencies names further mappers consulted beside this one.
 */
package fit.uptivo.uptivoapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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
 * Holds no instance state: every table is static and final, so one instance or several behave the
 * same, and after class initialization the methods only read those tables. For a layout to work
 * end to end, four places must agree: its LAYOUT_ constant, its value in
 * INTERNAL_LAYOUT_ID_LOOKUP, its case and tag string in the helper for its block, and its tag key
 * in InnerLayoutIdLookup. If one number is changed without the others, a view can reach a case
 * whose tag check fails, or it can get a null binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {



  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get answers 0 for a key it does not
   * hold, and getDataBinder treats 0 as "not one of these layouts". The numbers run without gaps
   * up to 200, in the alphabetical order of the layout file names: accolade_details_view takes 1
   * and workout_types_element takes 200. Keeping that order means a layout added in the middle
   * shifts every later number, every later literal case label and every later value in the lookup
   * table.
   */
  private static final int LAYOUT_ACCOLADEDETAILSVIEW = 1;

  private static final int LAYOUT_ACCOLADESVIEW = 2;

  private static final int LAYOUT_ACTIVITIESVIEW = 3;

  private static final int LAYOUT_ACTIVITYVIEW = 4;

  /**
   * The app_bar_ layouts hold 5 to 44 as one unbroken run. (5 - 1) / 50 and (44 - 1) / 50 both
   * give 0, so every one of them is built by internalGetViewDataBinding0. Adding a new app_bar_
   * layout in alphabetical place would move every number from that point on, pushing
   * challenge_view past 50 and into the second helper.
   */
  private static final int LAYOUT_APPBARACCOLADEDETAILS = 5;

  private static final int LAYOUT_APPBARACCOLADES = 6;

  private static final int LAYOUT_APPBARACTIVITIES = 7;

  private static final int LAYOUT_APPBARACTIVITY = 8;

  private static final int LAYOUT_APPBARBIOMETRICS = 9;

  private static final int LAYOUT_APPBARBLUETOOTH = 10;

  private static final int LAYOUT_APPBARBLUETOOTHPAIREDITEM = 11;

  private static final int LAYOUT_APPBARBOOKINGS = 12;

  private static final int LAYOUT_APPBARCHALLENGE = 13;

  private static final int LAYOUT_APPBARCHALLENGES = 14;

  private static final int LAYOUT_APPBARCHOOSEWORKOUT = 15;

  private static final int LAYOUT_APPBARCLUBS = 16;

  private static final int LAYOUT_APPBARCREDITSCHECKOUT = 17;

  private static final int LAYOUT_APPBARDASHBOARD = 18;

  private static final int LAYOUT_APPBARFILEVIEWER = 19;

  private static final int LAYOUT_APPBARFITNESSTEST = 20;

  private static final int LAYOUT_APPBARFITNESSTESTINTRO = 21;

  private static final int LAYOUT_APPBARFITNESSTESTREST = 22;

  private static final int LAYOUT_APPBARFITNESSTESTRESULT = 23;

  private static final int LAYOUT_APPBARFITNESSTESTWORK = 24;

  private static final int LAYOUT_APPBARGENERALSETTINGS = 25;

  private static final int LAYOUT_APPBARJOURNAL = 26;

  private static final int LAYOUT_APPBARJOURNALSUMMARYTAB = 27;

  private static final int LAYOUT_APPBARNOTIFICATIONCENTER = 28;

  private static final int LAYOUT_APPBARNOTIFICATIONCUSTOM = 29;

  private static final int LAYOUT_APPBARRANKINGS = 30;

  private static final int LAYOUT_APPBARSPO2 = 31;

  private static final int LAYOUT_APPBARSTORE = 32;

  private static final int LAYOUT_APPBARSUBSCRIPTIONCHECKOUT = 33;

  private static final int LAYOUT_APPBARSUBSCRIPTIONS = 34;

  private static final int LAYOUT_APPBARTRAINERAWARDS = 35;

  private static final int LAYOUT_APPBARTRAINING = 36;

  private static final int LAYOUT_APPBARTRAININGZONE = 37;

  private static final int LAYOUT_APPBARUSERPROFILE = 38;

  private static final int LAYOUT_APPBARUSERVIDEOS = 39;

  private static final int LAYOUT_APPBARVIDEOCOLLECTION = 40;

  private static final int LAYOUT_APPBARVIDEOPLAYER = 41;

  private static final int LAYOUT_APPBARWORKOUTEXERCISE = 42;

  private static final int LAYOUT_APPBARWORKOUTSHEET = 43;

  private static final int LAYOUT_APPBARWORKOUTSHEETS = 44;

  /**
   * Numbers 45 to 53 are the plain screen layouts that sort between app_bar_ and content_. The
   * split between helpers goes by number, not by layout family: biometrics_view (45) through
   * challenge_view (50) are handled by internalGetViewDataBinding0, while challenges_view,
   * choose_workout_view and clubs_view (51 to 53) go to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_BIOMETRICSVIEW = 45;

  private static final int LAYOUT_BLUETOOTHITEM = 46;

  private static final int LAYOUT_BLUETOOTHPAIREDITEM = 47;

  private static final int LAYOUT_BLUETOOTHVIEW = 48;

  private static final int LAYOUT_BOOKINGSVIEW = 49;

  /**
   * Last number of the first block: (50 - 1) / 50 = 0, so challenge_view is the final case in
   * internalGetViewDataBinding0. challenges_view, one number later, is handled by a different
   * helper even though the two names differ by one letter.
   */
  private static final int LAYOUT_CHALLENGEVIEW = 50;

  /**
   * (51 - 1) / 50 = 1, the first number routed to internalGetViewDataBinding1. That helper's case
   * label is the literal 51, and the lookup table stores the literal 51 for
   * R.layout.challenges_view, so this value and both literals must change together.
   */
  private static final int LAYOUT_CHALLENGESVIEW = 51;

  private static final int LAYOUT_CHOOSEWORKOUTVIEW = 52;

  private static final int LAYOUT_CLUBSVIEW = 53;

  /**
   * The content_ layouts run from 54 to 118 and cross the boundary between 100 and 101.
   * content_accolade_details (54) through content_scheduled_services_tab (100) are handled by
   * internalGetViewDataBinding1, and content_spo2 (101) through content_workout_sheets (118) by
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_CONTENTACCOLADEDETAILS = 54;

  private static final int LAYOUT_CONTENTACCOLADES = 55;

  private static final int LAYOUT_CONTENTACTIVEVIDEOTAB = 56;

  private static final int LAYOUT_CONTENTACTIVITIES = 57;

  private static final int LAYOUT_CONTENTACTIVITY = 58;

  private static final int LAYOUT_CONTENTATTENDEESVIDEOTAB = 59;

  private static final int LAYOUT_CONTENTBIKINGTAB = 60;

  private static final int LAYOUT_CONTENTBIOMETRICS = 61;

  private static final int LAYOUT_CONTENTBLUETOOTH = 62;

  private static final int LAYOUT_CONTENTBLUETOOTHPAIREDITEM = 63;

  private static final int LAYOUT_CONTENTBOOKINGS = 64;

  private static final int LAYOUT_CONTENTBOXINGTAB = 65;

  private static final int LAYOUT_CONTENTCHALLENGE = 66;

  private static final int LAYOUT_CONTENTCHALLENGEDETAILSTAB = 67;

  private static final int LAYOUT_CONTENTCHALLENGERANKINGSTAB = 68;

  private static final int LAYOUT_CONTENTCHALLENGES = 69;

  private static final int LAYOUT_CONTENTCHALLENGESACTIVETAB = 70;

  private static final int LAYOUT_CONTENTCHALLENGESHISTORYTAB = 71;

  private static final int LAYOUT_CONTENTCHARTTAB = 72;

  private static final int LAYOUT_CONTENTCHOOSEWORKOUT = 73;

  private static final int LAYOUT_CONTENTCLUBS = 74;

  private static final int LAYOUT_CONTENTCREDITSCHECKOUT = 75;

  private static final int LAYOUT_CONTENTDASHBOARD = 76;

  private static final int LAYOUT_CONTENTFILEVIEWER = 77;

  private static final int LAYOUT_CONTENTFITNESSTEST = 78;

  private static final int LAYOUT_CONTENTFITNESSTESTINTRO = 79;

  private static final int LAYOUT_CONTENTFITNESSTESTREST = 80;

  private static final int LAYOUT_CONTENTFITNESSTESTRESULT = 81;

  private static final int LAYOUT_CONTENTFITNESSTESTWORK = 82;

  private static final int LAYOUT_CONTENTGENERALSETTINGS = 83;

  /**
   * The journal content layouts take 84 to 88: content_journal, then calendar, list, list_item and
   * summary_tab, in alphabetical order. Example: content_journal_list_item is 87, and (87 - 1) /
   * 50 = 1, so its tag is checked in internalGetViewDataBinding1 under case 87.
   */
  private static final int LAYOUT_CONTENTJOURNAL = 84;

  private static final int LAYOUT_CONTENTJOURNALCALENDAR = 85;

  private static final int LAYOUT_CONTENTJOURNALLIST = 86;

  private static final int LAYOUT_CONTENTJOURNALLISTITEM = 87;

  private static final int LAYOUT_CONTENTJOURNALSUMMARYTAB = 88;

  private static final int LAYOUT_CONTENTMAPTAB = 89;

  private static final int LAYOUT_CONTENTNOTIFICATIONCENTER = 90;

  private static final int LAYOUT_CONTENTNOTIFICATIONCUSTOM = 91;

  /**
   * Rankings content takes 92 to 95: the container first, then the calories, points and targetzone
   * tabs. Example: content_rankings_targetzone_tab is 95, and (95 - 1) / 50 = 1, which sends it to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_CONTENTRANKINGS = 92;

  private static final int LAYOUT_CONTENTRANKINGSCALORIESTAB = 93;

  private static final int LAYOUT_CONTENTRANKINGSPOINTSTAB = 94;

  private static final int LAYOUT_CONTENTRANKINGSTARGETZONETAB = 95;

  /**
   * The five scheduled tabs take 96 to 100: courses, lessons, lives, pt_lessons, services. The
   * last of them sits exactly on the top number of the second block, so the whole group is handled
   * by one helper.
   */
  private static final int LAYOUT_CONTENTSCHEDULEDCOURSESTAB = 96;

  private static final int LAYOUT_CONTENTSCHEDULEDLESSONSTAB = 97;

  private static final int LAYOUT_CONTENTSCHEDULEDLIVESTAB = 98;

  private static final int LAYOUT_CONTENTSCHEDULEDPTLESSONSTAB = 99;

  /**
   * (100 - 1) / 50 = 1: content_scheduled_services_tab is the last case handled by
   * internalGetViewDataBinding1. Without the subtraction of 1 in getDataBinder, 100 / 50 would
   * give 2 and route this layout to a helper that has no case 100.
   */
  private static final int LAYOUT_CONTENTSCHEDULEDSERVICESTAB = 100;

  /**
   * (101 - 1) / 50 = 2, so from content_spo2 onward the dispatch goes to
   * internalGetViewDataBinding2. Its switch begins at the literal label 101.
   */
  private static final int LAYOUT_CONTENTSPO2 = 101;

  /**
   * Store content takes 102 to 105: the container, then the credits, subscriptions and
   * transactions tabs. All four compute (n - 1) / 50 = 2 and share internalGetViewDataBinding2
   * with the checkout and subscriptions content that follow at 106 and 107.
   */
  private static final int LAYOUT_CONTENTSTORE = 102;

  private static final int LAYOUT_CONTENTSTORECREDITSTAB = 103;

  private static final int LAYOUT_CONTENTSTORESUBSCRIPTIONSTAB = 104;

  private static final int LAYOUT_CONTENTSTORETRANSACTIONSTAB = 105;

  private static final int LAYOUT_CONTENTSUBSCRIPTIONCHECKOUT = 106;

  private static final int LAYOUT_CONTENTSUBSCRIPTIONS = 107;

  private static final int LAYOUT_CONTENTTRAINERAWARDS = 108;

  private static final int LAYOUT_CONTENTTRAINING = 109;

  private static final int LAYOUT_CONTENTTRAININGDATATAB = 110;

  private static final int LAYOUT_CONTENTTRAININGZONE = 111;

  private static final int LAYOUT_CONTENTUSERPROFILE = 112;

  private static final int LAYOUT_CONTENTUSERVIDEOS = 113;

  private static final int LAYOUT_CONTENTVIDEOCOLLECTION = 114;

  private static final int LAYOUT_CONTENTVIDEOPLAYER = 115;

  private static final int LAYOUT_CONTENTWORKOUTEXERCISE = 116;

  private static final int LAYOUT_CONTENTWORKOUTSHEET = 117;

  private static final int LAYOUT_CONTENTWORKOUTSHEETS = 118;

  /**
   * credits_checkout_view (119) and dashboard_view (120) sort after all content_ names because
   * "cr" and "da" come after "co". They therefore follow content_workout_sheets (118) directly and
   * stay in the third block.
   */
  private static final int LAYOUT_CREDITSCHECKOUTVIEW = 119;

  private static final int LAYOUT_DASHBOARDVIEW = 120;

  /**
   * The dialog_ layouts hold 121 to 129 as one run. (121 - 1) / 50 = 2 and (129 - 1) / 50 = 2, so
   * all nine are built by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_DIALOGACTIVITYBOOKING = 121;

  private static final int LAYOUT_DIALOGACTIVITYLESSONS = 122;

  private static final int LAYOUT_DIALOGAWARD = 123;

  private static final int LAYOUT_DIALOGFEEBACKPROVIDER = 124;

  private static final int LAYOUT_DIALOGLEVELUP = 125;

  private static final int LAYOUT_DIALOGOPENLIVETRAINING = 126;

  private static final int LAYOUT_DIALOGRATINGPROVIDER = 127;

  private static final int LAYOUT_DIALOGTRAININGTYPE = 128;

  private static final int LAYOUT_DIALOGUSERINFOPROVIDER = 129;

  private static final int LAYOUT_DISTANCEITEM = 130;

  /**
   * The element_ layouts run from 131 to 156 and cross the boundary between 150 and 151.
   * element_training_type (150) is the last case of internalGetViewDataBinding2, and
   * element_user_subscription (151) is the first of internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ELEMENTACCOLADE = 131;

  private static final int LAYOUT_ELEMENTACCOLADEHISTORY = 132;

  private static final int LAYOUT_ELEMENTACTIVITYBOOKED = 133;

  private static final int LAYOUT_ELEMENTACTIVITYLESSON = 134;

  private static final int LAYOUT_ELEMENTCHALLENGE = 135;

  private static final int LAYOUT_ELEMENTCHALLENGERANKING = 136;

  private static final int LAYOUT_ELEMENTCLUB = 137;

  private static final int LAYOUT_ELEMENTCLUBRANKING = 138;

  private static final int LAYOUT_ELEMENTCREDIT = 139;

  private static final int LAYOUT_ELEMENTCREDITSPACKAGE = 140;

  private static final int LAYOUT_ELEMENTEQUIPMENT = 141;

  private static final int LAYOUT_ELEMENTGOAL = 142;

  private static final int LAYOUT_ELEMENTMEASURE = 143;

  private static final int LAYOUT_ELEMENTNOTIFICATION = 144;

  private static final int LAYOUT_ELEMENTRANKINGS = 145;

  private static final int LAYOUT_ELEMENTSCHEDULEDCOURSE = 146;

  private static final int LAYOUT_ELEMENTSCHEDULEDLESSON = 147;

  private static final int LAYOUT_ELEMENTSERIESPARAMETER = 148;

  private static final int LAYOUT_ELEMENTSUBSCRIPTION = 149;

  /**
   * (150 - 1) / 50 = 2, the top of the third block. It is the last literal case label in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ELEMENTTRAININGTYPE = 150;

  /**
   * (151 - 1) / 50 = 3. From this constant on, internalGetViewDataBinding3 uses the constants
   * themselves as case labels, not literal numbers. Renumbering here therefore reaches that
   * helper's cases directly, though the literal value in INTERNAL_LAYOUT_ID_LOOKUP still has to be
   * edited by hand.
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

  /**
   * The fitness test screens take 160 to 164 in name order: intro, rest, result, then
   * fitness_test_view, then work. "fitness_test_v" sorts after "fitness_test_r" and before
   * "fitness_test_w", which is why the plain view sits at 163 between result and work.
   */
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

  /**
   * nav_header_main is 174. (174 - 1) / 50 = 3, so like every layout from 151 up it is built by
   * internalGetViewDataBinding3, where its case label is this constant.
   */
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

  /**
   * trainer_awards_element (187), trainer_awards_view (188) and training_view (189) follow from
   * "trainer" sorting before "training". Each keeps its own tag string and binding class in
   * internalGetViewDataBinding3.
   */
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

  /**
   * Highest number, and the count behind the capacity of 200 given to INTERNAL_LAYOUT_ID_LOOKUP
   * and to the tag map. (200 - 1) / 50 = 3 keeps it in the last block. A 201st layout would
   * compute (201 - 1) / 50 = 4, which has no case in getDataBinder's switch, so its view would get
   * null. A fifth helper and a case 4 are needed before numbers above 200 can produce bindings.
   */
  private static final int LAYOUT_WORKOUTTYPESELEMENT = 200;

  /**
   * Translates an app resource id from R.layout into the local number 1 to 200. SparseIntArray is
   * used because both keys and values are ints. Its get returns 0 for a missing key, which is why
   * no layout is numbered 0. The initial capacity of 200 equals the number of puts in the static
   * block, so the backing arrays are sized for the full table from the start.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(200);

  static {
    // Key is the resource id, value is the local number. The static block runs once, when the
    // class is initialized, before any method can read the table. The value here is the literal 1,
    // not LAYOUT_ACCOLADEDETAILSVIEW, so a renumbering must be repeated in this table as well as
    // in the constant and the case label.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.accolade_details_view, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.accolades_view, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.activities_view, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.activity_view, 4);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.biometrics_view, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.bluetooth_item, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.bluetooth_paired_item, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.bluetooth_view, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.bookings_view, 49);
    // challenge_view maps to 50 and challenges_view, on the next line, to 51. These two entries
    // sit on either side of the first block boundary, so views inflated from them are built by
    // different helpers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.challenge_view, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.challenges_view, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.choose_workout_view, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.clubs_view, 53);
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
    // content_scheduled_services_tab receives 100 and content_spo2 receives 101. Here the second
    // block ends and the third begins: (100 - 1) / 50 = 1 and (101 - 1) / 50 = 2.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.credits_checkout_view, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.dashboard_view, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.dialog_activity_booking, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.dialog_activity_lessons, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.dialog_award, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.dialog_feeback_provider, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.dialog_level_up, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.dialog_open_live_training, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.dialog_rating_provider, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.dialog_training_type, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.dialog_user_info_provider, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.distance_item, 130);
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
    // element_training_type is 150 and element_user_subscription, on the next line, is 151. This
    // is the last boundary: every value from 151 to 200 is dispatched to
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.element_training_type, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.element_user_subscription, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.element_video, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.element_video_collection, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.element_workout_exercise, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.element_workout_exercise_series, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.element_workout_sheet, 156);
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
    // Last entry; the table now holds exactly 200 pairs. A resource id from another module or
    // library is not among them, so getDataBinder gets 0 for it and returns null, leaving that
    // view to the mappers listed by collectDependencies.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fit.uptivo.uptivoapp.R.layout.workout_types_element, 200);
  }

  /**
   * Builds the binding for a layout with a single root view. It maps the resource id to its local
   * number, rejects a root view without a tag, picks the helper for the block of fifty, and lets
   * that helper compare the tag and construct the binding. Example: dashboard_view is 120, and
   * (120 - 1) / 50 = 2, so internalGetViewDataBinding2 takes case 120, expects the tag
   * "layout/dashboard_view_0" and returns a DashboardViewBindingImpl built from component and
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get falls back to 0 when layoutId is absent. Any resource id not registered
    // in the static block therefore gives localizedLayoutId 0, and so does a layoutId of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips the tag read and the dispatch and goes straight to the final return
    // null. For a layout this class does not register, the view itself is never touched.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the helper as a plain Object. Whatever value the root
      // view carries, compared against one exact string, decides whether a binding is built or an
      // exception is thrown.
      final Object tag = view.getTag();
      // Only registered layouts reach this test. For them a missing tag is a hard error, not a
      // miss: the caller gets a RuntimeException rather than the null returned for layouts this
      // class does not know.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internalGetViewDataBinding method covers a block of 50 layouts
      switch(((localizedLayoutId - 1) / 50)) {
        // Block 0 covers local numbers 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0, while 51
        // gives 1. Subtracting 1 before dividing is what keeps 50 in this block; dividing 50 by 50
        // directly would give 1 and send challenge_view to a helper that has no case for it.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers 51 to 100. Example: content_dashboard is 76, and (76 - 1) / 50 = 1, so
        // internalGetViewDataBinding1 receives 76 and matches it against its literal case 76.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers 101 to 150. Example: element_goal is 142, and (142 - 1) / 50 = 2, so
        // internalGetViewDataBinding2 checks for "layout/element_goal_0" under case 142.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3 covers 151 to 200. Example: workout_timer_fragment is 199, and (199 - 1) / 50 =
        // 3, so internalGetViewDataBinding3 matches 199 against LAYOUT_WORKOUTTIMERFRAGMENT.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the lookup gave 0, that is, for any layout this class does not register. With
    // the current numbering no registered number reaches it: every value from 1 to 200 falls into
    // one of the four cases, and each helper either returns or throws for every number in its
    // range.
    return null;
  }

  /**
   * Overload for layouts inflated with several root views. It never builds a binding. Its only
   * effect is to throw when the first view of a registered layout has no tag; in every other case
   * it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The conditions are evaluated left to right and stop at the first false one. A null or empty
    // array is never indexed, and an unregistered layout (lookup result 0) skips the tag test.
    // Only views[0] is examined; the tags of the other views are never read.
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Null also for a registered layout whose first view has a tag. This class produces no
    // multi-root binding for any of its 200 layouts.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the layout resource id, giving 0 when the tag is
   * unknown. Example: "layout/store_view_0" yields R.layout.store_view. "layout/store_view"
   * without the suffix, or any tag belonging to another module, yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before InnerLayoutIdLookup is touched, so a null tag neither triggers that holder
    // class's initialization nor reaches the map. 0 is the value this method uses for every miss.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block and fills all
    // 200 entries once; later calls only perform the hash lookup. The value comes back as an
    // Integer because HashMap stores objects, and null means the tag is not a key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer throws NullPointerException. The null case is turned into 0 first,
    // and tmpVal is unboxed only in the non-null branch of the conditional.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding property id back to its name: 418 gives "viewModel" and 0 gives "_all". Ids
   * outside 0 to 427, including negative ones, are absent from the table and give null, which is
   * passed back to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its 428 entries. Later calls reuse the
    // same static table, so each lookup is only a binary search over the sorted keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns four further DataBinderMapper instances for the binding library to consult beside this
   * one, covering layouts and ids this class does not register. Nothing is cached: each call
   * allocates a new list and new mapper instances, so two calls return distinct lists holding
   * distinct objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four add calls below, so the list does not grow while it is
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Mapper of the data binding library's own base adapters package, created with its no-argument
    // constructor like the three that follow.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of a sibling module under the same root package. This class returns null for layout
    // ids outside its own table, so such ids can only be answered by mappers in this list.
    result.add(new fit.uptivo.uptivocommon.DataBinderMapperImpl());
    // Mapper of a second sibling module. It is built the same way and added after the first, so
    // the list order is base adapters, then the two sibling modules, then the library mapper.
    result.add(new fit.uptivo.uptivocore.DataBinderMapperImpl());
    // Mapper of a third-party expandable text view library, listed so that its mapper is consulted
    // as well.
    result.add(new io.github.glailton.expandabletextview.DataBinderMapperImpl());
    // The list is returned as created. It is a plain ArrayList owned by the caller, so changing it
    // has no effect on the list produced by the next call.
    return result;
  }

    /**
     * Picks the binding implementation for a localized layout id in the range 1 to 50,
     * checking the tag it was given.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
            int localizedLayoutId, Object tag) {
        // Every case compares the tag with one fixed string and then either constructs that
        // layout's binding or throws, so no case falls through to the next. The string is also the
        // key that InnerLayoutIdLookup maps back to the resource id, which keeps getLayoutId and
        // this method in agreement about a view's layout.
        switch(localizedLayoutId) {
            // Labels in this helper are the bare numbers 1 to 50, not the LAYOUT_ constants. The 1
            // here must equal LAYOUT_ACCOLADEDETAILSVIEW and the value stored for
            // R.layout.accolade_details_view in INTERNAL_LAYOUT_ID_LOOKUP.
            case 1: {
                // The literal is the receiver of equals, so the comparison is exact and
                // case-sensitive. A tag that is not a String, such as an Integer, simply compares
                // unequal and falls to the throw below instead of causing a ClassCastException.
                if ("layout/accolade_details_view_0".equals(tag)) {
                    return new AccoladeDetailsViewBindingImpl(component, view);
                }
                // Thrown for a tag that is present but different, for example
                // "layout/accolades_view_0" arriving under number 1. A null tag never gets here,
                // because getDataBinder rejects it first. The message is built by string
                // concatenation, which uses the tag's toString.
                throw new IllegalArgumentException("The tag for accolade_details_view is invalid. Received: " + tag);
            }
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
            // app_bar_bluetooth_paired_item (11), bluetooth_paired_item (47) and
            // content_bluetooth_paired_item (63) are three separate layouts with separate numbers,
            // tags and binding classes. Only the exact tag string tells them apart here.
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
            // app_bar_fitness_test (20) and its intro, rest, result and work variants (21 to 24)
            // each have their own binding class. Because "layout/app_bar_fitness_test_0" ends in
            // "_0", it cannot match the longer tags of the variants.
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
            // Last case of this helper. Number 51 never arrives here, because getDataBinder's
            // block computation sends it to internalGetViewDataBinding1.
            case 50: {
                if ("layout/challenge_view_0".equals(tag)) {
                    return new ChallengeViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for challenge_view is invalid. Received: " + tag);
            }
        }
        // Reached only for a number with no case here, which getDataBinder's dispatch rules out
        // for 1 to 200. If it were reached, the null would propagate out of getDataBinder
        // unchanged.
        return null;
    }

  // Handles layout ids 51 to 100.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Same pattern as the first helper: an exact tag match builds the binding from the caller's
    // component and view, and any other non-null tag throws IllegalArgumentException naming the
    // layout and the received value.
    switch(localizedLayoutId) {
      // The label 51 is a literal. It and the value stored for R.layout.challenges_view in
      // INTERNAL_LAYOUT_ID_LOOKUP must both stay equal to LAYOUT_CHALLENGESVIEW.
      case  51: {
        if ("layout/challenges_view_0".equals(tag)) {
          return new ChallengesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for challenges_view is invalid. Received: " + tag);
      }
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
      // content_challenge is 66 and content_challenges is 69. Their tags differ only by the "s"
      // before "_0", so this exact equals test is what stops a view of one layout from being bound
      // with the other's class.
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
      // content_journal_list (86) and content_journal_list_item (87) are checked in neighbouring
      // cases. "layout/content_journal_list_0" does not equal the item's longer tag, so each view
      // can pass only its own case.
      case  86: {
        if ("layout/content_journal_list_0".equals(tag)) {
          return new ContentJournalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_journal_list is invalid. Received: " + tag);
      }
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
      // Top of this helper's range. Number 101 belongs to internalGetViewDataBinding2, because
      // (101 - 1) / 50 = 2.
      case  100: {
        if ("layout/content_scheduled_services_tab_0".equals(tag)) {
          return new ContentScheduledServicesTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_scheduled_services_tab is invalid. Received: " + tag);
      }
    }
    // Unreachable through getDataBinder for numbers 51 to 100, since each of them has a case above
    // that returns or throws.
    return null;
  }
  // Picks the generated binding for a layout id and checks the layout tag passed in.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Covers 101 to 150 with literal labels, in the same form as the two helpers before it. A tag
    // mismatch throws before any binding object is constructed.
    switch(localizedLayoutId) {
      // content_spo2 is 101, the lowest number sent here, since (101 - 1) / 50 = 2. This label,
      // LAYOUT_CONTENTSPO2 and the lookup value for R.layout.content_spo2 must stay equal.
      case  101: {
        if ("layout/content_spo2_0".equals(tag)) {
          return new ContentSpo2BindingImpl(component, view);
        }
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
      // The dialog cases run from 121 to 129. Each builds its binding from the same component and
      // view as any screen layout; only the tag string and the class differ.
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
      // (150 - 1) / 50 = 2, so this is the last number this helper sees. element_user_subscription
      // at 151 is handled by internalGetViewDataBinding3.
      case  150: {
        if ("layout/element_training_type_0".equals(tag)) {
          return new ElementTrainingTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_training_type is invalid. Received: " + tag);
      }
    }
    // Like the other helpers, this returns null only for a number outside its cases, which
    // getDataBinder never passes for registered layouts.
    return null;
  }

  /**
   * Last block, local numbers 151 to 200. Unlike the other three helpers, its case labels are the
   * LAYOUT_ constants, and its number parameter is named internalLayoutId, though it carries the
   * same localized value that getDataBinder computed.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
        int internalLayoutId, Object tag) {
    // The constants are allowed as case labels because they are static final ints initialized with
    // literals, which makes them compile-time constants. Their values must stay distinct, or this
    // switch would not compile.
    switch(internalLayoutId) {
      // LAYOUT_ELEMENTUSERSUBSCRIPTION is 151, the lowest number routed here: (151 - 1) / 50 = 3.
      case  LAYOUT_ELEMENTUSERSUBSCRIPTION: {
        if ("layout/element_user_subscription_0".equals(tag)) {
          return new ElementUserSubscriptionBindingImpl(component, view);
        }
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
      // LAYOUT_FITNESSTESTVIEW is 163, between the result view (162) and the work view (164). Its
      // tag "layout/fitness_test_view_0" matches none of the neighbouring fitness test tags.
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
      // trainer_awards_element (187) and trainer_awards_view (188) share a prefix but differ in
      // tag and binding class. A view carrying one tag fails the other case's check with
      // IllegalArgumentException.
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
      // LAYOUT_WORKOUTTYPESELEMENT is 200, the highest registered number: (200 - 1) / 50 = 3 keeps
      // it in this block.
      case  LAYOUT_WORKOUTTYPESELEMENT: {
        if ("layout/workout_types_element_0".equals(tag)) {
          return new WorkoutTypesElementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for workout_types_element is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 151 to 200. getDataBinder never passes such a number here
    // for a registered layout.
    return null;
  }

  /**
   * Lookup table that maps data binding ids to their property names.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 428 equals the number of ids, 0 through 427, so the array does not grow.
     * SparseArray keeps its keys sorted, and the puts below come in ascending key order, so each
     * new pair lands at the end without shifting earlier entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(428);
    static {
      // Id 0 is "_all", which sorts first because '_' comes before every lowercase letter in
      // ASCII. The other names follow in that same ordering, and each name's position gives its
      // id.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionListener");
      sKeys.put(2, "actionText");
      sKeys.put(3, "activeUserAudioStatusIcon");
      sKeys.put(4, "activeUserImageUrl");
      sKeys.put(5, "activeUserName");
      sKeys.put(6, "activeUserTrainingCal");
      sKeys.put(7, "activeUserTrainingHr");
      sKeys.put(8, "activeUserTrainingUpps");
      sKeys.put(9, "activeUserTrainingZoneColor");
      sKeys.put(10, "activityTypeIcon");
      sKeys.put(11, "activityTypes");
      sKeys.put(12, "adapter");
      sKeys.put(13, "address");
      sKeys.put(14, "aerobicChange");
      sKeys.put(15, "aerobicChangePercent");
      sKeys.put(16, "amount");
      sKeys.put(17, "amountPayed");
      sKeys.put(18, "anaerobicChange");
      sKeys.put(19, "anaerobicChangePercent");
      sKeys.put(20, "audioIcon");
      sKeys.put(21, "availableCredits");
      sKeys.put(22, "availablePoints");
      sKeys.put(23, "avgCalories");
      sKeys.put(24, "avgHr");
      sKeys.put(25, "avgUpps");
      sKeys.put(26, "battery");
      sKeys.put(27, "begin");
      sKeys.put(28, "bikingData");
      sKeys.put(29, "birthday");
      sKeys.put(30, "bookingOpen");
      sKeys.put(31, "bottomLeftAudioStatusIcon");
      sKeys.put(32, "bottomLeftColor");
      sKeys.put(33, "bottomLeftUser");
      sKeys.put(34, "bottomLeftUserName");
      sKeys.put(35, "bottomLeftUserPrc");
      sKeys.put(36, "bottomLeftUserZone");
      sKeys.put(37, "bottomRightAudioStatusIcon");
      sKeys.put(38, "bottomRightColor");
      sKeys.put(39, "bottomRightUser");
      sKeys.put(40, "bottomRightUserName");
      sKeys.put(41, "bottomRightUserPrc");
      sKeys.put(42, "bottomRightUserZone");
      sKeys.put(43, "cadenceData");
      sKeys.put(44, "cal");
      sKeys.put(45, "calories");
      sKeys.put(46, "caloriesTotal");
      sKeys.put(47, "challengeName");
      sKeys.put(48, "challengeTypeIcon");
      sKeys.put(49, "chartData");
      sKeys.put(50, "club");
      sKeys.put(51, "clubAdapter");
      sKeys.put(52, "clubLogo");
      sKeys.put(53, "clubName");
      sKeys.put(54, "clubPolicy");
      sKeys.put(55, "clubRankings");
      sKeys.put(56, "color");
      sKeys.put(57, "completedDescription");
      sKeys.put(58, "config");
      sKeys.put(59, "count");
      sKeys.put(60, "countDownValue");
      sKeys.put(61, "credits");
      sKeys.put(62, "creditsCostInSite");
      sKeys.put(63, "creditsCostRemote");
      sKeys.put(64, "currentBpm");
      sKeys.put(65, "currentBpmPercentage");
      sKeys.put(66, "currentGoalValue");
      sKeys.put(67, "currentLevelGoal");
      sKeys.put(68, "currentLevelName");
      sKeys.put(69, "currentLevelPeriods");
      sKeys.put(70, "currentLevelPictureUri");
      sKeys.put(71, "currentMonth");
      sKeys.put(72, "currentPeriodPoints");
      sKeys.put(73, "date");
      sKeys.put(74, "dateAndDuration");
      sKeys.put(75, "dateTime");
      sKeys.put(76, "day");
      sKeys.put(77, "description");
      sKeys.put(78, "details");
      sKeys.put(79, "distance");
      sKeys.put(80, "dur");
      sKeys.put(81, "duration");
      sKeys.put(82, "durationLabel");
      sKeys.put(83, "durationTotal");
      sKeys.put(84, "duringTime");
      sKeys.put(85, "email");
      sKeys.put(86, "end");
      sKeys.put(87, "equipmentAdapter");
      sKeys.put(88, "exerciseLabel");
      sKeys.put(89, "extraValue");
      sKeys.put(90, "filesAdapter");
      sKeys.put(91, "firstName");
      sKeys.put(92, "firstPrizeDescription");
      sKeys.put(93, "firstPrizePictureUri");
      sKeys.put(94, "firstnameValidationError");
      sKeys.put(95, "fitnessRatingChartData");
      sKeys.put(96, "fourthPrizeDescription");
      sKeys.put(97, "fourthPrizePictureUri");
      sKeys.put(98, "freeInSiteSpots");
      sKeys.put(99, "freeRemoteSpots");
      sKeys.put(100, "garminIntegrationButtonText");
      sKeys.put(101, "garminIntegrationStatusIcon");
      sKeys.put(102, "genderColor");
      sKeys.put(103, "genderDivider");
      sKeys.put(104, "genderImage");
      sKeys.put(105, "genderText");
      sKeys.put(106, "goalUri");
      sKeys.put(107, "goalValue");
      sKeys.put(108, "goals");
      sKeys.put(109, "gpsIsOn");
      // The ordering is case-sensitive ASCII, so hRIconAnimation, with its uppercase R, sits at
      // 111, before hasActivityTypes at 112.
      sKeys.put(110, "groupParameters");
      sKeys.put(111, "hRIconAnimation");
      sKeys.put(112, "hasActivityTypes");
      sKeys.put(113, "hasBeginEnd");
      sKeys.put(114, "hasData");
      sKeys.put(115, "hasDescription");
      sKeys.put(116, "hasDuration");
      sKeys.put(117, "hasEquipment");
      sKeys.put(118, "hasFirstPrize");
      sKeys.put(119, "hasFourthPrize");
      sKeys.put(120, "hasGoals");
      sKeys.put(121, "hasGroupDuration");
      sKeys.put(122, "hasImage");
      sKeys.put(123, "hasIntensity");
      sKeys.put(124, "hasIntesity");
      sKeys.put(125, "hasLevel");
      sKeys.put(126, "hasLocation");
      sKeys.put(127, "hasMemory");
      sKeys.put(128, "hasMoreInfo");
      sKeys.put(129, "hasNoData");
      sKeys.put(130, "hasNoPackages");
      sKeys.put(131, "hasNoSubscriptions");
      sKeys.put(132, "hasNotes");
      sKeys.put(133, "hasOptionalPaymentMethod");
      sKeys.put(134, "hasSecondPrize");
      sKeys.put(135, "hasSubscriptionLimit");
      sKeys.put(136, "hasTargetValidation");
      sKeys.put(137, "hasThirdPrize");
      sKeys.put(138, "hasTrainer");
      sKeys.put(139, "hasVideo");
      sKeys.put(140, "hasZonesValidation");
      sKeys.put(141, "heartRate");
      sKeys.put(142, "height");
      sKeys.put(143, "heightFt");
      sKeys.put(144, "heightIn");
      sKeys.put(145, "heightInMeter");
      sKeys.put(146, "heightValidationError");
      sKeys.put(147, "hr");
      sKeys.put(148, "hr1Min");
      sKeys.put(149, "hr1MinChangeDrawable");
      sKeys.put(150, "hr1MinPercentageChange");
      sKeys.put(151, "hr1MinPost");
      sKeys.put(152, "hr1MinPostChangeDrawable");
      sKeys.put(153, "hr1MinPostPercentageChange");
      sKeys.put(154, "hr2Min");
      sKeys.put(155, "hr2MinChangeDrawable");
      sKeys.put(156, "hr2MinPercentageChange");
      sKeys.put(157, "hr3Min");
      sKeys.put(158, "hr3MinChangeDrawable");
      sKeys.put(159, "hr3MinPercentageChange");
      sKeys.put(160, "hrAtStop");
      sKeys.put(161, "hrAtStopChangeDrawable");
      sKeys.put(162, "hrAtStopPercentageChange");
      sKeys.put(163, "hrPrc");
      sKeys.put(164, "hrPreTest");
      sKeys.put(165, "hrPreTestChangeDrawable");
      sKeys.put(166, "hrPreTestPercentageChange");
      sKeys.put(167, "icon");
      sKeys.put(168, "image");
      sKeys.put(169, "imageUrl");
      sKeys.put(170, "inSiteButtonActionText");
      sKeys.put(171, "inSiteStatusBackground");
      sKeys.put(172, "inSiteStatusColor");
      sKeys.put(173, "inchesValidationError");
      sKeys.put(174, "indicator");
      sKeys.put(175, "inputType");
      sKeys.put(176, "isActivitiesEnabled");
      sKeys.put(177, "isAddCalendarEventButtonVisible");
      sKeys.put(178, "isAddressAvailable");
      sKeys.put(179, "isAuthenticating");
      sKeys.put(180, "isBookButtonVisible");
      sKeys.put(181, "isBottomLeftArrowVisible");
      sKeys.put(182, "isBottomRightArrowVisible");
      sKeys.put(183, "isButtonEnabled");
      sKeys.put(184, "isClubAvailable");
      sKeys.put(185, "isClubLogoAvailable");
      sKeys.put(186, "isClubPolicyAvailable");
      sKeys.put(187, "isCompleted");
      sKeys.put(188, "isCourse");
      sKeys.put(189, "isEmailAvailable");
      sKeys.put(190, "isEmpty");
      sKeys.put(191, "isExercise");
      sKeys.put(192, "isFiltered");
      sKeys.put(193, "isGarminIntegrationEnabled");
      sKeys.put(194, "isGooglePayEnabled");
      sKeys.put(195, "isGroupElement");
      sKeys.put(196, "isGroupHeader");
      sKeys.put(197, "isInSite");
      sKeys.put(198, "isInSiteButtonEnabled");
      sKeys.put(199, "isInTraining");
      sKeys.put(200, "isJoinWithAudioEnabled");
      sKeys.put(201, "isJoinWithVideoEnabled");
      sKeys.put(202, "isLevelVisible");
      sKeys.put(203, "isLiveButtonVisible");
      sKeys.put(204, "isLiveTrainingEnabled");
      sKeys.put(205, "isLoading");
      sKeys.put(206, "isLongDescriptionAvailable");
      sKeys.put(207, "isMyself");
      sKeys.put(208, "isOnline");
      sKeys.put(209, "isOnlinePaymentsEnabled");
      sKeys.put(210, "isPauseButtonVisible");
      sKeys.put(211, "isPayPalEnabled");
      sKeys.put(212, "isPhoneAvailable");
      sKeys.put(213, "isPinned");
      sKeys.put(214, "isPlayButtonVisible");
      sKeys.put(215, "isPowerSavingEnabled");
      sKeys.put(216, "isRankingsEnabled");
      sKeys.put(217, "isReading");
      sKeys.put(218, "isReadyToStart");
      sKeys.put(219, "isReconnectable");
      sKeys.put(220, "isReminderCheckVisible");
      sKeys.put(221, "isReminderEnabled");
      sKeys.put(222, "isRemote");
      sKeys.put(223, "isRemoteButtonEnabled");
      sKeys.put(224, "isRest");
      sKeys.put(225, "isResultReady");
      sKeys.put(226, "isResumeButtonVisible");
      sKeys.put(227, "isSearchingForDevices");
      sKeys.put(228, "isSensorConnected");
      sKeys.put(229, "isSensorConnecting");
      sKeys.put(230, "isSensorReconnectable");
      sKeys.put(231, "isSensorUnpaired");
      sKeys.put(232, "isSignInVisible");
      sKeys.put(233, "isSignUpVisible");
      sKeys.put(234, "isStarted");
      sKeys.put(235, "isStopButtonVisible");
      sKeys.put(236, "isStoreEnabled");
      sKeys.put(237, "isStripeEnabled");
      sKeys.put(238, "isSuccessfullyCompleted");
      sKeys.put(239, "isTimerControlsVisible");
      sKeys.put(240, "isTimerRunning");
      sKeys.put(241, "isTopLeftArrowVisible");
      sKeys.put(242, "isTopRightArrowVisible");
      sKeys.put(243, "isTrainerAwardsEnabled");
      sKeys.put(244, "isUnread");
      sKeys.put(245, "isUsagesAvailable");
      sKeys.put(246, "isValid");
      sKeys.put(247, "isVideosEnabled");
      sKeys.put(248, "isVisible");
      sKeys.put(249, "isWebsiteAvailable");
      sKeys.put(250, "isWorkoutSheet");
      sKeys.put(251, "isZone1Valid");
      sKeys.put(252, "isZone2Valid");
      sKeys.put(253, "isZone3Valid");
      sKeys.put(254, "isZone4Valid");
      sKeys.put(255, "isZone5Valid");
      sKeys.put(256, "key");
      sKeys.put(257, "lastName");
      sKeys.put(258, "lastTraining");
      sKeys.put(259, "lastnameValidationError");
      sKeys.put(260, "lessonsCount");
      sKeys.put(261, "level");
      sKeys.put(262, "level1Color");
      sKeys.put(263, "level2Color");
      sKeys.put(264, "level3Color");
      sKeys.put(265, "level4Color");
      sKeys.put(266, "level5Color");
      sKeys.put(267, "levelColor");
      sKeys.put(268, "levelIcon");
      sKeys.put(269, "limits");
      sKeys.put(270, "listIsEmpty");
      sKeys.put(271, "liveButtonText");
      sKeys.put(272, "location");
      sKeys.put(273, "longDescription");
      sKeys.put(274, "maxEffortChange");
      sKeys.put(275, "maxEffortLowerChange");
      sKeys.put(276, "maxHr");
      sKeys.put(277, "maxRateChangePercent");
      sKeys.put(278, "measureAdapter");
      sKeys.put(279, "measureTypeIcon");
      sKeys.put(280, "message");
      sKeys.put(281, "minimumEffortChange");
      sKeys.put(282, "minimumEffortChangePercent");
      sKeys.put(283, "month");
      sKeys.put(284, "monthlyUpps");
      sKeys.put(285, "msg");
      sKeys.put(286, "myAudioStatusIcon");
      sKeys.put(287, "name");
      sKeys.put(288, "nextLevelGoal");
      sKeys.put(289, "nextLevelPictureUri");
      sKeys.put(290, "nickname");
      sKeys.put(291, "nicknameValidationError");
      sKeys.put(292, "notCompletedReason");
      sKeys.put(293, "notes");
      sKeys.put(294, "notificationTypeIcon");
      // onFirstNameChanged (296) and onFirstnameChanged (297) are distinct properties with
      // distinct ids. In this ordering uppercase N comes before lowercase n, and lookups are
      // exact, so each id returns only its own spelling.
      sKeys.put(295, "notificationsAdapter");
      sKeys.put(296, "onFirstNameChanged");
      sKeys.put(297, "onFirstnameChanged");
      sKeys.put(298, "onHeightChanged");
      sKeys.put(299, "onHeightInFeetChanged");
      sKeys.put(300, "onHeightInInChanged");
      sKeys.put(301, "onHeightInMeterChanged");
      sKeys.put(302, "onLastnameChanged");
      sKeys.put(303, "onNicknameChanged");
      sKeys.put(304, "onSurnameChanged");
      sKeys.put(305, "onWeightChanged");
      sKeys.put(306, "operationTypeIcon");
      sKeys.put(307, "owner");
      sKeys.put(308, "participantState");
      sKeys.put(309, "participantStateBackground");
      sKeys.put(310, "participantStateColor");
      sKeys.put(311, "participantStateIcon");
      sKeys.put(312, "participants");
      sKeys.put(313, "personImageUrl");
      sKeys.put(314, "phone");
      sKeys.put(315, "pictureUri");
      sKeys.put(316, "points");
      sKeys.put(317, "position");
      sKeys.put(318, "powerData");
      sKeys.put(319, "powerInZoneAdapter");
      sKeys.put(320, "primaryOperationIcon");
      sKeys.put(321, "primaryOperationText");
      sKeys.put(322, "progressColor");
      sKeys.put(323, "rankByCalories");
      sKeys.put(324, "rankByColoriesImage");
      sKeys.put(325, "rankByTargetZone");
      sKeys.put(326, "rankByTargetZoneImage");
      sKeys.put(327, "rankByUpps");
      sKeys.put(328, "rankByUppsImage");
      sKeys.put(329, "rankingsByCaloriesAdapter");
      sKeys.put(330, "rankingsByTargetZoneAdapter");
      sKeys.put(331, "rankingsByUppsAdapter");
      sKeys.put(332, "rankingsImage");
      sKeys.put(333, "rating");
      sKeys.put(334, "recentWorkoutsGrid");
      sKeys.put(335, "remoteButtonActionText");
      sKeys.put(336, "remoteStatusBackground");
      sKeys.put(337, "remoteStatusColor");
      sKeys.put(338, "requiredGoalValue");
      sKeys.put(339, "requiredLevelGoal");
      sKeys.put(340, "requiredNextLevelPeriods");
      sKeys.put(341, "requiredPeriodPoints");
      sKeys.put(342, "roundLabel");
      sKeys.put(343, "rules");
      sKeys.put(344, "score");
      sKeys.put(345, "scoreChangeDrawable");
      sKeys.put(346, "scorePercentageChange");
      sKeys.put(347, "secondPrizeDescription");
      sKeys.put(348, "secondPrizePictureUri");
      sKeys.put(349, "secondaryOperationText");
      sKeys.put(350, "sensorStatus");
      sKeys.put(351, "sensorTypeIcon");
      sKeys.put(352, "seriesAdapter");
      sKeys.put(353, "sessionsTotal");
      sKeys.put(354, "sessionsZonesData");
      sKeys.put(355, "sharedAt");
      sKeys.put(356, "showFirstFitnessTest");
      sKeys.put(357, "showFitnessTestScore");
      sKeys.put(358, "signInText");
      sKeys.put(359, "signUpText");
      sKeys.put(360, "spO2");
      sKeys.put(361, "status");
      sKeys.put(362, "stepCadence");
      sKeys.put(363, "subscriptionIcon");
      sKeys.put(364, "surname");
      sKeys.put(365, "swipeListener");
      sKeys.put(366, "switchMapIcon");
      sKeys.put(367, "targetValidationDescription");
      sKeys.put(368, "testDate");
      sKeys.put(369, "testResult");
      sKeys.put(370, "testStoppedAt");
      sKeys.put(371, "testStoppedAtChangeDrawable");
      sKeys.put(372, "testStoppedAtPercentageChange");
      sKeys.put(373, "text");
      sKeys.put(374, "thirdPrizeDescription");
      sKeys.put(375, "thirdPrizePictureUri");
      sKeys.put(376, "thumbHighUri");
      sKeys.put(377, "thumbLowUri");
      sKeys.put(378, "thumbMedUri");
      sKeys.put(379, "timerColor");
      sKeys.put(380, "timerLabel");
      sKeys.put(381, "title");
      sKeys.put(382, "topLeftAudioStatusIcon");
      sKeys.put(383, "topLeftColor");
      sKeys.put(384, "topLeftUser");
      sKeys.put(385, "topLeftUserName");
      sKeys.put(386, "topLeftUserPrc");
      sKeys.put(387, "topLeftUserZone");
      sKeys.put(388, "topRightAudioStatusIcon");
      sKeys.put(389, "topRightColor");
      sKeys.put(390, "topRightUser");
      sKeys.put(391, "topRightUserName");
      sKeys.put(392, "topRightUserPrc");
      sKeys.put(393, "topRightUserZone");
      sKeys.put(394, "totalAccolades");
      sKeys.put(395, "trainerAwardsAdapter");
      sKeys.put(396, "trainerName");
      sKeys.put(397, "trainingBarData");
      sKeys.put(398, "trainingCaloriesData");
      sKeys.put(399, "trainingPercent");
      sKeys.put(400, "trainingType");
      sKeys.put(401, "trainingTypeName");
      sKeys.put(402, "trainingUppsData");
      sKeys.put(403, "type");
      sKeys.put(404, "typeDescription");
      sKeys.put(405, "typeIcon");
      sKeys.put(406, "unreadNotificationsCount");
      sKeys.put(407, "upps");
      sKeys.put(408, "uppsTotal");
      sKeys.put(409, "usage");
      sKeys.put(410, "userName");
      sKeys.put(411, "validTrainings");
      sKeys.put(412, "value");
      sKeys.put(413, "variation");
      sKeys.put(414, "variationIcon");
      sKeys.put(415, "video");
      sKeys.put(416, "videoAdapter");
      sKeys.put(417, "videoCollectionAdapter");
      // Worked lookup: convertBrIdToString(418) returns "viewModel", and convertBrIdToString(419)
      // returns "visibility".
      sKeys.put(418, "viewModel");
      sKeys.put(419, "visibility");
      sKeys.put(420, "website");
      sKeys.put(421, "weight");
      sKeys.put(422, "weightEffortChange");
      sKeys.put(423, "weightEffortChangePercent");
      sKeys.put(424, "weightValidationError");
      sKeys.put(425, "workoutTypeIcon");
      sKeys.put(426, "workoutsGrid");
      // Last entry, id 427, which brings the table to the 428 pairs the initial capacity was sized
      // for. Any id above it returns null from convertBrIdToString.
      sKeys.put(427, "zoneColor");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId. As a static nested class it is
   * initialized only when sKeys is first accessed, so the 200 entries are built only once a tag
   * lookup happens. Java class initialization also guarantees that any thread reaching sKeys sees
   * the fully filled map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are root-view tag strings of the form "layout/<name>_0", and values are R.layout ids.
     * The same strings appear as the expected tags in the four helpers, so changing a string in
     * one place requires the same change in the other.
     */
    static final HashMap<String, Integer> sKeys;

    static {
      // With HashMap's default load factor of 0.75, a requested capacity of 200 becomes a 256-slot
      // table with a resize threshold of 192. The 193rd put therefore triggers one resize to 512
      // slots; after the static block completes, lookups work the same either way.
      HashMap<String, Integer> tempKeys = new HashMap<String, Integer>(200);
      // sKeys is assigned before the puts. This order is harmless because no code outside this
      // class can read sKeys until the static block has finished.
      sKeys = tempKeys;
      // R here is the same class as the fully qualified one used in INTERNAL_LAYOUT_ID_LOOKUP,
      // since this file is in that class's package. Removing "layout/" and "_0" from a key gives
      // the layout's resource name, here accolade_details_view.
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
      // Last of the 200 entries, matching the highest local number. A tag not put here returns 0
      // from getLayoutId.
      tempKeys.put("layout/workout_types_element_0", R.layout.workout_types_element);
    }
  }
}
