/*
 * Builds a ResultLauncher from a ResultRegistry, for either an activity or a fragment, the first
 * time the returned lazy value is read. The registry is registered by its tag and contract, its
 * results go to handleResult, and doOnLaunch decides whether each launch goes ahead.
 */
package com.ixtadex.common_ui.launcher

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.ixtadex.mobile.domain.interfaces.Launchable

/** Get a [ResultLauncher] to launch the [ResultRegistry] provided in [getter]. */
fun <I, O> ComponentActivity.resultRegistry(getter: () -> ResultRegistry<I, O>): Lazy<Launchable> =
    lazy(mode = LazyThreadSafetyMode.NONE) {
        val registry = getter()
        // The input is built once here, so every later launch reuses it.
        val input = registry.getRequestInput(this)
        val launcher = activityResultRegistry.register(
            registry.requestTag,
            registry.requestContract,
        ) {
            registry.handleResult(it)
        }

        ResultLauncher(launcher, input) {
            registry.doOnLaunch()
        }
    }

/** Get a [ResultLauncher] to launch the [ResultRegistry] provided in [getter]. */
fun <I, O> Fragment.resultRegistry(getter: () -> ResultRegistry<I, O>): Lazy<Launchable> =
    lazy(mode = LazyThreadSafetyMode.NONE) {
        val registry = getter()
        // requireActivity throws if the fragment is not attached when the lazy value is first
        // read.
        val activity = requireActivity()
        val input = registry.getRequestInput(activity)
        val launcher = activity.activityResultRegistry.register(
            registry.requestTag,
            registry.requestContract,
        ) {
            registry.handleResult(it)
        }

        ResultLauncher(launcher, input) {
            registry.doOnLaunch()
        }
    }
