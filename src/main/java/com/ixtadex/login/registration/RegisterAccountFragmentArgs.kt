/*
 * Carries seven required arguments for the registration screen and converts them to and from a
 * Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write each property under a key
 * equal to its property name. fromBundle and fromSavedStateHandle read those same keys back in the
 * same order and throw IllegalArgumentException at the first key that is absent or holds null. All
 * four methods must therefore use identical key strings; renaming a key in one writer makes the
 * matching reader reject otherwise valid data.
 */
package com.ixtadex.login.registration

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * No property has a default, so a round trip only succeeds when every one of the seven values was
 * written.
 */
data class RegisterAccountFragmentArgs(
  val subdomain: String,
  val primaryColor: Int,
  val firstName: String,
  val lastName: String,
  val dobMonth: Int,
  val dobDay: Int,
  val employeeId: String
) : NavArgs {
  /**
   * Ints go through putInt and strings through putString so that fromBundle's getInt and getString
   * find values of the type they expect.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("subdomain", this.subdomain)
    result.putInt("primaryColor", this.primaryColor)
    result.putString("firstName", this.firstName)
    result.putString("lastName", this.lastName)
    result.putInt("dobMonth", this.dobMonth)
    result.putInt("dobDay", this.dobDay)
    result.putString("employeeId", this.employeeId)
    return result
  }

  /**
   * Values are stored boxed, which is why fromSavedStateHandle reads even the Int properties as
   * nullable and null-checks them.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("subdomain", this.subdomain)
    result.set("primaryColor", this.primaryColor)
    result.set("firstName", this.firstName)
    result.set("lastName", this.lastName)
    result.set("dobMonth", this.dobMonth)
    result.set("dobDay", this.dobDay)
    result.set("employeeId", this.employeeId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RegisterAccountFragmentArgs {
      // The loader is set before any read, because reading is what first unparcels a bundle that
      // arrived in parceled form.
      bundle.setClassLoader(RegisterAccountFragmentArgs::class.java.classLoader)
      val __subdomain : String?
      if (bundle.containsKey("subdomain")) {
        __subdomain = bundle.getString("subdomain")
        // containsKey can be true while the value is null, for example after
        // putString("subdomain", null), so a present key alone does not make the argument valid.
        if (__subdomain == null) {
          throw IllegalArgumentException("Argument \"subdomain\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subdomain\" is missing and does not have an android:defaultValue")
      }
      val __primaryColor : Int
      // The containsKey check is needed because getInt returns 0 for a missing key. Without it, an
      // absent primaryColor would silently become 0 instead of failing.
      if (bundle.containsKey("primaryColor")) {
        __primaryColor = bundle.getInt("primaryColor")
      } else {
        throw IllegalArgumentException("Required argument \"primaryColor\" is missing and does not have an android:defaultValue")
      }
      val __firstName : String?
      if (bundle.containsKey("firstName")) {
        __firstName = bundle.getString("firstName")
        if (__firstName == null) {
          throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
      }
      val __lastName : String?
      if (bundle.containsKey("lastName")) {
        __lastName = bundle.getString("lastName")
        if (__lastName == null) {
          throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
      }
      val __dobMonth : Int
      // Same reasoning as primaryColor: without this check a missing dobMonth would read as 0,
      // which would pass on as month 0.
      if (bundle.containsKey("dobMonth")) {
        __dobMonth = bundle.getInt("dobMonth")
      } else {
        throw IllegalArgumentException("Required argument \"dobMonth\" is missing and does not have an android:defaultValue")
      }
      val __dobDay : Int
      if (bundle.containsKey("dobDay")) {
        __dobDay = bundle.getInt("dobDay")
      } else {
        throw IllegalArgumentException("Required argument \"dobDay\" is missing and does not have an android:defaultValue")
      }
      val __employeeId : String?
      if (bundle.containsKey("employeeId")) {
        __employeeId = bundle.getString("employeeId")
        if (__employeeId == null) {
          throw IllegalArgumentException("Argument \"employeeId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
      }
      // Each String? local has already passed a null check, so smart casts let it fill a non-null
      // parameter.
      return RegisterAccountFragmentArgs(__subdomain, __primaryColor, __firstName, __lastName, __dobMonth, __dobDay, __employeeId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RegisterAccountFragmentArgs {
      val __subdomain : String?
      if (savedStateHandle.contains("subdomain")) {
        __subdomain = savedStateHandle["subdomain"]
        if (__subdomain == null) {
          throw IllegalArgumentException("Argument \"subdomain\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subdomain\" is missing and does not have an android:defaultValue")
      }
      val __primaryColor : Int?
      if (savedStateHandle.contains("primaryColor")) {
        __primaryColor = savedStateHandle["primaryColor"]
        if (__primaryColor == null) {
          // Int arguments get a different message from the String ones, naming the integer type
          // rather than non-null marking.
          throw IllegalArgumentException("Argument \"primaryColor\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"primaryColor\" is missing and does not have an android:defaultValue")
      }
      val __firstName : String?
      if (savedStateHandle.contains("firstName")) {
        __firstName = savedStateHandle["firstName"]
        if (__firstName == null) {
          throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
      }
      val __lastName : String?
      if (savedStateHandle.contains("lastName")) {
        __lastName = savedStateHandle["lastName"]
        if (__lastName == null) {
          throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
      }
      val __dobMonth : Int?
      if (savedStateHandle.contains("dobMonth")) {
        __dobMonth = savedStateHandle["dobMonth"]
        if (__dobMonth == null) {
          throw IllegalArgumentException("Argument \"dobMonth\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dobMonth\" is missing and does not have an android:defaultValue")
      }
      val __dobDay : Int?
      if (savedStateHandle.contains("dobDay")) {
        __dobDay = savedStateHandle["dobDay"]
        if (__dobDay == null) {
          throw IllegalArgumentException("Argument \"dobDay\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dobDay\" is missing and does not have an android:defaultValue")
      }
      val __employeeId : String?
      if (savedStateHandle.contains("employeeId")) {
        __employeeId = savedStateHandle["employeeId"]
        if (__employeeId == null) {
          throw IllegalArgumentException("Argument \"employeeId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
      }
      // By this point every local is non-null. A handle filled by toSavedStateHandle and then read
      // back yields an equal data class instance.
      return RegisterAccountFragmentArgs(__subdomain, __primaryColor, __firstName, __lastName, __dobMonth, __dobDay, __employeeId)
    }
  }
}
