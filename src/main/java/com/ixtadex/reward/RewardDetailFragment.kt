package com.ixtadex.reward

/**
 * Int.MAX_VALUE removes the line limit for the expanded description; collapsed shows three lines.
 */
private const val LONG_DESC_LINES = Int.MAX_VALUE

private const val SHORT_DESC_LINES = 3
