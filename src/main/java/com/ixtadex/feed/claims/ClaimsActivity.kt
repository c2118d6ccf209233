/*
 * Hosts the claims screen by inflating its layout once the authenticated base activity allows
 * creation to proceed.
 */
package com.ixtadex.feed.claims

import android.os.Bundle
import com.ixtadex.common_ui.common.BaseAuthenticatedActivity
import com.ixtadex.feed.R

class ClaimsActivity : BaseAuthenticatedActivity() {
    override fun onProceedCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_claims)
    }
}
