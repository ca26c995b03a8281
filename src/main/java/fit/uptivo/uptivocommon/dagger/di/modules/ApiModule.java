/*
 * Supplies Dagger with the network client objects: two Retrofit instances that differ only in the
 * authenticator given to ApiConnection, plus one binding per API service interface, each
 * constructing a fresh implementation. No binding has a scope annotation, so every injection
 * request calls the method again and receives a new object. The @Named qualifiers split the graph:
 * a consumer must request the same name as the binding. For ITrainingDataApiService and
 * ITrainingSaveService the name also picks the implementation: WITH_UPTIVO_APP gives the person
 * and training services, and WITH_TRAINER_APP gives UptivoAppsApiService for both.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.Module;
import dagger.Provides;

import fit.uptivo.uptivocommon.clients.api.ApiConnection;
import fit.uptivo.uptivocommon.clients.api.auth.TokenAuthenticator;
import fit.uptivo.uptivocommon.clients.api.auth.UptivoAuthenticator;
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

import javax.inject.Named;

import retrofit2.Retrofit;

@Module
public class ApiModule {

    @Provides
    IPersonApiService providePersonApiService() {
        return new PersonApiService();
    }

    @Provides
    ITrainingApiService provideTraingApiService() {
        return new TrainingApiService();
    }

    /**
     * Retrofit built around TokenAuthenticator. The qualifier keeps it apart from the
     * UptivoAuthenticator variant below; both return Retrofit, and without distinct names Dagger
     * would report a duplicate binding.
     */
    @Provides
    @Named("WITH_AUTH0_AUTHORIZATION")
    Retrofit provideWithAuth0ApiConnection(){
        return new ApiConnection(new TokenAuthenticator()).getRetrofitInstance();
    }

    /**
     * Same construction as the Auth0 variant but with UptivoAuthenticator; an injection point gets
     * this one only by naming WITH_UPTIVO_AUTHORIZATION.
     */
    @Provides
    @Named("WITH_UPTIVO_AUTHORIZATION")
    Retrofit provideWithUptivoAuthorization(){
        return new ApiConnection(new UptivoAuthenticator()).getRetrofitInstance();
    }

    /**
     * PersonApiService also backs the unqualified IPersonApiService binding, but the two are
     * separate objects: requesting both yields two PersonApiService instances.
     */
    @Provides
    @Named("WITH_UPTIVO_APP")
    ITrainingDataApiService provideUptivoITrainingDataApiService() {
        return new PersonApiService();
    }

    /**
     * Under the trainer-app qualifier, training data comes from UptivoAppsApiService instead. This
     * binding and the one above share a type, so they must keep different qualifiers to avoid a
     * duplicate binding.
     */
    @Provides
    @Named("WITH_TRAINER_APP")
    ITrainingDataApiService provideITrainingDataApiService() {
        return new UptivoAppsApiService();
    }

    /**
     * Saving follows the same split as loading: WITH_UPTIVO_APP routes to TrainingApiService, the
     * same class as the unqualified ITrainingApiService binding.
     */
    @Provides
    @Named("WITH_UPTIVO_APP")
    ITrainingSaveService provideUptivoITrainingApiService() {
        return new TrainingApiService();
    }

    /**
     * UptivoAppsApiService thus serves three bindings (data, save and the unqualified
     * IUptivoAppsApiService), and each produces its own instance.
     */
    @Provides
    @Named("WITH_TRAINER_APP")
    ITrainingSaveService provideITrainingApiService() {
        return new UptivoAppsApiService();
    }

    @Provides
    IUptivoAppsApiService provideUptivoAppApiService() {
        return new UptivoAppsApiService();
    }

    /**
     * From here to the end, every service binding carries WITH_UPTIVO_APP and has no unqualified
     * or trainer counterpart in this module. An injection point lacking that qualifier will not
     * resolve to these methods.
     */
    @Provides
    @Named("WITH_UPTIVO_APP")
    IUserMeasuresApiService provideUserMeasuresApiService() {
        return new UserMeasureApiService();
    }

    @Provides
    @Named("WITH_UPTIVO_APP")
    IPushNotificationsApiService providePushNotificationsApiService() {
        return new PushNotificationsApiService();
    }

    @Provides
    @Named("WITH_UPTIVO_APP")
    IUserFeedbackApiService provideUserFeedbackApiService() {
        return new UserFeedbackApiService();
    }

    @Provides
    @Named("WITH_UPTIVO_APP")
    IClubApiService provideClubApiService() {
        return new ClubApiService();
    }

    @Provides
    @Named("WITH_UPTIVO_APP")
    IChallengeApiService provideChallengeApiService() {
        return new ChallengeApiService();
    }

    @Provides
    @Named("WITH_UPTIVO_APP")
    ILiveApiService provideLiveApiService() {
        return new LiveApiService();
    }

    @Provides
    @Named("WITH_UPTIVO_APP")
    IPaymentsApiService providePaymentsApiService() {
        return new PaymentsApiService();
    }

    @Provides
    @Named("WITH_UPTIVO_APP")
    IInternalApiService provideInternalApiService() {
        return new InternalApiService();
    }

    @Provides
    @Named("WITH_UPTIVO_APP")
    IConnectedServicesApiService provideConnectedServicesApiService() {
        return new ConnectedServicesApiService();
    }

    @Provides
    @Named("WITH_UPTIVO_APP")
    IActivitiesApiService provideActivitiesApiService() {
        return new ActivitiesApiService();
    }


    @Provides
    @Named("WITH_UPTIVO_APP")
    ICountriesApiService provideCountriesApiService() {
        return new CountriesApiService();
    }

    @Provides
    @Named("WITH_UPTIVO_APP")
    INotificationsApiService provideNotificationsApiService() {
        return new NotificationsApiService();
    }

    /**
     * Last binding. A new service needs another method of this shape, and its qualifier must match
     * the one used at the injection point.
     */
    @Provides
    @Named("WITH_UPTIVO_APP")
    ISubscriptionsApiService provideSubscriptionsApiService() {
        return new SubscriptionsApiService();
    }

}
