/*
 * Holds one postal address; name, phone, street2 and state may be null, the rest required.
 */
package com.ixtadex.network.fragment

import com.apollographql.apollo3.api.Fragment

data class AddressFragment(
  val name: String?,
  val phone: String?,
  val street1: String,
  val street2: String?,
  val city: String,
  val state: String?,
  val zip: String,
  val country: String
) : Fragment.Data
