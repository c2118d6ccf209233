/*
 * Opens profiles the way a user does: sign in, go to People from the menu, tap a name, then start
 * the profile activity from the intent the directory fired. Each test acts on that profile, or on
 * the signed-in user's own profile in edit mode. It checks the result on screen or in the server
 * store's record of user 1001: the follows list, the about text, imageUpdatedAt after a gallery or
 * camera photo, and the birthday settings. Photo tests grant a media permission and register a
 * handler for the picking intent before touching the photo button.
 */
package com.ixtadex.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import com.ixtadex.mobile.StandIn
import com.ixtadex.mobile.Taps.cameraInstalled
import com.ixtadex.mobile.Taps.takePhoto
import com.ixtadex.mobile.Taps.PHONE
import com.ixtadex.mobile.Taps.dialogShowing
import com.ixtadex.mobile.Taps.openFromMenu
import com.ixtadex.mobile.Taps.scrollTo
import com.ixtadex.mobile.Taps.tap
import com.ixtadex.mobile.Taps.touch
import com.ixtadex.standin.obj
import com.ixtadex.standin.str
import com.ixtadex.standin.strs
import com.ixtadex.start.Device
import com.ixtadex.start.Device.fields
import com.ixtadex.start.Device.findText
import com.ixtadex.start.Device.texts
import com.ixtadex.start.Device.waitForText
import com.ixtadex.start.PlayServicesPush
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Profiles, opened from the people directory as a user opens them, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE, shadows = [PlayServicesPush::class], instrumentedPackages = ["com.google.firebase.messaging"])
class ProfileJobsTest {
    @get:Rule
    val standIn = StandIn()

    /**
     * [email] picks who signs in and [person] is the name tapped in the directory. Device.start is
     * given the intent the directory fired and returns the running profile.
     */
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
        // The lambda yields true only once 1002 is missing from user 1001's follows list;
        // otherwise takeIf gives null and the wait goes on.
        Device.waitFor("Marcus unfollowed") { standIn.server.store.user("1001")!!.strs("follows").contains("1002").takeIf { !it } }
        profile.tap("Follow")
        Device.waitFor("Marcus followed") { standIn.server.store.user("1001")!!.strs("follows").contains("1002").takeIf { it } }
    }

    @Test
    fun editOwnProfileSavesTheBio() {
        val profile = profile("emma@contoso.example", "Emma Lind")
        profile.tap("Edit")
        profile.waitForText("Builds the app you are holding.")
        // Finds the field by its current text rather than by id and replaces that text; the
        // toolbar button then saves it.
        profile.fields().first { it.text.toString() == "Builds the app you are holding." }.setText("Ships the app.")
        profile.findViewById<View>(R.id.toolbar_button).touch()
        // Passes only once the store's about text for user 1001 equals the new bio.
        Device.waitFor("the bio saved") { standIn.server.store.user("1001")!!.str("about").takeIf { it == "Ships the app." } }
    }

    @Test
    fun theRecognitionFilterKeepsWhatThePersonReceived() {
        val profile = profile("emma@contoso.example", "Marcus Reed")
        profile.tap("Recognition")
        profile.waitForText("Thanks @Emma Lind for shipping the release on time!")
        // The filter opens a dialog, which dialogShowing finds by its text before the option and
        // then Done are tapped.
        profile.findViewById<View>(R.id.filter_button).touch()
        dialogShowing("Recognition received").tap("Recognition received")
        dialogShowing("Done").tap("Done")
        // Scrolling to a post that the filter keeps lets the filtered list show. The wait then
        // passes only when the post named in its label can no longer be found.
        profile.scrollTo("Marcus shared the salary sheet with me, thanks!")
        Device.waitFor("what Marcus sent filtered out") { (profile.findText("Thanks @Emma Lind for shipping the release on time!") == null).takeIf { it } }
    }

    @Test
    fun editOwnProfileTakesAPhotoFromTheGallery() {
        val profile = profile("emma@contoso.example", "Emma Lind")
        profile.tap("Edit")
        // READ_MEDIA_IMAGES is granted before the photo button is touched.
        shadowOf(profile.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val gallery = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "gallery"; name = "Gallery" } }
        shadowOf(profile.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), gallery)
        profile.findViewById<View>(R.id.edit_photo_button).touch()
        // The photo sheet is the latest dialog; the wait returns its gallery button once the sheet
        // holds one.
        Device.waitFor("the photo sheet") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.gallery_button) }.touch()
        val pick = Device.nextStarted(profile, "the gallery")
        // A 64 by 64 JPEG at quality 90 is written to the cache directory. It is then returned as
        // a file Uri with RESULT_OK for the intent that opened the gallery.
        val photo = File(profile.cacheDir, "picked.jpg").apply {
            outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        profile.findViewById<View>(R.id.toolbar_button).touch()
        profile.waitForText("Your profile was updated")
        // After the save, user 1001 in the store must carry imageUpdatedAt.
        assertNotNull(standIn.server.store.user("1001")!!["imageUpdatedAt"])
    }

    @Test
    fun editOwnProfileTakesAPhotoFromTheCamera() {
        val profile = profile("emma@contoso.example", "Emma Lind")
        profile.tap("Edit")
        shadowOf(profile.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // cameraInstalled and takePhoto from Taps take the place of the gallery setup and result
        // used in the test above.
        cameraInstalled(profile)
        profile.findViewById<View>(R.id.edit_photo_button).touch()
        Device.waitFor("the photo sheet") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.camera_button) }.touch()
        profile.takePhoto()
        profile.findViewById<View>(R.id.toolbar_button).touch()
        profile.waitForText("Your profile was updated")
        assertNotNull(standIn.server.store.user("1001")!!["imageUpdatedAt"])
    }

    @Test
    fun editOwnProfileLeavesABirthdayNotYetGivenOpenWithoutItsLock() {
        // birthDay and birthMonth are removed before sign-in, so the profile loads with no
        // birthday set.
        standIn.server.store.user("1001")!!.apply { remove("birthDay"); remove("birthMonth") }
        val profile = profile("emma@contoso.example", "Emma Lind")
        profile.tap("Edit")
        profile.waitForText("Builds the app you are holding.")
        // With no birthday given, the date input stays enabled and the dob_lock view is not shown.
        assertTrue(profile.findViewById<View>(R.id.dob_input).isEnabled)
        assertFalse(profile.findViewById<View>(R.id.dob_lock).isShown)
    }

    @Test
    fun editOwnProfileKeepsTheBirthdayPrivateOnTheServer() {
        val profile = profile("emma@contoso.example", "Emma Lind")
        profile.tap("Edit")
        profile.waitForText("Builds the app you are holding.")
        // The checkbox must start unchecked; touching it checks it before the save.
        profile.findViewById<CheckBox>(R.id.dob_private_checkbox).apply { assertFalse(isChecked) }.touch()
        profile.findViewById<View>(R.id.toolbar_button).touch()
        profile.waitForText("Your profile was updated")
        // The checked box is saved as settings.displayBirthday false, while displayStartDate stays
        // true.
        val settings = standIn.server.store.user("1001")!!.obj("settings")!!
        assertEquals(false, settings["displayBirthday"])
        assertEquals(true, settings["displayStartDate"])
    }
}
