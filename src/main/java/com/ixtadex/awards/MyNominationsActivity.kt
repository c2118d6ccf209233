/*
 * Authenticated screen that inflates the nominations layout once the base activity lets creation
 * proceed.
 */
package com.ixtadex.awards

import android.os.Bundle
import com.ixtadex.common_ui.common.BaseAuthenticatedActivity

class MyNominationsActivity : BaseAuthenticatedActivity() {
    override fun onProceedCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_my_nominiations)
    }
}
