/*
 * Lists the states a participant can be in within a session.
 */
package com.ixtadex.mobile.domain.model.feedback

import java.io.Serializable

enum class ParticipantStatus : Serializable {
    EXPIRED,
    SUBMITTED,
    WAITING,
    IN_PROGRESS,
    DECLINED
}
