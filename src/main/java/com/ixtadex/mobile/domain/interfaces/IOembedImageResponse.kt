/*
 * Holds the url string of an oEmbed image reply from IMediaApi.
 */
package com.ixtadex.mobile.domain.interfaces

interface IOembedImageResponse {
    val url: String
}
