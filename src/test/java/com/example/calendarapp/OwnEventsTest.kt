/*
 * Tests the user's own events: adding, refusing blank text, falling back to today, editing and
 * deleting. Each test starts with a day selected whose list holds only no_events, so row 0 is the
 * added event. A '+' from rows marks a row with buttons.
 */
package com.example.calendarapp

import android.app.Activity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class OwnEventsTest {

    private lateinit var activity: Activity
    /**
     * A getter, so it reads from whichever activity is current.
     */
    private val noEvents get() = activity.getString(R.string.no_events)

    /** Selects 10 December 2026, a day without server messages. */
    @Before
    fun selectADayWithoutMessages() {
        pointAt(stub.apiRoot)
        activity = launchApp()
        goToMonth(activity, 2026, 12)
        clickDay(activity, "10")
        waitFor { rows(activity) == listOf(noEvents) }
    }

    private fun add(text: String) {
        activity.requireViewById<View>(R.id.btn_add_event).performClick()
        answerDialog(R.id.et_event_content, text)
    }

    @Test
    fun addedEventIsListedAndDotted() {
        add("Buy milk")
        assertEquals(listOf("Buy milk+"), rows(activity))
        waitFor { dots(activity) == listOf("8", "10", "24", "31") }
    }

    @Test
    fun emptyTextAddsNothingAndTellsTheUser() {
        add("  ")
        assertEquals("请输入事件内容", ShadowToast.getTextOfLatestToast())
        settle()
        assertEquals(listOf(noEvents), rows(activity))
        // The server's three dots stay as they were.
        assertEquals(listOf("8", "24", "31"), dots(activity))
    }

    @Test
    fun withNoDaySelectedTheEventGoesToToday() {
        // A fresh activity, hence a fresh fragment with no selection and no own events.
        activity = launchApp()
        waitFor { cells(activity).isNotEmpty() }
        add("Call home")
        val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
        // Today's messages may be listed too, so only the presence of the new row is checked.
        waitFor { cells(activity).single { it.selected }.text == today && "Call home+" in rows(activity) }
        assertEquals(true, cells(activity).single { it.text == today }.dot)
    }

    @Test
    fun editChangesTheTextAndRefusesEmptyText() {
        add("Buy milk")
        // Opens the edit dialog of the first row, the added event.
        clickRowButton(activity, 0, R.id.btn_edit_event)
        assertEquals("Buy milk", dialogText(R.id.et_event_content))
        answerDialog(R.id.et_event_content, "Buy bread")
        assertEquals(listOf("Buy bread+"), rows(activity))

        clickRowButton(activity, 0, R.id.btn_edit_event)
        // An empty edit leaves the object's text unchanged.
        answerDialog(R.id.et_event_content, "")
        assertEquals("请输入事件内容", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Buy bread+"), rows(activity))
    }

    @Test
    fun deleteRemovesTheEventAndTheDot() {
        add("Buy milk")
        waitFor { "10" in dots(activity) }
        clickRowButton(activity, 0, R.id.btn_delete_event)
        // Waits for both the list and the dot to update after the delete.
        waitFor { rows(activity) == listOf(noEvents) && "10" !in dots(activity) }
    }
}
