/*
 * Counts dashboard celebrations as anniversaries plus birthdays, where a missing block or count
 * adds zero; for example, null anniversaries and 3 birthdays give 3.
 */
package com.ixtadex.mobile.network

import com.ixtadex.network.CelebrationCountQuery

object CelebrationCountMapper : (CelebrationCountQuery.Data) -> Int {
    override fun invoke(data: CelebrationCountQuery.Data) =
        (data.dashboard_celebrations?.anniversaries ?: 0) + (data.dashboard_celebrations?.birthdays
            ?: 0)
}
