/*
 * Immutable data class carrying an announcement's id, creation date and message.
 */
package com.ixtadex.mobile.domain.model.announcment

import java.util.Date

data class Announcement(
  override val id: String,
  override val createdAt: Date,
  override val message: String
) : IAnnouncement
