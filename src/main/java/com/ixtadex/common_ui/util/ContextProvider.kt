/*
 * Abstraction for supplying a Context, which may be null when none is available.
 */
package com.ixtadex.common_ui.util

import android.content.Context

interface ContextProvider {
    fun provideContext(): Context?
}
