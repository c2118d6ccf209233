/*
 * Opens the reward detail screen: newIntent builds an explicit intent for it, and once
 * BaseAuthenticatedActivity calls onProceedCreate, the activity only sets its layout.
 */
package com.ixtadex.reward

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixtadex.common_ui.common.BaseAuthenticatedActivity

class RewardDetailActivity : BaseAuthenticatedActivity() {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, RewardDetailActivity::class.java)
        }
    }

    override fun onProceedCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_reward_detail)
    }
}
