/*
 * Turns one IRecognition into display values for a feed card. It combines the recognition's own
 * fields with the viewer, user manager, feature manager and context from FeedItemViewModel.
 * Recipients and their names are resolved lazily through the user manager. The points, skills and
 * core-value fields are worked out at construction.
 */
package com.ixtadex.feed

import com.ixtadex.mobile.domain.model.post.IPinnedRecognitionDetails
import com.ixtadex.mobile.domain.model.post.IRecognition
import com.ixtadex.mobile.domain.model.post.MediaLink
import com.ixtadex.mobile.domain.model.post.viewerIsInvolvedInPoints
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.util.formatted

class RecognitionItemViewModel(
    val recognition: IRecognition
) : FeedItemViewModel(recognition) {
    val recognitionTokenName: String? = recognition.tokenTypeNameCompat

    override val senderAction: String = context.getString(R.string.recognized)

    val recipients: List<IUser> by lazy {
        recognition.recipients
            .flatMap { userManager.getUserById(it)?.let { user -> listOf(user) } ?: emptyList() }
    }

    val recipientUsersNames: List<String> by lazy {
        recipients.map {
            it.name
        }
    }

    val coreValue: String? = recognition.coreValue?.name
    val shouldShowCoreValue: Boolean = coreValue?.isNotBlank() == true

    /**
     * Null points show as "+0".
     */
    override val points: String = "+${recognition.points?.formatted() ?: 0}"
    /**
     * Null, zero or negative points all count as zero, which keeps shouldShowPoints false.
     */
    private val hasZeroPoints: Boolean = recognition.points?.let { it <= 0 } ?: true
    override val shouldShowPoints =
        recognition.viewerIsInvolvedInPoints(viewer.id) && featureManager.hasPointsEnabled
            && !hasZeroPoints

    /**
     * Each skill name gets a leading '#', so "teamwork" becomes "#teamwork".
     */
    val skills: List<String> = recognition.skills.map { "#${it.name}" }
    val shouldShowSkills: Boolean get() = skills.isNotEmpty()

    val mediaLinks: List<MediaLink> = recognition.mediaLinks

    val pinnedItemDetails: IPinnedRecognitionDetails? get() = recognition.pinnedRecognitionDetails

    /**
     * When the privacy notice is shown, only a viewer involved in the points gets action buttons.
     * Otherwise they are always shown.
     */
    override val shouldShowActionButtons: Boolean get() = when(shouldShowPrivacy) {
        true -> recognition.viewerIsInvolvedInPoints(viewer.id)
        false -> true
    }

    val isSpecialRecognition get() = recognition.isSpecialRecognition
}
