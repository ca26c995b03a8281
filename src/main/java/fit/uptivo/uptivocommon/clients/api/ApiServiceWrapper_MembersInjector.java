/*
 * Implements Dagger's MembersInjector for ApiServiceWrapper by filling its seventeen injected
 * fields. It keeps one javax.inject Provider per field, received through the constructor or the
 * static create factory in one fixed order. injectMembers asks each provider for a value and
 * passes it to a static setter per field, which writes straight into the wrapper's package-private
 * field. The @Named values on those setters mirror the wrapper's qualifiers. These qualifiers are
 * what separate the two ITrainingSaveService bindings and the two ITrainingDataApiService
 * bindings.
 */
package fit.uptivo.uptivocommon.clients.api;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IActivitiesApiService;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IChallengeApiService;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IClubApiService;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IConnectedServicesApiService;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.ICountriesApiService;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IInternalApiService;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.ILiveApiService;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.INotificationsApiService;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPaymentsApiService;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPushNotificationsApiService;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.ISubscriptionsApiService;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.ITrainingDataApiService;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.ITrainingSaveService;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IUserFeedbackApiService;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IUserMeasuresApiService;

import javax.inject.Named;
import javax.inject.Provider;

public final class ApiServiceWrapper_MembersInjector implements MembersInjector<ApiServiceWrapper> {
  /**
   * Provider for the Uptivo save service. It comes first in every argument list, even though the
   * wrapper declares the trainer field first.
   */
  private final Provider<ITrainingSaveService> trainingUptivoServiceProvider;

  /**
   * Has the same Provider<ITrainingSaveService> type as the field above, so only argument position
   * keeps the two apart.
   */
  private final Provider<ITrainingSaveService> trainingServiceProvider;

  /**
   * The Uptivo and trainer data-service providers share a type as well, and they follow the same
   * Uptivo-first order.
   */
  private final Provider<ITrainingDataApiService> trainingUptivoDataServiceProvider;

  private final Provider<ITrainingDataApiService> trainingDataServiceProvider;

  private final Provider<IUserMeasuresApiService> userMeasuresApiServiceProvider;

  private final Provider<IPushNotificationsApiService> pushNotificationsApiServiceProvider;

  private final Provider<IUserFeedbackApiService> userFeedbackApiServiceProvider;

  private final Provider<IClubApiService> clubApiServiceProvider;

  private final Provider<IChallengeApiService> challengeApiServiceProvider;

  private final Provider<ILiveApiService> liveApiServiceProvider;

  private final Provider<IActivitiesApiService> activitiesApiServiceProvider;

  private final Provider<ISubscriptionsApiService> subscriptionsApiServiceProvider;

  private final Provider<ICountriesApiService> countriesApiServiceProvider;

  private final Provider<INotificationsApiService> notificationsApiServiceProvider;

  private final Provider<IPaymentsApiService> paymentsApiServiceProvider;

  private final Provider<IInternalApiService> internalApiServiceProvider;

  private final Provider<IConnectedServicesApiService> connectedServicesApiServiceProvider;

  /**
   * Arguments must arrive in exactly this order. Because the training pairs share types, swapping
   * trainingUptivoServiceProvider and trainingServiceProvider still compiles. It would then make
   * getTrainingService return the trainer service under UPTIVO_APP and the Uptivo service
   * otherwise.
   */
  public ApiServiceWrapper_MembersInjector(
      Provider<ITrainingSaveService> trainingUptivoServiceProvider,
      Provider<ITrainingSaveService> trainingServiceProvider,
      Provider<ITrainingDataApiService> trainingUptivoDataServiceProvider,
      Provider<ITrainingDataApiService> trainingDataServiceProvider,
      Provider<IUserMeasuresApiService> userMeasuresApiServiceProvider,
      Provider<IPushNotificationsApiService> pushNotificationsApiServiceProvider,
      Provider<IUserFeedbackApiService> userFeedbackApiServiceProvider,
      Provider<IClubApiService> clubApiServiceProvider,
      Provider<IChallengeApiService> challengeApiServiceProvider,
      Provider<ILiveApiService> liveApiServiceProvider,
      Provider<IActivitiesApiService> activitiesApiServiceProvider,
      Provider<ISubscriptionsApiService> subscriptionsApiServiceProvider,
      Provider<ICountriesApiService> countriesApiServiceProvider,
      Provider<INotificationsApiService> notificationsApiServiceProvider,
      Provider<IPaymentsApiService> paymentsApiServiceProvider,
      Provider<IInternalApiService> internalApiServiceProvider,
      Provider<IConnectedServicesApiService> connectedServicesApiServiceProvider) {
    // The providers are only stored here, and none is called until injectMembers runs, so building
    // the injector creates no service.
    this.trainingUptivoServiceProvider = trainingUptivoServiceProvider;
    this.trainingServiceProvider = trainingServiceProvider;
    this.trainingUptivoDataServiceProvider = trainingUptivoDataServiceProvider;
    this.trainingDataServiceProvider = trainingDataServiceProvider;
    this.userMeasuresApiServiceProvider = userMeasuresApiServiceProvider;
    this.pushNotificationsApiServiceProvider = pushNotificationsApiServiceProvider;
    this.userFeedbackApiServiceProvider = userFeedbackApiServiceProvider;
    this.clubApiServiceProvider = clubApiServiceProvider;
    this.challengeApiServiceProvider = challengeApiServiceProvider;
    this.liveApiServiceProvider = liveApiServiceProvider;
    this.activitiesApiServiceProvider = activitiesApiServiceProvider;
    this.subscriptionsApiServiceProvider = subscriptionsApiServiceProvider;
    this.countriesApiServiceProvider = countriesApiServiceProvider;
    this.notificationsApiServiceProvider = notificationsApiServiceProvider;
    this.paymentsApiServiceProvider = paymentsApiServiceProvider;
    this.internalApiServiceProvider = internalApiServiceProvider;
    this.connectedServicesApiServiceProvider = connectedServicesApiServiceProvider;
  }

  /**
   * Static factory taking the same seventeen parameters in the same order. It forwards them
   * unchanged to the constructor and returns the result typed as
   * MembersInjector<ApiServiceWrapper>.
   */
  public static MembersInjector<ApiServiceWrapper> create(
      Provider<ITrainingSaveService> trainingUptivoServiceProvider,
      Provider<ITrainingSaveService> trainingServiceProvider,
      Provider<ITrainingDataApiService> trainingUptivoDataServiceProvider,
      Provider<ITrainingDataApiService> trainingDataServiceProvider,
      Provider<IUserMeasuresApiService> userMeasuresApiServiceProvider,
      Provider<IPushNotificationsApiService> pushNotificationsApiServiceProvider,
      Provider<IUserFeedbackApiService> userFeedbackApiServiceProvider,
      Provider<IClubApiService> clubApiServiceProvider,
      Provider<IChallengeApiService> challengeApiServiceProvider,
      Provider<ILiveApiService> liveApiServiceProvider,
      Provider<IActivitiesApiService> activitiesApiServiceProvider,
      Provider<ISubscriptionsApiService> subscriptionsApiServiceProvider,
      Provider<ICountriesApiService> countriesApiServiceProvider,
      Provider<INotificationsApiService> notificationsApiServiceProvider,
      Provider<IPaymentsApiService> paymentsApiServiceProvider,
      Provider<IInternalApiService> internalApiServiceProvider,
      Provider<IConnectedServicesApiService> connectedServicesApiServiceProvider) {
    return new ApiServiceWrapper_MembersInjector(trainingUptivoServiceProvider, trainingServiceProvider, trainingUptivoDataServiceProvider, trainingDataServiceProvider, userMeasuresApiServiceProvider, pushNotificationsApiServiceProvider, userFeedbackApiServiceProvider, clubApiServiceProvider, challengeApiServiceProvider, liveApiServiceProvider, activitiesApiServiceProvider, subscriptionsApiServiceProvider, countriesApiServiceProvider, notificationsApiServiceProvider, paymentsApiServiceProvider, internalApiServiceProvider, connectedServicesApiServiceProvider);
  }

  /**
   * Each call invokes get() once on every one of the seventeen providers, so injecting two
   * wrappers makes 34 get() calls. Whether repeated calls give back the same objects is up to the
   * providers.
   */
  @Override
  public void injectMembers(ApiServiceWrapper instance) {
    // Assignments run top to bottom. If a provider throws partway, the fields already set keep
    // their new values and the rest keep what they had. A null instance fails with
    // NullPointerException at this first assignment.
    injectTrainingUptivoService(instance, trainingUptivoServiceProvider.get());
    injectTrainingService(instance, trainingServiceProvider.get());
    injectTrainingUptivoDataService(instance, trainingUptivoDataServiceProvider.get());
    injectTrainingDataService(instance, trainingDataServiceProvider.get());
    // The value from get() is not checked. A provider that returns null simply leaves the field
    // null, and the matching getter then returns null even under UPTIVO_APP.
    injectUserMeasuresApiService(instance, userMeasuresApiServiceProvider.get());
    injectPushNotificationsApiService(instance, pushNotificationsApiServiceProvider.get());
    injectUserFeedbackApiService(instance, userFeedbackApiServiceProvider.get());
    injectClubApiService(instance, clubApiServiceProvider.get());
    injectChallengeApiService(instance, challengeApiServiceProvider.get());
    injectLiveApiService(instance, liveApiServiceProvider.get());
    injectActivitiesApiService(instance, activitiesApiServiceProvider.get());
    injectSubscriptionsApiService(instance, subscriptionsApiServiceProvider.get());
    injectCountriesApiService(instance, countriesApiServiceProvider.get());
    injectNotificationsApiService(instance, notificationsApiServiceProvider.get());
    injectPaymentsApiService(instance, paymentsApiServiceProvider.get());
    injectInternalApiService(instance, internalApiServiceProvider.get());
    // After this last assignment returns, every field that the wrapper's getters read has been
    // set.
    injectConnectedServicesApiService(instance, connectedServicesApiServiceProvider.get());
  }

  @Named("WITH_UPTIVO_APP")
  public static void injectTrainingUptivoService(ApiServiceWrapper instance,
      ITrainingSaveService trainingUptivoService) {
    // getTrainingService reads this field when the config is UPTIVO_APP.
    instance.trainingUptivoService = trainingUptivoService;
  }

  @Named("WITH_TRAINER_APP")
  public static void injectTrainingService(ApiServiceWrapper instance,
      ITrainingSaveService trainingService) {
    // getTrainingService reads this field for every config other than UPTIVO_APP, including a null
    // config.
    instance.trainingService = trainingService;
  }

  @Named("WITH_UPTIVO_APP")
  public static void injectTrainingUptivoDataService(ApiServiceWrapper instance,
      ITrainingDataApiService trainingUptivoDataService) {
    // getTrainingDataService reads this field under UPTIVO_APP.
    instance.trainingUptivoDataService = trainingUptivoDataService;
  }

  @Named("WITH_TRAINER_APP")
  public static void injectTrainingDataService(ApiServiceWrapper instance,
      ITrainingDataApiService trainingDataService) {
    // getTrainingDataService falls back to this field whenever the config is not UPTIVO_APP.
    instance.trainingDataService = trainingDataService;
  }

  @Named("WITH_UPTIVO_APP")
  public static void injectUserMeasuresApiService(ApiServiceWrapper instance,
      IUserMeasuresApiService userMeasuresApiService) {
    // getUserMeasuresService returns this field in every config, with no check.
    instance.userMeasuresApiService = userMeasuresApiService;
  }

  @Named("WITH_UPTIVO_APP")
  public static void injectPushNotificationsApiService(ApiServiceWrapper instance,
      IPushNotificationsApiService pushNotificationsApiService) {
    // This setter and every one after it fill a field whose getter returns it only under
    // UPTIVO_APP and null otherwise.
    instance.pushNotificationsApiService = pushNotificationsApiService;
  }

  @Named("WITH_UPTIVO_APP")
  public static void injectUserFeedbackApiService(ApiServiceWrapper instance,
      IUserFeedbackApiService userFeedbackApiService) {
    instance.userFeedbackApiService = userFeedbackApiService;
  }

  @Named("WITH_UPTIVO_APP")
  public static void injectClubApiService(ApiServiceWrapper instance,
      IClubApiService clubApiService) {
    // Under a trainer-app config this value is still set but never handed out by
    // getClubApiService.
    instance.clubApiService = clubApiService;
  }

  @Named("WITH_UPTIVO_APP")
  public static void injectChallengeApiService(ApiServiceWrapper instance,
      IChallengeApiService challengeApiService) {
    instance.challengeApiService = challengeApiService;
  }

  @Named("WITH_UPTIVO_APP")
  public static void injectLiveApiService(ApiServiceWrapper instance,
      ILiveApiService liveApiService) {
    // Same handling for the live service: it is set in every config and exposed only under
    // UPTIVO_APP.
    instance.liveApiService = liveApiService;
  }

  @Named("WITH_UPTIVO_APP")
  public static void injectActivitiesApiService(ApiServiceWrapper instance,
      IActivitiesApiService activitiesApiService) {
    instance.activitiesApiService = activitiesApiService;
  }

  @Named("WITH_UPTIVO_APP")
  public static void injectSubscriptionsApiService(ApiServiceWrapper instance,
      ISubscriptionsApiService subscriptionsApiService) {
    // The subscriptions service follows the same rule, so the value is always assigned here.
    instance.subscriptionsApiService = subscriptionsApiService;
  }

  @Named("WITH_UPTIVO_APP")
  public static void injectCountriesApiService(ApiServiceWrapper instance,
      ICountriesApiService countriesApiService) {
    instance.countriesApiService = countriesApiService;
  }

  @Named("WITH_UPTIVO_APP")
  public static void injectNotificationsApiService(ApiServiceWrapper instance,
      INotificationsApiService notificationsApiService) {
    // Filled for getNotificationsService, which returns it only under UPTIVO_APP.
    instance.notificationsApiService = notificationsApiService;
  }

  @Named("WITH_UPTIVO_APP")
  public static void injectPaymentsApiService(ApiServiceWrapper instance,
      IPaymentsApiService paymentsApiService) {
    instance.paymentsApiService = paymentsApiService;
  }

  @Named("WITH_UPTIVO_APP")
  public static void injectInternalApiService(ApiServiceWrapper instance,
      IInternalApiService internalApiService) {
    // Filled for getInternalApiService, which follows the UPTIVO_APP-only rule.
    instance.internalApiService = internalApiService;
  }

  @Named("WITH_UPTIVO_APP")
  public static void injectConnectedServicesApiService(ApiServiceWrapper instance,
      IConnectedServicesApiService connectedServicesApiService) {
    // Last field assigned by injectMembers. Adding a field to the wrapper means adding a provider,
    // a constructor and create parameter in matching order, a call in injectMembers and a setter
    // like this one.
    instance.connectedServicesApiService = connectedServicesApiService;
  }
}
