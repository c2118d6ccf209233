package com.ixtadex.profile

import android.app.Activity
import android.view.View
import com.ixtadex.menu.Screens.openFromMenu
import com.ixtadex.menu.PHONE
import com.ixtadex.menu.Screens.tap
import com.ixtadex.mobile.StandIn
import com.ixtadex.standin.str
import com.ixtadex.standin.strs
import com.ixtadex.start.Device
import com.ixtadex.start.Device.fields
import com.ixtadex.start.Device.texts
import com.ixtadex.start.Device.waitForText
import com.ixtadex.start.PlayServicesPush
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Profiles, opened from the people directory as a user opens them, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE, shadows = [PlayServicesPush::class], instrumentedPackages = ["com.google.firebase.messaging"])
class ProfileJobsTest {
    @get:Rule
    val standIn = StandIn()

    private fun profile(email: String, person: String): Activity {
        val directory = standIn.signIn("contoso", email).openFromMenu("People")
        directory.tap(person)
        return Device.start(Device.nextStarted(directory, "$person's profile"))
    }

    @Test
    fun aProfileShowsAboutAndRecognition() {
        val profile = profile("emma@contoso.example", "Marcus Reed")
        profile.waitForText("Runs the engineering team.")
        profile.tap("Recognition")
        profile.waitForText("Thanks @Emma Lind for shipping the release on time!")
    }

    @Test
    fun followAndUnfollowAnotherPerson() {
        // Emma follows her manager, Marcus.
        val profile = profile("emma@contoso.example", "Marcus Reed")
        profile.tap("Unfollow")
        Device.waitFor("Marcus unfollowed") { standIn.server.store.user("1001")!!.strs("follows").contains("1002").takeIf { !it } }
        profile.tap("Follow")
        Device.waitFor("Marcus followed") { standIn.server.store.user("1001")!!.strs("follows").contains("1002").takeIf { it } }
    }

    @Test
    fun editOwnProfileSavesTheBio() {
        val profile = profile("emma@contoso.example", "Emma Lind")
        profile.tap("Edit")
        profile.waitForText("Builds the app you are holding.")
        profile.fields().first { it.text.toString() == "Builds the app you are holding." }.setText("Ships the app.")
        profile.findViewById<View>(R.id.toolbar_button).performClick()
        Device.waitFor("the bio saved") { standIn.server.store.user("1001")!!.str("about").takeIf { it == "Ships the app." } }
    }
}
