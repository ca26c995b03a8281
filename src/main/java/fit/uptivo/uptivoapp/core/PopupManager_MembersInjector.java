/*
 * Dagger members injector for PopupManager. create wraps the provider, injectMembers takes one
 * IPopupRepository from it per call and passes it to the static setter, and the setter writes the
 * field directly.
 */
package fit.uptivo.uptivoapp.core;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.repository.irepository.IPopupRepository;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link PopupManager}.
 *
 * <p>Calling {@link #injectMembers(PopupManager)} on the
 * resulting MembersInjector injects the @Inject
 * annotated fields of the given instance of {@link PopupManager}.
 */
public final class PopupManager_MembersInjector implements MembersInjector<PopupManager> {
  /**
   * Kept unresolved, so the repository is looked up only when injectMembers runs, and each call
   * gets whatever the provider returns at that time.
   */
  private final Provider<IPopupRepository> popupRepositoryProvider;

  public PopupManager_MembersInjector(
      Provider<IPopupRepository> popupRepositoryProvider) {
    this.popupRepositoryProvider = popupRepositoryProvider;
  }

  public static MembersInjector<PopupManager> create(
      Provider<IPopupRepository> popupRepositoryProvider) {
    return new PopupManager_MembersInjector(popupRepositoryProvider);
  }

  /**
   * Injects dependencies into the fields of {@code instance}.
   */
  @Override
  public void injectMembers(PopupManager instance) {
    injectPopupRepository(instance, popupRepositoryProvider.get());
  }

  /**
   * Injects {@code popupRepository} into the {@code popupRepository} field of {@code instance}.
   */
  public static void injectPopupRepository(PopupManager instance, IPopupRepository popupRepository) {
    // Direct field write from the same package, so popupRepository in PopupManager cannot be
    // private; passing null leaves the manager with a null repository.
    instance.popupRepository = popupRepository;
  }
}
