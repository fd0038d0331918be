package com.talronex.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talronex.net.ApiClient
import java.net.InetAddress
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * A stand-in for the app's server, for the tests and the start command; it is no part of the app.
 *
 * okhttp's MockWebServer on loopback. Its dispatcher hands each request to the [Area]s (one
 * handler per area, found in the package `com.talronex.server.areas`): the static config files
 * and the starting data come from the JSON files in `stubs/server/data/server`, and what the app
 * sends (sign-in, likes, favourites, follows, cart, posts ...) is kept in [state] and in the
 * areas, so that what a screen shows after an action is computed from that action.
 *
 * [start] points the app at it: it sets the system properties [ApiClient.SERVER] and
 * [ApiClient.REDIRECT], so the addresses the api interfaces name come here too.
 */
class StandInServer {
    val server = MockWebServer()
    val state = ServerState()
    val areas: List<Area> = findAreas()

    /** Requests answered so far, newest last: method and path (safe to read while the server adds). */
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    /** Starts it on loopback, on [port] (0: any free port), and points the app at it. */
    fun start(port: Int = 0): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        server.start(InetAddress.getLoopbackAddress(), port)
        val url = server.url("/").toString()
        System.setProperty(ApiClient.SERVER, url)
        System.setProperty(ApiClient.REDIRECT, "true")
        return url
    }

    /**
     * The payment service's notice that [payment] went through: "order:<order id>", or
     * "deposit:<user id>:<auction id>" for a buyer's deposit. The test that simulates WeChat's
     * answer makes it beside that answer; nothing in the app, the start command or the areas does.
     */
    fun paymentNotice(payment: String) {
        state.payments += payment
    }

    fun shutdown() {
        server.shutdown()
        System.clearProperty(ApiClient.SERVER)
        System.clearProperty(ApiClient.REDIRECT)
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath ?: "/"
        // Named once its answer stands, so a test that sees it can read what it changed.
        return answerArea(request, path).also { requests += "${request.method} $path" }
    }

    private fun answerArea(request: RecordedRequest, path: String): MockResponse {
        val body = request.body.readByteArray()
        return try {
            val call = Call(request.method ?: "GET", path, params(request, body), state, body, request.headers["Content-Type"])
            // One call at a time: the server hears calls on several threads, and an area's
            // find-or-make (the open consignment, a cart entry, a topic) must not run twice at once.
            synchronized(state) { areas.firstNotNullOfOrNull { it.answer(call) } }
                ?: MockResponse().setResponseCode(404).setBody("no stand-in answer for ${call.method} $path")
        } catch (e: ApiError) {
            envelope(JsonNull.INSTANCE, e.code, e.message ?: "")
        } catch (e: Exception) {
            MockResponse().setResponseCode(500).setBody("stand-in failed on ${request.method} $path: $e")
        }
    }

    /**
     * The request's parameters: the signed `data` decrypted, the plain ones (token) beside it. Data
     * that doesn't decrypt with the server's key leaves [UNREADABLE] among them.
     */
    private fun params(request: RecordedRequest, body: ByteArray): JsonObject {
        val out = JsonObject()
        val url = request.requestUrl
        val form = if (request.headers["Content-Type"]?.startsWith("application/x-www-form-urlencoded") == true) {
            String(body, Charsets.UTF_8).split('&').filter { it.isNotEmpty() }.map {
                val (k, v) = (it.split('=', limit = 2) + "").take(2)
                decode(k) to decode(v)
            }
        } else {
            val text = String(body, Charsets.UTF_8)
            if (text.startsWith("{")) JsonParser.parseString(text).asJsonObject.entrySet().forEach { out.add(it.key, it.value) }
            emptyList()
        }
        val plain = (url?.queryParameterNames?.map { it to (url.queryParameter(it) ?: "") } ?: emptyList()) + form
        // A field the form repeats (a list, such as images[]) comes as an array of its values.
        val repeated = form.groupBy({ it.first }, { it.second }).filterValues { it.size > 1 }
        for ((k, v) in plain) {
            if (k == "data") decrypt(v)?.entrySet()?.forEach { out.add(it.key, it.value) } ?: out.addProperty(UNREADABLE, true)
            else if (k in repeated) out.add(k, JsonArray().apply { repeated.getValue(k).forEach { add(it) } })
            else if (!out.has(k)) out.addProperty(k, v)
        }
        return out
    }

    /**
     * [data] decrypted with the key the config hands the app ([ServerState.pk]): Base64 text of AES
     * (ECB, PKCS#5 padding) under the first 16 bytes of the key's SHA-256, JSON inside. Null when it
     * doesn't decrypt with that key (the config call goes out before the app has it).
     */
    private fun decrypt(data: String): JsonObject? = runCatching {
        val key = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(state.pk.toByteArray(Charsets.UTF_8)).copyOf(16), "AES")
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(Cipher.DECRYPT_MODE, key) }
        JsonParser.parseString(String(cipher.doFinal(Base64.getDecoder().decode(data)), Charsets.UTF_8)).asJsonObject
    }.getOrNull()

    private fun decode(s: String) = java.net.URLDecoder.decode(s, "UTF-8")

    /** The area classes in the package `com.talronex.server.areas`, made for this server. */
    private fun findAreas(): List<Area> {
        val dir = "com/talronex/server/areas"
        val loader = StandInServer::class.java.classLoader
        val names = sortedSetOf<String>()
        for (url in loader.getResources(dir)) {
            val entries = when (url.protocol) {
                "file" -> java.io.File(url.toURI()).list()?.toList() ?: emptyList()
                "jar" -> (url.openConnection() as java.net.JarURLConnection).jarFile.entries().asSequence()
                    .map { it.name }.filter { it.startsWith("$dir/") }.map { it.removePrefix("$dir/") }.toList()
                else -> emptyList()
            }
            entries.filter { it.endsWith(".class") && '/' !in it && '$' !in it }.forEach { names += it.removeSuffix(".class") }
        }
        return names.map { loader.loadClass("${dir.replace('/', '.')}.$it") }
            .filter { Area::class.java.isAssignableFrom(it) && !it.isInterface && !java.lang.reflect.Modifier.isAbstract(it.modifiers) }
            .map { type ->
                val withState = type.constructors.firstOrNull { it.parameterTypes.contentEquals(arrayOf(ServerState::class.java)) }
                (withState?.newInstance(state) ?: type.getConstructor().newInstance()) as Area
            }
    }

    /** One request as the areas see it; [body] as sent, of the type [contentType] names. */
    class Call(
        val method: String, val path: String, val params: JsonObject, private val state: ServerState,
        val body: ByteArray = ByteArray(0), val contentType: String? = null,
    ) {
        /** The parameter [name]; a route that reads one the request's data hid from the server's key is refused. */
        fun str(name: String): String? = (params.get(name) ?: if (params.has(UNREADABLE)) throw ApiError("400", "请求数据无法解密") else null)
            ?.takeUnless { it.isJsonNull }?.asString?.takeUnless { it.isEmpty() }
        fun int(name: String): Int? = str(name)?.toIntOrNull()
        fun page(): Int = int("page") ?: 1
        val token: String? get() = str("token")

        /** The signed-in user who sent it, if any. */
        val viewer: Int? get() = state.userOf(token)

        /** The signed-in user, or the server's refusal when there is none. */
        fun signedIn(): Int = viewer ?: throw ApiError("401", "请先登录")

        /** The rest of the path under [prefix] (`/api/market/` + a service path), or null when it is not under it. */
        fun under(prefix: String): String? = if (path.startsWith(prefix)) path.removePrefix(prefix) else null
    }

    class ApiError(val code: String, message: String) : Exception(message)

    companion object {
        /** The parameter that marks a request's data as not decrypting with the server's key. */
        private const val UNREADABLE = " unreadable"

        fun data(name: String): JsonElement {
            val stream = StandInServer::class.java.getResourceAsStream("/server/$name")
                ?: throw IllegalArgumentException("no stand-in data $name")
            return stream.reader().use { JsonParser.parseReader(it) }
        }

        /** This server's address, ending with `/`. */
        fun base(): String = System.getProperty(ApiClient.SERVER).let { if (it.endsWith("/")) it else "$it/" }

        fun raw(body: JsonElement): MockResponse =
            MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString())

        fun envelope(data: JsonElement, code: String = "1", message: String = "ok", headers: Map<String, String> = emptyMap()): MockResponse {
            val root = JsonObject()
            root.addProperty("code", code.toIntOrNull() ?: 0)
            root.addProperty("message", message)
            root.add("data", data)
            // A header carries ASCII only: JSON in one has its other characters escaped.
            return raw(root).also { r -> headers.forEach { (k, v) -> r.setHeader(k, v.map { if (it.code < 128) "$it" else "\\u%04x".format(it.code) }.joinToString("")) } }
        }

        /** A JSON array of [items]. */
        fun list(items: List<JsonElement>): JsonArray = JsonArray().apply { items.forEach { add(it) } }

        /** One page of [all]: the page the call asks for, [perPage] a page. */
        fun page(all: List<JsonElement>, page: Int, perPage: Int = 20): JsonObject {
            val from = ((page - 1) * perPage).coerceIn(0, all.size)
            val items = JsonArray().apply { all.subList(from, (from + perPage).coerceAtMost(all.size)).forEach { add(it) } }
            return JsonObject().apply {
                add("list", items)
                addProperty("page", page)
                addProperty("pages", maxOf(1, (all.size + perPage - 1) / perPage))
                addProperty("total", all.size)
            }
        }
    }
}
