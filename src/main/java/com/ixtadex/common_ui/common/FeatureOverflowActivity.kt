/*
 * Shows one home page as a standalone screen: newIntent writes a HomePageTag's name into the
 * intent, and onProceedCreate turns that name back into the enum, gets the tag's config from the
 * injected IHomeFragmentProvider and puts the fragment built by its factory into the container.
 */
package com.ixtadex.common_ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixtadex.common_ui.R
import com.ixtadex.mobile.domain.interfaces.IHomeFragmentProvider
import org.koin.android.ext.android.inject
import timber.log.Timber

class FeatureOverflowActivity : BaseAuthenticatedActivity() {

    private val homeFragmentProvider: IHomeFragmentProvider by inject()

    override fun onProceedCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            return
        }
        // A missing extra and a name that valueOf rejects both end up null (a rejected name is
        // logged first), and error then throws, so the screen never builds its fragment without a
        // valid tag.
        val featureTag =
            runCatching { intent.extras?.getString(ARG_PAGE_TAG)?.let { IHomeFragmentProvider.HomePageTag.valueOf(it) } }
                .onFailure { Timber.e(it, "Failed to parse Enum extra!") }
                .getOrNull() ?: error("Home Page tag was null!!!")

        val featureConfig = homeFragmentProvider.getConfigForTag(featureTag)

        setContentView(R.layout.activity_feature_overflow)
        supportFragmentManager.beginTransaction()
            .replace(R.id.overflow_fragment_container, featureConfig.factory(), featureTag.name)
            .commit()
    }

    companion object {
        const val ARG_PAGE_TAG = "arg_page_tag"
        fun newIntent(context: Context, featureTag: IHomeFragmentProvider.HomePageTag): Intent =
            Intent(context, FeatureOverflowActivity::class.java).apply {
                putExtra(ARG_PAGE_TAG, featureTag.name)
            }
    }

}
