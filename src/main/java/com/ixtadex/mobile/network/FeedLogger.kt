/*
 * Writes each received feed to the Timber debug log using its string form.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.network.model.post.Feed

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

internal object FeedLogger : Consumer<Feed> {

    override fun accept(feed: Feed) = Timber.d("Got a feed %s", feed)
}
