/*
 * Supplies an IWellnessApi to a Fragment through property delegation and keeps one instance per
 * fragment lifecycle instead of building one on every read. The delegate registers itself as a
 * lifecycle observer when it is constructed. It creates the WellnessManager in onCreate and drops
 * it in onDestroy, and getValue only returns that cached instance.
 */
package com.ixtadex.common_ui.wellness

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.ixtadex.mobile.domain.interfaces.IRecognitionFeatureManager
import com.ixtadex.mobile.domain.interfaces.IUserPreferences
import com.ixtadex.mobile.domain.interfaces.IWellnessApi

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Provides a `WellnessManager` for a `Fragment`, combining Google Fit with Health Connect.
 * The instance lives from the fragment's `onCreate` until its `onDestroy`.
 */
class FragmentWellnessApiDelegate(
    private val fragment: Fragment,
) : ReadOnlyProperty<Fragment, IWellnessApi>,
    DefaultLifecycleObserver,
    KoinComponent {

    private var api: IWellnessApi? = null

    private val preferences: IUserPreferences by inject()

    private val recognitionManager: IRecognitionFeatureManager by inject()

    init {
        fragment.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // If the host activity is not an AppCompatActivity, the cast yields null and both sources
        // fall back to IWellnessApi.EMPTY instead of failing. requireActivity still throws if the
        // fragment is not attached.
        val activityContext = fragment.requireActivity() as? AppCompatActivity
        val healthConnectApi = activityContext?.let { HealthConnectApi(it) } ?: IWellnessApi.EMPTY
        val googleFitApi = activityContext?.let { GoogleFitApi(it) } ?: IWellnessApi.EMPTY
        api = WellnessManager(
            googleFitApi,
            healthConnectApi,
            preferences,
            recognitionManager
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        api = null
    }

    /**
     * Throws IllegalStateException when the property is read before onCreate or after onDestroy.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): IWellnessApi =
        checkNotNull(api) { "api was not initialized" }
}
