/*
 * Runs the calendar screen: a seven-column month grid, the selected day's list, in-memory own
 * events and a link search that opens WebViewActivity. Every change redraws through showDays
 * (cells and dots) and showRows (list rows), which rebuild from shownMonth, monthEvents,
 * userEvents, selectedDay and dayMessages. Server calls run in main-scope coroutines. When one
 * resumes, it checks that the view still exists and that its month or day is still the shown one,
 * and drops its result otherwise.
 */
package com.example.calendarapp

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.calendarapp.databinding.DialogAddEventBinding
import com.example.calendarapp.databinding.DialogSearchEventsBinding
import com.example.calendarapp.databinding.FragmentCalendarBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The calendar screen: the month grid with its event dots, the selected day's list, the user's
 * own events (kept in memory) and the link search.
 */
class CalendarFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws outside that span, so
     * coroutine code tests _binding instead.
     */
    private var _binding: FragmentCalendarBinding? = null
    private val binding get() = _binding!!

    private val apiService = ApiService()
    /**
     * Cancelled only in onDestroy, so its coroutines can resume after the view is gone.
     */
    private val scope = MainScope()
    /**
     * Locale.US keeps the digits ASCII, so these keys match the date strings of server events.
     */
    private val monthFormat = SimpleDateFormat("yyyy-MM", Locale.US)
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    // First day of the month shown
    private val shownMonth = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
    /**
     * Emptied on each month change, so an old month's dots never show while the new month loads.
     */
    private var monthEvents = listOf<ApiEvent>()
    private val userEvents = mutableListOf<Event>()
    // 0 while no day is selected
    private var selectedDay = 0
    private var dayMessages = listOf<String>()

    /**
     * selectDay(0), the day of a placeholder cell, clears the selection.
     */
    private val dayAdapter = CalendarDayAdapter { selectDay(it.day) }
    private val eventAdapter = EventAdapter({ showEventDialog(it) }, { deleteEvent(it) })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvCalendarGrid.layoutManager = GridLayoutManager(requireContext(), 7)
        binding.rvCalendarGrid.adapter = dayAdapter
        binding.rvEvents.layoutManager = LinearLayoutManager(requireContext())
        binding.rvEvents.adapter = eventAdapter
        binding.btnPreviousMonth.setOnClickListener { changeMonth(-1) }
        binding.btnNextMonth.setOnClickListener { changeMonth(1) }
        binding.btnAddEvent.setOnClickListener { showEventDialog(null) }
        binding.btnSearchEvents.setOnClickListener { showSearchDialog() }
        // This first load ignores the month string that showMonth passes to it.
        showMonth { apiService.getCurrentMonthEvents() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    private fun changeMonth(amount: Int) {
        // shownMonth stays on day 1, so adding months never clamps a day such as the 31st.
        shownMonth.add(Calendar.MONTH, amount)
        showMonth { apiService.getMonthEvents(it) }
    }

    /** Draws the month without dots, then again with the dots of the events that load gives. */
    private fun showMonth(load: suspend (String) -> ApiResponse?) {
        val month = monthFormat.format(shownMonth.time)
        binding.tvCurrentMonth.text = SimpleDateFormat("yyyy年M月", Locale.getDefault()).format(shownMonth.time)
        // Clearing events and selection first draws an empty grid and list at once, before the
        // load answers.
        monthEvents = emptyList()
        selectedDay = 0
        showDays()
        showRows()
        scope.launch {
            val events = load(month)?.data?.events.orEmpty()
            // Drops the result if the view is gone or the user changed month meanwhile.
            if (_binding != null && month == monthFormat.format(shownMonth.time)) {
                monthEvents = events
                showDays()
            }
        }
    }

    /**
     * Day 5 gives the shown month's yyyy-MM followed by -05.
     */
    private fun dateOf(day: Int) = String.format(Locale.US, "%s-%02d", monthFormat.format(shownMonth.time), day)

    private fun userEventsOn(date: String) = userEvents.filter { dateFormat.format(it.date) == date }

    private fun showDays() {
        val today = dateFormat.format(Date())
        // Placeholder cells (day 0) fill the weekdays before the 1st, Sunday first.
        val blanks = shownMonth.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
        // Example: a 1st with DAY_OF_WEEK 3 (Tuesday) gives 3 − SUNDAY (1) = 2 placeholders.
        val days = List(blanks) { CalendarDay(0, false, false, isCurrentMonth = false) } +
            (1..shownMonth.getActualMaximum(Calendar.DAY_OF_MONTH)).map { day ->
                val date = dateOf(day)
                // Own events dot a day even before a server answer, or without one.
                val hasEvents = monthEvents.any { it.date == date } || userEventsOn(date).isNotEmpty()
                CalendarDay(day, date == today, hasEvents, isSelected = day == selectedDay)
            }
        dayAdapter.updateDays(days)
        dayAdapter.setSelectedDay(selectedDay)
    }

    private fun selectDay(day: Int) {
        selectedDay = day
        // The list is redrawn only when this day's messages arrive.
        dayMessages = emptyList()
        showDays()
        val date = dateOf(day)
        scope.launch {
            val messages = apiService.getDateEvents(date)
            // A reset selection (0) or another date, from a new tap or a month change, drops these
            // messages.
            if (_binding != null && selectedDay != 0 && date == dateOf(selectedDay)) {
                dayMessages = messages
                showRows()
            }
        }
    }

    /** The selected day's server messages, then its own events; nothing while no day is selected. */
    private fun showRows() {
        if (selectedDay == 0) {
            eventAdapter.updateRows(emptyList())
            return
        }
        // Messages pair with null, so their rows get no buttons; own events pair with themselves,
        // so edit and delete act on that object.
        val rows = dayMessages.map { it to null } + userEventsOn(dateOf(selectedDay)).map { it.content to it }
        eventAdapter.updateRows(rows.ifEmpty { listOf(getString(R.string.no_events) to null) })
    }

    /** Adds an event to the selected day (today when none is selected), or edits the given one. */
    private fun showEventDialog(event: Event?) {
        val dialogBinding = DialogAddEventBinding.inflate(layoutInflater)
        dialogBinding.etEventContent.setText(event?.content)
        AlertDialog.Builder(requireContext())
            .setTitle(if (event == null) R.string.add_event else R.string.edit)
            .setView(dialogBinding.root)
            .setPositiveButton(R.string.save) { _, _ ->
                val content = dialogBinding.etEventContent.text?.toString()?.trim().orEmpty()
                // Blank input only toasts. An edit changes the object in place, and because its
                // date stays, so does its dot.
                when {
                    content.isEmpty() -> toast("请输入事件内容")
                    event != null -> {
                        event.content = content
                        showRows()
                    }
                    else -> addEvent(content)
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun addEvent(content: String) {
        // A selected day parses back to the start of that date; without a selection the event
        // takes the current moment.
        val date = if (selectedDay == 0) Date() else dateFormat.parse(dateOf(selectedDay))!!
        userEvents.add(Event(content, date))
        // Outside the shown month the event is kept, but nothing redraws; its dot shows once that
        // month is shown.
        if (monthFormat.format(date) != monthFormat.format(shownMonth.time)) return
        if (selectedDay == 0) {
            // Selecting today fetches its messages; the new event is listed before they arrive.
            selectDay(Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_MONTH))
        } else {
            showDays()
        }
        showRows()
    }

    private fun deleteEvent(event: Event) {
        // Both views redraw, so the dot goes once nothing else remains on that day.
        userEvents.remove(event)
        showDays()
        showRows()
    }

    private fun showSearchDialog() {
        val dialogBinding = DialogSearchEventsBinding.inflate(layoutInflater)
        AlertDialog.Builder(requireContext())
            .setTitle("搜索")
            .setView(dialogBinding.root)
            .setPositiveButton("搜索") { _, _ ->
                val keyword = dialogBinding.etSearchKeyword.text?.toString()?.trim().orEmpty()
                if (keyword.isEmpty()) toast("请输入关键词") else search(keyword)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** Opens the first reachable link that the search finds in the web screen. */
    private fun search(keyword: String) {
        // Hidden again only when the search returns with the view still present.
        binding.tvSearchLoading.visibility = View.VISIBLE
        scope.launch {
            val link = apiService.findFirstAccessibleLink(apiService.searchLink(keyword)?.data?.links.orEmpty())
            // After onDestroyView the result is dropped: no toast and no activity start.
            if (_binding == null) return@launch
            binding.tvSearchLoading.visibility = View.GONE
            if (link == null) {
                toast("未找到可访问的链接")
            } else {
                startActivity(
                    Intent(requireContext(), WebViewActivity::class.java)
                        .putExtra(WebViewActivity.EXTRA_TITLE, link.title)
                        .putExtra(WebViewActivity.EXTRA_URL, link.url)
                )
            }
        }
    }

    private fun toast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
