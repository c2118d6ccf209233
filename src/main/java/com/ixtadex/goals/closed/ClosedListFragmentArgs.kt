/*
 * Carries the arguments of the closed-goals list screen, a goal type and a department, and
 * converts them to and from a navigation Bundle or a SavedStateHandle under the keys "type" and
 * "department". The two writers store both values, and the two readers rebuild the object with
 * matching rules. A missing "type" key falls back to INDIVIDUAL, but a "type" key holding null
 * throws. The "department" key must be present, though its value may be null. A Bundle written by
 * toBundle or a handle written by toSavedStateHandle can therefore always be read back by the
 * matching reader.
 */
package com.ixtadex.goals.closed

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ixtadex.mobile.domain.model.goal.GoalType
import java.io.Serializable

data class ClosedListFragmentArgs(
  val department: String?,
  val type: GoalType = GoalType.INDIVIDUAL
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // GoalType is stored as a Parcelable if it implements that interface, otherwise as a
    // Serializable; if it implements neither, no "type" key is written and readers fall back to
    // INDIVIDUAL.
    if (Parcelable::class.java.isAssignableFrom(GoalType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GoalType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    }
    // putString writes the key even for a null department, so fromBundle's required-key check
    // still passes.
    result.putString("department", this.department)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(GoalType::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GoalType::class.java)) {
      result.set("type", this.type as Serializable)
    }
    result.set("department", this.department)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ClosedListFragmentArgs {
      // Setting this module's class loader lets a Parcelable type stored in the bundle be
      // unmarshalled.
      bundle.classLoader = ClosedListFragmentArgs::class.java.classLoader
      val __type : GoalType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(GoalType::class.java) ||
            Serializable::class.java.isAssignableFrom(GoalType::class.java)) {
          // Only a missing key gets the default; a key that is present but holds null is rejected
          // here.
          __type = bundle.get("type") as GoalType?
          if (__type == null) {
            throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(GoalType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __type = GoalType.INDIVIDUAL
      }
      // Presence of the key is what is required, so a key mapped to null yields a null department
      // rather than an error.
      if (!bundle.containsKey("department")) {
        throw IllegalArgumentException("Required argument \"department\" is missing and does not have an android:defaultValue")
      }
      val __department : String?
      __department = bundle.getString("department")
      return ClosedListFragmentArgs(__department, __type)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClosedListFragmentArgs {
      val __type : GoalType?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(GoalType::class.java) ||
            Serializable::class.java.isAssignableFrom(GoalType::class.java)) {
          // Same rules as fromBundle: a stored null throws, and an absent key defaults to
          // INDIVIDUAL.
          __type = savedStateHandle.get<GoalType?>("type")
          if (__type == null) {
            throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(GoalType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __type = GoalType.INDIVIDUAL
      }
      if (!savedStateHandle.contains("department")) {
        throw IllegalArgumentException("Required argument \"department\" is missing and does not have an android:defaultValue")
      }
      val __department : String?
      __department = savedStateHandle.get<String?>("department")
      return ClosedListFragmentArgs(__department, __type)
    }
  }
}
