/*
 * Three filter choices for feedback: sent, received, or both.
 */
package com.ixtadex.mobile.domain.model.feedback

enum class FilterType {
    BOTH,
    SENT,
    RECEIVED
}
