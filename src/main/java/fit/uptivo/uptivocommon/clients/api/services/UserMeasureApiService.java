/*
 * Forwards measures-group create and fetch requests to the UserMeasuresEndpoint built from the
 * WITH_AUTH0_AUTHORIZATION Retrofit connection. Both methods return the endpoint's Observable with
 * no scheduler applied, so the caller subscribes, chooses the threads and handles errors.
 */
package fit.uptivo.uptivocommon.clients.api.services;

import fit.uptivo.uptivocommon.clients.api.endpoints.UserMeasuresEndpoint;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IUserMeasuresApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.IFitnessTestRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.IMeasuresGroupRepository;
import fit.uptivo.uptivocommon.model.dto.MeasuresGroupDTO;
import fit.uptivo.uptivocommon.providers.CommonComponentProvider;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

public class UserMeasureApiService implements IUserMeasuresApiService {

    // Injections
    @Inject
    @Named("WITH_AUTH0_AUTHORIZATION")
    Retrofit apiConnection;
    @Inject
    IFitnessTestRepository fitnessTestRepository;
    @Inject
    IMeasuresGroupRepository measuresGroupRepository;

    // retrofit
    private final UserMeasuresEndpoint apiService;

    public UserMeasureApiService() {
        // Injection fills apiConnection, so it has to happen before the endpoint is created.
        initialiseInjections();
        apiService = apiConnection.create(UserMeasuresEndpoint.class);
    }

    private void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public Observable<MeasuresGroupDTO> addMeasuresGroup(MeasuresGroupDTO measuresGroup) {
        // The DTO goes out as given, and the emitted DTO is what the server sends back.
        return apiService.addMeasuresGroup(measuresGroup);
    }

    @Override
    public Observable<MeasuresGroupDTO> getMeasuresGroup(int id) {
        // Nothing is cached here, so each subscription to the returned Observable issues its own
        // request.
        return apiService.getMeasuresGroup(id);
    }
}
