/*
 * Tests the search dialog and the web screen. search launches the app, types a keyword and presses
 * only the dialog button, so the loading text can be seen before the coroutine answers.
 * WebViewActivity is opened directly with a title and URL from the stub. Started activities are
 * recorded rather than launched, and are read back through the shadow activity. Home and back are
 * checked through the shadow WebView's counters and the screen's title.
 */
package com.example.calendarapp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchAndWebTest {

    @Before
    fun pointAtStub() = pointAt(stub.apiRoot)

    private fun search(keyword: String): Activity {
        val activity = launchApp()
        activity.requireViewById<View>(R.id.btn_search_events).performClick()
        // justTheButton leaves the search's coroutine pending, so loading is still visible when
        // checked.
        answerDialog(R.id.et_search_keyword, keyword, justTheButton = true)
        return activity
    }

    private fun loading(activity: Activity) = activity.requireViewById<View>(R.id.tv_search_loading).visibility

    @Test
    fun searchOpensTheFirstReachableLinkUnderItsTitle() {
        // The first link titled "help" is on a closed port; the next one opens.
        val activity = search("help")
        assertEquals(View.VISIBLE, loading(activity))
        waitFor { loading(activity) == View.GONE }
        // Robolectric records the intent instead of starting the activity.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        assertEquals("Calendar help", intent.getStringExtra(WebViewActivity.EXTRA_TITLE))
        assertEquals("${stub.root}/pages/help", intent.getStringExtra(WebViewActivity.EXTRA_URL))
    }

    @Test
    fun emptyKeywordSearchesNothing() {
        val activity = search(" ")
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast())
        // A blank keyword never calls search, so the loading text keeps its initial state.
        assertEquals(View.GONE, loading(activity))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun keywordWithoutLinksOpensNothing() {
        val activity = search("no such page")
        // The toast is checked only after the search has finished.
        waitFor { loading(activity) == View.GONE }
        assertEquals("未找到可访问的链接", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    private fun openWeb(): WebViewActivity {
        // An explicit intent like the fragment's, with the extras that onCreate reads.
        val intent = Intent(Intent.ACTION_VIEW).setClassName("com.example.calendarapp", WebViewActivity::class.java.name)
            .putExtra(WebViewActivity.EXTRA_TITLE, "Weather")
            .putExtra(WebViewActivity.EXTRA_URL, "${stub.root}/pages/weather")
        // setup runs create, start and resume, so onCreate has already loaded the page.
        return Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
    }

    private fun webView(activity: Activity) = activity.requireViewById<WebView>(R.id.webView)
    private fun webTitle(activity: Activity) = activity.requireViewById<TextView>(R.id.tvTitle).text.toString()

    @Test
    fun webScreenShowsTheLinkAndRefreshReloads() {
        val activity = openWeb()
        assertEquals("Weather", webTitle(activity))
        // The URL handed to loadUrl, read back from the WebView.
        assertEquals("${stub.root}/pages/weather", webView(activity).originalUrl)
        activity.requireViewById<View>(R.id.btnRefresh).performClick()
        assertEquals(1, shadowOf(webView(activity)).reloadInvocations)
    }

    @Test
    fun backGoesBackInThePageHistoryOrClosesTheScreen() {
        val activity = openWeb()
        // The host's WebView keeps no history of its own here: it is told that there is one.
        shadowOf(webView(activity)).setCanGoBack(true)
        activity.requireViewById<View>(R.id.btnBack).performClick()
        assertEquals(1, shadowOf(webView(activity)).goBackInvocations)
        assertFalse(activity.isFinishing)
        shadowOf(webView(activity)).setCanGoBack(false)
        activity.requireViewById<View>(R.id.btnBack).performClick()
        // With no history, back finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun homeLoadsTheFirstReachableCustomLink() {
        val activity = openWeb()
        activity.requireViewById<View>(R.id.btnHome).performClick()
        // The custom links start with the mirror, which is unreachable, so home settles on the
        // next link.
        waitFor { webTitle(activity) == "Calendar help" }
        assertEquals("${stub.root}/pages/help", webView(activity).originalUrl)
    }

    @Test
    fun homeWithNothingReachableTellsTheUser() {
        val activity = openWeb()
        // Pointed at the down root only after the page opened, so only home's lookup fails.
        pointAt(DOWN_ROOT)
        activity.requireViewById<View>(R.id.btnHome).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "未找到可访问的链接" }
        // The failed lookup leaves the page and its title as they were.
        assertEquals("Weather", webTitle(activity))
    }
}
