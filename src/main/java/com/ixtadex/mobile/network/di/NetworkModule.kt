/*
 * Registers the networking layer with Koin as singletons, which are built on first request, so
 * their order in the module does not matter. A shared OkHttpClient and a Moshi instance feed
 * ApiClientManager, and Api pairs that manager with AuthTokenStorage. TokenInterceptor reads the
 * same AuthTokenStorage singleton and is added to the shared client. Media oEmbed calls get their
 * own client and Retrofit service, exposed only through IMediaApi.
 */
package com.ixtadex.mobile.network.di

import android.content.Context
import com.ixtadex.debug.DebugDependencies
import com.ixtadex.mobile.domain.interfaces.IAnalytics
import com.ixtadex.mobile.domain.interfaces.ICrashReporter
import com.ixtadex.mobile.domain.interfaces.IMediaApi
import com.ixtadex.mobile.network.Api
import com.ixtadex.mobile.network.ApiClientManager
import com.ixtadex.mobile.network.AuthTokenStorage
import com.ixtadex.mobile.network.MediaApiService
import com.ixtadex.mobile.network.TokenInterceptor
import com.ixtadex.mobile.network.analytics.IAnalyticsLoggingInterceptor
import com.ixtadex.mobile.network.model.post.OembedImageResponse
import com.ixtadex.mobile.network.model.post.OembedVideoResponse
import com.ixtadex.mobile.network.util.FeedItemConfigurationAdapter
import com.ixtadex.mobile.network.util.FeedItemJsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.rxjava3.core.Single
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

val networkModule = module {
  single<AuthTokenStorage> { createAuthTokenStorage(androidApplication(), get(), get()) }
  // The two get() calls resolve TokenInterceptor and IAnalyticsLoggingInterceptor by the parameter
  // types of createOkHttpClient.
  single<OkHttpClient> { createOkHttpClient(androidApplication(), get(), get()) }
  single<Moshi> { createMoshi() }
  single<ApiClientManager> { createApiClientManager(get(), get()) }
  single<IMediaApi> { createMediaApiService(get()) }
  single<Api> { createApi(get(), get()) }
  single<TokenInterceptor> { createTokenInterceptor(get()) }
}

/**
 * OkHttp runs application interceptors in the order they are added, so the token interceptor sees
 * each request first and the analytics and logging interceptors see it after that.
 */
private fun createOkHttpClient(
  context: Context, tokenInterceptor: TokenInterceptor,
  analyticsLoggingInterceptor: IAnalyticsLoggingInterceptor
): OkHttpClient {
  // setupChuck takes and returns the builder, so any debug interceptor it adds comes before those
  // below. The read timeout is 600 seconds, against 20 for connecting.
  return DebugDependencies.setupChuck(context, OkHttpClient.Builder())
    .connectTimeout(20, TimeUnit.SECONDS)
    .readTimeout(600, TimeUnit.SECONDS)
    .addInterceptor(tokenInterceptor)
    .addInterceptor(analyticsLoggingInterceptor)
    .addInterceptor(
      HttpLoggingInterceptor()
        .apply { level = HttpLoggingInterceptor.Level.BASIC },
    )
    .build()
}

private fun createMoshi(): Moshi {
  // Moshi checks adapters in the order they are added, so the date and feed item adapters win over
  // the reflective Kotlin factory, which comes last as the fallback. nullSafe lets a JSON null
  // date become null instead of being passed to the date parser.
  return Moshi.Builder()
    .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
    .add(FeedItemJsonAdapter())
    .add(FeedItemConfigurationAdapter())
    .add(KotlinJsonAdapterFactory())
    .build()
}

private fun createApiClientManager(okHttpClient: OkHttpClient, moshi: Moshi): ApiClientManager {
  return ApiClientManager(okHttpClient, moshi)
}

private fun createMediaApiService(moshi: Moshi): IMediaApi {

  // A separate client without the app's interceptors, so requests to the media oEmbed hosts carry
  // no token and skip analytics and logging; forMedia only points them at the backend setting's
  // server when that is set.
  val client = ApiClientManager.forMedia(OkHttpClient.Builder()).build()

  // Retrofit requires a base URL, and relative paths in MediaApiService resolve against this host.
  val service = Retrofit
    .Builder()
    .baseUrl("https://www.youtube.com")
    .client(client)
    .addConverterFactory(MoshiConverterFactory.create(moshi))
    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
    .build()
    .create(MediaApiService::class.java)

  // The wrapper passes each call straight to the Retrofit service, so callers depend only on
  // IMediaApi.
  return object : IMediaApi {
    override fun getYoutubeOembedResponse(youtubeUrl: String): Single<OembedVideoResponse> {
      return service.getYoutubeOembedResponse(youtubeUrl)
    }

    override fun getVimeoOembedResponse(vimeoUrl: String): Single<OembedVideoResponse> {
      return service.getVimeoOembedResponse(vimeoUrl)
    }

    override fun getGiphyOembedResponse(giphyUrl: String): Single<OembedImageResponse> {
      return service.getGiphyOembedResponse(giphyUrl)
    }
  }
}

private fun createAuthTokenStorage(
  context: Context, crashReporter: ICrashReporter, analytics: IAnalytics,
): AuthTokenStorage {
  return AuthTokenStorage(context, crashReporter, analytics)

}

private fun createApi(apiClientManager: ApiClientManager, authTokenStorage: AuthTokenStorage): Api {
  return Api(apiClientManager, authTokenStorage)
}

private fun createTokenInterceptor(tokenStorage: AuthTokenStorage): TokenInterceptor {
  return TokenInterceptor(tokenStorage)
}
