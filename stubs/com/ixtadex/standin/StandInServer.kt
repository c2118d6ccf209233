/*
 * Server stand-in (stubs/, see README "Stand-ins (stubs/)").
 *
 * The app's backend can't be had, so this small in-memory server answers the calls the app makes, doing
 * the work on a store seeded from stubs/standin/seed.json (class path resource standin/seed.json). Tests
 * and the start command run it on 127.0.0.1 at a free port: start() returns its base URL, shutdown()
 * stops it. The plumbing is okhttp3's MockWebServer (a Dispatcher); every answer is computed here.
 *
 * URLs. The app's default backend pattern is https://{subdomain}.rewards.example/...; here the company
 * (subdomain) is the first path segment instead:
 *     http://127.0.0.1:PORT/{subdomain}/...        e.g. http://127.0.0.1:PORT/contoso/api/v3/posts
 * When that segment is missing (a first segment that is one of the paths below), the company comes from
 * the signed-in user. Below, {server} = http://127.0.0.1:PORT and
 * {base} = {server}/{subdomain}.
 *   REST of RR_ApiService   {base}/api/v3/..., {base}/api/v3r1/..., {base}/api/2/process_redemption/{action},
 *                           {base}/users/{id}/toggle_follow.json (Retrofit base URL {base}/)
 *   GraphQL, apolloClient (com.ixtadex.network)                 POST {base}/graphql
 *   GraphQL, apiEndpointApolloClient (com.ixtadex.networkapi)   POST {base}/api/graphql
 *       Apollo 3 JSON {operationName, variables, query} or the multipart upload request; the answer is
 *       {"data": ...} shaped by the operation document sent, or {"data": null, "errors": [{message,
 *       extensions: {code}}]} with the app's YeiException codes (23 not found, 33 unauthorized, 43 invalid).
 *       Answers go by the document's root fields, so an operation the first commit lacks is answered as well,
 *       e.g. declineFeedback(input: {feedbackId, declineNote}) and muteActionItem(input: {actionItemId}).
 *   E-mail sign-in (KW_ApiService.loginWithEmail)   POST {base}/oauth/token, form or JSON fields grant_type=yei,
 *       workspace (or subdomain), email (or username), password -> KWLoginResponse {email, workspace, scope,
 *       token, token_type}; a wrong password is HTTP 401 {"error": "unsuccessful login"}.
 *   SSO   GET {base}/oauth/authorize?redirect_uri=yei://oauth&...  a sign-in page; its form answers 302 to
 *       {redirect_uri}?code=CODE. POST {base}/oauth/token?code=CODE&grant_type=authorization_code&... ->
 *       {"kw_token": token}; a bad code is HTTP 401 {"error": "invalid_grant"}.
 *   GIF search (Giphy_ApiService)   GET {server}/v1/gifs/search?q=&limit=&offset= -> GiphyResponse
 *   oEmbed (MediaApiService)   GET {server}/oembed?url= (YouTube), /api/oembed.json?url= (Vimeo),
 *       /services/oembed?url= (Giphy)
 *   Images and uploads   GET {server}/media/... (a placeholder image), GET {server}/files/{id}
 * Sign-in. The token is a JWT (HS256) whose claims are sub (the user's id), workspace, email, kazooId,
 * pmMemberId, yeiToken, hgToken, iat and exp. Every call after sign-in sends one of the JWT, its yeiToken or
 * its hgToken in "Authorization: Bearer ..." (the scheme word may be left out). A REST call without it is
 * HTTP 401 {"error": "unauthorized"}; a GraphQL call gets an "Unauthorized" error (code 33), except the
 * sign-in queries (isAuthenticated answers false).
 * Times are ISO 8601 in UTC, yyyy-MM-dd'T'HH:mm:ss.SSS'Z' (the form the app's toDate() reads); a date sent
 * to the server may be a date or a date-time. Tests may read and change the store through `store` (its
 * `outbox` holds the password-reset mails with their tokens).
 * JSON of models the first commit lacks: a post's flags are {id, created_at, user_id, message}; a skill is
 * {id, name}, and a recognition may name a new skill as {name}; comments are hidden with {"hidden": "true"}.
 */
package com.ixtadex.standin

import java.net.InetAddress
import java.net.URLDecoder
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class StandInServer(seedText: String = defaultSeed()) {
    val store = Store(seedText)
    private val web = MockWebServer()
    private val rest = RestApi(store)
    private val graphNetwork = GraphNetwork(store)
    private val graphNetworkApi = GraphNetworkApi(store)

    /** Starts the server on 127.0.0.1 at a free port and returns its base URL, e.g. http://127.0.0.1:41234. */
    fun start(): String {
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(store) { answer(request) }
        }
        web.start(InetAddress.getByName("127.0.0.1"), 0)
        store.base = "http://127.0.0.1:${web.port}"
        return store.base
    }

    fun shutdown() = web.shutdown()

    private fun answer(request: RecordedRequest): MockResponse = try {
        reply(handle(Call.of(request, store)))
    } catch (e: HttpError) {
        reply(Reply(e.status, mapOf("error" to e.message)))
    } catch (e: GraphError) {
        reply(Reply(200, mapOf("data" to null, "errors" to listOf(mapOf("message" to e.message, "extensions" to mapOf("code" to e.code))))))
    } catch (e: Exception) {
        reply(Reply(500, mapOf("error" to (e.message ?: e.toString()))))
    }

    private fun reply(r: Reply): MockResponse {
        val res = MockResponse().setResponseCode(r.status)
        r.headers.forEach { (k, v) -> res.setHeader(k, v) }
        when (val b = r.body) {
            is ByteArray -> res.setHeader("Content-Type", r.contentType).setBody(Buffer().write(b))
            is String -> res.setHeader("Content-Type", r.contentType).setBody(b)
            null -> if (r.status != 204 && r.status != 302) res.setHeader("Content-Type", r.contentType).setBody("{}")
            else -> res.setHeader("Content-Type", r.contentType).setBody(Json.write(b))
        }
        return res
    }

    private fun handle(call: Call): Reply {
        val p = call.path
        return when {
            p == listOf("graphql") -> graph(call, graphNetwork::root)
            p == listOf("api", "graphql") -> graph(call, graphNetworkApi::root)
            p == listOf("oauth", "authorize") -> ssoPage(call)
            p == listOf("oauth", "token") -> token(call)
            p.takeLast(3) == listOf("v1", "gifs", "search") -> gifSearch(call)
            p == listOf("oembed") || p == listOf("api", "oembed.json") || p == listOf("services", "oembed") -> oembed(call)
            p.firstOrNull() == "media" -> Reply(200, PLACEHOLDER_GIF, "image/gif")
            p.size == 2 && p[0] == "files" -> store.files[p[1]]?.let { Reply(200, it.second, it.first) } ?: throw HttpError(404, "Not found")
            else -> {
                if (call.viewer == null) throw HttpError(401, "unauthorized")
                rest.handle(call)
            }
        }
    }

    private fun graph(call: Call, root: (Call, String) -> Field?): Reply {
        val body = call.fields.ifEmpty { call.query.mapValues { (k, v) -> if (k == "variables" || k == "extensions") Json.parse(v.first()) else v.first() } }
        val doc = body.str("query") ?: throw GraphError(if (body["extensions"] != null) "PersistedQueryNotFound" else "Missing query", 43)
        @Suppress("UNCHECKED_CAST")
        val vars = (body["variables"] as? Map<String, Any?>) ?: emptyMap()
        return Reply(200, GraphQl(doc).execute(body.str("operationName"), vars) { root(call, it) })
    }

    // --- Sign-in: the SSO page, the token endpoint (SSO code and e-mail grants)

    private fun ssoPage(call: Call): Reply {
        val company = call.company ?: throw HttpError(404, "Unknown company")
        val redirect = call.q("redirect_uri") ?: call.fields.str("redirect_uri") ?: "yei://oauth"
        if (call.method == "POST") {
            val user = store.users(company.str("subdomain")).firstOrNull { it.str("email").equals(call.fields.str("email"), true) }
            if (user != null && user.str("password") != null && user.str("password") == call.fields.str("password")) {
                val code = "code-" + store.newId()
                store.ssoCodes[code] = user.str("id")!!
                return Reply(302, null, headers = mapOf("Location" to "$redirect?code=$code"))
            }
        }
        val error = if (call.method == "POST") "<p>Wrong e-mail or password.</p>" else ""
        return Reply(200, """<html><body><h1>${company.str("name")} sign-in</h1>$error
            |<form method="post"><input type="hidden" name="redirect_uri" value="$redirect">
            |<input name="email" type="email"><input name="password" type="password"><button>Sign in</button></form></body></html>""".trimMargin(), "text/html")
    }

    private fun token(call: Call): Reply {
        val f = call.fields
        val grant = call.q("grant_type") ?: f.str("grant_type")
        if (grant == "authorization_code" || call.q("code") != null) {
            val client = store.table("oauthClients").firstOrNull { it.str("clientId") == call.q("client_id") && it.str("clientSecret") == call.q("client_secret") }
            val userId = (call.q("code") ?: f.str("code"))?.let { store.ssoCodes.remove(it) }
            val user = store.user(userId)
            if (client == null || user == null || (call.company != null && user.str("company") != call.company!!.str("subdomain")))
                throw HttpError(401, "invalid_grant")
            return Reply(200, mapOf("kw_token" to store.signIn(user)))
        }
        val workspace = f.str("workspace") ?: f.str("subdomain") ?: call.company?.str("subdomain")
        val company = store.company(workspace) ?: throw HttpError(404, "unknown workspace")
        val email = f.str("email") ?: f.str("username")
        val user = store.users(company.str("subdomain")).firstOrNull { it.str("email").equals(email, true) }
        if (company.str("authType") != "yei") throw HttpError(403, "this workspace signs in with SSO")
        if (user == null || user.str("password") == null || user.str("password") != f.str("password")) throw HttpError(401, "unsuccessful login")
        return Reply(200, mapOf("email" to user.str("email"), "workspace" to company.str("subdomain"),
            "scope" to listOf("yei", "hg"), "token" to store.signIn(user), "token_type" to "Bearer"))
    }

    // --- GIF search and oEmbed

    private fun gifSearch(call: Call): Reply {
        val term = call.q("q").orEmpty().trim().lowercase()
        val all = store.table("gifs").filter { g -> term.isEmpty() || term.split(' ').all { w -> g.str("title")!!.lowercase().contains(w) || g.strs("tags").any { it.contains(w) } } }
        val offset = call.q("offset")?.toIntOrNull() ?: 0
        val limit = call.q("limit")?.toIntOrNull() ?: 25
        val page = all.drop(offset).take(limit)
        return Reply(200, mapOf(
            "data" to page.map { g ->
                mapOf("id" to g.str("id"), "title" to g.str("title"), "username" to g.str("username"),
                    "embed_url" to "${store.base}/media/gifs/${g.str("id")}.gif",
                    "images" to mapOf("downsized_medium" to mapOf("url" to "${store.base}/media/gifs/${g.str("id")}.gif")))
            },
            "meta" to mapOf("response_id" to store.newId(), "msg" to "OK", "status" to 200),
            "pagination" to mapOf("count" to page.size, "offset" to offset, "total_count" to all.size)
        ))
    }

    private fun oembed(call: Call): Reply {
        val url = call.q("url") ?: throw HttpError(400, "url is required")
        val id = Regex("""(?:v=|youtu\.be/|vimeo\.com/(?:video/)?|/gifs/(?:[^/?#]*-)?|/media/)([A-Za-z0-9_]+)""").find(url)?.groupValues?.get(1)
            ?: throw HttpError(404, "No embeddable media at $url")
        return when (call.path.first()) {
            "services" -> Reply(200, mapOf("type" to "photo", "url" to "${store.base}/media/gifs/$id.gif"))
            "api" -> Reply(200, mapOf("type" to "video", "provider_name" to "Vimeo",
                "html" to "<iframe src=\"https://player.vimeo.com/video/$id\" width=\"640\" height=\"360\"></iframe>"))
            else -> Reply(200, mapOf("type" to "video", "provider_name" to "YouTube",
                "html" to "<iframe width=\"640\" height=\"360\" src=\"https://www.youtube.com/embed/$id\"></iframe>"))
        }
    }

    companion object {
        private val ROOTS = setOf("api", "graphql", "users", "oauth", "v1", "giphy", "oembed", "services", "media", "files")

        fun defaultSeed(): String =
            StandInServer::class.java.getResource("/standin/seed.json")?.readText()
                ?: listOf("stubs/standin/seed.json", "../stubs/standin/seed.json").map { java.io.File(it) }.first { it.exists() }.readText()

        /** A 1x1 grey GIF, the picture behind every image link the server hands out. */
        private val PLACEHOLDER_GIF = byteArrayOf(71, 73, 70, 56, 57, 97, 1, 0, 1, 0, -128, 0, 0, -120, -120, -120, 0, 0, 0,
            33, -7, 4, 0, 0, 0, 0, 0, 44, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 68, 1, 0, 59)

        internal fun company(segments: List<String>): Pair<String?, List<String>> =
            if (segments.isNotEmpty() && segments[0] !in ROOTS) segments[0] to segments.drop(1)
            else null to segments
    }
}

/** An answer: a JSON value, text or bytes. */
class Reply(val status: Int, val body: Any?, val contentType: String = "application/json", val headers: Map<String, String> = emptyMap())

/** One request, with its company and signed-in user worked out. */
class Call(
    val method: String, val path: List<String>, val query: Map<String, List<String>>,
    val fields: Map<String, Any?>, val files: Map<String, Pair<String, ByteArray>>,
    val company: Rec?, val viewer: Rec?
) {
    fun q(name: String): String? = query[name]?.firstOrNull()
    fun qs(name: String): List<String> = query[name] ?: emptyList()

    companion object {
        fun of(r: RecordedRequest, store: Store): Call {
            val url = r.requestUrl!!
            val (sub, path) = StandInServer.company(url.pathSegments.filter { it.isNotEmpty() })
            val query = url.queryParameterNames.associateWith { url.queryParameterValues(it).filterNotNull() }
            val token = r.getHeader("Authorization")?.trim()?.split(' ')?.last()?.removePrefix("token=")?.trim('"')
            var viewer = store.sessionUser(token)
            var company = sub?.let { store.company(it) }
            if (viewer != null && sub != null && viewer.str("company") != company?.str("subdomain")) viewer = null
            if (company == null && sub == null && viewer != null) company = store.company(viewer.str("company"))
            val body = r.body.readByteArray()
            val type = r.getHeader("Content-Type").orEmpty()
            val files = mutableMapOf<String, Pair<String, ByteArray>>()
            val fields: Map<String, Any?> = when {
                type.startsWith("multipart/") -> multipart(body, type, files)
                type.startsWith("application/x-www-form-urlencoded") -> form(String(body))
                body.isNotEmpty() && (body[0] == '{'.code.toByte() || body[0] == '['.code.toByte()) ->
                    @Suppress("UNCHECKED_CAST") (Json.parse(String(body)) as? Map<String, Any?> ?: mapOf("_" to Json.parse(String(body))))
                else -> emptyMap()
            }
            return Call(r.method ?: "GET", path, query, fields, files, company, viewer)
        }

        /** Form fields; a repeated key (ids[]=1&ids[]=2) gives a list under its name. */
        private fun form(text: String): Map<String, Any?> {
            val out = linkedMapOf<String, Any?>()
            for (pair in text.split('&').filter { it.isNotEmpty() }) {
                val k = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
                val v = URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
                if (k.endsWith("[]")) @Suppress("UNCHECKED_CAST") (out.getOrPut(k.removeSuffix("[]")) { mutableListOf<String>() } as MutableList<String>).add(v)
                else out[k] = v
            }
            return out
        }

        /**
         * multipart/form-data: text parts become fields; file parts go to [files] by part name. An Apollo
         * upload ("operations" + "map" parts) becomes its operation, each file put in at its variable path
         * as the name of the file part (the resolver finds the bytes in Call.files).
         */
        private fun multipart(body: ByteArray, type: String, files: MutableMap<String, Pair<String, ByteArray>>): Map<String, Any?> {
            val boundary = ("--" + type.substringAfter("boundary=").trim('"')).toByteArray()
            val fields = linkedMapOf<String, Any?>()
            var i = indexOf(body, boundary, 0)
            while (i >= 0) {
                val start = i + boundary.size + 2
                val next = indexOf(body, boundary, start)
                if (next < 0 || start >= body.size) break
                val part = body.copyOfRange(start, next - 2)
                val split = indexOf(part, "\r\n\r\n".toByteArray(), 0)
                val head = String(part, 0, split)
                val content = part.copyOfRange(split + 4, part.size)
                val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: ""
                val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
                val mime = Regex("(?i)content-type:\\s*([^\\r\\n;]+)").find(head)?.groupValues?.get(1) ?: "application/octet-stream"
                if (fileName != null) files[name] = mime to content
                else fields[name] = String(content)
                if (fileName != null) fields["$name.filename"] = fileName
                i = next
            }
            val operations = fields["operations"] as? String ?: return fields
            @Suppress("UNCHECKED_CAST")
            val op = Json.parse(operations) as MutableMap<String, Any?>
            @Suppress("UNCHECKED_CAST")
            val map = (fields["map"] as? String)?.let { Json.parse(it) as Map<String, List<String>> } ?: emptyMap()
            for ((part, paths) in map) for (path in paths) {
                val keys = path.split('.')
                var node: Any? = op
                for (k in keys.dropLast(1)) node = (node as? Map<*, *>)?.get(k) ?: (node as? List<*>)?.getOrNull(k.toInt())
                @Suppress("UNCHECKED_CAST")
                (node as? MutableMap<String, Any?>)?.set(keys.last(), "upload:$part")
            }
            fields.filterKeys { it.endsWith(".filename") }.forEach { (k, v) -> op[k] = v }
            return op
        }

        private fun indexOf(a: ByteArray, b: ByteArray, from: Int): Int {
            outer@ for (i in from..a.size - b.size) {
                for (j in b.indices) if (a[i + j] != b[j]) continue@outer
                return i
            }
            return -1
        }
    }
}

/** Signs and reads the server's tokens: JWTs in HS256 with a key of this server's own. */
object Jwt {
    private val key = java.util.UUID.randomUUID().toString().toByteArray()
    private val enc = java.util.Base64.getUrlEncoder().withoutPadding()

    fun sign(claims: Map<String, Any?>): String {
        val head = enc.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val body = enc.encodeToString(Json.write(claims).toByteArray())
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }
        return "$head.$body." + enc.encodeToString(mac.doFinal("$head.$body".toByteArray()))
    }
}
