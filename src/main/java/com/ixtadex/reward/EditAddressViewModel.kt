/*
 * Supplies the address editing screen with a country list and loads and saves an address according
 * to its IAddressType. PROFILE addresses come from the signed-in profile's shipping address and
 * are saved through a profile update. CUSTOM addresses live in authManager.temporaryAddress. Any
 * other type throws IllegalArgumentException.
 */
package com.ixtadex.reward

import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.repository.Company
import com.ixtadex.mobile.data.user.domain.UserInteractor
import com.ixtadex.mobile.domain.model.common.IAddress
import com.ixtadex.mobile.domain.model.common.IAddressType
import com.ixtadex.mobile.domain.model.company.ICountry
import com.ixtadex.mobile.domain.model.user.UpdateProfileInput
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class EditAddressViewModel(
  val authManager: AuthManager,
  val userInteractor: UserInteractor,
  val company: Company
) : RxViewModel() {

  /**
   * A null countriesMap from company becomes an empty map, so the list and the lookups stay empty
   * rather than failing.
   */
  private val countriesMap: Map<String, ICountry> = company.countriesMap ?: emptyMap()

  /**
   * Each entry becomes a (code, country) pair, in the map's iteration order.
   */
  val countryList: List<Pair<String, ICountry>> = countriesMap.toList()

  fun getPrefillAddressForType(type: IAddressType): IAddress? {
    return when (type) {
      // Returns null when no profile is loaded.
      IAddressType.PROFILE -> authManager.myProfile?.shippingAddress
      IAddressType.CUSTOM -> authManager.temporaryAddress
      else -> throw IllegalArgumentException("Cannot pre-fill address for type: $type")
    }
  }

  fun findCountryFromCode(code: String): Pair<String, ICountry>? {
    // Returns the code paired with its country, for example "US" to that country, or null for an
    // unknown code.
    return countriesMap[code]?.let { code to it }
  }

  fun saveAddressForType(addressType: IAddressType, address: IAddress): Completable {
    return when (addressType) {
      // Sends an update that sets only shippingAddress and runs it on the io scheduler.
      // ignoreElement drops the returned value and keeps only success or error.
      IAddressType.PROFILE -> UpdateProfileInput(shippingAddress = address)
          .let { userInteractor.updateMyProfile(it, null).subscribeOn(Schedulers.io()).ignoreElement() }
      // The assignment is deferred until the Completable is subscribed. An unsupported type throws
      // right away, when this method is called.
      IAddressType.CUSTOM -> Completable.fromAction { authManager.temporaryAddress = address }
      else -> throw IllegalArgumentException("Cannot save address for type: $addressType")
    }
  }

}
