/*
 * Robolectric tests of the admin moderation queues. Each test signs in, by password or SSO,
 * through standIn, switches the Menu tab to its admin side and opens a tile's AdminActivity. It
 * then acts on rows with synthetic swipes, long presses, selection circles and bottom sheets.
 * Server effects are checked by polling standIn's store, because the app writes them
 * asynchronously and some only after an undo snackbar runs out. The helpers share one idiom:
 * Device.waitFor with a lambda that returns null until a condition holds.
 */
package com.ixtadex.admin

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.widgets.form.FormTextInput
import com.ixtadex.mobile.StandIn
import com.ixtadex.mobile.Taps.longPress
import com.ixtadex.mobile.Taps.shown
import com.ixtadex.mobile.Taps.tap
import com.ixtadex.mobile.Taps.touch
import com.ixtadex.mobile.domain.model.admin.AdminRewardRedemption
import com.ixtadex.standin.recs
import com.ixtadex.standin.str
import com.ixtadex.start.Device
import com.ixtadex.start.Device.views
import com.ixtadex.start.Device.waitForText
import com.ixtadex.start.PlayServicesPush
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The admin's moderation jobs, each from the launcher through the Menu's admin side against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPush::class], instrumentedPackages = ["com.google.firebase.messaging"])
class AdminJobsTest {
    @get:Rule
    val standIn = StandIn()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * requireNotNull fails the test at once if the seeded record is missing.
     */
    private fun record(table: String, id: String) = requireNotNull(standIn.server.store.find(table, id))

    /** The Menu tab, switched to its admin side. */
    private fun Activity.adminMenu(): Activity {
        tap("Menu")
        // The role switch has to be visible before it is touched; the posts-reported tile
        // appearing next proves the admin side rendered.
        Device.waitFor("the role switch") { findViewById<View>(R.id.admin_button)?.takeIf { it.isShown } }.touch()
        Device.waitFor("the admin menu") { findViewById<View>(R.id.posts_reported_button)?.takeIf { it.isShown } }
        return this
    }

    /** Taps a tile of the admin menu and gives the moderation screen it starts. */
    private fun Activity.openTile(tileId: Int): Activity {
        // The touch lands on the tile's title label, not on the tile view itself.
        findViewById<View>(tileId).findViewById<View>(R.id.titleLabel).touch()
        // Whatever else the app put over the home screen before (the wellness primer at northwind) the user has closed.
        return Device.start(Device.nextStarted(this, "the moderation screen") { it.component?.className == AdminActivity::class.java.name })
    }

    /**
     * Returns null while the badge is hidden, which the badge tests rely on to detect that it has
     * cleared.
     */
    private fun Activity.badge(tileId: Int): String? =
        findViewById<View>(tileId).findViewById<TextView>(R.id.badge).takeIf { it.isShown }?.text?.toString()

    /**
     * Accepts either id; first throws if no RecyclerView with one of them is in the window.
     */
    private fun Activity.recycler(): RecyclerView =
        window.decorView.views().filterIsInstance<RecyclerView>().first { it.id == R.id.moderation_recycler || it.id == R.id.moderationRecycler }

    private fun Activity.row(position: Int = 0): RecyclerView.ViewHolder =
        Device.waitFor("row $position of the queue") { recycler().findViewHolderForAdapterPosition(position)?.takeIf { it.itemView.isShown } }

    /**
     * Gives 0 while the recycler has no adapter.
     */
    private fun Activity.rowCount(): Int = recycler().adapter?.itemCount ?: 0

    /** A finger's swipe of [row] off the screen in [direction]: pressed at its middle, drawn across its width, lifted. */
    private fun Activity.swipe(row: RecyclerView.ViewHolder, direction: Int) {
        // across is the signed row width: for a 1080-pixel row, RIGHT gives +1080 and LEFT gives
        // -1080.
        val at = android.graphics.Rect().also { row.itemView.getGlobalVisibleRect(it) }
        val across = (if (direction == ItemTouchHelper.RIGHT) 1 else -1) * at.width()
        // Every event reuses this as its down time, which makes the moves and the lift one
        // gesture.
        val start = SystemClock.uptimeMillis()
        fun move(action: Int, part: Float) {
            // x moves from the row's centre by across times part; halfway through a LEFT swipe of
            // a 1080-pixel row, that is the centre minus 540.
            val event = MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, at.exactCenterX() + across * part, at.exactCenterY(), 0)
            window.decorView.dispatchTouchEvent(event)
            event.recycle()
            // Idles the looper after each event, so each event is processed before the next
            // arrives.
            Device.idle(20)
        }
        move(MotionEvent.ACTION_DOWN, 0f)
        (1..10).forEach { move(MotionEvent.ACTION_MOVE, it / 10f) }
        move(MotionEvent.ACTION_UP, 1f)
        // Gives the row time to settle after the lift before the test looks at the screen or a
        // sheet.
        Device.idle(500)
    }

    /** The row's body, where a press and hold lands. */
    private fun RecyclerView.ViewHolder.body(): View = itemView.findViewById(R.id.main_view) ?: itemView

    /** The row's selection circle, shown in select mode. */
    private fun RecyclerView.ViewHolder.circle(): View =
        Device.waitFor("the selection circle") { itemView.findViewById<View>(R.id.select_circle)?.takeIf { it.isShown } }

    /** The open sheet: types [message], if any, and taps its button. */
    private fun sheet(button: String, message: String? = null) {
        val sheet = Device.waitFor("the sheet") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // With no message the input is left untouched, so the deny tests can tap the button with
        // an empty reason.
        message?.let { sheet.findViewById<FormTextInput>(R.id.input).editText.setText(it) }
        sheet.tap(button)
    }

    /**
     * Adapts a Boolean condition to waitFor, which polls until it gets a non-null value.
     */
    private fun until(what: String, condition: () -> Boolean) = Device.waitFor(what) { condition().takeIf { it } }

    private fun sheetShown() = ShadowDialog.getLatestDialog()?.isShowing == true

    /** Copies of the record [id] of [table] under [ids], after it in the store (and in a queue of the same time). */
    private fun copies(table: String, id: String, vararg ids: String) =
        ids.forEach { standIn.server.store.table(table) += LinkedHashMap(record(table, id)).apply { this["id"] = it } }

    /** Lets a snackbar run out, as it does when the user leaves it. */
    private fun letSnackbarGo() {
        // Advances the main looper's clock four seconds, past the snackbar's run, then idles
        // briefly so its dismissal callbacks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        Device.idle(100)
    }

    @Test
    fun reportedPosts_aSwipedReportIsDismissedOnceUndoIsGoneAndTheBadgeFollows() {
        val home = standIn.signIn("contoso", "priya@contoso.example").adminMenu()
        // The badge must read 1 before the queue opens, which fixes the starting count.
        Device.waitFor("the reported posts badge") { home.badge(R.id.posts_reported_button)?.takeIf { it == "1" } }
        val screen = home.openTile(R.id.posts_reported_button)
        screen.swipe(screen.row(), ItemTouchHelper.LEFT)
        // Right after the swipe the server still has the flags: the dismissal waits until the undo
        // snackbar has gone.
        assertTrue(record("posts", "504").recs("flags").isNotEmpty())
        screen.waitForText(app.getString(R.string.report_dismissed))
        // The row leaves the list at once, ahead of the server call.
        until("the row gone") { screen.rowCount() == 0 }
        letSnackbarGo()
        // The flags clear only after letSnackbarGo has let the snackbar run out.
        until("the report dismissed on the server") { record("posts", "504").recs("flags").isEmpty() }
        // Leaving the queue and switching Menu sides makes the admin menu read the badge afresh.
        screen.finish()
        home.findViewById<View>(R.id.employee_button).touch()
        home.adminMenu()
        until("the badge gone") { home.badge(R.id.posts_reported_button) == null }
    }

    @Test
    fun bonusModeration_aSwipeApprovesTheClaimWithTheMessage() {
        val screen = standIn.ssoSignIn("northwind", "rachel@northwind.example").adminMenu().openTile(R.id.bonus_needs_approval_button)
        screen.waitForText(app.getString(R.string.bonus_moderation))
        // In this queue LEFT approves; the sheet takes the admin's message.
        screen.swipe(screen.row(), ItemTouchHelper.LEFT)
        sheet(app.getString(R.string.approve), "Well done")
        until("the bonus approved") { record("posts", "602").str("status") == "approved" }
        assertEquals("Well done", record("posts", "602").str("adminMessage"))
        until("the queue emptied") { screen.rowCount() == 0 }
    }

    @Test
    fun incentiveModeration_aDenialNeedsAndSendsItsReason() {
        // Three claims in total, so after one denial two rows remain.
        copies("incentiveClaims", "ic-1", "ic-11", "ic-12")
        val screen = standIn.signIn("contoso", "priya@contoso.example").adminMenu().openTile(R.id.bonus_needs_approval_button)
        screen.swipe(screen.row(), ItemTouchHelper.RIGHT)
        // A denial with an empty reason must not go through: the status is checked straight after.
        sheet(app.getString(R.string.deny))
        assertEquals("PENDING_APPROVAL", record("incentiveClaims", "ic-1").str("status"))
        sheet(app.getString(R.string.deny), "No proof attached")
        until("the claim denied") { record("incentiveClaims", "ic-1").str("status") == "DENIED" }
        assertEquals("No proof attached", record("incentiveClaims", "ic-1").str("denyReason"))
        until("the sheet closed and the other claims listed") { !sheetShown() && screen.rowCount() == 2 }
    }

    @Test
    fun rewardModeration_anApprovedRedemptionIsThenCompleted() {
        val home = standIn.signIn("contoso", "priya@contoso.example").adminMenu()
        val approval = home.openTile(R.id.rewards_need_approval_button)
        approval.waitForText(app.getString(R.string.pending_approval))
        approval.swipe(approval.row(), ItemTouchHelper.LEFT)
        sheet(app.getString(R.string.approve))
        until("the reward approved") { record("posts", "507").str("status") == "approved" }
        approval.finish()

        val completion = home.openTile(R.id.rewards_need_completion_button)
        completion.waitForText(app.getString(R.string.needs_fulfillment))
        // Two rows expected, 503 and the one just approved; which one sits first is not fixed.
        until("both approved rewards") { completion.rowCount() == 2 }
        completion.swipe(completion.row(), ItemTouchHelper.LEFT)
        sheet(app.getString(R.string.complete))
        // Exactly one of the two turns delivered, whichever row was swiped.
        until("one reward completed") { listOf("503", "507").count { record("posts", it).str("status") == "delivered" } == 1 }
        until("the queue shrunk") { completion.rowCount() == 1 }
    }

    @Test
    fun rewardModeration_afterTheLastOrderIsApprovedTheListEndsWithEachOrderOnce() {
        // The queue then holds 507, 521 and 522 in that order, so row 2 is the last order.
        copies("posts", "507", "521", "522")
        val screen = standIn.signIn("contoso", "priya@contoso.example").adminMenu().openTile(R.id.rewards_need_approval_button)
        val order = screen.row(2)
        // The adapter tells a listener of the load states that follow its adding, not of those already reached.
        val list = screen.recycler().adapter as PagingDataAdapter<*, *>
        // Set by the listener added next; true once paging reports that the append side has ended.
        var atEnd = false
        list.addLoadStateListener { atEnd = it.append.endOfPaginationReached }
        screen.swipe(order, ItemTouchHelper.LEFT)
        sheet(app.getString(R.string.approve))
        until("the last order approved") { record("posts", "522").str("status") == "approved" }
        until("the list at its end with the other orders once") {
            // The approved order must be gone, and neither of the others may appear twice once
            // paging has ended.
            atEnd && list.snapshot().items.map { (it as AdminRewardRedemption).id } == listOf("507", "521")
        }
    }

    @Test
    fun reportedPosts_undoKeepsTheReport() {
        val screen = standIn.signIn("contoso", "priya@contoso.example").adminMenu().openTile(R.id.posts_reported_button)
        screen.swipe(screen.row(), ItemTouchHelper.LEFT)
        // Undo is tapped before the snackbar runs out; letSnackbarGo then shows that the dismissal
        // never fires.
        screen.tap(app.getString(R.string.undo))
        letSnackbarGo()
        until("the row back") { screen.rowCount() == 1 }
        assertTrue(record("posts", "504").recs("flags").isNotEmpty())
    }

    @Test
    fun reportedPosts_selectedPostsAreHiddenTogetherAndShownAgainFromTheSheet() {
        val screen = standIn.signIn("contoso", "priya@contoso.example").adminMenu().openTile(R.id.posts_reported_button)
        // Select mode shows the circles; one circle plus Hide hides a single post, as the quantity
        // string for 1 confirms.
        screen.tap(app.getString(R.string.select))
        screen.row().circle().touch()
        screen.tap(app.getString(R.string.hide))
        screen.waitForText(app.resources.getQuantityString(R.plurals.posts_hidden, 1, 1))
        letSnackbarGo()
        // The hide reaches the server only after the snackbar has run out.
        until("the selected post hidden") { record("posts", "504")["hidden"] == true }

        // A long press on the body opens the action sheet, where Show post reverts the hide.
        screen.row().body().longPress()
        Device.waitFor("the action sheet") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.tap(app.getString(R.string.show_post))
        until("the post shown") { record("posts", "504")["hidden"] == false }

        screen.row().body().touch()
        val post = Device.nextStarted(screen, "the post")
        assertEquals(com.ixtadex.feed.details.DetailsActivity::class.java.name, post.component?.className)
        // The post id is matched against every extra's value, so the test does not depend on the
        // extra's key.
        assertTrue(post.extras!!.keySet().any { post.extras!!.get(it) == "504" })
    }

    @Test
    fun bonusModeration_aDenialNeedsItsMessageAndANoteIsSaved() {
        val screen = standIn.ssoSignIn("northwind", "rachel@northwind.example").adminMenu().openTile(R.id.bonus_needs_approval_button)
        // A long press here opens a sheet whose Send note button saves the typed note to the
        // post's adminNotes.
        screen.row().body().longPress()
        sheet(app.getString(R.string.send_note), "Checked the talk's slides")
        until("the note saved") { record("posts", "602").recs("adminNotes").any { it.str("message") == "Checked the talk's slides" } }

        screen.row().itemView.findViewById<View>(R.id.view_proof_button).touch()
        // In this queue the proof opens as an ACTION_VIEW intent; in the incentive queue it opens
        // as a dialog.
        val proof = Device.nextStarted(screen, "the proof") { it.action == android.content.Intent.ACTION_VIEW }
        assertEquals("https://intranet.northwind.example/talks/safe-lifting", proof.data.toString())

        screen.swipe(screen.row(), ItemTouchHelper.RIGHT)
        sheet(app.getString(R.string.deny))
        // With no message, the denial leaves the status pending.
        assertEquals("pending", record("posts", "602").str("status"))
        sheet(app.getString(R.string.deny), "No slides attached")
        until("the bonus denied") { record("posts", "602").str("status") == "disapproved" }
    }

    @Test
    fun incentiveModeration_selectedClaimsAreApprovedTogether() {
        // Three claims; the test selects the first two, so one row stays listed afterwards.
        copies("incentiveClaims", "ic-1", "ic-11", "ic-12")
        val screen = standIn.signIn("contoso", "priya@contoso.example").adminMenu().openTile(R.id.bonus_needs_approval_button)
        screen.row().itemView.findViewById<View>(R.id.view_proof_button).touch()
        val proof = Device.waitFor("the proof") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // shown checks that the proof dialog displays the link before the dialog is closed.
        proof.window!!.decorView.shown("https://jobs.contoso.example/offers/42")
        proof.dismiss()

        screen.tap(app.getString(R.string.select))
        screen.row(0).circle().touch()
        screen.row(1).circle().touch()
        Device.waitFor("the approve button") { screen.findViewById<View>(R.id.bulk_right_button)?.takeIf { it.isShown } }.touch()
        sheet(app.getString(R.string.approve))
        until("both claims approved") { listOf("ic-1", "ic-11").all { record("incentiveClaims", it).str("status") == "APPROVED" } }
        until("the sheet closed and the last claim listed") { !sheetShown() && screen.rowCount() == 1 }
    }

    @Test
    fun rewardModeration_theStatusFilterShowsTheRewardsToFulfil() {
        val screen = standIn.signIn("contoso", "priya@contoso.example").adminMenu().openTile(R.id.rewards_need_approval_button)
        // Tapping the current status label opens the status sheet; picking Needs fulfillment
        // switches the queue.
        screen.tap(app.getString(R.string.pending_approval))
        Device.waitFor("the status sheet") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.tap(app.getString(R.string.needs_fulfillment))
        screen.waitForText(app.getString(R.string.needs_fulfillment))
        // In this queue RIGHT opens the cancel sheet, which takes a reason.
        screen.swipe(screen.row(), ItemTouchHelper.RIGHT)
        sheet(app.getString(R.string.cancel), "Out of stock")
        until("the reward canceled") { record("posts", "503").str("status") == "canceled" }
    }
}
