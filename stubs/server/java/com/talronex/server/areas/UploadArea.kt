package com.talronex.server.areas

import com.google.gson.JsonObject
import com.talronex.server.Area
import com.talronex.server.ServerState
import com.talronex.server.StandInServer.ApiError
import com.talronex.server.StandInServer.Call
import com.talronex.server.StandInServer.Companion.base
import com.talronex.server.StandInServer.Companion.envelope
import com.talronex.server.StandInServer.Companion.page
import com.talronex.server.StandInServer.Companion.raw
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

/**
 * Uploads: where and with which token a file goes (`api/market/users/upload-token`), the storage's
 * form upload (`/upload`: the token and the file), which keeps the file and answers its key, an
 * address on this server (`/files/...`) that serves it back; the app then sends that address
 * (as the avatar, an image of a post or product ...); and the recent photos a card's photo chooser
 * offers (`api/market/recent-photos`): the signed-in user's uploads, newest first (an upload does
 * not say which card or game it shows, so the version and game asked for don't narrow them).
 */
class UploadArea(private val state: ServerState) : Area {
    /** The uploaded files by their name under `/files/`. */
    val files = ConcurrentHashMap<String, ByteArray>()

    /** The names of the uploaded files, oldest first. */
    private val uploaded = CopyOnWriteArrayList<String>()

    /** The tokens handed out, each with the name its file is to be kept under; a token serves one upload. */
    private val tokens = ConcurrentHashMap<String, String>()

    override fun answer(call: Call): MockResponse? = when {
        call.path == "/api/market/upload" && call.method == "POST" -> marketUpload(call)
        call.path == "/api/market/users/upload-token" -> {
            val user = call.signedIn()
            val ext = call.str("filename")?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() } ?: throw ApiError("400", "filename")
            val name = "${call.str("path") ?: call.str("type") ?: "file"}/$user-${state.nextId()}.$ext"
            val token = "upload-${state.nextId()}"
            tokens[token] = name
            envelope(JsonObject().apply {
                addProperty("url", "${base()}upload")
                addProperty("token", token)
                addProperty("show_path", "${base()}files/$name")
            })
        }
        call.path == "/upload" && call.method == "POST" -> upload(call)
        call.path == "/api/market/recent-photos" -> {
            val user = call.signedIn()
            val mine = uploaded.filter { it.substringAfterLast('/').startsWith("$user-") }.asReversed()
            envelope(page(mine.map { JsonObject().apply { addProperty("card_version_image", "${base()}files/$it") } }, call.page()))
        }
        call.path.startsWith("/files/") -> files[call.path.removePrefix("/files/")]?.let { MockResponse().setBody(Buffer().write(it)) }
            ?: MockResponse().setResponseCode(404)
        else -> null
    }

    private fun upload(call: Call): MockResponse {
        val boundary = call.contentType?.substringAfter("boundary=", "")?.takeIf { it.isNotEmpty() }
            ?: return MockResponse().setResponseCode(400).setBody("{\"error\":\"not a form\"}")
        var token: String? = null
        var file: ByteArray? = null
        MultipartReader(Buffer().write(call.body), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                when (Regex("name=\"([^\"]*)\"").find(part.headers["Content-Disposition"].orEmpty())?.groupValues?.get(1)) {
                    "token" -> token = part.body.readUtf8()
                    "file" -> file = part.body.readByteArray()
                }
            }
        }
        val name = token?.let { tokens.remove(it) } ?: return MockResponse().setResponseCode(401).setBody("{\"error\":\"bad token\"}")
        files[name] = file ?: return MockResponse().setResponseCode(400).setBody("{\"error\":\"no file\"}")
        uploaded += name
        return raw(JsonObject().apply { addProperty("key", "${base()}files/$name") })
    }

    /**
     * The app's own upload (`api/market/upload`: the picked picture as the form's `file`, its use as
     * `type`): kept like a storage upload, under the sender's id when signed in, and served back
     * from `/files/`; its name and address answer.
     */
    private fun marketUpload(call: Call): MockResponse {
        val user = call.viewer ?: "guest"
        val boundary = call.contentType?.substringAfter("boundary=", "")?.takeIf { it.isNotEmpty() } ?: throw ApiError("400", "not a form")
        var type = "file"
        var ext = ""
        var file: ByteArray? = null
        MultipartReader(Buffer().write(call.body), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                when (Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)) {
                    "type" -> type = part.body.readUtf8()
                    "file" -> {
                        ext = Regex("filename=\"[^\"]*?(\\.\\w+)?\"").find(disposition)?.groupValues?.get(1).orEmpty()
                        file = part.body.readByteArray()
                    }
                }
            }
        }
        val name = "$type/$user-${state.nextId()}$ext"
        files[name] = file ?: throw ApiError("400", "no file")
        return envelope(JsonObject().apply {
            addProperty("filename", name)
            addProperty("url", "${base()}files/$name")
        })
    }
}
