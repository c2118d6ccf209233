/*
 * Moshi-decoded wrapper whose JSON must carry a non-null pagination object.
 */
package com.ixtadex.mobile.network.model.common

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestMetaData(val pagination: RequestPagination)
