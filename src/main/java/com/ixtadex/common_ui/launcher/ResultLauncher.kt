/*
 * Holds a registered launcher with a fixed input, and fires it only when the supplied check
 * returns true at launch time.
 */
package com.ixtadex.common_ui.launcher

import androidx.activity.result.ActivityResultLauncher
import com.ixtadex.mobile.domain.interfaces.Launchable

/**
 * Auxiliary class to launch a [ResultRegistry].
 */
class ResultLauncher<I>(
    private val launcher: ActivityResultLauncher<I>,
    private val input: I,
    private val onLaunchCheck: () -> Boolean,
) : Launchable {
    override fun launch() {
        if (onLaunchCheck()) {
            launcher.launch(input)
        }
    }
}
