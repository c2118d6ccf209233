/*
 * Records a participant's role and status in one session.
 */
package com.ixtadex.mobile.domain.model.feedback

import java.io.Serializable

data class ParticipantData(
    val memberId: String?,
    val sessionId: String,
    val type: ParticipantType,
    val status: ParticipantStatus
) : Serializable
