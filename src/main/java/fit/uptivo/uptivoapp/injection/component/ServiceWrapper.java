/*
 * Lazily creates a single ServiceWrapper. The private constructor fills its four
 * service-connection fields through the application component's inject call, and the getters
 * return those injected connections.
 */
package fit.uptivo.uptivoapp.injection.component;

import javax.inject.Inject;

import fit.uptivo.uptivocommon.services.antplus.AntPlusService;
import fit.uptivo.uptivocommon.services.bluetooth.BluetoothConnectionService;
import fit.uptivo.uptivocommon.services.bluetooth.BluetoothConnectionlessService;
import fit.uptivo.uptivocommon.services.synchronization.SynchronizationService;
import fit.uptivo.uptivocommon.utils.IServiceConnection;

/**
 * One per process: holds the connections to the sensor and synchronization services that the
 * screens bind, injected from the app's graph when first asked for.
 */
public class ServiceWrapper {

    private static ServiceWrapper instance;

    @Inject
    IServiceConnection<AntPlusService> antPlusService;

    @Inject
    IServiceConnection<BluetoothConnectionService> bluetoothConnectionService;

    @Inject
    IServiceConnection<BluetoothConnectionlessService> bluetoothConnectionLessService;

    @Inject
    IServiceConnection<SynchronizationService> synchronizationService;

    private ServiceWrapper() {
        // Injection runs inside construction, so the application component must be available
        // before the first getInstance call; the fields stay null until this call returns.
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    /**
     * synchronized stops two threads from each building and injecting an instance on first use.
     */
    public static synchronized ServiceWrapper getInstance() {
        if (instance == null) {
            instance = new ServiceWrapper();
        }
        return instance;
    }

    public IServiceConnection<AntPlusService> getAntPlusService() {
        return antPlusService;
    }

    public IServiceConnection<BluetoothConnectionService> getBluetoothConnectionService() {
        return bluetoothConnectionService;
    }

    public IServiceConnection<SynchronizationService> getSynchronizationService() {
        return synchronizationService;
    }
}
