package com.ixtadex.mobile.network

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.network.okHttpClient
import com.ixtadex.mobile.network.util.Iso8601Utils
import com.squareup.moshi.Moshi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the backend clients that Api reads on each call: the REST service, the e-mail sign-in service,
 * GIF search and the two GraphQL clients. Every backend URL comes from one setting, [backend] (see
 * [backendUrl]); the clients are built for the company (subdomain) in use and built again when it changes.
 */
class ApiClientManager(
    private val okHttpClient: OkHttpClient,
    private val moshi: Moshi
) {
    private class Clients(
        val rrApiService: RR_ApiService,
        val kwApiService: KW_ApiService,
        val giphyApiService: Giphy_ApiService,
        val apolloClient: ApolloClient,
        val apiEndpointApolloClient: ApolloClient
    )

    @Volatile
    private var clients: Clients? = null

    /**
     * The company whose backend the clients talk to; null until a company is chosen.
     */
    @Volatile
    var subdomain: String? = null
        set(value) {
            synchronized(this) {
                if (field != value) {
                    field = value
                    clients = null
                }
            }
        }

    val rR_ApiService: RR_ApiService get() = clients().rrApiService

    val kW_ApiService: KW_ApiService get() = clients().kwApiService

    val giphy_ApiService: Giphy_ApiService get() = clients().giphyApiService

    /** GraphQL of com.ixtadex.network, at {backend}/graphql. */
    val apolloClient: ApolloClient get() = clients().apolloClient

    /** GraphQL of com.ixtadex.networkapi, at {backend}/api/graphql. */
    val apiEndpointApolloClient: ApolloClient get() = clients().apiEndpointApolloClient

    private fun clients(): Clients = clients ?: synchronized(this) {
        clients ?: build(backendUrl(subdomain)).also { clients = it }
    }

    private fun build(companyUrl: String): Clients {
        // GIF search goes to a third party: its client carries none of the app's interceptors (no session token).
        val mediaClient = forMedia(OkHttpClient.Builder()).build()
        return Clients(
            rrApiService = retrofit("$companyUrl/", okHttpClient).create(RR_ApiService::class.java),
            kwApiService = retrofit("${backendUrl(null)}/", okHttpClient).create(KW_ApiService::class.java),
            giphyApiService = retrofit(GIPHY_URL, mediaClient).create(Giphy_ApiService::class.java),
            apolloClient = apollo("$companyUrl/graphql"),
            apiEndpointApolloClient = apollo("$companyUrl/api/graphql")
        )
    }

    private fun retrofit(baseUrl: String, client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()

    private fun apollo(serverUrl: String): ApolloClient = ApolloClient.Builder()
        .serverUrl(serverUrl)
        .okHttpClient(okHttpClient)
        .addCustomScalarAdapter(com.ixtadex.network.type.Profile_DateTime.type, DateAdapter)
        .addCustomScalarAdapter(com.ixtadex.network.type.YeiApi_Date.type, DateAdapter)
        .addCustomScalarAdapter(com.ixtadex.network.type.YeiApi_Time.type, DateAdapter)
        .addCustomScalarAdapter(com.ixtadex.networkapi.type.Date.type, DateAdapter)
        .build()

    /**
     * The GraphQL date and time scalars, as ISO 8601 strings.
     */
    private object DateAdapter : Adapter<Date> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Date =
            Iso8601Utils.parse(reader.nextString()!!)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Date) {
            writer.value(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(value))
        }
    }

    companion object {
        /** The backend's own domain: each company is at https://{subdomain}.rewards.example. */
        const val DOMAIN = "rewards.example"

        private const val GIPHY_URL = "https://api.giphy.com/"

        /**
         * The one setting that carries the backend's address: a URL pattern with a {subdomain} placeholder,
         * e.g. http://127.0.0.1:8080/{subdomain} for a server on this machine that takes the company as
         * its first path segment. Null (the default) means the backend's own https://{subdomain}.rewards.example.
         * Read from the system property ixtadex.backend.
         */
        @JvmStatic
        @Volatile
        var backend: String? = System.getProperty("ixtadex.backend")

        /**
         * The backend address of a company; with a null subdomain, the address that serves no company in
         * particular (the placeholder and its separator dropped).
         */
        @JvmStatic
        fun backendUrl(subdomain: String?, host: String = DOMAIN): String {
            val pattern = (backend ?: "https://{subdomain}.$host").trimEnd('/')
            return if (subdomain != null) pattern.replace("{subdomain}", subdomain)
            else pattern.replace("{subdomain}.", "").replace("/{subdomain}", "").replace("{subdomain}", "")
        }

        /**
         * The media hosts (oEmbed, GIF search) follow the backend setting when it is set: their requests go
         * to the same server, path and query kept.
         */
        @JvmStatic
        fun forMedia(builder: OkHttpClient.Builder): OkHttpClient.Builder {
            val server = backend?.let { backendUrl(null).toHttpUrl() } ?: return builder
            return builder.addInterceptor { chain ->
                val url = chain.request().url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
                chain.proceed(chain.request().newBuilder().url(url).build())
            }
        }
    }
}
