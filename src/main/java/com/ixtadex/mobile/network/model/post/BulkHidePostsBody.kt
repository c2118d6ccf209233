/*
 * Serializes as a JSON object with one ids array of strings, through the Moshi adapter generated
 * from this annotation.
 */
package com.ixtadex.mobile.network.model.post

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BulkHidePostsBody(val ids: List<String>)
