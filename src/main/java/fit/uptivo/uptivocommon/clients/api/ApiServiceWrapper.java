/*
 * Hands out the API service implementations that the common code calls, choosing them by the
 * running app's configuration. The constructor has the common component fill the injected fields,
 * so every getter relies on that step having run. Every getter except getUserMeasuresService reads
 * the AppConfigEnum from the application on each call. The two training getters pick between a
 * WITH_UPTIVO_APP and a WITH_TRAINER_APP implementation. The remaining getters return their
 * service only under UPTIVO_APP and null otherwise.
 */
package fit.uptivo.uptivocommon.clients.api;

import fit.uptivo.uptivocommon.BaseCommonApplication;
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
import fit.uptivo.uptivocommon.model.enums.AppConfigEnum;
import fit.uptivo.uptivocommon.providers.CommonComponentProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The injected fields are package-private, not private, because the members injector in this
 * package assigns them directly, as in instance.clubApiService = clubApiService.
 */
public class ApiServiceWrapper implements IApiServiceWrapper {

    /**
     * Trainer-app save service. getTrainingService returns it whenever the config is anything
     * other than UPTIVO_APP.
     */
    @Inject
    @Named("WITH_TRAINER_APP")
    ITrainingSaveService trainingService;

    @Inject
    @Named("WITH_UPTIVO_APP")
    ITrainingSaveService trainingUptivoService;

    /**
     * Trainer-app data service. getTrainingDataService chooses it for every config except
     * UPTIVO_APP.
     */
    @Inject
    @Named("WITH_TRAINER_APP")
    ITrainingDataApiService trainingDataService;

    @Inject
    @Named("WITH_UPTIVO_APP")
    ITrainingDataApiService trainingUptivoDataService;

    /**
     * getUserMeasuresService returns this in every config, unlike the WITH_UPTIVO_APP services
     * declared after it.
     */
    @Inject
    @Named("WITH_UPTIVO_APP")
    IUserMeasuresApiService userMeasuresApiService;

    /**
     * From here down, each service is injected in every config but is handed out only under
     * UPTIVO_APP.
     */
    @Inject
    @Named("WITH_UPTIVO_APP")
    IPushNotificationsApiService pushNotificationsApiService;

    @Inject
    @Named("WITH_UPTIVO_APP")
    IUserFeedbackApiService userFeedbackApiService;

    @Inject
    @Named("WITH_UPTIVO_APP")
    IClubApiService clubApiService;


    @Inject
    @Named("WITH_UPTIVO_APP")
    IChallengeApiService challengeApiService;

    @Inject
    @Named("WITH_UPTIVO_APP")
    ILiveApiService liveApiService;

    @Inject
    @Named("WITH_UPTIVO_APP")
    IActivitiesApiService activitiesApiService;

    @Inject
    @Named("WITH_UPTIVO_APP")
    ISubscriptionsApiService subscriptionsApiService;

    @Inject
    @Named("WITH_UPTIVO_APP")
    ICountriesApiService countriesApiService;

    @Inject
    @Named("WITH_UPTIVO_APP")
    INotificationsApiService notificationsApiService;

    @Inject
    @Named("WITH_UPTIVO_APP")
    IPaymentsApiService paymentsApiService;

    @Inject
    @Named("WITH_UPTIVO_APP")
    IInternalApiService internalApiService;

    @Inject
    @Named("WITH_UPTIVO_APP")
    IConnectedServicesApiService connectedServicesApiService;

    /**
     * Injection runs inside the constructor, so a wrapper is fully populated as soon as new
     * returns. CommonComponentProvider must be able to supply its component by that point.
     */
    public ApiServiceWrapper(){
        initialiseInjections();
    }

    private void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public ITrainingSaveService getTrainingService() {
        // The cast needs the Application to be a BaseCommonApplication, or it throws
        // ClassCastException. The config is read afresh on each call, so nothing about the choice
        // is cached.
        AppConfigEnum appConfig = ((BaseCommonApplication) ContextProvider.getInstance().getApplication()).getAppConfig().getAppConfigEnum();
        // With config UPTIVO_APP this returns trainingUptivoService. Any other value, including
        // null, returns trainingService.
        return appConfig == AppConfigEnum.UPTIVO_APP ? trainingUptivoService : trainingService;
    }

    @Override
    public ITrainingDataApiService getTrainingDataService() {
        AppConfigEnum appConfig = ((BaseCommonApplication) ContextProvider.getInstance().getApplication()).getAppConfig().getAppConfigEnum();
        // Follows the same rule as getTrainingService: UPTIVO_APP selects the Uptivo data service,
        // and anything else selects the trainer one.
        return appConfig == AppConfigEnum.UPTIVO_APP ? trainingUptivoDataService : trainingDataService;
    }

    @Override
    public IUserMeasuresApiService getUserMeasuresService() {
        // No config check here, so this service is available in every app configuration.
        return userMeasuresApiService;
    }

    @Override
    public IPushNotificationsApiService getPushNotificationsService() {
        AppConfigEnum appConfig = ((BaseCommonApplication) ContextProvider.getInstance().getApplication()).getAppConfig().getAppConfigEnum();
        // Outside UPTIVO_APP this returns null, so callers must check the result before using it.
        return appConfig == AppConfigEnum.UPTIVO_APP ? pushNotificationsApiService : null;
    }

    @Override
    public IUserFeedbackApiService getUserFeedbackService() {
        AppConfigEnum appConfig = ((BaseCommonApplication) ContextProvider.getInstance().getApplication()).getAppConfig().getAppConfigEnum();
        // Same rule as above: under any other config the injected feedback service is never handed
        // out.
        return appConfig == AppConfigEnum.UPTIVO_APP ? userFeedbackApiService : null;
    }

    @Override
    public INotificationsApiService getNotificationsService() {
        AppConfigEnum appConfig = ((BaseCommonApplication) ContextProvider.getInstance().getApplication()).getAppConfig().getAppConfigEnum();
        return appConfig == AppConfigEnum.UPTIVO_APP ? notificationsApiService : null;
    }

    @Override
    public IClubApiService getClubApiService() {
        AppConfigEnum appConfig = ((BaseCommonApplication) ContextProvider.getInstance().getApplication()).getAppConfig().getAppConfigEnum();
        // The club service is returned only under UPTIVO_APP, like every getter from
        // getPushNotificationsService on.
        return appConfig == AppConfigEnum.UPTIVO_APP ? clubApiService : null;
    }

    @Override
    public IChallengeApiService getChallengeApiService() {
        AppConfigEnum appConfig = ((BaseCommonApplication) ContextProvider.getInstance().getApplication()).getAppConfig().getAppConfigEnum();
        return appConfig == AppConfigEnum.UPTIVO_APP ? challengeApiService : null;
    }

    @Override
    public ILiveApiService getLiveApiService() {
        AppConfigEnum appConfig = ((BaseCommonApplication) ContextProvider.getInstance().getApplication()).getAppConfig().getAppConfigEnum();
        // A caller in a trainer-app config gets null here even though liveApiService was injected.
        return appConfig == AppConfigEnum.UPTIVO_APP ? liveApiService : null;
    }

    @Override
    public IActivitiesApiService getActivitiesApiService() {
        AppConfigEnum appConfig = ((BaseCommonApplication) ContextProvider.getInstance().getApplication()).getAppConfig().getAppConfigEnum();
        return appConfig == AppConfigEnum.UPTIVO_APP ? activitiesApiService : null;
    }

    @Override
    public IPaymentsApiService getPaymentsApiService() {
        AppConfigEnum appConfig = ((BaseCommonApplication) ContextProvider.getInstance().getApplication()).getAppConfig().getAppConfigEnum();
        // Payments follow the same null-outside-UPTIVO_APP rule.
        return appConfig == AppConfigEnum.UPTIVO_APP ? paymentsApiService : null;
    }

    @Override
    public IInternalApiService getInternalApiService() {
        AppConfigEnum appConfig = ((BaseCommonApplication) ContextProvider.getInstance().getApplication()).getAppConfig().getAppConfigEnum();
        return appConfig == AppConfigEnum.UPTIVO_APP ? internalApiService : null;
    }

    @Override
    public IConnectedServicesApiService getConnectedServicesApiService() {
        AppConfigEnum appConfig = ((BaseCommonApplication) ContextProvider.getInstance().getApplication()).getAppConfig().getAppConfigEnum();
        // Returns connectedServicesApiService only under UPTIVO_APP, and null otherwise.
        return appConfig == AppConfigEnum.UPTIVO_APP ? connectedServicesApiService : null;
    }

    @Override
    public ICountriesApiService getCountriesApiService() {
        AppConfigEnum appConfig = ((BaseCommonApplication) ContextProvider.getInstance().getApplication()).getAppConfig().getAppConfigEnum();
        return appConfig == AppConfigEnum.UPTIVO_APP ? countriesApiService : null;
    }

    @Override
    public ISubscriptionsApiService getSubscriptionsApiService() {
        AppConfigEnum appConfig = ((BaseCommonApplication) ContextProvider.getInstance().getApplication()).getAppConfig().getAppConfigEnum();
        // The last getter keeps the same pattern: reading the config on each call means a changed
        // config takes effect on the next call.
        return appConfig == AppConfigEnum.UPTIVO_APP ? subscriptionsApiService : null;
    }
}
