/*
 * Fills TrainingProvider's four package-visible @Inject fields from javax Provider instances. The
 * constructor and create only store the providers. injectMembers obtains one instance from each
 * provider in a fixed order: training API, repository, internet helper, person API. It assigns
 * each one through a static helper, and those helpers can also be called on their own to set a
 * single field.
 */
package fit.uptivo.uptivocommon.providers;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.ITrainingApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;
import fit.uptivo.uptivocore.util.InternetHelper;

import javax.inject.Provider;

public final class TrainingProvider_MembersInjector implements MembersInjector<TrainingProvider> {
    private final Provider<ITrainingApiService> trainingApiServiceProvider;

    private final Provider<ITrainingRepository> trainingRepositoryProvider;

    private final Provider<InternetHelper> internetHelperProvider;

    private final Provider<IPersonApiService> personApiServiceProvider;

    public TrainingProvider_MembersInjector(
            Provider<ITrainingApiService> trainingApiServiceProvider,
            Provider<ITrainingRepository> trainingRepositoryProvider,
            Provider<InternetHelper> internetHelperProvider,
            Provider<IPersonApiService> personApiServiceProvider) {
        this.trainingApiServiceProvider = trainingApiServiceProvider;
        this.trainingRepositoryProvider = trainingRepositoryProvider;
        this.internetHelperProvider = internetHelperProvider;
        this.personApiServiceProvider = personApiServiceProvider;
    }

    public static MembersInjector<TrainingProvider> create(
            Provider<ITrainingApiService> trainingApiServiceProvider,
            Provider<ITrainingRepository> trainingRepositoryProvider,
            Provider<InternetHelper> internetHelperProvider,
            Provider<IPersonApiService> personApiServiceProvider) {
        return new TrainingProvider_MembersInjector(trainingApiServiceProvider, trainingRepositoryProvider, internetHelperProvider, personApiServiceProvider);
    }

    /**
     * get() is called on every provider for every injected instance, so whether TrainingProviders
     * share a dependency depends on how that provider is scoped.
     */
    @Override
    public void injectMembers(TrainingProvider instance) {
        injectTrainingApiService(instance, trainingApiServiceProvider.get());
        injectTrainingRepository(instance, trainingRepositoryProvider.get());
        injectInternetHelper(instance, internetHelperProvider.get());
        injectPersonApiService(instance, personApiServiceProvider.get());
    }

    /**
     * Direct field assignment works because the target fields are package-private and this class
     * is in the same package.
     */
    public static void injectTrainingApiService(TrainingProvider instance,
            ITrainingApiService trainingApiService) {
        instance.trainingApiService = trainingApiService;
    }

    public static void injectTrainingRepository(TrainingProvider instance,
            ITrainingRepository trainingRepository) {
        instance.trainingRepository = trainingRepository;
    }

    public static void injectInternetHelper(TrainingProvider instance,
            InternetHelper internetHelper) {
        instance.internetHelper = internetHelper;
    }

    public static void injectPersonApiService(TrainingProvider instance,
            IPersonApiService personApiService) {
        instance.personApiService = personApiService;
    }
}
