/*
 * Builds the navigation action that opens the address edit screen with the chosen address type as
 * its argument. The companion factory returns a private data class. Its arguments getter packs the
 * type into a Bundle under "addressType", picking Parcelable or Serializable from the declared
 * class, and throws if it is neither.
 */
package com.ixtadex.reward

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixtadex.mobile.domain.model.common.IAddressType
import java.io.Serializable

public class AddressSelectionFragmentDirections private constructor() {
  private data class ActionShippingAddressSelectionFragmentToEditAddressFragment(
    val addressType: IAddressType
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_shippingAddressSelectionFragment_to_editAddressFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test runs on the declared class, not the instance. Parcelable is tried first, so a
        // type implementing both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(IAddressType::class.java)) {
          result.putParcelable("addressType", this.addressType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IAddressType::class.java)) {
          result.putSerializable("addressType", this.addressType as Serializable)
        } else {
          throw UnsupportedOperationException(IAddressType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionShippingAddressSelectionFragmentToEditAddressFragment(addressType: IAddressType): NavDirections
        = ActionShippingAddressSelectionFragmentToEditAddressFragment(addressType)
  }
}
