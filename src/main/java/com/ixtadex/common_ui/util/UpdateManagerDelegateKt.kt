/*
 * Each call returns a new ActivityAppUpdateDelegate, and the receiving activity is not handed to
 * it.
 */
package com.ixtadex.common_ui.util

import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.appUpdateDelegate() = ActivityAppUpdateDelegate()
