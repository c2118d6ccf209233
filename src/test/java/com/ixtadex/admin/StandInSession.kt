package com.ixtadex.admin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixtadex.common_ui.StartupCoordinator
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.repository.LoginPreferences
import com.ixtadex.mobile.network.ApiClientManager
import com.ixtadex.standin.StandInServer
import com.ixtadex.standin.str
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The server stand-in with a seeded user signed in through the app's own sign-in and start-up calls,
 * and the few steps the screen tests share.
 */
class StandInSession(company: String, email: String) {
    val server = StandInServer()
    val koin = GlobalContext.get()

    init {
        ApiClientManager.backend = server.start() + "/{subdomain}"
        koin.get<LoginPreferences>().savedSubdomain = company
        val auth = koin.get<AuthManager>()
        val signIn = if (server.store.company(company)?.str("authType") == "yei") {
            auth.signInUserWithEmail(company, email, "Passw0rd!")
        } else {
            // An SSO company: the code its sign-in page hands back through the yei://oauth link.
            server.store.ssoCodes["code-$email"] = server.store.users(company).first { it.str("email") == email }.str("id")!!
            auth.loginWithAuthCode(company, "code-$email")
        }
        // Subscribed, not awaited: parts of the chain come back on the main thread, which waitFor runs.
        var finished = false
        var failure: Throwable? = null
        signIn.andThen(koin.get<StartupCoordinator>().fetchAllStartupData())
            .subscribe({ finished = true }, { failure = it; finished = true })
        waitFor("the sign-in") { finished }
        failure?.let { throw it }
    }

    fun record(table: String, id: String) = requireNotNull(server.store.find(table, id))

    fun close() = server.shutdown()

    companion object {
        fun <T : Activity> launch(intent: Intent): T = start<T>(intent).get()

        fun <T : Activity> start(intent: Intent): ActivityController<T> {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<T>
            return Robolectric.buildActivity(type, intent).setup().also { idle() }
        }

        /** Runs the main looper until [condition] holds, letting the background calls to the stand-in finish. */
        fun <T> waitFor(what: String, condition: () -> T?): T {
            repeat(400) {
                idle()
                condition()?.takeIf { it != false }?.let { return it }
                Thread.sleep(25)
            }
            error("Timed out waiting for $what")
        }

        fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

        fun View.texts(): List<String> = when (this) {
            is TextView -> listOf(text.toString())
            is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
            else -> emptyList()
        }
    }
}
