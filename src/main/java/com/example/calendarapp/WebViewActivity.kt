/*
 * Shows one web page with its title, opened with title and URL extras. The home button swaps in
 * the first reachable custom link. showLink is the one place that sets title and page, and both
 * start and home use it. Home's lookup runs in a coroutine that is cancelled in onDestroy.
 */
package com.example.calendarapp

import android.os.Bundle
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.calendarapp.databinding.ActivityWebViewBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The web screen: shows a link's title and page, with back, refresh and home buttons.
 */
class WebViewActivity : AppCompatActivity() {

    /**
     * Keys shared by the fragment's search intent and the tests.
     */
    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_URL = "url"
    }

    private lateinit var binding: ActivityWebViewBinding
    private val apiService = ApiService()
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Links open in this screen, not in another browser.
        binding.webView.webViewClient = WebViewClient()
        // Missing extras become empty strings, not nulls.
        showLink(intent.getStringExtra(EXTRA_TITLE).orEmpty(), intent.getStringExtra(EXTRA_URL).orEmpty())

        binding.btnBack.setOnClickListener {
            // Back walks the page history first and closes the screen only when none is left.
            if (binding.webView.canGoBack()) binding.webView.goBack() else finish()
        }
        binding.btnRefresh.setOnClickListener { binding.webView.reload() }
        binding.btnHome.setOnClickListener { showHome() }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    private fun showLink(title: String, url: String) {
        binding.tvTitle.text = title
        binding.webView.loadUrl(url)
    }

    /** Loads the first reachable of the server's custom links. */
    private fun showHome() {
        scope.launch {
            val link = apiService.findFirstAccessibleLink(apiService.getCustomLinks()?.data?.links.orEmpty())
            // On failure the current page and title stay.
            if (link == null) {
                Toast.makeText(this@WebViewActivity, "未找到可访问的链接", Toast.LENGTH_SHORT).show()
            } else {
                showLink(link.title, link.url)
            }
        }
    }
}
