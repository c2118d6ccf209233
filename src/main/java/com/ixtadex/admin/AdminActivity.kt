/*
 * Hosts the admin moderation screens, and the moderation type passed through newIntent decides
 * which fragment the navigation graph opens on. onProceedCreate inflates the admin graph, sets its
 * start destination from that type, adds a completion flag for REWARD_COMPLETION, and only then
 * installs the graph on the nav controller, so the start fragment is created with those settings.
 */
package com.ixtadex.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.Navigation
import com.ixtadex.admin.databinding.ActivityAdminBinding
import com.ixtadex.common_ui.common.BaseAuthenticatedActivity
import kotlin.LazyThreadSafetyMode

class AdminActivity : BaseAuthenticatedActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAdminBinding.inflate(layoutInflater)
    }

    override fun onProceedCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)

        // The extra must be present, as newIntent puts it; without it the cast to the non-null
        // type throws.
        val moderationType: ModerationType = intent.extras?.getSerializable(ARG_MODERATION_TYPE) as ModerationType
        val navController = Navigation.findNavController(this, R.id.admin_nav_host_fragment)
        val moderationGraph = navController.navInflater.inflate(R.navigation.nav_graph_admin)

        // REWARD and REWARD_COMPLETION open the same fragment and differ only by the argument
        // added below.
        val startDestination: Int = when (moderationType) {
            ModerationType.POST -> R.id.postModerationFragment
            ModerationType.BONUS -> R.id.bonusModerationFragment
            ModerationType.INCENTIVE -> R.id.incentiveModerationFragment
            ModerationType.REWARD, ModerationType.REWARD_COMPLETION -> R.id.rewardModerationFragment
        }

        // The graph is still detached here, so changes to it must happen before the assignment at
        // the end.
        moderationGraph.setStartDestination(startDestination)

        if (moderationType == ModerationType.REWARD_COMPLETION) {
            // Gives isCompletionScreen a default of true, so the reward fragment receives true
            // without any caller passing it.
            moderationGraph.addArgument(
                EXTRA_COMPLETION_SCREEN,
                NavArgument.Builder()
                    .setDefaultValue(true)
                    .build()
            )
        }
        navController.graph = moderationGraph
    }

    enum class ModerationType {
        POST, BONUS, INCENTIVE, REWARD, REWARD_COMPLETION
    }

    companion object {
        private const val EXTRA_COMPLETION_SCREEN = "isCompletionScreen"
        private const val ARG_MODERATION_TYPE = "moderation_type"

        /**
         * The enum is stored as a Serializable extra, which onProceedCreate reads back under the
         * same key.
         */
        fun newIntent(context: Context, moderationType: ModerationType): Intent {
            return Intent(context, AdminActivity::class.java).putExtra(ARG_MODERATION_TYPE, moderationType)
        }
    }
}
