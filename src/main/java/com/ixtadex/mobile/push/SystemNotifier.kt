package com.ixtadex.mobile.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.ixtadex.common_ui.util.getCustomTermString
import com.ixtadex.mobile.R
import com.ixtadex.mobile.domain.interfaces.ComponentNavigator
import com.ixtadex.mobile.domain.interfaces.ISystemNotifier
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.mobile.domain.interfaces.IWellnessGoalNotificationData
import com.ixtadex.mobile.domain.model.navigation.DeepLinkRout
import com.ixtadex.mobile.domain.util.int
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class SystemNotifier(
    private val context: Context,
    private val componentNavigator: ComponentNavigator,
) : ISystemNotifier {
    companion object : KoinComponent{

        private const val NOTIFICATION_PREFS_NAME = "notification_prefs"
        private const val NOTIFICATION_ID_KEY = "notification_id"

        private val context: Context by inject()
        /**
         * Koin must already be started when the companion is first touched, because reading the
         * injected context here resolves it immediately.
         */
        private val notificationPrefs = context.getSharedPreferences(NOTIFICATION_PREFS_NAME, Context.MODE_PRIVATE)
        private val customTerm: ITerminologyManager by inject()

        // Persisted counter for generated notification ids
        private var notificationId by notificationPrefs.int(0, NOTIFICATION_ID_KEY)

        const val CHANNEL_ID_PUSH = "push_channel_id"
        const val CHANNEL_ID_WELLNESS_GOALS = "wellness_goals_channel_id"

        fun getNextNotificationId(): Int {
            // Post-increment hands out the stored value and persists the next one, so the first
            // call returns 0 and stores 1. The counter survives restarts and wraps to negative
            // after Int.MAX_VALUE.
            return notificationId++
        }
    }

    private val notificationManager: NotificationManagerCompat by lazy {
        NotificationManagerCompat.from(context)
    }

    // Initialize the notification channels during object creation
    init {
        createNotificationChannels()
    }

    override fun postSystemNotification(
        channelId: String,
        title: String?,
        body: String?,
        id: Int?,
        rout: DeepLinkRout?
    ) {
        // A caller-supplied id replaces any notification already shown with that id, while a null
        // id always gets a fresh counter value.
        val resolvedId = id ?: getNextNotificationId()

        // Available flags:
        // - FLAG_CANCEL_CURRENT: cancel the current pending intent
        // - FLAG_NO_CREATE: Don't create a new PendingIntent if it does not exist, return null
        // - FLAG_ONE_SHOT: Flag indicating whether the created PendingIntent is to be used only once
        // - FLAG_UPDATE_CURRENT: Update if it already exists

        // Android 12 and higher require a mutability flag, so FLAG_IMMUTABLE is used there.
        val notificationFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                                    PendingIntent.FLAG_IMMUTABLE
                                else
                                    PendingIntent.FLAG_UPDATE_CURRENT


        // The notification id doubles as the request code, so each notification gets its own
        // PendingIntent slot.
        val pendingIntent: PendingIntent? = PendingIntent.getActivity(
            context,
            resolvedId,
            componentNavigator.toHome(context, rout),
            notificationFlag
        )

        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.logo_w)
            .setColor(ContextCompat.getColor(context, R.color.worktango_primary))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setChannelId(channelId)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        // Without a title, the body is shown as the title and the expanded text stays blank. With
        // a title, a null body gives an empty expanded area.
        if (!title.isNullOrEmpty())
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setContentTitle(title)
        else
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(""))
                .setContentTitle(body)

        val notification: Notification = builder.build()

        Timber.d("postSystemNotification channelId $channelId, title $title, body $body,id $id, rout $rout")
        // Use the same id as the PendingIntent request code
        notificationManager.notify(resolvedId, notification)
    }

    override fun postWellnessGoalReachedNotification(
        goal: IWellnessGoalNotificationData, autoEarned: Boolean
    ) {
        // autoEarned selects the auto-earn wording for both title and message.
        val title: String? = if (autoEarned)
            goal.getAutoEarnNotificationTitle()
        else
            goal.getNotificationTitle()
        val message: String? = if (autoEarned)
            goal.getAutoEarnNotificationMessage()
        else
            goal.getNotificationMessage()

        postSystemNotification(
            channelId = CHANNEL_ID_WELLNESS_GOALS,
            title = title,
            body = message,
            id = "wellness_${goal.getBonusId()}".hashCode(),
            rout = null,
        )
    }

    /**
     * Shares the persisted counter with generated notification ids, so values from both sources do
     * not repeat until the counter wraps.
     */
    override val uniqueId: Int
        get() = getNextNotificationId()

    /**
     * Creates and registers the notification channels for the application. Called from init,
     * so the channels exist before any notification is posted by this instance.
     */
    private fun createNotificationChannels() {
        val notificationManager =
            ContextCompat.getSystemService(context, NotificationManager::class.java)

        // Create a list of notification channels to register
        listOf(
            NotificationChannel(
                CHANNEL_ID_WELLNESS_GOALS,
                context.getCustomTermString(
                    R.string.notification_channel_name_wellness_goals,
                    customTerm.goalPlural,
                    R.string.goals,
                ),
                NotificationManager.IMPORTANCE_HIGH
            ),
            NotificationChannel(
                CHANNEL_ID_PUSH,
                context.getString(R.string.notification_channel_name_push),
                NotificationManager.IMPORTANCE_HIGH
            )
        ).forEach { channel ->
            // If there's no notification service, do nothing
            notificationManager?.createNotificationChannel(channel)
        }
    }

}
