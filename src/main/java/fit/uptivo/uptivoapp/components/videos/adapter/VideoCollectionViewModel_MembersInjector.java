/*
 * Fills the clubRepository field of a VideoCollectionViewModel from a Provider, which is how the
 * view model's constructor gets its injected repository. create wraps a provider in a new
 * injector, and injectMembers pulls one repository from it and hands it to the static setter.
 */
package fit.uptivo.uptivoapp.components.videos.adapter;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;

import javax.inject.Provider;

public final class VideoCollectionViewModel_MembersInjector
    implements MembersInjector<VideoCollectionViewModel> {
  private final Provider<IClubRepository> clubRepositoryProvider;

  public VideoCollectionViewModel_MembersInjector(
      Provider<IClubRepository> clubRepositoryProvider) {
    this.clubRepositoryProvider = clubRepositoryProvider;
  }

  public static MembersInjector<VideoCollectionViewModel> create(
      Provider<IClubRepository> clubRepositoryProvider) {
    return new VideoCollectionViewModel_MembersInjector(clubRepositoryProvider);
  }

  @Override
  public void injectMembers(VideoCollectionViewModel instance) {
    // The provider is asked on every call, so whether instances share one repository depends on
    // how the provider is scoped.
    injectClubRepository(instance, clubRepositoryProvider.get());
  }

  /**
   * Writes the protected field directly, which is allowed because this class is in the same
   * package as the view model.
   */
  public static void injectClubRepository(VideoCollectionViewModel instance,
      IClubRepository clubRepository) {
    instance.clubRepository = clubRepository;
  }
}
