/*
 * Holds avatar data: an id, a raw value, an avatar string and a type name.
 */
package com.ixtadex.networkapi.fragment

import com.apollographql.apollo3.api.Fragment

data class AvatarInfo(
  val id: String,
  val raw: String,
  val avatar: String,
  val __typename: String,
) : Fragment.Data
