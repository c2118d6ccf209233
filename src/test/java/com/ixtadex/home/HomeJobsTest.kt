package com.ixtadex.home

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.ixtadex.mobile.StandIn
import com.ixtadex.mobile.Taps.tap
import com.ixtadex.mobile.domain.interfaces.ComponentNavigator
import com.ixtadex.mobile.domain.model.navigation.DeepLinkRout
import com.ixtadex.start.Device
import com.ixtadex.start.Device.waitForText
import com.ixtadex.start.PlayServicesPush
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home screen's bottom tabs and deep links, from the launcher against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPush::class], instrumentedPackages = ["com.google.firebase.messaging"])
class HomeJobsTest {
    @get:Rule
    val standIn = StandIn()

    /** The selected tab (the feed, at first) shows on the bar, and apart from the other tabs. */
    @Test
    fun theSelectedTabShowsOnTheBar() {
        val bar = standIn.signIn("contoso", "emma@contoso.example").findViewById<BottomNavLayout>(R.id.bottomNavLayout)
        val tabs = bar.children.map { it as BottomNavItem }
        val selected = Device.waitFor("a selected tab") { tabs.firstOrNull { it.highlighted } }
        fun BottomNavItem.color() = findViewById<TextView>(R.id.label).currentTextColor
        assertNotEquals((bar.background as ColorDrawable).color, selected.color())
        assertNotEquals(tabs.first { !it.highlighted }.color(), selected.color())
    }

    /** A push notification's link opens home, and over it the post that it names. */
    @Test
    fun aNotificationsLinkOpensItsPostOverHome() {
        val signedIn = standIn.signIn("contoso", "emma@contoso.example")
        val link = GlobalContext.get().get<ComponentNavigator>().toHome(signedIn, DeepLinkRout.Posts("501"))
        val home = Device.start(link)
        Device.start(Device.nextStarted(home, "the post")).waitForText("Thanks @Emma Lind for shipping the release on time!")
    }

    /** Back on the Home tab after the menu's My rewards, the feed shows as the feed: its posts and the viewer's picture. */
    @Test
    fun theFeedIsTheFeedAfterMyRewards() {
        val home = standIn.signIn("contoso", "emma@contoso.example")
        home.tap(home.getString(R.string.menu))
        home.tap(home.getString(R.string.my_rewards))
        Device.start(Device.nextStarted(home, "my rewards")).onBackPressed()
        home.tap(home.getString(R.string.home))
        home.waitForText("The mobile team of the month!")
        assertTrue(home.findViewById<View>(R.id.viewerImageView).isShown)
    }
}
