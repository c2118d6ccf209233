/*
 * Shows FitnessFragment in rootContainer once the authenticated base activity proceeds with
 * creation. It passes the fragment a boolean flag taken from the launching intent.
 */
package com.ixtadex.menu.fitness

import android.os.Bundle
import com.ixtadex.common_ui.common.BaseAuthenticatedActivity
import com.ixtadex.menu.R

class FitnessActivity : BaseAuthenticatedActivity() {

    companion object {
        const val FITNESS_FLAG_EXTRA = "fitness_api_settings_extra"
    }

    override fun onProceedCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_google_fit_settings)

        // With no extras the flag defaults to true. If extras exist but lack the key, getBoolean
        // returns false.
        val isFitnessApi = intent.extras?.getBoolean(FITNESS_FLAG_EXTRA) ?: true

        supportFragmentManager.beginTransaction()
            .replace(R.id.rootContainer, FitnessFragment.newInstance(isFitnessApi))
            .commit()
    }
}
