/*
 * Authenticated screen for answering a survey; when the base activity proceeds with creation, it
 * sets the respond layout.
 */
package com.ixtadex.survey

import android.os.Bundle
import com.ixtadex.common_ui.common.BaseAuthenticatedActivity

class SurveyRespondActivity : BaseAuthenticatedActivity() {
    override fun onProceedCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_survey_respond)
    }
}
