package com.ixtadex.notifications

import android.view.View
import com.ixtadex.common_ui.common.FeatureOverflowActivity
import com.ixtadex.feed.details.DetailsActivity
import com.ixtadex.menu.PHONE
import com.ixtadex.menu.Screens.tap
import com.ixtadex.mobile.StandIn
import com.ixtadex.start.Device
import com.ixtadex.start.Device.findText
import com.ixtadex.start.Device.waitForText
import com.ixtadex.start.PlayServicesPush
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The notifications list, from the Menu tab against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE, shadows = [PlayServicesPush::class], instrumentedPackages = ["com.google.firebase.messaging"])
class NotificationsJobsTest {
    @get:Rule
    val standIn = StandIn()

    /** The notifications screen from the Menu tab, held so that the test can leave it. */
    private fun notifications(): ActivityController<FeatureOverflowActivity> {
        val home = standIn.signIn("contoso", "emma@contoso.example")
        home.tap("Menu")
        home.waitForText("Notifications")
        home.findViewById<View>(R.id.notifications_button).findViewById<View>(R.id.click_view).performClick()
        val intent = Device.nextStarted(home, "the notifications")
        return Robolectric.buildActivity(FeatureOverflowActivity::class.java, intent).setup().also { Device.idle(300) }
    }

    @Test
    fun notificationsOpenARecognitionAndAreMarkedSeenOnLeaving() {
        val screen = notifications()
        val list = screen.get()
        list.waitForText("Tom Becker high-fived you")
        list.tap("Marcus Reed recognized you")
        val detail = Device.nextStarted(list, "the recognition")
        assertEquals(DetailsActivity::class.java.name, detail.component?.className)
        assertNull(standIn.server.store.find("notifications", "nt-1")!!["seenAt"])
        screen.pause().stop().destroy()
        Device.waitFor("nt-1 seen") { standIn.server.store.find("notifications", "nt-1")!!["seenAt"] }
    }
}
