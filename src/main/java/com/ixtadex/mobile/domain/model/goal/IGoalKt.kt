/*
 * Treats a goal as complete once progressPercent reaches 100, so 100 or 120 both give true, apart
 * from isCompleted.
 */
@file:JvmName("IGoalKt")

package com.ixtadex.mobile.domain.model.goal

fun IGoal.isComplete(): Boolean = progressPercent >= 100
