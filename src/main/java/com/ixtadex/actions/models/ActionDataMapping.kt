/*
 * Maps domain action items into ActionItemData display models for four kinds of action: awards,
 * surveys, check-ins and feedback. Each builder sets a fixed icon tinted with the branding primary
 * color. It picks a title by testing bodyText.textFormType through the ActionBodyText predicates
 * at the end of the file, and attaches the caller's optional click callbacks. Feedback titles are
 * built by helper extensions that pass the terminology manager's feedback term, the
 * R.string.feedback resource, the body text and one or two user names into a CustomTermResource
 * wrapped for rich-text formatting.
 */
package com.ixtadex.actions.models

import android.content.Context
import com.ixtadex.actions.R
import com.ixtadex.common_ui.util.formatTodayDiffHoursOrMinutes
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.mobile.domain.interfaces.BrandingData
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.mobile.domain.interfaces.RichTextFormatter
import com.ixtadex.mobile.domain.model.actions.ActionBodyText
import com.ixtadex.mobile.domain.model.actions.IActionItem
import com.ixtadex.mobile.domain.model.actions.TextFormType
import com.ixtadex.mobile.domain.model.user.IUser

/**
 * Awards cards always show the same start and dismiss buttons, and the nomination title has the
 * body text filled in. Either callback may be null, so the card can be built without click
 * handling.
 */
fun IActionItem.toAwardsActionData(
    brandingData: BrandingData,
    primaryClick: (() -> Unit)? = null,
    secondaryClick: (() -> Unit)? = null,
) = ActionItemData(
    icon = R.drawable.icn_nom_awards,
    iconTint = brandingData.primaryColor,
    title = UiString.StringResource(
        R.string.nominate_someone_for_name,
        bodyText.notNullableText
    ),
    primaryActionText = UiString.StringResource(R.string.start),
    primaryClickAction = primaryClick,
    secondaryActionText = UiString.StringResource(R.string.dismiss),
    secondaryClickAction = secondaryClick
)

/**
 * Survey cards get a "closes in" tag only when dueDate is set and its formatted future difference
 * is non-null. Otherwise underneathTag stays null.
 */
fun IActionItem.toSurveyActionData(
    context: Context,
    brandingData: BrandingData,
    primaryClick: (() -> Unit)? = null,
    secondaryClick: (() -> Unit)? = null,
) = ActionItemData(
    icon = R.drawable.icn_surveys,
    iconTint = brandingData.primaryColor,
    underneathTag = dueDate?.formatTodayDiffHoursOrMinutes(context, futureDiff = true)
        ?.lowercase()?.let {
            // The formatted difference is lowercased before it is placed into the closes_in
            // resource.
            UiString.StringResource(R.string.closes_in, it)
        },
    title = when {
        // ENPS and pulse surveys use fixed resource names. Any other form type falls back to the
        // raw body text as a dynamic string.
        bodyText.isCompleteENPS -> UiString.StringResource(
            R.string.employee_nps_survey
        )

        bodyText.isCompletePulseSurvey -> UiString.StringResource(
            R.string.pulse_survey
        )

        else -> UiString.DynamicString(
            bodyText.notNullableText
        )
    }.let {
        // Whichever title was chosen becomes the argument of the respond_to_survey resource.
        UiString.CombinedStringResource(
            R.string.respond_to_survey,
            it
        )
    },
    primaryActionText = UiString.StringResource(R.string.start),
    primaryClickAction = primaryClick,
    secondaryActionText = UiString.StringResource(R.string.dismiss),
    secondaryClickAction = secondaryClick
)

/**
 * Check-in cards have only a primary "finalize" action, with no secondary button or under-icon
 * tag.
 */
fun IActionItem.toCheckInActionData(
    brandingData: BrandingData,
    clickAction: (() -> Unit)? = null,
) = ActionItemData(
    icon = R.drawable.icn_check_in,
    iconTint = brandingData.primaryColor,
    title = when {
        // A legacy title shares the complete-check-in message, so both form types render the same
        // template with the body text.
        bodyText.isCompleteCheckIn || bodyText.isLegacy -> UiString.StringResource(
            R.string.completion_check_in_message, bodyText.notNullableText
        )

        bodyText.isCompleteWithReports -> UiString.StringResource(
            R.string.completion_with_reports_check_in_message, bodyText.notNullableText
        )

        else -> UiString.DynamicString(bodyText.notNullableText)
    },
    primaryActionText = UiString.StringResource(R.string.finalize),
    primaryClickAction = clickAction
)

/**
 * Each branch tests textFormType for equality with a different enum value, so at most one branch
 * matches. Unmatched types, including the check-in and survey ones, show the plain body text.
 */
fun IActionItem.toFeedbackActionData(
    brandingData: BrandingData,
    customTerms: ITerminologyManager,
    richTextFormatter: RichTextFormatter,
    clickAction: (() -> Unit)? = null,
) = ActionItemData(
    icon = R.drawable.icn_feedback,
    iconTint = brandingData.primaryColor,
    title =
        when {
            // Each helper receives the same terminology manager and formatter and returns a
            // RichTextResource.
            bodyText.isSentFeedbackType -> feedbackSentAboutSelfTitle(
                customTerms,
                richTextFormatter
            )

            bodyText.isFeedbackRequestAboutOtherType -> feedbackRequestAboutOtherTitle(
                customTerms,
                richTextFormatter
            )

            bodyText.isSentAboutOthersFeedbackType -> feedbackSentAboutOtherTitle(
                customTerms,
                richTextFormatter
            )

            bodyText.isManyRespondentsSentFeedbackType -> manyRespondentsSentAboutSelfTitle(
                customTerms,
                richTextFormatter
            )

            bodyText.isFeedbackRequestType -> feedbackRequestAboutSelfTitle(
                customTerms,
                richTextFormatter
            )

            else -> UiString.DynamicString(bodyText.notNullableText)
        },
    primaryActionText = UiString.StringResource(R.string.view),
    primaryClickAction = clickAction
)

/**
 * Uses the first listed user as the sender. An empty usersList falls back to the anonymous user's
 * name.
 */
fun IActionItem.feedbackSentAboutSelfTitle(
    customTerms: ITerminologyManager,
    richTextFormatter: RichTextFormatter,
): UiString =
    UiString.RichTextResource(
        UiString.CustomTermResource(
            R.string.feedback_title_sent_about_self,
            customTerms.feedback,
            R.string.feedback,
            bodyText.notNullableText,
            bodyText.usersList.firstOrNull() ?: IUser.ANONYMOUS_USER.name
        ), richTextFormatter
    )

/**
 * Same arguments as the single-respondent title; only the string resource differs.
 */
fun IActionItem.manyRespondentsSentAboutSelfTitle(
    customTerms: ITerminologyManager,
    richTextFormatter: RichTextFormatter,
): UiString =
    UiString.RichTextResource(
        UiString.CustomTermResource(
            R.string.feedback_title_many_respondents_sent_about_self,
            customTerms.feedback,
            R.string.feedback,
            bodyText.notNullableText,
            bodyText.usersList.firstOrNull() ?: IUser.ANONYMOUS_USER.name
        ), richTextFormatter
    )

/**
 * Names two users: the first entry and a distinct last entry.
 */
fun IActionItem.feedbackSentAboutOtherTitle(
    customTerms: ITerminologyManager,
    richTextFormatter: RichTextFormatter,
): UiString {
    val usersList = bodyText.usersList
    val firstUser = usersList.firstOrNull() ?: IUser.ANONYMOUS_USER.name
    // The last user is replaced by the anonymous name when the list is empty, when the last entry
    // is blank, or when it equals the first. For example, [u1, u2] gives u1 and u2, [u1] gives u1
    // and anonymous, and [] gives anonymous twice. The first entry is not checked for blankness.
    val lastUser =
        usersList.lastOrNull()?.let { if (it.isBlank() || it == firstUser) null else it }
            ?: IUser.ANONYMOUS_USER.name

    return UiString.RichTextResource(
        UiString.CustomTermResource(
            R.string.feedback_title_sent_about_other,
            customTerms.feedback,
            R.string.feedback,
            bodyText.notNullableText,
            firstUser,
            lastUser
        ), richTextFormatter
    )
}

/**
 * Single-user request title, with the same empty-list fallback as the sent-about-self title.
 */
fun IActionItem.feedbackRequestAboutSelfTitle(
    customTerms: ITerminologyManager,
    richTextFormatter: RichTextFormatter,
): UiString =
    UiString.RichTextResource(
        UiString.CustomTermResource(
            R.string.feedback_title_requested_about_you,
            customTerms.feedback,
            R.string.feedback,
            bodyText.notNullableText,
            bodyText.usersList.firstOrNull() ?: IUser.ANONYMOUS_USER.name
        ), richTextFormatter
    )

/**
 * Request about another person, using the same first-user and last-user rules as
 * feedbackSentAboutOtherTitle.
 */
fun IActionItem.feedbackRequestAboutOtherTitle(
    customTerms: ITerminologyManager,
    richTextFormatter: RichTextFormatter,
): UiString {
    val usersList = bodyText.usersList
    val firstUser = usersList.firstOrNull() ?: IUser.ANONYMOUS_USER.name
    // For example, [u1, u1] yields u1 and the anonymous name, because a last entry equal to the
    // first is discarded.
    val lastUser =
        usersList.lastOrNull()?.let { if (it.isBlank() || it == firstUser) null else it }
            ?: IUser.ANONYMOUS_USER.name

    return UiString.RichTextResource(
        UiString.CustomTermResource(
            R.string.feedback_title_requested_custom_about_other,
            customTerms.feedback,
            R.string.feedback,
            bodyText.notNullableText,
            firstUser,
            lastUser
        ), richTextFormatter
    )
}

/**
 * Turns a null body text into an empty string, so every title builder can pass it as a format
 * argument without null checks.
 */
val ActionBodyText.notNullableText: String
    get() = text ?: ""

/**
 * Each predicate compares textFormType with exactly one enum value. A null or unlisted form type
 * makes all of them false and sends the builders to their fallback branches.
 */
val ActionBodyText.isSentFeedbackType: Boolean
    get() = textFormType == TextFormType.ONE_RESPONDENT_SENT_FEEDBACK_ABOUT_SELF

val ActionBodyText.isSentAboutOthersFeedbackType: Boolean
    get() = textFormType == TextFormType.ONE_RESPONDENT_SENT_FEEDBACK_ABOUT_SOMEONE

val ActionBodyText.isManyRespondentsSentFeedbackType: Boolean
    get() = textFormType == TextFormType.MANY_RESPONDENTS_SENT_FEEDBACK_ABOUT_SELF

val ActionBodyText.isFeedbackRequestType: Boolean
    get() = textFormType == TextFormType.FEEDBACK_REQUEST_FROM_YOU

val ActionBodyText.isFeedbackRequestAboutOtherType: Boolean
    get() = textFormType == TextFormType.FEEDBACK_REQUEST_ABOUT_SOMEONE

val ActionBodyText.isCompleteCheckIn: Boolean
    get() = textFormType == TextFormType.COMPLETE_CHECK_IN

val ActionBodyText.isCompleteWithReports: Boolean
    get() = textFormType == TextFormType.COMPLETE_CHECK_IN_WITH_REPORTS

val ActionBodyText.isCompleteENPS: Boolean
    get() = textFormType == TextFormType.COMPLETE_ENPS_SURVEY

val ActionBodyText.isCompletePulseSurvey: Boolean
    get() = textFormType == TextFormType.COMPLETE_PULSE_SURVEY

/**
 * Only toCheckInActionData reads this flag, treating legacy titles like completed check-ins.
 */
val ActionBodyText.isLegacy: Boolean
    get() = textFormType == TextFormType.LEGACY_TITLE
