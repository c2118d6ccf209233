/*
 * Describes a notification: ids, kind, timestamps and text, with a writable formattedMessage slot
 * and getPoints giving a per-viewer value.
 */
package com.ixtadex.mobile.domain.model.notification

import android.text.Spanned

import com.ixtadex.mobile.domain.interfaces.Identifiable

import java.util.Date

interface INotification : Identifiable {

	override val id: String
	val message: String?
	var formattedMessage: Spanned?
	val title: String

	val postId: String?
	val instigatorId: String?
	val type: INotificationType
	val seenAt: Date?
	val createdAt: Date
	val isUnseen: Boolean
	/**
	 * Takes the viewer's id, so the result can differ per viewer, and may be null.
	 */
	fun getPoints(viewerId: String): Int?

}
