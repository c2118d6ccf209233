/*
 * Builds NavDirections for the three navigation actions leaving the reward detail screen. The
 * address and pooling actions carry no arguments and use ActionOnlyNavDirections, while the
 * completion action carries a title and an optional message. The private constructor leaves the
 * companion factories as the only entry points.
 */
package com.ixtadex.reward

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class RewardDetailFragmentDirections private constructor() {
  private data class ActionRewardDetailFragmentToActionCompleteFragment(
    val title: String,
    val message: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_rewardDetailFragment_to_actionCompleteFragment

    /**
     * A new Bundle is built on each read, under the keys "title" and "message"; a null message is
     * stored as a null string.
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
    fun actionRewardDetailFragmentToShippingAddressSelectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rewardDetailFragment_to_shippingAddressSelectionFragment)

    fun actionRewardDetailFragmentToPoolingPointEntryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rewardDetailFragment_to_poolingPointEntryFragment)

    fun actionRewardDetailFragmentToActionCompleteFragment(title: String, message: String?):
        NavDirections = ActionRewardDetailFragmentToActionCompleteFragment(title, message)
  }
}
