/*
 * Fetches oEmbed data as a Single for each URL: video responses for YouTube and Vimeo, an image
 * response for Giphy.
 */
package com.ixtadex.mobile.domain.interfaces

import io.reactivex.rxjava3.core.Single

interface IMediaApi {

    fun getYoutubeOembedResponse(youtubeUrl: String): Single<out IOembedVideoResponse>

    fun getVimeoOembedResponse(vimeoUrl: String): Single<out IOembedVideoResponse>

    fun getGiphyOembedResponse(giphyUrl: String): Single<out IOembedImageResponse>
}
