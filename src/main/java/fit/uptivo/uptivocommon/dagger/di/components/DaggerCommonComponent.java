/*
 * Builds a CommonComponent from eleven parent component objects and uses them to fill the fields
 * of objects that already exist. A caller gets a Builder from builder(), passes in every parent,
 * and calls build(). It then passes each object to the matching inject overload. Each inject
 * overload hands the object to a private helper, which calls the type's MembersInjector setters.
 * The helper asks a parent for each value at that moment and stores none of them here, so shared
 * instances come only from the parents. A parent that returns null makes the injection throw
 * partway through, and some overloads set nothing at all.
 */
package fit.uptivo.uptivocommon.dagger.di.components;

import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.api.ApiServiceWrapper;
import fit.uptivo.uptivocommon.clients.api.ApiServiceWrapper_MembersInjector;
import fit.uptivo.uptivocommon.clients.api.auth.AuthManagerLegacy;
import fit.uptivo.uptivocommon.clients.api.services.ActivitiesApiService;
import fit.uptivo.uptivocommon.clients.api.services.ActivitiesApiService_MembersInjector;
import fit.uptivo.uptivocommon.clients.api.services.ChallengeApiService;
import fit.uptivo.uptivocommon.clients.api.services.ChallengeApiService_MembersInjector;
import fit.uptivo.uptivocommon.clients.api.services.ClubApiService;
import fit.uptivo.uptivocommon.clients.api.services.ClubApiService_MembersInjector;
import fit.uptivo.uptivocommon.clients.api.services.ConnectedServicesApiService;
import fit.uptivo.uptivocommon.clients.api.services.ConnectedServicesApiService_MembersInjector;
import fit.uptivo.uptivocommon.clients.api.services.CountriesApiService;
import fit.uptivo.uptivocommon.clients.api.services.CountriesApiService_MembersInjector;
import fit.uptivo.uptivocommon.clients.api.services.InternalApiService;
import fit.uptivo.uptivocommon.clients.api.services.InternalApiService_MembersInjector;
import fit.uptivo.uptivocommon.clients.api.services.LiveApiService;
import fit.uptivo.uptivocommon.clients.api.services.LiveApiService_MembersInjector;
import fit.uptivo.uptivocommon.clients.api.services.NotificationsApiService;
import fit.uptivo.uptivocommon.clients.api.services.NotificationsApiService_MembersInjector;
import fit.uptivo.uptivocommon.clients.api.services.PaymentsApiService;
import fit.uptivo.uptivocommon.clients.api.services.PaymentsApiService_MembersInjector;
import fit.uptivo.uptivocommon.clients.api.services.PersonApiService;
import fit.uptivo.uptivocommon.clients.api.services.PersonApiService_MembersInjector;
import fit.uptivo.uptivocommon.clients.api.services.PushNotificationsApiService;
import fit.uptivo.uptivocommon.clients.api.services.PushNotificationsApiService_MembersInjector;
import fit.uptivo.uptivocommon.clients.api.services.SubscriptionsApiService;
import fit.uptivo.uptivocommon.clients.api.services.SubscriptionsApiService_MembersInjector;
import fit.uptivo.uptivocommon.clients.api.services.TrainingApiService;
import fit.uptivo.uptivocommon.clients.api.services.TrainingApiService_MembersInjector;
import fit.uptivo.uptivocommon.clients.api.services.UptivoAppsApiService;
import fit.uptivo.uptivocommon.clients.api.services.UptivoAppsApiService_MembersInjector;
import fit.uptivo.uptivocommon.clients.api.services.UserFeedbackApiService;
import fit.uptivo.uptivocommon.clients.api.services.UserFeedbackApiService_MembersInjector;
import fit.uptivo.uptivocommon.clients.api.services.UserMeasureApiService;
import fit.uptivo.uptivocommon.clients.api.services.UserMeasureApiService_MembersInjector;
import fit.uptivo.uptivocommon.clients.repository.AthleteRepository;
import fit.uptivo.uptivocommon.clients.repository.AthleteRepository_MembersInjector;
import fit.uptivo.uptivocommon.clients.repository.GroupTrainingRepository;
import fit.uptivo.uptivocommon.clients.repository.GroupTrainingRepository_MembersInjector;
import fit.uptivo.uptivocommon.clients.repository.HeartRateRepository;
import fit.uptivo.uptivocommon.clients.repository.HeartRateRepository_MembersInjector;
import fit.uptivo.uptivocommon.clients.repository.SensorRepository;
import fit.uptivo.uptivocommon.clients.repository.SensorRepository_MembersInjector;
import fit.uptivo.uptivocommon.clients.repository.TrainingRepository;
import fit.uptivo.uptivocommon.providers.ActivitiesManager;
import fit.uptivo.uptivocommon.providers.ActivitiesManager_MembersInjector;
import fit.uptivo.uptivocommon.providers.AthleteManager;
import fit.uptivo.uptivocommon.providers.AthleteManager_MembersInjector;
import fit.uptivo.uptivocommon.providers.BaseTrainingManager;
import fit.uptivo.uptivocommon.providers.BaseTrainingManager_MembersInjector;
import fit.uptivo.uptivocommon.providers.BrandingManager;
import fit.uptivo.uptivocommon.providers.BrandingManager_MembersInjector;
import fit.uptivo.uptivocommon.providers.CadenceProvider;
import fit.uptivo.uptivocommon.providers.CadenceProvider_MembersInjector;
import fit.uptivo.uptivocommon.providers.ChallengeManager;
import fit.uptivo.uptivocommon.providers.ChallengeManager_MembersInjector;
import fit.uptivo.uptivocommon.providers.ClubManager;
import fit.uptivo.uptivocommon.providers.ClubManager_MembersInjector;
import fit.uptivo.uptivocommon.providers.ConnectedServicesManager;
import fit.uptivo.uptivocommon.providers.ConnectedServicesManager_MembersInjector;
import fit.uptivo.uptivocommon.providers.CountriesTimezonesManager;
import fit.uptivo.uptivocommon.providers.CountriesTimezonesManager_MembersInjector;
import fit.uptivo.uptivocommon.providers.FitnessTestManager;
import fit.uptivo.uptivocommon.providers.FitnessTestManager_MembersInjector;
import fit.uptivo.uptivocommon.providers.FitnessTestProvider;
import fit.uptivo.uptivocommon.providers.FitnessTestProvider_MembersInjector;
import fit.uptivo.uptivocommon.providers.GroupTrainingManager;
import fit.uptivo.uptivocommon.providers.GroupTrainingManager_MembersInjector;
import fit.uptivo.uptivocommon.providers.HRSensorManager;
import fit.uptivo.uptivocommon.providers.HRSensorManager_MembersInjector;
import fit.uptivo.uptivocommon.providers.HeartRateProvider;
import fit.uptivo.uptivocommon.providers.HeartRateProvider_MembersInjector;
import fit.uptivo.uptivocommon.providers.HitsProvider;
import fit.uptivo.uptivocommon.providers.HitsProvider_MembersInjector;
import fit.uptivo.uptivocommon.providers.ImportTrainingManager;
import fit.uptivo.uptivocommon.providers.ImportTrainingManager_MembersInjector;
import fit.uptivo.uptivocommon.providers.InBodyScaleManager;
import fit.uptivo.uptivocommon.providers.InBodyScaleManager_MembersInjector;
import fit.uptivo.uptivocommon.providers.InternalManager;
import fit.uptivo.uptivocommon.providers.InternalManager_MembersInjector;
import fit.uptivo.uptivocommon.providers.LiveTrainingManager;
import fit.uptivo.uptivocommon.providers.LiveTrainingManager_MembersInjector;
import fit.uptivo.uptivocommon.providers.LocationProvider;
import fit.uptivo.uptivocommon.providers.LocationProvider_MembersInjector;
import fit.uptivo.uptivocommon.providers.NotificationManager;
import fit.uptivo.uptivocommon.providers.NotificationManager_MembersInjector;
import fit.uptivo.uptivocommon.providers.PaymentManager;
import fit.uptivo.uptivocommon.providers.PaymentManager_MembersInjector;
import fit.uptivo.uptivocommon.providers.PowerProvider;
import fit.uptivo.uptivocommon.providers.PowerProvider_MembersInjector;
import fit.uptivo.uptivocommon.providers.PushNotificationManager;
import fit.uptivo.uptivocommon.providers.PushNotificationManager_MembersInjector;
import fit.uptivo.uptivocommon.providers.SubscriptionsManager;
import fit.uptivo.uptivocommon.providers.SubscriptionsManager_MembersInjector;
import fit.uptivo.uptivocommon.providers.TrainingProvider;
import fit.uptivo.uptivocommon.providers.TrainingProvider_MembersInjector;
import fit.uptivo.uptivocommon.providers.UserFeedbackManager;
import fit.uptivo.uptivocommon.providers.UserFeedbackManager_MembersInjector;
import fit.uptivo.uptivocommon.services.antplus.AntPlusService;
import fit.uptivo.uptivocommon.services.bluetooth.BaseBluetoothService;
import fit.uptivo.uptivocommon.services.bluetooth.BluetoothConnectionlessService;
import fit.uptivo.uptivocommon.services.integrator.IntegratorService;
import fit.uptivo.uptivocommon.services.integrator.IntegratorService_MembersInjector;
import fit.uptivo.uptivocommon.services.synchronization.SynchronizationService;
import fit.uptivo.uptivocommon.services.synchronization.handlers.SynchronizeAthlete;
import fit.uptivo.uptivocommon.services.synchronization.handlers.SynchronizeAthlete_MembersInjector;
import fit.uptivo.uptivocommon.services.synchronization.handlers.SynchronizeClub;
import fit.uptivo.uptivocommon.services.synchronization.handlers.SynchronizeClub_MembersInjector;
import fit.uptivo.uptivocommon.services.synchronization.handlers.SynchronizeUserProfile;
import fit.uptivo.uptivocommon.services.synchronization.handlers.SynchronizeUserProfile_MembersInjector;
import fit.uptivo.uptivocommon.workers.DataCleanupWorker;
import fit.uptivo.uptivocommon.workers.DataCleanupWorker_MembersInjector;
import fit.uptivo.uptivocommon.workers.HeartBeatsUploadWorker;
import fit.uptivo.uptivocommon.workers.HeartBeatsUploadWorker_MembersInjector;
import fit.uptivo.uptivocommon.workers.LocationsUploadWorker;
import fit.uptivo.uptivocommon.workers.LocationsUploadWorker_MembersInjector;
import fit.uptivo.uptivocommon.workers.MeasuresGroupUploadWorker;
import fit.uptivo.uptivocommon.workers.MeasuresGroupUploadWorker_MembersInjector;
import fit.uptivo.uptivocommon.workers.TrainingUploadWorker;
import fit.uptivo.uptivocommon.workers.TrainingUploadWorker_MembersInjector;
import fit.uptivo.uptivocore.util.InternetHelper;

/**
 * Only the static builder() factory is public; the class has no instances, and every component
 * comes from a Builder.
 */
public final class DaggerCommonComponent {
  /**
   * A private constructor, so the only way in is through builder().
   */
  private DaggerCommonComponent() {
  }

  /**
   * Returns a fresh Builder on each call, so builders never share state. Two components built from
   * separate builders share a parent object only if the caller passes that same object to both.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the eleven parent references before build() runs. Each setter rejects null at once,
   * stores the value and returns this so calls can be chained in any order. Calling the same
   * setter twice keeps the second value, because the field is simply overwritten. Completeness is
   * checked only in build(), so a builder may sit half-filled without error.
   */
  public static final class Builder {
    /**
     * Stays null until its setter runs; build() reads null as "not supplied" and refuses to
     * continue.
     */
    private ApiComponent apiComponent;

    /**
     * Required by build() like the others; inside the component it is read only when
     * IntegratorService is injected.
     */
    private AthleteComponent athleteComponent;

    /**
     * Later read for the cache provider handed to HRSensorManager and PushNotificationManager.
     */
    private CacheProviderComponent cacheProviderComponent;

    /**
     * Later read for the database helper handed to the athlete, sensor and group-training
     * repositories.
     */
    private DataBaseComponent dataBaseComponent;

    /**
     * Later read for the event bus handed to three managers.
     */
    private EventBusComponent eventBusComponent;

    /**
     * Later read only for the sensor manager handed to IntegratorService.
     */
    private HRSensorsComponent hRSensorsComponent;

    private InBodyScaleComponent inBodyScaleComponent;

    /**
     * Later read for the internet helper handed to IntegratorService and four providers.
     */
    private InternetHelperComponent internetHelperComponent;

    /**
     * The source of every repository handed out by the component's inject helpers.
     */
    private RepositoryComponent repositoryComponent;

    private SynchronizationComponent synchronizationComponent;

    /**
     * Later read only for the API service wrapper that most managers and upload workers receive.
     */
    private WrappersComponent wrappersComponent;

    /**
     * Kept private so a Builder comes only from DaggerCommonComponent.builder().
     */
    private Builder() {
    }

    /**
     * checkNotNull throws a NullPointerException on the spot. A null is therefore reported at the
     * call that passed it, not later as a missing requirement in build().
     */
    public Builder dataBaseComponent(DataBaseComponent dataBaseComponent) {
      // Assigning over an earlier value is allowed; for example, calling this setter with A and
      // then B leaves B in place.
      this.dataBaseComponent = Preconditions.checkNotNull(dataBaseComponent);
      return this;
    }

    /**
     * Same contract as the other setters. This parent supplies the API connections and most API
     * service objects used below.
     */
    public Builder apiComponent(ApiComponent apiComponent) {
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }

    /**
     * Same contract; this parent supplies the training, heart-rate, location, zone,
     * group-training, athlete, sensor, club, fitness-test and measure-event repositories read by
     * the helpers.
     */
    public Builder repositoryComponent(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = Preconditions.checkNotNull(repositoryComponent);
      return this;
    }

    /**
     * Same contract; rejects null immediately and returns this for chaining.
     */
    public Builder hRSensorsComponent(HRSensorsComponent hRSensorsComponent) {
      this.hRSensorsComponent = Preconditions.checkNotNull(hRSensorsComponent);
      return this;
    }

    /**
     * Same contract; rejects null immediately and returns this for chaining.
     */
    public Builder athleteComponent(AthleteComponent athleteComponent) {
      this.athleteComponent = Preconditions.checkNotNull(athleteComponent);
      return this;
    }

    /**
     * Same contract. build() demands this parent even though the component's inject helpers read
     * nothing from it.
     */
    public Builder synchronizationComponent(SynchronizationComponent synchronizationComponent) {
      this.synchronizationComponent = Preconditions.checkNotNull(synchronizationComponent);
      return this;
    }

    /**
     * Same contract; this parent's one provision, the API service wrapper, is read by many helpers
     * below.
     */
    public Builder wrappersComponent(WrappersComponent wrappersComponent) {
      this.wrappersComponent = Preconditions.checkNotNull(wrappersComponent);
      return this;
    }

    /**
     * Same contract; rejects null immediately and returns this for chaining.
     */
    public Builder eventBusComponent(EventBusComponent eventBusComponent) {
      this.eventBusComponent = Preconditions.checkNotNull(eventBusComponent);
      return this;
    }

    /**
     * Same contract; rejects null immediately and returns this for chaining.
     */
    public Builder cacheProviderComponent(CacheProviderComponent cacheProviderComponent) {
      this.cacheProviderComponent = Preconditions.checkNotNull(cacheProviderComponent);
      return this;
    }

    /**
     * Same contract. build() demands this parent even though the component's inject helpers read
     * nothing from it.
     */
    public Builder inBodyScaleComponent(InBodyScaleComponent inBodyScaleComponent) {
      this.inBodyScaleComponent = Preconditions.checkNotNull(inBodyScaleComponent);
      return this;
    }

    /**
     * Same contract; rejects null immediately and returns this for chaining.
     */
    public Builder internetHelperComponent(InternetHelperComponent internetHelperComponent) {
      this.internetHelperComponent = Preconditions.checkNotNull(internetHelperComponent);
      return this;
    }

    /**
     * Checks every parent and then constructs a new component. Each call to build() creates a
     * separate component, and components built from one builder share the same parent objects.
     */
    public CommonComponent build() {
      // The checks run in this fixed order, and the first null one throws an IllegalStateException
      // naming its class. For example, if both the database and API parents are missing, the error
      // names DataBaseComponent only, and the API parent is reported only after that one is fixed.
      Preconditions.checkBuilderRequirement(dataBaseComponent, DataBaseComponent.class);
      Preconditions.checkBuilderRequirement(apiComponent, ApiComponent.class);
      Preconditions.checkBuilderRequirement(repositoryComponent, RepositoryComponent.class);
      Preconditions.checkBuilderRequirement(hRSensorsComponent, HRSensorsComponent.class);
      Preconditions.checkBuilderRequirement(athleteComponent, AthleteComponent.class);
      Preconditions.checkBuilderRequirement(synchronizationComponent, SynchronizationComponent.class);
      Preconditions.checkBuilderRequirement(wrappersComponent, WrappersComponent.class);
      Preconditions.checkBuilderRequirement(eventBusComponent, EventBusComponent.class);
      Preconditions.checkBuilderRequirement(cacheProviderComponent, CacheProviderComponent.class);
      Preconditions.checkBuilderRequirement(inBodyScaleComponent, InBodyScaleComponent.class);
      Preconditions.checkBuilderRequirement(internetHelperComponent, InternetHelperComponent.class);
      // Arguments must follow the constructor's parameter order. Every parameter has a distinct
      // type, so a swapped pair fails to compile rather than mixing parents up at run time.
      return new CommonComponentImpl(dataBaseComponent, apiComponent, repositoryComponent, hRSensorsComponent, athleteComponent, synchronizationComponent, wrappersComponent, eventBusComponent, cacheProviderComponent, inBodyScaleComponent, internetHelperComponent);
    }
  }

  /**
   * Holds final references to the parents and serves every inject overload of CommonComponent. It
   * keeps no other state and caches no provided value. Two injections that receive the same object
   * do so only because the parent returned the same object both times.
   */
  private static final class CommonComponentImpl implements CommonComponent {
    private final CommonComponentImpl commonComponentImpl = this;

    /**
     * The most-read parent: it supplies the shared API connection, the separate Uptivo API
     * connection, the person and Uptivo-apps services, and the seventeen services gathered into
     * ApiServiceWrapper.
     */
    private final ApiComponent apiComponent;

    /**
     * Read by nearly every helper. Each provision method is called again on every injection, not
     * once per component.
     */
    private final RepositoryComponent repositoryComponent;

    /**
     * Its one provision, API_SERVICE_WRAPPER, goes to the training managers, most other managers
     * and all four upload workers.
     */
    private final WrappersComponent wrappersComponent;

    /**
     * Read only by the IntegratorService helper, for its athlete manager.
     */
    private final AthleteComponent athleteComponent;

    /**
     * Read only by the IntegratorService helper, through TRAINER_HR_SENSOR_MANAGER.
     */
    private final HRSensorsComponent hRSensorsComponent;

    /**
     * Supplies INTERNET_HELPER to IntegratorService and to the training, heart-rate, location and
     * fitness-test providers.
     */
    private final InternetHelperComponent internetHelperComponent;

    /**
     * Supplies TRAINER_APP_DATABASE_HELPER, and only to the athlete, sensor and group-training
     * repositories.
     */
    private final DataBaseComponent dataBaseComponent;

    /**
     * Supplies CACHE_PROVIDER, and only to HRSensorManager and PushNotificationManager.
     */
    private final CacheProviderComponent cacheProviderComponent;

    /**
     * Supplies EVENT_BUS to HRSensorManager, InBodyScaleManager and FitnessTestManager.
     */
    private final EventBusComponent eventBusComponent;

    /**
     * Only stores references and calls no provision method. A parent that would return null is
     * therefore not detected here, only at the first inject call that asks it for that value.
     */
    private CommonComponentImpl(DataBaseComponent dataBaseComponent,
        ApiComponent apiComponent, RepositoryComponent repositoryComponent,
        HRSensorsComponent hRSensorsComponent, AthleteComponent athleteComponent,
        SynchronizationComponent synchronizationComponent, WrappersComponent wrappersComponent,
        EventBusComponent eventBusComponent, CacheProviderComponent cacheProviderComponent,
        InBodyScaleComponent inBodyScaleComponent, InternetHelperComponent internetHelperComponent) {

      // Assignments are plain field copies; the parents are neither wrapped nor read at this
      // point.
      this.apiComponent = apiComponent;
      this.repositoryComponent = repositoryComponent;
      this.wrappersComponent = wrappersComponent;
      this.athleteComponent = athleteComponent;
      this.hRSensorsComponent = hRSensorsComponent;
      this.internetHelperComponent = internetHelperComponent;
      this.dataBaseComponent = dataBaseComponent;
      this.cacheProviderComponent = cacheProviderComponent;
      this.eventBusComponent = eventBusComponent;


    }

    /**
     * Sets nothing. The service and every parent are left untouched, so calling this has no effect
     * beyond the call itself.
     */
    @Override
    public void inject(BaseBluetoothService baseBluetoothService) {
    }

    /**
     * Sets nothing, like the other empty overloads; the object is returned to the caller
     * unchanged.
     */
    @Override
    public void inject(BluetoothConnectionlessService bluetoothConnectionlessService) {
    }

    /**
     * The helper returns the same instance. That return value is dropped here because the caller
     * already holds the object.
     */
    @Override
    public void inject(ImportTrainingManager importTrainingManager) {
      injectImportTrainingManager(importTrainingManager);
    }

    /**
     * Sets nothing on the service and reads no parent.
     */
    @Override
    public void inject(AntPlusService antPlusService) {
    }

    @Override
    public void inject(TrainingApiService trainingApiService) {
      // This service receives the person API service object that apiComponent provides. It does
      // not receive an object that has itself gone through the person-service overload here.
      injectTrainingApiService(trainingApiService);
    }

    @Override
    public void inject(GroupTrainingManager groupTrainingManager) {
      // Fills both the shared training-manager fields and the group-specific ones; see the helper
      // for their order.
      injectGroupTrainingManager(groupTrainingManager);
    }

    @Override
    public void inject(HeartRateRepository heartRateRepository) {
      // Fills the repository's single dependency, the training repository, taken from
      // repositoryComponent.
      injectHeartRateRepository(heartRateRepository);
    }

    @Override
    public void inject(PersonApiService personApiService) {
      // Fills three repositories and the shared API connection.
      injectPersonApiService(personApiService);
    }

    @Override
    public void inject(ClubApiService clubApiService) {
      // Like the other single-field API services, this gets only the shared API connection.
      injectClubApiService(clubApiService);
    }

    @Override
    public void inject(ChallengeApiService challengeApiService) {
      injectChallengeApiService(challengeApiService);
    }

    @Override
    public void inject(LiveApiService liveApiService) {
      injectLiveApiService(liveApiService);
    }

    @Override
    public void inject(PaymentsApiService paymentsApiService) {
      injectPaymentsApiService(paymentsApiService);
    }

    @Override
    public void inject(InternalApiService internalApiService) {
      injectInternalApiService(internalApiService);
    }

    @Override
    public void inject(ConnectedServicesApiService connectedServicesApiService) {
      injectConnectedServicesApiService(connectedServicesApiService);
    }

    @Override
    public void inject(ActivitiesApiService activitiesApiService) {
      injectActivitiesApiService(activitiesApiService);
    }

    @Override
    public void inject(CountriesApiService countriesApiService) {
      injectCountriesApiService(countriesApiService);
    }

    @Override
    public void inject(UptivoAppsApiService uptivoAppsApiService) {
      // Unlike the other API services, this one gets the Uptivo connection; see its helper.
      injectUptivoAppsApiService(uptivoAppsApiService);
    }

    /**
     * Sets nothing on the object and reads no parent.
     */
    @Override
    public void inject(AuthManagerLegacy authManagerLegacy) {
    }

    @Override
    public void inject(AthleteManager athleteManager) {
      injectAthleteManager(athleteManager);
    }

    @Override
    public void inject(IntegratorService integratorService) {
      // The widest injection in this component: it reads five of the nine stored parents.
      injectIntegratorService(integratorService);
    }

    @Override
    public void inject(AthleteRepository athleteRepository) {
      // The repository receives only the database helper.
      injectAthleteRepository(athleteRepository);
    }

    @Override
    public void inject(SensorRepository sensorRepository) {
      injectSensorRepository(sensorRepository);
    }

    @Override
    public void inject(SynchronizeAthlete synchronizeAthlete) {
      injectSynchronizeAthlete(synchronizeAthlete);
    }

    @Override
    public void inject(BaseTrainingManager baseTrainingManager) {
      // Java picks overloads by the argument's declared type. A GroupTrainingManager held in a
      // BaseTrainingManager variable lands here, receives only the five shared fields, and keeps
      // its group fields unset.
      injectBaseTrainingManager(baseTrainingManager);
    }

    @Override
    public void inject(SynchronizeClub synchronizeClub) {
      injectSynchronizeClub(synchronizeClub);
    }

    @Override
    public void inject(GroupTrainingRepository groupTrainingRepository) {
      injectGroupTrainingRepository(groupTrainingRepository);
    }

    /**
     * Sets nothing and reads no parent.
     */
    @Override
    public void inject(SynchronizationService synchronizationService) {
    }

    @Override
    public void inject(ApiServiceWrapper apiServiceWrapper) {
      // This fills the wrapper object the caller passes in. Managers get their wrapper from
      // wrappersComponent, not through this overload.
      injectApiServiceWrapper(apiServiceWrapper);
    }

    @Override
    public void inject(SynchronizeUserProfile synchronizeUserProfile) {
      injectSynchronizeUserProfile(synchronizeUserProfile);
    }

    @Override
    public void inject(HRSensorManager hRSensorManager) {
      injectHRSensorManager(hRSensorManager);
    }

    @Override
    public void inject(InBodyScaleManager inBodyScaleManager) {
      injectInBodyScaleManager(inBodyScaleManager);
    }

    @Override
    public void inject(UserMeasureApiService userMeasureApiService) {
      injectUserMeasureApiService(userMeasureApiService);
    }

    @Override
    public void inject(FitnessTestManager fitnessTestManager) {
      injectFitnessTestManager(fitnessTestManager);
    }

    /**
     * Sets nothing; the helper passed in is returned to the caller as it was.
     */
    @Override
    public void inject(InternetHelper internetHelper) {
    }

    @Override
    public void inject(PushNotificationsApiService pushNotificationsApiService) {
      injectPushNotificationsApiService(pushNotificationsApiService);
    }

    @Override
    public void inject(PushNotificationManager pushNotificationManager) {
      injectPushNotificationManager(pushNotificationManager);
    }

    @Override
    public void inject(UserFeedbackApiService userFeedbackApiService) {
      injectUserFeedbackApiService(userFeedbackApiService);
    }

    @Override
    public void inject(UserFeedbackManager userFeedbackManager) {
      injectUserFeedbackManager(userFeedbackManager);
    }

    @Override
    public void inject(ClubManager clubManager) {
      injectClubManager(clubManager);
    }

    @Override
    public void inject(ChallengeManager challengeManager) {
      injectChallengeManager(challengeManager);
    }

    @Override
    public void inject(CountriesTimezonesManager countriesTimezonesManager) {
      injectCountriesTimezonesManager(countriesTimezonesManager);
    }

    @Override
    public void inject(NotificationsApiService notificationsApiService) {
      injectNotificationsApiService(notificationsApiService);
    }

    @Override
    public void inject(NotificationManager notificationManager) {
      injectNotificationManager(notificationManager);
    }

    @Override
    public void inject(SubscriptionsManager subscriptionsManager) {
      injectSubscriptionsManager(subscriptionsManager);
    }

    @Override
    public void inject(TrainingUploadWorker trainingUploadWorker) {
      injectTrainingUploadWorker(trainingUploadWorker);
    }

    @Override
    public void inject(HeartBeatsUploadWorker heartBeatsUploadWorker) {
      injectHeartBeatsUploadWorker(heartBeatsUploadWorker);
    }

    @Override
    public void inject(LocationsUploadWorker locationsUploadWorker) {
      injectLocationsUploadWorker(locationsUploadWorker);
    }

    @Override
    public void inject(DataCleanupWorker dataCleanupWorker) {
      injectDataCleanupWorker(dataCleanupWorker);
    }

    @Override
    public void inject(MeasuresGroupUploadWorker measuresGroupUploadWorker) {
      injectMeasuresGroupUploadWorker(measuresGroupUploadWorker);
    }

    /**
     * Sets nothing. Other helpers obtain a training repository from repositoryComponent rather
     * than through this overload.
     */
    @Override
    public void inject(TrainingRepository trainingRepository) {
    }

    @Override
    public void inject(TrainingProvider trainingProvider) {
      // Fills four fields drawn from three parents; see the helper.
      injectTrainingProvider(trainingProvider);
    }

    @Override
    public void inject(HeartRateProvider heartRateProvider) {
      injectHeartRateProvider(heartRateProvider);
    }

    @Override
    public void inject(LocationProvider locationProvider) {
      injectLocationProvider(locationProvider);
    }

    @Override
    public void inject(HitsProvider hitsProvider) {
      injectHitsProvider(hitsProvider);
    }

    @Override
    public void inject(CadenceProvider cadenceProvider) {
      injectCadenceProvider(cadenceProvider);
    }

    @Override
    public void inject(PowerProvider powerProvider) {
      injectPowerProvider(powerProvider);
    }

    @Override
    public void inject(FitnessTestProvider fitnessTestProvider) {
      injectFitnessTestProvider(fitnessTestProvider);
    }

    @Override
    public void inject(LiveTrainingManager liveTrainingManager) {
      injectLiveTrainingManager(liveTrainingManager);
    }

    @Override
    public void inject(ActivitiesManager activitiesManager) {
      injectActivitiesManager(activitiesManager);
    }

    @Override
    public void inject(SubscriptionsApiService subscriptionsApiService) {
      injectSubscriptionsApiService(subscriptionsApiService);
    }

    @Override
    public void inject(BrandingManager brandingManager) {
      injectBrandingManager(brandingManager);
    }

    @Override
    public void inject(PaymentManager paymentManager) {
      injectPaymentManager(paymentManager);
    }

    @Override
    public void inject(InternalManager internalManager) {
      injectInternalManager(internalManager);
    }

    @Override
    public void inject(ConnectedServicesManager connectedServicesManager) {
      // Last overload of the interface; like most managers, it is filled with the API service
      // wrapper alone.
      injectConnectedServicesManager(connectedServicesManager);
    }

    /**
     * Sets three fields in order: person API service, training repository, then the API
     * connection. The argument is evaluated before each setter runs. If the second provision
     * returns null, checkNotNullFromComponent throws after the first field is already set, and the
     * object is left half-filled. The same holds for every multi-field helper below.
     */
    private TrainingApiService injectTrainingApiService(TrainingApiService instance) {
      // The person API service comes from apiComponent. It is not the object the caller may have
      // passed to the person-service overload.
      TrainingApiService_MembersInjector.injectPersonApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.PERSON_API_SERVICE()));
      TrainingApiService_MembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.TRAINING_REPOSITORY()));
      TrainingApiService_MembersInjector.injectApiConnection(instance, Preconditions.checkNotNullFromComponent(apiComponent.API_CONNECTION()));
      return instance;
    }

    /**
     * Runs the five BaseTrainingManager setters before the two group-specific ones. Because the
     * base injector accepts this instance, GroupTrainingManager is assignable to
     * BaseTrainingManager. A change to the base helper's field list must be copied into both
     * helpers.
     */
    private GroupTrainingManager injectGroupTrainingManager(GroupTrainingManager instance) {
      BaseTrainingManager_MembersInjector.injectServiceWrapper(instance, Preconditions.checkNotNullFromComponent(wrappersComponent.API_SERVICE_WRAPPER()));
      BaseTrainingManager_MembersInjector.injectHeartRateRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.HEART_RATE_REPOSITORY()));
      BaseTrainingManager_MembersInjector.injectLocationRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.LOCATION_REPOSITORY()));
      BaseTrainingManager_MembersInjector.injectTrainingRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.TRAINING_REPOSITORY()));
      BaseTrainingManager_MembersInjector.injectTrainingZoneRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.TRAINING_ZONE_REPOSITORY()));
      // The group manager gets the Uptivo-apps API service, unlike the base fields above, which
      // reach the server through the wrapper.
      GroupTrainingManager_MembersInjector.injectUptivoAppsApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.UPTIVO_APPS_API_SERVICE()));
      GroupTrainingManager_MembersInjector.injectGroupTrainingRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.GROUP_TRAINING_REPOSITORY()));
      return instance;
    }

    /**
     * Takes the heart-rate, location and training repositories plus the shared API connection;
     * four lookups across two parents on each call.
     */
    private PersonApiService injectPersonApiService(PersonApiService instance) {
      PersonApiService_MembersInjector.injectHeartRateRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.HEART_RATE_REPOSITORY()));
      PersonApiService_MembersInjector.injectLocationRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.LOCATION_REPOSITORY()));
      PersonApiService_MembersInjector.injectTrainingRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.TRAINING_REPOSITORY()));
      PersonApiService_MembersInjector.injectApiConnection(instance, Preconditions.checkNotNullFromComponent(apiComponent.API_CONNECTION()));
      return instance;
    }

    /**
     * A single setter with the shared API_CONNECTION. The same one-line pattern repeats for the
     * challenge, live, payments, internal, connected-services, activities, countries,
     * push-notification, user-feedback, notifications and subscriptions services.
     */
    private ClubApiService injectClubApiService(ClubApiService instance) {
      ClubApiService_MembersInjector.injectApiConnection(instance, Preconditions.checkNotNullFromComponent(apiComponent.API_CONNECTION()));
      return instance;
    }

    /**
     * Same single shared connection; nothing else about this service comes from the parents.
     */
    private ChallengeApiService injectChallengeApiService(ChallengeApiService instance) {
      ChallengeApiService_MembersInjector.injectApiConnection(instance, Preconditions.checkNotNullFromComponent(apiComponent.API_CONNECTION()));
      return instance;
    }

    /**
     * Same single shared connection as the other plain API services.
     */
    private LiveApiService injectLiveApiService(LiveApiService instance) {
      LiveApiService_MembersInjector.injectApiConnection(instance, Preconditions.checkNotNullFromComponent(apiComponent.API_CONNECTION()));
      return instance;
    }

    /**
     * Same single shared connection as the other plain API services.
     */
    private PaymentsApiService injectPaymentsApiService(PaymentsApiService instance) {
      PaymentsApiService_MembersInjector.injectApiConnection(instance, Preconditions.checkNotNullFromComponent(apiComponent.API_CONNECTION()));
      return instance;
    }

    /**
     * Same single shared connection as the other plain API services.
     */
    private InternalApiService injectInternalApiService(InternalApiService instance) {
      InternalApiService_MembersInjector.injectApiConnection(instance, Preconditions.checkNotNullFromComponent(apiComponent.API_CONNECTION()));
      return instance;
    }

    /**
     * Same single shared connection as the other plain API services.
     */
    private ConnectedServicesApiService injectConnectedServicesApiService(
        ConnectedServicesApiService instance) {
      ConnectedServicesApiService_MembersInjector.injectApiConnection(instance, Preconditions.checkNotNullFromComponent(apiComponent.API_CONNECTION()));
      return instance;
    }

    /**
     * Same single shared connection as the other plain API services.
     */
    private ActivitiesApiService injectActivitiesApiService(ActivitiesApiService instance) {
      ActivitiesApiService_MembersInjector.injectApiConnection(instance, Preconditions.checkNotNullFromComponent(apiComponent.API_CONNECTION()));
      return instance;
    }

    /**
     * Same single shared connection as the other plain API services.
     */
    private CountriesApiService injectCountriesApiService(CountriesApiService instance) {
      CountriesApiService_MembersInjector.injectApiConnection(instance, Preconditions.checkNotNullFromComponent(apiComponent.API_CONNECTION()));
      return instance;
    }

    private UptivoAppsApiService injectUptivoAppsApiService(UptivoAppsApiService instance) {
      // Reads UPTIVO_API_CONNECTION instead of API_CONNECTION. Changing it to API_CONNECTION would
      // connect this service through the same connection object as every other API service.
      UptivoAppsApiService_MembersInjector.injectApiConnection(instance, Preconditions.checkNotNullFromComponent(apiComponent.UPTIVO_API_CONNECTION()));
      return instance;
    }

    /**
     * A repository that depends on another repository. Both come from repositoryComponent, so
     * whether they share lifetimes is decided by that parent.
     */
    private HeartRateRepository injectHeartRateRepository(HeartRateRepository instance) {
      HeartRateRepository_MembersInjector.injectTrainingRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.TRAINING_REPOSITORY()));
      return instance;
    }

    /**
     * Its API service is UPTIVO_APPS_API_SERVICE; the repository provision is read by the name
     * ATHELETE_REPOSITORY, as spelled in the parent.
     */
    private AthleteManager injectAthleteManager(AthleteManager instance) {
      AthleteManager_MembersInjector.injectApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.UPTIVO_APPS_API_SERVICE()));
      AthleteManager_MembersInjector.injectAthleteRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.ATHELETE_REPOSITORY()));
      return instance;
    }

    /**
     * Draws on five parents: the API and repository parents, the athlete parent for its manager,
     * the sensor parent for TRAINER_HR_SENSOR_MANAGER, and the internet-helper parent. Any one of
     * them returning null stops the injection at that setter, with the earlier fields already set.
     */
    private IntegratorService injectIntegratorService(IntegratorService instance) {
      IntegratorService_MembersInjector.injectApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.UPTIVO_APPS_API_SERVICE()));
      IntegratorService_MembersInjector.injectSensorRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.SENSOR_REPOSITORY()));
      IntegratorService_MembersInjector.injectAthleteManager(instance, Preconditions.checkNotNullFromComponent(athleteComponent.ATHLETE_MANAGER()));
      IntegratorService_MembersInjector.injectHrSensorManager(instance, Preconditions.checkNotNullFromComponent(hRSensorsComponent.TRAINER_HR_SENSOR_MANAGER()));
      IntegratorService_MembersInjector.injectInternetHelper(instance, Preconditions.checkNotNullFromComponent(internetHelperComponent.INTERNET_HELPER()));
      return instance;
    }

    /**
     * One of three repositories built on TRAINER_APP_DATABASE_HELPER; whether all three get the
     * same helper object depends on dataBaseComponent.
     */
    private AthleteRepository injectAthleteRepository(AthleteRepository instance) {
      AthleteRepository_MembersInjector.injectDatabaseHelper(instance, Preconditions.checkNotNullFromComponent(dataBaseComponent.TRAINER_APP_DATABASE_HELPER()));
      return instance;
    }

    /**
     * Receives the same kind of database helper as the athlete repository.
     */
    private SensorRepository injectSensorRepository(SensorRepository instance) {
      SensorRepository_MembersInjector.injectDatabaseHelper(instance, Preconditions.checkNotNullFromComponent(dataBaseComponent.TRAINER_APP_DATABASE_HELPER()));
      return instance;
    }

    /**
     * Uses the Uptivo-apps API service plus the athlete and sensor repositories, the same pair
     * IntegratorService and AthleteManager read.
     */
    private SynchronizeAthlete injectSynchronizeAthlete(SynchronizeAthlete instance) {
      SynchronizeAthlete_MembersInjector.injectService(instance, Preconditions.checkNotNullFromComponent(apiComponent.UPTIVO_APPS_API_SERVICE()));
      SynchronizeAthlete_MembersInjector.injectAthleteRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.ATHELETE_REPOSITORY()));
      SynchronizeAthlete_MembersInjector.injectSensorRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.SENSOR_REPOSITORY()));
      return instance;
    }

    /**
     * Mirrors the first five setters of the group-training helper, in the same order; keep both
     * lists in step.
     */
    private BaseTrainingManager injectBaseTrainingManager(BaseTrainingManager instance) {
      BaseTrainingManager_MembersInjector.injectServiceWrapper(instance, Preconditions.checkNotNullFromComponent(wrappersComponent.API_SERVICE_WRAPPER()));
      BaseTrainingManager_MembersInjector.injectHeartRateRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.HEART_RATE_REPOSITORY()));
      BaseTrainingManager_MembersInjector.injectLocationRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.LOCATION_REPOSITORY()));
      BaseTrainingManager_MembersInjector.injectTrainingRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.TRAINING_REPOSITORY()));
      BaseTrainingManager_MembersInjector.injectTrainingZoneRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.TRAINING_ZONE_REPOSITORY()));
      return instance;
    }

    /**
     * Uses ImportTrainingManager's own injector rather than the base training injector, and sets
     * only three repositories. It receives neither the service wrapper nor the location
     * repository.
     */
    private ImportTrainingManager injectImportTrainingManager(ImportTrainingManager instance) {
      ImportTrainingManager_MembersInjector.injectHeartRateRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.HEART_RATE_REPOSITORY()));
      ImportTrainingManager_MembersInjector.injectTrainingRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.TRAINING_REPOSITORY()));
      ImportTrainingManager_MembersInjector.injectTrainingZoneRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.TRAINING_ZONE_REPOSITORY()));
      return instance;
    }

    /**
     * Only the Uptivo-apps API service; no repository is injected.
     */
    private SynchronizeClub injectSynchronizeClub(SynchronizeClub instance) {
      SynchronizeClub_MembersInjector.injectService(instance, Preconditions.checkNotNullFromComponent(apiComponent.UPTIVO_APPS_API_SERVICE()));
      return instance;
    }

    /**
     * The third repository built on TRAINER_APP_DATABASE_HELPER.
     */
    private GroupTrainingRepository injectGroupTrainingRepository(GroupTrainingRepository instance) {
      GroupTrainingRepository_MembersInjector.injectDatabaseHelper(instance, Preconditions.checkNotNullFromComponent(dataBaseComponent.TRAINER_APP_DATABASE_HELPER()));
      return instance;
    }

    /**
     * Fills seventeen service fields, all read from apiComponent, in the order listed. A null from
     * any provision throws there and leaves the later fields unset.
     */
    private ApiServiceWrapper injectApiServiceWrapper(ApiServiceWrapper instance) {
      // Training save and training data each come in two provisions, an Uptivo one and a plain
      // one, and the two are wired to different setters. Swapping them would cross the targets.
      ApiServiceWrapper_MembersInjector.injectTrainingUptivoService(instance, Preconditions.checkNotNullFromComponent(apiComponent.UPTIVO_TRAINING_SAVE_SERVICE()));
      ApiServiceWrapper_MembersInjector.injectTrainingService(instance, Preconditions.checkNotNullFromComponent(apiComponent.TRAINING_SAVE_SERVICE()));
      ApiServiceWrapper_MembersInjector.injectTrainingUptivoDataService(instance, Preconditions.checkNotNullFromComponent(apiComponent.UPTIVO_TRAINING_DATA_API_SERVICE()));
      ApiServiceWrapper_MembersInjector.injectTrainingDataService(instance, Preconditions.checkNotNullFromComponent(apiComponent.TRAINING_DATA_API_SERVICE()));
      ApiServiceWrapper_MembersInjector.injectUserMeasuresApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.USER_MEASURES_API_SERVICE()));
      ApiServiceWrapper_MembersInjector.injectPushNotificationsApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.PUSH_NOTIFICATIONS_API_SERVICE()));
      ApiServiceWrapper_MembersInjector.injectUserFeedbackApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.USER_FEEDBACK_API_SERVICE()));
      ApiServiceWrapper_MembersInjector.injectClubApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.CLUB_API_SERVICE()));
      ApiServiceWrapper_MembersInjector.injectChallengeApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.CHALLENGE_API_SERVICE()));
      ApiServiceWrapper_MembersInjector.injectLiveApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.LIVE_API_SERVICE()));
      ApiServiceWrapper_MembersInjector.injectActivitiesApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.ACTIVITIES_API_SERVICE()));
      ApiServiceWrapper_MembersInjector.injectSubscriptionsApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.SUBSCRIPTIONS_API_SERVICE()));
      ApiServiceWrapper_MembersInjector.injectCountriesApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.COUNTRIES_API_SERVICE()));
      ApiServiceWrapper_MembersInjector.injectNotificationsApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.NOTIFICATIONS_API_SERVICE()));
      ApiServiceWrapper_MembersInjector.injectPaymentsApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.PAYMENTS_API_SERVICE()));
      ApiServiceWrapper_MembersInjector.injectInternalApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.INTERNAL_API_SERVICE()));
      ApiServiceWrapper_MembersInjector.injectConnectedServicesApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.CONNECTED_SERVICES_API_SERVICE()));
      return instance;
    }

    /**
     * The field named service receives PERSON_API_SERVICE, followed by the training and club
     * repositories.
     */
    private SynchronizeUserProfile injectSynchronizeUserProfile(
        SynchronizeUserProfile instance) {
      SynchronizeUserProfile_MembersInjector.injectService(instance, Preconditions.checkNotNullFromComponent(apiComponent.PERSON_API_SERVICE()));
      SynchronizeUserProfile_MembersInjector.injectTrainingRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.TRAINING_REPOSITORY()));
      SynchronizeUserProfile_MembersInjector.injectClubRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.CLUB_REPOSITORY()));
      return instance;
    }

    /**
     * The setter names carry an underscore prefix (inject_cacheProvider, inject_eventBus) and are
     * used as they stand.
     */
    private HRSensorManager injectHRSensorManager(HRSensorManager instance) {
      HRSensorManager_MembersInjector.inject_cacheProvider(instance, Preconditions.checkNotNullFromComponent(cacheProviderComponent.CACHE_PROVIDER()));
      HRSensorManager_MembersInjector.inject_eventBus(instance, Preconditions.checkNotNullFromComponent(eventBusComponent.EVENT_BUS()));
      return instance;
    }

    /**
     * Pairs the Uptivo-apps API service with EVENT_BUS; the event bus setter is the
     * underscore-prefixed one.
     */
    private InBodyScaleManager injectInBodyScaleManager(InBodyScaleManager instance) {
      InBodyScaleManager_MembersInjector.injectService(instance, Preconditions.checkNotNullFromComponent(apiComponent.UPTIVO_APPS_API_SERVICE()));
      InBodyScaleManager_MembersInjector.inject_eventBus(instance, Preconditions.checkNotNullFromComponent(eventBusComponent.EVENT_BUS()));
      return instance;
    }

    /**
     * The measures-group field is filled from MEASURE_EVENT_REPOSITORY; the name differs between
     * the parent and the injector.
     */
    private UserMeasureApiService injectUserMeasureApiService(UserMeasureApiService instance) {
      UserMeasureApiService_MembersInjector.injectFitnessTestRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.FITNESS_TEST_REPOSITORY()));
      UserMeasureApiService_MembersInjector.injectMeasuresGroupRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.MEASURE_EVENT_REPOSITORY()));
      UserMeasureApiService_MembersInjector.injectApiConnection(instance, Preconditions.checkNotNullFromComponent(apiComponent.API_CONNECTION()));
      return instance;
    }

    /**
     * Five fields from three parents: fitness-test and measure-event repositories, the service
     * wrapper, the event bus and the person API service.
     */
    private FitnessTestManager injectFitnessTestManager(FitnessTestManager instance) {
      FitnessTestManager_MembersInjector.injectFitnessTestRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.FITNESS_TEST_REPOSITORY()));
      FitnessTestManager_MembersInjector.injectServiceWrapper(instance, Preconditions.checkNotNullFromComponent(wrappersComponent.API_SERVICE_WRAPPER()));
      FitnessTestManager_MembersInjector.injectMeasuresGroupRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.MEASURE_EVENT_REPOSITORY()));
      FitnessTestManager_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(eventBusComponent.EVENT_BUS()));
      FitnessTestManager_MembersInjector.injectPersonApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.PERSON_API_SERVICE()));
      return instance;
    }

    /**
     * Same single shared API_CONNECTION as the other plain API services.
     */
    private PushNotificationsApiService injectPushNotificationsApiService(
        PushNotificationsApiService instance) {
      PushNotificationsApiService_MembersInjector.injectApiConnection(instance, Preconditions.checkNotNullFromComponent(apiComponent.API_CONNECTION()));
      return instance;
    }

    /**
     * Receives the service wrapper followed by CACHE_PROVIDER.
     */
    private PushNotificationManager injectPushNotificationManager(
        PushNotificationManager instance) {
      PushNotificationManager_MembersInjector.injectServiceWrapper(instance, Preconditions.checkNotNullFromComponent(wrappersComponent.API_SERVICE_WRAPPER()));
      PushNotificationManager_MembersInjector.inject_cacheProvider(instance, Preconditions.checkNotNullFromComponent(cacheProviderComponent.CACHE_PROVIDER()));
      return instance;
    }

    /**
     * Same single shared connection as the other plain API services.
     */
    private UserFeedbackApiService injectUserFeedbackApiService(UserFeedbackApiService instance) {
      UserFeedbackApiService_MembersInjector.injectApiConnection(instance, Preconditions.checkNotNullFromComponent(apiComponent.API_CONNECTION()));
      return instance;
    }

    /**
     * One of the managers that gets only the service wrapper. The same holds for the club,
     * challenge, countries-timezones, notification, subscriptions, live-training, activities,
     * payment, internal and connected-services managers.
     */
    private UserFeedbackManager injectUserFeedbackManager(UserFeedbackManager instance) {
      UserFeedbackManager_MembersInjector.injectServiceWrapper(instance, Preconditions.checkNotNullFromComponent(wrappersComponent.API_SERVICE_WRAPPER()));
      return instance;
    }

    private ClubManager injectClubManager(ClubManager instance) {
      ClubManager_MembersInjector.injectServiceWrapper(instance, Preconditions.checkNotNullFromComponent(wrappersComponent.API_SERVICE_WRAPPER()));
      return instance;
    }

    private ChallengeManager injectChallengeManager(ChallengeManager instance) {
      ChallengeManager_MembersInjector.injectServiceWrapper(instance, Preconditions.checkNotNullFromComponent(wrappersComponent.API_SERVICE_WRAPPER()));
      return instance;
    }

    private CountriesTimezonesManager injectCountriesTimezonesManager(
        CountriesTimezonesManager instance) {
      CountriesTimezonesManager_MembersInjector.injectServiceWrapper(instance, Preconditions.checkNotNullFromComponent(wrappersComponent.API_SERVICE_WRAPPER()));
      return instance;
    }

    private NotificationsApiService injectNotificationsApiService(
        NotificationsApiService instance) {
      NotificationsApiService_MembersInjector.injectApiConnection(instance, Preconditions.checkNotNullFromComponent(apiComponent.API_CONNECTION()));
      return instance;
    }

    private NotificationManager injectNotificationManager(NotificationManager instance) {
      NotificationManager_MembersInjector.injectServiceWrapper(instance, Preconditions.checkNotNullFromComponent(wrappersComponent.API_SERVICE_WRAPPER()));
      return instance;
    }

    private SubscriptionsManager injectSubscriptionsManager(SubscriptionsManager instance) {
      SubscriptionsManager_MembersInjector.injectServiceWrapper(instance, Preconditions.checkNotNullFromComponent(wrappersComponent.API_SERVICE_WRAPPER()));
      return instance;
    }

    /**
     * Each upload worker gets the service wrapper plus the repositories it reads. This one takes
     * just the training repository.
     */
    private TrainingUploadWorker injectTrainingUploadWorker(TrainingUploadWorker instance) {
      TrainingUploadWorker_MembersInjector.injectTrainingRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.TRAINING_REPOSITORY()));
      TrainingUploadWorker_MembersInjector.injectServiceWrapper(instance, Preconditions.checkNotNullFromComponent(wrappersComponent.API_SERVICE_WRAPPER()));
      return instance;
    }

    /**
     * Training and heart-rate repositories followed by the service wrapper.
     */
    private HeartBeatsUploadWorker injectHeartBeatsUploadWorker(HeartBeatsUploadWorker instance) {
      HeartBeatsUploadWorker_MembersInjector.injectTrainingRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.TRAINING_REPOSITORY()));
      HeartBeatsUploadWorker_MembersInjector.injectHeartRateRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.HEART_RATE_REPOSITORY()));
      HeartBeatsUploadWorker_MembersInjector.injectServiceWrapper(instance, Preconditions.checkNotNullFromComponent(wrappersComponent.API_SERVICE_WRAPPER()));
      return instance;
    }

    /**
     * Location and training repositories followed by the service wrapper.
     */
    private LocationsUploadWorker injectLocationsUploadWorker(LocationsUploadWorker instance) {
      LocationsUploadWorker_MembersInjector.injectLocationRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.LOCATION_REPOSITORY()));
      LocationsUploadWorker_MembersInjector.injectTrainingRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.TRAINING_REPOSITORY()));
      LocationsUploadWorker_MembersInjector.injectServiceWrapper(instance, Preconditions.checkNotNullFromComponent(wrappersComponent.API_SERVICE_WRAPPER()));
      return instance;
    }

    /**
     * The only worker without the service wrapper. It takes five repositories: location,
     * heart-rate, training, measure-event and fitness-test.
     */
    private DataCleanupWorker injectDataCleanupWorker(DataCleanupWorker instance) {
      DataCleanupWorker_MembersInjector.injectLocationRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.LOCATION_REPOSITORY()));
      DataCleanupWorker_MembersInjector.injectHeartRateRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.HEART_RATE_REPOSITORY()));
      DataCleanupWorker_MembersInjector.injectTrainingRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.TRAINING_REPOSITORY()));
      DataCleanupWorker_MembersInjector.injectMeasuresGroupRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.MEASURE_EVENT_REPOSITORY()));
      DataCleanupWorker_MembersInjector.injectFitnessTestRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.FITNESS_TEST_REPOSITORY()));
      return instance;
    }

    /**
     * Measure-event and fitness-test repositories, then the service wrapper, which is the same
     * repository pair DataCleanupWorker reads.
     */
    private MeasuresGroupUploadWorker injectMeasuresGroupUploadWorker(
        MeasuresGroupUploadWorker instance) {
      MeasuresGroupUploadWorker_MembersInjector.injectMeasuresGroupRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.MEASURE_EVENT_REPOSITORY()));
      MeasuresGroupUploadWorker_MembersInjector.injectFitnessTestRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.FITNESS_TEST_REPOSITORY()));
      MeasuresGroupUploadWorker_MembersInjector.injectServiceWrapper(instance, Preconditions.checkNotNullFromComponent(wrappersComponent.API_SERVICE_WRAPPER()));
      return instance;
    }

    /**
     * TRAINING_API_SERVICE is fetched from apiComponent. This helper never injects into the
     * objects it fetches, so any fields that service needs must already be set by whoever provides
     * it.
     */
    private TrainingProvider injectTrainingProvider(TrainingProvider instance) {
      TrainingProvider_MembersInjector.injectTrainingApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.TRAINING_API_SERVICE()));
      TrainingProvider_MembersInjector.injectTrainingRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.TRAINING_REPOSITORY()));
      TrainingProvider_MembersInjector.injectInternetHelper(instance, Preconditions.checkNotNullFromComponent(internetHelperComponent.INTERNET_HELPER()));
      TrainingProvider_MembersInjector.injectPersonApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.PERSON_API_SERVICE()));
      return instance;
    }

    /**
     * The same four kinds of dependency as the location provider: internet helper, person API
     * service, and two repositories. Here the first repository is heart-rate.
     */
    private HeartRateProvider injectHeartRateProvider(HeartRateProvider instance) {
      HeartRateProvider_MembersInjector.injectInternetHelper(instance, Preconditions.checkNotNullFromComponent(internetHelperComponent.INTERNET_HELPER()));
      HeartRateProvider_MembersInjector.injectPersonApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.PERSON_API_SERVICE()));
      HeartRateProvider_MembersInjector.injectHeartRateRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.HEART_RATE_REPOSITORY()));
      HeartRateProvider_MembersInjector.injectTrainingRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.TRAINING_REPOSITORY()));
      return instance;
    }

    /**
     * Location repository in place of heart-rate; the other three dependencies match the
     * heart-rate provider.
     */
    private LocationProvider injectLocationProvider(LocationProvider instance) {
      LocationProvider_MembersInjector.injectInternetHelper(instance, Preconditions.checkNotNullFromComponent(internetHelperComponent.INTERNET_HELPER()));
      LocationProvider_MembersInjector.injectPersonApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.PERSON_API_SERVICE()));
      LocationProvider_MembersInjector.injectLocationRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.LOCATION_REPOSITORY()));
      LocationProvider_MembersInjector.injectTrainingRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.TRAINING_REPOSITORY()));
      return instance;
    }

    /**
     * Only the person API service; the cadence and power providers below follow the same one-field
     * pattern.
     */
    private HitsProvider injectHitsProvider(HitsProvider instance) {
      HitsProvider_MembersInjector.injectPersonApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.PERSON_API_SERVICE()));
      return instance;
    }

    private CadenceProvider injectCadenceProvider(CadenceProvider instance) {
      CadenceProvider_MembersInjector.injectPersonApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.PERSON_API_SERVICE()));
      return instance;
    }

    private PowerProvider injectPowerProvider(PowerProvider instance) {
      PowerProvider_MembersInjector.injectPersonApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.PERSON_API_SERVICE()));
      return instance;
    }

    /**
     * Two measurement repositories, then the internet helper and the person API service.
     */
    private FitnessTestProvider injectFitnessTestProvider(FitnessTestProvider instance) {
      FitnessTestProvider_MembersInjector.injectMeasuresGroupRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.MEASURE_EVENT_REPOSITORY()));
      FitnessTestProvider_MembersInjector.injectFitnessTestRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.FITNESS_TEST_REPOSITORY()));
      FitnessTestProvider_MembersInjector.injectInternetHelper(instance, Preconditions.checkNotNullFromComponent(internetHelperComponent.INTERNET_HELPER()));
      FitnessTestProvider_MembersInjector.injectPersonApiService(instance, Preconditions.checkNotNullFromComponent(apiComponent.PERSON_API_SERVICE()));
      return instance;
    }

    private LiveTrainingManager injectLiveTrainingManager(LiveTrainingManager instance) {
      LiveTrainingManager_MembersInjector.injectServiceWrapper(instance, Preconditions.checkNotNullFromComponent(wrappersComponent.API_SERVICE_WRAPPER()));
      return instance;
    }

    private ActivitiesManager injectActivitiesManager(ActivitiesManager instance) {
      ActivitiesManager_MembersInjector.injectServiceWrapper(instance, Preconditions.checkNotNullFromComponent(wrappersComponent.API_SERVICE_WRAPPER()));
      return instance;
    }

    private SubscriptionsApiService injectSubscriptionsApiService(
        SubscriptionsApiService instance) {
      SubscriptionsApiService_MembersInjector.injectApiConnection(instance, Preconditions.checkNotNullFromComponent(apiComponent.API_CONNECTION()));
      return instance;
    }

    /**
     * The only manager here that gets a repository and no service wrapper: CLUB_REPOSITORY alone.
     */
    private BrandingManager injectBrandingManager(BrandingManager instance) {
      BrandingManager_MembersInjector.injectClubRepository(instance, Preconditions.checkNotNullFromComponent(repositoryComponent.CLUB_REPOSITORY()));
      return instance;
    }

    private PaymentManager injectPaymentManager(PaymentManager instance) {
      PaymentManager_MembersInjector.injectServiceWrapper(instance, Preconditions.checkNotNullFromComponent(wrappersComponent.API_SERVICE_WRAPPER()));
      return instance;
    }

    private InternalManager injectInternalManager(InternalManager instance) {
      InternalManager_MembersInjector.injectServiceWrapper(instance, Preconditions.checkNotNullFromComponent(wrappersComponent.API_SERVICE_WRAPPER()));
      return instance;
    }

    /**
     * Like the other wrapper-only managers, a null from API_SERVICE_WRAPPER throws here before the
     * field is set.
     */
    private ConnectedServicesManager injectConnectedServicesManager(
        ConnectedServicesManager instance) {
      ConnectedServicesManager_MembersInjector.injectServiceWrapper(instance, Preconditions.checkNotNullFromComponent(wrappersComponent.API_SERVICE_WRAPPER()));
      return instance;
    }
  }
}
