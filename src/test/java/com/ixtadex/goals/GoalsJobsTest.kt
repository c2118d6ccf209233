package com.ixtadex.goals

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.widgets.button.MenuSmallButton
import com.ixtadex.common_ui.widgets.form.CommentInput
import com.ixtadex.common_ui.widgets.form.FormTextInput
import com.ixtadex.goals.widgets.TextInputWidget
import com.ixtadex.mobile.StandIn
import com.ixtadex.mobile.Taps.touch
import com.ixtadex.start.Device
import com.ixtadex.start.Device.texts
import com.ixtadex.start.PlayServicesPush
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The goals jobs, each from the launcher against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPush::class], instrumentedPackages = ["com.google.firebase.messaging"])
class GoalsJobsTest {
    @get:Rule
    val standIn = StandIn()

    private fun goal(id: String) = standIn.server.store.find("goals", id)!!

    /** The goals screen that goals() opened. */
    private lateinit var activity: Activity

    /** Signs in, opens the Menu tab and its Goals button: the goals screen, once it lists [first]. */
    private fun goals(email: String = "emma@contoso.example", first: String = "Ship the mobile redesign"): View {
        val home = standIn.signIn("contoso", email)
        home.window.decorView.tap("Menu")
        // The Menu's feature tile takes its clicks on its click view.
        var tile = home.window.decorView.waitFor("Goals")
        while (tile !is MenuSmallButton) tile = tile.parent as View
        tile.findViewById<View>(R.id.click_view).performClick()
        val screen = Device.start(Device.nextStarted(home, "the goals screen")).also { activity = it }
        return screen.window.decorView.also { it.waitFor(first) }
    }

    /** The goal's detail, opened from its card. */
    private fun detail(title: String, email: String = "emma@contoso.example"): View =
        goals(email).apply {
            card(title).tap("View details")
            waitFor("Copy Goal")
        }

    private fun View.all(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

    private fun View.find(text: String): View? = all().firstOrNull { it is TextView && it.isShown && it.text.toString() == text }

    private fun View.waitFor(text: String): View = Device.waitFor("\"$text\" among ${texts()}") { find(text) }

    private fun View.texts(): List<String> = all().filter { it is TextView && it.isShown && it !is EditText }.map { (it as TextView).text.toString() }.filter { it.isNotBlank() }

    /** Taps the text, or the control that holds it (a widget's own label is not clickable). */
    private fun View.tap(text: String) {
        var view: View? = waitFor(text)
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        Device.idle(150)
    }

    /** The list item that shows [title]. */
    private fun View.card(title: String): View {
        var view: View = waitFor(title)
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    /** The window of the dialog that shows [text]. */
    private fun dialog(text: String): View = Device.waitFor("a dialog with \"$text\"") {
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window!!.decorView.find(text) != null }?.window?.decorView
    }

    @Test
    fun theGoalsScreenShowsMyDepartmentAndCompanyGoalsAndTheClosedOnes() {
        val screen = goals()
        assertTrue(screen.texts().containsAll(listOf("My Goals", "Department", "Company")))
        screen.tap("Company")
        screen.waitFor("Grow customer satisfaction")
        screen.tap("My Goals")
        screen.tap("View closed Goals")
        screen.waitFor("Mentor a new hire")
        assertNull(screen.find("Ship the mobile redesign"))
    }

    @Test
    fun theDepartmentPickerShowsThatDepartmentsGoals() {
        val screen = goals()
        screen.tap("Department")
        screen.tap("View other departments' Goals")
        val picker = dialog("Engineering")
        picker.tap("Engineering")
        picker.findViewById<View>(R.id.closeIconImageView).performClick()
        Device.idle(150)
        screen.waitFor("Cut build times in half")
    }

    @Test
    fun goalDetailShowsKeyResultsAlignmentAndCommentsAndPostsOne() {
        val screen = detail("Ship the mobile redesign")
        screen.waitFor("Nice progress so far.")
        assertTrue(screen.texts().containsAll(listOf("Screens done", "Crash-free sessions", "Grow customer satisfaction")))
        val input = screen.all().filterIsInstance<CommentInput>().single()
        input.mentionsEditText.setText("Two screens to go")
        input.postButton.performClick()
        screen.waitFor("Two screens to go")
        assertEquals("Two screens to go", (goal("g-1")["history"] as List<*>).map { (it as Map<*, *>)["comment"] }.last())
    }

    @Test
    fun updatingProgressToTheTargetsShowsTheDoneScreen() {
        val screen = goals()
        screen.card("Ship the mobile redesign").tap("Update progress")
        screen.waitFor("Screens done")
        val inputs = screen.all().filter { it.id == R.id.progress_input }.map { it as EditText }
        inputs[0].setText("10")
        inputs[1].setText("100")
        screen.findViewById<View>(R.id.binary_input).findViewById<View>(R.id.left_button).performClick()
        screen.tap("Behind")
        screen.tap("Save")
        screen.waitFor("You completed a Goal!")
        val g = goal("g-1")
        assertEquals("BEHIND", g["riskStatus"])
        assertEquals(listOf(10L, 100L, 1L), (g["measurableResults"] as List<*>).map { ((it as Map<*, *>)["progress"] as Number).toLong() })
    }

    @Test
    fun closingAGoalAsCompletedShowsTheDoneScreen() {
        val screen = detail("Ship the mobile redesign")
        screen.tap("Close Goal")
        screen.waitFor("No longer relevant")
        screen.findViewById<FormTextInput>(R.id.commentTextInput).valueText = "Shipped early"
        screen.tap("Close")
        screen.waitFor("You completed a Goal!")
        val g = goal("g-1")
        assertEquals("CLOSED", g["status"])
        assertEquals(true, g["completed"])
        assertEquals("Shipped early", g["closeReason"])
    }

    @Test
    fun aGoalIsCreatedFromTheForm() {
        val screen = goals()
        screen.tap("New Goal")
        screen.waitFor("Create")
        title(screen).valueText = "Write the goals tests"
        screen.findViewById<View>(R.id.categoryFloatingLabelForm).findViewById<View>(R.id.actionTextView).performClick()
        dialog("Delivery").apply { tap("Delivery"); tap("Add") }
        screen.findViewById<View>(R.id.goalFloatingLabelForm).findViewById<View>(R.id.actionTextView).performClick()
        dialog("Grow customer satisfaction").apply { tap("Grow customer satisfaction"); tap("Add") }
        screen.findViewById<View>(R.id.resultActionTextView).performClick()
        dialog("Numeric").apply {
            findViewById<TextInputWidget>(R.id.nameFormInput).valueText = "Tests written"
            tap("Numeric")
            findViewById<TextInputWidget>(R.id.targetFormInput).valueText = "12"
            tap("Save")
        }
        screen.waitFor("Tests written")
        screen.findViewById<View>(R.id.collaboratorsUserInput).findViewById<View>(R.id.actionTextView).performClick()
        dialog("Add").apply {
            findViewById<EditText>(R.id.searchEditText).setText("Tom")
            tap("Tom Becker")
            tap("Add")
        }
        screen.tap("Create")
        Device.waitFor("the new goal listed") { listed(screen).takeIf { "Write the goals tests" in it } }
        val created = standIn.server.store.of("goals", "contoso").single { it["name"] == "Write the goals tests" }
        assertEquals("1001", created["ownerId"])
        assertEquals("INDIVIDUAL", created["type"])
        assertEquals(listOf("gc-1"), created["categoryIds"])
        assertEquals(listOf("1004"), created["collaborators"])
        assertEquals("g-3", created["parentGoalId"])
        val result = (created["measurableResults"] as List<*>).single() as Map<*, *>
        assertEquals(listOf("Tests written", "NUMERIC", 12L), listOf(result["name"], result["type"], (result["target"] as Number).toLong()))
    }

    /** The titles of the goals in the lists on the screen, shown or scrolled away. */
    private fun listed(screen: View): List<String> =
        screen.all().filterIsInstance<RecyclerView>().mapNotNull { it.adapter as? GoalsAdapter }.flatMap { it.snapshot().items.map { g -> g.title } }

    private fun title(screen: View) = screen.findViewById<TextInputWidget>(R.id.goalTitleInputText)

    @Test
    fun aGoalIsModified() {
        val screen = detail("Ship the mobile redesign")
        screen.tap("Modify Goal")
        screen.waitFor("Update")
        title(screen).valueText = "Ship the whole mobile redesign"
        screen.tap("Update")
        Device.waitFor("the goal renamed") { goal("g-1")["name"].takeIf { it == "Ship the whole mobile redesign" } }
        Device.waitFor("the list with the renamed goal") { ("Ship the whole mobile redesign" in listed(screen) && screen.find("Modify Goal") == null).takeIf { it } }
    }

    @Test
    fun aGoalClosedAsNoLongerRelevantLeavesItsDetailForTheListWithoutIt() {
        val screen = detail("Ship the mobile redesign")
        activity.touch(screen.scrolledTo("Close Goal"))
        activity.touch(screen.waitFor("No longer relevant"))
        activity.touch(screen.scrolledTo("Close"))
        Device.waitFor("the goal closed") { goal("g-1")["status"].takeIf { it == "CLOSED" } }
        Device.waitFor("the list without the goal") { (screen.find("View closed Goals") != null && "Ship the mobile redesign" !in listed(screen)).takeIf { it } }
        assertNull(screen.find("Update Goal progress"))
    }

    /** The view that shows [text], once the screen has scrolled it into sight, as a user scrolls to it. */
    private fun View.scrolledTo(text: String): View = waitFor(text).also {
        it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true)
        Device.idle(100)
    }

    @Test
    fun aGoalIsCopied() {
        val screen = detail("Ship the mobile redesign")
        screen.tap("Copy Goal")
        screen.waitFor("Copy of Ship the mobile redesign")
        screen.tap("Copy Goal")
        Device.waitFor("the copy saved") { standIn.server.store.of("goals", "contoso").firstOrNull { it["name"] == "Copy of Ship the mobile redesign" } }
        assertEquals("Ship the mobile redesign", goal("g-1")["name"])
    }

    @Test
    fun aClosedGoalIsReopenedAfterItsConfirmation() {
        val screen = goals()
        screen.tap("View closed Goals")
        screen.card("Mentor a new hire").tap("View details")
        screen.tap("Reopen Goal")
        dialog("Reopen").tap("Reopen")
        Device.waitFor("the goal reopened") { goal("g-2")["status"].takeIf { it != "CLOSED" } }
        assertNull(goal("g-2")["closeDate"])
    }

    @Test
    fun aClosedGoalIsDeletedAfterItsConfirmation() {
        val screen = goals()
        screen.tap("View closed Goals")
        screen.card("Mentor a new hire").tap("View details")
        screen.tap("Delete Goal")
        dialog("Delete this Goal? This cannot be undone.").tap("Delete")
        Device.waitFor("the goal deleted") { goal("g-2")["archived"].takeIf { it == true } }
    }

    // Rules and error paths

    @Test
    fun theFormRefusesAnEmptyTitle() {
        val screen = goals()
        screen.tap("New Goal")
        screen.waitFor("Create")
        title(screen).valueText = "x"
        title(screen).valueText = ""
        screen.waitFor("Enter a Goal title")
        assertFalse(screen.waitFor("Create").isEnabled)
    }

    @Test
    fun aCollaboratorUpdatesButNeitherModifiesNorClosesTheOwnersGoal() {
        val screen = detail("Ship the mobile redesign", "tom@contoso.example")
        screen.waitFor("Update Goal progress")
        assertNull(screen.find("Modify Goal"))
        assertNull(screen.find("Close Goal"))
    }

    @Test
    fun aManagerCreatesADepartmentGoalForSomeoneElse() {
        val screen = goals("marcus@contoso.example", "New Goal")
        screen.tap("New Goal")
        screen.waitFor("Create")
        screen.findViewById<View>(R.id.pillSelectorWidget).findViewById<View>(R.id.actionButtonTextView).performClick()
        dialog("Department").tap("Department")
        ShadowDialog.getLatestDialog().dismiss()
        screen.findViewById<View>(R.id.ownerUserInput).findViewById<View>(R.id.actionTextView).performClick()
        dialog("Add").apply {
            findViewById<EditText>(R.id.searchEditText).setText("Tom")
            tap("Tom Becker")
            tap("Add")
        }
        title(screen).valueText = "Halve the flaky tests"
        screen.tap("Create")
        val created = Device.waitFor("the goal saved") { standIn.server.store.of("goals", "contoso").firstOrNull { it["name"] == "Halve the flaky tests" } }
        assertEquals(listOf("DEPARTMENT", "d-eng", "1004"), listOf(created["type"], created["departmentId"], created["ownerId"]))
    }

    @Test
    fun aNewGoalAwaitsApprovalWhenAManagerMustApprove() {
        @Suppress("UNCHECKED_CAST")
        (standIn.server.store.company("contoso")!!["goalSettings"] as MutableMap<String, Any?>)["requireManagerApproval"] = true
        val screen = goals()
        screen.tap("New Goal")
        screen.waitFor("Create")
        title(screen).valueText = "Learn the release process"
        screen.tap("Create")
        val created = Device.waitFor("the goal saved") { standIn.server.store.of("goals", "contoso").firstOrNull { it["name"] == "Learn the release process" } }
        assertEquals("AWAITING_APPROVAL", created["status"])
    }

    @Test
    fun closingWhenAManagerMustApproveAwaitsClosure() {
        @Suppress("UNCHECKED_CAST")
        (standIn.server.store.company("contoso")!!["goalSettings"] as MutableMap<String, Any?>)["requireManagerApproval"] = true
        val screen = detail("Ship the mobile redesign")
        screen.tap("Close Goal")
        screen.waitFor("No longer relevant")
        screen.tap("No longer relevant")
        screen.tap("Close")
        Device.waitFor("the closure asked") { goal("g-1")["status"].takeIf { it == "AWAITING_CLOSURE" } }
        assertEquals(false, goal("g-1")["completed"])
    }
}
