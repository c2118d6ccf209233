/*
 * Declares initConfigs and a String getter for the minimum Android version.
 */
package com.ixtadex.mobile.domain.interfaces

interface IRemoteConfiguration {

    fun initConfigs()

    fun getMinAndroidVersion(): String

}
