/*
 * Immutable holder for app identity, version, an SSO-bypass flag and the remote-config minimum
 * fetch interval in seconds.
 */
package com.ixtadex.mobile.domain

class AppBuildConfig(
    val appPackageName: String,
    val appVersionName: String,
    val appVersionCode: Int,
    val bypassSSO: Boolean,
    val remoteConfigMinFetchSeconds: Long
)
