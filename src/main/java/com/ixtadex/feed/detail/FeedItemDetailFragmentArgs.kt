/*
 * Holds the arguments of the post-detail screen, a required post id and three flags, and converts
 * them to and from a Bundle or a SavedStateHandle. It uses the same key strings as
 * FeedItemDetailActivity.newIntent. Each flag defaults to false whenever its key is absent, in the
 * constructor and in both readers. A missing or null arg_post_id makes either reader throw
 * IllegalArgumentException. The writers always store all four keys, so values written by toBundle
 * or toSavedStateHandle read back unchanged.
 */
package com.ixtadex.feed.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FeedItemDetailFragmentArgs(
    val argPostId: String,

    val argJumpToComments: Boolean = false,

    val argOpenKeyboard: Boolean = false,

    val argAdminMode: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Every flag is written even when false, so data written here never relies on the readers'
        // defaults.
        result.putBoolean("arg_jump_to_comments", this.argJumpToComments)
        result.putBoolean("arg_open_keyboard", this.argOpenKeyboard)
        result.putBoolean("arg_admin_mode", this.argAdminMode)
        result.putString("arg_post_id", this.argPostId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("arg_jump_to_comments", this.argJumpToComments)
        result.set("arg_open_keyboard", this.argOpenKeyboard)
        result.set("arg_admin_mode", this.argAdminMode)
        result.set("arg_post_id", this.argPostId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedItemDetailFragmentArgs {
            // Set before any read so the bundle unparcels with this module's class loader.
            bundle.setClassLoader(FeedItemDetailFragmentArgs::class.java.classLoader)
            val __argJumpToComments : Boolean
            if (bundle.containsKey("arg_jump_to_comments")) {
                // getBoolean returns false when the key holds a value of another type, so a
                // wrongly typed flag silently reads as false instead of throwing.
                __argJumpToComments = bundle.getBoolean("arg_jump_to_comments")
            } else {
                __argJumpToComments = false
            }
            val __argOpenKeyboard : Boolean
            if (bundle.containsKey("arg_open_keyboard")) {
                __argOpenKeyboard = bundle.getBoolean("arg_open_keyboard")
            } else {
                __argOpenKeyboard = false
            }
            val __argAdminMode : Boolean
            if (bundle.containsKey("arg_admin_mode")) {
                __argAdminMode = bundle.getBoolean("arg_admin_mode")
            } else {
                __argAdminMode = false
            }
            val __argPostId : String?
            if (bundle.containsKey("arg_post_id")) {
                __argPostId = bundle.getString("arg_post_id")
                // A present but null post id is rejected like a missing one, because the field is
                // non-null.
                if (__argPostId == null) {
                    throw IllegalArgumentException("Argument \"arg_post_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"arg_post_id\" is missing and does not have an android:defaultValue")
            }
            // Example: a bundle holding only arg_post_id = "42" gives
            // FeedItemDetailFragmentArgs("42", false, false, false).
            return FeedItemDetailFragmentArgs(__argPostId, __argJumpToComments, __argOpenKeyboard,
                __argAdminMode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FeedItemDetailFragmentArgs {
            // Nullable here because SavedStateHandle can hold a null under a key; unlike
            // fromBundle, a present key holding null throws instead of reading as false.
            val __argJumpToComments : Boolean?
            if (savedStateHandle.contains("arg_jump_to_comments")) {
                __argJumpToComments = savedStateHandle["arg_jump_to_comments"]
                if (__argJumpToComments == null) {
                    throw IllegalArgumentException("Argument \"arg_jump_to_comments\" of type boolean does not support null values")
                }
            } else {
                // An absent key falls back to false, matching the constructor default.
                __argJumpToComments = false
            }
            val __argOpenKeyboard : Boolean?
            if (savedStateHandle.contains("arg_open_keyboard")) {
                __argOpenKeyboard = savedStateHandle["arg_open_keyboard"]
                if (__argOpenKeyboard == null) {
                    throw IllegalArgumentException(
                        "Argument \"arg_open_keyboard\" of type boolean does not support null values")
                }
            } else {
                __argOpenKeyboard = false
            }
            val __argAdminMode : Boolean?
            if (savedStateHandle.contains("arg_admin_mode")) {
                __argAdminMode = savedStateHandle["arg_admin_mode"]
                if (__argAdminMode == null) {
                    throw IllegalArgumentException(
                        "Argument \"arg_admin_mode\" of type boolean does not support null values")
                }
            } else {
                __argAdminMode = false
            }
            val __argPostId : String?
            if (savedStateHandle.contains("arg_post_id")) {
                __argPostId = savedStateHandle["arg_post_id"]
                if (__argPostId == null) {
                    throw IllegalArgumentException("Argument \"arg_post_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"arg_post_id\" is missing and does not have an android:defaultValue")
            }
            // The !! never fire, because every null case above has already thrown.
            return FeedItemDetailFragmentArgs(__argPostId, __argJumpToComments!!, __argOpenKeyboard!!,
                __argAdminMode!!)
        }
    }
}
