/*
 * The phone's Google Play services, a stand-in (stubs/, see README "Start"). Not part of the app.
 *
 * On a phone, Play services hand the app its push token (FirebaseMessaging.getToken); Robolectric has no Play
 * services, so this Robolectric shadow of FirebaseMessaging hands out a fixed token for the device instead.
 * StartScreens and the tests name it in their @Config (with com.google.firebase.messaging instrumented).
 */
package com.ixtadex.start

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

@Implements(FirebaseMessaging::class)
class PlayServicesPush {
    @Implementation
    fun getToken(): Task<String> = Tasks.forResult("push-token-of-this-device")

    companion object {
        @JvmStatic
        @Implementation
        fun getInstance(): FirebaseMessaging = Shadow.newInstanceOf(FirebaseMessaging::class.java)
    }
}
