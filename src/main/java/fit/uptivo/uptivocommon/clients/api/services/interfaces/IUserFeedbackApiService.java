/*
 * Sends one app feedback DTO and reports completion through a Completable.
 */
package fit.uptivo.uptivocommon.clients.api.services.interfaces;

import fit.uptivo.uptivocommon.model.dto.AppFeedbackDTO;

import io.reactivex.rxjava3.core.Completable;

public interface IUserFeedbackApiService {
    Completable addUserFeedback(AppFeedbackDTO appFeedbackDTO);
}
