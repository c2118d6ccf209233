/*
 * View type ids and the row limit used by MediaView.
 */
package com.ixtadex.common_ui.widgets

internal const val TYPE_IMAGE = 1

internal const val TYPE_WEBVIEW = 2

internal const val MAX_MEDIA_ITEMS = 5
