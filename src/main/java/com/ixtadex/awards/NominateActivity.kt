/*
 * Opens the nominate layout only while AwardsRepo holds a selected award, and otherwise finishes
 * right away. Setup runs in onProceedCreate instead of onCreate.
 */
package com.ixtadex.awards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixtadex.common_ui.common.BaseAuthenticatedActivity
import com.ixtadex.mobile.data.repository.AwardsRepo
import org.koin.android.ext.android.inject

class NominateActivity : BaseAuthenticatedActivity() {

    private val awardsRepo: AwardsRepo by inject()

    override fun onProceedCreate(savedInstanceState: Bundle?) {
        // When no award is selected, no content view is set before finish.
        if (awardsRepo.selectedAward == null){
            finish()
        }
        else {
            setContentView(R.layout.activity_nominate)
        }
    }

    companion object {
        /**
         * The intent carries no extras; the award comes from the repo's shared selectedAward, so
         * that must be set before launching.
         */
        fun newIntent(context: Context) = Intent(context, NominateActivity::class.java)

    }
}
