/*
 * Hosts the view-feedback screen. newIntent packs the feedback id, template id and status name
 * into extras. onProceedCreate inflates the layout and starts the shared ViewFeedbackViewModel
 * with the feedback id, which the detail view model later observes.
 */
package com.ixtadex.feedback.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ixtadex.common_ui.common.BaseAuthenticatedActivity
import com.ixtadex.common_ui.util.setupTransparentStatusBar
import com.ixtadex.mobile.domain.model.feedback.StatusType
import com.ixtadex.ui_feedback.R

import org.koin.androidx.viewmodel.ext.android.viewModel

class ViewFeedbackActivity : BaseAuthenticatedActivity() {

    companion object {
        private const val ARG_FEEDBACK_ID = "feedbackId"
        private const val ARG_TEMPLATE_ID = "templateId"
        private const val ARG_STATUS_TYPE = "statusType"

        fun newIntent(
            context: Context,
            feedbackId: String,
            templateId: String,
            statusType: StatusType,
        ) = Intent(context, ViewFeedbackActivity::class.java).apply {
            putExtra(ARG_FEEDBACK_ID, feedbackId)
            putExtra(ARG_TEMPLATE_ID, templateId)
            // The enum is stored by name, so this extra is a plain String that must be converted
            // back by name when read.
            putExtra(ARG_STATUS_TYPE, statusType.name)
        }
    }

    /**
     * Koin resolves this lazily on first access, scoped to this activity.
     */
    private val viewModel: ViewFeedbackViewModel by viewModel()

    override fun onProceedCreate(savedInstanceState: Bundle?) {
        setupTransparentStatusBar()
        setContentView(R.layout.activity_view_feedback)

        // Only the feedback id is read here. A missing extra fails fast with an exception instead
        // of starting the view model with null.
        val feedbackId = intent.getStringExtra(ARG_FEEDBACK_ID)
            ?: throw IllegalStateException("Missing feedbackId extra!")
        viewModel.init(feedbackId)
    }
}
