/*
 * Casts an array of results to a list of goals; asList wraps the array without checking element
 * types.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.goal.IGoal
import io.reactivex.rxjava3.functions.Function

object GoalsArrayToList : Function<Array<Any?>, List<IGoal>> {
    override fun apply(t: Array<Any?>): List<IGoal> {
        return t.asList() as List<IGoal>
    }
}
