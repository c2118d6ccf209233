/*
 * Inflates the push settings layout when the authenticated base activity calls onProceedCreate.
 */
package com.ixtadex.menu.push

import android.os.Bundle
import com.ixtadex.common_ui.common.BaseAuthenticatedActivity
import com.ixtadex.menu.R

class PushSettingsActivity : BaseAuthenticatedActivity() {
    override fun onProceedCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_push_settings)
    }
}
