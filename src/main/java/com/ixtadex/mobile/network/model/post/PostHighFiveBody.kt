/*
 * This request body's expand list defaults to the single entry "from".
 */
package com.ixtadex.mobile.network.model.post

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PostHighFiveBody(val expand: Array<String > = arrayOf("from"))
