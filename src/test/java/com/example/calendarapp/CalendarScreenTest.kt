/*
 * Drives the calendar screen through MainActivity against the stub server and reads it back with
 * the TestSupport helpers. Covers the grid layout and today mark, the server's dots, month changes
 * across the year end, a down server and day selection. Grid and list update asynchronously, so
 * those results are awaited with waitFor. Synchronous effects such as the title are asserted at
 * once.
 */
package com.example.calendarapp

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CalendarScreenTest {

    @Before
    fun pointAtStub() = pointAt(stub.apiRoot)

    @Test
    fun startShowsThisMonthWithEachDayUnderItsWeekdayAndTodayMarked() {
        val activity = launchApp()
        waitFor { cells(activity).isNotEmpty() }
        val now = Calendar.getInstance()
        assertEquals(SimpleDateFormat("yyyy年M月", Locale.getDefault()).format(now.time), title(activity))
        val first = (now.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
        // Placeholders are computed as showDays does, and read back as empty texts.
        val blanks = List(first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY) { "" }
        val days = (1..now.getActualMaximum(Calendar.DAY_OF_MONTH)).map { it.toString() }
        assertEquals(blanks + days, cells(activity).map { it.text })
        // Exactly one cell reads as today; nothing is selected yet, and a selected cell would not
        // read as today.
        assertEquals(listOf(now.get(Calendar.DAY_OF_MONTH).toString()), cells(activity).filter { it.today }.map { it.text })
    }

    @Test
    fun monthShowsDotsOnTheDaysOfTheServersMessages() {
        val activity = launchApp()
        goToMonth(activity, 2026, 12)
        waitFor { dots(activity) == listOf("8", "24", "31") }
    }

    @Test
    fun nextAndPreviousMonthCrossTheYearEnd() {
        val activity = launchApp()
        goToMonth(activity, 2026, 12)
        activity.requireViewById<View>(R.id.btn_next_month).performClick()
        // The title changes during the click itself; the dots need the load.
        assertEquals("2027年1月", title(activity))
        // 1 January 2027 is a Friday: five placeholder cells before it.
        waitFor { cells(activity).size == 36 && dots(activity) == listOf("1", "15") }
        assertEquals("1", cells(activity)[5].text)
        activity.requireViewById<View>(R.id.btn_previous_month).performClick()
        assertEquals("2026年12月", title(activity))
        waitFor { dots(activity) == listOf("8", "24", "31") }
    }

    @Test
    fun serverDownStillShowsTheGridWithoutDots() {
        pointAt(DOWN_ROOT)
        val activity = launchApp()
        goToMonth(activity, 2026, 12)
        settle()
        // Two placeholders mean that month's 1st is a Tuesday; 31 days follow.
        assertEquals(2 + 31, cells(activity).size)
        assertEquals(emptyList<String>(), dots(activity))
    }

    @Test
    fun selectingADayMovesTheHighlightAndListsItsMessages() {
        val activity = launchApp()
        goToMonth(activity, 2026, 12)
        // An empty text matches the first placeholder, which selects nothing.
        clickDay(activity, "")
        settle()
        assertEquals(emptyList<String>(), rows(activity))
        assertTrue(cells(activity).none { it.selected })

        clickDay(activity, "24")
        // Server messages show no edit or delete button.
        waitFor { rows(activity) == listOf("Christmas Eve dinner", "Wrap presents") }
        assertEquals(listOf("24"), cells(activity).filter { it.selected }.map { it.text })

        clickDay(activity, "25")
        // A day without messages shows the single no_events row.
        waitFor { rows(activity) == listOf(activity.getString(R.string.no_events)) }
        assertEquals(listOf("25"), cells(activity).filter { it.selected }.map { it.text })
    }
}
