/*
 * Handler contract: a Runnable that also yields an Observable of its DTO from onStart.
 */
package fit.uptivo.uptivocommon.services.synchronization.handlers;

import io.reactivex.rxjava3.core.Observable;

public interface ISynchronizationHandler<DTO> extends Runnable
{
    Observable<DTO> onStart();
}
