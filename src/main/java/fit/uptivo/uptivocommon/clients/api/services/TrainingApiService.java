/*
 * Forwards training requests to the TrainingApiEndpoint built from the WITH_AUTH0_AUTHORIZATION
 * Retrofit connection. Each method returns the endpoint's Observable unchanged, with no scheduler
 * set. The caller therefore decides which threads the request and its result use, and must
 * subscribe to start the request. The constructor has to run injection before it creates the
 * endpoint.
 */
package fit.uptivo.uptivocommon.clients.api.services;

import fit.uptivo.uptivocommon.clients.api.endpoints.TrainingApiEndpoint;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.ITrainingApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.providers.CommonComponentProvider;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

public class TrainingApiService implements ITrainingApiService {

    // injections
    @Inject
    @Named("WITH_AUTH0_AUTHORIZATION")
    Retrofit apiConnection;
    @Inject
    IPersonApiService personApiService;
    @Inject
    ITrainingRepository repository;

    // retrofit
    private final TrainingApiEndpoint apiService;

    public TrainingApiService() {
        // apiConnection is only set by the inject call, so this line must stay ahead of create.
        initialiseInjections();
        apiService = apiConnection.create(TrainingApiEndpoint.class);
    }

    private void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public Observable<Training> getTraining(int id) {
        return apiService.getTraining(id);
    }

    @Override
    public Observable<Training> getNextTraining(int id) {
        // getNextTraining and getPreviousTraining pass the id through unchanged, so which training
        // counts as the neighbour is decided behind the endpoint.
        return apiService.getNextTraining(id);
    }

    @Override
    public Observable<Training> getPreviousTraining(int id) {
        return apiService.getPreviousTraining(id);
    }

    @Override
    public Observable<Training> changeTrainingType(int trainingId, String type) {
        // Both the training id and the type string go to the endpoint as given, with no local
        // check.
        return apiService.changeTrainingType(trainingId, type);
    }

    @Override
    public Observable<Training> addTraining(Training training) {
        return apiService.addTraining(training);
    }

    @Override
    public Observable<Training> deleteTraining(int trainingId) {
        return apiService.deleteTraining(trainingId);
    }

    @Override
    public Observable<String> getTrainingSharedUri(int trainingId) {
        // The shared URI comes back as a plain String emission, on whatever thread the caller's
        // subscription uses.
        return apiService.getTrainingSharedUri(trainingId);
    }
}
