/*
 * Supplies the navigation action from the closed goals list to the goal detail screen; the action
 * carries no arguments.
 */
package com.ixtadex.goals.closed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixtadex.goals.R

class ClosedListFragmentDirections private constructor() {
  companion object {
    fun actionClosedListFragmentToDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_closedListFragment_to_detailFragment)
  }
}
