/*
 * Gives the goal detail screen its navigation directions to the update, close and create goal
 * screens, each an argument-free action that wraps one navigation action id.
 */
package com.ixtadex.goals.details

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixtadex.goals.R

/**
 * The private constructor leaves the companion factories as the only way in.
 */
class GoalDetailFragmentDirections private constructor() {
  companion object {
    fun actionDetailFragmentToUpdateGoalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_detailFragment_to_updateGoalFragment)

    fun actionDetailFragmentToCloseGoalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_detailFragment_to_closeGoalFragment)

    fun actionDetailFragmentToCreateGoalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_detailFragment_to_createGoalFragment)
  }
}
