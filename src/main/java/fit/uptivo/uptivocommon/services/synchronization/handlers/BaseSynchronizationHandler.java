/*
 * Common base for sync handlers. It keeps the DTO class for logging, and run logs its simple name
 * before calling the subclass's onStart.
 */
package fit.uptivo.uptivocommon.services.synchronization.handlers;

import timber.log.Timber;

/**
 * Base of the synchronization handlers. Running a handler starts its onStart call; the services it
 * uses subscribe to the request themselves and post the success or failure events.
 */
public abstract class BaseSynchronizationHandler<DTO> implements ISynchronizationHandler<DTO>
{
    /**
     * Used only for the log line in run; subclasses can read it as well.
     */
    protected final Class<DTO> dtoClass;

    protected BaseSynchronizationHandler(Class<DTO> dtoClass)
    {
        this.dtoClass = dtoClass;
    }

    @Override
    public void run()
    {
        Timber.d("Synchronize %s", dtoClass.getSimpleName());
        onStart();
    }
}
