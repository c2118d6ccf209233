/*
 * Builds the navigation directions that leave the feed item detail screen: one to the full
 * recipients screen with no arguments, and one to the edit-post screen that carries an edit type,
 * a message and an optional comment id. The outer class cannot be constructed, so callers use only
 * the companion factory functions. The private data class holds the values and packs them into a
 * Bundle each time the navigation controller reads its arguments.
 */
package com.ixtadex.feed.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixtadex.feed.R
import com.ixtadex.feed.detail.EditPostFragment.Companion.EditType
import java.io.Serializable

class FeedItemDetailFragmentDirections private constructor() {
  private data class ActionFeedItemDetailFragmentToEditPostFragment(
    public val editType: EditType,
    public val message: String,
    public val commentId: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_feedItemDetailFragment_to_editPostFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The edit type is stored as Parcelable if its class implements that, otherwise as
        // Serializable; a Kotlin enum takes the second branch because enums are Serializable.
        if (Parcelable::class.java.isAssignableFrom(EditType::class.java)) {
          result.putParcelable("editType", this.editType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EditType::class.java)) {
          result.putSerializable("editType", this.editType as Serializable)
        } else {
          // This is thrown when the arguments are read, not when the directions are created.
          throw UnsupportedOperationException(EditType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("message", this.message)
        // A null commentId is still written, so the key is always present in the Bundle.
        result.putString("commentId", this.commentId)
        return result
      }
  }

  public companion object {
    public fun actionFeedItemDetailFragmentToFullRecipientsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_feedItemDetailFragment_to_fullRecipientsFragment)

    public fun actionFeedItemDetailFragmentToEditPostFragment(
      editType: EditType,
      message: String,
      commentId: String?
    ): NavDirections = ActionFeedItemDetailFragmentToEditPostFragment(editType, message, commentId)
  }
}
