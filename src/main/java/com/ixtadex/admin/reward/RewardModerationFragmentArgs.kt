/*
 * Carries one boolean navigation argument, isCompletionScreen, and converts it to and from a
 * Bundle or a SavedStateHandle under that same key. Each reader falls back to false when the key
 * is absent, which matches the constructor default, so the value survives a round trip through
 * either form.
 */
package com.ixtadex.admin.reward

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RewardModerationFragmentArgs(
    val isCompletionScreen: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    @SuppressLint("RestrictedApi")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isCompletionScreen", isCompletionScreen)
        return result
    }

    @SuppressLint("RestrictedApi")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isCompletionScreen", isCompletionScreen)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RewardModerationFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = RewardModerationFragmentArgs::class.java.classLoader
            val __isCompletionScreen : Boolean
            // A missing key means no argument was passed, so the default false is used.
            if (bundle.containsKey("isCompletionScreen")) {
                __isCompletionScreen = bundle.getBoolean("isCompletionScreen")
            } else {
                __isCompletionScreen = false
            }
            return RewardModerationFragmentArgs(__isCompletionScreen)
        }

        @JvmStatic
        @SuppressLint("RestrictedApi")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RewardModerationFragmentArgs {
            val __isCompletionScreen : Boolean?
            if (savedStateHandle.contains("isCompletionScreen")) {
                __isCompletionScreen = savedStateHandle["isCompletionScreen"]
                // A key that is present but holds null is rejected, unlike an absent key, because
                // the argument is a non-null boolean.
                if (__isCompletionScreen == null) {
                    throw IllegalArgumentException("Argument \"isCompletionScreen\" of type boolean"
                            + " does not support null values")
                }
            } else {
                __isCompletionScreen = false
            }
            return RewardModerationFragmentArgs(__isCompletionScreen)
        }
    }
}
