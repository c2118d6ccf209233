/*
 * Lists the two visibility levels: managers, or participants only.
 */
package com.ixtadex.mobile.domain.model.feedback

enum class VisibilityType {
    MANAGERS,
    PARTICIPANTS_ONLY
}
