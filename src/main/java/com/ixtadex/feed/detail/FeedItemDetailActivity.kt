/*
 * Hosts the post-detail navigation graph for one post. newIntent packs the post id and three flags
 * into the intent extras. The activity forwards the post id to FeedItemDetailViewModel when it is
 * created and again on each new intent. onProceedCreate hands the same extras to the navigation
 * graph as its start arguments.
 */
package com.ixtadex.feed.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import com.ixtadex.common_ui.common.BaseAuthenticatedActivity
import com.ixtadex.feed.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeedItemDetailActivity : BaseAuthenticatedActivity() {

    private val feedItemViewModel: FeedItemDetailViewModel by viewModel()

    companion object {
        // These key strings match the ones FeedItemDetailFragmentArgs reads, so the extras can go
        // straight into the graph as destination arguments.
        private const val ARG_POST_ID = "arg_post_id"
        private const val ARG_JUMP_TO_COMMENTS = "arg_jump_to_comments"
        private const val ARG_OPEN_KEYBOARD = "arg_open_keyboard"
        private const val ARG_ADMIN_MODE = "arg_admin_mode"

        fun newIntent(
            context: Context,
            postId: String,
            jumpToComments: Boolean = false,
            openKeyboard: Boolean = false,
            adminMode: Boolean = false
        ) = Intent(context, FeedItemDetailActivity::class.java).apply {
            putExtra(ARG_POST_ID, postId)
            putExtra(ARG_JUMP_TO_COMMENTS, jumpToComments)
            putExtra(ARG_OPEN_KEYBOARD, openKeyboard)
            putExtra(ARG_ADMIN_MODE, adminMode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(intent) {
            handleIntent(this)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The new intent is passed explicitly because getIntent() keeps returning the launching
        // intent unless setIntent is called.
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        // An intent with no extras, or with no post id, leaves the view model unchanged.
        intent.extras?.let { bundle ->
            val postId = bundle.getString(ARG_POST_ID)

            postId?.let {
                feedItemViewModel.setPostId(postId)
            }

        }
    }


    override fun onProceedCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_feed_item_detail)

        val navController = findNavController(R.id.post_detail_nav_host_fragment)

        // The activity's extras become the start destination's arguments; if the intent has no
        // extras, null is passed.
        navController.setGraph(R.navigation.nav_graph_post_detail, intent.extras)
    }
}
