/*
 * Declares one Completable call that sends feedback of a given type with a text description.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.model.enums.AppFeedbackEnum;

import io.reactivex.rxjava3.core.Completable;

public interface IUserFeedbackManager {
    Completable addUserFeedback(AppFeedbackEnum type, String description);
}
