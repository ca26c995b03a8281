/*
 * Sends app feedback through the WITH_AUTH0_AUTHORIZATION Retrofit connection as a Completable
 * that runs on the IO scheduler and signals on the Android main thread. Nothing is sent until the
 * caller subscribes.
 */
package fit.uptivo.uptivocommon.clients.api.services;

import fit.uptivo.uptivocommon.clients.api.endpoints.UserFeedbackApiEndpoint;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IUserFeedbackApiService;
import fit.uptivo.uptivocommon.model.dto.AppFeedbackDTO;
import fit.uptivo.uptivocommon.providers.CommonComponentProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

public class UserFeedbackApiService implements IUserFeedbackApiService {

    // Injections
    @Inject
    @Named("WITH_AUTH0_AUTHORIZATION")
    Retrofit apiConnection;

    // Objects
    private final UserFeedbackApiEndpoint apiService;

    public UserFeedbackApiService() {
        // Must come before create, because the injected apiConnection is null until this call.
        initialiseInjections();
        apiService = apiConnection.create(UserFeedbackApiEndpoint.class);
    }

    private void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public Completable addUserFeedback(AppFeedbackDTO DTO) {
        // No body comes back, so completion or an error is the only result the caller receives, on
        // the main thread.
        return apiService.addUserFeedback(DTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
