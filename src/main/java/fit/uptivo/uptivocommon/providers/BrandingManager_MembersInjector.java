/*
 * Dagger members injector that fills the clubRepository field of a BrandingManager. It keeps the
 * provider from the constructor or create, and each injectMembers call asks that provider for a
 * repository and passes it to the static injectClubRepository, which sets the field and can also
 * be called directly.
 */
package fit.uptivo.uptivocommon.providers;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link BrandingManager}.
 *
 * <p>Calling {@link #injectMembers(BrandingManager)} on the
 * resulting MembersInjector injects the @Inject
 * annotated fields of the given instance of {@link BrandingManager}.
 */
public final class BrandingManager_MembersInjector implements MembersInjector<BrandingManager> {
  /**
   * Called only from injectMembers, once per injected instance.
   */
  private final Provider<IClubRepository> clubRepositoryProvider;

  public BrandingManager_MembersInjector(
      Provider<IClubRepository> clubRepositoryProvider) {
    this.clubRepositoryProvider = clubRepositoryProvider;
  }

  public static MembersInjector<BrandingManager> create(
      Provider<IClubRepository> clubRepositoryProvider) {
    return new BrandingManager_MembersInjector(clubRepositoryProvider);
  }

  /**
   * Injects dependencies into the fields of {@code instance}.
   */
  @Override
  public void injectMembers(BrandingManager instance) {
    injectClubRepository(instance, clubRepositoryProvider.get());
  }

  /**
   * Injects {@code clubRepository} into the {@code clubRepository} field of {@code instance}.
   */
  public static void injectClubRepository(BrandingManager instance, IClubRepository clubRepository) {
    // Plain assignment, so a null repository is stored as null.
    instance.clubRepository = clubRepository;
  }
}
