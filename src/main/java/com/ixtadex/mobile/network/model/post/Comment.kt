/*
 * Comment model read by Moshi, with created_at and from_id mapped to createdAt and creatorId. A
 * missing hidden field defaults to false. formattedMessage and mediaLinks are transient lateinit
 * fields outside the constructor. They are filled by onPreformatText or copied over in
 * fromIComment and copyAndSetHidden. Reading them before that throws.
 */
package com.ixtadex.mobile.network.model.post

import android.text.Spanned
import com.ixtadex.mobile.domain.interfaces.RichTextFormatter
import com.ixtadex.mobile.domain.model.post.IComment
import com.ixtadex.mobile.domain.model.post.MediaLink
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Comment(
  override val id: String,
  @Json(name = "created_at")
  override val createdAt: Date?,
  @Json(name = "from_id")
  override val creatorId: String?,
  override val message: String,
  override val hidden: Boolean? = false,
) : IComment {
  companion object {
    fun fromIComment(value: IComment): Comment =
      Comment(
          id = value.id,
          createdAt = value.createdAt,
          creatorId = value.creatorId,
          message = value.message,
          hidden = value.hidden,
      )
          .apply {
            // The source must already be formatted, or reading its lateinit fields throws.
            formattedMessage = value.formattedMessage
            mediaLinks = value.mediaLinks
          }
  }

  /**
   * copy only carries constructor properties, so the formatted fields are copied by hand.
   */
  override fun copyAndSetHidden(value: Boolean): Comment =
    copy(hidden = value).apply {
      formattedMessage = this@Comment.formattedMessage
      mediaLinks = this@Comment.mediaLinks
    }

  override fun onPreformatText(formatter: RichTextFormatter) {
    val formattedMessage = formatter.format(message, true)
    // Media links are found in the formatted text, not the raw message.
    mediaLinks = formatter.findMediaLinks(formattedMessage)
    this.formattedMessage = formattedMessage
  }

  @Transient
  override lateinit var formattedMessage: Spanned
  @Transient
  override lateinit var mediaLinks: List<MediaLink>
}
