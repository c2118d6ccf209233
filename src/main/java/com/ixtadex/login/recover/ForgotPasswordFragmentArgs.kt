/*
 * Holds the optional prefill email for the forgot-password screen. It converts that value to and
 * from a Bundle or SavedStateHandle under the single key prefil_email.
 */
package com.ixtadex.login.recover

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ForgotPasswordFragmentArgs(
    val prefilEmail: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("prefil_email", this.prefilEmail)
        return result
    }

    /**
     * Uses the same key as toBundle, so fromSavedStateHandle reads back whatever this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("prefil_email", this.prefilEmail)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotPasswordFragmentArgs {
            bundle.classLoader = ForgotPasswordFragmentArgs::class.java.classLoader
            val __prefilEmail : String?
            if (bundle.containsKey("prefil_email")) {
                __prefilEmail = bundle.getString("prefil_email")
            } else {
                throw IllegalArgumentException("Required argument \"prefil_email\" is missing and does not have an android:defaultValue")
            }
            return ForgotPasswordFragmentArgs(__prefilEmail)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ForgotPasswordFragmentArgs {
            val __prefilEmail : String?
            if (savedStateHandle.contains("prefil_email")) {
                __prefilEmail = savedStateHandle["prefil_email"]
            } else {
                throw IllegalArgumentException("Required argument \"prefil_email\" is missing and does not have an android:defaultValue")
            }
            return ForgotPasswordFragmentArgs(__prefilEmail)
        }
    }
}
