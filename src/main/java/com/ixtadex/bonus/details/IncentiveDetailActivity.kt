/*
 * Hosts the incentive detail screen: the base class's create hook styles the status bar and then
 * inflates the layout, and the companion builds a launching intent that carries no extras.
 */
package com.ixtadex.bonus.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixtadex.bonus.R
import com.ixtadex.common_ui.common.BaseAuthenticatedActivity
import com.ixtadex.common_ui.util.setupTransparentStatusBar

class IncentiveDetailActivity : BaseAuthenticatedActivity() {
    override fun onProceedCreate(savedInstanceState: Bundle?) {
        setupTransparentStatusBar()
        setContentView(R.layout.activity_incentive_detail)
    }


    companion object {
        fun newIntent(context: Context) =
            Intent(context, IncentiveDetailActivity::class.java)
    }
}
