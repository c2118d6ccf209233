/*
 * Holds the single required addressType navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle under the key "addressType". The to-methods write the value and the
 * companion's from-methods read it back under the same key. All four pick their path by checking
 * at runtime whether IAddressType is assignable to Parcelable or Serializable, and throw
 * UnsupportedOperationException when it is neither. Reading throws IllegalArgumentException when
 * the key is absent or holds null, so every built instance carries a non-null addressType.
 */
package com.ixtadex.reward

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ixtadex.mobile.domain.model.common.IAddressType
import java.io.Serializable

data class EditAddressFragmentArgs(
  val addressType: IAddressType
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type implementing both is written with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(IAddressType::class.java)) {
      result.putParcelable("addressType", this.addressType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(IAddressType::class.java)) {
      result.putSerializable("addressType", this.addressType as Serializable)
    } else {
      // Reached only when IAddressType implements neither interface, so no bundle is returned.
      throw UnsupportedOperationException(IAddressType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Same checks and order as toBundle, so either form can be read back by the matching
    // from-method.
    if (Parcelable::class.java.isAssignableFrom(IAddressType::class.java)) {
      result.set("addressType", this.addressType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(IAddressType::class.java)) {
      result.set("addressType", this.addressType as Serializable)
    } else {
      throw UnsupportedOperationException(IAddressType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditAddressFragmentArgs {
      // Sets the bundle's class loader to this class's loader before reading, so the stored
      // address type object can be deserialized.
      bundle.setClassLoader(EditAddressFragmentArgs::class.java.classLoader)
      val __addressType : IAddressType?
      if (bundle.containsKey("addressType")) {
        if (Parcelable::class.java.isAssignableFrom(IAddressType::class.java) ||
            Serializable::class.java.isAssignableFrom(IAddressType::class.java)) {
          // Unlike writing, reading is one untyped get with a cast, valid for either storage kind.
          __addressType = bundle.get("addressType") as IAddressType?
        } else {
          throw UnsupportedOperationException(IAddressType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected the same way as a missing key.
        if (__addressType == null) {
          throw IllegalArgumentException("Argument \"addressType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"addressType\" is missing and does not have an android:defaultValue")
      }
      return EditAddressFragmentArgs(__addressType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditAddressFragmentArgs {
      val __addressType : IAddressType?
      if (savedStateHandle.contains("addressType")) {
        if (Parcelable::class.java.isAssignableFrom(IAddressType::class.java) ||
            Serializable::class.java.isAssignableFrom(IAddressType::class.java)) {
          // The SavedStateHandle keeps the object itself, so no class loader is set here.
          __addressType = savedStateHandle.get<IAddressType?>("addressType")
        } else {
          throw UnsupportedOperationException(IAddressType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__addressType == null) {
          throw IllegalArgumentException("Argument \"addressType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"addressType\" is missing and does not have an android:defaultValue")
      }
      return EditAddressFragmentArgs(__addressType)
    }
  }
}
