/*
 * Authenticated screen that only inflates the bonus search layout once creation is allowed.
 */
package com.ixtadex.bonus

import android.os.Bundle
import com.ixtadex.common_ui.common.BaseAuthenticatedActivity

class BonusSearchActivity : BaseAuthenticatedActivity() {
    override fun onProceedCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_bonus_search)
    }
}
