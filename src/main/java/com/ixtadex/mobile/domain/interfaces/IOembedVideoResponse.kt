/*
 * Exposes the html and src strings of an oEmbed video reply from IMediaApi.
 */
package com.ixtadex.mobile.domain.interfaces

interface IOembedVideoResponse {
    val html: String
    val src: String
}
