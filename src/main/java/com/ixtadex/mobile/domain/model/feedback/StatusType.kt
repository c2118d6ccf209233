/*
 * Two status values, open or completed, tested by the StatusTypeKt helpers.
 */
package com.ixtadex.mobile.domain.model.feedback

enum class StatusType {
    OPEN,
    COMPLETED
}
