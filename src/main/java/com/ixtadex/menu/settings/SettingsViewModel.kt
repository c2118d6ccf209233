/*
 * Holds the state of a settings screen: a list of option rows, each carrying its own click or
 * switch callback, published through a BehaviorSubject so each new subscriber gets the latest list
 * at once. Switch states live in separate BehaviorSubjects, seeded from user preferences or the
 * biometrics repo, and the rows read them. User actions write to preferences or the repo, push new
 * values, and emit one-shot UiEvents for navigation, dialogs or a custom action. Turning
 * biometrics on may pass through a consent dialog and a host-run setup flow that reports back
 * through onBiometricsInitializationComplete.
 */
package com.ixtadex.menu.settings

import com.ixtadex.common_ui.biometrics.BiometricsDialog
import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.common_ui.util.UiEvent
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.common_ui.util.asUiString
import com.ixtadex.menu.R
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.repository.BiometricsRepo
import com.ixtadex.mobile.domain.AppBuildConfig
import com.ixtadex.mobile.domain.interfaces.IAnalytics
import com.ixtadex.mobile.domain.interfaces.IUserPreferences
import com.ixtadex.mobile.domain.util.pushUpdate
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class SettingsViewModel(
    appBuildConfig: AppBuildConfig,
    private val analytics: IAnalytics,
    private val userPreferences: IUserPreferences,
    private val authManager: AuthManager,
    private val biometricsRepo: BiometricsRepo
) : RxViewModel() {

    val pageTitle: UiString =
        UiString.StringResource(R.string.settings)

    /**
     * Builds the version label from one resource plus two dynamic arguments: the version name, and
     * the version code turned into a string.
     */
    val buildVersionLabel: UiString =
        UiString.CombinedStringResource(
            mainResId = R.string.build_version,
            args = *arrayOf(
                UiString.DynamicString(appBuildConfig.appVersionName),
                UiString.DynamicString(appBuildConfig.appVersionCode.toString())
            )
        )

    /**
     * Rows hold function references, so tapping a row calls the ViewModel method directly.
     */
    private val pushOption = SettingsOptionState(
        id = "push",
        itemText = UiString.StringResource(R.string.push_notifications),
        isTrailingIconVisible = true,
        onItemClickAction = ::navigateToPushSettings
    )

    /**
     * Seeded from the stored preference once at construction; after that only onMediaCheckAction
     * changes it.
     */
    private val mediaSubject = BehaviorSubject.createDefault(userPreferences.shouldExpandMedia)

    private val mediaOption = SettingsOptionState(
        id = "media",
        itemText = UiString.StringResource(R.string.setting_expand_media),
        isSwitchVisible = true,
        isSwitchChecked = mediaSubject,
        onSwitchCheckAction = ::onMediaCheckAction,
    )

    /**
     * Starts off on every construction and is not read from storage, so the fitness and health
     * rows never appear in the initial list.
     */
    private val wellnessSubject = BehaviorSubject.createDefault(false)

    private val wellnessOption = SettingsOptionState(
        id = "wellness",
        itemText = UiString.StringResource(R.string.setting_wellness_integration),
        isSwitchVisible = true,
        isSwitchChecked = wellnessSubject,
        onSwitchCheckAction = ::onWellnessCheckAction,
    )

    /**
     * This row and the health row are added only by onWellnessCheckAction.
     */
    private val fitnessOption = SettingsOptionState(
        id = "fitness",
        itemText = UiString.StringResource(R.string.setting_google_fit),
        isTrailingIconVisible = true,
        onItemClickAction = ::navigateToFitnessSettings
    )

    private val healthOption = SettingsOptionState(
        id = "health",
        itemText = UiString.StringResource(R.string.setting_health_connect),
        isTrailingIconVisible = true,
        onItemClickAction = ::navigateToHealthSettings
    )

    /**
     * The switch shows on only when biometrics are both enabled and supported.
     */
    private val biometricsSubject = BehaviorSubject.createDefault(
        biometricsRepo.biometricsEnabled && biometricsRepo.biometricsSupported
    )

    private val biometricsOption = SettingsOptionState(
        id = "biometrics",
        itemText = "Biometrics login".asUiString(),
        isSwitchVisible = true,
        isSwitchChecked = biometricsSubject,
        onSwitchCheckAction = ::onBiometricsCheckAction,
    )

    private val signOutOption = SettingsOptionState(
        id = "logout",
        itemText = UiString.StringResource(R.string.sign_out),
        onItemClickAction = ::logoutUser,
    )

    /**
     * Order matters because wellness sub-rows are inserted right after the wellness row. With
     * biometrics supported the list is push, media, wellness, biometrics, logout (5 rows);
     * otherwise the biometrics row is left out (4 rows).
     */
    private val initialOptions = buildList {
        add(pushOption)
        add(mediaOption)
        add(wellnessOption)

        if (biometricsRepo.biometricsSupported)
            add(biometricsOption)

        add(signOutOption)
    }

    private val pageSubject =
        BehaviorSubject.createDefault(initialOptions)

    /**
     * Exposed as a plain Observable so callers can read the list but not push to it.
     */
    val pageData: Observable<List<SettingsOptionState>> = pageSubject

    //region Events
    private val eventSubject = PublishSubject.create<UiEvent>()
    /**
     * A PublishSubject does not replay, so an event emitted while nothing is subscribed is lost.
     */
    val events: Observable<UiEvent> = eventSubject
    //endregion

    //region User Interaction Actions
    fun onBackPressedAction() {
        navigateUp()
    }

    /**
     * Called by the host after the setup flow requested with
     * SETTINGS_INITIALIZE_BIOMETRICS_ACTION. If the repo now reports biometrics as initialized,
     * this turns them on; otherwise it requests setup again.
     */
    fun onBiometricsInitializationComplete() {
        initializeBiometrics()
    }

    /**
     * Saves the preference before updating the switch, so storage and UI agree.
     */
    internal fun onMediaCheckAction(condition: Boolean) {
        userPreferences.shouldExpandMedia = condition
        mediaSubject.pushUpdate { condition }
    }

    internal fun onWellnessCheckAction(condition: Boolean) {
        // Edits a mutable copy of the current list, and returns without change if the subject
        // holds no list.
        val currentList = getCurrentActions()?.toMutableList() ?: return
        val index = currentList.indexOfFirst { it.id == "wellness" }

        // Example: with push, media, wellness, biometrics, logout, the wellness index is 2, so
        // fitness and health go in at 3 and 4, ahead of biometrics. When the switch goes off, both
        // rows are removed by equality; if they are absent, the list is left as it was.
        if (condition && index != -1) {
            currentList.addAll(index + 1, listOf(fitnessOption, healthOption))
        } else {
            currentList.remove(fitnessOption)
            currentList.remove(healthOption)
        }

        // The switch state is pushed before the new list, so the list is re-rendered with the
        // updated switch.
        wellnessSubject.pushUpdate { condition }
        pageSubject.pushUpdate { currentList }
    }

    internal fun onBiometricsCheckAction(condition: Boolean) {
        // If biometrics are not supported, the row is removed and the method returns without
        // touching the repo or the switch.
        if (!biometricsRepo.biometricsSupported) {
            pageSubject.pushUpdate { currentList ->
                currentList.minus(biometricsOption)
            }
            return
        }

        // Do nothing if the state doesn't really change
        if (condition == biometricsRepo.biometricsEnabled) return

        // Enabling never happens here without either prior initialization or the user's consent
        // through the dialog.
        if (!condition) {
            // Simply remove the biometrics auth
            disableBiometrics()
        } else if (biometricsRepo.biometricsInitialized) {
            // Biometrics already initialised, just enable the biometrics auth
            enableBiometrics()
        } else {
            // Ask the user before starting the initialization
            showBiometricsDialog()
        }
    }
    //endregion

    //region Biometrics Actions
    internal fun initializeBiometrics() =
        if (!biometricsRepo.biometricsInitialized) {
            requestBiometricsSetup()
        } else {
            enableBiometrics()
        }

    private fun enableBiometrics() {
        // Persists the flag first, then shows the success dialog, then flips the switch on.
        biometricsRepo.biometricsEnabled = true
        showBiometricsSuccessDialog()
        changeBiometricsState(true)
    }

    internal fun disableBiometrics() {
        biometricsRepo.biometricsEnabled = false
        // Also marks biometrics as declined, whether the user switched them off or turned down the
        // dialog.
        biometricsRepo.biometricsDeclined = true
        changeBiometricsState(false)
    }

    private fun changeBiometricsState(enabled: Boolean) {
        biometricsSubject.pushUpdate { enabled }
    }
    //endregion

    //region Navigation Actions
    internal fun navigateToPushSettings() {
        logEvent("Navigation from settings to push page")
        eventSubject.onNext(UiEvent.Navigate(SETTINGS_NAVIGATE_TO_PUSH_ACTION))
    }

    internal fun navigateToFitnessSettings() {
        logEvent("Navigation from settings to google fit page")
        eventSubject.onNext(UiEvent.Navigate(SETTINGS_NAVIGATE_TO_FITNESS_ACTION))
    }

    internal fun navigateToHealthSettings() {
        logEvent("Navigation from settings to heals connect page")
        eventSubject.onNext(UiEvent.Navigate(SETTINGS_NAVIGATE_TO_HEALTH_ACTION))
    }

    private fun navigateUp() {
        logEvent("Back pressed on settings page")
        eventSubject.onNext(UiEvent.PopBackStack)
    }
    //endregion

    //region Dialog Actions
    private fun showBiometricsSuccessDialog() {
        logEvent("Enable biometrics success dialog shown on settings screen")
        eventSubject.onNext(UiEvent.OpenDialog(SETTINGS_OPEN_BIOMETRICS_SUCCESS_ACTION))
    }

    private fun showBiometricsDialog() {
        logEvent("Enable biometrics request dialog shown on settings screen")
        // Both callbacks point back into this ViewModel, so the dialog's choice leads either to
        // initialization or to disabling.
        val dialogState = BiometricsDialog.BiometricsState(
            ::initializeBiometrics,
            ::disableBiometrics
        )
        eventSubject.onNext(
            UiEvent.OpenDialog(SETTINGS_OPEN_BIOMETRICS_DIALOG_ACTION, dialogState)
        )
    }

    private fun requestBiometricsSetup() {
        // The host runs the actual device setup when it receives this custom action.
        logEvent("Device biometrics initialization flow started on settings screen")
        eventSubject.onNext(UiEvent.CustomAction(SETTINGS_INITIALIZE_BIOMETRICS_ACTION))
    }
    //endregion

    //region Sign Out Action
    internal fun logoutUser() {
        authManager.logout()
    }
    //endregion

    private fun logEvent(label: String) {
        // Every log entry uses the same screen name, with the label as the button name.
        analytics.logButtonClickEvent(
            screenName = "SettingsViewModel",
            buttonName = label
        )
    }

    /**
     * Reads the latest list from the subject; the result is nullable because BehaviorSubject.value
     * is nullable.
     */
    private fun getCurrentActions() =
        pageSubject.value

    /**
     * Keys that the host matches against incoming UiEvents to decide what to navigate to, open or
     * run.
     */
    companion object {
        const val SETTINGS_INITIALIZE_BIOMETRICS_ACTION = "settings_initialize_biometrics"

        const val SETTINGS_NAVIGATE_TO_PUSH_ACTION = "settings_navigate_to_push"
        const val SETTINGS_NAVIGATE_TO_FITNESS_ACTION = "settings_navigate_to_fitness"
        const val SETTINGS_NAVIGATE_TO_HEALTH_ACTION = "settings_navigate_to_health"

        const val SETTINGS_OPEN_BIOMETRICS_SUCCESS_ACTION = "settings_open_biometrics_success_dialog"
        const val SETTINGS_OPEN_BIOMETRICS_DIALOG_ACTION = "settings_open_biometrics_dialog"
    }
}
