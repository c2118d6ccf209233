/*
 * Supplies an IWellnessApi to an AppCompatActivity through Kotlin property delegation. It builds a
 * WellnessManager from a Google Fit source, a Health Connect source chosen by build type, and the
 * Koin-injected preferences and recognition manager. Nothing is cached, so each read of the
 * delegated property constructs a new manager for that activity.
 */
package com.ixtadex.common_ui.wellness

import androidx.appcompat.app.AppCompatActivity

import com.ixtadex.common_ui.BuildConfig
import com.ixtadex.common_ui.util.isRelease
import com.ixtadex.mobile.domain.interfaces.IRecognitionFeatureManager
import com.ixtadex.mobile.domain.interfaces.IUserPreferences
import com.ixtadex.mobile.domain.interfaces.IWellnessApi

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Provides a `WellnessManager` for an `Activity`, combining Google Fit with Health Connect
 * (Health Connect is left empty in release builds).
 */
class ActivityWellnessApiDelegate :
    ReadOnlyProperty<AppCompatActivity, IWellnessApi>,
    KoinComponent {

    /**
     * Koin resolves this lazily on first access, so Koin must be started before the delegated
     * property is first read.
     */
    private val preferences: IUserPreferences by inject()

    private val recognitionManager: IRecognitionFeatureManager by inject()

    override fun getValue(thisRef: AppCompatActivity, property: KProperty<*>): IWellnessApi =
        WellnessManager(
            GoogleFitApi(thisRef),
            if (!BuildConfig.BUILD_TYPE.isRelease()) HealthConnectApi(thisRef) else IWellnessApi.EMPTY,
            preferences,
            recognitionManager,
        )
}
