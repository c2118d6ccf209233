/*
 * Runs as an hourly WorkManager job that, while the user has an auth token and the wellness source
 * is connected, loads wellness-goal bonuses not notified since the start of today and keeps those
 * whose goal was reached today. For each such goal it redeems the bonus, records the notification
 * time, then posts a system notification if the push setting allows. The companion schedules and
 * cancels the job under one unique work name, and doWork cancels it itself when auth or connection
 * is lost. Every Rx call blocks, which relies on Worker running doWork off the main thread.
 */
package com.ixtadex.bonus.wellness

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.repository.BonusRepo
import com.ixtadex.mobile.data.repository.PushSettingsRepo
import com.ixtadex.mobile.domain.interfaces.ISystemNotifier
import com.ixtadex.mobile.domain.interfaces.IWellnessManager
import com.ixtadex.mobile.domain.model.bonus.EarnBonusInput
import com.ixtadex.mobile.domain.model.common.IPrivacy
import com.ixtadex.mobile.domain.util.atStartOfDay
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Periodically checks for eligible wellness goals reached, auto earns them
 * and displays notifications for them.
 */
class WellnessNotificationWorker(private val context: Context, private val params: WorkerParameters) :
    Worker(context, params), KoinComponent {

    private val bonusRepo: BonusRepo by inject()
    private val authManager: AuthManager by inject()
    private val wellnessManager: IWellnessManager by inject()
    private val systemNotifier: ISystemNotifier by inject()
    private val pushSettingsRepo: PushSettingsRepo by inject()

    override fun doWork(): Result {
        // Cancelling here stops all later runs until startBackgroundGoalChecks is called again.
        if (!authManager.hasAuthToken() || !wellnessManager.isConnected()) {
            stopBackgroundGoalChecks(context)
            return Result.failure()
        }
        Timber.d("Wellness Notification Worker started")
        try {
            // Truncated to the start of the day so the query spans the whole current day.
            val currentDate = Date().atStartOfDay()

            // Getting all unnotified bonuses since start of the [currentDate].
            val bonuses = bonusRepo.getWellnessGoalBonusesNotNotifiedSince(currentDate).blockingGet()
            // Bonuses for which createFromBonus returns null are dropped; requireNotNull only
            // narrows the type after the filter.
            val goals = bonuses.map { WellnessGoal.createFromBonus(it) }
                .filter { it != null }
                .map { requireNotNull(it) }
            // Each goal is checked in turn, and an error from any check aborts the whole run
            // through the catch below.
            val goalReachedToday = goals.filter { it.hasReachedGoalToday().blockingGet() }

            goalReachedToday.forEach { processEligibleGoalReached(it) }
        } catch (e: Throwable) {
            Timber.e(e, "Failed to process wellness goal notification check")
            return Result.failure()
        }

        return Result.success()
    }

    private fun processEligibleGoalReached(goal: WellnessGoal) {
        Timber.d("Bonus ${goal.bonus.name} meets the criteria to show an unlocked notification")
        // Read before redeeming, so the setting gates only the notification, not the earning.
        val isEnabled = pushSettingsRepo.isPushSettingOn("id_wellness_bonus_earned")
        val input = EarnBonusInput(
            itemId = goal.bonus.id,
            isPrivate = goal.bonus.defaultPrivacy != IPrivacy.PUBLIC
        )

        try {
            // If redeeming throws, the bonus is not marked notified and stays eligible for the
            // next run; if marking throws, no notification is posted.
            bonusRepo.redeemWellnessGoal(input).blockingAwait()
            bonusRepo.markWellnessBonusGoalNotifiedOn(goal.bonus.id, Date()).blockingAwait()
            if (isEnabled) {
                systemNotifier.postWellnessGoalReachedNotification(goal, autoEarned = true)
            }
        } catch (e: Throwable) {
            Timber.e(e, "Failed to auto earn bonus, falling back to manual earn notification")
        }
    }

    companion object {

        /**
         * One hour, above WorkManager's 15-minute minimum for periodic work.
         */
        private const val REPEAT_INTERVAL_FOR_PERIODIC_WORK_IN_HOURS: Long = 1

        private const val WELLNESS_GOAL_WORKER_TAG = "wellness_goal_worker_tag"

        fun startBackgroundGoalChecks(wellnessManager: IWellnessManager, context: Context) {
            // Nothing is scheduled unless the wellness source is connected.
            if (!wellnessManager.isConnected()) return
            val constraints = Constraints
                .Builder()
                .setRequiresBatteryNotLow(true)
                .build()

            val notificationWork = PeriodicWorkRequestBuilder<WellnessNotificationWorker>(
                REPEAT_INTERVAL_FOR_PERIODIC_WORK_IN_HOURS, TimeUnit.HOURS
            )
                .addTag(WELLNESS_GOAL_WORKER_TAG)
                .setConstraints(constraints)
                .build()

            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    /* uniqueWorkName = */ WELLNESS_GOAL_WORKER_TAG,
                    /* existingPeriodicWorkPolicy = */ ExistingPeriodicWorkPolicy.KEEP,
                    /* periodicWork = */ notificationWork
                )
        }

        fun stopBackgroundGoalChecks(context: Context) {
            // Uses the same unique name as enqueueUniquePeriodicWork, so it cancels that job.
            WorkManager.getInstance(context).cancelUniqueWork(WELLNESS_GOAL_WORKER_TAG)
        }
    }
}
