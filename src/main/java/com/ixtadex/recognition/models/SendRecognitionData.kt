/*
 * Holds the full state of a send-recognition form as one immutable value: permission flags,
 * current inputs, validation errors and nullable callbacks for each control. Derived properties
 * turn that raw state into labels, display values, a bottom padding, a points input filter and the
 * primary button's enabled flag. Properties with initializers are computed once per instance,
 * while getters recompute on every read. Because copy() builds a new instance, both kinds always
 * follow the copied fields.
 */
package com.ixtadex.recognition.models

import com.ixtadex.common_ui.util.RangeInputFilter
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.common_ui.util.UiString.StringResource
import com.ixtadex.common_ui.util.asUiString
import com.ixtadex.mobile.domain.interfaces.Identifiable
import com.ixtadex.mobile.domain.model.company.ICoreValue
import com.ixtadex.mobile.domain.model.post.ISkill
import com.ixtadex.mobile.domain.model.post.MediaLink
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.recognition.R
import kotlin.math.max
import kotlin.math.min

/**
 * Equality and copy() cover only the constructor parameters, callbacks included, and lambdas
 * compare by reference.
 */
data class SendRecognitionData(
    override val id: String,
    val canChooseRecipients: Boolean = true,
    val canAddMessage: Boolean = true,
    val canGivePoints: Boolean = true,
    val canChangePrivacy: Boolean = true,
    val canAddSkills: Boolean = false,
    val canAttachGifs: Boolean = false,
    val recipientsSelected: Set<IUser> = emptySet(),
    val mentionedUsers: List<IUser> = emptyList(),
    val messageText: String? = null,
    val gifMedia: MediaLink.Giphy? = null,
    val zeroPointsAllowed: Boolean = false,
    val pointsSelected: Int = 0,
    val totalUserPoint: Int = 0,
    val selectedSkills: Set<ISkill> = emptySet(),
    val availableSkills: Set<ISkill> = emptySet(),
    val coreValueRequired: Boolean = true,
    val selectedCoreValue: ICoreValue? = null,
    val coreValueOptions: Set<ICoreValue> = emptySet(),
    val isPublicSelected: Boolean = true,
    val isFormSubmitted: Boolean = false,
    val recipientsError: UiString? = null,
    val messageError: UiString? = null,
    val pointsError: UiString? = null,
    val coreValueError: UiString? = null,
    val primaryButtonAction: (() -> Unit)? = null,
    val secondaryButtonAction: (() -> Unit)? = null,
    val recipientsAction: (() -> Unit)? = null,
    val messageInputAction: ((CharSequence) -> Unit)? = null,
    val removeImageAction: (() -> Unit)? = null,
    val gifButtonAction: (() -> Unit)? = null,
    val pointsInputAction: ((CharSequence) -> Unit)? = null,
    val valueAction: (() -> Unit)? = null,
    val skillsAction: (() -> Unit)? = null,
    val privacyChangeAction: ((Boolean) -> Unit)? = null,
) : Identifiable {

    companion object {
        const val DEFAULT_PADDING = 16
        const val EXTENDED_IMAGE_PADDING = 306
    }

    val pageTitle: UiString = StringResource(R.string.send_recognition)
    val recipientLabel: UiString = StringResource(R.string.recipient_s)
    val messageLabel: UiString = StringResource(R.string.recognition_message)
    // Stays null when messageText is null, so no empty string is substituted.
    val messageValue: UiString? = messageText?.let { UiString.DynamicString(it) }
    val messageHint: UiString = StringResource(R.string.send_recognition_hint)

    val recipientsValue: UiString
        get() {
            // Names follow the set's iteration order, one per line.
            val recipientsFirstTwo = recipientsSelected.take(2)
                .joinToString("\n") { iUser -> iUser.name }

            // Only used by the size > 3 branch, so the count shown is at least 2; with five
            // recipients it reads "and 3 others" under the first two names.
            val recipientsSelectedOthers = "\nand ${recipientsSelected.size - 2} others"

            return when {
                recipientsSelected.isEmpty() -> StringResource(R.string.select_recipient_s)
                // From one to three recipients, every name is listed, one per line.
                recipientsSelected.size <= 3 -> UiString.DynamicString(
                    recipientsSelected.joinToString("\n") { iUser -> iUser.name }
                )

                recipientsSelected.size > 3 -> UiString.DynamicString(recipientsFirstTwo + recipientsSelectedOthers)

                else -> StringResource(R.string.select_recipient_s)
            }
        }

    // Fixed at construction, so it tracks gifMedia only through a new instance.
    val hasImageAttached: Boolean = gifMedia != null
    val imageUrl: String?
        get() = gifMedia?.url
    // Falls back to the literal text when the media carries no branding.
    val imageFooter: UiString = (gifMedia?.giphyBranding ?: "Sent with GIPHY").asUiString()

    /**
     * An attached GIF (image) raises the bottom padding from DEFAULT_PADDING
     * to EXTENDED_IMAGE_PADDING
     */
    val bottomPadding: Int
        get() = if (hasImageAttached) {
            EXTENDED_IMAGE_PADDING
        } else {
            DEFAULT_PADDING
        }

    val pointsLabel: UiString = StringResource(R.string.points_per_person)
    // Integer division floors the per-user share: 100 total points across 3 recipients gives a
    // range of 0 to 33, and a negative total clamps the upper bound to 0.
    val pointsRangeFilter: Array<RangeInputFilter>
        get() {
            // Tally the selected users. Set the number of users to one if
            // there are no selected users yet
            val numberOfUsers = max(1, recipientsSelected.size)

            // The number of possible points to allocate per user
            val maxPoints = totalUserPoint / numberOfUsers

            // Never allow a negative upper bound
            val allowableMaxPoints = min(max(0, maxPoints), Int.MAX_VALUE)

            return arrayOf(RangeInputFilter(0, allowableMaxPoints))
        }

    val pointsHelper: UiString
        get() {
            // With no recipients nothing is allocated, whatever pointsSelected holds.
            val pointsAllocated = pointsSelected * recipientsSelected.size
            // Calculate the current number of points the user will have left
            // after allocating points to the selected users
            val pointsWillBeRemainingForUser =
                totalUserPoint - pointsAllocated
            // For example, 10 points to each of 3 recipients with 100 total passes "30" and "70".
            // The remainder is not clamped, so it can go negative.
            return StringResource(
                R.string.points_helper_message,
                *arrayOf(pointsAllocated.toString(), pointsWillBeRemainingForUser.toString())
            )
        }

    val skillsLabel: UiString = StringResource(R.string.skills_optional)
    // No core value can be chosen when the option set is empty.
    val canSelectValue: Boolean
        get() = coreValueOptions.isNotEmpty()
    // The label switches to the optional wording when coreValueRequired is false.
    val coreValueLabel: UiString
        get() = StringResource(
            if (coreValueRequired) R.string.core_value else R.string.core_value_optional
        )
    val coreValue: UiString
        get() = when (selectedCoreValue) {
            // Shows a choose prompt until a value is picked, then the value's name.
            null -> StringResource(R.string.choose_one)
            else -> UiString.DynamicString(selectedCoreValue.name)
        }
    val skillsValue: UiString
        get() {
            val skillsValue = UiString.DynamicString(
                selectedSkills.joinToString(", ") { iSkill -> iSkill.name }
            )

            // Selected skill names are joined with a comma and space; an empty set shows the
            // add-skills prompt instead.
            return when {
                selectedSkills.isEmpty() -> StringResource(R.string.add_skills)
                else -> skillsValue
            }
        }

    // Only these four error fields count, so skills and GIF state never block sending.
    val hasErrors: Boolean
        get() = recipientsError != null
                || messageError != null
                || pointsError != null
                || coreValueError != null

    // Stays disabled once the form is submitted, even if every error is cleared.
    val isPrimaryButtonEnabled: Boolean
        get() = !isFormSubmitted && !hasErrors

    val privacyLabel: UiString = StringResource(R.string.public_recognition)

    val primaryButtonText: UiString = StringResource(R.string.Send)

    val secondaryButtonText: UiString = StringResource(R.string.cancel)
}
