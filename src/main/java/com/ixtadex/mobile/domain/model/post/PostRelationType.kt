/*
 * Gives each relation its string value, and ALL carries null instead of a string.
 */
package com.ixtadex.mobile.domain.model.post

enum class PostRelationType(val value: String?) {
    ALL(null),
    SENT("sent"),
    RECEIVED("received"),
    WITH_YOU("with_you"),
}
