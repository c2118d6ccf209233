/*
 * Drives the feed and recognition screens through real touches: reading the feed, high fives,
 * reports, copied links, comments, filters, and sending recognitions with recipients, core values,
 * skills, mentions and GIFs. Each test signs in through feed(), which waits for a known post.
 * Screens that the feed starts are launched with Device.start from Device.nextStarted, and dialogs
 * are found by fragment tag with dialog(). Results are checked in standIn's store, through post,
 * sent or direct lookups, and often again on screen. Some tests change the company or the user in
 * the store before feed() signs in.
 */
package com.ixtadex.feed

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.graphics.PointF
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import java.time.Duration
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.mobile.StandIn
import com.ixtadex.mobile.Taps.inRow
import com.ixtadex.mobile.Taps.row
import com.ixtadex.mobile.Taps.scrollTo
import com.ixtadex.mobile.Taps.shown
import com.ixtadex.mobile.Taps.tap
import com.ixtadex.mobile.Taps.openKeyboard
import com.ixtadex.mobile.Taps.touch
import com.ixtadex.mobile.Taps.windowShowing
import com.ixtadex.mobile.Taps.waitForPart
import com.google.android.material.textfield.TextInputLayout
import com.ixtadex.mobile.domain.interfaces.ComponentNavigator
import com.ixtadex.profile.ProfileActivity
import com.ixtadex.standin.str
import com.ixtadex.standin.strs
import com.ixtadex.start.Device
import com.ixtadex.start.Device.click
import com.ixtadex.start.Device.findText
import com.ixtadex.start.Device.texts
import com.ixtadex.start.Device.views
import com.ixtadex.start.Device.waitForText
import com.ixtadex.start.PlayServicesPush
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The feed and recognition jobs, each from the launcher against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPush::class], instrumentedPackages = ["com.google.firebase.messaging"], qualifiers = "w400dp-h3000dp")
class FeedJobsTest {
    /**
     * JUnit makes a new instance of this class for each test, so each test has its own StandIn,
     * and store edits do not carry over through this field.
     */
    @get:Rule
    val standIn = StandIn()

    /**
     * A getter, so each use asks Robolectric for the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Waits for a known post, so that callers can act on the feed's rows straight away.
     */
    private fun feed(email: String = "emma@contoso.example"): Activity {
        val home = standIn.signIn("contoso", email)
        home.waitForText("Great demo to the customer today.")
        return home
    }

    /** The recognition detail that a tap on the feed's card with [message] opens. */
    private fun detail(message: String): Activity {
        val home = feed()
        home.tap(message)
        // nextStarted is given no type check here, so the tap must start the detail screen and
        // nothing else.
        val details = Device.start(Device.nextStarted(home, "the recognition detail"))
        // The detail must show the same message that the card showed.
        details.waitForText(message)
        return details
    }

    /**
     * Searches the fragment tree for [tag], checking each manager before its children's. It yields
     * a result only once the match is a DialogFragment whose dialog is showing, so callers never
     * get a dialog that is still being set up. A tagged fragment that is not a DialogFragment
     * yields null through the safe cast.
     */
    private fun Activity.dialog(tag: String): DialogFragment = Device.waitFor("the dialog $tag") {
        fun find(fm: FragmentManager): Fragment? =
            fm.findFragmentByTag(tag) ?: fm.fragments.firstNotNullOfOrNull { find(it.childFragmentManager) }
        (find((this as FragmentActivity).supportFragmentManager) as? DialogFragment)?.takeIf { it.dialog?.isShowing == true }
    }

    /**
     * !! turns a missing post id into an immediate failure.
     */
    private fun post(id: String) = standIn.server.store.find("posts", id)!!

    /** Touches the feed's filter button and starts the filter screen it asks for. */
    private fun Activity.openFilters(): Activity {
        findViewById<View>(R.id.filterImageView).touch()
        return Device.start(Device.nextStarted(this, "the filters"))
    }

    /** Touches the words [part] of what [view] shows, as a finger does: at their place on the screen. */
    private fun touchWords(view: TextView, part: String) {
        // Aims at the middle character of [part]. For an 11-character part starting at index 18,
        // the offset is 18 + 11 / 2 = 23.
        val offset = view.text.indexOf(part) + part.length / 2
        // The line that holds that character gives the vertical position.
        val line = view.layout.getLineForOffset(offset)
        // x is the character's horizontal position and y is the middle of its line. Both have the
        // text padding added, because layout positions leave out padding and the touch uses the
        // view's own coordinates.
        Device.touch(view, at = PointF(view.totalPaddingLeft + view.layout.getPrimaryHorizontal(offset),
            view.totalPaddingTop + (view.layout.getLineTop(line) + view.layout.getLineBottom(line)) / 2f))
    }

    @Test
    fun theMainFeedShowsRecognitionsAndClaims() {
        val home = feed()
        home.waitForText("The mobile team of the month!")
        home.waitForText("Team of the month")
        home.waitForText("Tom Becker claimed Give a lightning talk")
        // texts() is searched for the exact string, so "1 Comment" must match in full.
        assertTrue(home.texts().contains("1 Comment"))
    }

    @Test
    fun aHighFiveOnARecognitionIsSaved() {
        val home = feed()
        // row finds the card that holds this message, so that card's own high-five button is
        // touched and not the first one on screen.
        home.row("Marcus shared the salary sheet with me, thanks!").findViewById<View>(R.id.highFiveButton).touch()
        // takeIf turns false into null, so the block yields a value only once id 1001 is among the
        // post's high fives.
        Device.waitFor("the high five") { post("504").strs("highFives").contains("1001").takeIf { it } }
        home.waitForText("1 high five")
    }

    @Test
    fun aPostIsReported() {
        val home = feed()
        home.row("Great demo to the customer today.").findViewById<View>(R.id.optionButton).touch()
        // The report item is looked up in the window that shows it, rather than in the activity's
        // view tree.
        windowShowing(app.getString(R.string.report)).tap(app.getString(R.string.report))
        // requireDialog throws when there is no dialog, but dialog() has already made sure one is
        // showing.
        val sheet = home.dialog("report_dialog_tag").requireDialog().window!!.decorView
        sheet.findViewById<TextView>(R.id.commentInputEditText).text = "Not appropriate"
        sheet.tap("Submit")
        // flags is read as a list of maps, and the block yields the flag carrying the typed
        // message once it is stored.
        Device.waitFor("the report") { (post("502")["flags"] as List<Map<String, Any?>>).firstOrNull { it["message"] == "Not appropriate" } }
    }

    @Test
    fun theReportSheetClosesWhenTheScreenIsRecreated() {
        val home = feed()
        home.row("Great demo to the customer today.").findViewById<View>(R.id.optionButton).touch()
        windowShowing(app.getString(R.string.report)).tap(app.getString(R.string.report))
        // The sheet is confirmed showing before the screen is recreated.
        home.dialog("report_dialog_tag")
        // Set from the lifecycle callback: a non-null saved state marks the instance built by
        // recreate, not a first launch.
        var recreated: Activity? = null
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { if (state != null) recreated = activity }
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
        // A configuration change (the phone turned, the dark theme switched on) recreates the screen.
        home.recreate()
        // The block stays null until the callback has recorded the new instance.
        val again = Device.waitFor("the recreated home screen") { recreated }
        again.waitForText("Great demo to the customer today.")
        Device.waitFor("the report sheet to close") {
            (again as FragmentActivity).supportFragmentManager.findFragmentByTag("report_dialog_tag") == null
        }
        // Every dialog that Robolectric has recorded is checked. None that is still showing may
        // contain the comment input, so a sheet window left over from the old screen also fails
        // the test.
        assertNull(ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.window!!.decorView.views().any { v -> v.id == R.id.commentInputEditText } })
    }

    @Test
    fun aPostsLinkIsCopied() {
        val home = feed()
        home.row("Great demo to the customer today.").findViewById<View>(R.id.optionButton).touch()
        windowShowing(app.getString(R.string.copy_link)).tap(app.getString(R.string.copy_link))
        // primaryClip stays null until the link has been copied; the first item holds the link.
        val clip = Device.waitFor("the link copied") { app.getSystemService(ClipboardManager::class.java).primaryClip }.getItemAt(0).text.toString()
        // The copied link ends in the post's id, 502.
        assertEquals("https://contoso.feed-app.example/recognitions/502", clip)
    }

    @Test
    fun aCardOpensTheRecognitionDetail() {
        val details = detail("Great demo to the customer today.")
        details.waitForText("Customer first")
    }

    @Test
    fun theSenderOnARecognitionsDetailOpensTheirProfile() {
        val details = detail("The mobile team of the month!")
        // More than one view may carry senderTextView, so only a shown one with the sender's exact
        // name is touched.
        Device.waitFor("the sender's name") {
            details.window.decorView.views().firstOrNull { it.id == R.id.senderTextView && it.isShown && (it as TextView).text == "Priya Natarajan" }
        }.touch()
        // The predicate requires both the profile activity and a user_id extra of "1003".
        Device.start(Device.nextStarted(details, "Priya's profile") {
            it.component?.className == ProfileActivity::class.java.name && it.getStringExtra("user_id") == "1003"
        }).waitForText("Priya Natarajan")
    }

    @Test
    fun aPostLinkOpensTheRecognitionDetail() {
        val home = feed()
        // ComponentNavigator comes from Koin and builds the post-detail intent for id 501
        // directly, without touching the feed.
        val intent = GlobalContext.get().get<ComponentNavigator>().toPostDetail(home, "501")
        val details = Device.start(intent)
        details.waitForText("Thanks @Emma Lind for shipping the release on time!")
    }

    @Test
    fun allClaimsOpenFromTheFeed() {
        val home = feed()
        home.click(app.getString(R.string.see_all_claims))
        val claims = Device.start(Device.nextStarted(home, "the claims"))
        claims.waitForText("Sam Okafor claimed Give a lightning talk")
    }

    @Test
    fun aHighFiveOnAClaimIsSaved() {
        val home = feed()
        // scrollTo brings the claim's row into view first, and inRow then finds the high-five
        // image of that row.
        home.scrollTo("Tom Becker claimed Give a lightning talk").inRow(R.id.highFiveImageView).touch()
        // The claim is read from the incentiveClaims collection by its id, "ic-2".
        Device.waitFor("the claim's high five") { standIn.server.store.find("incentiveClaims", "ic-2")!!.strs("highFives").contains("1001").takeIf { it } }
    }

    @Test
    fun aHighFiveIsRefusedWithoutPoints() {
        // Before sign-in, the company's points feature is turned off and the user's giving balance
        // is set to 0.
        standIn.server.store.company("contoso")!!["pointsEnabled"] = false
        standIn.server.store.user("1001")!!["givingBalance"] = 0
        val home = feed()
        home.row("Marcus shared the salary sheet with me, thanks!").findViewById<View>(R.id.highFiveButton).touch()
        // A refusal leaves nothing to wait for, so the test idles a fixed 1000 ms and then checks
        // that no high five was stored.
        Device.idle(1000)
        assertTrue(post("504").strs("highFives").isEmpty())
    }

    @Test
    fun feedFiltersChangeTheFeed() {
        val home = feed()
        val filters = home.openFilters()
        filters.tap("Mobile")
        filters.click("Done")
        // After "Mobile", a post outside that filter drops out while one inside it stays.
        Device.waitFor("the filtered feed") { home.findText("Marcus shared the salary sheet with me, thanks!") == null }
        assertNotNull(home.findText("Great demo to the customer today."))
        // flagView is the dot that shows while a filter is active.
        Device.waitFor("the filter dot") { home.findViewById<View>(R.id.flagView).takeIf { it.isShown } }
        // Robolectric's clock is moved on four seconds before the filters are opened again.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4))

        val again = home.openFilters()
        // "Clear" then "Done" removes the filter and brings the hidden post back.
        again.click("Clear")
        again.click("Done")
        home.waitForText("Marcus shared the salary sheet with me, thanks!")
    }

    @Test
    fun aFilterOptionIsChosenByTouch() {
        val home = feed()
        val filters = home.openFilters()
        filters.tap("Redemptions")
        filters.tap("Done")
        // Both conditions are checked in one block, so the recognition must be gone and the
        // redemption present at the same time.
        Device.waitFor("the redemptions alone") {
            (home.findText("Great demo to the customer today.") == null && home.findText("Tom Becker redeemed Movie tickets") != null).takeIf { it }
        }
    }

    @Test
    fun aSecondPostsCommentsOpenAfterTheFirstAreClosed() {
        val home = feed()
        home.row("Thanks @Emma Lind for shipping the release on time!").findViewById<View>(R.id.commentButton).touch()
        // The first sheet is checked for its comment and closed with back; the second card must
        // then open a new sheet under the same tag.
        home.dialog("comments_dialog_tag").requireDialog().apply { window!!.decorView.shown("Thank you, it was a team effort!") }.onBackPressed()
        home.row("The mobile team of the month!").findViewById<View>(R.id.commentButton).touch()
        val sheet = home.dialog("comments_dialog_tag").requireDialog().window!!.decorView
        sheet.findViewById<TextView>(R.id.commentInputEditText).text = "Congratulations"
        sheet.tap("Post")
        // The new comment must be stored on the second card's post, 506.
        Device.waitFor("the comment") { (post("506")["comments"] as List<Map<String, Any?>>).firstOrNull { it["message"] == "Congratulations" } }
    }

    @Test
    fun commentsAreReadAndPosted() {
        val home = feed()
        home.row("Thanks @Emma Lind for shipping the release on time!").findViewById<View>(R.id.commentButton).touch()
        val sheet = home.dialog("comments_dialog_tag").requireDialog().window!!.decorView
        sheet.shown("Thank you, it was a team effort!")
        sheet.findViewById<TextView>(R.id.commentInputEditText).text = "Well deserved"
        sheet.tap("Post")
        // let reads the post once per check of the block.
        Device.waitFor("the comment") { post("501").let { p -> (p["comments"] as List<Map<String, Any?>>).firstOrNull { it["message"] == "Well deserved" } } }
        // After posting, the comment must also appear in the open sheet.
        sheet.shown("Well deserved")
    }

    /**
     * The default signs in only when no screen is passed. Passing home lets a test look at the
     * feed afterwards.
     */
    private fun recognitionForm(home: Activity = feed()): Activity {
        home.click(app.getString(R.string.send_recognition))
        return Device.start(Device.nextStarted(home, "the recognition form"))
    }

    /** Picks [names] in the recipients' search dialog (each found by its first name) and adds them. */
    private fun Activity.chooseRecipients(vararg names: String) {
        // Touching the recipients field opens the user search dialog.
        findViewById<TextInputLayout>(R.id.recipientsInput).editText!!.touch()
        val search = dialog("user_search_dialog_tag").requireDialog().window!!.decorView
        for (name in names) {
            // Only the first word of the name is typed as the query, and the full name is then
            // tapped among the results.
            search.findViewById<TextInputLayout>(R.id.queryInput).editText!!.setText(name.substringBefore(' '))
            search.tap(name)
        }
        // primaryButton confirms all the picks at once.
        search.findViewById<View>(R.id.primaryButton).touch()
        // The chosen names must then show one per line, in the order they were picked.
        waitForText(names.joinToString("\n"))
    }

    /**
     * Finds the one post whose message starts with [message]. startsWith allows more text after
     * it, such as a GIF link, and single fails on no match or on several.
     */
    private fun sent(message: String) = standIn.server.store.posts("contoso").single { it.str("message")?.startsWith(message) == true }

    @Test
    fun aRecognitionIsSentToAChosenRecipient() {
        val home = feed()
        val send = recognitionForm(home)
        send.chooseRecipients("Marcus Reed")
        send.findViewById<TextView>(R.id.pointsInputEditText).text = "50"
        send.findViewById<TextView>(R.id.messageInputEditText).text = "Thanks for the review"
        send.click("Send")
        send.waitForText(app.getString(R.string.recognition_sent))
        // Recipients are stored as a list of user ids.
        assertEquals(listOf("1002"), sent("Thanks for the review")["to"])
        // Points are compared as 50L, since equals between Number types also compares their class.
        assertEquals(50L, sent("Thanks for the review")["points"])
        // The sent recognition must also appear back on the feed.
        home.waitForText("Thanks for the review")
    }

    @Test
    fun aRecognitionIsSentWithACoreValueAndPrivately() {
        val send = recognitionForm()
        send.chooseRecipients("Marcus Reed")
        send.findViewById<TextView>(R.id.messageInputEditText).text = "Thanks for owning the release"
        send.findViewById<TextInputLayout>(R.id.valueInput).editText!!.touch()
        // The core value is picked by its name, but the store keeps its id, "cv-2".
        send.dialog("core_value_dialog_tag").requireDialog().tap("Own it")
        Device.waitFor("the core value") { send.findViewById<TextInputLayout>(R.id.valueInput).editText!!.takeIf { it.text.toString() == "Own it" } }
        // One touch turns the switch on, and the privacy must then be stored as "private".
        send.findViewById<View>(R.id.privacySwitch).touch()
        send.click("Send")
        send.waitForText(app.getString(R.string.recognition_sent))
        assertEquals("cv-2", sent("Thanks for owning the release").str("coreValue"))
        assertEquals("private", sent("Thanks for owning the release").str("privacy"))
    }

    @Test
    fun theRecognitionFormRefusesMissingFieldsAndPointsOverTheBalance() {
        // Core values are made required before the form opens, so the missing-value error appears
        // along with the others.
        standIn.server.store.company("contoso")!!["coreValuesRequired"] = true
        val send = recognitionForm()
        // Sending with nothing filled in must raise all three errors at once.
        send.click("Send")
        send.waitForText(app.getString(R.string.you_must_select_participant))
        send.waitForText(app.getString(R.string.field_error_message))
        send.waitForText(app.getString(R.string.select_core_value))
        send.findViewById<TextView>(R.id.messageInputEditText).text = "Thanks"
        // Entering a message clears that error while the other errors remain.
        Device.waitFor("the message error to go") { send.findText(app.getString(R.string.field_error_message)) == null }
        send.findViewById<TextView>(R.id.pointsInputEditText).text = "150"
        send.chooseRecipients("Marcus Reed", "Tom Becker")
        // The points error is the one formatted with "200".
        send.waitForText(app.getString(R.string.points_error_message, "200"))
        // The store still holds 8 posts, so a post created by the refused form would fail this
        // check.
        assertEquals(8, standIn.server.store.posts("contoso").size)
    }

    /** Under real text layout (GraphicsMode NATIVE), where a touch lands on the words under the finger. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aMentionInTheMessageLinksTheMentionedPerson() {
        val home = feed()
        val send = recognitionForm(home)
        send.chooseRecipients("Marcus Reed")
        val message = send.findViewById<EditText>(R.id.messageInputEditText)
        message.setText("Thanks to you and ")
        // append, not setText, so the "@" is typed at the end and opens the mention search.
        message.append("@")
        val mention = send.dialog("user_search_dialog_tag").requireDialog().window!!.decorView
        mention.findViewById<TextInputLayout>(R.id.queryInput).editText!!.setText("Tom")
        mention.tap("Tom Becker")
        // The mention is stored in the field with U+FF20 (fullwidth commercial at) in place of the
        // typed "@".
        Device.waitFor("the mention in the message") { message.text.contains("\uff20Tom Becker") }
        send.click("Send")
        send.waitForText(app.getString(R.string.recognition_sent))
        // mentioned resolves the people linked in the stored message, which must be exactly user
        // 1004.
        val linked = standIn.server.store.mentioned("contoso", sent("Thanks to you and").str("message")!!)
        assertEquals(listOf("1004"), linked.map { it.str("id") })
        // The feed shows an ordinary "@" before the name. The touch lands on those words under
        // real layout and must open the profile with user_id 1004.
        touchWords(home.waitForPart("Thanks to you and @Tom Becker") as TextView, "@Tom Becker")
        Device.start(Device.nextStarted(home, "Tom's profile") {
            it.component?.className == ProfileActivity::class.java.name && it.getStringExtra("user_id") == "1004"
        }).waitForText("Tom Becker")
    }

    /** Types "@" at the end of the message and picks [name] (found by its first name) in the mention dialog that opens. */
    private fun Activity.mention(message: EditText, name: String) {
        message.append("@")
        val search = dialog("user_search_dialog_tag").requireDialog().window!!.decorView
        search.findViewById<TextInputLayout>(R.id.queryInput).editText!!.setText(name.substringBefore(' '))
        search.tap(name)
        // Waiting for the U+FF20 form ensures the replacement is done before a caller types the
        // next mention.
        Device.waitFor("the mention of $name") { message.text.contains("\uff20$name") }
    }

    @Test
    fun theSpaceBeforeAMentionIsDeletedByBackspace() {
        val send = recognitionForm()
        val message = send.findViewById<EditText>(R.id.messageInputEditText)
        message.setText("Thanks ")
        send.mention(message, "Tom Becker")
        send.mention(message, "Marcus Reed")
        // Each picked mention is followed by a single space.
        assertEquals("Thanks \uff20Tom Becker \uff20Marcus Reed ", message.text.toString())
        message.touch()
        // The cursor is placed just before the second mention, so backspace targets the space in
        // front of it.
        message.setSelection(message.text.lastIndexOf('\uff20'))
        // A key down followed by a key up, as a hardware keyboard sends them.
        message.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        message.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
        // A short idle lets text handling that runs after the key event finish.
        Device.idle(300)
        // Only the space was deleted: the second mention now directly follows the first, and both
        // stay whole.
        assertEquals("Thanks \uff20Tom Becker\uff20Marcus Reed ", message.text.toString())
        assertTrue(message.isShown)
    }

    @Test
    fun aNewSkillIsSavedWithTheRecognition() {
        val send = recognitionForm()
        send.chooseRecipients("Marcus Reed")
        send.findViewById<TextView>(R.id.messageInputEditText).text = "Great pairing"
        send.findViewById<TextInputLayout>(R.id.skillsInput).editText!!.touch()
        val skills = send.dialog("select_skill_dialog_tag").requireDialog().window!!.decorView
        // The custom skill is added by the Done editor action, and primaryButton then confirms the
        // dialog.
        skills.findViewById<TextInputLayout>(R.id.customInput).editText!!.apply { setText("Pairing"); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        skills.findViewById<View>(R.id.primaryButton).touch()
        send.waitForText("Pairing")
        send.click("Send")
        send.waitForText(app.getString(R.string.recognition_sent))
        // Skills are stored as ids, which are mapped back to names through the skills collection.
        assertEquals(listOf("Pairing"), sent("Great pairing").strs("skills").map { standIn.server.store.find("skills", it)!!.str("name") })
    }

    @Test
    fun aGifFoundBySearchIsSentWithTheRecognition() {
        val send = recognitionForm()
        send.chooseRecipients("Marcus Reed")
        send.findViewById<TextView>(R.id.messageInputEditText).text = "Five!"
        // The GIF button sits on a bar over the on-screen keyboard, which opens for the message.
        send.findViewById<View>(R.id.messageInputEditText).touch()
        // openKeyboard brings up the bar above the keyboard, where the GIF button sits.
        send.openKeyboard()
        send.findViewById<View>(R.id.accessoryImageView).touch()
        val gifs = send.dialog("gif_dialog_tag").requireDialog().window!!.decorView
        // The search editor action runs the query "celebrate".
        gifs.findViewById<EditText>(R.id.queryEditText).apply { setText("celebrate"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        val list = gifs.findViewById<RecyclerView>(R.id.contentRecycler)
        // Exactly two results are expected, and the first one is touched.
        Device.waitFor("the two GIFs found") { list.takeIf { it.childCount == 2 } }.getChildAt(0).touch()
        // The attribution line shows once a GIF is attached to the form.
        send.waitForPart("Sent with GIPHY")
        send.click("Send")
        send.waitForText(app.getString(R.string.recognition_sent))
        // The stored message must end with the chosen GIF's path.
        assertTrue(sent("Five!").str("message")!!.endsWith("/media/gifs/gif-highfive.gif"))
    }

}
