/*
 * Holds one feedback item as a data class implementing IFeedback, with its providers and type
 * derived once from the constructor values.
 */
package com.ixtadex.mobile.domain.model.feedback

import java.util.Date

data class Feedback(
        override val id: String,
        override val statusType: StatusType,
        override val topicText: String,
        override val createdAt: Date,
        override val dueDate: Date?,
        override val hasUnreadInfo: Boolean,
        override val canRemindProviders: Boolean,
        override val requesterHgId: String,
        override val subjectHgId: String,
        override val participation: List<ParticipantData>,
        override val templateId: String,
        override val isLegacyFeedback: Boolean,
        override val canRespond: Boolean) : IFeedback {

    /**
     * Computed once at construction from participation; as a body property it is left out of
     * equals, hashCode and the copy arguments.
     */
    override val providers = participation.filter { it.isProvider }
    override val type = this.inferType()

    override fun copyAndMarkRead(): IFeedback = this.copy(
            hasUnreadInfo = false
    )

}
