/*
 * Generic exception carrying a message and an optional cause.
 */
package com.ixtadex.common_ui.util

class SomethingWentWrongException(
    message: String,
    cause: Throwable?
) : Exception(
    message,
    cause
)
