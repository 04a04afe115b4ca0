// Stand-in for the calendar server, for the tests and the README's start command. On loopback it
// answers date_event.php?month=yyyy-MM, custom_links.php and search_link.php?term= under /api out
// of stubs/data.json, and serves the plain pages that its links point at.
package com.example.calendarapp.stub

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class StubServer private constructor(private val server: HttpServer) {

    private class Data(val events: List<Map<String, String>>, val links: List<Map<String, String>>)

    private val gson = Gson()
    private val data = gson.fromJson(File("stubs/data.json").readText(), Data::class.java)

    /** The address of the stub, and the server root that the app's setting takes. */
    val root = "http://127.0.0.1:${server.address.port}"
    val apiRoot = "$root/api"

    fun stop() = server.stop(0)

    private val links = data.links.map { it + ("url" to it.getValue("url").replace("{root}", root)) }

    private fun linksBody(links: List<Map<String, String>>) =
        gson.toJson(mapOf("success" to true, "data" to mapOf("links" to links, "count" to links.size)))

    private fun handle(exchange: HttpExchange) {
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val path = exchange.requestURI.path
        val page = links.firstOrNull { it.getValue("url") == root + path }
        val (status, type, body) = when {
            path == "/api/date_event.php" -> {
                val month = query["month"].orEmpty()
                val events = data.events.filter { it.getValue("date").startsWith("$month-") }
                val payload = mapOf("month" to month, "events" to events, "count" to events.size)
                Triple(200, "application/json", gson.toJson(mapOf("success" to true, "data" to payload)))
            }
            path == "/api/custom_links.php" -> Triple(200, "application/json", linksBody(links))
            path == "/api/search_link.php" -> {
                val term = query["term"].orEmpty()
                Triple(200, "application/json", linksBody(links.filter { it.getValue("title").contains(term, true) }))
            }
            page != null -> {
                val title = page.getValue("title")
                Triple(200, "text/html", "<html><head><title>$title</title></head><body><h1>$title</h1></body></html>")
            }
            else -> Triple(404, "text/plain", "Not found")
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        exchange.sendResponseHeaders(status, if (exchange.requestMethod == "HEAD") -1 else bytes.size.toLong())
        if (exchange.requestMethod != "HEAD") exchange.responseBody.write(bytes)
        exchange.close()
    }

    companion object {
        /** Starts the stub on the given loopback port; 0 takes a free one. */
        fun start(port: Int = 0): StubServer {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            return StubServer(server).also { stub ->
                server.createContext("/") { stub.handle(it) }
                server.start()
            }
        }
    }
}
