/*
 * Carries the profile user id between a navigation action and the profile screen. toBundle writes
 * the id under "userId", and fromBundle reads it back and rejects a bundle that lacks it.
 */
package com.ixtadex.profile

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the profile screen: the id of the user shown, under the key "userId".
 */
data class ProfileFragmentArgs(
    val userId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("userId", userId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileFragmentArgs {
            // The class loader is set before reading so that the bundle's contents are unparcelled
            // with this class's loader.
            bundle.classLoader = ProfileFragmentArgs::class.java.classLoader
            // A missing key and a key holding null both throw IllegalArgumentException, each with
            // its own message.
            require(bundle.containsKey("userId")) { "Required argument \"userId\" is missing and does not have an android:defaultValue" }
            val userId = requireNotNull(bundle.getString("userId")) { "Argument \"userId\" is marked as non-null but was passed a null value." }
            return ProfileFragmentArgs(userId)
        }
    }
}
