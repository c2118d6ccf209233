/*
 * Three authentication kinds; CompanyLoginInfo counts every one except yei as single sign-on.
 */
package com.ixtadex.mobile.network.model.login

enum class AuthType {
    yei,
    auth0,
    saml
}
