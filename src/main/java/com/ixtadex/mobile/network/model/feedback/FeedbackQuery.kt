/*
 * Builds the Apollo feedback search input from a status, a filter type and an owner id.
 * asQueryInput is the entry point: it combines the mapped status, the owner id and a role list
 * from usersList, and fixes archived to false. Which user roles are sent depends on both
 * statusType and filterType.
 */
package com.ixtadex.mobile.network.model.feedback

import com.ixtadex.mobile.domain.model.feedback.FilterType
import com.ixtadex.mobile.domain.model.feedback.StatusType
import com.ixtadex.mobile.network.util.asApolloInput
import com.ixtadex.networkapi.type.FeedbackFilterStatus
import com.ixtadex.networkapi.type.FeedbackOrderField
import com.ixtadex.networkapi.type.FeedbackSearchOptionsInput
import com.ixtadex.networkapi.type.FeedbackSearchOptionsUserRole
import com.ixtadex.networkapi.type.FeedbackSort
import com.ixtadex.networkapi.type.FeedbackUserFilter
import com.ixtadex.networkapi.type.SortDirection

data class FeedbackQuery(
    val statusType: StatusType,
    val filterType: FilterType,
    val ownerId: String
) {
    //Completed feedback maps to COMPLETE, everything else to IN_PROGRESS
    val status get() = if (statusType == StatusType.COMPLETED)
        FeedbackFilterStatus.COMPLETE else FeedbackFilterStatus.IN_PROGRESS

    /**
     * This holds a single sort key, newest first by creation time; asQueryInput does not put it
     * into the search input.
     */
    val sortOrder = listOf(FeedbackSort(FeedbackOrderField.CREATED_AT, direction = SortDirection.DESC.asApolloInput()))

    /**
     * Each call builds a new input: status becomes a one-element list, ownerId is the only user
     * id, and users comes from usersList.
     */
    fun asQueryInput(): FeedbackSearchOptionsInput {
        // Archived feedback is never requested.
        val falseInput = false.asApolloInput()
        return FeedbackSearchOptionsInput(
            archived = falseInput,
            userIds = listOf(ownerId).asApolloInput(),
            users = usersList().asApolloInput(),
            status = listOf(status).asApolloInput()
        )
    }


    /**
     * Returns a new mutable list on every call, so removals never carry over between calls.
     */
    private fun usersList() : MutableList<FeedbackUserFilter> {
        // The removals below build a new filter with the same owner and role, and rely on equality
        // to match the entry already in the list.
        fun filter(role: FeedbackSearchOptionsUserRole) = FeedbackUserFilter(ownerId, role)

        //Default list - OPEN status
        fun cleanList() =  mutableListOf(
            filter(FeedbackSearchOptionsUserRole.SUBJECT),
            filter(FeedbackSearchOptionsUserRole.INITIATOR),
            filter(FeedbackSearchOptionsUserRole.RESPONDENT))

        // OPEN ignores filterType and keeps all three roles.
        if (statusType == StatusType.OPEN) {
            return cleanList()
        }
        return cleanList().also {
            // For example, a non-OPEN SENT query keeps INITIATOR and RESPONDENT, RECEIVED keeps
            // only SUBJECT, and any other filter type keeps all three.
            when (filterType) {
                FilterType.SENT -> it.remove(filter(FeedbackSearchOptionsUserRole.SUBJECT))
                FilterType.RECEIVED -> {
                    it.remove(filter(FeedbackSearchOptionsUserRole.INITIATOR))
                    it.remove(filter(FeedbackSearchOptionsUserRole.RESPONDENT))
                }
                else -> {}
            }
        }
    }
}
