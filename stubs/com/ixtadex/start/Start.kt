/*
 * The device, for the README's start command (stubs/, see README "Start"). Not part of the app.
 *
 * Starts the server stand-in on 127.0.0.1, points the app's backend setting (the system property
 * ixtadex.backend, read by ApiClientManager) at it and runs StartScreens, which plays the phone under
 * Robolectric: it launches the app's launcher activity from the manifest, prints the texts on the screen
 * and saves a PNG of it; given a company, an e-mail and a password it signs in and does the same for the
 * home screen. Arguments come as the system properties start.company, start.email, start.password and
 * start.out (the folder for the PNGs).
 */
package com.ixtadex.start

import com.ixtadex.standin.StandInServer
import kotlin.system.exitProcess
import org.junit.runner.JUnitCore

fun main() {
    val server = StandInServer()
    val base = server.start()
    System.setProperty("ixtadex.backend", "$base/{subdomain}")
    println("Server stand-in at $base")
    val result = try {
        JUnitCore().run(StartScreens::class.java)
    } finally {
        server.shutdown()
    }
    result.failures.forEach { println("Failed: ${it.message}\n${it.trace}") }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
