/*
 * Names the two kinds of celebration: birthday and anniversary.
 */
package com.ixtadex.mobile.domain.model.celebration

enum class CelebrationType {
    BIRTHDAY,
    ANNIVERSARY
}
