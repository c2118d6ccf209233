/*
 * Describes the GIF search call for Retrofit. searchGifs sends the term, page size and item offset
 * as query parameters and emits one parsed GiphyResponse.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.network.model.giphy.GiphyResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * GIF search; pages are asked for by size and offset.
 */
interface Giphy_ApiService {
    /**
     * With pageSize 20, the third page uses an offset of 40.
     */
    @GET("v1/gifs/search")
    fun searchGifs(
        @Query("q") searchTerm: String,
        @Query("limit") pageSize: Int,
        @Query("offset") pageOffset: Int,
        @Query("api_key") apiKey: String = GIPHY_API_KEY
    ): Single<GiphyResponse>
}

/**
 * Sent as api_key unless the caller passes a value.
 */
private const val GIPHY_API_KEY = "YOUR_GIPHY_API_KEY"
