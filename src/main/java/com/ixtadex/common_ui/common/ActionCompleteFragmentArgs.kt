/*
 * Carries a required title, an optional message and a reverseColors flag as navigation arguments,
 * and converts them to and from a Bundle or a SavedStateHandle. Both directions use the same three
 * keys, "title", "message" and "reverseColors", so a value written by toBundle or
 * toSavedStateHandle reads back unchanged through the matching from method. Reading checks the
 * keys: title must be present and non-null, message must be present but may be null, and
 * reverseColors falls back to false when its key is absent.
 */
package com.ixtadex.common_ui.common

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ActionCompleteFragmentArgs(
    val title: String,

    val message: String?,

    val reverseColors: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null message is still stored under its key, so fromBundle finds the key and accepts
        // the null.
        result.putString("title", this.title)
        result.putString("message", this.message)
        result.putBoolean("reverseColors", this.reverseColors)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        result.set("message", this.message)
        result.set("reverseColors", this.reverseColors)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActionCompleteFragmentArgs {
            // The bundle's class loader is set before any value is read, so its contents are
            // unpacked with this class's loader.
            bundle.classLoader = ActionCompleteFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __message : String?
            if (bundle.containsKey("message")) {
                // The key must exist even when its value is null; only a bundle that lacks the key
                // entirely is rejected.
                __message = bundle.getString("message")
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            val __reverseColors : Boolean
            // If the key is absent, the flag defaults to false; a bundle holding only title and
            // message gives reverseColors = false.
            __reverseColors = if (bundle.containsKey("reverseColors")) {
                bundle.getBoolean("reverseColors")
            } else {
                false
            }
            return ActionCompleteFragmentArgs(__title, __message, __reverseColors)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ActionCompleteFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __message : String?
            if (savedStateHandle.contains("message")) {
                __message = savedStateHandle["message"]
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            val __reverseColors : Boolean
            __reverseColors = if (savedStateHandle.contains("reverseColors")) {
                // Unlike the Bundle path, where getBoolean returns a primitive, a key that is
                // present here with a null value is rejected instead of being read as false.
                savedStateHandle["reverseColors"]
                        ?: throw IllegalArgumentException("Argument \"reverseColors\" of type boolean does not support null values")
            } else {
                false
            }
            return ActionCompleteFragmentArgs(__title, __message, __reverseColors)
        }
    }
}
