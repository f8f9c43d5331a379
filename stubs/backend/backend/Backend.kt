// Stand-in for the SwapOp backend (manage/... API): an in-process HTTP server on 127.0.0.1 with in-memory
// state seeded from /seed.json. It is a stand-in for the app's tests and start command, not the real backend.
//
// Every API answer is HTTP 200 with {"code", "msg", "data"}: code 200 = success, 201 = unknown or empty
// token (raw Authorization header, checked everywhere but login), 500 = business error with a readable msg.
// Unknown paths get HTTP 404 with code 404. GET files/<id>.jpg serves stored images without a token.
package backend

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okio.Buffer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** A failed call: code 201 (login expired) or 500 (business error) with a message for the user. */
class ApiError(val code: Int, message: String) : Exception(message)

/** Throws a business error (code 500). */
fun fail(msg: String): Nothing = throw ApiError(500, msg)

/** One API call: the JSON body (empty for none), the caller, the path argument ({sn}), the query, the raw bytes. */
class Req(
    val body: Map<*, *>,
    val token: String,
    val op: Operator?,
    val arg: String,
    val query: Map<String, String>,
    val raw: ByteArray,
    val contentType: String?,
)

class Backend private constructor(private val server: HttpServer, private val executor: ExecutorService, val state: State) {
    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"
    private val api = Api(state, baseUrl)

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    private fun handle(ex: HttpExchange) {
        try {
            val raw = ex.requestBody.readBytes()
            val method = ex.requestMethod.uppercase()
            val path = ex.requestURI.path.removePrefix("/")
            if (method == "GET" && path.startsWith("files/")) return serveFile(ex, path.removePrefix("files/").substringBeforeLast('.'))
            val (handler, arg) = api.route(method, path)
                ?: return send(ex, 404, envelope(404, "Not found: $method /$path", null), JSON)
            val answer = try {
                synchronized(state) {
                    val token = ex.requestHeaders.getFirst("Authorization")?.trim().orEmpty()
                    val op = if (path == "manage/account/login") null
                    else state.tokens[token] ?: throw ApiError(201, "Login expired")
                    val type = ex.requestHeaders.getFirst("Content-Type")
                    val body = if (type?.startsWith("multipart/") == true) emptyMap<Any, Any>() else parseBody(raw)
                    envelope(200, "success", handler(Req(body, token, op, arg, query(ex.requestURI.rawQuery), raw, type)) ?: emptyMap<String, Any>())
                }
            } catch (e: ApiError) {
                envelope(e.code, e.message ?: "Error", null)
            }
            send(ex, 200, answer, JSON)
        } catch (e: Throwable) {
            runCatching { send(ex, 200, envelope(500, "Server error: $e", null), JSON) }
        } finally {
            ex.close()
        }
    }

    private fun parseBody(raw: ByteArray): Map<*, *> {
        val text = raw.decodeToString()
        if (text.isBlank()) return emptyMap<Any, Any>()
        val v = try {
            anyAdapter.fromJson(text)
        } catch (e: JsonEncodingException) {
            fail("Invalid JSON body")
        } catch (e: JsonDataException) {
            fail("Invalid JSON body")
        }
        return v as? Map<*, *> ?: fail("The body must be a JSON object")
    }

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    private fun serveFile(ex: HttpExchange, id: String) {
        val bytes = synchronized(state) { state.files[id] }
        if (bytes == null) send(ex, 404, envelope(404, "File not found", null), JSON)
        else send(ex, 200, bytes, "image/jpeg")
    }

    private fun envelope(code: Int, msg: String, data: Any?): ByteArray {
        val buffer = Buffer()
        val writer = JsonWriter.of(buffer).apply { serializeNulls = true }
        anyAdapter.toJson(writer, mapOf("code" to code, "msg" to msg, "data" to data))
        writer.flush()
        return buffer.readByteArray()
    }

    private fun send(ex: HttpExchange, status: Int, bytes: ByteArray, contentType: String) {
        ex.responseHeaders.set("Content-Type", contentType)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    companion object {
        private const val JSON = "application/json; charset=utf-8"
        private val anyAdapter = Moshi.Builder().build().adapter(Any::class.java)

        /** Loads /seed.json from the class path, binds 127.0.0.1 on a free port and starts serving. */
        fun start(): Backend {
            val seed = Backend::class.java.getResourceAsStream("/seed.json")?.use { it.readBytes().decodeToString() }
                ?: error("/seed.json is not on the class path")
            val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
            val state = State.load(seed, "http://127.0.0.1:${server.address.port}/")
            val executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
            val backend = Backend(server, executor, state)
            server.createContext("/") { backend.handle(it) }
            server.executor = executor
            server.start()
            return backend
        }
    }
}
