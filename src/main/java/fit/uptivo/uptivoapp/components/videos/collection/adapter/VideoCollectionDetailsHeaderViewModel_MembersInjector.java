/*
 * Fills the clubRepository field of a VideoCollectionDetailsHeaderViewModel from a Provider, which
 * is how the header view model gets its repository during construction. create wraps a provider in
 * a new injector, and injectMembers pulls one repository from it and passes it to the static
 * setter.
 */
package fit.uptivo.uptivoapp.components.videos.collection.adapter;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;

import javax.inject.Provider;

public final class VideoCollectionDetailsHeaderViewModel_MembersInjector
    implements MembersInjector<VideoCollectionDetailsHeaderViewModel> {
  private final Provider<IClubRepository> clubRepositoryProvider;

  public VideoCollectionDetailsHeaderViewModel_MembersInjector(
      Provider<IClubRepository> clubRepositoryProvider) {
    this.clubRepositoryProvider = clubRepositoryProvider;
  }

  public static MembersInjector<VideoCollectionDetailsHeaderViewModel> create(
      Provider<IClubRepository> clubRepositoryProvider) {
    return new VideoCollectionDetailsHeaderViewModel_MembersInjector(clubRepositoryProvider);
  }

  @Override
  public void injectMembers(VideoCollectionDetailsHeaderViewModel instance) {
    // A fresh get is made for each injected instance, so sharing depends on the provider's scope.
    injectClubRepository(instance, clubRepositoryProvider.get());
  }

  /**
   * Assigns the protected field directly, which is allowed because both classes are in the same
   * package.
   */
  public static void injectClubRepository(VideoCollectionDetailsHeaderViewModel instance,
      IClubRepository clubRepository) {
    instance.clubRepository = clubRepository;
  }
}
