/*
 * Shows a primer screen that invites the user to connect a wellness data source, coloured from the
 * branding data. The connect button's label depends on whether the wellness manager offers the
 * HEALTH API type, and tapping it requests the API permissions. The screen does not close itself
 * after that request. Instead, on every resume it subscribes to the API's connection stream and
 * finishes once that stream reports true. Dismissing tells the wellness manager the primer was
 * dismissed before closing.
 */
package com.ixtadex.bonus.wellness

import android.os.Bundle
import com.ixtadex.bonus.databinding.ActivityHealthPrimerBinding
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.common.BaseActivity
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.brandingData
import com.ixtadex.common_ui.util.handleError
import com.ixtadex.common_ui.util.setupTransparentStatusBar
import com.ixtadex.common_ui.wellness.wellnessApiProvider
import com.ixtadex.mobile.domain.interfaces.ApiType
import com.ixtadex.mobile.domain.interfaces.IWellnessManager
import com.ixtadex.mobile.domain.util.disposeWith
import org.koin.android.ext.android.inject

class WellnessPrimerActivity : BaseActivity() {

    /**
     * NONE mode skips lazy synchronization, so the binding must only be touched from the UI
     * thread, as every use here is.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHealthPrimerBinding.inflate(layoutInflater)
    }

    private val wellnessManager by inject<IWellnessManager>()

    private val wellnessApi by wellnessApiProvider()

    override fun onCreate(savedInstanceState: Bundle?) {
        setupTransparentStatusBar()
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.run {
            upperBg.setBackgroundColor(brandingData.secondaryTextColor)
            fakeLine2.setBackgroundColor(brandingData.secondaryTextColor)
            fakeLine3.setBackgroundColor(brandingData.secondaryTextColor)

            connectButton.run {
                backgroundTintList = brandingData.primaryColor.asColorStateList()
                setTextColor(brandingData.primaryTextColor)

                // If availableTypes holds HEALTH, the label is connect_with_health_api; for any
                // other list, including an empty one, the Google Fit label is used.
                setText(
                    if (wellnessManager.availableTypes.contains(ApiType.HEALTH)) {
                        R.string.connect_with_health_api
                    } else {
                        R.string.connect_with_google_fit
                    }
                )

                setOnClickListener {
                    analytics.logButtonClickEvent("WellnessPrimerActivity", "connect button")
                    // Closing after a successful grant is left to the connection subscription made
                    // in onResume.
                    wellnessApi.requestApiPermissions()
                }
            }

            notNowButton.setOnClickListener {
                analytics.logButtonClickEvent("WellnessPrimerActivity", "not now button")
                // The manager is notified before finish so the dismissal is recorded even though
                // the screen goes away.
                wellnessManager.notifyPrimerDismissed()
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // A new subscription is made on each resume and added to the inherited disposables;
        // emitting false leaves the screen open, and errors go to handleError.
        wellnessApi.observerConnection
            .subscribe({
                if (it) finish()
            }, {
                handleError(it)
            })
            .disposeWith(disposables)
    }
}
