/*
 * Exposes one call, initiateUpdateFlow, which starts the app update process.
 */
package com.ixtadex.mobile.domain.interfaces

interface IAppUpdateManager {
    fun initiateUpdateFlow()
}
