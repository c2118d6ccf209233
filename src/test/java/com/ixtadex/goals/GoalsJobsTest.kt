/*
 * Runs the goals jobs end to end: listing, detail, progress, create, modify, copy, close, reopen
 * and delete. It also covers form rules, a failed save, a collaborator's rights and manager
 * approval. Each test signs in, reaches the screen through goals() or detail(), and works the
 * views with the Taps helpers. It then reads the saved record back from the server's store with
 * goal() or store.of to check what the app sent. Some tests change store records or company
 * settings before the screen loads, and one swaps the default time zone and restores it in
 * finally.
 */
package com.ixtadex.goals

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.widgets.form.CommentInput
import com.ixtadex.common_ui.widgets.form.FormTextInput
import com.ixtadex.goals.widgets.DateInputWidget
import com.ixtadex.goals.widgets.TextInputWidget
import com.ixtadex.mobile.StandIn
import com.ixtadex.mobile.Taps.dialogShowing
import com.ixtadex.mobile.Taps.find
import com.ixtadex.mobile.Taps.openFromMenu
import com.ixtadex.mobile.Taps.row
import com.ixtadex.mobile.Taps.shown
import com.ixtadex.mobile.Taps.tap
import com.ixtadex.mobile.Taps.texts
import com.ixtadex.mobile.Taps.touch
import com.ixtadex.mobile.Taps.windowShowing
import com.ixtadex.start.Device
import com.ixtadex.start.Device.views
import com.ixtadex.start.PlayServicesPush
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale
import java.util.TimeZone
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

    /**
     * The !! fails the test at once if the id is not stored. Tests also write into the returned
     * map to change a record before the app loads it.
     */
    private fun goal(id: String) = standIn.server.store.find("goals", id)!!

    /** Signs in, opens the Menu tab and its Goals button: the goals screen, once it lists [first]. */
    private fun goals(email: String = "emma@contoso.example", first: String = "Ship the mobile redesign"): View {
        val screen = standIn.signIn("contoso", email).openFromMenu("Goals")
        // The decor view of the whole window is returned, so tabs, lists and rows can all be
        // searched from one root. Waiting for [first] shows the list has loaded.
        return screen.window.decorView.also { it.shown(first) }
    }

    /** The goal's detail, opened from its card. */
    private fun detail(title: String, email: String = "emma@contoso.example"): View =
        goals(email).apply {
            // row(title) limits the tap to that goal's card, so its own View details button is
            // used.
            row(title).tap("View details")
            // Copy Goal is awaited as the sign that the detail screen is up.
            shown("Copy Goal")
        }

    @Test
    fun theGoalsScreenShowsMyDepartmentAndCompanyGoalsAndTheClosedOnes() {
        val screen = goals()
        assertTrue(screen.texts().containsAll(listOf("My Goals", "Department", "Company")))
        screen.tap("Company")
        screen.shown("Grow customer satisfaction")
        screen.tap("My Goals")
        screen.tap("View closed Goals")
        screen.shown("Mentor a new hire")
        // The closed view shows the closed goal and no longer shows the open one, so it replaces
        // the open list rather than adding to it.
        assertNull(screen.find("Ship the mobile redesign"))
    }

    @Test
    fun theCompanyPageLinksToItsClosedGoals() {
        // Priya owns the closed company goal, which the link's count takes.
        val screen = standIn.signIn("contoso", "priya@contoso.example").openFromMenu("Goals").window.decorView
        screen.tap("Company")
        screen.shown("Grow customer satisfaction")
        // The pager keeps the other pages, and their links, beside the one in sight.
        Device.waitFor("the company page's closed goals link") {
            // getGlobalVisibleRect returns false for a view wholly off screen, so only the link on
            // the page in sight matches.
            screen.views().firstOrNull { it.id == R.id.bottom_action_link_text && it.isShown && it.getGlobalVisibleRect(Rect()) }
        }.touch()
        screen.shown("Launch in Europe")
    }

    @Test
    fun theDepartmentPickerShowsThatDepartmentsGoals() {
        val screen = goals()
        screen.tap("Department")
        screen.tap("View other departments' Goals")
        val picker = dialogShowing("Engineering")
        picker.tap("Engineering")
        // The picker is closed with its close icon after Engineering is chosen. The 150 ms idle
        // comes before that department's goal is looked for.
        picker.findViewById<View>(R.id.closeIconImageView).touch()
        Device.idle(150)
        screen.shown("Cut build times in half")
    }

    @Test
    fun goalDetailShowsKeyResultsAlignmentAndCommentsAndPostsOne() {
        val screen = detail("Ship the mobile redesign")
        screen.shown("Nice progress so far.")
        assertTrue(screen.texts().containsAll(listOf("Screens done", "Crash-free sessions", "Grow customer satisfaction")))
        // single() fails the test if the detail holds no comment input or more than one.
        val input = screen.views().filterIsInstance<CommentInput>().single()
        input.mentionsEditText.setText("Two screens to go")
        input.postButton.touch()
        screen.shown("Two screens to go")
        // The last history entry's comment must be the posted text, so the comment was appended to
        // the goal's stored history.
        assertEquals("Two screens to go", (goal("g-1")["history"] as List<*>).map { (it as Map<*, *>)["comment"] }.last())
    }

    @Test
    fun aCommentKeepsTypedTextEqualToAChosenMentionPlain() {
        val screen = detail("Ship the mobile redesign")
        val input = screen.views().filterIsInstance<CommentInput>().single()
        input.mentionsEditText.touch()
        // Typing at the cursor edits the field's text in place, so the mention suggestions can
        // open as they do for keystrokes.
        input.mentionsEditText.type("Thanks @Pri")
        windowShowing("Priya Natarajan").tap("Priya Natarajan")
        // Choosing the suggestion turns "@Pri" into the full name plus a trailing space, and the
        // wait compares the whole field.
        Device.waitFor("the mention in the comment") { input.mentionsEditText.text.toString().takeIf { it == "Thanks @Priya Natarajan " } }
        // This second mention is typed by hand, so it reads the same as the chosen one but was
        // never picked.
        input.mentionsEditText.type("and @Priya Natarajan")
        input.postButton.touch()
        // The wait ends only when the last comment differs from the seeded one, so the history is
        // not read before the post is stored.
        val posted = Device.waitFor("the comment posted") { (goal("g-1")["history"] as List<*>).map { (it as Map<*, *>)["comment"] }.last().takeIf { it != "Nice progress so far." } }
        // Only the chosen mention is stored as @[name](id), and the hand-typed one stays plain
        // text.
        assertEquals("Thanks @[Priya Natarajan](1003) and @Priya Natarajan", posted)
    }

    /** Types [text] at the cursor, as the keyboard does. */
    private fun EditText.type(text: String) {
        // Replacing the selection range inserts at the cursor, or over the selected text if there
        // is one, and leaves the rest of the field as it was.
        this.text.replace(selectionStart, selectionEnd, text)
    }

    @Test
    fun updatingProgressToTheTargetsShowsTheDoneScreen() {
        val screen = goals()
        screen.row("Ship the mobile redesign").tap("Update progress")
        screen.shown("Screens done")
        // The progress fields come in screen order, so index 0 and 1 are the first two key
        // results.
        val inputs = screen.views().filter { it.id == R.id.progress_input }.map { it as EditText }
        inputs[0].setText("10")
        inputs[1].setText("100")
        // The third key result is a yes/no input, and its left button is what stores progress 1 in
        // the final assertion.
        screen.findViewById<View>(R.id.binary_input).findViewById<View>(R.id.left_button).touch()
        screen.tap("Behind")
        screen.tap("Save")
        // With every key result at its target the goal counts as completed, which brings up the
        // done screen.
        screen.shown("You completed a Goal!")
        val g = goal("g-1")
        assertEquals("BEHIND", g["riskStatus"])
        // Values are read as Number and turned into Long, so the check does not depend on which
        // numeric type the store keeps.
        assertEquals(listOf(10L, 100L, 1L), (g["measurableResults"] as List<*>).map { ((it as Map<*, *>)["progress"] as Number).toLong() })
    }

    @Test
    fun closingAGoalAsCompletedShowsTheDoneScreen() {
        val screen = detail("Ship the mobile redesign")
        screen.tap("Close Goal")
        screen.shown("No longer relevant")
        // Only a comment is given and no reason option is tapped. The goal is then saved as
        // completed, with the comment as its close reason.
        screen.findViewById<FormTextInput>(R.id.commentTextInput).valueText = "Shipped early"
        screen.tap("Close")
        screen.shown("You completed a Goal!")
        val g = goal("g-1")
        assertEquals("CLOSED", g["status"])
        assertEquals(true, g["completed"])
        assertEquals("Shipped early", g["closeReason"])
    }

    @Test
    fun aGoalIsCreatedFromTheForm() {
        val screen = goals()
        screen.tap("New Goal")
        screen.shown("Create")
        title(screen).valueText = "Write the goals tests"
        // The category field opens its picker from its action text, and the chosen category is the
        // one later found as gc-1.
        screen.findViewById<View>(R.id.categoryFloatingLabelForm).findViewById<View>(R.id.actionTextView).touch()
        dialogShowing("Delivery").apply { tap("Delivery"); tap("Add") }
        screen.findViewById<View>(R.id.goalFloatingLabelForm).findViewById<View>(R.id.actionTextView).touch()
        // The goal chosen in this picker is saved as the new goal's parentGoalId.
        dialogShowing("Grow customer satisfaction").apply { tap("Grow customer satisfaction"); tap("Add") }
        addNumericResult(screen, "Tests written", 12)
        pickPerson(screen, R.id.collaboratorsUserInput, "Tom", "Tom Becker")
        screen.tap("Create")
        // Reading the adapter's snapshot finds the new goal even when it is scrolled out of sight.
        Device.waitFor("the new goal listed") { listed(screen).takeIf { "Write the goals tests" in it } }
        // single() fails the test if no goal or more than one carries this name.
        val created = standIn.server.store.of("goals", "contoso").single { it["name"] == "Write the goals tests" }
        assertEquals("1001", created["ownerId"])
        // No type is picked on the form, and the goal is saved as INDIVIDUAL owned by the
        // signed-in user.
        assertEquals("INDIVIDUAL", created["type"])
        assertEquals(listOf("gc-1"), created["categoryIds"])
        assertEquals(listOf("1004"), created["collaborators"])
        assertEquals("g-3", created["parentGoalId"])
        val result = (created["measurableResults"] as List<*>).single() as Map<*, *>
        assertEquals(listOf("Tests written", "NUMERIC", 12L), listOf(result["name"], result["type"], (result["target"] as Number).toLong()))
    }

    @Test
    fun aCompletionDatePickedWestOfUtcIsTheDayShownAndSaved() {
        val zone = TimeZone.getDefault()
        // New York is west of UTC, so an early hour of the picked day there is still the previous
        // day in UTC. The finally block puts the old zone back for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            val screen = goals()
            screen.tap("New Goal")
            screen.shown("Create")
            title(screen).valueText = "Plan the spring release"
            val due = screen.findViewById<DateInputWidget>(R.id.completeDateInput)
            due.editText.touch()
            val picker = dialogShowing(screen.context.getString(R.string.select_date)).window!!.decorView
            // The months beside the shown one are laid out too, out of sight.
            Device.waitFor("the 15th of the shown month") {
                // Only a shown "15" with a visible rect counts, since the neighbouring months also
                // have one.
                picker.views().firstOrNull { it is TextView && it.text.toString() == "15" && it.isShown && it.getGlobalVisibleRect(Rect()) }
            }.touch()
            picker.tap("OK")
            val shown = due.valueText.toString()
            // The field must show month/day/year with day 15, such as 04/15/2025.
            assertTrue("the field shows $shown", Regex("""\d\d/15/\d{4}""").matches(shown))
            screen.tap("Create")
            val created = Device.waitFor("the goal saved") { standIn.server.store.of("goals", "contoso").firstOrNull { it["name"] == "Plan the spring release" } }
            // dueDate is an ISO instant, and formatting it in the New York default zone must give
            // the same text the field showed, so the saved day did not shift.
            assertEquals(shown, SimpleDateFormat("MM/dd/yyyy", Locale.US).format(Date.from(Instant.parse(created["dueDate"] as String))))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /** The titles of the goals in the lists on the screen, shown or scrolled away. */
    private fun listed(screen: View): List<String> =
        screen.views().filterIsInstance<RecyclerView>().mapNotNull { it.adapter as? GoalsAdapter }.flatMap { it.snapshot().items.map { g -> g.title } }

    private fun title(screen: View) = screen.findViewById<TextInputWidget>(R.id.goalTitleInputText)

    /** Adds a numeric measurable result on the goal form through its dialog, once the form lists it; a null [target] leaves the field empty. */
    private fun addNumericResult(screen: View, name: String, target: Int?) {
        screen.findViewById<View>(R.id.resultActionTextView).touch()
        // The dialog is found by its Numeric option, and the name, type and target are filled
        // before Save.
        dialogShowing("Numeric").apply {
            findViewById<TextInputWidget>(R.id.nameFormInput).valueText = name
            tap("Numeric")
            findViewById<TextInputWidget>(R.id.targetFormInput).valueText = target?.toString() ?: ""
            tap("Save")
        }
        // Waiting for the name on the form shows the dialog's Save added the result.
        screen.shown(name)
    }

    /** Picks [name], found by searching [search], in the people dialog of the form's field [input]. */
    private fun pickPerson(screen: View, input: Int, search: String, name: String) {
        screen.findViewById<View>(input).findViewById<View>(R.id.actionTextView).touch()
        dialogShowing("Add").apply {
            // Search text narrows the people list so the name can be tapped, and Add confirms the
            // choice.
            findViewById<EditText>(R.id.searchEditText).setText(search)
            tap(name)
            tap("Add")
        }
    }

    @Test
    fun aMeasurableResultLeftWithoutATargetIsAdded() {
        val screen = goals()
        screen.tap("New Goal")
        screen.shown("Create")
        // addNumericResult waits for the name on the form, so this passes only if an empty target
        // is accepted.
        addNumericResult(screen, "Tests written", null)
    }

    @Test
    fun aGoalIsModified() {
        // The record is made private before the detail loads, to check that modifying keeps the
        // privacy.
        goal("g-1")["privacy"] = "PRIVATE"
        val screen = detail("Ship the mobile redesign")
        screen.tap("Modify Goal")
        screen.shown("Update")
        title(screen).valueText = "Ship the whole mobile redesign"
        // The close icon in the Store listing approved row removes that key result from the form.
        screen.row("Store listing approved").findViewById<View>(R.id.closeIconImageView).touch()
        addNumericResult(screen, "Reviews answered", 20)
        screen.tap("Update")
        Device.waitFor("the goal renamed") { goal("g-1")["name"].takeIf { it == "Ship the whole mobile redesign" } }
        val results = (goal("g-1")["measurableResults"] as List<*>).map { it as Map<*, *> }
        // The first two results keep their ids and progress, the removed one is gone, and the
        // added one follows them with progress 0.
        assertEquals(listOf("kr-1" to 6L, "kr-2" to 97L), results.take(2).map { it["id"] to (it["progress"] as Number).toLong() })
        assertEquals(listOf("Reviews answered" to 0L), results.drop(2).map { it["name"] to (it["progress"] as Number).toLong() })
        assertEquals("PRIVATE", goal("g-1")["privacy"])
        // After saving, the list shows the new title and the detail's Modify Goal is gone, so the
        // screen went back to the list.
        Device.waitFor("the list with the renamed goal") { ("Ship the whole mobile redesign" in listed(screen) && screen.find("Modify Goal") == null).takeIf { it } }
    }

    @Test
    fun aGoalClosedAsNoLongerRelevantLeavesItsDetailForTheListWithoutIt() {
        val screen = detail("Ship the mobile redesign")
        screen.tap("Close Goal")
        screen.tap("No longer relevant")
        screen.tap("Close")
        Device.waitFor("the goal closed") { goal("g-1")["status"].takeIf { it == "CLOSED" } }
        // The list is shown again, since its closed goals link is there, and the closed goal is no
        // longer listed.
        Device.waitFor("the list without the goal") { (screen.find("View closed Goals") != null && "Ship the mobile redesign" !in listed(screen)).takeIf { it } }
        assertNull(screen.find("Update Goal progress"))
    }

    @Test
    fun aGoalIsCopied() {
        val screen = detail("Ship the mobile redesign")
        screen.tap("Copy Goal")
        // The copy form opens prefilled with "Copy of" before the title. The second Copy Goal tap
        // saves it.
        screen.shown("Copy of Ship the mobile redesign")
        screen.tap("Copy Goal")
        Device.waitFor("the copy saved") { standIn.server.store.of("goals", "contoso").firstOrNull { it["name"] == "Copy of Ship the mobile redesign" } }
        // Saving the copy leaves the original goal's name unchanged.
        assertEquals("Ship the mobile redesign", goal("g-1")["name"])
    }

    @Test
    fun aClosedGoalIsReopenedAfterItsConfirmation() {
        val screen = goals()
        screen.tap("View closed Goals")
        screen.row("Mentor a new hire").tap("View details")
        screen.tap("Reopen Goal")
        // The confirmation dialog is found by its Reopen text, and its Reopen button is tapped.
        dialogShowing("Reopen").tap("Reopen")
        Device.waitFor("the goal reopened") { goal("g-2")["status"].takeIf { it != "CLOSED" } }
        // Reopening also clears closeDate from the record.
        assertNull(goal("g-2")["closeDate"])
    }

    @Test
    fun aClosedGoalIsDeletedAfterItsConfirmation() {
        val screen = goals()
        screen.tap("View closed Goals")
        screen.row("Mentor a new hire").tap("View details")
        screen.tap("Delete Goal")
        dialogShowing("Delete this Goal? This cannot be undone.").tap("Delete")
        // Deleting marks the record archived. goal() still finds it, or the !! would fail.
        Device.waitFor("the goal deleted") { goal("g-2")["archived"].takeIf { it == true } }
    }

    // Rules and error paths

    @Test
    fun theFormRefusesAnEmptyTitle() {
        val screen = goals()
        screen.tap("New Goal")
        screen.shown("Create")
        title(screen).valueText = "x"
        // The title is set and then cleared, so the field has been edited before it ends up empty.
        title(screen).valueText = ""
        screen.shown("Enter a Goal title")
        // shown returns the Create button found by its text, and it must be disabled.
        assertFalse(screen.shown("Create").isEnabled)
    }

    @Test
    fun aGoalThatCannotBeSavedIsReportedAndTheFormStays() {
        val screen = goals()
        screen.tap("New Goal")
        screen.shown("Create")
        title(screen).valueText = "Write the release notes"
        // The server goes down only after the form is filled, so only the save fails.
        standIn.server.shutdown()
        screen.tap("Create")
        screen.shown(screen.context.getString(R.string.something_went_wrong))
        // The error leaves the form in place with the typed title.
        assertEquals("Write the release notes", title(screen).valueText.toString())
    }

    @Test
    fun aCollaboratorWhoseNameStartsWithASpaceIsFoundAndAdded() {
        // Tom's first name gets a leading space before sign-in, so searching "Tom" must still find
        // him.
        standIn.server.store.find("users", "1004")!!["firstName"] = " Tom"
        val screen = goals()
        screen.tap("New Goal")
        screen.shown("Create")
        title(screen).valueText = "Pair on the release"
        pickPerson(screen, R.id.collaboratorsUserInput, "Tom", "Tom Becker")
        screen.tap("Create")
        val created = Device.waitFor("the goal saved") { standIn.server.store.of("goals", "contoso").firstOrNull { it["name"] == "Pair on the release" } }
        assertEquals(listOf("1004"), created["collaborators"])
    }

    @Test
    fun aCollaboratorUpdatesButNeitherModifiesNorClosesTheOwnersGoal() {
        // Tom is signed in here, and for him the detail offers progress updates but neither
        // modifying nor closing.
        val screen = detail("Ship the mobile redesign", "tom@contoso.example")
        screen.shown("Update Goal progress")
        assertNull(screen.find("Modify Goal"))
        assertNull(screen.find("Close Goal"))
    }

    @Test
    fun aManagerCreatesADepartmentGoalForSomeoneElse() {
        // Marcus's list is awaited by its New Goal button, since the default first goal is not
        // used for him.
        val screen = goals("marcus@contoso.example", "New Goal")
        screen.tap("New Goal")
        screen.shown("Create")
        screen.findViewById<View>(R.id.pillSelectorWidget).findViewById<View>(R.id.actionButtonTextView).touch()
        dialogShowing("Department").tap("Department")
        // The type dialog is dismissed directly once Department is chosen, before the owner is
        // picked.
        ShadowDialog.getLatestDialog().dismiss()
        pickPerson(screen, R.id.ownerUserInput, "Tom", "Tom Becker")
        title(screen).valueText = "Halve the flaky tests"
        screen.tap("Create")
        val created = Device.waitFor("the goal saved") { standIn.server.store.of("goals", "contoso").firstOrNull { it["name"] == "Halve the flaky tests" } }
        // The type, department and owner are compared as one list, so a failure shows all three.
        assertEquals(listOf("DEPARTMENT", "d-eng", "1004"), listOf(created["type"], created["departmentId"], created["ownerId"]))
    }

    @Test
    fun aNewGoalAwaitsApprovalWhenAManagerMustApprove() {
        @Suppress("UNCHECKED_CAST")
        (standIn.server.store.company("contoso")!!["goalSettings"] as MutableMap<String, Any?>)["requireManagerApproval"] = true
        val screen = goals()
        screen.tap("New Goal")
        screen.shown("Create")
        title(screen).valueText = "Learn the release process"
        screen.tap("Create")
        val created = Device.waitFor("the goal saved") { standIn.server.store.of("goals", "contoso").firstOrNull { it["name"] == "Learn the release process" } }
        // With approval required, a new goal is stored as AWAITING_APPROVAL.
        assertEquals("AWAITING_APPROVAL", created["status"])
    }

    @Test
    fun closingWhenAManagerMustApproveAwaitsClosure() {
        @Suppress("UNCHECKED_CAST")
        (standIn.server.store.company("contoso")!!["goalSettings"] as MutableMap<String, Any?>)["requireManagerApproval"] = true
        val screen = detail("Ship the mobile redesign")
        screen.tap("Close Goal")
        screen.shown("No longer relevant")
        screen.tap("No longer relevant")
        screen.tap("Close")
        Device.waitFor("the closure asked") { goal("g-1")["status"].takeIf { it == "AWAITING_CLOSURE" } }
        // Under required approval, closing only asks for closure, so the goal is not yet marked
        // completed.
        assertEquals(false, goal("g-1")["completed"])
    }
}
