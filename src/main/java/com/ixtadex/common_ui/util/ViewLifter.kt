/*
 * Animates a view's elevation between zero and the toolbar elevation dimension whenever isLifted
 * changes. Starting a new animation cancels the running one, so rapid toggles settle at the latest
 * target, and assigning the current value does nothing.
 */
package com.ixtadex.common_ui.util

import android.animation.ObjectAnimator
import android.view.View
import com.ixtadex.common_ui.R

class ViewLifter(val target: View) {
	private var currentAnimator: ObjectAnimator? = null

	init {
		target.elevation = 0f
	}

	var isLifted: Boolean = false
		set(value) {
			if (field != value) {
				field = value
				startAnimation()
			}
		}

	private val maxZ = target.resources.getDimensionPixelSize(R.dimen.default_toolbar_elevation).toFloat()

	private fun startAnimation() {
		currentAnimator?.cancel()
		currentAnimator = ObjectAnimator
			.ofFloat(target, "elevation", if (isLifted) maxZ else 0f)
			.setDuration(500L)
			.also {
				it.start()
			}
	}
}
