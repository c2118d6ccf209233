package com.ixtadex.mobile.network.model.goals

import com.ixtadex.mobile.domain.model.goal.GoalType
import com.ixtadex.mobile.network.model.mapping.toModel
import com.ixtadex.mobile.network.util.asApolloInput
import com.ixtadex.networkapi.type.GoalOrderField
import com.ixtadex.networkapi.type.GoalOrderOptionsInput
import com.ixtadex.networkapi.type.GoalSearchOptionsInput
import com.ixtadex.networkapi.type.GoalStatus
import com.ixtadex.networkapi.type.SortDirection

/**
 * Represents goal query attributes for searching e.g. by status or goal owner id
 */
data class GoalsQuery(
    val archived: Boolean,
    val departments: List<String>,
    val type: GoalType,
    val status: List<GoalStatus>,
    val ownerId: String? = null,
    val fetchClosed: Boolean = false,
) {
    /**
     * Only DEPARTMENT and COMPANY skip the custom order; every other type gets priority and due
     * date ordering.
     */
    private val isDepartmentPage = type == GoalType.DEPARTMENT
    private val isCompanyPage = type == GoalType.COMPANY

    fun asQueryInput(): GoalSearchOptionsInput {
        // Types always holds exactly one entry, the query's own type, mapped to the network model.
        var searchOptionsInput = GoalSearchOptionsInput(
            archived = archived.asApolloInput(),
            goalStatus = status.asApolloInput(),
            type = listOf(type.toModel()).asApolloInput(),
            departmentIds = departments.asApolloInput()
        )

        // The owner filter is added only when ownerId is set; a null ownerId leaves ownersIds at
        // its default, so results are not narrowed by owner.
        if (ownerId != null)
            searchOptionsInput = searchOptionsInput.copy(
                ownerIds = listOf(ownerId).asApolloInput()
            )

        return searchOptionsInput
    }

    // closed goals and department or company pages are requested without a custom order
    fun sortOrderInput() = (if (fetchClosed) {
        // fetchClosed is checked first, so it overrides the page type.
        emptyList()
    } else if (isDepartmentPage || isCompanyPage) {
        emptyList()
    } else {
        listOf(
            // use priority first, followed by due date
            GoalOrderOptionsInput(field = GoalOrderField.PRIORITY, direction = SortDirection.DESC.asApolloInput()),
            GoalOrderOptionsInput(field = GoalOrderField.DUE_DATE, direction = SortDirection.ASC.asApolloInput())
        )
    }).asApolloInput()
}
