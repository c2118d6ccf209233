/*
 * Builds the navigation action to the completion screen. It packs the title, the optional message
 * and the reverseColors flag into a Bundle under fixed keys. The destination reads its arguments
 * from that Bundle.
 */
package com.ixtadex.goals.close

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixtadex.goals.R

class GoalCloseFragmentDirections private constructor() {
  private data class ActionComplete(
    public val title: String,
    public val message: String?,
    public val reverseColors: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_complete

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        // The message can be null, and it is stored as-is under "message".
        result.putString("message", this.message)
        result.putBoolean("reverseColors", this.reverseColors)
        return result
      }
  }

  public companion object {
    /**
     * Public entry point that keeps the data class private, with reverseColors defaulting to true.
     */
    public fun actionComplete(
      title: String,
      message: String?,
      reverseColors: Boolean = true
    ): NavDirections = ActionComplete(title, message, reverseColors)
  }
}
