/*
 * Fills ServiceWrapper's four @Inject fields from Dagger providers. The constructor, or create,
 * stores one provider per field, and injectMembers asks each provider for a value in turn and
 * writes it through the matching static setter. The setters write the fields directly; this works
 * because the fields are package-private and this class is in the same package. Each setter can
 * also be called alone to set one field.
 */
package fit.uptivo.uptivoapp.injection.component;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.services.antplus.AntPlusService;
import fit.uptivo.uptivocommon.services.bluetooth.BluetoothConnectionService;
import fit.uptivo.uptivocommon.services.bluetooth.BluetoothConnectionlessService;
import fit.uptivo.uptivocommon.services.synchronization.SynchronizationService;
import fit.uptivo.uptivocommon.utils.IServiceConnection;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link ServiceWrapper}.
 *
 * <p>Calling {@link #injectMembers(ServiceWrapper)} on the
 * resulting MembersInjector injects the @Inject
 * annotated fields of the given instance of {@link ServiceWrapper}.
 */
public final class ServiceWrapper_MembersInjector implements MembersInjector<ServiceWrapper> {
  /**
   * Providers are kept, not values, so each injectMembers call makes a fresh get(); the provider's
   * binding decides whether that gives the same connection or a new one.
   */
  private final Provider<IServiceConnection<AntPlusService>> antPlusServiceProvider;
  private final Provider<IServiceConnection<BluetoothConnectionService>> bluetoothConnectionServiceProvider;
  private final Provider<IServiceConnection<BluetoothConnectionlessService>> bluetoothConnectionLessServiceProvider;
  private final Provider<IServiceConnection<SynchronizationService>> synchronizationServiceProvider;

  public ServiceWrapper_MembersInjector(
      Provider<IServiceConnection<AntPlusService>> antPlusServiceProvider,
      Provider<IServiceConnection<BluetoothConnectionService>> bluetoothConnectionServiceProvider,
      Provider<IServiceConnection<BluetoothConnectionlessService>> bluetoothConnectionLessServiceProvider,
      Provider<IServiceConnection<SynchronizationService>> synchronizationServiceProvider) {
    // No null checks are made here; a null provider fails only when injectMembers calls get() on
    // it.
    this.antPlusServiceProvider = antPlusServiceProvider;
    this.bluetoothConnectionServiceProvider = bluetoothConnectionServiceProvider;
    this.bluetoothConnectionLessServiceProvider = bluetoothConnectionLessServiceProvider;
    this.synchronizationServiceProvider = synchronizationServiceProvider;
  }

  public static MembersInjector<ServiceWrapper> create(
      Provider<IServiceConnection<AntPlusService>> antPlusServiceProvider,
      Provider<IServiceConnection<BluetoothConnectionService>> bluetoothConnectionServiceProvider,
      Provider<IServiceConnection<BluetoothConnectionlessService>> bluetoothConnectionLessServiceProvider,
      Provider<IServiceConnection<SynchronizationService>> synchronizationServiceProvider) {
    // Static factory equal to the constructor, returned as the MembersInjector interface so
    // callers need not know the concrete class.
    return new ServiceWrapper_MembersInjector(antPlusServiceProvider, bluetoothConnectionServiceProvider, bluetoothConnectionLessServiceProvider, synchronizationServiceProvider);
  }

  /**
   * Injects dependencies into the fields of {@code instance}.
   */
  @Override
  public void injectMembers(ServiceWrapper instance) {
    // Fields are filled in declaration order, and each get() runs before its field is written, so
    // a provider that throws leaves that field and all later fields unset.
    injectAntPlusService(instance, antPlusServiceProvider.get());
    injectBluetoothConnectionService(instance, bluetoothConnectionServiceProvider.get());
    injectBluetoothConnectionLessService(instance, bluetoothConnectionLessServiceProvider.get());
    injectSynchronizationService(instance, synchronizationServiceProvider.get());
  }

  /**
   * Injects {@code antPlusService} into the {@code antPlusService} field of {@code instance}.
   */
  public static void injectAntPlusService(ServiceWrapper instance, IServiceConnection<AntPlusService> antPlusService) {
    // A plain field write with no check; a null connection is stored as given and replaces any
    // earlier value.
    instance.antPlusService = antPlusService;
  }

  /**
   * Injects {@code bluetoothConnectionService} into the {@code bluetoothConnectionService} field of {@code instance}.
   */
  public static void injectBluetoothConnectionService(ServiceWrapper instance, IServiceConnection<BluetoothConnectionService> bluetoothConnectionService) {
    instance.bluetoothConnectionService = bluetoothConnectionService;
  }

  /**
   * Injects {@code bluetoothConnectionLessService} into the {@code bluetoothConnectionLessService} field of {@code instance}.
   */
  public static void injectBluetoothConnectionLessService(ServiceWrapper instance, IServiceConnection<BluetoothConnectionlessService> bluetoothConnectionLessService) {
    instance.bluetoothConnectionLessService = bluetoothConnectionLessService;
  }

  /**
   * Injects {@code synchronizationService} into the {@code synchronizationService} field of {@code instance}.
   */
  public static void injectSynchronizationService(ServiceWrapper instance, IServiceConnection<SynchronizationService> synchronizationService) {
    instance.synchronizationService = synchronizationService;
  }
}
