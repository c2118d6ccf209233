/*
 * Turns an EarnBonusRequest into named request-body parts for a multipart upload.
 */
@file:JvmName("EarnBonusRequestKt")

package com.ixtadex.mobile.network.model.bonus

import com.ixtadex.mobile.network.asRequestBody
import okhttp3.RequestBody

fun EarnBonusRequest.toPartMap() = mutableMapOf<String, RequestBody>(
    "item_id" to itemId.asRequestBody(),
    "privacy" to privacy.serializedName.asRequestBody()
).apply {
    // The comment and documentation_url parts are added only when non-null; item_id and privacy
    // are always present.
    caption?.let { this["comment"] = it.asRequestBody() }
    proofOfCompletionUrl?.let { this["documentation_url"] = it.asRequestBody() }
}
