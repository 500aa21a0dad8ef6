// Stands in for the streaming service's backend (not reachable here): an HTTP server on 127.0.0.1 that answers the app's API from a JSON data file.
package backend

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okio.Buffer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

/** A regex on the path below [BackendStandIn.API_PATH] and the handler of its requests. */
typealias Route = Pair<Regex, (BackendStandIn.Request, BackendStandIn.Data) -> BackendStandIn.Answer>

/**
 * Serves the endpoints of the app's Retrofit APIs under [API_PATH], each answer computed from the data file given to
 * [start]. To add an endpoint, add a line to [routes]: a regex on the path below [API_PATH] (its groups come in
 * [Request.groups]) and a handler of the request and the data. The areas' routes are in MatchRoutes.kt (home, matches,
 * categories, watch stats), VideoRoutes.kt and UserRoutes.kt (login by code, the signed-in user).
 */
object BackendStandIn {
    const val API_PATH = "/api/fa/v1/"

    class Request(
        val method: String,
        val path: String,
        val groups: List<String>,
        val query: Map<String, String>,
        val headers: Map<String, String>,
        val body: String,
        val baseUrl: String,
    )

    class Answer(val status: Int, val body: ByteArray, val contentType: String = "application/json; charset=utf-8")

    private val routes: List<Route> = listOf(
        Regex("sport/sport/get_update_config/v/([^/]+)/devicetype/([^/]+)/store/([^/]+)") to ::updateConfig,
        Regex("files/(.+)") to ::file,
    ) + MatchRoutes.routes + VideoRoutes.routes + UserRoutes.routes

    private var server: HttpServer? = null

    /** The last request served, for tests that check what the app sent. */
    @Volatile
    var lastRequest: Request? = null
        private set

    /** Starts serving [dataFile] on a free port of 127.0.0.1 and gives the base URL of the API. */
    @Synchronized
    fun start(dataFile: File): String {
        stop()
        val data = Data(read(dataFile.readText()).obj(), dataFile.absoluteFile.parentFile)
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val baseUrl = "http://127.0.0.1:${http.address.port}$API_PATH"
        http.createContext(API_PATH) { exchange ->
            try {
                serve(exchange, data, baseUrl)
            } finally {
                exchange.close()
            }
        }
        http.start()
        server = http
        return baseUrl
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun serve(exchange: HttpExchange, data: Data, baseUrl: String) {
        val path = exchange.requestURI.rawPath.removePrefix(API_PATH)
        val route = routes.firstNotNullOfOrNull { (regex, handler) -> regex.matchEntire(path)?.let { it to handler } }
        val answer = if (route == null) {
            error(404, "no endpoint $path")
        } else {
            val request = Request(
                exchange.requestMethod,
                path,
                route.first.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") },
                exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                    URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
                },
                exchange.requestHeaders.mapValues { it.value.joinToString(",") }.toSortedMap(String.CASE_INSENSITIVE_ORDER),
                exchange.requestBody.readBytes().decodeToString(),
                baseUrl,
            )
            lastRequest = request
            runCatching { route.second(request, data) }.getOrElse { error(500, it.toString()) }
        }
        exchange.responseHeaders.add("Content-Type", answer.contentType)
        exchange.sendResponseHeaders(answer.status, if (answer.body.isEmpty()) -1 else answer.body.size.toLong())
        exchange.responseBody.write(answer.body)
    }

    /** The config list: the newest release is offered as an update when it is newer than the asked version. */
    private fun updateConfig(request: Request, data: Data): Answer {
        val askedVersion = request.groups[0]
        val config = data.json.obj("config")
        val latest = config.list("releases").map { it.obj() }.maxWith { a, b -> compareVersions(a.str("version"), b.str("version")) }
        val update = latest.takeIf { compareVersions(it.str("version"), askedVersion) > 0 }?.let {
            mapOf(
                "version" to it.str("version"),
                "file_url" to request.baseUrl + "files/" + it.str("file"),
                "show_type" to it.str("show_type"),
                "store_url" to it.str("store_url"),
                "change_log" to it.str("change_log"),
                "force_update" to it["force_update"],
            )
        }
        return json(listOf(mapOf("update" to update, "appConfig" to config["app_config"])))
    }

    /** A file named in the data's "files" (name -> path relative to the data file). */
    private fun file(request: Request, data: Data): Answer {
        val path = data.json.obj("files")[request.groups[0]] as String? ?: return error(404, "no file ${request.groups[0]}")
        return Answer(200, File(data.dir, path).readBytes(), "application/octet-stream")
    }

    /** The data file's JSON (the user routes change its users), its folder, and the login codes issued so far. */
    class Data(val json: Map<String, Any?>, val dir: File) {
        internal val logins = mutableMapOf<String, UserRoutes.Login>()
    }

    private fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        return (0 until maxOf(x.size, y.size)).map { (x.getOrNull(it) ?: 0).compareTo(y.getOrNull(it) ?: 0) }.firstOrNull { it != 0 } ?: 0
    }

    fun error(status: Int, message: String) = Answer(status, write(mapOf("message" to message)))

    fun json(value: Any?) = Answer(200, write(value))

    fun read(text: String): Any? = JsonReader.of(Buffer().writeUtf8(text)).readJsonValue()

    /** Writes maps, lists, strings, numbers (whole ones without a fraction), booleans and nulls as JSON. */
    private fun write(value: Any?): ByteArray {
        val buffer = Buffer()
        JsonWriter.of(buffer).use { writer ->
            writer.serializeNulls = true
            fun put(v: Any?) {
                when (v) {
                    null -> writer.nullValue()
                    is Map<*, *> -> { writer.beginObject(); v.forEach { (k, e) -> writer.name(k.toString()); put(e) }; writer.endObject() }
                    is List<*> -> { writer.beginArray(); v.forEach(::put); writer.endArray() }
                    is Boolean -> writer.value(v)
                    is Double -> if (v % 1.0 == 0.0) writer.value(v.toLong()) else writer.value(v)
                    is Number -> writer.value(v)
                    else -> writer.value(v.toString())
                }
            }
            put(value)
        }
        return buffer.readByteArray()
    }

}

@Suppress("UNCHECKED_CAST")
internal fun Any?.obj() = this as MutableMap<String, Any?>
internal fun Map<String, Any?>.obj(key: String) = this[key].obj()
internal fun Map<String, Any?>.list(key: String) = this[key] as List<Any?>
internal fun Map<String, Any?>.objs(key: String) = list(key).map { it.obj() }
internal fun Map<String, Any?>.str(key: String) = this[key] as String
internal fun Map<String, Any?>.long(key: String) = (this[key] as Number).toLong()
