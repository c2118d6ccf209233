/*
 * Carries the rollup ids and the feed item helper that one view-all card binds.
 */
package com.ixtadex.feed

import com.ixtadex.mobile.data.helper.FeedItemHelper

class RollupViewAllData(
    val rollupIds: List<String>,
    val itemHelper: FeedItemHelper
)
