package com.ixtadex.feedback

import android.content.Context
import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.interfaces.Identifiable
import com.ixtadex.mobile.domain.model.feedback.IFeedback
import com.ixtadex.mobile.domain.model.feedback.TemplateType
import com.ixtadex.mobile.domain.model.feedback.getProviderMemberIds
import com.ixtadex.mobile.domain.model.feedback.isComplete
import com.ixtadex.mobile.domain.model.user.IUser

data class FeedbackItemViewData(
        val item: IFeedback,
        val requester: IUser,
        val titleText: Spanned,
        val dateText: String,
        val actionButtonText: String?,
        val buttonColor: Int?,
        val statusViewData: FeedbackStatusViewData?,
        val facePileIds: List<String>?,
        val hasUnreadIcon: Boolean
) : Identifiable {
    /**
     * Identity follows the feedback item, so two view data built from one feedback share an id.
     */
    override val id get() = item.id

    companion object {
        fun create(
                item: IFeedback,
                context: Context,
                userManager: IUserManager,
                viewerMemberId: String,
                customTerms: ITerminologyManager
        ): FeedbackItemViewData {
            val requester =
                    userManager.getUserById(item.requesterHgId) ?: error("Requester not found!")
            val htmlTitle = getFeedbackTitle(item, context, viewerMemberId, userManager, customTerms)
            val title = HtmlCompat.fromHtml(htmlTitle, HtmlCompat.FROM_HTML_MODE_LEGACY)
            val dateText = getDateText(item, context, item.type)
            val actionButtonText = getActionButtonText(item, context, viewerMemberId)
            val buttonColor = getButtonColor(item, context, viewerMemberId)
            val statusViewData = getStatusViewData(item, context, viewerMemberId, userManager)
            // Shows as unread when the item says so, or when the viewer is the subject but not the
            // requester and the feedback is not complete.
            val hasUnreadIcon = item.hasUnreadInfo ||
                    (viewerIsSubject(item, viewerMemberId) && !viewerIsRequester(item, viewerMemberId) && !item.isComplete)
            // The requester of a request sees its providers. A provider of given feedback sees the
            // subject. Every other viewer gets null. There is no else branch, so a new
            // TemplateType will not compile until it is handled here.
            val facePileIds = when (item.type) {
                TemplateType.REQUEST_ABOUT_OTHERS, TemplateType.REQUEST -> if (viewerIsRequester(item, viewerMemberId)) getProviderMemberIds(item) else null
                TemplateType.GIVE_FEEDBACK -> if (viewerIsProvider(item, viewerMemberId)) listOf(item.subjectHgId) else null
            }

            return FeedbackItemViewData(
                    item = item,
                    requester = requester,
                    titleText = title,
                    dateText = dateText,
                    actionButtonText = actionButtonText,
                    buttonColor = buttonColor,
                    statusViewData = statusViewData,
                    facePileIds = facePileIds,
                    hasUnreadIcon = hasUnreadIcon
            )
        }
    }
}
