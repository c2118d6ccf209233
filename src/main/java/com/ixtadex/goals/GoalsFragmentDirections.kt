/*
 * Builds the navigation actions that leave the goals screen. Three actions only carry an action
 * id. The closed-list action also carries a department and a goal type in a Bundle. Callers get
 * plain NavDirections from the companion functions.
 */
package com.ixtadex.goals

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixtadex.mobile.domain.model.goal.GoalType
import java.io.Serializable

class GoalsFragmentDirections private constructor() {
  /**
   * As a data class, two instances are equal when their department and type are equal.
   */
  private data class ActionGoalFragmentToClosedListFragment(
    public val department: String?,
    public val type: GoalType = GoalType.INDIVIDUAL
  ) : NavDirections {
    public override val actionId: Int = R.id.action_goalFragment_to_closedListFragment

    public override val arguments: Bundle
      @SuppressWarnings("Cast")
      get() {
        val result = Bundle()
        // The type goes in as Parcelable if GoalType implements it, otherwise as Serializable; if
        // it implements neither, the "type" key is left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(GoalType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GoalType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        // A null department is still written under the "department" key as a null string.
        result.putString("department", this.department)
        return result
      }
  }

  public companion object {
    public fun actionGoalFragmentToDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_goalFragment_to_detailFragment)

    /**
     * When no type is given, it defaults to INDIVIDUAL, the same default the data class uses.
     */
    public fun actionGoalFragmentToClosedListFragment(department: String?,
        type: GoalType = GoalType.INDIVIDUAL): NavDirections =
        ActionGoalFragmentToClosedListFragment(department, type)

    public fun actionGoalFragmentToUpdateGoalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_goalFragment_to_updateGoalFragment)

    public fun actionGoalFragmentToCreateGoalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_goalFragment_to_createGoalFragment)
  }
}
