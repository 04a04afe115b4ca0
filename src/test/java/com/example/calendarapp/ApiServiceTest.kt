/*
 * Checks ApiService against the stub server: month events, a day's messages, custom links, search
 * and the first reachable URL, plus null when the server is down. Each call runs in runBlocking,
 * so the test waits for the real request.
 */
package com.example.calendarapp

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {

    private val api = ApiService()

    /**
     * Resets the root before each test, since the system property outlives the test that pointed
     * it at DOWN_ROOT.
     */
    @Before
    fun pointAtStub() = pointAt(stub.apiRoot)

    @Test
    fun monthEventsAreThatMonthsMessages() = runBlocking {
        val response = api.getMonthEvents("2027-01")!!
        assertEquals(listOf("2027-01-01", "2027-01-15"), response.data.events.map { it.date })
        assertEquals(2, response.data.count)
    }

    @Test
    fun monthEventsAreNullWhenTheServerIsDown() = runBlocking {
        pointAt(DOWN_ROOT)
        assertNull(api.getMonthEvents("2026-12"))
    }

    @Test
    fun dateEventsKeepOnlyThatDate() = runBlocking {
        assertEquals(listOf("Christmas Eve dinner", "Wrap presents"), api.getDateEvents("2026-12-24"))
        // A date without messages gives an empty list, not null.
        assertEquals(emptyList<String>(), api.getDateEvents("2026-12-25"))
    }

    @Test
    fun customLinksAndSearchGiveTheServersLinks() = runBlocking {
        assertEquals(
            listOf("Calendar help (mirror)", "Calendar help", "Public holidays", "Weather"),
            api.getCustomLinks()!!.data.links.map { it.title }
        )
        assertEquals(listOf("Calendar help (mirror)", "Calendar help"), api.searchLink("help")!!.data.links.map { it.title })
    }

    @Test
    fun firstAccessibleUrlIsTheEarliestReachableInListOrder() = runBlocking {
        val closed = "http://127.0.0.1:1/help"
        val help = "${stub.root}/pages/help"
        val weather = "${stub.root}/pages/weather"
        // weather wins over help because it comes first after the closed URL, so list order
        // decides and not reachability alone.
        assertEquals(weather, api.findFirstAccessibleUrl(listOf(closed, weather, help)))
        assertNull(api.findFirstAccessibleUrl(listOf(closed)))
    }
}
