/*
 * A no-op set of debug hooks: the JWT check always returns false, setupChuck returns the builder
 * it was given, and setupTimber and setupDebugDrawer do nothing. The three callback fields only
 * hold lambdas, and nothing in this object calls them.
 */
package com.ixtadex.debug

import android.app.Activity
import android.content.Context
import okhttp3.OkHttpClient

public object DebugDependencies {
    public fun shouldJwtTokenBeInvalidated(): Boolean {
        return false
    }

    public var errorBannerCallback: (() -> Unit)? = null

    public var accessDeniedCallback: (() -> Unit)? = null

    public var downloadLogCallback: (() -> Unit)? = null

    /**
     * The JVM name avoids a clash with the setter that the accessDeniedCallback property already
     * generates under the same signature. Java callers therefore see onAccessDenied.
     */
    @JvmName("onAccessDenied")
    public fun setAccessDeniedCallback(callback: () -> Unit) {
        accessDeniedCallback = callback
    }

    @JvmName("onDownloadLog")
    public fun setDownloadLogCallback(callback: () -> Unit) {
        downloadLogCallback = callback
    }

    public fun setupChuck(context: Context, okHttpBuilder: OkHttpClient.Builder): OkHttpClient.Builder {
        return okHttpBuilder
    }

    public fun setupTimber(context: Context) {
        // do nothing
    }

    public fun setupDebugDrawer(activity: Activity, rootViewResId: Int) {
        // do nothing
    }
}
