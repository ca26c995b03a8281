/*
 * Declares the Dagger component that injects the application object, screen view models, list-item
 * view models, a popup manager and a service wrapper. It declares no modules of its own, so every
 * dependency it hands out must be exposed by one of the seven component interfaces listed in its
 * dependencies. ApplicationComponentProvider builds those seven and attaches them before it
 * creates the single shared instance. Callers get that instance from the provider and pass an
 * object to the matching inject method, which fills that object's @Inject fields and methods.
 */
package fit.uptivo.uptivoapp.injection.component;

import dagger.Component;

import fit.uptivo.uptivoapp.UptivoApplication;
import fit.uptivo.uptivoapp.components.accolades.AccoladesViewModel;
import fit.uptivo.uptivoapp.components.accolades.details.AccoladeDetailsViewModel;
import fit.uptivo.uptivoapp.components.accolades.details.adapter.AccoladeHistoryViewModel;
import fit.uptivo.uptivoapp.components.activities.ActivitiesViewModel;
import fit.uptivo.uptivoapp.components.activities.details.ActivityViewModel;
import fit.uptivo.uptivoapp.components.activities.scheduledLessons.ScheduledLessonsViewModel;
import fit.uptivo.uptivoapp.components.activities.scheduledLives.ScheduledLivesViewModel;
import fit.uptivo.uptivoapp.components.activities.scheduledServices.ScheduledServicesViewModel;
import fit.uptivo.uptivoapp.components.biometrics.BiometricsViewModel;
import fit.uptivo.uptivoapp.components.bookings.BookingsViewModel;
import fit.uptivo.uptivoapp.components.challenges.active.ActiveChallengesViewModel;
import fit.uptivo.uptivoapp.components.challenges.adapter.ChallengeItemViewModel;
import fit.uptivo.uptivoapp.components.challenges.challenge.details.ChallengeDetailsViewModel;
import fit.uptivo.uptivoapp.components.challenges.challenge.rankings.ChallengeRankingsViewModel;
import fit.uptivo.uptivoapp.components.challenges.history.HistoryChallengesViewModel;
import fit.uptivo.uptivoapp.components.chooseWorkout.ChooseWorkoutViewModel;
import fit.uptivo.uptivoapp.components.clubs.ClubsViewModel;
import fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel;
import fit.uptivo.uptivoapp.components.fillUserInfo.FillPhysicalSettingsViewModel;
import fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel;
import fit.uptivo.uptivoapp.components.generalSettings.GeneralSettingsViewModel;
import fit.uptivo.uptivoapp.components.heartRateFullScreenChart.HeartRateFullScreenChartViewModel;
import fit.uptivo.uptivoapp.components.journal.tabs.CalendarTabViewModel;
import fit.uptivo.uptivoapp.components.journal.tabs.list.JournalListViewModel;
import fit.uptivo.uptivoapp.components.journalSummaryTab.JournalSummaryTabViewModel;
import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.biking.BikingTabViewModel;
import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.boxing.BoxingTabViewModel;
import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.chart.ChartTabViewModel;
import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.data.DataTabViewModel;
import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.map.MapTabViewModel;
import fit.uptivo.uptivoapp.components.mapSummaryFullScreen.MapSummaryFullScreenViewModel;
import fit.uptivo.uptivoapp.components.navigation.NavigationViewModel;
import fit.uptivo.uptivoapp.components.notificationCenter.NotificationCenterViewModel;
import fit.uptivo.uptivoapp.components.notificationCenter.adapter.NotificationViewModel;
import fit.uptivo.uptivoapp.components.notificationCenter.notification.CustomNotificationViewModel;
import fit.uptivo.uptivoapp.components.rankings.RankingsViewModel;
import fit.uptivo.uptivoapp.components.store.StoreViewModel;
import fit.uptivo.uptivoapp.components.store.checkout.CreditsCheckoutViewModel;
import fit.uptivo.uptivoapp.components.store.checkout.SubscriptionCheckoutViewModel;
import fit.uptivo.uptivoapp.components.store.credits.BuyCreditsViewModel;
import fit.uptivo.uptivoapp.components.store.subscriptions.BuySubscriptionsViewModel;
import fit.uptivo.uptivoapp.components.subscriptions.SubscriptionsViewModel;
import fit.uptivo.uptivoapp.components.trainerAwards.TrainerAwardsViewModel;
import fit.uptivo.uptivoapp.components.training.TrainingViewModel;
import fit.uptivo.uptivoapp.components.trainingZone.TrainingZoneViewModel;
import fit.uptivo.uptivoapp.components.userProfile.UserProfileView;
import fit.uptivo.uptivoapp.components.userProfile.UserProfileViewModel;
import fit.uptivo.uptivoapp.components.userProfileDialogProvider.UserProfileDialogViewModel;
import fit.uptivo.uptivoapp.components.videos.UserVideoCollectionsViewModel;
import fit.uptivo.uptivoapp.components.videos.adapter.VideoCollectionViewModel;
import fit.uptivo.uptivoapp.components.videos.collection.adapter.VideoCollectionDetailsHeaderViewModel;
import fit.uptivo.uptivoapp.components.welcome.WelcomeViewModel;
import fit.uptivo.uptivoapp.components.workoutSheets.WorkoutSheetsViewModel;
import fit.uptivo.uptivoapp.core.PopupManager;
import fit.uptivo.uptivocommon.dagger.di.UptivoScope;
import fit.uptivo.uptivocommon.dagger.di.components.ApiComponent;
import fit.uptivo.uptivocommon.dagger.di.components.CacheProviderComponent;
import fit.uptivo.uptivocommon.dagger.di.components.HRSensorsComponent;
import fit.uptivo.uptivocommon.dagger.di.components.InternetHelperComponent;
import fit.uptivo.uptivocommon.dagger.di.components.ProviderComponent;
import fit.uptivo.uptivocommon.dagger.di.components.RepositoryComponent;
import fit.uptivo.uptivocommon.dagger.di.components.SynchronizationComponent;

@UptivoScope
@Component(dependencies = {ApiComponent.class, RepositoryComponent.class, HRSensorsComponent.class,
        SynchronizationComponent.class, CacheProviderComponent.class, InternetHelperComponent.class,
        ProviderComponent.class})
public interface ApplicationComponent {
    // Each inject method is a members-injection method. Dagger picks it by the exact static type
    // of the argument and sets only the @Inject members that this type and its superclasses
    // declare, so a subclass passed here does not get its own @Inject fields filled. The objects
    // passed in are created elsewhere, and Dagger only populates their members without
    // constructing them.
    void inject(UptivoApplication uptivoApplication);

    void inject(AccoladesViewModel accoladesViewModel);

    void inject(AccoladeDetailsViewModel accoladeDetailsViewModel);

    void inject(AccoladeHistoryViewModel accoladeHistoryViewModel);

    void inject(ActivitiesViewModel activitiesViewModel);

    void inject(ActivityViewModel activityViewModel);

    void inject(ScheduledLessonsViewModel scheduledLessonsViewModel);

    void inject(ScheduledLivesViewModel scheduledLivesViewModel);

    void inject(ScheduledServicesViewModel scheduledServicesViewModel);

    void inject(BiometricsViewModel biometricsViewModel);

    void inject(BookingsViewModel bookingsViewModel);

    void inject(ActiveChallengesViewModel activeChallengesViewModel);

    // Item-level view models under the adapter packages have injection methods of their own. Each
    // item instance must call inject itself after it is constructed, because being created by a
    // parent view model does not populate its fields.
    void inject(ChallengeItemViewModel challengeItemViewModel);

    void inject(ChallengeDetailsViewModel challengeDetailsViewModel);

    void inject(ChallengeRankingsViewModel challengeRankingsViewModel);

    void inject(HistoryChallengesViewModel historyChallengesViewModel);

    void inject(ChooseWorkoutViewModel chooseWorkoutViewModel);

    void inject(ClubsViewModel clubsViewModel);

    void inject(DashboardViewModel dashboardViewModel);

    void inject(FillPhysicalSettingsViewModel fillPhysicalSettingsViewModel);

    void inject(FitnessTestViewModel fitnessTestViewModel);

    void inject(GeneralSettingsViewModel generalSettingsViewModel);

    void inject(HeartRateFullScreenChartViewModel heartRateFullScreenChartViewModel);

    void inject(CalendarTabViewModel calendarTabViewModel);

    void inject(JournalListViewModel journalListViewModel);

    // The journal summary view model and each of its tab view models below are injected
    // separately. Through the same component they receive the same @UptivoScope instances, which
    // is how state held in scoped objects is seen by all tabs.
    void inject(JournalSummaryTabViewModel journalSummaryTabViewModel);

    void inject(BikingTabViewModel bikingTabViewModel);

    void inject(BoxingTabViewModel boxingTabViewModel);

    void inject(ChartTabViewModel chartTabViewModel);

    void inject(DataTabViewModel dataTabViewModel);

    void inject(MapTabViewModel mapTabViewModel);

    void inject(MapSummaryFullScreenViewModel mapSummaryFullScreenViewModel);

    void inject(NavigationViewModel navigationViewModel);

    void inject(NotificationCenterViewModel notificationCenterViewModel);

    void inject(NotificationViewModel notificationViewModel);

    void inject(CustomNotificationViewModel customNotificationViewModel);

    void inject(RankingsViewModel rankingsViewModel);

    void inject(StoreViewModel storeViewModel);

    void inject(CreditsCheckoutViewModel creditsCheckoutViewModel);

    void inject(SubscriptionCheckoutViewModel subscriptionCheckoutViewModel);

    void inject(BuyCreditsViewModel buyCreditsViewModel);

    void inject(BuySubscriptionsViewModel buySubscriptionsViewModel);

    void inject(SubscriptionsViewModel subscriptionsViewModel);

    void inject(TrainerAwardsViewModel trainerAwardsViewModel);

    void inject(TrainingViewModel trainingViewModel);

    void inject(TrainingZoneViewModel trainingZoneViewModel);

    // This is the only View among the targets. The parameter is named as a dialog view, but the
    // declared type UserProfileView decides which members get populated.
    void inject(UserProfileView userProfileDialogView);

    void inject(UserProfileViewModel userProfileViewModel);

    void inject(UserProfileDialogViewModel userProfileDialogViewModel);

    void inject(UserVideoCollectionsViewModel userVideoCollectionsViewModel);

    void inject(VideoCollectionViewModel videoCollectionViewModel);

    void inject(VideoCollectionDetailsHeaderViewModel videoCollectionDetailsHeaderViewModel);

    void inject(WelcomeViewModel welcomeViewModel);

    void inject(WorkoutSheetsViewModel workoutSheetsViewModel);

    // PopupManager sits outside the screen view models yet draws from the same bindings. Its
    // injected fields stay null until this method has been called on it.
    void inject(PopupManager popupManager);

    // ServiceWrapper is referenced without an import, so it is declared in this package. It
    // receives its dependencies through this component like the other targets.
    void inject(ServiceWrapper serviceWrapper);

}
