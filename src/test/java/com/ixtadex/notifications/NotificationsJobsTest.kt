/*
 * Drives the notifications screen the way a user reaches it: the test signs in through the StandIn
 * rule, taps Menu then Notifications, and builds FeatureOverflowActivity by hand from the intent
 * the home screen fired. Each test then acts on that screen and checks either what it shows or
 * what the rule's server store holds. The store checks cover the seenAt field written once the
 * screen is left, a notification added before a pull-to-refresh, and twenty older rows that only a
 * further page can bring in.
 */
package com.ixtadex.notifications

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.common.FeatureOverflowActivity
import com.ixtadex.feed.details.DetailsActivity
import com.ixtadex.mobile.StandIn
import com.ixtadex.mobile.Taps.PHONE
import com.ixtadex.mobile.Taps.pullDown
import com.ixtadex.mobile.Taps.tap
import com.ixtadex.mobile.Taps.scrollTo
import com.ixtadex.standin.Store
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
import java.time.Duration
import java.time.Instant

/** The notifications list, from the Menu tab against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE, shadows = [PlayServicesPush::class], instrumentedPackages = ["com.google.firebase.messaging"])
class NotificationsJobsTest {
    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own StandIn
     * rule.
     */
    @get:Rule
    val standIn = StandIn()

    /** The notifications screen from the Menu tab, held so that the test can leave it. */
    private fun notifications(): ActivityController<FeatureOverflowActivity> {
        val home = standIn.signIn("contoso", "emma@contoso.example")
        home.tap("Menu")
        home.tap("Notifications")
        // Home only fires the intent; Device.nextStarted hands it back, and the activity is built
        // from it below rather than started by Robolectric.
        val intent = Device.nextStarted(home, "the notifications")
        // setup() runs create, start and resume, and Device.idle(300) is called before the caller
        // reads the list. The controller is returned, not just the activity, so a test can later
        // drive pause, stop and destroy.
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
        // While the screen is still open, nt-1 has no seenAt in the store.
        assertNull(standIn.server.store.find("notifications", "nt-1")!!["seenAt"])
        screen.pause().stop().destroy()
        // The wait ends once the lambda yields a non-null seenAt for nt-1, which must follow the
        // pause, stop and destroy above.
        Device.waitFor("nt-1 seen") { standIn.server.store.find("notifications", "nt-1")!!["seenAt"] }
    }

    @Test
    fun theNewAndTheEarlierNotificationsHaveTheirHeaders() {
        val list = notifications().get()
        list.waitForText("Marcus Reed recognized you")
        list.waitForText("Tom Becker high-fived you")
        val recycler = list.findViewById<RecyclerView>(R.id.notifications_recycler)
        val drawn = mutableListOf<String>()
        // This Canvas records each drawText string instead of drawing it, so the item decoration's
        // header labels can be read as text. It is sized to the recycler's laid-out width and
        // height.
        val canvas = object : Canvas(Bitmap.createBitmap(recycler.width, recycler.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: CharSequence, start: Int, end: Int, x: Float, y: Float, paint: Paint) {
                drawn += text.subSequence(start, end).toString()
            }
        }
        // Calls the first item decoration directly with an empty State; comparing as a set ignores
        // how many times each header is drawn.
        recycler.getItemDecorationAt(0).onDrawOver(canvas, recycler, RecyclerView.State())
        // The unseen one heads the list under "New"; the one seen before is under "Earlier".
        assertEquals(setOf("New", "Earlier"), drawn.toSet())
    }

    @Test
    fun pullingTheListDownShowsWhatArrivedSince() {
        val list = notifications().get()
        list.waitForText("Tom Becker high-fived you")
        // Adds a notification for user 1001 after the first load, so it can only reach the screen
        // through the refresh below.
        standIn.server.store.run { notify(user("1001")!!, "high_five", user("1003"), find("posts", "506"), "Priya Natarajan high-fived you", null, 5) }
        // pullDown on the swipe-refresh view must reload the list and bring in the row just added.
        list.findViewById<View>(R.id.notifications_swipe_refresh).pullDown()
        list.waitForText("Priya Natarajan high-fived you")
    }

    @Test
    fun scrollingDownLoadsTheNextPage() {
        (1L..20L).forEach {
            // Twenty rows dated 1 + it days back (2 to 21 days for it in 1..20), all already seen,
            // so "Older high five 20" is the oldest of them.
            standIn.server.store.insert("notifications", linkedMapOf("company" to "contoso", "userId" to "1001", "type" to "high_five",
                "createdAt" to Store.iso(Instant.now().minus(Duration.ofDays(1 + it))), "seenAt" to Store.now(),
                "message" to "Older high five $it", "text" to null, "points" to 5, "instigator" to "1004", "post" to "501"))
        }
        // scrollTo must reach the oldest inserted row, which lies past the rows shown first.
        notifications().get().scrollTo("Older high five 20")
    }
}
