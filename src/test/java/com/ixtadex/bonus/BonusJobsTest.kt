/*
 * Drives the bonus and incentive screens through real taps and touches, and checks both what the
 * screens show and what the server's store records afterwards. The helpers chain together:
 * bonusTab switches a signed-in home screen to its incentives tab, legacyTab adds a single-sign-on
 * login and passes over the wellness primer that the tab starts, and legacyBonus goes on to open
 * one bonus's detail screen. Screens are found by the intents they start and launched with
 * Device.start, while fragments and dialogs are found by searching the fragment tree. Claims are
 * verified by reading posts or incentive claims straight from standIn's store. The Google Fit
 * tests seed a Play services sign-in record with googleFitGranted and remove it again in a finally
 * block.
 */
package com.ixtadex.bonus

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.BatteryManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.auth.api.signin.internal.zbn
import com.google.android.gms.common.api.Scope
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.ixtadex.bonus.wellness.WellnessNotificationWorker
import com.ixtadex.bonus.wellness.WellnessPrimerActivity
import com.ixtadex.mobile.StandIn
import com.ixtadex.mobile.domain.interfaces.ApiType
import com.ixtadex.mobile.domain.interfaces.IWellnessManager
import com.ixtadex.mobile.Taps.tap
import com.ixtadex.mobile.Taps.touch
import com.ixtadex.mobile.Taps.cameraInstalled
import com.ixtadex.mobile.Taps.takePhoto
import com.ixtadex.start.Device
import com.ixtadex.start.Device.click
import com.ixtadex.start.Device.fields
import com.ixtadex.start.Device.findText
import com.ixtadex.start.Device.views
import com.ixtadex.start.Device.waitForText
import com.ixtadex.start.PlayServicesPush
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The bonus and incentive jobs, each from the launcher against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPush::class], instrumentedPackages = ["com.google.firebase.messaging"], qualifiers = "w400dp-h3000dp")
class BonusJobsTest {
    /**
     * JUnit creates a new instance of this class for every test, so each test gets its own
     * StandIn, and store edits made by one test do not reach the next through this field.
     */
    @get:Rule
    val standIn = StandIn()

    /**
     * A getter rather than a stored value, so each use asks Robolectric for the application of the
     * test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Opens the bonus tab of [home] and waits for [text] on it. */
    private fun bonusTab(home: Activity, text: String): Activity {
        // The tab is picked by its label text inside the bottom navigation, so a change to the
        // incentives string or to that layout id breaks every test that comes through here.
        home.findViewById<View>(R.id.bottomNavLayout).tap(app.getString(R.string.incentives))
        // Waiting for a known entry, not just for the tab, means the catalogue has loaded before
        // the caller looks further.
        home.waitForText(text)
        return home
    }

    /** northwind's bonus tab, once it shows [text]; the wellness primer that it opens first is passed over. */
    private fun legacyTab(text: String, email: String = "olivia@northwind.example"): Activity {
        // Tests that check claims afterwards pass the same email to bonusPosts, so the two must
        // stay in step.
        val home = bonusTab(standIn.ssoSignIn("northwind", email), text)
        // Only the primer's intent is taken here; the primer itself is not launched, so the bonus
        // tab stays the screen under test.
        home.started(WellnessPrimerActivity::class.java)
        return home
    }

    /** The legacy catalogue's bonus [name], opened from the bonus tab: the bonus detail screen. */
    private fun legacyBonus(name: String): Activity {
        val home = legacyTab(name)
        // The row is found by its visible name, the same text that legacyTab waited for, so it is
        // already on screen.
        home.tap(name)
        // The detail screen exists only once Device.start launches it from the intent that the tap
        // fired.
        return Device.start(home.started(BonusDetailActivity::class.java))
    }

    /** The next screen of [type] that this screen started (others that it started meanwhile are passed over). */
    private fun Activity.started(type: Class<out Activity>): Intent = Device.nextStarted(this, type.simpleName) { it.component?.className == type.name }

    /**
     * Writes a 40 by 30 pixel PNG to the cache directory, to hand back as a picked photo. Every
     * call rewrites the same proof.png, so all callers get the same Uri.
     */
    private fun image(): Uri {
        val file = File(app.cacheDir, "proof.png")
        // use closes the stream even if compress throws, so the file is written out before its Uri
        // is returned.
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }


    /**
     * Returns the first fragment of [type], or of a subclass because isInstance is used, found
     * anywhere in the activity's fragment tree. The block yields null while no such fragment is
     * attached. The cast throws on a screen that is not a FragmentActivity.
     */
    private fun Activity.fragment(type: Class<out Fragment>): Fragment = Device.waitFor(type.simpleName) {
        // Flattens the tree: the given list comes first, then each fragment's child fragments,
        // recursively. A host with a child sheet gives [host, sheet], so a sheet opened by a
        // nested fragment is still found.
        fun all(list: List<Fragment>): List<Fragment> = list + list.flatMap { all(it.childFragmentManager.fragments) }
        all((this as FragmentActivity).supportFragmentManager.fragments).firstOrNull { type.isInstance(it) }
    }

    /**
     * Collects all "bonus" posts whose "from" is the id of the user with [email]. single throws
     * when no user, or more than one user, has that email. The user lookup runs again for each
     * post and reads the store as it is at call time.
     */
    private fun bonusPosts(email: String) = standIn.server.store.of("posts", "northwind").filter {
        it["kind"] == "bonus" && it["from"] == standIn.server.store.of("users", "northwind").single { u -> u["email"] == email }["id"]
    }

    @Test
    fun theLegacyBonusTabShowsTheCatalogueWithItsCategories() {
        val home = legacyTab("Walk 10,000 steps")
        assertNotNull(home.findText("Lunch and learn talk"))
        // Exactly three pills are expected. takeIf keeps the block returning null until all three
        // are laid out, so a partly built row is never compared.
        val pills = Device.waitFor("the category pills") {
            home.window.decorView.views().filterIsInstance<com.ixtadex.common_ui.widgets.pill.SelectionPill>().map { it.text }.takeIf { it.size == 3 }
        }
        // Order matters: "All" comes first, followed by the categories.
        assertEquals(listOf("All", "Wellness", "Learning"), pills)
    }

    @Test
    fun aCategoryPillNarrowsTheCatalogue() {
        val home = legacyTab("Finish a course")
        // After the Wellness pill, the learning bonus must disappear while the walking bonus
        // stays.
        home.tap("Wellness")
        // The absence is awaited first and the remaining entry is checked after, so the filter has
        // taken effect before the stay is confirmed.
        Device.waitFor("the wellness bonuses alone") { home.takeIf { it.findText("Finish a course") == null } }
        home.waitForText("Walk 10,000 steps")
    }

    @Test
    fun theIncentivesTabListsTheIncentivesAndMyClaims() {
        // signIn with this other tenant reaches the incentives list, with its own entries and the
        // recent-claims heading, rather than the legacy catalogue.
        val home = bonusTab(standIn.signIn("contoso", "emma@contoso.example"), "Refer a friend")
        assertNotNull(home.findText("Give a lightning talk"))
        home.waitForText(app.getString(R.string.my_recent_claims))
    }

    @Test
    fun searchFindsBonusesInTheLocalCache() {
        val home = legacyTab("Walk 10,000 steps")
        home.findViewById<View>(R.id.search_button).touch()
        val search = Device.start(home.started(BonusSearchActivity::class.java))
        // The search screen has exactly one text field; single fails if that changes. The query
        // "course" matches the learning bonus.
        search.fields().single().setText("course")
        search.waitForText("Finish a course")
        search.tap("Finish a course")
        // The test ends once the detail screen's intent is found; that screen is not launched
        // here.
        search.started(BonusDetailActivity::class.java)
    }

    @Test
    fun earnABonusWithAUrlProof() {
        val detail = legacyBonus("Lunch and learn talk")
        detail.waitForText("+50")
        // The media permission is granted before the proof field is touched, so the sheet opens
        // with the permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        detail.findViewById<View>(R.id.proof_edit_text).touch()
        // The proof choices live in this bottom sheet fragment of the detail screen.
        val sheet = detail.fragment(BonusBottomSheetDialogFragment::class.java) as BonusBottomSheetDialogFragment
        // The dialog may still be opening, so the block yields it only once isShowing is true.
        Device.waitFor("the proof sheet") { sheet.dialog?.takeIf { it.isShowing } }.tap(app.getString(R.string.add_url))
        Device.waitFor("the URL field") { sheet.dialog?.window?.decorView?.findViewById<android.widget.EditText>(R.id.url_edit_text) }
            .setText("https://slides.northwind.example/lifting")
        // The save button sits in the sheet's own window, not the activity's, so it is looked up
        // from the dialog's decor view.
        sheet.dialog!!.window!!.decorView.findViewById<View>(R.id.save_button).touch()
        detail.fields().first { it.id == R.id.caption_edit_text }.setText("Talked about lifting")
        detail.click(app.getString(R.string.earn))
        detail.waitForText(app.getString(R.string.bonus_claimed))
        // The claim is matched by its caption because the user may hold other bonus posts. Its
        // link must be stored and its status must read "pending".
        val post = bonusPosts("olivia@northwind.example").single { it["caption"] == "Talked about lifting" }
        assertEquals("https://slides.northwind.example/lifting", post["documentationUrl"])
        assertEquals("pending", post["status"])
    }

    @Test
    fun earnAWellnessBonusWithAManualEntry() {
        val detail = legacyBonus("Walk 10,000 steps")
        detail.waitForText("+20")
        // input_hint is looked up inside wellness_input, so the hint of this input is touched and
        // not another view with the same id.
        detail.findViewById<View>(R.id.wellness_input).findViewById<View>(R.id.input_hint).touch()
        // The pad's container is two levels above its 1 key; the other keys are looked up from
        // that container.
        val pad = Device.waitFor("the number pad") { detail.findViewById<View>(R.id.num_pad_1) }.parent.parent as View
        // Touching 1, 2, 0, 0, 0 enters 12000, the figure that the screen must show after the
        // save.
        listOf(R.id.num_pad_1, R.id.num_pad_2, R.id.num_pad_0, R.id.num_pad_0, R.id.num_pad_0).forEach { pad.findViewById<View>(it).touch() }
        detail.click(app.getString(R.string.save))
        detail.waitForText("12000")
        detail.click(app.getString(R.string.earn))
        detail.waitForText(app.getString(R.string.bonus_claimed))
        // The claim is found by its item id "b-1"; exactly one matching post, with status
        // "pending", is expected.
        assertEquals("pending", bonusPosts("olivia@northwind.example").single { it["item"] == "b-1" }["status"])
    }

    @Test
    fun earnABonusWithAPhotoFromTheGallery() {
        // The cast keeps the concrete instance that the reflective onActivityResult call below is
        // invoked on.
        val detail = legacyBonus("Finish a course") as BonusDetailActivity
        detail.waitForText("+75")
        // The gallery's answer to the proof pick (request 19); Robolectric here cannot resolve the pick intent.
        BonusDetailActivity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(detail, 19, Activity.RESULT_OK, Intent().setData(image()))
        // The thumbnail card turns visible once the picked image is accepted. isShown also
        // requires every parent to be visible.
        Device.waitFor("the proof thumbnail") { detail.findViewById<View>(R.id.proof_thumbnail_card).takeIf { it.isShown } }
        detail.click(app.getString(R.string.earn))
        detail.waitForText(app.getString(R.string.bonus_claimed))
        // Only the presence of documentationFile is checked, not its content.
        assertNotNull(bonusPosts("olivia@northwind.example").single { it["item"] == "b-4" }["documentationFile"])
    }

    @Test
    fun earnABonusWithAPhotoFromTheCamera() {
        val detail = legacyBonus("Finish a course")
        detail.waitForText("+75")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Both the media permission and a camera app are set up before the proof sheet opens.
        cameraInstalled(app)
        detail.findViewById<View>(R.id.proof_edit_text).touch()
        val sheet = detail.fragment(BonusBottomSheetDialogFragment::class.java) as BonusBottomSheetDialogFragment
        // The button is awaited until it is shown, because the sheet is built only after the
        // touch.
        Device.waitFor("the camera button") { sheet.dialog?.window?.decorView?.findViewById<View>(R.id.camera_button)?.takeIf { it.isShown } }.touch()
        // takePhoto answers the camera request on the detail screen. The same thumbnail-and-earn
        // steps as in the gallery test follow.
        detail.takePhoto()
        Device.waitFor("the proof thumbnail") { detail.findViewById<View>(R.id.proof_thumbnail_card).takeIf { it.isShown } }
        detail.click(app.getString(R.string.earn))
        detail.waitForText(app.getString(R.string.bonus_claimed))
        assertNotNull(bonusPosts("olivia@northwind.example").single { it["item"] == "b-4" }["documentationFile"])
    }

    @Test
    fun myBonusesListMyClaims() {
        // A second user of the same tenant, whose claims include an approved walking bonus.
        val home = legacyTab("Walk 10,000 steps", "ben@northwind.example")
        home.findViewById<View>(R.id.view_all_button).touch()
        // "View all" starts the shared overflow screen, which must list the claim's title and its
        // "Approved" status.
        val mine = Device.start(home.started(com.ixtadex.common_ui.common.FeatureOverflowActivity::class.java))
        mine.waitForText("Walk 10,000 steps")
        assertNotNull(mine.findText("Approved"))
    }

    @Test
    fun myIncentivesListMyClaims() {
        val home = bonusTab(standIn.signIn("contoso", "emma@contoso.example"), "Refer a friend")
        home.waitForText(app.getString(R.string.my_recent_claims))
        home.findViewById<View>(R.id.view_all_button).touch()
        // This is the same overflow screen that the bonus tab uses, here listing incentive claims.
        val mine = Device.start(home.started(com.ixtadex.common_ui.common.FeatureOverflowActivity::class.java))
        mine.waitForText("Refer a friend")
    }

    @Test
    fun claimAnIncentiveWithACommentALinkAndAnImage() {
        val home = bonusTab(standIn.signIn("contoso", "emma@contoso.example"), "Give a lightning talk")
        home.tap("Give a lightning talk")
        // The incentive detail is a different screen from the bonus detail used above.
        val detail = Device.start(home.started(com.ixtadex.bonus.details.IncentiveDetailActivity::class.java))
        detail.waitForText("Give a lightning talk")
        val comment = detail.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.commentInput)
        val link = detail.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.linkInput)
        // A proof field shows its error under it while the error lasts, and then its own help, if it has one, again.
        comment.editText!!.setText("Spoke")
        // The field is filled and then emptied, so it goes through a change to an empty value, the
        // case that must show the required-proof message.
        comment.editText!!.setText("")
        // Errors are read from helperText, not from error, because the layout shows its error in
        // the helper line.
        Device.waitFor("the comment's error") { comment.takeIf { it.helperText == app.getString(R.string.proof_required_to_submit_claim) } }
        comment.editText!!.setText("Spoke about tests")
        // Valid text brings back the comment's own help message.
        Device.waitFor("the comment's help") { comment.takeIf { it.helperText == app.getString(R.string.incentive_comment_message) } }
        link.editText!!.setText("my talk")
        // "my talk" is not a URL, so the link field shows the URL error.
        Device.waitFor("the link's error") { link.takeIf { it.helperText == app.getString(R.string.field_error_url) } }
        link.editText!!.setText("https://talks.contoso.example/tests")
        // The link field has no help text of its own, so its helper goes back to null.
        Device.waitFor("the link's error to go") { link.takeIf { it.helperText == null } }
        // The gallery's answer to the proof pick (request 23): the image is uploaded first.
        detail.fragment(com.ixtadex.bonus.details.IncentiveDetailFragment::class.java).onActivityResult(23, Activity.RESULT_OK, Intent().setData(image()))
        Device.waitFor("the proof thumbnail") { detail.findViewById<View>(R.id.proofThumbnailCard).takeIf { it.isShown } }
        // primaryButton submits the claim. The completion fragment is awaited next, so the
        // submission has finished before the store is read.
        detail.findViewById<View>(R.id.primaryButton).touch()
        detail.fragment(com.ixtadex.common_ui.common.ActionCompleteFragment::class.java)
        // The claim is found by incentive id and by the claimant's user id, which is looked up by
        // email. single fails on no match or on duplicates.
        val claim = standIn.server.store.of("incentiveClaims", "contoso").single { it["incentiveId"] == "inc-3" && it["claimantId"] ==
            standIn.server.store.of("users", "contoso").single { u -> u["email"] == "emma@contoso.example" }["id"] }
        // The proofs come back as untyped maps, hence the unchecked cast. Their types must come in
        // the order text, URL, file.
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("TEXT", "URL", "FILE"), (claim["proofs"] as List<Map<String, Any?>>).map { it["type"] })
    }

    /**
     * Play services' sign-in, as it ends when the user grants the app Google Fit's scopes: it keeps the account. Its
     * record outlives the test: clear it with zbd().
     */
    private fun googleFitGranted(): zbn {
        // Three read scopes, for activity, location and nutrition, built on one URL prefix.
        val scopes = listOf("activity", "location", "nutrition").map { Scope("https://www.googleapis.com/auth/fitness.$it.read") }.toSet()
        // The eighth argument is the current time in seconds plus 3600, one hour ahead.
        val account = GoogleSignInAccount.zaa("1", null, "olivia@northwind.example", "Olivia", "Olivia", "North", null,
            System.currentTimeMillis() / 1000 + 3600, "olivia", scopes)
        // The record is returned so that the caller can call zbd on it in a finally block.
        return zbn.zbc(app).apply { zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account) }
    }

    @Test
    fun connectingGoogleFitOnThePrimerAsksForTheAccountAndUsesIt() {
        val home = bonusTab(standIn.ssoSignIn("northwind", "olivia@northwind.example"), "Walk 10,000 steps")
        // buildActivity gives the test the controller, so it can pause and resume the primer
        // around the sign-in.
        val primer = Robolectric.buildActivity(WellnessPrimerActivity::class.java, home.started(WellnessPrimerActivity::class.java)).setup()
        val screen = primer.get()
        screen.tap(app.getString(R.string.connect_with_google_fit))
        // The connect button must start Play services' sign-in hub activity.
        val signIn = Device.nextStarted(screen, "Google's sign-in")
        assertEquals(SignInHubActivity::class.java.name, signIn.component?.className)
        // The user grants Google Fit's scopes on the sign-in screen, which covers the primer (activity recognition was
        // granted before); back on the primer, the app reads the result.
        primer.pause()
        // Activity recognition is granted as if it had been granted before the sign-in.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        // The account is seeded before the result arrives, so the primer finds it when it reads
        // the sign-in.
        val granted = googleFitGranted()
        try {
            // RESULT_OK is delivered to the paused primer, and the primer is then resumed,
            // matching the order of a real return from another screen.
            shadowOf(screen).receiveResult(signIn, Activity.RESULT_OK, Intent())
            primer.resume()
            // The primer closing marks the success. Koin's wellness manager must then report
            // FITNESS as the only connected type.
            Device.waitFor("the primer to close") { screen.takeIf { it.isFinishing } }
            assertEquals(listOf(ApiType.FITNESS), GlobalContext.get().get<IWellnessManager>().getTypeConnected())
        } finally {
            // This runs even when an assertion fails, so the seeded account does not carry into
            // the next test.
            granted.zbd()
        }
    }

    @Test
    fun theWellnessGoalWorkerClaimsAReachedGoalAndNotifies() {
        // legacyTab signs in and loads the tab; the screen it returns is not needed here.
        legacyTab("Walk 10,000 steps")
        // Google Fit holds 12,000 steps today.
        val signIn = googleFitGranted()
        try {
            // One step-count delta of 12000 steps is inserted for the last signed-in account. That
            // account exists only because of googleFitGranted, and !! fails at once otherwise.
            Fitness.getHistoryClient(app, GoogleSignIn.getLastSignedInAccount(app)!!).insertData(DataSet().add(DataPoint(DataType.TYPE_STEP_COUNT_DELTA).setValue(Field.FIELD_STEPS, 12000f)))
            // Because the broadcast is sticky, a later read of the battery state gets level 90 of
            // scale 100, discharging, even without a registered receiver.
            app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 90)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING))
            // As the app does at its start, once a health app is connected.
            WellnessNotificationWorker.startBackgroundGoalChecks(GlobalContext.get().get(), app)
            // The shadow exposes the notifications that have been posted.
            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            // The first posted notification is taken, and its title must be the earned-bonus
            // string.
            val notice = Device.waitFor("the wellness notification") { notifications.allNotifications.firstOrNull() }
            assertEquals(app.getString(R.string.you_earned_a_bonus), notice.extras.getString(Notification.EXTRA_TITLE))
            // The worker must also have earned the walking bonus for the user, as a pending post.
            assertEquals("pending", bonusPosts("olivia@northwind.example").single { it["item"] == "b-1" }["status"])
        } finally {
            signIn.zbd()
        }
    }

    @Test
    fun theWellnessPrimerOffersToConnectAHealthApp() {
        val home = bonusTab(standIn.ssoSignIn("northwind", "olivia@northwind.example"), "Walk 10,000 steps")
        // Here the primer that the tab starts is actually launched, unlike in legacyTab.
        val screen = Device.start(home.started(WellnessPrimerActivity::class.java))
        screen.waitForText(app.getString(R.string.wellness_primer_title))
        // isFinishing is checked right after the click, so "Not now" must close the primer within
        // the click itself.
        screen.click(app.getString(R.string.wellness_not_now))
        assertTrue(screen.isFinishing)
    }
}
