package com.ixtadex.feed.models

// Date formats for feed items and pinned feed items
private const val FEED_DATE_PATTERN = "h:mm a | MMM d"
/**
 * Pinned items drop the time but show the year and a zero-padded day.
 */
private const val FEED_PINNED_DATE_PATTER = "MMM dd, yyyy"
