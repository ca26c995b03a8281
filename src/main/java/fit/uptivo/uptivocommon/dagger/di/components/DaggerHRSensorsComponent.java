/*
 * Provides the heart-rate sensor pieces: service connections for connection-based Bluetooth,
 * connectionless Bluetooth and ANT+, plus two sensor managers, all from one HRSensorsModule. A
 * Builder takes an optional module and rejects null, build() falls back to a new HRSensorsModule,
 * and create() uses that fallback. HRSensorsComponentImpl keeps the module and routes each
 * accessor to its own static provide method, calling it again on every request.
 */
package fit.uptivo.uptivocommon.dagger.di.components;

import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.dagger.di.modules.HRSensorsModule;
import fit.uptivo.uptivocommon.dagger.di.modules.HRSensorsModule_ProvideAntPlusServiceFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.HRSensorsModule_ProvideBluetoothConnectionServiceFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.HRSensorsModule_ProvideBluetoothConnectionlessServiceFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.HRSensorsModule_ProvideSensorManagerFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.HRSensorsModule_ProvideTrainerSensorManagerFactory;
import fit.uptivo.uptivocommon.providers.HRSensorManager;
import fit.uptivo.uptivocommon.providers.TrainerHRSensorManager;
import fit.uptivo.uptivocommon.services.antplus.AntPlusService;
import fit.uptivo.uptivocommon.services.bluetooth.BluetoothConnectionService;
import fit.uptivo.uptivocommon.services.bluetooth.BluetoothConnectionlessService;
import fit.uptivo.uptivocommon.utils.IServiceConnection;

public final class DaggerHRSensorsComponent {
  private DaggerHRSensorsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static HRSensorsComponent create() {
    return new Builder().build();
  }

  private static final class HRSensorsComponentImpl implements HRSensorsComponent {
    private final HRSensorsModule hRSensorsModule;

    private final HRSensorsComponentImpl hRSensorsComponentImpl = this;

    private HRSensorsComponentImpl(HRSensorsModule hRSensorsModuleParam) {
      this.hRSensorsModule = hRSensorsModuleParam;
    }

    /**
     * Each of the three connection accessors returns an IServiceConnection typed to a different
     * service class, so a caller gets the Bluetooth connection, connectionless Bluetooth or ANT+
     * binding by choosing the accessor.
     */
    @Override
    public IServiceConnection<BluetoothConnectionService> BLUETOOTH_CONNECTION_SERVICE() {
      return HRSensorsModule_ProvideBluetoothConnectionServiceFactory.provideBluetoothConnectionService(hRSensorsModule);
    }

    @Override
    public IServiceConnection<BluetoothConnectionlessService> BLUETOOTH_CONNECTIONLESS_SERVICE() {
      return HRSensorsModule_ProvideBluetoothConnectionlessServiceFactory.provideBluetoothConnectionlessService(hRSensorsModule);
    }

    @Override
    public IServiceConnection<AntPlusService> ANT_PLUS_SERVICE() {
      return HRSensorsModule_ProvideAntPlusServiceFactory.provideAntPlusService(hRSensorsModule);
    }

    /**
     * HR_SENSOR_MANAGER and TRAINER_HR_SENSOR_MANAGER return different manager types from separate
     * module methods, provideSensorManager and provideTrainerSensorManager.
     */
    @Override
    public HRSensorManager HR_SENSOR_MANAGER() {
      return HRSensorsModule_ProvideSensorManagerFactory.provideSensorManager(hRSensorsModule);
    }

    @Override
    public TrainerHRSensorManager TRAINER_HR_SENSOR_MANAGER() {
      return HRSensorsModule_ProvideTrainerSensorManagerFactory.provideTrainerSensorManager(hRSensorsModule);
    }
  }

  public static final class Builder {
    private HRSensorsModule hRSensorsModule;

    private Builder() {
    }

    /**
     * A null module throws NullPointerException here; a later call replaces the earlier module
     * before build().
     */
    public Builder hRSensorsModule(HRSensorsModule hRSensorsModule) {
      this.hRSensorsModule = Preconditions.checkNotNull(hRSensorsModule);
      return this;
    }

    /**
     * The fallback module is kept in the builder, so every component built from it shares one
     * HRSensorsModule.
     */
    public HRSensorsComponent build() {
      if (hRSensorsModule == null) {
        this.hRSensorsModule = new HRSensorsModule();
      }
      return new HRSensorsComponentImpl(hRSensorsModule);
    }
  }
}
