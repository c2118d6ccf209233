/*
 * Receives Firebase Cloud Messaging callbacks. Refreshed push tokens are sent to PushSettingsRepo
 * only while an auth token is present. Each incoming message is shown as a system notification on
 * a fixed channel, with a deep link built from its data payload. The three dependencies are
 * resolved lazily through Koin on first use.
 */
package com.ixtadex.mobile.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.repository.PushSettingsRepo
import com.ixtadex.mobile.domain.interfaces.ISystemNotifier
import com.ixtadex.mobile.domain.model.navigation.DeepLinkRout
import org.koin.android.ext.android.inject
import timber.log.Timber

class PushNotificationService : FirebaseMessagingService() {

    private val pushSettingsRepo by inject<PushSettingsRepo>()
    private val systemNotifier by inject<ISystemNotifier>()
    private val authManager by inject<AuthManager>()

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Without an auth token the new token is not sent anywhere. The log says it will be
        // registered on the next login.
        if (authManager.hasAuthToken()) {
            // The subscription is not kept, so the outcome is only logged.
            pushSettingsRepo.registerPushToken(token)
                .subscribe(
                    { Timber.d("Successfully registered push token") },
                    { Timber.e(it, "Failed to register push token!") }
                )
        } else {
            Timber.w(
                "A new Firebase push token was generated, but the user isn't " +
                        "Authenticated.  This token will be registered on next login"
            )
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        remoteMessage.printDebugContents()
        // The deep link comes from the data payload, while the title and body come from the
        // notification part, so both are null for messages that carry only data.
        val deeplink = DeepLinkRout.createFromRemoteData(remoteMessage.data)
        systemNotifier.postSystemNotification(
            channelId = "push_channel_id",
            title = remoteMessage.notification?.title,
            body = remoteMessage.notification?.body,
            rout = deeplink
        )
    }
}

private fun RemoteMessage.printDebugContents() {
}
