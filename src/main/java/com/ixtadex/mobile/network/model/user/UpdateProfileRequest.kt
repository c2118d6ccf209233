/*
 * Defines the body of a profile update request, where every field is optional and most are
 * serialized under snake_case names, and builds it from the domain UpdateProfileInput. The mapping
 * copies fields one to one, converts the shipping address and groups the two display values into a
 * nested settings object.
 */
package com.ixtadex.mobile.network.model.user

import com.ixtadex.mobile.domain.model.user.UpdateProfileInput
import com.ixtadex.mobile.domain.util.hasAll
import com.ixtadex.mobile.network.model.common.Address
import com.ixtadex.mobile.network.model.common.toAddress
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so callers and the JSON adapter can leave out any field.
 */
@JsonClass(generateAdapter = true)
public data class UpdateProfileRequest(
  public val about: String? = null,
  @Json(name = "job_title")
  public val jobTitle: String? = null,
  @Json(name = "start_date")
  public val startDate: String? = null,
  @Json(name = "birth_date")
  public val birthDate: String? = null,
  @Json(name = "report_to")
  public val reportTo: String? = null,
  @Json(name = "shipping_address")
  public val shippingAddress: Address? = null,
  @Json(name = "settings")
  public val settings: ProfilePrivacySettings? = null,
  public val image: String? = null,
) {
  public companion object {
    public fun fromInput(input: UpdateProfileInput): UpdateProfileRequest {
      return com.ixtadex.mobile.network.model.user.UpdateProfileRequest(
          about = input.about,
          jobTitle = input.jobTitle,
          startDate = input.startDate,
          birthDate = input.birthDate,
          reportTo = input.reportTo,
          shippingAddress = input.shippingAddress?.toAddress(),
          settings = if (
            hasAll(
                input.displayDob,
                input.displayStartDate
              )
          ) {
            // Built only when hasAll accepts both display values. Each value is passed on as text
            // through toString().
            ProfilePrivacySettings(
              input.displayDob.toString(),
              input.displayStartDate.toString()
            )
          } else {
            null
          },
          image = input.image)
    }
  }
}
