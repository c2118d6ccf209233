/*
 * Builds the text telling who can see a feedback template's responses. It picks one of four string
 * resources from the visibility type and the anonymity flag, then resolves that resource through
 * the terminology-aware string helper.
 */
package com.ixtadex.feedback

import android.content.Context
import com.ixtadex.common_ui.util.getCustomTermString
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.mobile.domain.model.feedback.ITemplate
import com.ixtadex.mobile.domain.model.feedback.VisibilityType
import com.ixtadex.ui_feedback.R

fun ITemplate.visibilityDisplayText(context: Context?, customTerms: ITerminologyManager): String {

    // Any visibility type other than PARTICIPANTS_ONLY or MANAGERS reaches the else branch, where
    // error throws IllegalStateException.
    val visibilityStringRes = when {
        visibilityType == VisibilityType.PARTICIPANTS_ONLY && isAnonymous -> R.string.feedback_visibility_participants_only_anonymous
        visibilityType == VisibilityType.PARTICIPANTS_ONLY && !isAnonymous -> R.string.feedback_visibility_participants_only
        visibilityType == VisibilityType.MANAGERS && isAnonymous -> R.string.feedback_visibility_managers_anonymous
        visibilityType == VisibilityType.MANAGERS && !isAnonymous -> R.string.feedback_visibility_managers
        else -> return error("Unhandled visibility/anonymitty!")
    }

    // A null context yields an empty string instead of throwing.
    return context?.getCustomTermString(visibilityStringRes, customTerms.feedback, R.string.feedback) ?: ""
}
