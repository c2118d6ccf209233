package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.post.MediaLink
import com.ixtadex.mobile.network.model.giphy.GiphyResponse
import io.reactivex.rxjava3.functions.Function

/**
 * Maps a Giphy search response into a list of [MediaLink.Giphy]
 */
internal object GifSearchMapper : Function<GiphyResponse, List<MediaLink.Giphy>> {

    /**
     * Builds one MediaLink per result, in response order. An empty data list gives an empty list.
     */
    override fun apply(response: GiphyResponse): List<MediaLink.Giphy> {
        return response.data.map {
            MediaLink.Giphy(it.image.gif.url, it.id, it.username)
        }
    }
}
