/*
 * Names the three kinds of address: profile, company or custom.
 */
package com.ixtadex.mobile.domain.model.common

enum class IAddressType {
    PROFILE,
    COMPANY,
    CUSTOM
}
