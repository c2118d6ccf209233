/*
 * Turns the feedback detail stream from the shared ViewFeedbackViewModel into ready-to-render
 * screen state, and sends button presses out through a navigation callback keyed by string. Each
 * emitted IFeedbackDetail is mapped into a ViewFeedbackData. That object holds the UI strings, one
 * responder row per provider and a click action. The host behind navigationCallback decides what
 * NAVIGATE_UP_ACTION and ACTIVITY_FINISH_ACTION actually do.
 */
package com.ixtadex.feedback.view

import android.app.Application

import androidx.annotation.StringRes

import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.feedback.visibilityDisplayText
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.feedback.IFeedbackDetail
import com.ixtadex.mobile.domain.model.feedback.hasResponded
import com.ixtadex.ui_feedback.R

import io.reactivex.rxjava3.core.Observable

class FeedbackDetailViewModel(
    private val application: Application,
    private val userManager: IUserManager,
    private val terminologyManager: ITerminologyManager,
    private val sharedViewModel: ViewFeedbackViewModel,
    private val navigationCallback: (String) -> Unit,
) : RxViewModel() {

    /**
     * These two keys are the only values this class ever passes to navigationCallback, so the
     * receiver must match these exact strings.
     */
    companion object {
        const val NAVIGATE_UP_ACTION = "view_feedback_navigate_up"
        const val ACTIVITY_FINISH_ACTION = "view_feedback_dismiss_screen"
    }

    /**
     * Every emission from the shared view model is re-mapped, so a new feedback detail produces a
     * whole new screen state rather than patching the previous one.
     */
    fun observeData(): Observable<ViewFeedbackData> {
        return sharedViewModel.observeData()
            .map { initialData -> initialData.mapToInitialState() }
    }

    /**
     * Back always finishes the screen, even when responses exist, unlike the primary action, which
     * depends on isResponder.
     */
    fun onUserBackPressAction() {
        navigationCallback.invoke(ACTIVITY_FINISH_ACTION)
    }

    private fun IFeedbackDetail.mapToInitialState(): ViewFeedbackData {
        // Once any provider has responded, the action leads on to the responses instead of closing the screen
        val isResponder = providers.any { it.hasResponded }
        return ViewFeedbackData(
            id = id,
            data = this,
            title = template.title?.let { UiString.DynamicString(it) },
            description = template.description?.let { UiString.DynamicString(it) },
            cardTitle = UiString.RichTextResource(
                customTermFor(R.string.feedback_title_you_requested_from)
            ),
            respondersData = providers.map { it.toResponderData(userManager) },
            privacyTag = UiString.DynamicString(
                template.visibilityDisplayText(
                    application,
                    terminologyManager,
                )
            ),
            primaryActionText = if (isResponder) {
                // Example: with one provider who responded and one who declined, isResponder is
                // true, so the label is continue_to_responses and a click sends
                // NAVIGATE_UP_ACTION.
                UiString.StringResource(R.string.continue_to_responses)
            } else {
                customTermFor(R.string.back_to_custom_term)
            },
            primaryClickAction = {
                if (isResponder) {
                    navigationCallback.invoke(NAVIGATE_UP_ACTION)
                } else {
                    navigationCallback.invoke(ACTIVITY_FINISH_ACTION)
                }
            },
        )
    }

    /**
     * Wraps resId in a custom-term string, passing the terminology manager's feedback term
     * together with R.string.feedback for the placeholder.
     */
    fun customTermFor(@StringRes resId: Int): UiString.CustomTermResource = UiString.CustomTermResource(
        resId,
        terminologyManager.feedback,
        R.string.feedback,
    )
}
