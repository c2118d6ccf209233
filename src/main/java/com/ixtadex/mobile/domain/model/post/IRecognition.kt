/*
 * Extends IFeedItem with recognition content and recipient checks. It overrides viewerCanHighFive
 * so a viewer may high-five only when not already listed and not the sole recipient.
 */
package com.ixtadex.mobile.domain.model.post

import android.text.Spanned

import com.ixtadex.mobile.domain.interfaces.Prefromattable
import com.ixtadex.mobile.domain.model.company.ICoreValue

interface IRecognition : IFeedItem, Prefromattable {

	val message: String
	var formattedMessage: Spanned
	val recipients: MutableList<String>
	var mediaLinks: List<MediaLink>
	val coreValue: ICoreValue?
	val type: String?
	val skills: List<ISkill>
	var pinnedRecognitionDetails: IPinnedRecognitionDetails?
	val isPinned: Boolean?
	val isSpecialRecognition: Boolean

	override fun viewerCanHighFive(viewerId: String) = !viewerHasHighFived(viewerId) && !viewerIsOnlyRecipient(viewerId)

}

fun IRecognition.viewerIsRecipient(viewerId: String) = viewerId in recipients

fun IRecognition.viewerIsOnlyRecipient(viewerId: String): Boolean {
	// Only a single-recipient list counts: [v] gives true, while [v, x] gives false.
	return recipients.size == 1 && recipients.firstOrNull() == viewerId
}

/**
 * True for the sender or any recipient.
 */
fun IRecognition.viewerIsInvolvedInPoints(viewerId: String): Boolean {
	return viewerIsSender(viewerId) || viewerIsRecipient(viewerId)
}
