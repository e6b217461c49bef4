/*
 * Declares the one Retrofit endpoint, which fetches content for a named screen as an RxJava
 * Observable.
 */
package cyvovex.agphd.planting.domain;

import cyvovex.agphd.planting.data.ContentInfo;

import retrofit.http.GET;
import retrofit.http.Query;

import rx.Observable;

/**
 * Interface for retrofit
 */

public interface PlantingApi {

    @GET("/planting_population/app-content/content")
    Observable<ContentInfo> getContent(@Query("screen") String screenQuery);

}
