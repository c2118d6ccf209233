/*
 * Holds a custom term: key and namespace are required, the other three may be null.
 */
package com.ixtadex.networkapi.fragment

import com.apollographql.apollo3.api.Fragment

data class CustomTermsFragment(
  val key: kotlin.String,
  val `value`: kotlin.String?,
  val namespace: kotlin.String,
  val maxLength: kotlin.Int?,
  val locale: kotlin.String?,
) : Fragment.Data
