package com.ixtadex.goals

import android.content.Context
import androidx.annotation.ColorInt
import com.ixtadex.common_ui.util.getCustomTermString
import com.ixtadex.common_ui.util.getResColor
import com.ixtadex.goals.create.GoalCreateViewModel
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.goal.Goal
import com.ixtadex.mobile.domain.model.goal.GoalStatus
import com.ixtadex.mobile.domain.model.goal.GoalType
import com.ixtadex.mobile.domain.model.goal.IGoal
import com.ixtadex.mobile.domain.model.goal.KeyResult
import com.ixtadex.mobile.domain.model.goal.ProgressStatus
import java.util.Calendar
import java.util.Date
import kotlin.math.min

fun IGoal.getGoalStatusText(context: Context): String {
    return when (goalStatus) {
        // Progress is capped at 100 for display, so a value of 130 shows as 100.
        GoalStatus.IN_PROGRESS, GoalStatus.COMPLETE ->
            context.getString(R.string.percent_complete, min(progressPercent, 100))
        GoalStatus.DRAFT ->
            context.getString(R.string.draft)
        GoalStatus.WAITING_FOR_APPROVAL ->
            context.getString(R.string.waiting_for_approval)
        GoalStatus.WAITING_FOR_CLOSURE ->
            context.getString(R.string.waiting_for_closure)
        else -> ""
    }
}

fun ProgressStatus.getGoalProgressTagText(context: Context, customTerms: ITerminologyManager? = null): String {
    return when (this) {
        ProgressStatus.AT_RISK ->
            context.getCustomTermString(null, customTerms?.getAtRisk(), R.string.at_risk)
        ProgressStatus.BEHIND ->
            context.getCustomTermString(null, customTerms?.getBehind(), R.string.behind)
        ProgressStatus.ON_TRACK ->
            context.getCustomTermString(null, customTerms?.getOnTrack(), R.string.on_track)
    }
}

@ColorInt
fun ProgressStatus.getDisplayColor(context: Context): Int {
    return when (this) {
        ProgressStatus.AT_RISK -> context.getResColor(R.color.status_red)
        ProgressStatus.BEHIND -> context.getResColor(R.color.status_yellow)
        ProgressStatus.ON_TRACK -> context.getResColor(R.color.status_green)
    }
}

/**
 * A department-type goal with no department is not treated as a department goal.
 */
fun IGoal.isDepartmentGoal(): Boolean {
    return type == GoalType.DEPARTMENT && department != null
}

fun IGoal.isCompanyGoal(): Boolean {
    return type == GoalType.COMPANY
}

fun IGoal.isInProgress(): Boolean {
    return goalStatus == GoalStatus.IN_PROGRESS
}

fun IGoal.isDraft(): Boolean {
    return goalStatus == GoalStatus.DRAFT
}

fun IGoal.isWaitingForClosure(): Boolean {
    return goalStatus == GoalStatus.WAITING_FOR_CLOSURE
}

fun IGoal.isWaitingForApproval(): Boolean {
    return goalStatus == GoalStatus.WAITING_FOR_APPROVAL
}

/**
 * Drafts and goals already waiting for closure cannot be closed.
 */
fun IGoal.canBeClosed(): Boolean {
    return !(isDraft() || isWaitingForClosure())
}

/**
 * Shared takes priority over department; otherwise the raw enum name of the type is shown.
 */
fun IGoal.goalTypeName(context: Context): String {
    return when {
        isShared -> context.getString(R.string.shared)
        isDepartmentGoal() -> department.orEmpty()
        else -> type.name
    }
}

@ColorInt
fun IGoal.getDisplayColor(context: Context): Int {
    // Order matters: a gray variant overrides everything, and progress status is checked before
    // the variant colour, so AT_RISK with a yellow variant shows red.
    return when {
        statusVariant.contains("gray", true) ->
            context.getResColor(R.color.Asphalt)
        progressStatus == ProgressStatus.AT_RISK || statusVariant.contains("red", true) ->
            context.getResColor(R.color.status_red)
        progressStatus == ProgressStatus.BEHIND || statusVariant.contains("yellow", true) ->
            context.getResColor(R.color.status_yellow)
        else ->
            context.getResColor(R.color.status_green)
    }
}

/**
 * Order matters: overdue and closed together give no label, and overdue wins over closed and over
 * every status below it.
 */
fun IGoal.getTrackLabel(context: Context, customTerms: ITerminologyManager? = null): String? {
    return when {
        isOverdue && isClosed ->
            null
        isOverdue ->
            context.getString(R.string.overdue)
        isClosed ->
            context.getString(R.string.closed)
        isWaitingForApproval() ->
            context.getString(R.string.awaiting_approval)
        isWaitingForClosure() ->
            context.getString(R.string.waiting_for_closure)
        isDraft() || stateLabel.contains("draft", true) ->
            context.getString(R.string.draft)
        progressStatus == ProgressStatus.AT_RISK ->
            context.getCustomTermString(null, customTerms?.getAtRisk(), R.string.at_risk)
        progressStatus == ProgressStatus.BEHIND ->
            context.getCustomTermString(null, customTerms?.getBehind(), R.string.behind)
        progressStatus == ProgressStatus.ON_TRACK ->
            context.getCustomTermString(null, customTerms?.getOnTrack(), R.string.on_track)
        else -> null
    }
}

fun IGoal.getFormData(
    isManager: Boolean,
    userManager: IUserManager
): GoalCreateViewModel.FormData {
    val name = title
    val description = description
    val owner = userManager.getUserById(ownerId)
    // Collaborators the user manager cannot resolve are dropped.
    val collaborators = collaboratorIds.mapNotNull {
        userManager.getUserById(it)
    }
    val startDate = startDate
    val endDate = dueDate
    val goalType = type
    val isPrivate = isPrivate
    // Only the first aligned goal and the first category are carried into the form.
    val parent = alignedGoals.firstOrNull()
    val category = categories.firstOrNull()
    val keyResults = keyResults
    return GoalCreateViewModel.FormData(
        isManager = isManager,
        title = name,
        description = description,
        goalOwner = owner,
        collaborators = collaborators,
        startDate = startDate,
        completionDate = endDate,
        goalType = goalType,
        isPrivate = isPrivate,
        goalAlignment = parent,
        goalCategory = category,
        keyResults = keyResults
    )
}

// Unsaved copy starting today and due in 60 days, with key result progress reset
fun IGoal.copyGoal(): IGoal {
    val defaultEndDate = Calendar.getInstance()
    defaultEndDate.add(Calendar.DAY_OF_MONTH, 60)
    // Only works for Goal and KeyResult instances; any other implementation throws a
    // ClassCastException.
    return (this as Goal).copy(
        id = "",
        startDate = Date(),
        dueDate = defaultEndDate.time,
        keyResults = keyResults.map { (it as KeyResult).copy(progress = 0) }
    )
}

fun Date.addDays(numberOfDays: Int): Date {
    val cal = Calendar.getInstance()
    cal.time = this
    // Adding days rolls over month and year ends, so 10 January plus 60 days is 11 March in a
    // non-leap year. Negative values move the date back.
    cal.add(Calendar.DAY_OF_MONTH, numberOfDays)
    return cal.time
}

/**
 * True only when every key result has reached its target. A goal with no key results is never
 * complete.
 */
fun IGoal.isProgressComplete(): Boolean {
    var isComplete = true
    for (keyResult in keyResults) {
        if (keyResult.progress < keyResult.target) {
            isComplete = false
        }
    }
    return isComplete && keyResults.isNotEmpty()
}
