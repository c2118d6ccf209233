/*
 * Lists the post activity categories: ALL alongside three specific kinds.
 */
package com.ixtadex.mobile.domain.model.post

enum class PostActivityType {
    ALL,
    RECOGNITION,
    SPECIAL_RECOGNITION,
    REDEMPTIONS,
}
