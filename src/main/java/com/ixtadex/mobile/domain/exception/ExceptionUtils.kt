/*
 * Classifies throwables as auth, connectivity or access-denied failures by checking exception
 * type, HTTP status and message text, following cause chains where noted.
 */
package com.ixtadex.mobile.domain.exception

import io.reactivex.exceptions.CompositeException
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * An HTTP 401 counts as an auth error, and a composite counts if any child does. Otherwise the
 * message is scanned, then the cause is checked recursively until a match or a null cause.
 */
fun Throwable.findAuthError(): Boolean {
    return when (this) {
        is HttpException -> this.code() == 401
        is CompositeException -> this.exceptions.any { it.findAuthError() }
        else -> {
            if (this.message?.findAuthError() == true) {
                true
            } else if (this.cause != null) {
                this.cause!!.findAuthError()
            } else {
                false
            }
        }
    }
}

fun Throwable.isUnauthorized() = this is HttpException && this.code() == 401

/**
 * This is a case-insensitive substring match, so for example "Request failed: 401" counts.
 */
fun String.findAuthError() =
    this.contains("access denied", true) ||
            this.contains("unauthorized", true) ||
            this.contains("401", true) ||
            this.contains("user not authenticated", true)

/**
 * Only UnknownHostException is recognised, searched down the whole cause chain.
 */
fun Throwable.findConnectivityError(): Boolean =
    if (this is UnknownHostException) {
        true
    } else if (this.cause != null) {
        this.cause!!.findConnectivityError()
    } else {
        false
    }

/**
 * Only the top-level message is checked, never the cause, and a null message gives false.
 */
fun Throwable.findAccessDeniedError(): Boolean =
    this.message?.findAccessDeniedError()
        ?: false

fun String.findAccessDeniedError() =
    this.contains("not authorized to", true) || this.contains("you can not", true)
