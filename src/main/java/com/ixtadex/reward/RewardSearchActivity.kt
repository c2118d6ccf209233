/*
 * Shows the reward search layout from the base activity's onProceedCreate step.
 */
package com.ixtadex.reward

import android.os.Bundle
import com.ixtadex.common_ui.common.BaseAuthenticatedActivity

class RewardSearchActivity : BaseAuthenticatedActivity() {

    override fun onProceedCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_reward_search)
    }
}
