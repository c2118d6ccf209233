package com.ixtadex.mobile.data

import android.os.Looper
import com.ixtadex.mobile.StandIn
import com.ixtadex.mobile.network.Api
import com.ixtadex.mobile.network.model.post.PostsQuery
import com.ixtadex.start.PlayServicesPush
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Signs a user in through AuthManager and Api, wired by the app's Koin, against the server
 * stand-in, and reads the user's profile back; then reads the feed and writes through both GraphQL endpoints.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPush::class], instrumentedPackages = ["com.google.firebase.messaging"])
class AuthManagerSignInTest {
    @get:Rule
    val standIn = StandIn()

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
}
