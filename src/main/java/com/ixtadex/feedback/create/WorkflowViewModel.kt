/*
 * Builds the three entries of the feedback workflow menu and turns each entry's click, and the
 * back press, into a string action passed to navigationCallback. Every title goes through
 * customTermFor, so the word for feedback in it can be replaced by the term the terminology
 * manager supplies. Click lambdas read navigationCallback only when clicked, so a callback set
 * after the list is built still receives them.
 */
package com.ixtadex.feedback.create

import androidx.annotation.StringRes
import com.ixtadex.common_ui.common.INavigationCallback
import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager

class WorkflowViewModel(
    private val terminologyManager: ITerminologyManager,
    /** The fragment that shows this model; the one made again after a configuration change sets itself. */
    var navigationCallback: INavigationCallback,
) : RxViewModel() {

    /**
     * Returns new items on every call; their first arguments are fixed strings, one distinct value
     * per entry.
     */
    fun workflowActions(): List<WorkflowItemData> {
        return listOf(
            WorkflowItemData(
                "0",
                title = customTermFor(
                    com.ixtadex.ui_feedback.R.string.request_feedback_about_myself
                ),
                primaryClickAction = {
                    navigationCallback.onNavigateActionCall(WORKFLOW_NAVIGATE_MYSELF_REQUEST)
                }
            ),
            WorkflowItemData(
                "1",
                title = customTermFor(
                    com.ixtadex.ui_feedback.R.string.request_feedback_about_others
                ),
                primaryClickAction = {
                    navigationCallback.onNavigateActionCall(WORKFLOW_NAVIGATE_OTHERS_REQUEST)
                }
            ),
            WorkflowItemData(
                "2",
                title = customTermFor(
                    com.ixtadex.ui_feedback.R.string.give_feedback
                ),
                primaryClickAction = {
                    navigationCallback.onNavigateActionCall(WORKFLOW_NAVIGATE_TO_GIVE)
                }
            )
        )
    }

    fun onBackPressed() {
        navigationCallback.onNavigateActionCall(WORKFLOW_NAVIGATE_BACK)
    }

    /**
     * Pairs the given string resource with the terminologyManager.feedback value read at this call
     * and with R.string.feedback; UiString.CustomTermResource does the resolving.
     */
    fun customTermFor(@StringRes resId: Int): UiString =
        UiString.CustomTermResource(
            resId,
            terminologyManager.feedback,
            com.ixtadex.ui_feedback.R.string.feedback
        )

    /**
     * These four values are the only actions this model passes to onNavigateActionCall.
     */
    companion object {
        const val WORKFLOW_NAVIGATE_BACK = "workflow_feedback_navigate_back"
        const val WORKFLOW_NAVIGATE_TO_GIVE = "workflow_feedback_navigate_to_give_page"
        const val WORKFLOW_NAVIGATE_MYSELF_REQUEST =
            "workflow_feedback_navigate_to_request_about_myself_page"
        const val WORKFLOW_NAVIGATE_OTHERS_REQUEST =
            "workflow_feedback_navigate_to_request_about_others_page"
    }
}
