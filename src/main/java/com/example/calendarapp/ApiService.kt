/*
 * Fetches calendar events, custom links and link search results from a JSON HTTP server, and
 * checks whether URLs can be reached. Each fetch builds its URL from API_ROOT, reads the whole
 * body on the IO dispatcher, parses it with Gson, and logs and returns null on any exception.
 * getCurrentMonthEvents and getDateEvents are built on getMonthEvents. The reachability check runs
 * up to three tiers in turn: a socket connect, then an HTTP HEAD request, then the same path
 * rebuilt under https and under http. findFirstAccessibleUrl runs that check for all URLs at once;
 * the class holds no state between calls.
 */
package com.example.calendarapp

import android.util.Log
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ApiService {
    
    companion object {
        // The server root is a setting, read at each request, so that runs and tests can point the
        // app at another server.
        private val API_ROOT: String
            get() = System.getProperty("calendarapp.api.root", "https://calendar-api.example/api")
        private val BASE_URL: String
            get() = "$API_ROOT/date_event.php"
        private const val TAG = "ApiService"
    }
    
    /**
     * 获取月份事务数据
     * @param month 格式为 "yyyy-MM" 的月份字符串
     * @return ApiResponse 或 null（如果请求失败）
     */
    suspend fun getMonthEvents(month: String): ApiResponse? = withContext(Dispatchers.IO) {
        try {
            // The month is put into the query unencoded, so callers must pass the plain "yyyy-MM"
            // form.
            val url = URL("$BASE_URL?month=$month")
            val response = url.readText()
            
            // 使用 Gson 解析 JSON
            Gson().fromJson(response, ApiResponse::class.java)
        } catch (e: Exception) {
            // Network errors and malformed JSON both end here, so a null result does not tell
            // callers which one happened.
            Log.e(TAG, "获取月份事务失败", e)
            null
        }
    }
    
    /**
     * 获取当前月份的事务数据
     * @return ApiResponse 或 null（如果请求失败）
     */
    suspend fun getCurrentMonthEvents(): ApiResponse? {
        // The month comes from the device clock in its default time zone, so near a month boundary
        // it can differ from the server's month.
        val currentMonth = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(Date())
        return getMonthEvents(currentMonth)
    }
    
    /**
     * 获取指定日期的事务
     * @param date 格式为 "yyyy-MM-dd" 的日期字符串
     * @return 该日期的事务列表
     */
    suspend fun getDateEvents(date: String): List<String> {
        // substring(0, 7) takes "yyyy-MM" from "yyyy-MM-dd" and throws for strings shorter than
        // seven characters. Events are matched by exact string equality, so the date must match
        // the server's format exactly. A failed fetch, missing data and no matches all give an
        // empty list.
        val monthResponse = getMonthEvents(date.substring(0, 7)) // 提取月份部分
        return monthResponse?.data?.events
            ?.filter { it.date == date }
            ?.map { it.message }
            ?: emptyList()
    }
    
    /**
     * 获取自定义链接列表
     * @return CustomLinksResponse 或 null（如果请求失败）
     */
    suspend fun getCustomLinks(): CustomLinksResponse? = withContext(Dispatchers.IO) {
        try {
            val url = URL("$API_ROOT/custom_links.php")
            val response = url.readText()
            
            // 使用 Gson 解析 JSON
            Gson().fromJson(response, CustomLinksResponse::class.java)
        } catch (e: Exception) {
            Log.e(TAG, "获取自定义链接失败", e)
            null
        }
    }
    
    /**
     * 检查URL可访问性
     * 先使用Socket连接测试，再依次尝试HTTP请求
     * @param urlString URL字符串
     * @return Boolean 是否可访问
     */
    suspend fun checkUrlAccessibility(urlString: String): Boolean = withContext(Dispatchers.IO) {
        return@withContext try {
            // 首先尝试快速socket连接测试
            val isAccessible = checkUrlWithSocket(urlString)
            // Success here means only that a TCP connection to the host and port opened. It does
            // not mean the page exists.
            if (isAccessible) {
                return@withContext true
            }
            
            // 如果socket测试失败，尝试HTTP请求
            val httpAccessible = checkUrlWithHttp(urlString)
            if (httpAccessible) {
                return@withContext true
            }
            
            // 如果都失败了，尝试HTTP/HTTPS两种方式
            tryBothProtocols(urlString)
            
        } catch (e: Exception) {
            false
        }
    }
    
    /**
     * 使用Socket连接测试URL可达性
     */
    private suspend fun checkUrlWithSocket(urlString: String): Boolean {
        return try {
            val url = URL(urlString)
            val host = url.host
            val port = when {
                url.port != -1 -> url.port
                url.protocol == "https" -> 443
                else -> 80
            }
            
            // 创建socket连接，设置短超时
            val socket = Socket()
            val socketAddress = InetSocketAddress(host, port)
            try {
                // This blocks for at most 1.5 seconds. The finally block closes the socket whether
                // the connect succeeds, times out or fails.
                socket.connect(socketAddress, 1500) // 1.5秒超时
            } finally {
                socket.close()
            }
            true
        } catch (e: Exception) {
            false
        }
    }
    
    /**
     * 使用HTTP请求测试URL可达性
     * 作为socket测试的备选方案
     */
    private suspend fun checkUrlWithHttp(urlString: String): Boolean {
        return try {
            val url = URL(urlString)
            val connection = url.openConnection() as HttpURLConnection
            
            connection.apply {
                requestMethod = "HEAD" // 只获取头部，不下载内容
                connectTimeout = 2000 // 2秒连接超时
                readTimeout = 2000    // 2秒读取超时
            }
            
            val responseCode = try {
                // Reading responseCode is what sends the request. disconnect runs even when it
                // throws.
                connection.responseCode
            } finally {
                connection.disconnect()
            }
            
            // 认为200-299的响应码表示可访问
            responseCode in 200..299
        } catch (e: Exception) {
            false
        }
    }
    
    /**
     * 依次尝试HTTPS和HTTP两种协议
     */
    private suspend fun tryBothProtocols(urlString: String): Boolean {
        return try {
            val url = URL(urlString)
            val host = url.host
            val port = url.port
            val path = url.path
            val query = url.query
            
            // 构建带路径和查询参数的URL
            val fullPath = if (query != null) "$path?$query" else path
            
            // 尝试HTTPS
            val httpsUrl = "https://$host${if (port != -1) ":$port" else ""}$fullPath"
            // For an http or https input, one of these two calls repeats the HEAD request already
            // made in checkUrlWithHttp.
            if (checkUrlWithHttp(httpsUrl)) {
                return true
            }
            
            // 尝试HTTP
            val httpUrl = "http://$host${if (port != -1) ":$port" else ""}$fullPath"
            checkUrlWithHttp(httpUrl)
        } catch (e: Exception) {
            false
        }
    }
    
    /**
     * 批量检查多个URL，返回第一个可访问的URL
     * 使用并行检测
     * @param urls URL列表
     * @return 第一个可访问的URL，如果都不可访问则返回null
     */
    suspend fun findFirstAccessibleUrl(urls: List<String>): String? = withContext(Dispatchers.IO) {
        return@withContext try {
            // 并发检测多个URL
            val results = urls.map { urlStr ->
                async {
                    // Each async inherits the IO dispatcher. awaitAll waits for every check, so
                    // the total time follows the slowest URL, not the fastest.
                    val isAccessible = checkUrlAccessibility(urlStr)
                    if (isAccessible) urlStr else null
                }
            }.awaitAll()
            
            // Results keep the input order, so "first" means the earliest reachable entry in the
            // list, not the one that answered first.
            results.firstOrNull { it != null }
        } catch (e: Exception) {
            Log.e(TAG, "批量检查URL失败", e)
            null
        }
    }

    /**
     * The link of the first accessible URL, by findFirstAccessibleUrl; null when none is.
     */
    suspend fun findFirstAccessibleLink(links: List<CustomLink>): CustomLink? {
        val url = findFirstAccessibleUrl(links.map { it.url })
        // If several links share the winning URL, the earliest of them is returned.
        return links.firstOrNull { it.url == url }
    }

    /**
     * 搜索链接文件
     * @param searchTerm 搜索关键词
     * @return SearchLinkResponse 或 null（如果请求失败）
     */
    suspend fun searchLink(searchTerm: String): SearchLinkResponse? = withContext(Dispatchers.IO) {
        try {
            // Form encoding turns spaces into "+", so "a b&c" becomes "a+b%26c".
            val encodedSearchTerm = java.net.URLEncoder.encode(searchTerm, "UTF-8")
            val url = URL("$API_ROOT/search_link.php?term=$encodedSearchTerm")
            val response = url.readText()
            
            // 使用 Gson 解析 JSON
            Gson().fromJson(response, SearchLinkResponse::class.java)
        } catch (e: Exception) {
            Log.e(TAG, "搜索链接失败", e)
            null
        }
    }
}
