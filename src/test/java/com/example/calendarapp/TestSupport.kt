/*
 * Gives the tests and AppLauncher one stub server, a system property that chooses the API root,
 * and looper-driven waits. It also reads and clicks the month grid, the day list and dialogs. The
 * readers take state from views only (text, dot visibility and cell background), so they see only
 * the cells that are laid out. Clickers idle the main looper afterwards so posted work runs;
 * waitFor and settle also sleep in real time, so work on other threads can answer.
 */
package com.example.calendarapp

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.calendarapp.databinding.ItemCalendarDayBinding
import com.example.calendarapp.stub.StubServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Calendar

/** The stub server that the app is pointed at; started once on a free loopback port. */
val stub: StubServer by lazy { StubServer.start() }

/**
 * A system property, so it stays set for later tests in the same JVM until changed.
 */
fun pointAt(apiRoot: String) {
    System.setProperty("calendarapp.api.root", apiRoot)
}

/** A root whose port is closed: the server is down. */
const val DOWN_ROOT = "http://127.0.0.1:1/api"

/** Runs the main looper while the app's IO work finishes, until the condition holds. */
fun waitFor(condition: () -> Boolean) {
    // At most 500 rounds, each advancing the looper clock 20 ms and sleeping 20 ms, then it fails.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("condition not met")
}

/** Runs the main looper for a while, for checks that nothing happens. */
fun settle() {
    // 25 rounds: about half a second of real sleep.
    repeat(25) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
}

/**
 * setup drives the activity to resumed, so the fragment's view exists and its first load has
 * started.
 */
fun launchApp(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

data class Cell(val text: String, val dot: Boolean, val today: Boolean, val selected: Boolean)

/** The month grid as it shows: a selected cell draws the selected background, others a colour. */
fun cells(activity: Activity): List<Cell> {
    val grid = activity.requireViewById<RecyclerView>(R.id.rv_calendar_grid)
    val todayColor = ContextCompat.getColor(activity, R.color.today_highlight)
    // Children are sorted by adapter position, since view order can differ from grid order.
    return (0 until grid.childCount).map { grid.getChildAt(it) }
        .sortedBy { grid.getChildAdapterPosition(it) }
        .map { view ->
            val binding = ItemCalendarDayBinding.bind(view)
            val background = view.background
            // A cell that is both today and selected reads as selected and not today, since the
            // selected background is not a ColorDrawable.
            Cell(
                binding.tvDayNumber.text.toString(),
                binding.indicatorEvent.visibility == View.VISIBLE,
                (background as? ColorDrawable)?.color == todayColor,
                background !is ColorDrawable
            )
        }
}

fun title(activity: Activity) = activity.requireViewById<TextView>(R.id.tv_current_month).text.toString()

fun dots(activity: Activity) = cells(activity).filter { it.dot }.map { it.text }

fun clickDay(activity: Activity, text: String) {
    // The first cell with that text wins; an empty text hits the first placeholder.
    val grid = activity.requireViewById<RecyclerView>(R.id.rv_calendar_grid)
    (0 until grid.childCount).map { grid.getChildAt(it) }
        .first { ItemCalendarDayBinding.bind(it).tvDayNumber.text.toString() == text }
        .performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Clicks the month buttons from the current month to the given one. */
fun goToMonth(activity: Activity, year: Int, month: Int) {
    val now = Calendar.getInstance()
    // Calendar.MONTH counts from 0, hence the + 1. Going from month 3 to month 12 of the same year
    // gives steps = 9 clicks on next.
    val steps = year * 12 + month - (now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1)
    val button = if (steps > 0) R.id.btn_next_month else R.id.btn_previous_month
    repeat(Math.abs(steps)) { activity.requireViewById<View>(button).performClick() }
    shadowOf(Looper.getMainLooper()).idle()
}

/** The selected day's list: each row's text, with "+" when it shows edit and delete buttons. */
fun rows(activity: Activity): List<String> {
    val list = activity.requireViewById<RecyclerView>(R.id.rv_events)
    return (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
        val text = row.requireViewById<TextView>(R.id.tv_event_content).text.toString()
        // Adds '+' only when both buttons show, that is, for own events.
        if (row.requireViewById<View>(R.id.btn_edit_event).visibility == View.VISIBLE &&
            row.requireViewById<View>(R.id.btn_delete_event).visibility == View.VISIBLE
        ) "$text+" else text
    }
}

fun clickRowButton(activity: Activity, row: Int, button: Int) {
    // row is a child index among the laid-out rows.
    activity.requireViewById<RecyclerView>(R.id.rv_events).getChildAt(row).requireViewById<View>(button).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Types the text into the open dialog's field and presses its positive button. With justTheButton
 * only the button's own task runs, so work that it starts has not come back yet.
 */
fun answerDialog(field: Int, text: String, justTheButton: Boolean = false) {
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    dialog.findViewById<TextView>(field)!!.text = text
    val looper = shadowOf(Looper.getMainLooper())
    looper.idle()
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    // runOneTask runs just the click's own task; idle also runs whatever that task posts.
    if (justTheButton) looper.runOneTask() else looper.idle()
}

/**
 * Reads a field of the latest dialog, such as the text an edit dialog starts with.
 */
fun dialogText(field: Int) =
    (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(field)!!.text.toString()
