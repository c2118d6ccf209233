package com.ixtadex.admin

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.admin.StandInSession.Companion.idle
import com.ixtadex.admin.StandInSession.Companion.launch
import com.ixtadex.admin.StandInSession.Companion.texts
import com.ixtadex.admin.StandInSession.Companion.waitFor
import com.ixtadex.common_ui.widgets.form.FormTextInput
import com.ixtadex.standin.recs
import com.ixtadex.standin.str
import org.junit.After
import org.junit.Ignore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

/**
 * The admin's moderation queues, each opened as the admin menu opens it, worked through the screen and
 * checked on the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Ignore("Runs once the start lands: YeiApplication named in the manifest, with mobile/di, ActivityNavigator and HomeFragmentProvider in the build")
class AdminModerationTest {

    private lateinit var session: StandInSession

    @After
    fun close() { if (::session.isInitialized) session.close() }

    private fun open(type: AdminActivity.ModerationType): Fragment {
        val activity = launch<AdminActivity>(AdminActivity.newIntent(RuntimeEnvironment.getApplication(), type))
        return activity.supportFragmentManager.findFragmentById(R.id.admin_nav_host_fragment)!!
            .childFragmentManager.fragments.first()
    }

    private fun Fragment.firstRow(): RecyclerView.ViewHolder {
        val recycler = requireView().findViewById<RecyclerView>(R.id.moderation_recycler)
        return waitFor("a row in the queue") { recycler.findViewHolderForAdapterPosition(0) }
    }

    /** What ItemTouchHelper reports when the row is swiped away. */
    private fun Fragment.swipe(row: RecyclerView.ViewHolder, direction: Int) {
        val field = javaClass.getDeclaredField("swipeCallback").apply { isAccessible = true }
        (field.get(this) as ItemTouchHelper.Callback).onSwiped(row, direction)
        idle()
    }

    /** Types into the open admin sheet and taps its button. */
    private fun submitSheet(message: String?) {
        val sheet = ShadowDialog.getLatestDialog()
        message?.let { sheet.findViewById<FormTextInput>(R.id.input).valueText = it }
        sheet.findViewById<View>(R.id.action_button).findViewById<View>(R.id.button).performClick()
        idle()
    }

    @Test
    fun postModeration_aSwipedReportIsDismissedOnTheServerOnceUndoIsGone() {
        session = StandInSession("contoso", "priya@contoso.example")
        val fragment = open(AdminActivity.ModerationType.POST)
        fragment.swipe(fragment.firstRow(), ItemTouchHelper.LEFT)
        assertTrue(session.record("posts", "504").recs("flags").isNotEmpty())
        idle(4000)
        waitFor("the report dismissed on the server") { session.record("posts", "504").recs("flags").isEmpty() }
    }

    @Test
    fun bonusModeration_aSwipeApprovesTheClaimWithTheMessage() {
        session = StandInSession("northwind", "rachel@northwind.example")
        val fragment = open(AdminActivity.ModerationType.BONUS)
        fragment.swipe(fragment.firstRow(), ItemTouchHelper.LEFT)
        submitSheet("Well done")
        waitFor("the bonus approved") { session.record("posts", "602").str("status") == "approved" }
    }

    @Test
    fun incentiveModeration_aDenialNeedsAndSendsItsReason() {
        session = StandInSession("contoso", "priya@contoso.example")
        val fragment = open(AdminActivity.ModerationType.INCENTIVE)
        val recycler = fragment.requireView().findViewById<RecyclerView>(R.id.moderationRecycler)
        val row = waitFor("a claim") { recycler.findViewHolderForAdapterPosition(0) }
        val callback = recycler.adapter!!.javaClass.getMethod("getSwipeCallback").invoke(recycler.adapter) as ItemTouchHelper.Callback
        callback.onSwiped(row, ItemTouchHelper.RIGHT)
        idle()
        submitSheet("No proof attached")
        waitFor("the claim denied") { session.record("incentiveClaims", "ic-1").str("status") == "DENIED" }
    }

    @Test
    fun rewardModeration_anApprovedRedemptionMovesToCompletionAndIsCompleted() {
        session = StandInSession("contoso", "priya@contoso.example")
        val approval = open(AdminActivity.ModerationType.REWARD)
        approval.swipe(approval.firstRow(), ItemTouchHelper.LEFT)
        submitSheet(null)
        waitFor("the reward approved") { session.record("posts", "507").str("status") == "approved" }

        val completion = open(AdminActivity.ModerationType.REWARD_COMPLETION)
        assertEquals(true, completion.requireView().texts().contains(completion.getString(R.string.needs_fulfillment)))
        completion.swipe(completion.firstRow(), ItemTouchHelper.LEFT)
        submitSheet(null)
        waitFor("the reward completed") { session.record("posts", "507").str("status") == "completed" }
    }
}
