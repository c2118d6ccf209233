/*
 * Screen that, once the authenticated base activity lets creation proceed, sets a transparent
 * status bar and then loads the workflow-choice layout.
 */
package com.ixtadex.feedback.create

import android.os.Bundle
import com.ixtadex.common_ui.common.BaseAuthenticatedActivity
import com.ixtadex.common_ui.util.setupTransparentStatusBar
import com.ixtadex.ui_feedback.R

class ChooseWorkflowActivity : BaseAuthenticatedActivity() {
    override fun onProceedCreate(savedInstanceState: Bundle?) {
        setupTransparentStatusBar()

        setContentView(R.layout.activity_choose_workflow)
    }
}
