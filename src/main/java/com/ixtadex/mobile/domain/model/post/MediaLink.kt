/*
 * Sorts a URL into one of four media link kinds (image, Giphy, YouTube or Vimeo), or none. Each
 * subclass's companion matchesUrl tests the URL: images by the MIME type of the file extension,
 * and the others by an exact host match. parseFromUrl tries these checks in a fixed order and
 * wraps the URL in the first kind that matches.
 */
package com.ixtadex.mobile.domain.model.post

import android.net.Uri
import android.webkit.MimeTypeMap
import com.ixtadex.mobile.domain.interfaces.Identifiable
import java.util.UUID

sealed class MediaLink private constructor(
    val url: String,
    val typeName: String,
) {
    class Image(url: String) : MediaLink(url, "Image") {
        companion object {
            private val SUPPORTED_TYPES = setOf(
                "image/jpg",
                "image/jpeg",
                "image/png",
                "image/gif",
            )

            private val IGNORED_HOSTS = setOf(
                "tenor.com",
            )

            fun matchesUrl(url: String): Boolean {
                val host = Uri.parse(url).host
                val extension = MimeTypeMap.getFileExtensionFromUrl(url)
                val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

                // A Tenor ".gif" URL fails here despite its supported type, and since no other set
                // lists tenor.com, parseFromUrl returns null for it.
                return type != null &&
                    SUPPORTED_TYPES.contains(type) &&
                    !IGNORED_HOSTS.contains(host)
            }
        }
    }

    class Giphy(
        url: String,
        override val id: String = UUID.randomUUID().toString(),
        val username: String? = null,
    ) : MediaLink(url, "Giphy"), Identifiable {
        companion object {
            val GIPHY_DOMAINS = setOf(
                "www.giphy.com",
                "giphy.com",
            )

            const val GIPHY_PREFIX = "Sent with GIPHY"

            fun matchesUrl(url: String): Boolean {
                val host = Uri.parse(url)?.host
                // Hosts must match exactly, so a subdomain such as "media.giphy.com" is not
                // treated as Giphy.
                return host != null && GIPHY_DOMAINS.contains(host)
            }
        }

        /**
         * With username "bob" the branding reads "Sent with GIPHY | GIF by bob"; with null it is
         * just "Sent with GIPHY".
         */
        private val suffix = username?.let { " | GIF by $username" }

        val giphyBranding = "$GIPHY_PREFIX${suffix.orEmpty()}"
    }

    class YouTube(url: String) : MediaLink(url, "YouTube") {
        companion object {
            val YOUTUBE_DOMAINS = setOf(
                "www.youtube.com",
                "www.youtu.be",
                "youtube.com",
                "youtu.be",
            )

            fun matchesUrl(url: String): Boolean {
                val host = Uri.parse(url)?.host
                return host != null && YOUTUBE_DOMAINS.contains(host)
            }
        }
    }

    class Vimeo(url: String) : MediaLink(url, "Vimeo") {
        companion object {
            val VIMEO_DOMAINS = hashSetOf(
                "www.vimeo.com",
                "vimeo.com",
            )

            fun matchesUrl(url: String): Boolean {
                val host = Uri.parse(url)?.host
                return host != null && VIMEO_DOMAINS.contains(host)
            }
        }
    }

    companion object {
        fun parseFromUrl(url: String): MediaLink? {
            return when {
                Image.matchesUrl(url) -> Image(url)
                Giphy.matchesUrl(url) -> Giphy(url)
                YouTube.matchesUrl(url) -> YouTube(url)
                Vimeo.matchesUrl(url) -> Vimeo(url)
                else -> null
            }
        }
    }
}
