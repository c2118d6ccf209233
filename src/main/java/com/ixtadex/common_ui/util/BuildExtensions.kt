/*
 * Build-type flags computed once by case-insensitive substring matching on BuildConfig.BUILD_TYPE.
 */
package com.ixtadex.common_ui.util

import com.ixtadex.common_ui.BuildConfig

val isRelease: Boolean = BuildConfig.BUILD_TYPE.contains("release", true)

val isDebug: Boolean = BuildConfig.BUILD_TYPE.contains("debug", true)
