/*
 * Comment contract combining ISimpleComment and Prefromattable, with writable formatted text and
 * media links.
 */
package com.ixtadex.mobile.domain.model.post

import android.text.Spanned

import com.ixtadex.mobile.domain.interfaces.Prefromattable
import com.ixtadex.mobile.domain.model.common.ISimpleComment

interface IComment : ISimpleComment, Prefromattable {

	override val id: String
	var formattedMessage: Spanned
	var mediaLinks: List<MediaLink>
	/**
	 * Nullable, unlike IFeedItem.hidden, so callers must handle null separately.
	 */
	val hidden: Boolean?

	fun copyAndSetHidden(value: Boolean): IComment

}
