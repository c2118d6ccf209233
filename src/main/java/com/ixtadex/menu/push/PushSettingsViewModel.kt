/*
 * Builds the rows of a push-notification settings screen and writes the user's switch changes back
 * to `settingsRepo`. Each subscription to `observePageData` rebuilds the rows from fixed key/label
 * tables, filtered by feature flags, build environment and the user's role, and opens one repo
 * subscription per setting key. Repo updates and local toggles both go through
 * `updateRenderedState`, which replaces the matching row in `pageSubject`. Null keys become header
 * rows whose switches do nothing.
 */
package com.ixtadex.menu.push

import androidx.annotation.StringRes
import com.ixtadex.common_ui.common.INavigationCallback
import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.menu.BuildConfig
import com.ixtadex.menu.R
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.repository.PushSettingsRepo
import com.ixtadex.mobile.domain.interfaces.IRecognitionFeatureManager
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.mobile.domain.loading.LoadingState
import com.ixtadex.mobile.domain.model.user.isAdmin
import com.ixtadex.mobile.domain.util.disposeWith
import com.ixtadex.mobile.domain.util.pushUpdate
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.UUID

class PushSettingsViewModel(
    private val settingsRepo: PushSettingsRepo,
    private val authManager: AuthManager,
    private val featureManager: IRecognitionFeatureManager,
    private val redirectCallback: INavigationCallback? = null,
    private val terminologyManager: ITerminologyManager,
) : RxViewModel() {

    /**
     * In each table the first entry has a null key, which `asStateOption` turns into a section
     * header. The other keys are setting ids passed to the repo.
     */
    private val personalSettingsIds = listOf<Pair<String?, UiString>>(
        null to UiString.StringResource(R.string.you),
        "receives_points" to UiString.StringResource(R.string.recognition_received),
        "comment" to UiString.StringResource(R.string.comments),
        "mention" to UiString.StringResource(R.string.at_mentions),
        "approve_redemption" to UiString.StringResource(R.string.reward_approved),
        "high_five" to UiString.StringResource(R.string.high_fives),
        "id_wellness_bonus_earned" to customTermFor(R.string.wellness_incentive_earned),
        "action_items" to UiString.StringResource(R.string.action_items),
    )

    private val followedSettingsIds = listOf(
        null to UiString.StringResource(R.string.people_you_follow),
        "following_special_event" to UiString.StringResource(R.string.birthday_or_anniversary),
        "following_receives" to UiString.StringResource(R.string.recognition_received),
        "following_sends" to UiString.StringResource(R.string.recognition_sent),
    )

    private val reportSettingsIds = listOf<Pair<String?, UiString.StringResource>>(
        null to UiString.StringResource(R.string.people_who_report_to_you),
        "direct_report_special_event" to UiString.StringResource(R.string.birthday_or_anniversary),
    )

    private val adminSettingsIds = listOf<Pair<String?, UiString>>(
        null to UiString.StringResource(R.string.admin),
        "points_redemption" to UiString.StringResource(R.string.reward_redeemed),
        "behavior_bonus_redemption" to customTermFor(R.string.incentive_claim),
        "flag_content" to UiString.StringResource(R.string.recognition_reported),
    )

    val pageTitle: UiString = UiString.StringResource(R.string.push_notifications)

    /**
     * Holds the rows currently shown. It starts empty, so updates that arrive before the first
     * build find no row.
     */
    private val pageSubject = BehaviorSubject.createDefault(emptyList<PushOptionState>())

    /**
     * Cleared on every rebuild so that subscriptions for the previous list stop updating it. It is
     * itself disposed together with the view model's `disposables`.
     */
    private val settingSubscriptions = CompositeDisposable().also { it.disposeWith(disposables) }

    /**
     * These getters are re-read on every rebuild, so a changed profile or flag takes effect at the
     * next subscription.
     */
    private val isPointsFeatureEnabled get() = featureManager.hasPointsEnabled

    /**
     * True for any environment name that contains "develop", in any letter case.
     */
    private val isDevelop get() = BuildConfig.ENV.contains("develop", ignoreCase = true)

    private val isAdmin get() = authManager.myProfile?.isAdmin() == true

    private val isAdminOrManager
        get() = authManager.myProfile.let { it?.isAdmin() == true || it?.isManager == true }

    private val currentOptions get() = pageSubject.value

    /**
     * Every new subscriber rebuilds the list and replaces the previous set of repo subscriptions,
     * which live until the next rebuild or until `disposables` is cleared.
     */
    fun observePageData(): Observable<List<PushOptionState>> = pageSubject
        .doOnSubscribe { initializeState() }

    fun observeLoadingState(): Observable<LoadingState> = settingsRepo.observeLoadingState()

    fun onBackPressedAction() {
        navigateUp()
    }

    fun syncPushSettings() {
        settingsRepo.syncPushSettings()
    }

    private fun initializeState() {
        settingSubscriptions.clear()
        pageSubject.pushUpdate { initialState() }
    }

    /**
     * Example: for a non-admin manager in a non-develop build with points disabled, the personal
     * table keeps 5 of its 8 entries. The followed table adds 4 and the reports table adds 2,
     * giving 11 rows.
     */
    private fun initialState(): List<PushOptionState> {
        // Listen to changes before showing the initial state.
        return personalSettingsIds
            .filter { (group) ->
                when (group) {
                    "action_items" -> isDevelop
                    "approve_redemption", "id_wellness_bonus_earned" -> isPointsFeatureEnabled
                    else -> true
                }
            }
            .toMutableList()
            .apply {
                addAll(followedSettingsIds)
                // An admin also passes `isAdminOrManager`, so admins get both the reports section
                // and the admin section, in that order.
                if (isAdminOrManager) addAll(reportSettingsIds)
                if (isAdmin) addAll(adminSettingsIds)
            }
            .map {
                // Subscribing inside the map ties one repo subscription per setting key to
                // `settingSubscriptions`. Updates that arrive before the new list is pushed find no
                // matching id and change nothing.
                observePushSettingState(it.first)
                it.asStateOption()
            }
    }

    private fun toggleState(key: String?, isChecked: Boolean) {
        // Header rows have a null key, so their switch action stops here.
        if (key.isNullOrBlank()) return

        // The row is updated at once, without waiting for the repo to report the change. A later
        // repo value equal to it is dropped by the check in `updateRenderedState`.
        settingsRepo.saveToggleState(key = key, isEnabled = isChecked)
        updateRenderedState(key = key, isChecked = isChecked)
    }

    private fun observePushSettingState(key: String?) {
        if (key == null) return

        // `distinctUntilChanged` drops repeated values for this key before they reach the row
        // lookup.
        settingsRepo.observePushSettingState(key)
            .distinctUntilChanged()
            .subscribe { updateRenderedState(key, it) }
            .disposeWith(settingSubscriptions)
    }

    private fun updateRenderedState(key: String, isChecked: Boolean) {
        val currentState = currentOptions?.firstOrNull { it.id == key }
        // If no row has this id, the comparison is false and the update still runs, but the map
        // leaves every row unchanged.
        if (currentState?.isSwitchChecked == isChecked) return

        pageSubject.pushUpdate { options ->
            options.map { group ->
                if (group.id == key) group.copy(isSwitchChecked = isChecked) else group
            }
        }
    }

    private fun Pair<String?, UiString>.asStateOption(): PushOptionState {
        // The starting switch value is read from the repo when the row is built. Header rows are
        // always unchecked.
        val isChecked = first?.let { settingsRepo.isPushSettingOn(it) } ?: false

        return PushOptionState(
            id = first ?: UUID.randomUUID().toString(),
            itemText = second,
            showAsHeader = first == null,
            isSwitchChecked = isChecked,
            onSwitchCheckAction = { toggleState(first, it) },
        )
    }

    private fun navigateUp() {
        // With no callback supplied, going back does nothing.
        redirectCallback?.onNavigateActionCall(PUSH_NAVIGATE_UP_ACTION)
    }

    /**
     * Called from the table initializers, so `terminologyManager.incentive` is read once, when the
     * view model is built. `R.string.incentive` is the fallback, and null args are removed before
     * formatting.
     */
    private fun customTermFor(@StringRes resId: Int, vararg args: Any?): UiString.CustomTermResource {
        return UiString.CustomTermResource(
            resId = resId,
            customTerm = terminologyManager.incentive,
            defaultId = R.string.incentive,
            values = *args.filterNotNull().toTypedArray(),
        )
    }

    companion object {
        const val PUSH_NAVIGATE_UP_ACTION = "push_navigate_up"
    }
}
