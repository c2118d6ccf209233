package com.ixtadex.bonus

private const val SHORT_DESC_LINES = 3
/**
 * Int.MAX_VALUE lines lifts the limit, showing the full description.
 */
private const val LONG_DESC_LINES = Int.MAX_VALUE
