/*
 * Enumerates the four categories an action item can belong to.
 */
package com.ixtadex.mobile.domain.model.actions

enum class ActionType {

    SURVEY,
    CHECK_IN,
    FEEDBACK,
    AWARDS
}
