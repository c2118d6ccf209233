/*
 * Shows the survey results screen by setting its layout in the onProceedCreate override.
 */
package com.ixtadex.survey

import android.os.Bundle

import com.ixtadex.common_ui.common.BaseAuthenticatedActivity

class SurveyResultsActivity : BaseAuthenticatedActivity() {
    override fun onProceedCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_survey_results)
    }
}
