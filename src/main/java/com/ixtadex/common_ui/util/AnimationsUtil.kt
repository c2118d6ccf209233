/*
 * Loads the shake animation resource, returning a freshly loaded Animation on every call.
 */
package com.ixtadex.common_ui.util

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.ixtadex.common_ui.R

fun shakeAnimation(context: Context): Animation {
    //load the animation
    return AnimationUtils.loadAnimation(context, R.anim.shake_animation)
}
