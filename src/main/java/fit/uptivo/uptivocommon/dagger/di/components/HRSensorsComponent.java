/*
 * Exposes the sensor bindings of HRSensorsModule: three service connections for the Bluetooth,
 * connectionless Bluetooth and ANT+ services, plus the HRSensorManager and TrainerHRSensorManager.
 */
package fit.uptivo.uptivocommon.dagger.di.components;

import dagger.Component;

import fit.uptivo.uptivocommon.dagger.di.modules.HRSensorsModule;
import fit.uptivo.uptivocommon.providers.HRSensorManager;
import fit.uptivo.uptivocommon.providers.TrainerHRSensorManager;
import fit.uptivo.uptivocommon.services.antplus.AntPlusService;
import fit.uptivo.uptivocommon.services.bluetooth.BluetoothConnectionService;
import fit.uptivo.uptivocommon.services.bluetooth.BluetoothConnectionlessService;
import fit.uptivo.uptivocommon.utils.IServiceConnection;

/**
 * Sensor services and managers from HRSensorsModule. The three connections differ only in their
 * type argument, which is enough for Dagger to tell the bindings apart without a qualifier.
 */
@Component(modules = HRSensorsModule.class)
public interface HRSensorsComponent {

    IServiceConnection<BluetoothConnectionService> BLUETOOTH_CONNECTION_SERVICE();

    IServiceConnection<BluetoothConnectionlessService> BLUETOOTH_CONNECTIONLESS_SERVICE();

    /**
     * Adding another IServiceConnection provision needs a new type argument or a qualifier, since
     * two identical types would clash as duplicate bindings.
     */
    IServiceConnection<AntPlusService> ANT_PLUS_SERVICE();

    /**
     * The two managers are separate types, so each needs its own binding in the module.
     */
    HRSensorManager HR_SENSOR_MANAGER();

    TrainerHRSensorManager TRAINER_HR_SENSOR_MANAGER();
}
