/*
 * Wraps Apollo GraphQL calls as RxJava Singles and Completables and turns failed responses into
 * exceptions. toSingle takes the one response, and throwIfErrors raises on errors or missing data.
 * An auth message is checked before the numeric code that parseYeiErrorCode reads, and an
 * IOException is the fallback. safeMap replaces any failure in the Single, whether upstream or in
 * the mapping, with an UnprocessableEntityException.
 */
package com.ixtadex.mobile.network.util

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Input
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.rx3.Rx3Apollo
import com.ixtadex.mobile.domain.exception.YeiException
import com.ixtadex.mobile.domain.exception.findAuthError
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import java.math.BigDecimal
import timber.log.Timber

//Returns the extensions.code value returned from
// from the response like
// { .....  "extensions": { "code": 408100 }  }
fun ApolloResponse<*>.parseYeiErrorCode(): Int? {
    // Only the first error is read, and a code that is not a BigDecimal gives null. For example, a
    // code of 408100 returns 408100.
    return errors
        ?.firstOrNull()
        ?.nonStandardFields?.get("extensions")
        ?.let { it as Map<*, *> }
        ?.get("code")
        ?.let { it as? BigDecimal }
        ?.toBigInteger()
        ?.toInt()
}

fun ApolloResponse<*>.hasAuthErrorMessage() = errors?.any { it.message.findAuthError() } ?: false

@Throws(IOException::class)
fun ApolloResponse<*>.throwIfErrors() {
    // There is a scenario where the auth response is empty
    // ALSO check for the Unauthorized text message
    if (hasErrors() || data == null) {
        val errorCode = parseYeiErrorCode()

        // The auth check comes before the code, so an unauthorized error that also carries a code
        // still becomes UnauthorizedException.
        if (hasAuthErrorMessage()) {
            throw YeiException.UnauthorizedException
        }
        if (errorCode == null) {
            // When data is null and there are no errors, the exception message is null.
            throw IOException(errors?.joinToString { it.message })
        }
        throw YeiException.fromCode(errorCode)
    }
}

/**
 * singleOrError fails unless the call emits exactly one response.
 */
fun <T : Operation.Data> ApolloCall<T>.toSingle() = Rx3Apollo.flowable(this).singleOrError()
    .map { response ->
        response.throwIfErrors()
        // This cannot be null here, because throwIfErrors throws whenever data is null.
        response.data!!
    }

fun <T : Operation.Data> ApolloCall<T>.toCompletable() = this.toSingle().ignoreElement()

fun <T> T.asApolloInput(): Optional<T> = Input.fromNullable(this)

fun <T, R> Single<T>.safeMap(mapper: (T) -> R): Single<R> {
    return this
        .map { entity -> mapper(entity) }
        .onErrorResumeNext { error ->
            Timber.e(error)
            // Because the lambda has no receiver, this is the Single being mapped, so the name is
            // that Single's runtime class and not the mapper's.
            val message = "Data mapping error occurred when mapping " +
                    this::class.java.simpleName
            return@onErrorResumeNext Single.error(
                YeiException.UnprocessableEntityException(message)
            )
        }
}
