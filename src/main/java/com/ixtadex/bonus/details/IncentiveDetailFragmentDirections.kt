/*
 * Navigation directions for the complete action; callers get instances only through the companion
 * factory, and the destination reads title, message and reverseColors from the bundle it returns.
 */
package com.ixtadex.bonus.details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixtadex.bonus.R

class IncentiveDetailFragmentDirections private constructor() {
  private data class ActionToComplete(
    val title: String,
    val message: String?,
    val reverseColors: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_complete

    /**
     * A new Bundle is built on every read, and a null message is still written under its key.
     */
    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("message", this.message)
      result.putBoolean("reverseColors", this.reverseColors)
      return result
    }
  }

  companion object {
    public fun actionToComplete(
      title: String,
      message: String?,
      reverseColors: Boolean = true
    ): NavDirections = ActionToComplete(title, message, reverseColors)
  }
}
