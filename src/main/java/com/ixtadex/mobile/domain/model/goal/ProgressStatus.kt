/*
 * How a goal's progress is tracking; the declared order fixes each constant's ordinal.
 */
package com.ixtadex.mobile.domain.model.goal

enum class ProgressStatus {
    BEHIND,
    AT_RISK,
    ON_TRACK
}
