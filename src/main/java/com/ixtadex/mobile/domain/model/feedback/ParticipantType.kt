/*
 * Lists the roles a participant can hold in a session.
 */
package com.ixtadex.mobile.domain.model.feedback

import java.io.Serializable

enum class ParticipantType : Serializable {
    REVIEWER,
    SUBJECT,
    REQUESTER
}
