package com.mireno.kobi.apiModel

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's ads API. The base address is the system property "kobi.adsApi", with the app's own
 * placeholder as its default.
 */
object RetrofitInstance {
    val api: AdsApi by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("kobi.adsApi", "https://ads.kobi.example/api/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AdsApi::class.java)
    }
}
