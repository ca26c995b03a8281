package fit.uptivo.uptivoapp;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * A DataBinderMapper subclass that gives each layout name a fixed integer key, 1 through 200, and
 * holds one SparseIntArray keyed by int. Every key, and the table's initial size, is a literal in
 * this file, so adding or removing a layout means renumbering by hand.
 */
public class DataBinderMapperImpl extends DataBinderMapper {



  /**
   * Numbering starts at 1, not 0. SparseIntArray.get(int) returns 0 for a key it does not hold, so
   * 0 is never a valid layout key here and a lookup miss cannot be mistaken for a real one. Keep 0
   * unused if keys are renumbered.
   */
  private static final int LAYOUT_ACCOLADEDETAILSVIEW = 1;

  /**
   * The keys are assigned in alphabetical order of the constant names, each one above the last,
   * with no gaps and no repeats. Slotting a new name into its alphabetical place shifts every key
   * after it by one. Anything that stored an old number would then read a different layout, so all
   * keys must stay distinct and the sequence must stay contiguous.
   */
  private static final int LAYOUT_ACCOLADESVIEW = 2;

  private static final int LAYOUT_ACTIVITIESVIEW = 3;

  private static final int LAYOUT_ACTIVITYVIEW = 4;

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

  private static final int LAYOUT_BIOMETRICSVIEW = 45;

  private static final int LAYOUT_BLUETOOTHITEM = 46;

  private static final int LAYOUT_BLUETOOTHPAIREDITEM = 47;

  private static final int LAYOUT_BLUETOOTHVIEW = 48;

  private static final int LAYOUT_BOOKINGSVIEW = 49;

  private static final int LAYOUT_CHALLENGEVIEW = 50;

  private static final int LAYOUT_CHALLENGESVIEW = 51;

  private static final int LAYOUT_CHOOSEWORKOUTVIEW = 52;

  private static final int LAYOUT_CLUBSVIEW = 53;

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

  private static final int LAYOUT_CONTENTJOURNAL = 84;

  private static final int LAYOUT_CONTENTJOURNALCALENDAR = 85;

  private static final int LAYOUT_CONTENTJOURNALLIST = 86;

  private static final int LAYOUT_CONTENTJOURNALLISTITEM = 87;

  private static final int LAYOUT_CONTENTJOURNALSUMMARYTAB = 88;

  private static final int LAYOUT_CONTENTMAPTAB = 89;

  private static final int LAYOUT_CONTENTNOTIFICATIONCENTER = 90;

  private static final int LAYOUT_CONTENTNOTIFICATIONCUSTOM = 91;

  private static final int LAYOUT_CONTENTRANKINGS = 92;

  private static final int LAYOUT_CONTENTRANKINGSCALORIESTAB = 93;

  private static final int LAYOUT_CONTENTRANKINGSPOINTSTAB = 94;

  private static final int LAYOUT_CONTENTRANKINGSTARGETZONETAB = 95;

  private static final int LAYOUT_CONTENTSCHEDULEDCOURSESTAB = 96;

  private static final int LAYOUT_CONTENTSCHEDULEDLESSONSTAB = 97;

  private static final int LAYOUT_CONTENTSCHEDULEDLIVESTAB = 98;

  private static final int LAYOUT_CONTENTSCHEDULEDPTLESSONSTAB = 99;

  private static final int LAYOUT_CONTENTSCHEDULEDSERVICESTAB = 100;

  private static final int LAYOUT_CONTENTSPO2 = 101;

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

  private static final int LAYOUT_CREDITSCHECKOUTVIEW = 119;

  private static final int LAYOUT_DASHBOARDVIEW = 120;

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

  private static final int LAYOUT_ELEMENTTRAININGTYPE = 150;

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

  /**
   * This is the highest key and also the total count: 200 entries numbered 1 to 200. A new layout
   * appended after this one would take 201. The capacity passed to the lookup table below would
   * then be one short, so update that literal as well.
   */
  private static final int LAYOUT_WORKOUTTYPESELEMENT = 200;

  /**
   * The constructor argument is only the initial capacity, set to 200 to match the 200 keys above.
   * SparseIntArray grows past it if more entries are put, so a mismatch costs a reallocation
   * rather than correctness. The array starts empty; any key read before it is filled returns 0,
   * the value no layout uses. It is static and final, so one table is shared by every instance of
   * this class and the field can never be pointed at a different array. Its contents can still
   * change through put, which SparseIntArray does not synchronise, so any filling must happen
   * before reads from other threads begin.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(200);

}
