/*
 * Declares one getter per backend area, from saving and reading training data to clubs,
 * challenges, payments, subscriptions and feedback. Callers depend on this interface and do not
 * build API clients themselves.
 */
package fit.uptivo.uptivocommon.clients.api;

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

/**
 * Hands out the API services for the current app configuration.
 */
public interface IApiServiceWrapper {
    /**
     * Returns the save service; reading training data goes through getTrainingDataService instead.
     */
    ITrainingSaveService getTrainingService();

    ITrainingDataApiService getTrainingDataService();

    IUserMeasuresApiService getUserMeasuresService();

    IPushNotificationsApiService getPushNotificationsService();

    IUserFeedbackApiService getUserFeedbackService();

    INotificationsApiService getNotificationsService();

    IClubApiService getClubApiService();

    IChallengeApiService getChallengeApiService();

    ILiveApiService getLiveApiService();

    IActivitiesApiService getActivitiesApiService();

    IPaymentsApiService getPaymentsApiService();

    IInternalApiService getInternalApiService();

    IConnectedServicesApiService getConnectedServicesApiService();

    ICountriesApiService getCountriesApiService();

    /**
     * The interface does not promise that a getter returns the same instance on every call; each
     * implementation decides that.
     */
    ISubscriptionsApiService getSubscriptionsApiService();
}
