/*
 * Grant type enum with a single constant, yei.
 */
package com.ixtadex.mobile.network.model.login

enum class KWGrantType {
    yei
}
