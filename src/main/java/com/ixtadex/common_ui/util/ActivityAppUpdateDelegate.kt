package com.ixtadex.common_ui.util

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixtadex.common_ui.UpdateManagerImpl
import com.ixtadex.mobile.domain.interfaces.IAppUpdateManager
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Provides an activity's in-app update manager. It is built on the first read, which must come no
 * later than onCreate, and then follows the activity: each resume rechecks the update and each
 * stop drops the progress listener.
 */
class ActivityAppUpdateDelegate : ReadOnlyProperty<AppCompatActivity, IAppUpdateManager> {

    private var updateManager: UpdateManagerImpl? = null

    override fun getValue(thisRef: AppCompatActivity, property: KProperty<*>): IAppUpdateManager =
        updateManager ?: UpdateManagerImpl(thisRef).also { manager ->
            updateManager = manager
            thisRef.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) = manager.handleResume()
                override fun onStop(owner: LifecycleOwner) = manager.handleStop()
            })
        }
}
