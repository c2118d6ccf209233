/*
 * Holds the two arguments of the find-account screen, a colour integer and a subdomain string, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "primaryColor" and
 * "subdomain". The two to-methods write both keys. The two from-methods read the same keys back
 * and throw IllegalArgumentException if a key is missing or holds null. Writing an instance out
 * and reading it back through the same container therefore yields an equal instance.
 */
package com.ixtadex.login.registration

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FindAccountFragmentArgs(
    val primaryColor: Int,
    val subdomain: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("primaryColor", this.primaryColor)
        result.putString("subdomain", this.subdomain)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle can rebuild an equal instance from
     * this handle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("primaryColor", this.primaryColor)
        result.set("subdomain", this.subdomain)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FindAccountFragmentArgs {
            bundle.classLoader = FindAccountFragmentArgs::class.java.classLoader
            val __primaryColor : Int
            // getInt returns 0 for an absent key, so the key's presence is checked first;
            // otherwise a missing colour would quietly become 0.
            if (bundle.containsKey("primaryColor")) {
                __primaryColor = bundle.getInt("primaryColor")
            } else {
                throw IllegalArgumentException("Required argument \"primaryColor\" is missing and does not have an android:defaultValue")
            }
            val __subdomain : String?
            if (bundle.containsKey("subdomain")) {
                __subdomain = bundle.getString("subdomain")
                // A key that is present but maps to null is rejected too, because subdomain is a
                // non-null property.
                if (__subdomain == null) {
                    throw IllegalArgumentException("Argument \"subdomain\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subdomain\" is missing and does not have an android:defaultValue")
            }
            return FindAccountFragmentArgs(__primaryColor, __subdomain)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FindAccountFragmentArgs {
            val __primaryColor : Int?
            if (savedStateHandle.contains("primaryColor")) {
                // The handle stores boxed values, so even an Int key can hold null; that case is
                // rejected just like a missing key.
                __primaryColor = savedStateHandle["primaryColor"]
                if (__primaryColor == null) {
                    throw IllegalArgumentException("Argument \"primaryColor\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"primaryColor\" is missing and does not have an android:defaultValue")
            }
            val __subdomain : String?
            if (savedStateHandle.contains("subdomain")) {
                __subdomain = savedStateHandle["subdomain"]
                if (__subdomain == null) {
                    throw IllegalArgumentException("Argument \"subdomain\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subdomain\" is missing and does not have an android:defaultValue")
            }
            return FindAccountFragmentArgs(__primaryColor, __subdomain)
        }
    }
}
