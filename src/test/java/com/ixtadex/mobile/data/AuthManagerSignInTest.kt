package com.ixtadex.mobile.data

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.ixtadex.mobile.analytics.AnalyticsLoggingInterceptor
import com.ixtadex.mobile.analytics.FirebaseAnalytics
import com.ixtadex.mobile.data.di.DataModule
import com.ixtadex.mobile.data.repository.LoginPreferences
import com.ixtadex.mobile.domain.interfaces.IAnalytics
import com.ixtadex.mobile.domain.interfaces.ICrashReporter
import com.ixtadex.mobile.network.Api
import com.ixtadex.mobile.network.ApiClientManager
import com.ixtadex.mobile.network.model.post.PostsQuery
import com.ixtadex.mobile.network.analytics.IAnalyticsLoggingInterceptor
import com.ixtadex.standin.StandInServer
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import timber.log.Timber

/**
 * Signs a user in through AuthManager and Api, wired by the data layer's Koin modules, against the server
 * stand-in, and reads the user's profile back; then reads the feed and writes through both GraphQL endpoints.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], shadows = [AuthManagerSignInTest.PlayServicesPush::class], instrumentedPackages = ["com.google.firebase.messaging"])
class AuthManagerSignInTest {
    private val server = StandInServer()

    @Before
    fun setUp() {
        ApiClientManager.backend = server.start() + "/{subdomain}"
        val app = ApplicationProvider.getApplicationContext<Application>()
        // What the app module adds for the data layer (crash reporting, analytics, sign-in preferences).
        val appParts = module {
            single<ICrashReporter> { CrashLog }
            single<IAnalytics> { FirebaseAnalytics(app) }
            single<IAnalyticsLoggingInterceptor> { AnalyticsLoggingInterceptor(get()) }
            single { LoginPreferences(app) }
        }
        startKoin {
            androidContext(app)
            modules(DataModule.modules + appParts)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
        ApiClientManager.backend = null
    }

    @Test
    fun signsInWithEmailAndReadsTheProfileBack() {
        val authManager = signIn()
        val profile = authManager.getMyProfile().blockingGet()
        assertEquals("Emma Lind", profile.name)
        assertEquals(profile.id, authManager.viewerId)
    }

    @Test
    fun readsTheFeedAndWritesThroughBothGraphQlEndpoints() {
        signIn()
        val api = get<Api>(Api::class.java)
        assertTrue(api.fetchFeed(PostsQuery()).blockingGet().posts.any { it?.id == "501" })

        val comments = api.createGoalComment("g-1", "Halfway there").blockingGet()
        assertTrue(comments.any { it.message == "Halfway there" })

        api.dismissAnnouncement("an-1").blockingAwait()
        assertFalse(api.fetchAnnouncements().blockingGet().any { it.id == "an-1" })
    }

    private fun signIn(): AuthManager {
        val authManager = get<AuthManager>(AuthManager::class.java)
        val signIn = authManager.signInUserWithEmail("contoso", "emma@contoso.example", "Passw0rd!").test()
        // The push token arrives on the main thread, which the test runs on: let it run meanwhile.
        val end = System.currentTimeMillis() + 20_000
        while (!signIn.await(20, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        signIn.assertComplete()
        assertTrue(authManager.hasAuthToken())
        return authManager
    }

    /** Crash reports go to the test's log. */
    private object CrashLog : ICrashReporter {
        override fun log(message: String) = println(message)
        override fun setSubdomain(subdomain: String) = Unit
        override fun getCrashReportingTimberTree(): Timber.Tree = Timber.DebugTree()
    }

    /** The phone's Google Play services, which hand the app its push token. */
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
}
