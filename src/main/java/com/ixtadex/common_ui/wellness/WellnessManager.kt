/*
 * Merges two IWellnessApi sources, fitnessApi and healthApi, behind one IWellnessManager: it
 * counts as connected when either is, reads prefer fitnessApi, and permission requests prefer
 * healthApi when the device supports it. It also decides when the wellness primers may appear,
 * from the wellness-goals feature flag, the connection state, and counters and timestamps in
 * IUserPreferences that the notify methods update. canRequestOnLaunchPermissions writes its flag
 * on every read, so at most its first read returns true.
 */
package com.ixtadex.common_ui.wellness

import com.ixtadex.mobile.domain.interfaces.ApiType
import com.ixtadex.mobile.domain.interfaces.IRecognitionFeatureManager
import com.ixtadex.mobile.domain.interfaces.IUserPreferences
import com.ixtadex.mobile.domain.interfaces.IWellnessApi
import com.ixtadex.mobile.domain.interfaces.IWellnessManager
import com.ixtadex.mobile.domain.model.bonus.IWellnessMetric
import com.ixtadex.mobile.domain.util.anyTrue
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import org.koin.core.component.KoinComponent
import java.time.Duration

class WellnessManager(
    private val fitnessApi: IWellnessApi,
    private val healthApi: IWellnessApi,
    private val userPreferences: IUserPreferences,
    private val recognitionFeatureManager: IRecognitionFeatureManager
) : IWellnessManager, KoinComponent {

    /**
     * A new stream on each access. Combines the latest values of both sources, so nothing is emitted
     * until both have emitted.
     */
    override val observerConnection: Observable<Boolean>
        get() = Observable.combineLatest(
            fitnessApi.observerConnection,
            healthApi.observerConnection,
            BiFunction { fit: Boolean, health: Boolean ->
                anyTrue(fit, health)
            }
        )

    override fun isApiAvailableForTheDevice(): Boolean =
        healthApi.isApiAvailableForTheDevice() || fitnessApi.isApiAvailableForTheDevice()

    override fun isConnected(): Boolean = fitnessApi.isConnected() || healthApi.isConnected()

    /**
     * All primers are blocked once either source is connected or the wellness-goals feature is
     * off.
     */
    override val canShowAnyPrimer: Boolean get() = recognitionFeatureManager.hasFeatureWellnessGoals
        && !isConnected()

    /**
     * Day counts are truncated: shown 7 days ago gives 7 and passes, while 6 days 23 hours gives 6
     * and fails.
     */
    override val canShowFirstPrimer: Boolean get() = canShowAnyPrimer
        && daysPassedSinceLastPrimerWasShows() >= REQUIRED_INTERVAL_FOR_PRIMER_IN_DAYS

    /**
     * True only after exactly one dismissal; a second dismissal makes the count 2 and hides it.
     */
    override val canShowSecondPrimer: Boolean get() = canShowAnyPrimer
        && userPreferences.timesDismissedWellnessPrimer == 1

    /**
     * Sets the flag on every read, so the first access decides and later ones return false. Only
     * fitnessApi is checked for connection here.
     */
    override val canRequestOnLaunchPermissions: Boolean get() {
        val permissionsRequestedOnFirstInstall = userPreferences.wellnessPermissionsRequestedOnFirstInstall
        userPreferences.wellnessPermissionsRequestedOnFirstInstall = true
        return !permissionsRequestedOnFirstInstall && !fitnessApi.isConnected()
    }

    /**
     * HEALTH is listed before FITNESS when both are available.
     */
    override val availableTypes: List<ApiType> get() =
        buildList {
            if (healthApi.isApiAvailableForTheDevice()) {
                add(ApiType.HEALTH)
            }
            if (fitnessApi.isApiAvailableForTheDevice()) {
                add(ApiType.FITNESS)
            }
        }

    override fun getTypeConnected(): List<ApiType> =
        buildList {
            if (healthApi.isConnected()) {
                add(ApiType.HEALTH)
            }
            if (fitnessApi.isConnected()) {
                add(ApiType.FITNESS)
            }
        }

    /**
     * Each source emits into its own stream, so observerConnection recombines both values.
     */
    override fun checkConnection() {
        healthApi.checkConnection()
        fitnessApi.checkConnection()
    }

    /**
     * Returns false when already connected; otherwise asks only one source, healthApi if it is
     * available on the device, else fitnessApi.
     */
    override fun requestApiPermissions(): Boolean =
        when {
            isConnected() -> false
            healthApi.isApiAvailableForTheDevice() -> healthApi.requestApiPermissions()
            else -> fitnessApi.requestApiPermissions()
        }

    /**
     * fitnessApi wins when both are connected. With neither, checkConnection runs before the error
     * so observers also see the disconnected state.
     */
    override fun readRecordsForAll(): Single<Map<IWellnessMetric, Int>> {
        return when {
            fitnessApi.isConnected() -> fitnessApi.readRecordsForAll()
            healthApi.isConnected() -> healthApi.readRecordsForAll()
            else -> {
                checkConnection()
                Single.error(IllegalStateException("no api was connected"))
            }
        }
    }

    override fun readRecordsFor(metrics: IWellnessMetric): Single<Int> {
        return when {
            fitnessApi.isConnected() -> fitnessApi.readRecordsFor(metrics)
            healthApi.isConnected() -> healthApi.readRecordsFor(metrics)
            else -> {
                checkConnection()
                Single.error(IllegalStateException("no api was connected"))
            }
        }
    }

    /**
     * The increment reads the stored count and writes the new value back.
     */
    override fun notifyPrimerDismissed() {
        userPreferences.timesDismissedWellnessPrimer++
    }

    override fun notifyFirstPrimerShown() {
        userPreferences.lastTimePrimerWasShown = System.currentTimeMillis()
    }

    /**
     * Example: 277,200,000 ms since the last showing is 3 days 5 hours, reported as 3. A clock set
     * back yields a negative count, which fails the 7-day check.
     */
    private fun daysPassedSinceLastPrimerWasShows(): Int {
        val lastTimePrimerWasShown = userPreferences.lastTimePrimerWasShown
        val passedTimeMillis = System.currentTimeMillis() - lastTimePrimerWasShown
        val duration = Duration.ofMillis(passedTimeMillis)
        return duration.toDays().toInt()
    }

    companion object {
        private const val REQUIRED_INTERVAL_FOR_PRIMER_IN_DAYS = 7
    }
}
