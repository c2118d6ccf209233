package com.ixtadex.login.recover

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EmailSentFragmentArgs(
  val emailSentTo: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email_sent_to", this.emailSentTo)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("email_sent_to", this.emailSentTo)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EmailSentFragmentArgs {
      // Sets the class loader before any read, so the bundle's contents are unparceled with this
      // app's classes.
      bundle.classLoader = EmailSentFragmentArgs::class.java.classLoader
      val __emailSentTo: String?
      if (bundle.containsKey("email_sent_to")) {
        __emailSentTo = bundle.getString("email_sent_to")
        // A key that is present but holds null is rejected with its own message, separate from the
        // missing-key case below.
        if (__emailSentTo == null) {
          throw IllegalArgumentException("Argument \"email_sent_to\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email_sent_to\" is missing and does not have an android:defaultValue")
      }
      return EmailSentFragmentArgs(__emailSentTo)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EmailSentFragmentArgs {
      // Follows the same missing-or-null rules as fromBundle, but reads from a SavedStateHandle
      // instead of a Bundle.
      val __emailSentTo : String?
      if (savedStateHandle.contains("email_sent_to")) {
        __emailSentTo = savedStateHandle["email_sent_to"]
        if (__emailSentTo == null) {
          throw IllegalArgumentException("Argument \"email_sent_to\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email_sent_to\" is missing and does not have an android:defaultValue")
      }
      return EmailSentFragmentArgs(__emailSentTo)
    }
  }
}
