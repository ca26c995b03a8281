/*
 * Integer ids for every observable property and layout variable name the app's bindings use, one
 * public constant per name. A view model reports a change by passing an id to the data-binding
 * notifyPropertyChanged call, and a binding receives a variable's value through setVariable with
 * the same id, returning false when it has no such variable. The ids run densely from 0 to 427 in
 * the names' character-code order, so adding or removing a name shifts every later id: compare ids
 * only with these constants, never with stored or literal numbers.
 */
package fit.uptivo.uptivoapp;

public class BR {
  /**
   * Data binding treats zero as every property at once: a change reported with 0, as notifyChange
   * does, makes each listening binding re-read all of its bound values. _all sorts first because
   * '_' comes before every lowercase letter in character-code order, and every other name here
   * starts with a lowercase letter.
   */
  public static final int _all = 0;

  /**
   * After _all, each id is the name's rank in character-code order: actionListener sorts first
   * among the remaining names and gets 1, actionText next gets 2, and every following name gets
   * one more, with no gaps.
   */
  public static final int actionListener = 1;

  public static final int actionText = 2;

  /**
   * A shared prefix always forms one consecutive run, here activeUserAudioStatusIcon 3 to
   * activeUserTrainingZoneColor 9. A new name with this prefix would take a slot inside the run
   * and push every later id, 10 to 427, up by one.
   */
  public static final int activeUserAudioStatusIcon = 3;

  public static final int activeUserImageUrl = 4;

  public static final int activeUserName = 5;

  public static final int activeUserTrainingCal = 6;

  public static final int activeUserTrainingHr = 7;

  public static final int activeUserTrainingUpps = 8;

  public static final int activeUserTrainingZoneColor = 9;

  public static final int activityTypeIcon = 10;

  public static final int activityTypes = 11;

  public static final int adapter = 12;

  public static final int address = 13;

  /**
   * aerobicChange (14) and anaerobicChange (18) are apart although their names pair up, because
   * the order looks only at characters: amount and amountPayed, 16 and 17, fall between 'ae' and
   * 'an'.
   */
  public static final int aerobicChange = 14;

  public static final int aerobicChangePercent = 15;

  public static final int amount = 16;

  public static final int amountPayed = 17;

  public static final int anaerobicChange = 18;

  public static final int anaerobicChangePercent = 19;

  public static final int audioIcon = 20;

  public static final int availableCredits = 21;

  public static final int availablePoints = 22;

  public static final int avgCalories = 23;

  public static final int avgHr = 24;

  public static final int avgUpps = 25;

  public static final int battery = 26;

  public static final int begin = 27;

  public static final int bikingData = 28;

  public static final int birthday = 29;

  public static final int bookingOpen = 30;

  /**
   * The four corner groups, bottomLeft 31 to 36, bottomRight 37 to 42, topLeft 382 to 387 and
   * topRight 388 to 393, carry the same six suffixes in the same order. A suffix therefore sits at
   * the same offset from its group's first id, UserName at +3: 31 + 3 = 34 and 382 + 3 = 385. This
   * holds only while the four groups keep identical suffix sets.
   */
  public static final int bottomLeftAudioStatusIcon = 31;

  public static final int bottomLeftColor = 32;

  public static final int bottomLeftUser = 33;

  public static final int bottomLeftUserName = 34;

  public static final int bottomLeftUserPrc = 35;

  public static final int bottomLeftUserZone = 36;

  public static final int bottomRightAudioStatusIcon = 37;

  public static final int bottomRightColor = 38;

  public static final int bottomRightUser = 39;

  public static final int bottomRightUserName = 40;

  public static final int bottomRightUserPrc = 41;

  public static final int bottomRightUserZone = 42;

  public static final int cadenceData = 43;

  /**
   * A name that is a prefix of another sorts before it, so cal is 44, calories 45 and
   * caloriesTotal 46.
   */
  public static final int cal = 44;

  public static final int calories = 45;

  public static final int caloriesTotal = 46;

  public static final int challengeName = 47;

  public static final int challengeTypeIcon = 48;

  public static final int chartData = 49;

  public static final int club = 50;

  public static final int clubAdapter = 51;

  public static final int clubLogo = 52;

  public static final int clubName = 53;

  public static final int clubPolicy = 54;

  public static final int clubRankings = 55;

  public static final int color = 56;

  public static final int completedDescription = 57;

  public static final int config = 58;

  public static final int count = 59;

  public static final int countDownValue = 60;

  public static final int credits = 61;

  public static final int creditsCostInSite = 62;

  public static final int creditsCostRemote = 63;

  public static final int currentBpm = 64;

  public static final int currentBpmPercentage = 65;

  public static final int currentGoalValue = 66;

  public static final int currentLevelGoal = 67;

  public static final int currentLevelName = 68;

  public static final int currentLevelPeriods = 69;

  public static final int currentLevelPictureUri = 70;

  public static final int currentMonth = 71;

  public static final int currentPeriodPoints = 72;

  public static final int date = 73;

  public static final int dateAndDuration = 74;

  public static final int dateTime = 75;

  public static final int day = 76;

  public static final int description = 77;

  public static final int details = 78;

  public static final int distance = 79;

  /**
   * dur (80) comes before duration (81), durationLabel (82) and durationTotal (83), and duringTime
   * follows at 84 because the 'a' in 'durat' sorts before the 'i' in 'durin'.
   */
  public static final int dur = 80;

  public static final int duration = 81;

  public static final int durationLabel = 82;

  public static final int durationTotal = 83;

  public static final int duringTime = 84;

  public static final int email = 85;

  public static final int end = 86;

  public static final int equipmentAdapter = 87;

  public static final int exerciseLabel = 88;

  public static final int extraValue = 89;

  public static final int filesAdapter = 90;

  public static final int firstName = 91;

  public static final int firstPrizeDescription = 92;

  public static final int firstPrizePictureUri = 93;

  /**
   * Uppercase letters sort before lowercase ones, so firstPrizeDescription (92) and
   * firstPrizePictureUri (93) precede firstnameValidationError (94), although a case-blind order
   * would put 'firstn' ahead of 'firstp'.
   */
  public static final int firstnameValidationError = 94;

  public static final int fitnessRatingChartData = 95;

  public static final int fourthPrizeDescription = 96;

  public static final int fourthPrizePictureUri = 97;

  public static final int freeInSiteSpots = 98;

  public static final int freeRemoteSpots = 99;

  public static final int garminIntegrationButtonText = 100;

  public static final int garminIntegrationStatusIcon = 101;

  public static final int genderColor = 102;

  public static final int genderDivider = 103;

  public static final int genderImage = 104;

  public static final int genderText = 105;

  public static final int goalUri = 106;

  public static final int goalValue = 107;

  public static final int goals = 108;

  public static final int gpsIsOn = 109;

  public static final int groupParameters = 110;

  /**
   * 'R' sorts before 'a', so hRIconAnimation takes 111 ahead of every has name (112 to 140). The
   * hr names follow only at 147, after height, because lowercase 'r' comes after 'e'.
   */
  public static final int hRIconAnimation = 111;

  public static final int hasActivityTypes = 112;

  public static final int hasBeginEnd = 113;

  /**
   * hasData (114) and hasNoData (129) are separate ids. When a view model derives one from the
   * other it must report both, or bindings on the one not reported keep showing the old value. The
   * same holds for pairs such as isEmpty (190) and listIsEmpty (270).
   */
  public static final int hasData = 114;

  public static final int hasDescription = 115;

  public static final int hasDuration = 116;

  public static final int hasEquipment = 117;

  public static final int hasFirstPrize = 118;

  public static final int hasFourthPrize = 119;

  public static final int hasGoals = 120;

  public static final int hasGroupDuration = 121;

  public static final int hasImage = 122;

  public static final int hasIntensity = 123;

  public static final int hasIntesity = 124;

  public static final int hasLevel = 125;

  public static final int hasLocation = 126;

  public static final int hasMemory = 127;

  public static final int hasMoreInfo = 128;

  public static final int hasNoData = 129;

  public static final int hasNoPackages = 130;

  public static final int hasNoSubscriptions = 131;

  public static final int hasNotes = 132;

  public static final int hasOptionalPaymentMethod = 133;

  public static final int hasSecondPrize = 134;

  public static final int hasSubscriptionLimit = 135;

  public static final int hasTargetValidation = 136;

  public static final int hasThirdPrize = 137;

  public static final int hasTrainer = 138;

  public static final int hasVideo = 139;

  public static final int hasZonesValidation = 140;

  public static final int heartRate = 141;

  public static final int height = 142;

  public static final int heightFt = 143;

  public static final int heightIn = 144;

  public static final int heightInMeter = 145;

  public static final int heightValidationError = 146;

  public static final int hr = 147;

  /**
   * Digits sort before uppercase letters, so hr1Min to hr3MinPercentageChange (148 to 159) precede
   * hrAtStop (160). Each measurement runs value, ChangeDrawable, PercentageChange: hrAtStop 160,
   * 161, 162. hr1MinPercentageChange (150) comes before hr1MinPost (151) because 'e' sorts before
   * 'o'.
   */
  public static final int hr1Min = 148;

  public static final int hr1MinChangeDrawable = 149;

  public static final int hr1MinPercentageChange = 150;

  public static final int hr1MinPost = 151;

  public static final int hr1MinPostChangeDrawable = 152;

  public static final int hr1MinPostPercentageChange = 153;

  public static final int hr2Min = 154;

  public static final int hr2MinChangeDrawable = 155;

  public static final int hr2MinPercentageChange = 156;

  public static final int hr3Min = 157;

  public static final int hr3MinChangeDrawable = 158;

  public static final int hr3MinPercentageChange = 159;

  public static final int hrAtStop = 160;

  public static final int hrAtStopChangeDrawable = 161;

  public static final int hrAtStopPercentageChange = 162;

  public static final int hrPrc = 163;

  public static final int hrPreTest = 164;

  public static final int hrPreTestChangeDrawable = 165;

  public static final int hrPreTestPercentageChange = 166;

  public static final int icon = 167;

  public static final int image = 168;

  public static final int imageUrl = 169;

  public static final int inSiteButtonActionText = 170;

  public static final int inSiteStatusBackground = 171;

  public static final int inSiteStatusColor = 172;

  public static final int inchesValidationError = 173;

  public static final int indicator = 174;

  public static final int inputType = 175;

  /**
   * The is names form one unbroken run of eighty ids, from isActivitiesEnabled (176) to
   * isZone5Valid (255). Any name inserted among them moves key and everything after it.
   */
  public static final int isActivitiesEnabled = 176;

  public static final int isAddCalendarEventButtonVisible = 177;

  public static final int isAddressAvailable = 178;

  public static final int isAuthenticating = 179;

  public static final int isBookButtonVisible = 180;

  public static final int isBottomLeftArrowVisible = 181;

  public static final int isBottomRightArrowVisible = 182;

  public static final int isButtonEnabled = 183;

  public static final int isClubAvailable = 184;

  public static final int isClubLogoAvailable = 185;

  public static final int isClubPolicyAvailable = 186;

  public static final int isCompleted = 187;

  public static final int isCourse = 188;

  public static final int isEmailAvailable = 189;

  public static final int isEmpty = 190;

  public static final int isExercise = 191;

  public static final int isFiltered = 192;

  public static final int isGarminIntegrationEnabled = 193;

  public static final int isGooglePayEnabled = 194;

  public static final int isGroupElement = 195;

  public static final int isGroupHeader = 196;

  public static final int isInSite = 197;

  public static final int isInSiteButtonEnabled = 198;

  public static final int isInTraining = 199;

  public static final int isJoinWithAudioEnabled = 200;

  public static final int isJoinWithVideoEnabled = 201;

  public static final int isLevelVisible = 202;

  public static final int isLiveButtonVisible = 203;

  public static final int isLiveTrainingEnabled = 204;

  public static final int isLoading = 205;

  public static final int isLongDescriptionAvailable = 206;

  public static final int isMyself = 207;

  public static final int isOnline = 208;

  public static final int isOnlinePaymentsEnabled = 209;

  public static final int isPauseButtonVisible = 210;

  public static final int isPayPalEnabled = 211;

  public static final int isPhoneAvailable = 212;

  public static final int isPinned = 213;

  public static final int isPlayButtonVisible = 214;

  public static final int isPowerSavingEnabled = 215;

  public static final int isRankingsEnabled = 216;

  public static final int isReading = 217;

  public static final int isReadyToStart = 218;

  public static final int isReconnectable = 219;

  public static final int isReminderCheckVisible = 220;

  public static final int isReminderEnabled = 221;

  public static final int isRemote = 222;

  public static final int isRemoteButtonEnabled = 223;

  public static final int isRest = 224;

  public static final int isResultReady = 225;

  public static final int isResumeButtonVisible = 226;

  public static final int isSearchingForDevices = 227;

  public static final int isSensorConnected = 228;

  public static final int isSensorConnecting = 229;

  public static final int isSensorReconnectable = 230;

  public static final int isSensorUnpaired = 231;

  public static final int isSignInVisible = 232;

  public static final int isSignUpVisible = 233;

  public static final int isStarted = 234;

  public static final int isStopButtonVisible = 235;

  public static final int isStoreEnabled = 236;

  public static final int isStripeEnabled = 237;

  public static final int isSuccessfullyCompleted = 238;

  public static final int isTimerControlsVisible = 239;

  public static final int isTimerRunning = 240;

  public static final int isTopLeftArrowVisible = 241;

  public static final int isTopRightArrowVisible = 242;

  public static final int isTrainerAwardsEnabled = 243;

  public static final int isUnread = 244;

  public static final int isUsagesAvailable = 245;

  public static final int isValid = 246;

  public static final int isVideosEnabled = 247;

  public static final int isVisible = 248;

  public static final int isWebsiteAvailable = 249;

  public static final int isWorkoutSheet = 250;

  /**
   * Numbered names line up with their digit while nothing is inserted among them: isZoneNValid is
   * 250 + N for N from 1 to 5, and level1Color to level5Color are 261 + N, from 262 to 266.
   */
  public static final int isZone1Valid = 251;

  public static final int isZone2Valid = 252;

  public static final int isZone3Valid = 253;

  public static final int isZone4Valid = 254;

  public static final int isZone5Valid = 255;

  public static final int key = 256;

  public static final int lastName = 257;

  public static final int lastTraining = 258;

  public static final int lastnameValidationError = 259;

  public static final int lessonsCount = 260;

  public static final int level = 261;

  public static final int level1Color = 262;

  public static final int level2Color = 263;

  public static final int level3Color = 264;

  public static final int level4Color = 265;

  public static final int level5Color = 266;

  public static final int levelColor = 267;

  public static final int levelIcon = 268;

  public static final int limits = 269;

  public static final int listIsEmpty = 270;

  public static final int liveButtonText = 271;

  public static final int location = 272;

  public static final int longDescription = 273;

  public static final int maxEffortChange = 274;

  public static final int maxEffortLowerChange = 275;

  public static final int maxHr = 276;

  public static final int maxRateChangePercent = 277;

  public static final int measureAdapter = 278;

  public static final int measureTypeIcon = 279;

  public static final int message = 280;

  public static final int minimumEffortChange = 281;

  public static final int minimumEffortChangePercent = 282;

  public static final int month = 283;

  public static final int monthlyUpps = 284;

  public static final int msg = 285;

  public static final int myAudioStatusIcon = 286;

  public static final int name = 287;

  public static final int nextLevelGoal = 288;

  public static final int nextLevelPictureUri = 289;

  public static final int nickname = 290;

  public static final int nicknameValidationError = 291;

  public static final int notCompletedReason = 292;

  public static final int notes = 293;

  public static final int notificationTypeIcon = 294;

  public static final int notificationsAdapter = 295;

  /**
   * Names that differ only in letter case get distinct ids. 'N' sorts before 'n', so
   * onFirstNameChanged is 296 and onFirstnameChanged 297, and a binding listening on one is not
   * refreshed by a change reported on the other.
   */
  public static final int onFirstNameChanged = 296;

  public static final int onFirstnameChanged = 297;

  public static final int onHeightChanged = 298;

  public static final int onHeightInFeetChanged = 299;

  public static final int onHeightInInChanged = 300;

  public static final int onHeightInMeterChanged = 301;

  public static final int onLastnameChanged = 302;

  public static final int onNicknameChanged = 303;

  public static final int onSurnameChanged = 304;

  public static final int onWeightChanged = 305;

  public static final int operationTypeIcon = 306;

  public static final int owner = 307;

  public static final int participantState = 308;

  public static final int participantStateBackground = 309;

  public static final int participantStateColor = 310;

  public static final int participantStateIcon = 311;

  public static final int participants = 312;

  public static final int personImageUrl = 313;

  public static final int phone = 314;

  public static final int pictureUri = 315;

  public static final int points = 316;

  public static final int position = 317;

  public static final int powerData = 318;

  public static final int powerInZoneAdapter = 319;

  public static final int primaryOperationIcon = 320;

  public static final int primaryOperationText = 321;

  public static final int progressColor = 322;

  /**
   * Uppercase 'B' sorts before lowercase 'i', so all six rankBy ids (323 to 328) precede the
   * rankingsBy adapters (329 to 331) and rankingsImage (332). Within rankBy each name is directly
   * followed by its Image name.
   */
  public static final int rankByCalories = 323;

  public static final int rankByColoriesImage = 324;

  public static final int rankByTargetZone = 325;

  public static final int rankByTargetZoneImage = 326;

  public static final int rankByUpps = 327;

  public static final int rankByUppsImage = 328;

  public static final int rankingsByCaloriesAdapter = 329;

  public static final int rankingsByTargetZoneAdapter = 330;

  public static final int rankingsByUppsAdapter = 331;

  public static final int rankingsImage = 332;

  public static final int rating = 333;

  public static final int recentWorkoutsGrid = 334;

  public static final int remoteButtonActionText = 335;

  public static final int remoteStatusBackground = 336;

  public static final int remoteStatusColor = 337;

  public static final int requiredGoalValue = 338;

  public static final int requiredLevelGoal = 339;

  public static final int requiredNextLevelPeriods = 340;

  public static final int requiredPeriodPoints = 341;

  public static final int roundLabel = 342;

  public static final int rules = 343;

  public static final int score = 344;

  public static final int scoreChangeDrawable = 345;

  public static final int scorePercentageChange = 346;

  public static final int secondPrizeDescription = 347;

  public static final int secondPrizePictureUri = 348;

  public static final int secondaryOperationText = 349;

  public static final int sensorStatus = 350;

  public static final int sensorTypeIcon = 351;

  public static final int seriesAdapter = 352;

  public static final int sessionsTotal = 353;

  public static final int sessionsZonesData = 354;

  public static final int sharedAt = 355;

  public static final int showFirstFitnessTest = 356;

  public static final int showFitnessTestScore = 357;

  public static final int signInText = 358;

  public static final int signUpText = 359;

  /**
   * spO2 sorts among the s names by its second character alone: 'p' falls between the 'i' of
   * signUpText (359) and the 't' of status (361), so it gets 360.
   */
  public static final int spO2 = 360;

  public static final int status = 361;

  public static final int stepCadence = 362;

  public static final int subscriptionIcon = 363;

  public static final int surname = 364;

  public static final int swipeListener = 365;

  public static final int switchMapIcon = 366;

  public static final int targetValidationDescription = 367;

  public static final int testDate = 368;

  public static final int testResult = 369;

  public static final int testStoppedAt = 370;

  public static final int testStoppedAtChangeDrawable = 371;

  public static final int testStoppedAtPercentageChange = 372;

  public static final int text = 373;

  public static final int thirdPrizeDescription = 374;

  public static final int thirdPrizePictureUri = 375;

  /**
   * The three thumb ids follow the letter order of their suffixes, High 376, Low 377 and Med 378.
   */
  public static final int thumbHighUri = 376;

  public static final int thumbLowUri = 377;

  public static final int thumbMedUri = 378;

  public static final int timerColor = 379;

  public static final int timerLabel = 380;

  public static final int title = 381;

  public static final int topLeftAudioStatusIcon = 382;

  public static final int topLeftColor = 383;

  public static final int topLeftUser = 384;

  public static final int topLeftUserName = 385;

  public static final int topLeftUserPrc = 386;

  public static final int topLeftUserZone = 387;

  public static final int topRightAudioStatusIcon = 388;

  public static final int topRightColor = 389;

  public static final int topRightUser = 390;

  public static final int topRightUserName = 391;

  public static final int topRightUserPrc = 392;

  public static final int topRightUserZone = 393;

  public static final int totalAccolades = 394;

  public static final int trainerAwardsAdapter = 395;

  public static final int trainerName = 396;

  public static final int trainingBarData = 397;

  public static final int trainingCaloriesData = 398;

  public static final int trainingPercent = 399;

  public static final int trainingType = 400;

  public static final int trainingTypeName = 401;

  public static final int trainingUppsData = 402;

  public static final int type = 403;

  public static final int typeDescription = 404;

  public static final int typeIcon = 405;

  public static final int unreadNotificationsCount = 406;

  public static final int upps = 407;

  public static final int uppsTotal = 408;

  public static final int usage = 409;

  public static final int userName = 410;

  public static final int validTrainings = 411;

  public static final int value = 412;

  public static final int variation = 413;

  public static final int variationIcon = 414;

  public static final int video = 415;

  public static final int videoAdapter = 416;

  public static final int videoCollectionAdapter = 417;

  /**
   * A layout that declares a variable named viewModel receives it through
   * setVariable(BR.viewModel, value), 418 at present, or through the binding's typed setter, which
   * does not depend on the number.
   */
  public static final int viewModel = 418;

  public static final int visibility = 419;

  public static final int website = 420;

  public static final int weight = 421;

  public static final int weightEffortChange = 422;

  public static final int weightEffortChangePercent = 423;

  public static final int weightValidationError = 424;

  public static final int workoutTypeIcon = 425;

  public static final int workoutsGrid = 426;

  /**
   * zoneColor has the highest id, 427, so there are 428 names in all: the sequence starts at 0 and
   * has no gaps.
   */
  public static final int zoneColor = 427;
}
