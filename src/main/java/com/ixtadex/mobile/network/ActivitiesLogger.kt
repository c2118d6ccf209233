/*
 * Writes each activity feed query result to the Timber debug log, formatting the data through its
 * string form.
 */
package com.ixtadex.mobile.network

import com.ixtadex.network.ActivityFeedQuery

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

internal object ActivitiesLogger : Consumer<ActivityFeedQuery.Data> {

    override fun accept(data: ActivityFeedQuery.Data) = Timber.d("Got new activities %s", data)
}
