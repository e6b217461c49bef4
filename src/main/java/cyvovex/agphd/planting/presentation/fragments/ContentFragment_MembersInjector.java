/*
 * Dagger members injector that fills ContentFragment.apiClient. injectMembers asks the provider
 * for a PlantingApi and stores it through injectApiClient, while create and the constructor only
 * keep the provider.
 */
package cyvovex.agphd.planting.presentation.fragments;

import cyvovex.agphd.planting.domain.PlantingApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentFragment_MembersInjector implements MembersInjector<ContentFragment> {
    private final Provider<PlantingApi> apiClientProvider;

    public ContentFragment_MembersInjector(Provider<PlantingApi> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    public static MembersInjector<ContentFragment> create(Provider<PlantingApi> apiClientProvider) {
        return new ContentFragment_MembersInjector(apiClientProvider);
    }

    @Override
    public void injectMembers(ContentFragment instance) {
        // The provider is asked again on each call, so whether fragments share one instance
        // depends on the provider's scope.
        injectApiClient(instance, apiClientProvider.get());

    }

    public static void injectApiClient(ContentFragment instance, PlantingApi apiClient) {
        instance.apiClient = apiClient;
    }
}
