/*
 * Defines a closed set of app errors, each carrying a numeric code, plus a companion lookup that
 * maps codes back to shared instances.
 */
package com.ixtadex.mobile.domain.exception

sealed class YeiException private constructor(val code: Int, standardMessage: String) : RuntimeException(standardMessage) {
    /**
     * This is the only case built anew on each use, so it can carry a custom message; its code is
     * 42.
     */
    class UnprocessableEntityException(message: String = "Deserialization Error") : YeiException(
        ERROR_CODE_DESERIALIZATION,
        message
    )
    /**
     * Each object is a single shared instance, so its stack trace is captured once, when it is
     * first created.
     */
    object NotFoundException : YeiException(ERROR_CODE_NOT_FOUND, "Not Found")
    object ServerErrorException : YeiException(ERROR_CODE_SERVER, "Server Error")
    object UnauthorizedException : YeiException(ERROR_CODE_UNAUTHORIZED, "Unauthorized")
    object ValidationException : YeiException(ERROR_CODE_VALIDATION, "Validation Error")

    companion object {
        const val ERROR_CODE_UNAUTHORIZED = 33
        const val ERROR_CODE_VALIDATION = 43
        const val ERROR_CODE_DESERIALIZATION = 42
        const val ERROR_CODE_NOT_FOUND = 23
        const val ERROR_CODE_SERVER = 53

        /**
         * Maps 53, 23, 33 and 43 to their singletons. 42, the deserialization code, is not mapped
         * and throws IllegalArgumentException like any unknown code.
         */
        fun fromCode(code: Int): YeiException {
            return when (code) {
                ERROR_CODE_SERVER -> ServerErrorException
                ERROR_CODE_NOT_FOUND -> NotFoundException
                ERROR_CODE_UNAUTHORIZED -> UnauthorizedException
                ERROR_CODE_VALIDATION -> ValidationException
                else -> throw IllegalArgumentException("Unknown error code: $code")
            }
        }
    }
}
