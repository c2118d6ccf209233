/*
 * Defines a feed post's shared data plus viewer-relative rules for flags, points and high-fives.
 * The high-five helpers change the item's own nullable MutableList in place, so they do nothing
 * when that list is null.
 */
package com.ixtadex.mobile.domain.model.post

import com.ixtadex.mobile.domain.interfaces.Identifiable
import com.ixtadex.mobile.domain.model.admin.IReportingFlag
import com.ixtadex.mobile.domain.model.common.IPrivacy
import com.ixtadex.mobile.domain.model.user.IMyProfile

import java.util.Date

interface IFeedItem : Identifiable {

	override val id: String
	val createdAt: Date
	val hidden: Boolean
	val senderId: String?
	val senderIdCompat: String?
	val tokenTypeNameCompat: String?
	val from: IFeedItemFrom?
	val points: Int?
	val comments: List<IComment>
	val flags: List<IReportingFlag>
	val highFives: MutableList<String>?
	val privacy: IPrivacy

	fun copyAndSetHidden(value: Boolean): IFeedItem
	fun copyAndSetComments(comments: List<IComment>): IFeedItem
	fun requiredHighFivePoints(viewerId: String): Int
	fun viewerCanHighFive(viewerId: String): Boolean

}

/**
 * Any privacy other than PUBLIC counts as private.
 */
val IFeedItem.isPrivate: Boolean get() = privacy != IPrivacy.PUBLIC

fun IFeedItem.viewerIsSender(viewerId: String) = senderId == viewerId

/**
 * Maps every flag to its user id and checks for the viewer; no flags gives false.
 */
fun IFeedItem.viewerHasFlaggedPost(viewerId: String): Boolean {
	val flaggedIds = flags.map { it.userId }
	return flaggedIds.contains(viewerId)
}

/**
 * A null list counts as not high-fived.
 */
fun IFeedItem.viewerHasHighFived(viewerId: String) = highFives?.contains(viewerId) == true

fun IFeedItem.viewerHasEnoughPointsToHighFive(myProfile: IMyProfile): Boolean {
	// A null giving balance counts as 0, so against a requirement of 5 it gives false.
	return (myProfile.givingBalance ?: 0L) >= requiredHighFivePoints(myProfile.id)
}

fun IFeedItem.addViewerToHighFives(viewerId: String) { highFives?.add(0, viewerId) }

fun IFeedItem.removeViewerFromHighFives(viewerId: String) { highFives?.remove(viewerId) }

/**
 * Returns false if viewerId is absent; otherwise moves it to index 0, so [a, v, b] becomes [v, a,
 * b], and returns true.
 */
fun MutableList<String>.moveViewerToFirst(viewerId: String): Boolean {
	val index = indexOf(viewerId)
	if (index == -1) return false
	if (index != 0) {
		removeAt(index)
		add(0, viewerId)
	}
	return true
}

fun IFeedItem.sortHighFives(viewerId: String) {
	// Sort viewer to the top
	highFives?.moveViewerToFirst(viewerId)
}
