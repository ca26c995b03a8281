/*
 * Builds the object that hands out the app's REST service interfaces and the Retrofit connections
 * beneath them, all drawn from one ApiModule. A caller gets a Builder from builder(), may pass its
 * own ApiModule, then calls build(); create() does the same with the default module. The resulting
 * ApiComponentImpl keeps that module and answers each accessor by passing it to the matching
 * static provide method of an ApiModule_ factory class, so the module is the only state the
 * accessors share.
 */
package fit.uptivo.uptivocommon.dagger.di.components;

import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IActivitiesApiService;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IChallengeApiService;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IClubApiService;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IConnectedServicesApiService;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.ICountriesApiService;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IInternalApiService;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.ILiveApiService;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.INotificationsApiService;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPaymentsApiService;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPushNotificationsApiService;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.ISubscriptionsApiService;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.ITrainingApiService;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.ITrainingDataApiService;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.ITrainingSaveService;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IUptivoAppsApiService;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IUserFeedbackApiService;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IUserMeasuresApiService;
import fit.uptivo.uptivocommon.dagger.di.modules.ApiModule;
import fit.uptivo.uptivocommon.dagger.di.modules.ApiModule_ProvideActivitiesApiServiceFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.ApiModule_ProvideChallengeApiServiceFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.ApiModule_ProvideClubApiServiceFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.ApiModule_ProvideConnectedServicesApiServiceFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.ApiModule_ProvideCountriesApiServiceFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.ApiModule_ProvideITrainingApiServiceFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.ApiModule_ProvideITrainingDataApiServiceFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.ApiModule_ProvideInternalApiServiceFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.ApiModule_ProvideLiveApiServiceFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.ApiModule_ProvideNotificationsApiServiceFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.ApiModule_ProvidePaymentsApiServiceFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.ApiModule_ProvidePersonApiServiceFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.ApiModule_ProvidePushNotificationsApiServiceFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.ApiModule_ProvideSubscriptionsApiServiceFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.ApiModule_ProvideTraingApiServiceFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.ApiModule_ProvideUptivoAppApiServiceFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.ApiModule_ProvideUptivoITrainingApiServiceFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.ApiModule_ProvideUptivoITrainingDataApiServiceFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.ApiModule_ProvideUserFeedbackApiServiceFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.ApiModule_ProvideUserMeasuresApiServiceFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.ApiModule_ProvideWithAuth0ApiConnectionFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.ApiModule_ProvideWithUptivoAuthorizationFactory;

import retrofit2.Retrofit;

public final class DaggerApiComponent {
  /**
   * Private so the class is reached only through its static builder() and create() entry points.
   */
  private DaggerApiComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * For callers that need no custom module; two calls give two components, each with its own new
   * ApiModule.
   */
  public static ApiComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    /**
     * Stays null until apiModule(...) is called or build() fills it in, which is how build() tells
     * whether a module was supplied.
     */
    private ApiModule apiModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a missing module fails
     * here rather than at the first service lookup; a second call replaces the earlier module.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * The default module is written back into the field, so calling build() twice on one builder
     * with no apiModule call gives two components that share one ApiModule.
     */
    public ApiComponent build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new ApiComponentImpl(apiModule);
    }
  }

  /**
   * Keeps no service instances: each accessor calls its provide method again on every call, so
   * whether callers share one object depends wholly on the ApiModule method behind it.
   */
  private static final class ApiComponentImpl implements ApiComponent {
    private final ApiModule apiModule;

    private final ApiComponentImpl apiComponentImpl = this;

    private ApiComponentImpl(ApiModule apiModuleParam) {
      this.apiModule = apiModuleParam;
    }

    @Override
    public IPersonApiService PERSON_API_SERVICE() {
      return ApiModule_ProvidePersonApiServiceFactory.providePersonApiService(apiModule);
    }

    /**
     * Served by provideTraingApiService, not provideITrainingApiService, which backs
     * TRAINING_SAVE_SERVICE instead.
     */
    @Override
    public ITrainingApiService TRAINING_API_SERVICE() {
      return ApiModule_ProvideTraingApiServiceFactory.provideTraingApiService(apiModule);
    }

    @Override
    public IUptivoAppsApiService UPTIVO_APPS_API_SERVICE() {
      return ApiModule_ProvideUptivoAppApiServiceFactory.provideUptivoAppApiService(apiModule);
    }

    /**
     * Two accessors return ITrainingDataApiService and differ only in the module method behind
     * them: provideUptivoITrainingDataApiService here, provideITrainingDataApiService in
     * TRAINING_DATA_API_SERVICE.
     */
    @Override
    public ITrainingDataApiService UPTIVO_TRAINING_DATA_API_SERVICE() {
      return ApiModule_ProvideUptivoITrainingDataApiServiceFactory.provideUptivoITrainingDataApiService(apiModule);
    }

    @Override
    public ITrainingDataApiService TRAINING_DATA_API_SERVICE() {
      return ApiModule_ProvideITrainingDataApiServiceFactory.provideITrainingDataApiService(apiModule);
    }

    /**
     * TRAINING_SAVE_SERVICE and UPTIVO_TRAINING_SAVE_SERVICE both return ITrainingSaveService and
     * are told apart only by the method they call: provideITrainingApiService here,
     * provideUptivoITrainingApiService next.
     */
    @Override
    public ITrainingSaveService TRAINING_SAVE_SERVICE() {
      return ApiModule_ProvideITrainingApiServiceFactory.provideITrainingApiService(apiModule);
    }

    @Override
    public ITrainingSaveService UPTIVO_TRAINING_SAVE_SERVICE() {
      return ApiModule_ProvideUptivoITrainingApiServiceFactory.provideUptivoITrainingApiService(apiModule);
    }

    /**
     * API_CONNECTION and UPTIVO_API_CONNECTION both return a Retrofit, one from
     * provideWithAuth0ApiConnection and the other from provideWithUptivoAuthorization, so callers
     * choose the connection by accessor name, not by type.
     */
    @Override
    public Retrofit API_CONNECTION() {
      return ApiModule_ProvideWithAuth0ApiConnectionFactory.provideWithAuth0ApiConnection(apiModule);
    }

    @Override
    public Retrofit UPTIVO_API_CONNECTION() {
      return ApiModule_ProvideWithUptivoAuthorizationFactory.provideWithUptivoAuthorization(apiModule);
    }

    @Override
    public IUserMeasuresApiService USER_MEASURES_API_SERVICE() {
      return ApiModule_ProvideUserMeasuresApiServiceFactory.provideUserMeasuresApiService(apiModule);
    }

    @Override
    public IPushNotificationsApiService PUSH_NOTIFICATIONS_API_SERVICE() {
      return ApiModule_ProvidePushNotificationsApiServiceFactory.providePushNotificationsApiService(apiModule);
    }

    @Override
    public IUserFeedbackApiService USER_FEEDBACK_API_SERVICE() {
      return ApiModule_ProvideUserFeedbackApiServiceFactory.provideUserFeedbackApiService(apiModule);
    }

    @Override
    public IClubApiService CLUB_API_SERVICE() {
      return ApiModule_ProvideClubApiServiceFactory.provideClubApiService(apiModule);
    }

    @Override
    public IChallengeApiService CHALLENGE_API_SERVICE() {
      return ApiModule_ProvideChallengeApiServiceFactory.provideChallengeApiService(apiModule);
    }

    @Override
    public ILiveApiService LIVE_API_SERVICE() {
      return ApiModule_ProvideLiveApiServiceFactory.provideLiveApiService(apiModule);
    }

    @Override
    public IActivitiesApiService ACTIVITIES_API_SERVICE() {
      return ApiModule_ProvideActivitiesApiServiceFactory.provideActivitiesApiService(apiModule);
    }

    @Override
    public ICountriesApiService COUNTRIES_API_SERVICE() {
      return ApiModule_ProvideCountriesApiServiceFactory.provideCountriesApiService(apiModule);
    }

    @Override
    public INotificationsApiService NOTIFICATIONS_API_SERVICE() {
      return ApiModule_ProvideNotificationsApiServiceFactory.provideNotificationsApiService(apiModule);
    }

    @Override
    public ISubscriptionsApiService SUBSCRIPTIONS_API_SERVICE() {
      return ApiModule_ProvideSubscriptionsApiServiceFactory.provideSubscriptionsApiService(apiModule);
    }

    @Override
    public IPaymentsApiService PAYMENTS_API_SERVICE() {
      return ApiModule_ProvidePaymentsApiServiceFactory.providePaymentsApiService(apiModule);
    }

    @Override
    public IInternalApiService INTERNAL_API_SERVICE() {
      return ApiModule_ProvideInternalApiServiceFactory.provideInternalApiService(apiModule);
    }

    @Override
    public IConnectedServicesApiService CONNECTED_SERVICES_API_SERVICE() {
      return ApiModule_ProvideConnectedServicesApiServiceFactory.provideConnectedServicesApiService(apiModule);
    }
  }
}
