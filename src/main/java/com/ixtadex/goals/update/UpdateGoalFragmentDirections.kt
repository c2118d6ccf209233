/*
 * Builds the navigation action from the update goal screen to the action-complete graph. It packs
 * a required title and an optional message into the argument Bundle under the keys "title" and
 * "message".
 */
package com.ixtadex.goals.update

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixtadex.goals.R

class UpdateGoalFragmentDirections private constructor() {
  private data class ActionUpdateGoalFragmentToNavGraphActionComplete(
    val title: String,
    val message: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_updateGoalFragment_to_nav_graph_action_complete

    /**
     * A new Bundle is built on every read; a null message is still put under its key, with a null
     * value.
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
    fun actionUpdateGoalFragmentToNavGraphActionComplete(title: String, message: String?):
        NavDirections = ActionUpdateGoalFragmentToNavGraphActionComplete(title, message)
  }
}
