/*
 * Hosts the send-recognition screen: on creation it sets the layout, reports the screen to
 * analytics and attaches the inflated navigation graph to the nav host's controller. Callers build
 * the launch Intent through newIntent, which adds user ids and a celebration type name only when
 * they are supplied.
 */
package com.ixtadex.recognition

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import com.ixtadex.common_ui.common.BaseAuthenticatedActivity
import com.ixtadex.mobile.domain.model.celebration.CelebrationType

class SendRecognitionActivity : BaseAuthenticatedActivity() {

    /**
     * Resolved lazily because the nav host fragment exists only after setContentView runs in
     * onProceedCreate.
     */
    private val controller: NavController by lazy {
        findNavController(R.id.send_rec_nav_host_fragment)
    }

    private val navGraph: NavGraph by lazy { controller.navInflater.inflate(R.navigation.nav_graph_send_rec) }

    override fun onProceedCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_send_recognition)
        analytics.setScreen(this, "Recognition")

        controller.graph = navGraph
    }


    companion object {
        const val ARG_USER_IDS = "arg_user_ids"
        private const val ARG_CELEBRATION_TYPE = "arg_celebration_type"
        fun newIntent(context: Context, userIds: Array<String>? = null, celebrationType: CelebrationType? = null) =
            Intent(context, SendRecognitionActivity::class.java)
                .apply {
                    if (userIds != null) {
                        putExtra(ARG_USER_IDS, userIds)
                    }
                    if (celebrationType != null) {
                        // Stored as the enum name string, so a reader must map it back by name.
                        putExtra(ARG_CELEBRATION_TYPE, celebrationType.name)
                    }
                }
    }
}
