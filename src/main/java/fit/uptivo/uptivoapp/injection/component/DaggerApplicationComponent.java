/*
 * Wires screen models and a few helper objects to services exposed by seven upstream components:
 * API, repository, heart-rate sensors, synchronization, cache, internet helper and providers. A
 * caller gets a Builder from builder(), hands it every upstream component and calls build().
 * build() will not finish until all seven are present, then returns an ApplicationComponent backed
 * by the private ApplicationComponentImpl. Each public inject overload passes its target to a
 * private helper, which pulls the needed services from the stored components and writes them into
 * the target's fields through that type's MembersInjector. Nothing is cached, so every inject call
 * asks the upstream components again.
 */
package fit.uptivo.uptivoapp.injection.component;

import dagger.internal.Preconditions;

import fit.uptivo.uptivoapp.UptivoApplication;
import fit.uptivo.uptivoapp.components.accolades.AccoladesViewModel;
import fit.uptivo.uptivoapp.components.accolades.AccoladesViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.accolades.details.AccoladeDetailsViewModel;
import fit.uptivo.uptivoapp.components.accolades.details.AccoladeDetailsViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.accolades.details.adapter.AccoladeHistoryViewModel;
import fit.uptivo.uptivoapp.components.accolades.details.adapter.AccoladeHistoryViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.activities.ActivitiesViewModel;
import fit.uptivo.uptivoapp.components.activities.ActivitiesViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.activities.details.ActivityViewModel;
import fit.uptivo.uptivoapp.components.activities.details.ActivityViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.activities.scheduledLessons.ScheduledLessonsViewModel;
import fit.uptivo.uptivoapp.components.activities.scheduledLives.ScheduledLivesViewModel;
import fit.uptivo.uptivoapp.components.activities.scheduledServices.ScheduledServicesViewModel;
import fit.uptivo.uptivoapp.components.biometrics.BiometricsViewModel;
import fit.uptivo.uptivoapp.components.biometrics.BiometricsViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.bookings.BookingsViewModel;
import fit.uptivo.uptivoapp.components.bookings.BookingsViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.challenges.active.ActiveChallengesViewModel;
import fit.uptivo.uptivoapp.components.challenges.active.ActiveChallengesViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.challenges.adapter.ChallengeItemViewModel;
import fit.uptivo.uptivoapp.components.challenges.adapter.ChallengeItemViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.challenges.challenge.details.ChallengeDetailsViewModel;
import fit.uptivo.uptivoapp.components.challenges.challenge.details.ChallengeDetailsViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.challenges.challenge.rankings.ChallengeRankingsViewModel;
import fit.uptivo.uptivoapp.components.challenges.challenge.rankings.ChallengeRankingsViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.challenges.history.HistoryChallengesViewModel;
import fit.uptivo.uptivoapp.components.challenges.history.HistoryChallengesViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.chooseWorkout.ChooseWorkoutViewModel;
import fit.uptivo.uptivoapp.components.chooseWorkout.ChooseWorkoutViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.clubs.ClubsViewModel;
import fit.uptivo.uptivoapp.components.clubs.ClubsViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel;
import fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.fillUserInfo.FillPhysicalSettingsViewModel;
import fit.uptivo.uptivoapp.components.fillUserInfo.FillPhysicalSettingsViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel;
import fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.generalSettings.GeneralSettingsViewModel;
import fit.uptivo.uptivoapp.components.generalSettings.GeneralSettingsViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.heartRateFullScreenChart.HeartRateFullScreenChartViewModel;
import fit.uptivo.uptivoapp.components.heartRateFullScreenChart.HeartRateFullScreenChartViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.journal.tabs.CalendarTabViewModel;
import fit.uptivo.uptivoapp.components.journal.tabs.CalendarTabViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.journal.tabs.list.JournalListViewModel;
import fit.uptivo.uptivoapp.components.journal.tabs.list.JournalListViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.journalSummaryTab.JournalSummaryTabViewModel;
import fit.uptivo.uptivoapp.components.journalSummaryTab.JournalSummaryTabViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.biking.BikingTabViewModel;
import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.biking.BikingTabViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.boxing.BoxingTabViewModel;
import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.boxing.BoxingTabViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.chart.ChartTabViewModel;
import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.chart.ChartTabViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.data.DataTabViewModel;
import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.data.DataTabViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.map.MapTabViewModel;
import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.map.MapTabViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.mapSummaryFullScreen.MapSummaryFullScreenViewModel;
import fit.uptivo.uptivoapp.components.mapSummaryFullScreen.MapSummaryFullScreenViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.navigation.NavigationViewModel;
import fit.uptivo.uptivoapp.components.navigation.NavigationViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.notificationCenter.NotificationCenterViewModel;
import fit.uptivo.uptivoapp.components.notificationCenter.NotificationCenterViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.notificationCenter.adapter.NotificationViewModel;
import fit.uptivo.uptivoapp.components.notificationCenter.adapter.NotificationViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.notificationCenter.notification.CustomNotificationViewModel;
import fit.uptivo.uptivoapp.components.rankings.RankingsViewModel;
import fit.uptivo.uptivoapp.components.rankings.RankingsViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.store.StoreViewModel;
import fit.uptivo.uptivoapp.components.store.StoreViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.store.checkout.BaseCheckoutViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.store.checkout.CreditsCheckoutViewModel;
import fit.uptivo.uptivoapp.components.store.checkout.SubscriptionCheckoutViewModel;
import fit.uptivo.uptivoapp.components.store.credits.BuyCreditsViewModel;
import fit.uptivo.uptivoapp.components.store.credits.BuyCreditsViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.store.subscriptions.BuySubscriptionsViewModel;
import fit.uptivo.uptivoapp.components.store.subscriptions.BuySubscriptionsViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.subscriptions.SubscriptionsViewModel;
import fit.uptivo.uptivoapp.components.subscriptions.SubscriptionsViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.trainerAwards.TrainerAwardsViewModel;
import fit.uptivo.uptivoapp.components.trainerAwards.TrainerAwardsViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.training.TrainingViewModel;
import fit.uptivo.uptivoapp.components.training.TrainingViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.trainingZone.TrainingZoneViewModel;
import fit.uptivo.uptivoapp.components.trainingZone.TrainingZoneViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.userProfile.UserProfileView;
import fit.uptivo.uptivoapp.components.userProfile.UserProfileViewModel;
import fit.uptivo.uptivoapp.components.userProfile.UserProfileViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.userProfile.UserProfileView_MembersInjector;
import fit.uptivo.uptivoapp.components.userProfileDialogProvider.UserProfileDialogViewModel;
import fit.uptivo.uptivoapp.components.userProfileDialogProvider.UserProfileDialogViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.videos.UserVideoCollectionsViewModel;
import fit.uptivo.uptivoapp.components.videos.UserVideoCollectionsViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.videos.adapter.VideoCollectionViewModel;
import fit.uptivo.uptivoapp.components.videos.adapter.VideoCollectionViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.videos.collection.adapter.VideoCollectionDetailsHeaderViewModel;
import fit.uptivo.uptivoapp.components.videos.collection.adapter.VideoCollectionDetailsHeaderViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.welcome.WelcomeViewModel;
import fit.uptivo.uptivoapp.components.welcome.WelcomeViewModel_MembersInjector;
import fit.uptivo.uptivoapp.components.workoutSheets.WorkoutSheetsViewModel;
import fit.uptivo.uptivoapp.components.workoutSheets.WorkoutSheetsViewModel_MembersInjector;
import fit.uptivo.uptivoapp.core.PopupManager;
import fit.uptivo.uptivoapp.core.PopupManager_MembersInjector;
import fit.uptivo.uptivocommon.dagger.di.components.ApiComponent;
import fit.uptivo.uptivocommon.dagger.di.components.CacheProviderComponent;
import fit.uptivo.uptivocommon.dagger.di.components.HRSensorsComponent;
import fit.uptivo.uptivocommon.dagger.di.components.InternetHelperComponent;
import fit.uptivo.uptivocommon.dagger.di.components.ProviderComponent;
import fit.uptivo.uptivocommon.dagger.di.components.RepositoryComponent;
import fit.uptivo.uptivocommon.dagger.di.components.SynchronizationComponent;

/**
 * Holds no state of its own and only hands out Builder instances. Each call to builder() starts an
 * independent component with its own set of upstream references.
 */
public final class DaggerApplicationComponent {
  /**
   * The private constructor stops callers from creating the holder, so the only way to a component
   * is builder() followed by build().
   */
  private DaggerApplicationComponent() {}

  /**
   * Returns a new, empty Builder on every call, so two callers never share a half-filled builder.
   * The returned builder must receive all seven upstream components before build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the seven upstream components in mutable fields until build() copies them into an
   * ApplicationComponentImpl with final fields. The setters may be called in any order, and each
   * returns the same builder for chaining. Calling a setter twice replaces the earlier value with
   * the later one.
   */
  public static final class Builder {
    /**
     * Each field starts as null and stays null until its setter runs. build() tests exactly that
     * null to decide whether a requirement has been met.
     */
    private ApiComponent apiComponent;

    private RepositoryComponent repositoryComponent;

    private HRSensorsComponent hRSensorsComponent;

    private SynchronizationComponent synchronizationComponent;

    private CacheProviderComponent cacheProviderComponent;

    private InternetHelperComponent internetHelperComponent;

    private ProviderComponent providerComponent;

    /**
     * Private, so builder() is the only way to obtain a Builder.
     */
    private Builder() {}

    /**
     * checkNotNull throws a NullPointerException on a null argument, so a null can never reach the
     * stored field; every setter below follows the same pattern. The API component later supplies
     * the person and training API services read by the helpers.
     */
    public Builder apiComponent(ApiComponent apiComponent) {
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }

    /**
     * The repository component is the source for the training, club, location and popup
     * repositories used by many of the helpers below.
     */
    public Builder repositoryComponent(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = Preconditions.checkNotNull(repositoryComponent);
      return this;
    }

    /**
     * Only one helper reads this sensor component: injectServiceWrapper, which takes the ANT+
     * service and both Bluetooth services from it. build() still refuses to finish without it.
     */
    public Builder hRSensorsComponent(HRSensorsComponent hRSensorsComponent) {
      this.hRSensorsComponent = Preconditions.checkNotNull(hRSensorsComponent);
      return this;
    }

    /**
     * Like the sensor component, the synchronization component feeds only injectServiceWrapper,
     * but leaving it out still makes build() fail.
     */
    public Builder synchronizationComponent(
        SynchronizationComponent synchronizationComponent) {
      this.synchronizationComponent = Preconditions.checkNotNull(synchronizationComponent);
      return this;
    }

    /**
     * Only injectWelcomeViewModel reads the cache component, yet build() still requires it.
     */
    public Builder cacheProviderComponent(CacheProviderComponent cacheProviderComponent) {
      this.cacheProviderComponent = Preconditions.checkNotNull(cacheProviderComponent);
      return this;
    }

    /**
     * Supplies the internet helper that is written into the calendar, profile, summary, fitness
     * test, dashboard and trainer awards models and into the profile view.
     */
    public Builder internetHelperComponent(InternetHelperComponent internetHelperComponent) {
      this.internetHelperComponent = Preconditions.checkNotNull(internetHelperComponent);
      return this;
    }

    /**
     * Supplies the heart rate, training, location, hits, cadence, power and fitness test
     * providers. The journal, tab and map helpers read this component more than any other.
     */
    public Builder providerComponent(ProviderComponent providerComponent) {
      this.providerComponent = Preconditions.checkNotNull(providerComponent);
      return this;
    }

    /**
     * Validates first and builds second. If any of the seven fields is still null, the matching
     * checkBuilderRequirement throws an IllegalStateException naming the missing class, and no
     * component is created. The checks run in the order listed. For example, if both the API and
     * cache components are missing, the exception names ApiComponent, because that check runs
     * first.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(apiComponent, ApiComponent.class);
      Preconditions.checkBuilderRequirement(repositoryComponent, RepositoryComponent.class);
      Preconditions.checkBuilderRequirement(hRSensorsComponent, HRSensorsComponent.class);
      Preconditions.checkBuilderRequirement(synchronizationComponent, SynchronizationComponent.class);
      Preconditions.checkBuilderRequirement(cacheProviderComponent, CacheProviderComponent.class);
      Preconditions.checkBuilderRequirement(internetHelperComponent, InternetHelperComponent.class);
      Preconditions.checkBuilderRequirement(providerComponent, ProviderComponent.class);
      // The arguments must follow the constructor's parameter order. All seven parameters have
      // distinct types, so swapping two of them fails to compile rather than silently mixing
      // components up.
      return new ApplicationComponentImpl(apiComponent, repositoryComponent, hRSensorsComponent, synchronizationComponent, cacheProviderComponent, internetHelperComponent, providerComponent);
    }
  }

  /**
   * Keeps final references to the seven upstream components and implements every
   * ApplicationComponent inject overload. Each overload delegates to a private helper that fetches
   * services from the stored components at call time and assigns them through the target type's
   * MembersInjector. The target object must therefore already exist when it is passed in; this
   * class never constructs it.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * The upstream references are final and set once in the constructor, so a component instance
     * reads from the same upstream components for its whole lifetime.
     */
    private final RepositoryComponent repositoryComponent;

    private final ApplicationComponentImpl applicationComponentImpl = this;

    private final ApiComponent apiComponent;

    private final ProviderComponent providerComponent;

    private final InternetHelperComponent internetHelperComponent;

    private final CacheProviderComponent cacheProviderComponent;

    private final HRSensorsComponent hRSensorsComponent;

    private final SynchronizationComponent synchronizationComponent;

    /**
     * Private and reached only from Builder.build(), which has already made sure that no parameter
     * is null. The constructor itself checks nothing and only copies the references.
     */
    private ApplicationComponentImpl(ApiComponent apiComponentParam,
        RepositoryComponent repositoryComponentParam,
        HRSensorsComponent hRSensorsComponentParam,
        SynchronizationComponent synchronizationComponentParam,
        CacheProviderComponent cacheProviderComponentParam,
        InternetHelperComponent internetHelperComponentParam,
        ProviderComponent providerComponentParam) {

      // None of these assignments depends on another, so their order has no effect. No upstream
      // method is called here; services are looked up only when an inject method runs.
      this.repositoryComponent = repositoryComponentParam;
      this.apiComponent = apiComponentParam;
      this.providerComponent = providerComponentParam;
      this.internetHelperComponent = internetHelperComponentParam;
      this.cacheProviderComponent = cacheProviderComponentParam;
      this.hRSensorsComponent = hRSensorsComponentParam;
      this.synchronizationComponent = synchronizationComponentParam;

    }



    /**
     * Makes no assignments and reads no upstream component, so the application object comes back
     * exactly as it was passed in.
     */
    @Override
    public void inject(UptivoApplication uptivoApplication) {
    }

    /**
     * Java picks among these overloads by the argument's static type at compile time. If a
     * subclass instance is passed through a variable typed as its parent, the parent's helper runs
     * and fills only the parent's fields. Each public method throws away the helper's return
     * value, because the injection works by changing the argument itself.
     */
    @Override
    public void inject(NavigationViewModel navigationViewModel) {
      injectNavigationViewModel(navigationViewModel);
    }

    @Override
    public void inject(GeneralSettingsViewModel generalSettingsViewModel) {
      injectGeneralSettingsViewModel(generalSettingsViewModel);
    }

    @Override
    public void inject(HeartRateFullScreenChartViewModel heartRateFullScreenChartViewModel) {
      injectHeartRateFullScreenChartViewModel(heartRateFullScreenChartViewModel);
    }

    @Override
    public void inject(CalendarTabViewModel calendarTabViewModel) {
      injectCalendarTabViewModel(calendarTabViewModel);
    }

    @Override
    public void inject(JournalListViewModel journalListViewModel) {
      injectJournalListViewModel(journalListViewModel);
    }

    @Override
    public void inject(ChartTabViewModel chartTabViewModel) {
      injectChartTabViewModel(chartTabViewModel);
    }

    @Override
    public void inject(DataTabViewModel dataTabViewModel) {
      injectDataTabViewModel(dataTabViewModel);
    }

    @Override
    public void inject(MapTabViewModel mapTabViewModel) {
      injectMapTabViewModel(mapTabViewModel);
    }

    @Override
    public void inject(MapSummaryFullScreenViewModel mapSummaryFullScreenViewModel) {
      injectMapSummaryFullScreenViewModel(mapSummaryFullScreenViewModel);
    }

    @Override
    public void inject(TrainingZoneViewModel trainingZoneViewModel) {
      injectTrainingZoneViewModel(trainingZoneViewModel);
    }

    @Override
    public void inject(UserProfileViewModel userProfileViewModel) {
      injectUserProfileViewModel(userProfileViewModel);
    }

    @Override
    public void inject(JournalSummaryTabViewModel journalSummaryTabViewModel) {
      injectJournalSummaryTabViewModel(journalSummaryTabViewModel);
    }

    @Override
    public void inject(BoxingTabViewModel boxingTabViewModel) {
      injectBoxingTabViewModel(boxingTabViewModel);
    }

    @Override
    public void inject(BikingTabViewModel bikingTabViewModel) {
      injectBikingTabViewModel(bikingTabViewModel);
    }

    @Override
    public void inject(UserProfileView userProfileView) {
      injectUserProfileView(userProfileView);
    }

    @Override
    public void inject(WelcomeViewModel welcomeViewModel) {
      injectWelcomeViewModel(welcomeViewModel);
    }

    @Override
    public void inject(ChooseWorkoutViewModel chooseWorkoutViewModel) {
      injectChooseWorkoutViewModel(chooseWorkoutViewModel);
    }

    @Override
    public void inject(UserProfileDialogViewModel userProfileDialogViewModel) {
      injectUserProfileDialogViewModel(userProfileDialogViewModel);
    }

    @Override
    public void inject(FitnessTestViewModel fitnessTestViewModel) {
      injectFitnessTestViewModel(fitnessTestViewModel);
    }

    @Override
    public void inject(DashboardViewModel dashboardViewModel) {
      injectDashboardViewModel(dashboardViewModel);
    }

    @Override
    public void inject(ClubsViewModel clubsViewModel) {
      injectClubsViewModel(clubsViewModel);
    }

    @Override
    public void inject(SubscriptionsViewModel subscriptionsViewModel) {
      injectSubscriptionsViewModel(subscriptionsViewModel);
    }

    @Override
    public void inject(ActivitiesViewModel activitiesViewModel) {
      injectActivitiesViewModel(activitiesViewModel);
    }

    /**
     * Makes no assignments, so a ScheduledLessonsViewModel passed here receives no dependencies
     * from this component.
     */
    @Override
    public void inject(ScheduledLessonsViewModel scheduledLessonsViewModel) {
    }

    /**
     * Returns at once without reading any upstream component; the scheduled lives model is left
     * unchanged.
     */
    @Override
    public void inject(ScheduledLivesViewModel scheduledLivesViewModel) {
    }

    /**
     * Also does nothing: the scheduled services model is left exactly as passed in.
     */
    @Override
    public void inject(ScheduledServicesViewModel scheduledServicesViewModel) {
    }

    @Override
    public void inject(BookingsViewModel bookingsViewModel) {
      injectBookingsViewModel(bookingsViewModel);
    }

    @Override
    public void inject(TrainerAwardsViewModel trainerAwardsViewModel) {
      injectTrainerAwardsViewModel(trainerAwardsViewModel);
    }

    @Override
    public void inject(TrainingViewModel trainingViewModel) {
      injectTrainingViewModel(trainingViewModel);
    }

    /**
     * ServiceWrapper is the only target whose helper reads the sensor and synchronization
     * components. This call is therefore the only one that actually uses those two required
     * builder inputs.
     */
    @Override
    public void inject(ServiceWrapper serviceWrapper) {
      injectServiceWrapper(serviceWrapper);
    }

    @Override
    public void inject(NotificationCenterViewModel notificationCenterViewModel) {
      injectNotificationCenterViewModel(notificationCenterViewModel);
    }

    @Override
    public void inject(NotificationViewModel notificationViewModel) {
      injectNotificationViewModel(notificationViewModel);
    }

    @Override
    public void inject(StoreViewModel storeViewModel) {
      injectStoreViewModel(storeViewModel);
    }

    @Override
    public void inject(WorkoutSheetsViewModel workoutSheetsViewModel) {
      injectWorkoutSheetsViewModel(workoutSheetsViewModel);
    }

    @Override
    public void inject(RankingsViewModel rankingsViewModel) {
      injectRankingsViewModel(rankingsViewModel);
    }

    @Override
    public void inject(BiometricsViewModel biometricsViewModel) {
      injectBiometricsViewModel(biometricsViewModel);
    }

    @Override
    public void inject(BuyCreditsViewModel buyCreditsViewModel) {
      injectBuyCreditsViewModel(buyCreditsViewModel);
    }

    @Override
    public void inject(ChallengeRankingsViewModel challengeRankingsViewModel) {
      injectChallengeRankingsViewModel(challengeRankingsViewModel);
    }

    @Override
    public void inject(AccoladesViewModel accoladesViewModel) {
      injectAccoladesViewModel(accoladesViewModel);
    }

    @Override
    public void inject(AccoladeDetailsViewModel accoladeDetailsViewModel) {
      injectAccoladeDetailsViewModel(accoladeDetailsViewModel);
    }

    @Override
    public void inject(CreditsCheckoutViewModel creditsCheckoutViewModel) {
      injectCreditsCheckoutViewModel(creditsCheckoutViewModel);
    }

    @Override
    public void inject(BuySubscriptionsViewModel buySubscriptionsViewModel) {
      injectBuySubscriptionsViewModel(buySubscriptionsViewModel);
    }

    @Override
    public void inject(SubscriptionCheckoutViewModel subscriptionCheckoutViewModel) {
      injectSubscriptionCheckoutViewModel(subscriptionCheckoutViewModel);
    }

    /**
     * Makes no assignments, so the custom notification model receives nothing from this component.
     */
    @Override
    public void inject(CustomNotificationViewModel customNotificationViewModel) {
    }

    @Override
    public void inject(ActivityViewModel activityViewModel) {
      injectActivityViewModel(activityViewModel);
    }

    @Override
    public void inject(ChallengeItemViewModel challengeItemViewModel) {
      injectChallengeItemViewModel(challengeItemViewModel);
    }

    @Override
    public void inject(ActiveChallengesViewModel activeChallengesViewModel) {
      injectActiveChallengesViewModel(activeChallengesViewModel);
    }

    @Override
    public void inject(HistoryChallengesViewModel historyChallengesViewModel) {
      injectHistoryChallengesViewModel(historyChallengesViewModel);
    }

    @Override
    public void inject(AccoladeHistoryViewModel accoladeHistoryViewModel) {
      injectAccoladeHistoryViewModel(accoladeHistoryViewModel);
    }

    @Override
    public void inject(ChallengeDetailsViewModel challengeDetailsViewModel) {
      injectChallengeDetailsViewModel(challengeDetailsViewModel);
    }

    @Override
    public void inject(FillPhysicalSettingsViewModel fillPhysicalSettingsViewModel) {
      injectFillPhysicalSettingsViewModel(fillPhysicalSettingsViewModel);
    }

    @Override
    public void inject(PopupManager popupManager) {
      injectPopupManager(popupManager);
    }

    @Override
    public void inject(UserVideoCollectionsViewModel userVideoCollectionsViewModel) {
      injectUserVideoCollectionsViewModel(userVideoCollectionsViewModel);
    }

    @Override
    public void inject(VideoCollectionViewModel videoCollectionViewModel) {
      injectVideoCollectionViewModel(videoCollectionViewModel);
    }

    @Override
    public void inject(VideoCollectionDetailsHeaderViewModel videoCollectionDetailsHeaderViewModel) {
      injectVideoCollectionDetailsHeaderViewModel(videoCollectionDetailsHeaderViewModel);
    }

    /**
     * Writes the training repository and then the club repository into the navigation model. Each
     * value is fetched from repositoryComponent at call time and passed through
     * checkNotNullFromComponent, which throws a NullPointerException if the upstream returned
     * null. Because the writes happen one after another, a null club repository leaves the
     * training repository already set on the instance. The method returns the same object it was
     * given.
     */
    private NavigationViewModel injectNavigationViewModel(NavigationViewModel instance) {
      NavigationViewModel_MembersInjector.injectTrainingRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.TRAINING_REPOSITORY()));
      NavigationViewModel_MembersInjector.injectClubRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.CLUB_REPOSITORY()));
      return instance;
    }

    /**
     * Needs only the person API service, so each call makes a single upstream lookup.
     */
    private GeneralSettingsViewModel injectGeneralSettingsViewModel(
        GeneralSettingsViewModel instance) {
      GeneralSettingsViewModel_MembersInjector.injectPersonApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.PERSON_API_SERVICE()));
      return instance;
    }

    /**
     * Makes two lookups on the provider component: heart rate first, then training. If the heart
     * rate lookup throws, the training provider is never fetched or assigned.
     */
    private HeartRateFullScreenChartViewModel injectHeartRateFullScreenChartViewModel(
        HeartRateFullScreenChartViewModel instance) {
      HeartRateFullScreenChartViewModel_MembersInjector.injectHeartRateProvider(instance, Preconditions.checkNotNullFromComponent(providerComponent.HEART_RATE_PROVIDER()));
      HeartRateFullScreenChartViewModel_MembersInjector.injectTrainingProvider(instance, Preconditions.checkNotNullFromComponent(providerComponent.TRAINING_PROVIDER()));
      return instance;
    }

    /**
     * Reads from four upstream components: repository, API, provider and internet helper. No other
     * helper here reads from more. A null from any of the four stops injection at that point, and
     * the fields that come after it stay unset.
     */
    private CalendarTabViewModel injectCalendarTabViewModel(CalendarTabViewModel instance) {
      CalendarTabViewModel_MembersInjector.injectTrainingRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.TRAINING_REPOSITORY()));
      CalendarTabViewModel_MembersInjector.injectPersonApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.PERSON_API_SERVICE()));
      CalendarTabViewModel_MembersInjector.injectTrainingProvider(instance, Preconditions.checkNotNullFromComponent(providerComponent.TRAINING_PROVIDER()));
      CalendarTabViewModel_MembersInjector.injectInternetHelper(instance, Preconditions.checkNotNullFromComponent(internetHelperComponent.INTERNET_HELPER()));
      return instance;
    }

    /**
     * Only the training provider is assigned; the journal list model gets nothing else from this
     * component.
     */
    private JournalListViewModel injectJournalListViewModel(JournalListViewModel instance) {
      JournalListViewModel_MembersInjector.injectTrainingProvider(instance, Preconditions.checkNotNullFromComponent(providerComponent.TRAINING_PROVIDER()));
      return instance;
    }

    /**
     * Uses the same two providers as the full-screen heart rate chart, assigned in the same order:
     * heart rate, then training.
     */
    private ChartTabViewModel injectChartTabViewModel(ChartTabViewModel instance) {
      ChartTabViewModel_MembersInjector.injectHeartRateProvider(instance, Preconditions.checkNotNullFromComponent(providerComponent.HEART_RATE_PROVIDER()));
      ChartTabViewModel_MembersInjector.injectTrainingProvider(instance, Preconditions.checkNotNullFromComponent(providerComponent.TRAINING_PROVIDER()));
      return instance;
    }

    /**
     * Draws on three sources: the location repository, the training provider and the training API
     * service. This is the only helper in the class that reads the training API service.
     */
    private DataTabViewModel injectDataTabViewModel(DataTabViewModel instance) {
      DataTabViewModel_MembersInjector.injectLocationRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.LOCATION_REPOSITORY()));
      DataTabViewModel_MembersInjector.injectTrainingProvider(instance, Preconditions.checkNotNullFromComponent(providerComponent.TRAINING_PROVIDER()));
      DataTabViewModel_MembersInjector.injectTrainingApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.TRAINING_API_SERVICE()));
      return instance;
    }

    /**
     * Assigns three providers in order: heart rate, location, training. If the location lookup
     * returns null, the heart rate provider is already set and the training provider is not.
     */
    private MapTabViewModel injectMapTabViewModel(MapTabViewModel instance) {
      MapTabViewModel_MembersInjector.injectHeartRateProvider(instance, Preconditions.checkNotNullFromComponent(providerComponent.HEART_RATE_PROVIDER()));
      MapTabViewModel_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(providerComponent.LOCATION_PROVIDER()));
      MapTabViewModel_MembersInjector.injectTrainingProvider(instance, Preconditions.checkNotNullFromComponent(providerComponent.TRAINING_PROVIDER()));
      return instance;
    }

    /**
     * Reads the same three providers in the same order as injectMapTabViewModel. Each map model
     * receives whatever the provider component returns for those three calls at the moment of
     * injection.
     */
    private MapSummaryFullScreenViewModel injectMapSummaryFullScreenViewModel(
        MapSummaryFullScreenViewModel instance) {
      MapSummaryFullScreenViewModel_MembersInjector.injectHeartRateProvider(instance, Preconditions.checkNotNullFromComponent(providerComponent.HEART_RATE_PROVIDER()));
      MapSummaryFullScreenViewModel_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(providerComponent.LOCATION_PROVIDER()));
      MapSummaryFullScreenViewModel_MembersInjector.injectTrainingProvider(instance, Preconditions.checkNotNullFromComponent(providerComponent.TRAINING_PROVIDER()));
      return instance;
    }

    /**
     * A single dependency: the person API service from the API component.
     */
    private TrainingZoneViewModel injectTrainingZoneViewModel(TrainingZoneViewModel instance) {
      TrainingZoneViewModel_MembersInjector.injectPersonApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.PERSON_API_SERVICE()));
      return instance;
    }

    /**
     * Assigns the person API service and then the internet helper. The separate UserProfileView
     * helper further down receives only the internet helper.
     */
    private UserProfileViewModel injectUserProfileViewModel(UserProfileViewModel instance) {
      UserProfileViewModel_MembersInjector.injectPersonApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.PERSON_API_SERVICE()));
      UserProfileViewModel_MembersInjector.injectInternetHelper(instance, Preconditions.checkNotNullFromComponent(internetHelperComponent.INTERNET_HELPER()));
      return instance;
    }

    /**
     * Makes five assignments, more than any other helper here: training repository, heart rate
     * provider, internet helper, person API service and training provider. A null from any lookup
     * stops the sequence there. For example, a null from the internet helper leaves the first two
     * fields set and the last two untouched.
     */
    private JournalSummaryTabViewModel injectJournalSummaryTabViewModel(
        JournalSummaryTabViewModel instance) {
      JournalSummaryTabViewModel_MembersInjector.injectTrainingRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.TRAINING_REPOSITORY()));
      JournalSummaryTabViewModel_MembersInjector.injectHeartRateProvider(instance, Preconditions.checkNotNullFromComponent(providerComponent.HEART_RATE_PROVIDER()));
      JournalSummaryTabViewModel_MembersInjector.injectInternetHelper(instance, Preconditions.checkNotNullFromComponent(internetHelperComponent.INTERNET_HELPER()));
      JournalSummaryTabViewModel_MembersInjector.injectPersonApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.PERSON_API_SERVICE()));
      JournalSummaryTabViewModel_MembersInjector.injectTrainingProvider(instance, Preconditions.checkNotNullFromComponent(providerComponent.TRAINING_PROVIDER()));
      return instance;
    }

    /**
     * Reads the hits provider, which no other helper in the class uses, and then the shared
     * training provider.
     */
    private BoxingTabViewModel injectBoxingTabViewModel(BoxingTabViewModel instance) {
      BoxingTabViewModel_MembersInjector.injectHitsProvider(instance, Preconditions.checkNotNullFromComponent(providerComponent.HITS_PROVIDER()));
      BoxingTabViewModel_MembersInjector.injectTrainingProvider(instance, Preconditions.checkNotNullFromComponent(providerComponent.TRAINING_PROVIDER()));
      return instance;
    }

    /**
     * The training provider is assigned first, then the cadence and power providers. Only this
     * helper reads those last two.
     */
    private BikingTabViewModel injectBikingTabViewModel(BikingTabViewModel instance) {
      BikingTabViewModel_MembersInjector.injectTrainingProvider(instance, Preconditions.checkNotNullFromComponent(providerComponent.TRAINING_PROVIDER()));
      BikingTabViewModel_MembersInjector.injectCadenceProvider(instance, Preconditions.checkNotNullFromComponent(providerComponent.CADENCE_PROVIDER()));
      BikingTabViewModel_MembersInjector.injectPowerProvider(instance, Preconditions.checkNotNullFromComponent(providerComponent.POWER_PROVIDER()));
      return instance;
    }

    /**
     * Targets the profile view itself rather than a model, and sets only the internet helper on
     * it.
     */
    private UserProfileView injectUserProfileView(UserProfileView instance) {
      UserProfileView_MembersInjector.injectInternetHelper(instance, Preconditions.checkNotNullFromComponent(internetHelperComponent.INTERNET_HELPER()));
      return instance;
    }

    /**
     * The only reader of the cache component; the welcome model receives the cache provider and
     * nothing else.
     */
    private WelcomeViewModel injectWelcomeViewModel(WelcomeViewModel instance) {
      WelcomeViewModel_MembersInjector.injectCacheProvider(instance, Preconditions.checkNotNullFromComponent(cacheProviderComponent.CACHE_PROVIDER()));
      return instance;
    }

    /**
     * Writes only the training repository; no API, provider or helper component is read.
     */
    private ChooseWorkoutViewModel injectChooseWorkoutViewModel(ChooseWorkoutViewModel instance) {
      ChooseWorkoutViewModel_MembersInjector.injectTrainingRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.TRAINING_REPOSITORY()));
      return instance;
    }

    /**
     * Needs only the person API service.
     */
    private UserProfileDialogViewModel injectUserProfileDialogViewModel(
        UserProfileDialogViewModel instance) {
      UserProfileDialogViewModel_MembersInjector.injectPersonApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.PERSON_API_SERVICE()));
      return instance;
    }

    /**
     * Only this helper reads the fitness test provider. The internet helper is assigned after it,
     * so it stays unset if the provider lookup fails.
     */
    private FitnessTestViewModel injectFitnessTestViewModel(FitnessTestViewModel instance) {
      FitnessTestViewModel_MembersInjector.injectFitnessTestProvider(instance, Preconditions.checkNotNullFromComponent(providerComponent.FITNESS_TEST_PROVIDER()));
      FitnessTestViewModel_MembersInjector.injectInternetHelper(instance, Preconditions.checkNotNullFromComponent(internetHelperComponent.INTERNET_HELPER()));
      return instance;
    }

    /**
     * Makes four assignments across three components, in order: training repository, person API
     * service, club repository, internet helper. Both repositories come from the repository
     * component but through separate accessor calls.
     */
    private DashboardViewModel injectDashboardViewModel(DashboardViewModel instance) {
      DashboardViewModel_MembersInjector.injectTrainingRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.TRAINING_REPOSITORY()));
      DashboardViewModel_MembersInjector.injectPersonApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.PERSON_API_SERVICE()));
      DashboardViewModel_MembersInjector.injectClubRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.CLUB_REPOSITORY()));
      DashboardViewModel_MembersInjector.injectInternetHelper(instance, Preconditions.checkNotNullFromComponent(internetHelperComponent.INTERNET_HELPER()));
      return instance;
    }

    /**
     * Writes only the club repository into the clubs model.
     */
    private ClubsViewModel injectClubsViewModel(ClubsViewModel instance) {
      ClubsViewModel_MembersInjector.injectClubRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.CLUB_REPOSITORY()));
      return instance;
    }

    /**
     * Writes only the person API service.
     */
    private SubscriptionsViewModel injectSubscriptionsViewModel(SubscriptionsViewModel instance) {
      SubscriptionsViewModel_MembersInjector.injectPersonApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.PERSON_API_SERVICE()));
      return instance;
    }

    /**
     * The club repository is assigned first, then the person API service.
     */
    private ActivitiesViewModel injectActivitiesViewModel(ActivitiesViewModel instance) {
      ActivitiesViewModel_MembersInjector.injectClubRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.CLUB_REPOSITORY()));
      ActivitiesViewModel_MembersInjector.injectPersonApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.PERSON_API_SERVICE()));
      return instance;
    }

    /**
     * A single lookup: the person API service.
     */
    private BookingsViewModel injectBookingsViewModel(BookingsViewModel instance) {
      BookingsViewModel_MembersInjector.injectPersonApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.PERSON_API_SERVICE()));
      return instance;
    }

    /**
     * Makes three assignments, each from a different upstream component: person API service,
     * internet helper, club repository.
     */
    private TrainerAwardsViewModel injectTrainerAwardsViewModel(TrainerAwardsViewModel instance) {
      TrainerAwardsViewModel_MembersInjector.injectPersonApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.PERSON_API_SERVICE()));
      TrainerAwardsViewModel_MembersInjector.injectInternetHelper(instance, Preconditions.checkNotNullFromComponent(internetHelperComponent.INTERNET_HELPER()));
      TrainerAwardsViewModel_MembersInjector.injectClubRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.CLUB_REPOSITORY()));
      return instance;
    }

    /**
     * Assigns the club repository, the training repository and then the person API service. The
     * two repositories are fetched by two separate calls on the repository component.
     */
    private TrainingViewModel injectTrainingViewModel(TrainingViewModel instance) {
      TrainingViewModel_MembersInjector.injectClubRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.CLUB_REPOSITORY()));
      TrainingViewModel_MembersInjector.injectTrainingRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.TRAINING_REPOSITORY()));
      TrainingViewModel_MembersInjector.injectPersonApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.PERSON_API_SERVICE()));
      return instance;
    }

    /**
     * Connects ServiceWrapper to three services from the sensor component and one from the
     * synchronization component. The sensor services are ANT+, connection-based Bluetooth and
     * connectionless Bluetooth. These are the only reads of those two components in the class, so
     * a null from either one surfaces here and nowhere else. The synchronization service is
     * assigned last, after all three sensor services.
     */
    private ServiceWrapper injectServiceWrapper(ServiceWrapper instance) {
      ServiceWrapper_MembersInjector.injectAntPlusService(instance, Preconditions.checkNotNullFromComponent(hRSensorsComponent.ANT_PLUS_SERVICE()));
      ServiceWrapper_MembersInjector.injectBluetoothConnectionService(instance, Preconditions.checkNotNullFromComponent(hRSensorsComponent.BLUETOOTH_CONNECTION_SERVICE()));
      ServiceWrapper_MembersInjector.injectBluetoothConnectionLessService(instance, Preconditions.checkNotNullFromComponent(hRSensorsComponent.BLUETOOTH_CONNECTIONLESS_SERVICE()));
      ServiceWrapper_MembersInjector.injectSynchronizationService(instance, Preconditions.checkNotNullFromComponent(synchronizationComponent.SYNCHRONIZATION_CONNECTION_SERVICE()));
      return instance;
    }

    /**
     * Writes only the person API service into the notification center model.
     */
    private NotificationCenterViewModel injectNotificationCenterViewModel(
        NotificationCenterViewModel instance) {
      NotificationCenterViewModel_MembersInjector.injectPersonApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.PERSON_API_SERVICE()));
      return instance;
    }

    /**
     * Each notification item model gets the club repository and nothing else.
     */
    private NotificationViewModel injectNotificationViewModel(NotificationViewModel instance) {
      NotificationViewModel_MembersInjector.injectClubRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.CLUB_REPOSITORY()));
      return instance;
    }

    /**
     * The store model needs only the club repository.
     */
    private StoreViewModel injectStoreViewModel(StoreViewModel instance) {
      StoreViewModel_MembersInjector.injectClubRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.CLUB_REPOSITORY()));
      return instance;
    }

    /**
     * Writes only the person API service.
     */
    private WorkoutSheetsViewModel injectWorkoutSheetsViewModel(WorkoutSheetsViewModel instance) {
      WorkoutSheetsViewModel_MembersInjector.injectPersonApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.PERSON_API_SERVICE()));
      return instance;
    }

    /**
     * Writes only the club repository.
     */
    private RankingsViewModel injectRankingsViewModel(RankingsViewModel instance) {
      RankingsViewModel_MembersInjector.injectClubRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.CLUB_REPOSITORY()));
      return instance;
    }

    /**
     * The biometrics model reads only the person API service.
     */
    private BiometricsViewModel injectBiometricsViewModel(BiometricsViewModel instance) {
      BiometricsViewModel_MembersInjector.injectPersonApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.PERSON_API_SERVICE()));
      return instance;
    }

    /**
     * Writes only the club repository, the same single dependency as the store model.
     */
    private BuyCreditsViewModel injectBuyCreditsViewModel(BuyCreditsViewModel instance) {
      BuyCreditsViewModel_MembersInjector.injectClubRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.CLUB_REPOSITORY()));
      return instance;
    }

    /**
     * Writes only the person API service.
     */
    private ChallengeRankingsViewModel injectChallengeRankingsViewModel(
        ChallengeRankingsViewModel instance) {
      ChallengeRankingsViewModel_MembersInjector.injectPersonApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.PERSON_API_SERVICE()));
      return instance;
    }

    /**
     * The accolades list and the accolade details below each receive only the person API service.
     */
    private AccoladesViewModel injectAccoladesViewModel(AccoladesViewModel instance) {
      AccoladesViewModel_MembersInjector.injectPersonApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.PERSON_API_SERVICE()));
      return instance;
    }

    /**
     * Writes only the person API service, matching the accolades list model above.
     */
    private AccoladeDetailsViewModel injectAccoladeDetailsViewModel(
        AccoladeDetailsViewModel instance) {
      AccoladeDetailsViewModel_MembersInjector.injectPersonApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.PERSON_API_SERVICE()));
      return instance;
    }

    /**
     * The club repository is written through BaseCheckoutViewModel_MembersInjector rather than an
     * injector for this checkout type, so the field it fills belongs to the shared checkout type.
     * The subscription checkout helper below makes the same call.
     */
    private CreditsCheckoutViewModel injectCreditsCheckoutViewModel(
        CreditsCheckoutViewModel instance) {
      BaseCheckoutViewModel_MembersInjector.injectClubRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.CLUB_REPOSITORY()));
      return instance;
    }

    /**
     * Writes only the club repository, through this model's own injector.
     */
    private BuySubscriptionsViewModel injectBuySubscriptionsViewModel(
        BuySubscriptionsViewModel instance) {
      BuySubscriptionsViewModel_MembersInjector.injectClubRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.CLUB_REPOSITORY()));
      return instance;
    }

    /**
     * Makes the same single assignment as the credits checkout, through the same shared checkout
     * injector. Both checkout models receive their club repository the same way.
     */
    private SubscriptionCheckoutViewModel injectSubscriptionCheckoutViewModel(
        SubscriptionCheckoutViewModel instance) {
      BaseCheckoutViewModel_MembersInjector.injectClubRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.CLUB_REPOSITORY()));
      return instance;
    }

    /**
     * The activity details model receives only the club repository.
     */
    private ActivityViewModel injectActivityViewModel(ActivityViewModel instance) {
      ActivityViewModel_MembersInjector.injectClubRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.CLUB_REPOSITORY()));
      return instance;
    }

    /**
     * Each challenge item gets only the club repository.
     */
    private ChallengeItemViewModel injectChallengeItemViewModel(ChallengeItemViewModel instance) {
      ChallengeItemViewModel_MembersInjector.injectClubRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.CLUB_REPOSITORY()));
      return instance;
    }

    /**
     * The active and the history challenge lists each take only the person API service.
     */
    private ActiveChallengesViewModel injectActiveChallengesViewModel(
        ActiveChallengesViewModel instance) {
      ActiveChallengesViewModel_MembersInjector.injectPersonApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.PERSON_API_SERVICE()));
      return instance;
    }

    /**
     * Writes only the person API service, like the active challenges helper above.
     */
    private HistoryChallengesViewModel injectHistoryChallengesViewModel(
        HistoryChallengesViewModel instance) {
      HistoryChallengesViewModel_MembersInjector.injectPersonApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.PERSON_API_SERVICE()));
      return instance;
    }

    /**
     * Writes only the club repository into the accolade history model.
     */
    private AccoladeHistoryViewModel injectAccoladeHistoryViewModel(
        AccoladeHistoryViewModel instance) {
      AccoladeHistoryViewModel_MembersInjector.injectClubRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.CLUB_REPOSITORY()));
      return instance;
    }

    /**
     * Writes only the club repository into the challenge details model.
     */
    private ChallengeDetailsViewModel injectChallengeDetailsViewModel(
        ChallengeDetailsViewModel instance) {
      ChallengeDetailsViewModel_MembersInjector.injectClubRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.CLUB_REPOSITORY()));
      return instance;
    }

    /**
     * Writes only the person API service into the physical settings form model.
     */
    private FillPhysicalSettingsViewModel injectFillPhysicalSettingsViewModel(
        FillPhysicalSettingsViewModel instance) {
      FillPhysicalSettingsViewModel_MembersInjector.injectPersonApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.PERSON_API_SERVICE()));
      return instance;
    }

    /**
     * The popup manager is the only target that receives the popup repository. It is read from the
     * repository component like the other repositories.
     */
    private PopupManager injectPopupManager(PopupManager instance) {
      PopupManager_MembersInjector.injectPopupRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.POPUP_REPOSITORY()));
      return instance;
    }

    /**
     * Writes only the person API service into the user video collections model.
     */
    private UserVideoCollectionsViewModel injectUserVideoCollectionsViewModel(
        UserVideoCollectionsViewModel instance) {
      UserVideoCollectionsViewModel_MembersInjector.injectPersonApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.PERSON_API_SERVICE()));
      return instance;
    }

    /**
     * Each video collection model receives only the club repository.
     */
    private VideoCollectionViewModel injectVideoCollectionViewModel(
        VideoCollectionViewModel instance) {
      VideoCollectionViewModel_MembersInjector.injectClubRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.CLUB_REPOSITORY()));
      return instance;
    }

    /**
     * Writes only the club repository into the collection details header model.
     */
    private VideoCollectionDetailsHeaderViewModel injectVideoCollectionDetailsHeaderViewModel(
        VideoCollectionDetailsHeaderViewModel instance) {
      VideoCollectionDetailsHeaderViewModel_MembersInjector.injectClubRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.CLUB_REPOSITORY()));
      return instance;
    }
  }
}
