/*
 * Gives activities and fragments a wellness API delegate, with a fragment passing itself in.
 */
package com.ixtadex.common_ui.wellness

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun AppCompatActivity.wellnessApiProvider() = ActivityWellnessApiDelegate()
fun Fragment.wellnessApiProvider() = FragmentWellnessApiDelegate(this)
