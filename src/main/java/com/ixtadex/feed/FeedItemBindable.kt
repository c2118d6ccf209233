/*
 * Contract for feed views that draw a FeedItemHelper, optionally with the privacy onboarding
 * shown.
 */
package com.ixtadex.feed

import com.ixtadex.mobile.data.helper.FeedItemHelper

interface FeedItemBindable {

    fun bindItem(
        helper: FeedItemHelper,
        showPrivacyOnboarding: Boolean
    )

}
