/*
 * Wraps a behavior bonus as one of three goal subtypes, chosen in createFromBonus from the bonus's
 * wellness metric. Each wrapper derives a health-app check and user-facing text from that bonus.
 * The threshold, name, points and id all come from the bonus, and the manager and application
 * context are injected by Koin on first access. Reading progress dispatches on the subtype to a
 * metric, and hasReachedGoalToday compares that reading with the threshold. Labels and
 * notification text come from string resources, filled with the goal or points for each subtype.
 */
package com.ixtadex.bonus.wellness

import android.content.Context
import com.ixtadex.bonus.R
import com.ixtadex.mobile.domain.interfaces.IWellnessGoalNotificationData
import com.ixtadex.mobile.domain.interfaces.IWellnessManager
import com.ixtadex.mobile.domain.model.bonus.IBehaviorBonus
import com.ixtadex.mobile.domain.model.bonus.IWellnessMetric
import io.reactivex.rxjava3.core.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale

/**
 * Represents a step, exercise, or mindfulness goal that we can read from HS/HC,
 * and that we can send notifications around.
 *
 * NOTE: the individual wellness goal implementations are designed as
 * transparent wrappers around [IBehaviorBonus] - they provide useful
 * functionality, but delegate variables to the underlying bonus object.
 */
sealed class WellnessGoal constructor(
    val bonus: IBehaviorBonus
) : IWellnessGoalNotificationData, KoinComponent {

    val wellnessManager: IWellnessManager by inject()
    val appContext: Context by inject()

    /**
     * A bonus without a goal yields 0, so any non-negative reading counts as reached.
     */
    val goal = bonus.wellnessGoal ?: 0

    /**
     *  Will read from health app and pull the data specific to this goal, which
     *  may or may not be in raw units.
     */
    fun getDailyCurrentValueFromHealthApp() = this.run {
        // The when is exhaustive over the sealed subtypes, so it needs no else branch, and adding
        // a subtype fails compilation until it is mapped here.
        when (this) {
            is StepsGoal -> wellnessManager.readRecordsFor(IWellnessMetric.STEPS)
            is MindfulnessGoal -> wellnessManager.readRecordsFor(IWellnessMetric.MINUTES_OF_MINDFULNESS)
            is ExerciseGoal -> wellnessManager.readRecordsFor(IWellnessMetric.MINUTES_OF_EXERCISE)
        }
    }

    /**
     * For example, a steps goal of 10000 with a reading of 8500 emits false, and a reading of
     * exactly 10000 emits true.
     */
    fun hasReachedGoalToday(): Single<Boolean> = getDailyCurrentValueFromHealthApp()
        .map { it >= goal }

    /**
     * The resource is formatted with the threshold and the short unit, such as the goal followed
     * by the minutes abbreviation.
     */
    fun getGoalRequirementText(): CharSequence = appContext.getString(
        R.string.wellness_requirement,
        goal,
        getGoalUnitsShortName()
    )

    fun getGoalDisplayName(): CharSequence = when (this) {
        is StepsGoal -> appContext.getString(R.string.steps)
        is MindfulnessGoal -> appContext.getString(R.string.minutes_of_mindfulness)
        is ExerciseGoal -> appContext.getString(R.string.minutes_of_activity)
    }

    fun getGoalUnitsShortName(): CharSequence = when (this) {
        is StepsGoal -> {
            // Steps reuse the display-name string, lowercased in the default locale, as their
            // unit.
            val steps = appContext.getString(R.string.steps)
            steps.lowercase(Locale.getDefault())
        }
        is MindfulnessGoal -> appContext.getString(R.string.wellness_unit_minutes_short)
        is ExerciseGoal -> appContext.getString(R.string.wellness_unit_minutes_short)
    }

    override fun getNotificationTitle(): String = when (this) {
            is StepsGoal -> appContext.getString(
                R.string.wellness_notification_title_steps,
                goal
            )
            is MindfulnessGoal -> appContext.getString(
                R.string.wellness_notification_title_mindfulness,
                goal
            )
            is ExerciseGoal -> appContext.getString(
                R.string.wellness_notification_title_exercise,
                goal
            )
        }

    /**
     * Unlike the other titles, this one is the same for every subtype.
     */
    override fun getAutoEarnNotificationTitle(): String = appContext.getString(R.string.you_earned_a_bonus)

    override fun getNotificationMessage(): String = appContext.getString(
            R.string.wellness_notification_body,
            bonus.name,
            bonus.points
        )

    /**
     * Each subtype's message carries both the goal and the bonus points.
     */
    override fun getAutoEarnNotificationMessage(): String = when (this) {
            is StepsGoal -> appContext.getString(
                R.string.wellness_auto_earn_notification_message_steps,
                goal,
                bonus.points
            )
            is MindfulnessGoal -> appContext.getString(
                R.string.wellness_auto_earn_notification_message_mindfulness,
                goal,
                bonus.points
            )
            is ExerciseGoal -> appContext.getString(
                R.string.wellness_auto_earn_notification_message_exercise,
                goal,
                bonus.points
            )
        }

    override fun getBonusId() = bonus.id

    class StepsGoal(bonus: IBehaviorBonus) : WellnessGoal(bonus)

    class MindfulnessGoal(bonus: IBehaviorBonus) : WellnessGoal(bonus)

    class ExerciseGoal(bonus: IBehaviorBonus) : WellnessGoal(bonus)

    companion object {
        /**
         * Maps only three metrics to goals. DISTANCE, ENERGY_BURNED, NONE and a missing metric
         * return null, and any other metric throws.
         */
        fun createFromBonus(bonus: IBehaviorBonus): WellnessGoal? {
            return when (bonus.wellnessMetric) {
                IWellnessMetric.STEPS -> StepsGoal(bonus)
                IWellnessMetric.MINUTES_OF_MINDFULNESS -> MindfulnessGoal(bonus)
                IWellnessMetric.MINUTES_OF_EXERCISE -> ExerciseGoal(bonus)
                IWellnessMetric.DISTANCE,
                IWellnessMetric.ENERGY_BURNED,
                IWellnessMetric.NONE,
                null -> {
                    null
                }
                else -> {
                    throw IllegalArgumentException("No matching wellness goal for ${bonus.wellnessMetric}")
                }
            }
        }
    }
}
