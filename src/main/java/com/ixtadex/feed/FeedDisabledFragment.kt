/*
 * Shows a fallback screen for when the feed is off, with the company logo, a styled welcome
 * message and one button that opens the send-recognition screen. The company and navigator are
 * resolved lazily by Koin on first use in onViewCreated. A button tap logs analytics events before
 * navigating.
 */
package com.ixtadex.feed

import android.os.Bundle
import android.view.View
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.loadCompanyLogo
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.feed.databinding.FragmentFeedDisabledBinding
import com.ixtadex.mobile.data.repository.Company
import com.ixtadex.mobile.domain.interfaces.ComponentNavigator
import org.koin.android.ext.android.inject

class FeedDisabledFragment : BaseFragment(R.layout.fragment_feed_disabled) {

    private val binding by viewBinding(FragmentFeedDisabledBinding::bind)

    private val company: Company by inject()
    private val componentNavigator: ComponentNavigator by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init logo, text, and send recognition button
        binding.companyLogoImage.loadCompanyLogo(company, this)
        binding.welcomeMessage.setStyledFeedWelcomeMessage()
        binding.sendRecButtonFull.apply {
            setOnClickListener {
                // Both events are logged even when the navigation below is skipped for a missing
                // context.
                analytics.logButtonClickEvent("FeedDisabledFragment", "send rec button")
                analytics.logEvent("Send_Recognition_Header_Button")
                showSendRecognitionActivity()
            }
        }
    }

    private fun showSendRecognitionActivity() {
        // A detached fragment has no context, so the tap returns early without logging the
        // "Recognition" event or starting an activity.
        val context = this.context ?: return
        analytics.logEvent("Recognition")
        startActivity(componentNavigator.toSendRecognition(context))
    }

}
