/*
 * Names three visibility levels: public, private and restricted.
 */
package com.ixtadex.mobile.domain.model.common

enum class IPrivacy {
    PUBLIC,
    PRIVATE,
    RESTRICTED,
}
