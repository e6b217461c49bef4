/*
 * Dagger module that builds the one OkHttp client the graph shares, with a disk cache under the
 * Context's cache directory.
 */
package cyvovex.agphd.planting.presentation.module;

import android.content.Context;

import com.squareup.okhttp.Cache;
import com.squareup.okhttp.OkHttpClient;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class NetworkModule {

    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes, the cache's upper bound.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    /**
     * Responses are cached in the application's cache directory.
     */
    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(Context context) {
        OkHttpClient client = new OkHttpClient();
        client.setCache(new Cache(context.getCacheDir(), CACHE_SIZE));
        return client;
    }

}
