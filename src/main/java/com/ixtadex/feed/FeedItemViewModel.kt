/*
 * Builds the display values for one feed card from an IFeedItem, the signed-in profile and the
 * sender looked up through the injected managers. The constructor needs an active profile in
 * AuthManager and throws otherwise. Most values are computed once during construction, so a
 * changed feed item needs a new instance. The high-five state is computed again on each read, and
 * subclasses supply the points and action fields.
 */
package com.ixtadex.feed

import android.app.Application
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.domain.interfaces.IRecognitionFeatureManager
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.post.IComment
import com.ixtadex.mobile.domain.model.post.IFeedItem
import com.ixtadex.mobile.domain.model.post.IRecognition
import com.ixtadex.mobile.domain.model.post.isPrivate
import com.ixtadex.mobile.domain.model.post.viewerHasEnoughPointsToHighFive
import com.ixtadex.mobile.domain.model.post.viewerHasHighFived
import com.ixtadex.mobile.domain.model.user.IMyProfile
import com.ixtadex.mobile.domain.model.user.IUser
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class FeedItemViewModel(val feedItem: IFeedItem) : KoinComponent {

    val featureManager: IRecognitionFeatureManager by inject()

    protected val authManager: AuthManager by inject()
    protected val userManager: IUserManager by inject()
    protected val context: Application by inject()

    /**
     * Every later value compares against viewer, so creating a card with no signed-in profile
     * fails here with an IllegalStateException.
     */
    protected val viewer: IMyProfile = authManager.myProfile ?: throw IllegalStateException("Active User must be set!")

    val sender = feedItem.senderId?.let { senderId -> userManager.getUserById(senderId) }
    /**
     * When the viewer sent the item, the label reads the localized "you" string. Otherwise it is
     * the sender's name, or empty when no sender was found.
     */
    val senderName = if (sender?.id == viewer.id) context.getString(R.string.you) else sender?.name ?: ""
    val shouldShowPrivacy: Boolean = feedItem.isPrivate
    val comments = feedItem.comments
    val shouldShowComments = comments.isNotEmpty()
    /**
     * Three comments pass size 3 both as the plural selector and as the format argument. With no
     * comments, the value is null.
     */
    val commentsCount: String? = when {
        shouldShowComments -> {
            val size = comments.size
            context.resources.getQuantityString(R.plurals.comment_count, size, size)
        }
        else -> null
    }
    val highFives: List<String>? = feedItem.highFives
    /**
     * This reads highFives and viewer through didCurrentUserSendHighFive, so both must be declared
     * above this line to be initialized first. It is true only when someone has high-fived and the
     * viewer is not among them.
     */
    val shouldShowHighFives = feedItem.highFives.let { !it.isNullOrEmpty() } && !didCurrentUserSendHighFive()


    /**
     * This is false for items that are not IRecognition and when isPinned is null.
     */
    val isPinned: Boolean
        get() = if (feedItem is IRecognition) feedItem.isPinned ?: false else false

    val isSenderSuperAdmin: Boolean
        get() = sender?.roles?.contains("superadmin") ?: false

    fun didCurrentUserSendHighFive(): Boolean {
        return highFives?.find { it == viewer.id } != null
    }

    sealed class HighFiveState {
        class PointsSent(val pointsSent: Int) : HighFiveState()
        object Disabled : HighFiveState()
        object Enabled : HighFiveState()
        object NotEnoughPoints : HighFiveState()
    }

    /**
     * The branch order decides the result. Having already high-fived wins over everything. With
     * points switched off, the state is Enabled without checking viewerCanHighFive. A viewer who
     * may high-five but lacks points gets NotEnoughPoints before the plain Enabled check.
     */
    open val highFiveState: HighFiveState
        get() = when {
            feedItem.viewerHasHighFived(viewer.id) -> HighFiveState.PointsSent(feedItem.requiredHighFivePoints(viewer.id))
            !featureManager.hasPointsEnabled -> HighFiveState.Enabled
            feedItem.viewerCanHighFive(viewer.id) && !feedItem.viewerHasEnoughPointsToHighFive(viewer) -> HighFiveState.NotEnoughPoints
            feedItem.viewerCanHighFive(viewer.id) -> HighFiveState.Enabled
            else -> HighFiveState.Disabled
        }

    abstract val shouldShowPoints: Boolean
    abstract val points: String
    abstract val shouldShowActionButtons: Boolean
    abstract val senderAction: String?
}
