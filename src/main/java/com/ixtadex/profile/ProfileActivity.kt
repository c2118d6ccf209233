/*
 * Opens the profile navigation graph for one user. newIntent stores the user id as an extra.
 * onProceedCreate sets the layout, reads the extra back, and sets the graph on the nav host with
 * the id as the start destination's userId argument.
 */
package com.ixtadex.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.Navigation
import com.ixtadex.common_ui.common.BaseAuthenticatedActivity
import com.ixtadex.profile.databinding.ActivityUserProfileBinding

/**
 * Hosts the profile graph (a user's profile, then editing one's own), started at the given user.
 */
class ProfileActivity : BaseAuthenticatedActivity() {

    /**
     * The binding is inflated on first use without any synchronization.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityUserProfileBinding.inflate(layoutInflater)
    }

    override fun onProceedCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        // An intent not built by newIntent has no extra, so this throws IllegalArgumentException
        // with the given message.
        val userId = requireNotNull(intent.getStringExtra(EXTRA_USER_ID)) { "Start ProfileActivity through newIntent" }
        // The content view must already be set, because the nav host is found by its view id. The
        // arguments bundle goes to the graph's start destination.
        Navigation.findNavController(this, R.id.profile_nav_host_fragment)
            .setGraph(R.navigation.nav_graph_profile, ProfileFragmentArgs(userId).toBundle())
    }

    companion object {
        private const val EXTRA_USER_ID = "user_id"

        fun newIntent(context: Context, userId: String): Intent =
            Intent(context, ProfileActivity::class.java).putExtra(EXTRA_USER_ID, userId)
    }
}
