/*
 * Dagger component that fills @Inject fields in managers, providers, repositories, API service
 * classes, workers, synchronization handlers and device services. It lists no modules, so apart
 * from classes with @Inject constructors, every binding it can supply comes from the provision
 * methods of the eleven components named as dependencies. A type is injectable here only if one of
 * those components exposes it with the same qualifier. An instance passed to its matching inject
 * overload has its @Inject fields set, and until that call, fields it does not initialise itself
 * stay null.
 */
package fit.uptivo.uptivocommon.dagger.di.components;

import dagger.Component;

import fit.uptivo.uptivocommon.clients.api.ApiServiceWrapper;
import fit.uptivo.uptivocommon.clients.api.auth.AuthManagerLegacy;
import fit.uptivo.uptivocommon.clients.api.services.ActivitiesApiService;
import fit.uptivo.uptivocommon.clients.api.services.ChallengeApiService;
import fit.uptivo.uptivocommon.clients.api.services.ClubApiService;
import fit.uptivo.uptivocommon.clients.api.services.ConnectedServicesApiService;
import fit.uptivo.uptivocommon.clients.api.services.CountriesApiService;
import fit.uptivo.uptivocommon.clients.api.services.InternalApiService;
import fit.uptivo.uptivocommon.clients.api.services.LiveApiService;
import fit.uptivo.uptivocommon.clients.api.services.NotificationsApiService;
import fit.uptivo.uptivocommon.clients.api.services.PaymentsApiService;
import fit.uptivo.uptivocommon.clients.api.services.PersonApiService;
import fit.uptivo.uptivocommon.clients.api.services.PushNotificationsApiService;
import fit.uptivo.uptivocommon.clients.api.services.SubscriptionsApiService;
import fit.uptivo.uptivocommon.clients.api.services.TrainingApiService;
import fit.uptivo.uptivocommon.clients.api.services.UptivoAppsApiService;
import fit.uptivo.uptivocommon.clients.api.services.UserFeedbackApiService;
import fit.uptivo.uptivocommon.clients.api.services.UserMeasureApiService;
import fit.uptivo.uptivocommon.clients.repository.AthleteRepository;
import fit.uptivo.uptivocommon.clients.repository.GroupTrainingRepository;
import fit.uptivo.uptivocommon.clients.repository.HeartRateRepository;
import fit.uptivo.uptivocommon.clients.repository.SensorRepository;
import fit.uptivo.uptivocommon.clients.repository.TrainingRepository;
import fit.uptivo.uptivocommon.dagger.di.UptivoScope;
import fit.uptivo.uptivocommon.providers.ActivitiesManager;
import fit.uptivo.uptivocommon.providers.AthleteManager;
import fit.uptivo.uptivocommon.providers.BaseTrainingManager;
import fit.uptivo.uptivocommon.providers.BrandingManager;
import fit.uptivo.uptivocommon.providers.CadenceProvider;
import fit.uptivo.uptivocommon.providers.ChallengeManager;
import fit.uptivo.uptivocommon.providers.ClubManager;
import fit.uptivo.uptivocommon.providers.ConnectedServicesManager;
import fit.uptivo.uptivocommon.providers.CountriesTimezonesManager;
import fit.uptivo.uptivocommon.providers.FitnessTestManager;
import fit.uptivo.uptivocommon.providers.FitnessTestProvider;
import fit.uptivo.uptivocommon.providers.GroupTrainingManager;
import fit.uptivo.uptivocommon.providers.HRSensorManager;
import fit.uptivo.uptivocommon.providers.HeartRateProvider;
import fit.uptivo.uptivocommon.providers.HitsProvider;
import fit.uptivo.uptivocommon.providers.ImportTrainingManager;
import fit.uptivo.uptivocommon.providers.InBodyScaleManager;
import fit.uptivo.uptivocommon.providers.InternalManager;
import fit.uptivo.uptivocommon.providers.LiveTrainingManager;
import fit.uptivo.uptivocommon.providers.LocationProvider;
import fit.uptivo.uptivocommon.providers.NotificationManager;
import fit.uptivo.uptivocommon.providers.PaymentManager;
import fit.uptivo.uptivocommon.providers.PowerProvider;
import fit.uptivo.uptivocommon.providers.PushNotificationManager;
import fit.uptivo.uptivocommon.providers.SubscriptionsManager;
import fit.uptivo.uptivocommon.providers.TrainingProvider;
import fit.uptivo.uptivocommon.providers.UserFeedbackManager;
import fit.uptivo.uptivocommon.services.antplus.AntPlusService;
import fit.uptivo.uptivocommon.services.bluetooth.BaseBluetoothService;
import fit.uptivo.uptivocommon.services.bluetooth.BluetoothConnectionlessService;
import fit.uptivo.uptivocommon.services.integrator.IntegratorService;
import fit.uptivo.uptivocommon.services.synchronization.SynchronizationService;
import fit.uptivo.uptivocommon.services.synchronization.handlers.SynchronizeAthlete;
import fit.uptivo.uptivocommon.services.synchronization.handlers.SynchronizeClub;
import fit.uptivo.uptivocommon.services.synchronization.handlers.SynchronizeUserProfile;
import fit.uptivo.uptivocommon.workers.DataCleanupWorker;
import fit.uptivo.uptivocommon.workers.HeartBeatsUploadWorker;
import fit.uptivo.uptivocommon.workers.LocationsUploadWorker;
import fit.uptivo.uptivocommon.workers.MeasuresGroupUploadWorker;
import fit.uptivo.uptivocommon.workers.TrainingUploadWorker;
import fit.uptivo.uptivocore.util.InternetHelper;

@UptivoScope
@Component(dependencies = {DataBaseComponent.class, ApiComponent.class, RepositoryComponent.class, HRSensorsComponent.class, AthleteComponent.class, SynchronizationComponent.class, WrappersComponent.class, EventBusComponent.class, CacheProviderComponent.class, InBodyScaleComponent.class, InternetHelperComponent.class})
public interface CommonComponent {

    // These are members-injection methods, and Dagger picks the overload by the argument's static
    // type, so each class needs its own entry to have its @Inject fields set.
    void inject(ApiServiceWrapper apiServiceWrapper);

    void inject(AuthManagerLegacy authManagerLegacy);

    void inject(AthleteRepository athleteRepository);

    void inject(SynchronizeUserProfile synchronizeUserProfile);

    void inject(ActivitiesManager activitiesManager);

    void inject(ConnectedServicesManager connectedServicesManager);

    void inject(SubscriptionsManager subscriptionsManager);

    // Fills only the fields declared in BaseTrainingManager and its superclasses, and a subclass
    // passed here does not get its own @Inject fields filled unless it has its own overload.
    void inject(BaseTrainingManager baseTrainingManager);

    void inject(TrainingProvider trainingProvider);

    void inject(CountriesTimezonesManager countriesTimezonesManager);

    void inject(AthleteManager athleteManager);

    void inject(NotificationManager notificationManager);

    void inject(TrainingRepository trainingRepository);

    void inject(UserFeedbackManager userFeedbackManager);

    void inject(BrandingManager brandingManager);

    void inject(BluetoothConnectionlessService uptivoHRBluetoothService);

    void inject(LiveTrainingManager liveTrainingManager);

    // The worker classes below follow the same pattern, and any @Inject field they read before
    // inject is called on them is still unset.
    void inject(HeartBeatsUploadWorker heartBeatsUploadWorker);

    void inject(LocationsUploadWorker locationsUploadWorker);

    void inject(TrainingUploadWorker trainingUploadWorker);

    void inject(MeasuresGroupUploadWorker measuresGroupUploadWorker);

    void inject(DataCleanupWorker dataCleanupWorker);

    // Repositories appear here as field-injection targets, and their @Inject fields are filled
    // only when this method is called with them.
    void inject(HeartRateRepository heartRateRepository);

    void inject(LocationProvider locationProvider);

    void inject(FitnessTestProvider fitnessTestProvider);

    void inject(FitnessTestManager fitnessTestManager);

    void inject(AntPlusService antPlusService);

    void inject(GroupTrainingManager groupTrainingManager);

    void inject(GroupTrainingRepository groupTrainingRepository);

    // Concrete API service classes are injected here, while ApiComponent exposes the matching
    // interfaces.
    void inject(UserMeasureApiService userMeasureApiService);

    void inject(ChallengeApiService challengeApiService);

    void inject(ChallengeManager challengeManager);

    void inject(ClubApiService clubApiService);

    void inject(ClubManager clubManager);

    void inject(SynchronizeClub synchronizeClub);

    void inject(PushNotificationManager pushNotificationManager);

    void inject(UptivoAppsApiService uptivoAppsApiService);

    void inject(ActivitiesApiService activitiesApiService);

    void inject(ConnectedServicesApiService connectedServicesApiService);

    void inject(CountriesApiService countriesApiService);

    void inject(InternalApiService internalApiService);

    void inject(PaymentsApiService paymentsApiService);

    void inject(PersonApiService personApiService);

    void inject(SubscriptionsApiService subscriptionsApiService);

    void inject(TrainingApiService trainingApiService);

    void inject(PushNotificationsApiService pushNotificationsApiService);

    // Providers and managers below follow the same rule, so adding a new @Inject field to any of
    // them needs a binding exposed by one of the dependency components.
    void inject(ImportTrainingManager importTrainingManager);

    void inject(HitsProvider hitsProvider);

    void inject(PowerProvider powerProvider);

    void inject(HeartRateProvider heartRateProvider);

    void inject(CadenceProvider cadenceProvider);

    void inject(InBodyScaleManager inBodyScaleManager);

    void inject(IntegratorService integratorService);

    void inject(InternalManager internalManager);

    void inject(PaymentManager paymentManager);

    void inject(NotificationsApiService notificationsApiService);

    void inject(HRSensorManager hrSensorManager);

    void inject(UserFeedbackApiService userFeedbackApiService);

    // SynchronizationComponent is also a dependency, so the bindings it exposes are among those
    // available to this service's fields.
    void inject(SynchronizationService synchronizationService);

    void inject(SensorRepository sensorRepository);

    void inject(LiveApiService liveApiService);
    
    // As with BaseTrainingManager, this overload fills only the fields declared on
    // BaseBluetoothService and its superclasses, not those a subclass adds.
    void inject(BaseBluetoothService baseBluetoothService);

    // InternetHelper belongs to the uptivocore package, and this entry lets the component fill its
    // @Inject fields from the dependency components above.
    void inject(InternetHelper internetHelper);

    // Like SynchronizeClub and SynchronizeUserProfile above, this handler has its @Inject fields
    // set only through its own overload.
    void inject(SynchronizeAthlete synchronizeAthlete);
}
