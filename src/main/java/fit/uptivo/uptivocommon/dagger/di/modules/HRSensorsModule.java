/*
 * Provides three IServiceConnection bindings, one per service class, each a new anonymous
 * BaseServiceConnection. It also provides HRSensorManager and TrainerHRSensorManager, fetched
 * through their static get() accessors.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.Module;
import dagger.Provides;

import fit.uptivo.uptivocommon.providers.HRSensorManager;
import fit.uptivo.uptivocommon.providers.TrainerHRSensorManager;
import fit.uptivo.uptivocommon.services.antplus.AntPlusService;
import fit.uptivo.uptivocommon.services.bluetooth.BluetoothConnectionService;
import fit.uptivo.uptivocommon.services.bluetooth.BluetoothConnectionlessService;
import fit.uptivo.uptivocommon.utils.BaseServiceConnection;
import fit.uptivo.uptivocommon.utils.IServiceConnection;

/**
 * Each connection binding returns a new, unbound connection for its service class; whoever holds
 * it (the app's ServiceWrapper) binds it. The two managers are the process-wide singletons.
 */
@Module
public class HRSensorsModule {

    @Provides
    IServiceConnection<BluetoothConnectionService> provideBluetoothConnectionService() {
        // Creates a new anonymous subclass on each call. Its only override is getServiceClass(),
        // so all connection behaviour apart from the reported class comes from
        // BaseServiceConnection.
        return new BaseServiceConnection<BluetoothConnectionService>() {
            @Override
            public Class<BluetoothConnectionService> getServiceClass() {
                return BluetoothConnectionService.class;
            }
        };
    }

    @Provides
    IServiceConnection<BluetoothConnectionlessService> provideBluetoothConnectionlessService() {
        // The type argument differs from those of the other connection bindings, which gives
        // Dagger a distinct key, so no qualifier is needed.
        return new BaseServiceConnection<BluetoothConnectionlessService>() {
            @Override
            public Class<BluetoothConnectionlessService> getServiceClass() {
                return BluetoothConnectionlessService.class;
            }
        };
    }

    @Provides
    IServiceConnection<AntPlusService> provideAntPlusService() {
        // Same pattern; the compiler ties the returned class literal to the type argument, so the
        // two cannot drift apart.
        return new BaseServiceConnection<AntPlusService>() {
            @Override
            public Class<AntPlusService> getServiceClass() {
                return AntPlusService.class;
            }
        };
    }

    @Provides
    HRSensorManager provideSensorManager() {
        // Unscoped, so each injection calls HRSensorManager.get() again.
        return HRSensorManager.get();
    }

    @Provides
    TrainerHRSensorManager provideTrainerSensorManager() {
        return TrainerHRSensorManager.get();
    }
}
