/*
 * Uploads heartbeat or location rows as a list of String arrays. Each call is a Completable.
 */
package fit.uptivo.uptivocommon.clients.api.services.interfaces;

import io.reactivex.rxjava3.core.Completable;

import java.util.List;

public interface ITrainingDataApiService {
    Completable addHeartbeats(int id, List<String[]> csv);
    Completable addLocations(int id, List<String[]> csv);
}
