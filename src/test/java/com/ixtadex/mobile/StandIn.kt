package com.ixtadex.mobile

import android.app.Activity
import com.ixtadex.mobile.network.ApiClientManager
import com.ixtadex.standin.StandInServer
import com.ixtadex.start.Device
import com.ixtadex.start.Device.click
import com.ixtadex.start.Device.fields
import com.ixtadex.start.Device.waitForText
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin

/**
 * Runs the server stand-in for a test and points the app's backend setting at it; afterwards stops it and
 * the Koin that the app started, so that the next test's app starts its own.
 */
class StandIn : ExternalResource() {
    lateinit var server: StandInServer
    lateinit var base: String

    override fun before() {
        server = StandInServer()
        base = server.start()
        ApiClientManager.backend = "$base/{subdomain}"
    }

    override fun after() {
        stopKoin()
        server.shutdown()
    }

    /** Starts the app from its launcher, signs in to [company] as [email] and gives the home screen once it shows. */
    fun signIn(company: String, email: String, password: String = "Passw0rd!"): Activity {
        val launcher = Device.start(Device.launcherIntent())
        launcher.waitForText("Next")
        launcher.fields().single().setText(company)
        launcher.click("Next")
        launcher.waitForText("Sign In")
        launcher.fields()[0].setText(email)
        launcher.fields()[1].setText(password)
        launcher.click("Sign In")
        return Device.start(Device.nextStarted(launcher, "the home screen"))
    }

    /**
     * Starts the app from its launcher for [company], whose people sign in on the company's own page, signs in there
     * as [email] and follows the yei://oauth link back; gives the home screen once it shows.
     */
    fun ssoSignIn(company: String, email: String): Activity {
        val launcher = Device.start(Device.launcherIntent())
        launcher.waitForText("Next")
        launcher.fields().single().setText(company)
        launcher.click("Next")
        return Device.signInOnPage(Device.nextStarted(launcher), email, "Passw0rd!")
    }
}
