package com.ixtadex.common_ui.launcher

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContract

/**
 * Describes one activity-result request; the delegates register it under [requestTag] and send
 * every result to [handleResult].
 */
interface ResultRegistry<I, O> {
    /** The contract used to launch the request. */
    val requestContract: ActivityResultContract<I, O>

    /** The unique tag inside the activity result registry. */
    val requestTag: String

    /** Builds the input passed to the request when it is launched. */
    fun getRequestInput(activity: Activity): I

    /** Handle the result of the request. */
    fun handleResult(result: O)

    /**
     * Called before the request is launched. The request will not be launched
     * if this returns false.
     */
    fun doOnLaunch(): Boolean
}
