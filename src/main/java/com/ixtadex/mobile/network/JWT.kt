package com.ixtadex.mobile.network

import android.util.Base64
import org.json.JSONObject

/**
 * The signed-in session's token, kept in its encoded form (what requests send) with its claims decoded.
 * hgToken and yeiToken are the claims that carry the two backends' own tokens; either may be absent.
 */
class JWT private constructor(
    val encoded: String,
    private val claims: JSONObject
) {
    val hgToken: String? get() = claims.optString("hgToken").takeIf { claims.has("hgToken") && !claims.isNull("hgToken") }

    val yeiToken: String? get() = claims.optString("yeiToken").takeIf { claims.has("yeiToken") && !claims.isNull("yeiToken") }

    companion object {
        /**
         * Decodes header.payload.signature; throws IllegalArgumentException when the value is not a JWT.
         * The signature is not checked here: the backend that issued the token checks it.
         */
        fun fromEncoded(encoded: String): JWT {
            val parts = encoded.split('.')
            require(parts.size == 3) { "Not a JWT" }
            val payload = try {
                JSONObject(String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)))
            } catch (e: Exception) {
                throw IllegalArgumentException("Not a JWT", e)
            }
            return JWT(encoded, payload)
        }
    }
}
