/*
 * Talks to the device-facing API through a Retrofit connection named WITH_UPTIVO_AUTHORIZATION,
 * using three styles of call. registerDevice and getToken subscribe at once on trampoline
 * schedulers and report through the cache, EventBus or callbacks. Several fetch and post methods
 * go through callInNewThread, which starts the request on a new thread, posts synchronization
 * events and hands back a replaying stream. addHeartbeats and addTraining return endpoint streams
 * as they are. Each internal subscription lands in one shared CompositeDisposable, and the
 * injected connection must exist before the constructor creates the endpoint.
 */
package fit.uptivo.uptivocommon.clients.api.services;

import fit.uptivo.uptivocommon.clients.api.endpoints.UptivoAppsApiEndpoint;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IUptivoAppsApiService;
import fit.uptivo.uptivocommon.model.dto.AthletesDTO;
import fit.uptivo.uptivocommon.model.dto.ClubDTO;
import fit.uptivo.uptivocommon.model.dto.DeviceInfoDTO;
import fit.uptivo.uptivocommon.model.dto.GenericDeviceDTO;
import fit.uptivo.uptivocommon.model.dto.GroupTrainingDTO;
import fit.uptivo.uptivocommon.model.dto.MeasuresGroupDTO;
import fit.uptivo.uptivocommon.model.dto.SensorDTO;
import fit.uptivo.uptivocommon.model.dto.TokenDTO;
import fit.uptivo.uptivocommon.model.dto.TrainerInfoDTO;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.model.enums.CachedValues;
import fit.uptivo.uptivocommon.model.events.RegisterDeviceEvent;
import fit.uptivo.uptivocommon.model.events.synchronization.SynchronizationFailedEvent;
import fit.uptivo.uptivocommon.model.events.synchronization.SynchronizationSuccessEvent;
import fit.uptivo.uptivocommon.providers.CommonComponentProvider;
import fit.uptivo.uptivocore.provider.software.CacheProvider;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public class UptivoAppsApiService implements IUptivoAppsApiService {

    // Objects
    private final UptivoAppsApiEndpoint apiService;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable(); // dispose observables

    // Injections
    @Inject
    @Named("WITH_UPTIVO_AUTHORIZATION")
    Retrofit apiConnection;

    public UptivoAppsApiService() {
        // Injection first: apiConnection is null until the component sets it.
        initialiseInjections();
        apiService = apiConnection.create(UptivoAppsApiEndpoint.class);
    }

    private void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public void registerDevice(String token, DeviceInfoDTO DTO) {
        // Trampoline on both sides adds no thread switch of its own. On success the response is
        // cached as TRAINER_INFO and RegisterDeviceEvent(true) is posted; any error posts
        // RegisterDeviceEvent(false) and leaves the cache untouched.
        compositeDisposable.add(apiService.registerDevice(token, DTO)
                .subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .subscribe(response -> {
                            CacheProvider.getInstance().set(CachedValues.TRAINER_INFO, response);
                            EventBus.getDefault().post(new RegisterDeviceEvent(true));
                        }, throwable -> EventBus.getDefault().post(new RegisterDeviceEvent(false))
                )
        );
    }

    @Override
    public void getToken(TrainerInfoDTO DTO, Consumer<TokenDTO> onSuccess, Consumer<Throwable> onFail) {
        // Either callback may be null, and the matching outcome is then dropped without further
        // action.
        compositeDisposable.add(apiService.getToken(DTO)
                .subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .subscribe(response -> {
                            if(onSuccess == null) return;
                            onSuccess.accept(response);
                        }, throwable -> {
                            if(onFail == null) return;
                            onFail.accept(throwable);
                        }
                )
        );
    }

    @Override
    public Observable<List<AthletesDTO>> getAthletes(Consumer<List<AthletesDTO>> onSuccess) {
        // The returned stream replays the single request that callInNewThread has already started,
        // so subscribing to it sends nothing new.
        return callInNewThread(apiService.getAthletes(), onSuccess, AthletesDTO.class);
    }

    @Override
    public Observable<List<GenericDeviceDTO>> getGenericDevices(Consumer<List<GenericDeviceDTO>> onSuccess) {
        return callInNewThread(apiService.getGenericDevices(), onSuccess, GenericDeviceDTO.class);
    }

    @Override
    public Observable<ClubDTO> getClub(Consumer<ClubDTO> onSuccess) {
        return callInNewThread(apiService.getClub(), onSuccess, ClubDTO.class);
    }

    @Override
    public Observable<SensorDTO> pairSensor(SensorDTO DTO, Consumer<SensorDTO> onSuccess) {
        return callInNewThread(apiService.addSensor(DTO), onSuccess, SensorDTO.class);
    }

    @Override
    public Observable<SensorDTO> deleteSensor(Integer sensorId) {
        // No callback is passed, but the synchronization events for SensorDTO are still posted.
        return callInNewThread(apiService.deleteSensor(sensorId), null, SensorDTO.class);
    }

    @Override
    public Observable<MeasuresGroupDTO> postBodyCompositionMeasurement(MeasuresGroupDTO DTO, Consumer<MeasuresGroupDTO> onSuccess, Consumer<MeasuresGroupDTO> onFail) {
        // cache() lets the internal subscription and the caller's subscription share one request
        // instead of sending the measurement twice. onFail receives the original DTO rather than
        // the throwable, so the caller keeps the unsent measurement. Unlike callInNewThread, the
        // returned stream still carries the error. Callbacks run on the new thread, because no
        // observeOn is set.
        Observable<MeasuresGroupDTO> responseObservable = apiService.addMeasuresGroup(DTO).cache();
        compositeDisposable.add(responseObservable
                .subscribeOn(Schedulers.newThread())
                .subscribe(response -> {
                            if(onSuccess == null) return;
                            onSuccess.accept(response);
                        }, throwable -> {
                            if(onFail == null) return;
                            onFail.accept(DTO);
                        }
                )
        );
        return responseObservable;
    }

    @Override
    public Observable<GroupTrainingDTO> postGroupTraining(GroupTrainingDTO DTO, Consumer<GroupTrainingDTO> onSuccess) {
        return callInNewThread(apiService.addGroupTraining(DTO), onSuccess, GroupTrainingDTO.class);
    }

    @Override
    public Observable<GroupTrainingDTO> postGroupTraining(GroupTrainingDTO DTO, Consumer<GroupTrainingDTO> onSuccess, Consumer<GroupTrainingDTO> onFail) {
        // Shares one request the same way as postBodyCompositionMeasurement, and posts a success
        // or failure synchronization event for Training once the callback has run.
        Observable<GroupTrainingDTO> responseObservable = apiService.addGroupTraining(DTO).cache();
        compositeDisposable.add(responseObservable
                .subscribeOn(Schedulers.newThread())
                .subscribe(response -> {
                            if(onSuccess == null) return;
                            onSuccess.accept(response);
                            EventBus.getDefault().post(new SynchronizationSuccessEvent(Training.class));
                        }, throwable -> {
                            if(onFail == null) return;
                            onFail.accept(DTO);
                            EventBus.getDefault().post(new SynchronizationFailedEvent(Training.class));
                        }
                )
        );
        return responseObservable;
    }

    @Override
    public Completable addHeartbeats(int trainingId, List<String[]> heartbeats) {
        // Returned unchanged: the caller subscribes and picks the scheduler, and each heartbeat is
        // sent as one String array.
        return apiService.addHeartbeats(trainingId, heartbeats);
    }

    @Override
    public Completable addLocations(int trainingId, List<String[]> locations) {
        return null;
    }

    @Override
    public Observable<Training> addTraining(Training training) {
        return apiService.addTraining(training);
    }

    @Override
    public Observable<Training> deleteTraining(int trainingId) {
        return null;
    }


    // ~~ UTILITIES ~~

    private <T> Observable<T> callInNewThread(Observable<T> responseObservable, Consumer<T> onSuccess, Class entityClass) {
        // subscribeOn followed by cache: the subscription below starts the request on a new thread
        // right away, and cache keeps the result so later subscribers get a replay rather than a
        // second request. onSuccess and the events therefore run on that new thread.
        Observable<T> responseObservableNewThread = responseObservable.subscribeOn(Schedulers.newThread()).cache();
        compositeDisposable.add(responseObservableNewThread.subscribe(
                response -> {
                    if(onSuccess != null)
                        onSuccess.accept(response);
                    // Success is posted sticky, so a subscriber that registers later still
                    // receives the last SynchronizationSuccessEvent. Failure is posted as a normal
                    // event, which late subscribers miss.
                    EventBus.getDefault().postSticky(new SynchronizationSuccessEvent(entityClass));
                },
                failed -> EventBus.getDefault().post(new SynchronizationFailedEvent(entityClass))
        ));
        // For the caller, a failed request makes the returned stream complete with no items, so
        // the failure shows only through SynchronizationFailedEvent.
        responseObservableNewThread = responseObservableNewThread.onErrorResumeWith(Observable.empty());
        return responseObservableNewThread;
    }
}
