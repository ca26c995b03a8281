/*
 * Dagger members injector for UserVideoCollectionsViewModel. It holds a provider for the person
 * API service, and injectMembers takes one instance from that provider and writes it straight into
 * the view model's package-visible personApiService field.
 */
package fit.uptivo.uptivoapp.components.videos;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;

import javax.inject.Provider;

public final class UserVideoCollectionsViewModel_MembersInjector implements MembersInjector<UserVideoCollectionsViewModel> {
    private final Provider<IPersonApiService> personApiServiceProvider;

    public UserVideoCollectionsViewModel_MembersInjector(Provider<IPersonApiService> personApiServiceProvider) {
        this.personApiServiceProvider = personApiServiceProvider;
    }

    public static MembersInjector<UserVideoCollectionsViewModel> create(Provider<IPersonApiService> personApiServiceProvider) {
        return new UserVideoCollectionsViewModel_MembersInjector(personApiServiceProvider);
    }

    @Override
    public void injectMembers(UserVideoCollectionsViewModel instance) {
        // The provider is asked on every injectMembers call; whether that yields a shared or a new
        // service depends on the provider's binding.
        injectPersonApiService(instance, personApiServiceProvider.get());
    }

    public static void injectPersonApiService(UserVideoCollectionsViewModel instance, IPersonApiService personApiService) {
        instance.personApiService = personApiService;
    }
}
