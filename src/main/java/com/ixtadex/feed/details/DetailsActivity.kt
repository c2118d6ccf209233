/*
 * Opens a post's details screen: newIntent puts the post id into the launch intent, and
 * onProceedCreate reads it back and passes it to the view model before inflating the layout.
 */
package com.ixtadex.feed.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixtadex.common_ui.common.BaseAuthenticatedActivity
import com.ixtadex.feed.R
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class DetailsActivity : BaseAuthenticatedActivity() {

    companion object {

        private const val ARG_POST_ID = "arg_post_id"

        fun newIntent(context: Context, postId: String): Intent =
                Intent(context, DetailsActivity::class.java).apply {
                    putExtra(ARG_POST_ID, postId)
                }

    }

    val viewModel: DetailsViewModel by viewModel()

    override fun onProceedCreate(savedInstanceState: Bundle?) {
        // If the extra is missing, the view model gets no id, but the layout is still inflated.
        intent.extras
                ?.getString(ARG_POST_ID)
                ?.let { viewModel.setRecognitionPostId(it) }

        setContentView(R.layout.activity_details)
    }
}
