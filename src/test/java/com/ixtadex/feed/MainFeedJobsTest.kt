/*
 * Drives the main feed tab after signing in as Emma, and each test starts from the activity that
 * feed() returns once a known seeded post is on screen. addPost writes recognitions straight into
 * the server's store, so a test can change data after the screen has loaded. It then checks
 * whether that data appears only after a pull or after scrolling. Other tests search people from
 * the feed, look for a redemption row, or shut the server down to see how a refresh ends when its
 * load fails.
 */
package com.ixtadex.feed

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.platform.app.InstrumentationRegistry
import com.ixtadex.mobile.StandIn
import com.ixtadex.mobile.Taps.pullDown
import com.ixtadex.mobile.Taps.scrollTo
import com.ixtadex.mobile.Taps.touch
import com.ixtadex.standin.Store
import com.ixtadex.start.Device
import com.ixtadex.start.Device.click
import com.ixtadex.start.Device.findText
import com.ixtadex.start.Device.waitForText
import com.ixtadex.start.PlayServicesPush
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The main feed tab's own jobs (redemptions, people search, pull to refresh and its error, paging), from the launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPush::class], instrumentedPackages = ["com.google.firebase.messaging"], qualifiers = "w400dp-h3000dp")
class MainFeedJobsTest {
    @get:Rule
    val standIn = StandIn()

    /**
     * Waiting for the seeded post makes sure the first load has finished before any test touches
     * the screen or changes the store.
     */
    private fun feed(): Activity {
        val home = standIn.signIn("contoso", "emma@contoso.example")
        home.waitForText("Great demo to the customer today.")
        return home
    }

    /** A public recognition from Marcus to Emma, [daysAgo] days old. */
    private fun addPost(message: String, daysAgo: Long) = standIn.server.store.insert("posts", linkedMapOf(
        "company" to "contoso", "kind" to "recognition", "from" to "1002", "to" to listOf("1001"), "message" to message, "points" to 5,
        "coreValue" to null, "skills" to emptyList<String>(), "privacy" to "public", "createdAt" to Store.iso(Instant.now().minus(Duration.ofDays(daysAgo))),
        "highFives" to mutableListOf<String>(), "hidden" to false, "flags" to mutableListOf<Any>(), "comments" to mutableListOf<Any>()))

    @Test
    fun theMainFeedShowsARedemption() {
        feed().waitForText("Tom Becker redeemed Movie tickets")
    }

    @Test
    fun peopleAreSearchedFromTheFeed() {
        // As on a phone, no field takes the focus until a finger touches it.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val home = feed()
        val search = home.findViewById<TextView>(R.id.searchEditText)
        // Touching the field gives it focus in touch mode before text is set. The matching person
        // then replaces the feed's posts, which the assertNull checks.
        search.touch()
        search.text = "Lena"
        home.waitForText("Lena Ortiz")
        assertNull(home.findText("Great demo to the customer today."))
    }

    @Test
    fun aPullRefreshesTheFeed() {
        val home = feed()
        // The post is stored after the first load has finished, so the open screen has not fetched
        // it.
        addPost("Thanks for the late-night fix!", 0)
        // Letting 300 ms pass without a pull shows the screen does not pick up new posts by
        // itself.
        Device.idle(300)
        assertNull(home.findText("Thanks for the late-night fix!"))
        home.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshContainer).pullDown()
        home.waitForText("Thanks for the late-night fix!")
    }

    @Test
    fun aFeedThatCannotLoadEndsItsRefresh() {
        val home = feed()
        // With the server down, the load that the pull starts fails.
        standIn.server.shutdown()
        val refresh = home.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshContainer)
        refresh.pullDown()
        // The failed load's error state ends the spinner on the main thread; the rows already loaded stay.
        Device.waitFor("the refresh to end") { refresh.takeUnless { it.isRefreshing } }
        home.waitForText("Great demo to the customer today.")
    }

    @Test
    fun scrollingFetchesTheNextPage() {
        (1L..12L).forEach { addPost("Older thanks number $it", 20 + it) }
        feed().scrollTo("Older thanks number 12")
    }
}
