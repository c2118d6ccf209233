/*
 * Lists three privacy levels, each holding its JSON string and its matching IPrivacy value.
 */
package com.ixtadex.mobile.network.model.common

import com.ixtadex.mobile.domain.model.common.IPrivacy
import com.squareup.moshi.Json

enum class Privacy(
        val serializedName: String,
        val domainType: IPrivacy,
    ) {
        @Json(name = "private")
        PRIVATE("private", IPrivacy.PRIVATE),
        @Json(name = "public")
        PUBLIC("public", IPrivacy.PUBLIC),
        @Json(name = "restricted")
        RESTRICTED("restricted", IPrivacy.RESTRICTED),
}
