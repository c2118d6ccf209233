/*
 * Creates a ViewBinding from the fragment's view on first read and caches it until that view's
 * lifecycle ends. The delegate registers itself on the fragment lifecycle. On fragment create, it
 * observes viewLifecycleOwnerLiveData for good. For each new view lifecycle owner, it attaches a
 * DestroyBindingObserver, which nulls the cached binding when that view is destroyed. On fragment
 * destroy, the live-data observer is removed again.
 */
package com.ixtadex.common_ui.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Property delegate for Fragment ViewBinding
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
        val fragment: Fragment,
        val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {

    /**
     * Internal so DestroyBindingObserver can clear it. Null means no binding exists for the
     * current view.
     */
    internal var binding: T? = null

    init {
        // Safely forwarding any exceptions from initialization
        try {
            // Registration is posted to the main thread, so it happens after construction. The
            // catch only sees failures thrown while launching, not inside the coroutine.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.lifecycle.addObserver(this@FragmentViewBindingDelegate)
            }
        }
        catch (t: Throwable) {
            Timber.e(t)
        }
    }

    private val viewLifecycleOwnerLiveDataObserver =
            Observer<LifecycleOwner?> {
                // A null owner is emitted when the fragment view is destroyed, so there is nothing
                // to attach.
                if (it == null) return@Observer
                val viewLifecycleOwner = it
                val destroyBindingObserver = DestroyBindingObserver(this)
                try {
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        viewLifecycleOwner.lifecycle.addObserver(destroyBindingObserver)
                    }
                }
                catch (t: Throwable) {
                    Timber.e(t)
                }
            }

    override fun onCreate(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val binding = binding
        if (binding != null) {
            return binding
        } else {
            if (!fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
            }
            // requireView throws if the fragment has no view. The new binding is cached until the
            // view's destroy clears it.
            return viewBindingFactory(thisRef.requireView()).also { this.binding = it }
        }
    }
}
