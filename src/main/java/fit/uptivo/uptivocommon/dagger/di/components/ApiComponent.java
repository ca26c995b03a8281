/*
 * Dagger component that exposes the Retrofit clients and API service interfaces bound in
 * ApiModule, so other components that list it as a dependency can inject them. Dagger generates
 * its implementation at compile time. Each provision method must match a binding in ApiModule with
 * the same type and the same @Named qualifier, or code generation fails. Some service types appear
 * under two qualifiers, and each qualified variant is a separate binding.
 */
package fit.uptivo.uptivocommon.dagger.di.components;

import dagger.Component;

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

import javax.inject.Named;

import retrofit2.Retrofit;

@Component(modules = ApiModule.class)
public interface ApiComponent {

    /**
     * Both Retrofit instances share one type and differ only by qualifier, so an injection site
     * must use the exact string, because WITH_AUTH0_AUTHORIZATION and WITH_UPTIVO_AUTHORIZATION
     * are unrelated keys.
     */
    @Named("WITH_AUTH0_AUTHORIZATION")
    Retrofit API_CONNECTION();

    @Named("WITH_UPTIVO_AUTHORIZATION")
    Retrofit UPTIVO_API_CONNECTION();

    IUptivoAppsApiService UPTIVO_APPS_API_SERVICE();

    @Named("WITH_UPTIVO_APP")
    ITrainingDataApiService UPTIVO_TRAINING_DATA_API_SERVICE();

    @Named("WITH_UPTIVO_APP")
    ITrainingSaveService UPTIVO_TRAINING_SAVE_SERVICE();

    /**
     * Uses the same ITrainingDataApiService type as the WITH_UPTIVO_APP variant above, and the
     * qualifier alone decides which ApiModule binding an injection site receives.
     */
    @Named("WITH_TRAINER_APP")
    ITrainingDataApiService TRAINING_DATA_API_SERVICE();

    @Named("WITH_TRAINER_APP")
    ITrainingSaveService TRAINING_SAVE_SERVICE();

    @Named("WITH_UPTIVO_APP")
    IActivitiesApiService ACTIVITIES_API_SERVICE();

    @Named("WITH_UPTIVO_APP")
    IClubApiService CLUB_API_SERVICE();

    @Named("WITH_UPTIVO_APP")
    IChallengeApiService CHALLENGE_API_SERVICE();

    @Named("WITH_UPTIVO_APP")
    IPushNotificationsApiService PUSH_NOTIFICATIONS_API_SERVICE();

    @Named("WITH_UPTIVO_APP")
    INotificationsApiService NOTIFICATIONS_API_SERVICE();

    /**
     * PERSON_API_SERVICE, TRAINING_API_SERVICE and UPTIVO_APPS_API_SERVICE are the only services
     * this component exposes without a qualifier.
     */
    IPersonApiService PERSON_API_SERVICE();

    @Named("WITH_UPTIVO_APP")
    ICountriesApiService COUNTRIES_API_SERVICE();

    @Named("WITH_UPTIVO_APP")
    IConnectedServicesApiService CONNECTED_SERVICES_API_SERVICE();

    ITrainingApiService TRAINING_API_SERVICE();

    @Named("WITH_UPTIVO_APP")
    IInternalApiService INTERNAL_API_SERVICE();

    @Named("WITH_UPTIVO_APP")
    IPaymentsApiService PAYMENTS_API_SERVICE();

    @Named("WITH_UPTIVO_APP")
    ISubscriptionsApiService SUBSCRIPTIONS_API_SERVICE();

    @Named("WITH_UPTIVO_APP")
    IUserFeedbackApiService USER_FEEDBACK_API_SERVICE();

    @Named("WITH_UPTIVO_APP")
    ILiveApiService LIVE_API_SERVICE();

    @Named("WITH_UPTIVO_APP")
    IUserMeasuresApiService USER_MEASURES_API_SERVICE();
}
