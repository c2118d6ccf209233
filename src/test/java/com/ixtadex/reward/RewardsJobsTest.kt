/*
 * Runs rewards tasks from sign-in: the rewards tab, a category's catalogue, a reward's detail,
 * search, redeeming, pooled contributions, entering a shipping address and the history of past
 * rewards. The helpers chain: detail calls catalogue, which calls rewardsTab, and each starts the
 * next activity from the intent the last one fired. Results are checked on screen and in the
 * server store, through balance (a user's redemptionBalance) and orders (the reward posts sent
 * from that user). User 1001 starts at 350 points with one order. Refused or incomplete
 * redemptions must leave both unchanged.
 */
package com.ixtadex.reward

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.CheckBox
import androidx.core.view.children
import com.ixtadex.common_ui.widgets.StackedUsersWidget
import com.ixtadex.common_ui.widgets.form.FormPickList
import com.ixtadex.common_ui.widgets.form.FormTextInput
import com.ixtadex.mobile.StandIn
import com.ixtadex.mobile.Taps.PHONE
import com.ixtadex.mobile.Taps.dialogShowing
import com.ixtadex.mobile.Taps.scrollTo
import com.ixtadex.mobile.Taps.tap
import com.ixtadex.mobile.Taps.touch
import com.ixtadex.mobile.Taps.waitForPart
import com.ixtadex.profile.ProfileActivity
import com.ixtadex.standin.long
import com.ixtadex.standin.str
import com.ixtadex.start.Device
import com.ixtadex.start.Device.fields
import com.ixtadex.start.Device.findText
import com.ixtadex.start.Device.waitForText
import com.ixtadex.start.PlayServicesPush
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** The rewards jobs, each from the launcher against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE, shadows = [PlayServicesPush::class], instrumentedPackages = ["com.google.firebase.messaging"])
class RewardsJobsTest {
    @get:Rule
    val standIn = StandIn()

    /**
     * A getter, read on each use to look up string resources.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read through standIn on each use, so it always refers to this test's rule's server store.
     */
    private val store get() = standIn.server.store

    /** Chooses [item] in a pick list's dialog. */
    private fun pick(field: FormPickList, item: String) {
        // Touching the field's editText opens an AlertDialog, and the item is tapped in it. The
        // wait only ends when the field shows exactly [item], so later steps see the choice
        // applied.
        field.editText.touch()
        Device.waitFor("the pick list") { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }.tap(item)
        Device.waitFor("$item chosen") { field.editText.text.takeIf { it.toString() == item } }
    }

    private fun rewardsTab(email: String): Activity {
        val home = standIn.signIn("contoso", email)
        home.tap(app.getString(R.string.rewards))
        // "Gift cards", a category name, marks the tab as loaded.
        home.waitForText("Gift cards")
        return home
    }

    private fun catalogue(email: String, category: String): Activity {
        val home = rewardsTab(email)
        home.tap(category)
        return Device.start(Device.nextStarted(home, "the catalogue"))
    }

    private fun detail(email: String, category: String, reward: String): Activity {
        val catalogue = catalogue(email, category)
        catalogue.tap(reward)
        return Device.start(Device.nextStarted(catalogue, "the reward"))
    }

    /**
     * Fails through !! if the id is not in the users table.
     */
    private fun balance(id: String) = store.find("users", id)!!.long("redemptionBalance")

    /**
     * Every post of kind reward whose from is [id]; the tests read last() as the order just
     * placed.
     */
    private fun orders(id: String) = store.table("posts").filter { it.str("kind") == "reward" && it.str("from") == id }

    @Test
    fun theRewardsTabShowsCategoriesBalancesAndTheGlobalCatalogue() {
        val home = rewardsTab("emma@contoso.example")
        // Two category names and two balance figures must all show.
        listOf("Electronics", "Experiences", "350", "200").forEach { home.waitForText(it) }
        home.tap(app.getString(R.string.rewards_view_all))
        val page = Device.nextStarted(home, "the global catalogue").data.toString()
        // Only a prefix is checked: base URL, company path, catalogue and member=1001, so further
        // parameters may follow.
        assertTrue(page, page.startsWith("${standIn.base}/contoso/catalogue?member=1001"))
    }

    @Test
    fun aCategoryShowsItsRewards() {
        val catalogue = catalogue("emma@contoso.example", "Experiences")
        listOf("Cooking class", "Team charity pool", "Movie tickets").forEach { catalogue.waitForText(it) }
        assertNull(catalogue.findText("Wireless headphones"))
    }

    @Test
    fun searchFindsRewardsFromTwoCharacters() {
        val catalogue = catalogue("emma@contoso.example", "Gift cards")
        catalogue.findViewById<View>(R.id.search_button).touch()
        val search = Device.start(Device.nextStarted(catalogue, "the search"))
        // After one character and 800 ms of idling there is still no match. Two characters, "co",
        // bring up both rewards that begin with Co, but not Movie tickets.
        search.fields().single().setText("c")
        Device.idle(800)
        assertNull(search.findText("Cooking class"))
        search.fields().single().setText("co")
        search.waitForText("Cooking class")
        search.waitForText("Coffee gift card")
        assertNull(search.findText("Movie tickets"))
    }

    @Test
    fun redeemingAnOptionTakesItsPointsAndShowsTheDoneScreen() {
        val detail = detail("emma@contoso.example", "Gift cards", "Coffee gift card")
        // Choosing the "$10" option is required; without it redeem shows required_field, as
        // anOptionMustBeChosen checks.
        pick(detail.findViewById(R.id.variant_picker), "$10")
        detail.tap(app.getString(R.string.redeem))
        detail.waitForText(app.getString(R.string.reward_redeemed))
        // 350 before and 300 after, so this option took 50 points; the new order records variant
        // v-1.
        assertEquals(300L, balance("1001"))
        assertEquals("v-1", orders("1001").last().str("variant"))
    }

    @Test
    fun tooFewPointsAreRefused() {
        val detail = detail("emma@contoso.example", "Electronics", "Wireless headphones")
        detail.tap(app.getString(R.string.redeem))
        detail.waitForText(app.getString(R.string.not_enough_points))
        // Balance stays 350 and there is still one order, so nothing was charged or written.
        assertEquals(350L, balance("1001"))
        assertEquals(1, orders("1001").size)
    }

    @Test
    fun anOptionMustBeChosen() {
        val detail = detail("emma@contoso.example", "Gift cards", "Coffee gift card")
        detail.tap(app.getString(R.string.redeem))
        detail.waitForText(app.getString(R.string.required_field))
        assertEquals(1, orders("1001").size)
    }

    @Test
    fun aContributionBelowTheMinimumIsNotSent() {
        val detail = detail("emma@contoso.example", "Experiences", "Team charity pool")
        detail.findViewById<FormTextInput>(R.id.pooling_contribution_input).editText.touch()
        // Pad 5 enters a contribution of 5, too small to be sent: the pool stays at 240 and the
        // balance at 350.
        Device.waitFor("the number pad") { detail.findViewById<View>(R.id.num_pad_5) }.touch()
        detail.tap(app.getString(R.string.save))
        detail.tap(app.getString(R.string.contribute))
        // A fixed idle is used rather than waitFor, since the check is that the success text never
        // appears.
        Device.idle(500)
        assertNull(detail.findText(app.getString(R.string.contribution_made)))
        assertEquals(240L, store.find("rewards", "r-4")!!.long("poolingPointsCum"))
        assertEquals(350L, balance("1001"))
    }

    @Test
    fun aPrivateShippedRewardGoesToAnotherAddressEnteredWithItsCountry() {
        // User 1004 signs in here, so the balance and orders below are read for 1004.
        val detail = detail("tom@contoso.example", "Electronics", "Wireless headphones")
        detail.findViewById<View>(R.id.address_selector).touch()
        Device.waitFor("the address selection") { detail.findViewById<View>(R.id.alternate_address_selector) }.touch()
        val form = Device.waitFor("the address form") { detail.findViewById<FormTextInput>(R.id.name_input) }
        form.editText.setText("Tom Becker")
        detail.findViewById<FormTextInput>(R.id.street1_input).editText.setText("5 Oak Road")
        detail.findViewById<FormTextInput>(R.id.city_input).editText.setText("London")
        detail.findViewById<FormTextInput>(R.id.postal_code_input).editText.setText("N1 9GU")
        // Country is picked before state; the order stores the country as the code GB.
        pick(detail.findViewById(R.id.country_input), "United Kingdom")
        pick(detail.findViewById(R.id.state_input), "England")
        detail.tap(app.getString(R.string.rewards_deliver_here))
        detail.waitForPart("5 Oak Road")
        // No tap is made on the private checkbox, yet it must already be checked, and the order is
        // saved with privacy private.
        assertTrue(detail.findViewById<CheckBox>(R.id.private_checkbox).isChecked)
        detail.tap(app.getString(R.string.redeem))
        detail.waitForText(app.getString(R.string.reward_redeemed))
        // 1004's balance after redeeming must be 200.
        assertEquals(200L, balance("1004"))
        assertEquals("private", orders("1004").last().str("privacy"))
        val address = orders("1004").last()["address"] as Map<*, *>
        assertEquals("5 Oak Road", address["street_1"])
        assertEquals("GB", address["country"])
    }

    @Test
    fun aPooledRewardTakesAContribution() {
        val detail = detail("emma@contoso.example", "Experiences", "Team charity pool")
        // Before contributing, the detail shows two contributors.
        detail.waitForText("2 contributors")
        detail.findViewById<FormTextInput>(R.id.pooling_contribution_input).editText.touch()
        Device.idle(300)
        // Pads 2 then 5 enter 25, so the balance goes from 350 to 325 and the pool total from 240
        // to 265.
        Device.waitFor("the number pad") { detail.findViewById<View>(R.id.num_pad_2) }.touch()
        detail.findViewById<View>(R.id.num_pad_5).touch()
        detail.tap(app.getString(R.string.save))
        detail.tap(app.getString(R.string.contribute))
        detail.waitForText(app.getString(R.string.contribution_made))
        assertEquals(325L, balance("1001"))
        assertEquals(265L, store.find("rewards", "r-4")!!.long("poolingPointsCum"))
    }

    @Test
    fun aPooledRewardShowsEachContributorsFaceAndTheirListOpensAProfile() {
        // Three contributor ids are set before the detail opens, so the widget has three users to
        // show.
        store.find("rewards", "r-4")!!["poolingContributingUserIds"] = listOf("1002", "1006", "1007")
        val detail = detail("emma@contoso.example", "Experiences", "Team charity pool")
        detail.waitForText("3 contributors")
        val pile = detail.findViewById<StackedUsersWidget>(R.id.stacked_users_widget)
        // A face counts when its visible rect is non-empty, square and inside the pile's rect. The
        // pile passes once three distinct left edges are found.
        Device.waitFor("three faces in the pile") {
            val area = Rect().also { pile.getGlobalVisibleRect(it) }
            pile.children.map { Rect().also { r -> it.getGlobalVisibleRect(r) } }
                .filter { !it.isEmpty && it.width() == it.height() && area.contains(it) }.map { it.left }.toSet().takeIf { it.size == 3 }
        }
        pile.touch()
        // Touching the pile opens a dialog listing the contributors; it is found by a name in it,
        // then its decor view is scrolled and tapped.
        val sheet = dialogShowing("Marcus Reed").window!!.decorView
        sheet.scrollTo("Sam Okafor")
        sheet.tap("Nora Fisher")
        // The predicate accepts only an intent whose component is ProfileActivity.
        val profile = Device.nextStarted(detail, "Nora's profile") { it.component?.className == ProfileActivity::class.java.name }
        Device.start(profile).waitForText("Nora Fisher")
    }

    @Test
    fun myRewardsListsRedemptionsAndChangesTheirPrivacy() {
        val home = standIn.signIn("contoso", "emma@contoso.example")
        home.tap(app.getString(R.string.menu))
        home.tap(app.getString(R.string.my_rewards))
        val history = Device.start(Device.nextStarted(home, "my rewards"))
        history.tap("Coffee gift card")
        // Tapping a row opens a dialog whose make_private option must set post 507's privacy to
        // private in the store.
        ShadowDialog.getLatestDialog().tap(app.getString(R.string.make_private))
        Device.waitFor("the privacy change") { store.find("posts", "507")!!.str("privacy").takeIf { it == "private" } }
    }
}
