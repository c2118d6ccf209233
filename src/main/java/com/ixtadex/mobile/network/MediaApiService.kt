/*
 * Declares Retrofit calls that ask YouTube, Vimeo and Giphy for the oEmbed description of a media
 * link. Each absolute @GET address overrides the client's base URL, and the link is sent as the
 * url query parameter.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.network.model.post.OembedImageResponse
import com.ixtadex.mobile.network.model.post.OembedVideoResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * oEmbed lookups of the media links that posts carry, one per provider.
 */
interface MediaApiService {
    @GET("https://www.youtube.com/oembed")
    fun getYoutubeOembedResponse(@Query("url") youtubeUrl: String): Single<OembedVideoResponse>

    @GET("https://vimeo.com/api/oembed.json")
    fun getVimeoOembedResponse(@Query("url") vimeoUrl: String): Single<OembedVideoResponse>

    /**
     * Giphy answers parse as an image response, while the two video services give a video one.
     */
    @GET("https://giphy.com/services/oembed")
    fun getGiphyOembedResponse(@Query("url") giphyUrl: String): Single<OembedImageResponse>
}
