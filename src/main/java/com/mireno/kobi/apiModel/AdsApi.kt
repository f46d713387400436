/*
 * Retrofit interface with two suspend GET calls, each returning an AdsResponse wrapped in a
 * Retrofit Response.
 */
package com.mireno.kobi.apiModel

import retrofit2.Response
import retrofit2.http.GET

interface AdsApi {
    @GET("home_web_site_ads")
    suspend fun getHomeWebSiteAds(): Response<AdsResponse>

    @GET("home_single_ads")
    suspend fun getHomeSingleAds(): Response<AdsResponse>
}
