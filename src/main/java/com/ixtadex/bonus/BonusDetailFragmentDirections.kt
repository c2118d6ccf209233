/*
 * Builds the navigation directions that leave the bonus detail screen. One action carries no
 * arguments, and the other packs a title and an optional message into a Bundle. The private
 * constructor and the private data class mean callers can reach both only through the companion
 * factories, which return plain NavDirections.
 */
package com.ixtadex.bonus

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class BonusDetailFragmentDirections private constructor() {
  private data class ActionBonusDetailFragmentToActionCompleteFragment(
    val title: String,
    val message: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_bonusDetailFragment_to_actionCompleteFragment

    /**
     * A new Bundle is built on each read. A null message is still stored under its key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("message", this.message)
        return result
      }
  }

  companion object {
    fun actionBonusDetailFragmentToWellnessManualEntryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bonusDetailFragment_to_wellnessManualEntryFragment)

    fun actionBonusDetailFragmentToActionCompleteFragment(title: String, message: String?):
        NavDirections = ActionBonusDetailFragmentToActionCompleteFragment(title, message)
  }
}
