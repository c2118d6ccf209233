/*
 * Clears the delegate's cached binding when the observed lifecycle is destroyed, so the next read
 * builds a fresh one from the current view.
 */
package com.ixtadex.common_ui.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

internal class DestroyBindingObserver<T : ViewBinding>(private val delegate: FragmentViewBindingDelegate<T>) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        delegate.binding = null
    }
}
