// Stand-in for the app's own server, which can't be had here (the hosts the code names: BASE_URL,
// the parameters file, the card payment gateway, the biometric API): a small HTTP server on
// loopback that keeps its state in memory (State, loaded from seed.json) and answers each path
// from that state and from the request, in the BaseResponse envelope the app reads.
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors

/**
 * Start it with `Backend().start()`: it listens on a free loopback port and sets the system
 * property `seldetra.backend` to its root URL, which BackendSetting puts in place of the scheme and
 * host of each URL the app names; each path is served as it stands under its base URL (a leading
 * `prod/` or any other prefix is dropped until a path matches). `stop()` ends it.
 */
class Backend(seed: File = File("stubs/backend/seed.json")) {

    val state = State(JsonParser.parseString(seed.readText()).asJsonObject)
    private val routes = HashMap<String, Route>()
    private var server: HttpServer? = null

    val url: String get() = "http://127.0.0.1:${server!!.address.port}/"

    init {
        access(); home(); payments(); purchase(); assistance(); health()
    }

    fun start(): Backend {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.executor = Executors.newCachedThreadPool { Thread(it, "backend").apply { isDaemon = true } }
        http.createContext("/") { exchange -> exchange.use { answer(it) } }
        http.start()
        server = http
        System.setProperty(PROPERTY, url)
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
        System.clearProperty(PROPERTY)
    }

    /** Billing: the card gateway declines every charge until a test sets it to paid. */
    fun setPaid(paid: Boolean) = synchronized(state) { state.paid = paid }

    /** The maintenance flag the app-version call answers with. */
    fun setMaintenance(on: Boolean) = synchronized(state) { state.appVersion.addProperty("estaMantenimiento", on) }

    /** The update flags the app-version call answers with: an update offered, and whether it is forced. */
    fun setUpdate(available: Boolean, required: Boolean) = synchronized(state) {
        state.appVersion.addProperty("actualizar", available)
        state.appVersion.addProperty("forzar", required)
    }

    /** A failure the app reads from the envelope: message code, title and text (and its technical detail), with the HTTP status. */
    class Fail(val code: Int, val title: String, val status: Int = 200, val detail: String? = null, val text: String = title) : Exception(title)

    /**
     * One request: its JSON body (or the text parts of a multipart one), the user its token names,
     * and the state. `me` is the user or a 401.
     */
    class Call(val path: String, val body: JsonObject, val user: JsonObject?, val state: State) {
        val me: JsonObject get() = user ?: throw Fail(401, "Sesión expirada", 401)
        fun s(name: String): String = body.str(name)
    }

    /** A reply whose envelope carries more than message and payload (e.g. a disclaimer beside the list), or a message of its own. */
    class Reply(val payload: Any?, vararg val extra: Pair<String, Any?>, val title: String = "Operación exitosa", val text: String = title)

    private class Route(val open: Boolean, val raw: Boolean, val handler: Call.() -> Any?)

    /**
     * Serves [paths] with [handler]: its result is the payload. Unless [open], the request must
     * carry a token that log in gave (Authorization header). [raw] answers the result without the
     * envelope (files).
     */
    fun serve(vararg paths: String, open: Boolean = false, raw: Boolean = false, handler: Call.() -> Any?) {
        paths.forEach { routes[it] = Route(open, raw, handler) }
    }

    /** The route of a request path: the path as it stands under some prefix, or a folder route ending in `*`. */
    private fun route(segments: List<String>): Pair<String, Route>? {
        for (start in segments.indices) {
            val rest = segments.drop(start)
            for (end in rest.size downTo 1) {
                val key = rest.take(end).joinToString("/") + if (end < rest.size) "/*" else ""
                routes[key]?.let { return rest.joinToString("/") to it }
            }
        }
        return null
    }

    private fun answer(exchange: HttpExchange) {
        val found = route(exchange.requestURI.path.split('/').map { it.trim() }.filter { it.isNotEmpty() })
        val text = exchange.requestBody.readBytes().toString(Charsets.ISO_8859_1)
        val (status, reply) = if (found == null) {
            System.err.println("backend: no path ${exchange.requestURI.path}")
            404 to envelope(404, "No existe ${exchange.requestURI.path}", null)
        } else try {
            val (path, route) = found
            synchronized(state) {
                val user = state.userByToken(exchange.requestHeaders.getFirst("Authorization"))
                if (!route.open && user == null) throw Fail(401, "Sesión expirada", 401)
                val body = parse(text, exchange.requestHeaders.getFirst("Content-Type"))
                exchange.requestURI.rawQuery?.split('&')?.forEach { body.addProperty(it.substringBefore('=').decode(), it.substringAfter('=', "").decode()) }
                val result = Call(path, body, user, state).let(route.handler)
                200 to when {
                    result is ByteArray || route.raw -> result
                    result is Reply -> envelope(SUCCESS, result.title, gson.toJsonTree(result.payload), result.text).apply { result.extra.forEach { add(it.first, gson.toJsonTree(it.second)) } }
                    else -> envelope(SUCCESS, "Operación exitosa", gson.toJsonTree(result))
                }
            }
        } catch (fail: Fail) {
            fail.status to envelope(fail.code, fail.title, null, fail.text).apply { fail.detail?.let { getAsJsonObject("message").add("detalleTecnico", json("messages" to it)) } }
        } catch (error: RuntimeException) {
            error.printStackTrace()
            500 to envelope(500, "Error del servidor: $error", null)
        }
        val bytes = if (reply is ByteArray) reply else gson.toJson(reply).toByteArray()
        exchange.responseHeaders.add("Content-Type", if (reply is ByteArray) "application/pdf" else "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun envelope(code: Int, title: String, payload: JsonElement?, text: String = title) = JsonObject().apply {
        add("message", JsonObject().apply {
            addProperty("titulo", title)
            addProperty("codigo", code)
            addProperty("descripcion", text)
        })
        add("payload", payload)
    }

    /** A JSON body as is; a multipart one as its text parts by name (file parts by file name). */
    private fun parse(text: String, type: String?): JsonObject {
        if (type != null && type.startsWith("multipart/")) {
            val parts = JsonObject()
            text.split("--" + type.substringAfter("boundary=").trim('"')).forEach { part ->
                val head = part.substringBefore("\r\n\r\n", "")
                val name = Regex("[; ]name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@forEach
                val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
                parts.addProperty(name, (file ?: part.substringAfter("\r\n\r\n").removeSuffix("\r\n")).utf8())
            }
            return parts
        }
        val json = text.utf8().trim()
        return if (json.startsWith("{")) JsonParser.parseString(json).asJsonObject else JsonObject()
    }

    private fun String.utf8() = String(toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)

    private fun String.decode() = java.net.URLDecoder.decode(this, "UTF-8")

    companion object {
        const val PROPERTY = "seldetra.backend"
        const val SUCCESS = 10100
        val gson: Gson = GsonBuilder().create()
    }
}
