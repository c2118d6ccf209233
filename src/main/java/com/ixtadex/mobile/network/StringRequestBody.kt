package com.ixtadex.mobile.network

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * This string as a plain-text multipart form field.
 */
fun String.asRequestBody(): RequestBody = toRequestBody("text/plain".toMediaType())
