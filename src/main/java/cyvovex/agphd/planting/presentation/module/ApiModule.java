/*
 * Dagger module that builds the Retrofit adapter over the graph's shared OkHttp client and creates
 * PlantingApi from it; both are singletons, so every consumer shares one client, one adapter and
 * one API proxy.
 */
package cyvovex.agphd.planting.presentation.module;

import cyvovex.agphd.planting.Constants;
import cyvovex.agphd.planting.domain.PlantingApi;

import com.squareup.okhttp.OkHttpClient;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

@Module
public class ApiModule {

    /**
     * Reads Constants.BASE_URL when the adapter is first needed.
     */
    @Provides
    @Singleton
    public RestAdapter provideApiRestAdapter(OkHttpClient client) {
        return new RestAdapter.Builder()
                .setEndpoint(Constants.BASE_URL)
                .setClient(new OkClient(client))
                .build();
    }

    @Provides
    @Singleton
    public PlantingApi providePlantingApi(RestAdapter restAdapter) {
        // create returns an implementation of PlantingApi's declared calls.
        return restAdapter.create(PlantingApi.class);
    }

}
