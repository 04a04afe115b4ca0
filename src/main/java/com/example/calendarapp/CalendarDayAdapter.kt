/*
 * Feeds a RecyclerView grid of CalendarDay cells and reports taps through a callback. updateDays
 * replaces the whole list and redraws every cell. setSelectedDay finds a cell by day number and
 * refreshes only the old and new positions. Each bind styles a cell from that cell's own flags and
 * wires its click back to onDayClick.
 */
package com.example.calendarapp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.calendarapp.databinding.ItemCalendarDayBinding

/**
 * Placeholder cells never reach onDayClick, because bind clears their click listener.
 */
class CalendarDayAdapter(
    private val onDayClick: (CalendarDay) -> Unit
) : RecyclerView.Adapter<CalendarDayAdapter.CalendarDayViewHolder>() {

    /**
     * Cells in grid order, so list index equals adapter position.
     */
    private var days = listOf<CalendarDay>()
    /**
     * Set to -1 when no cell is tracked. It only decides which cells to refresh, and the highlight
     * itself comes from each cell's isSelected.
     */
    private var selectedPosition = -1

    fun updateDays(newDays: List<CalendarDay>) {
        days = newDays
        // Does a full refresh with no diffing, since the new list may differ in size and content.
        notifyDataSetChanged()
    }

    fun setSelectedDay(day: Int) {
        // Matches only current-month cells. For example, in [0, 0, 1, 2, 3], day 3 gives index 4,
        // and a missing day gives -1.
        val newPosition = days.indexOfFirst { it.day == day && it.isCurrentMonth }
        // Asking for the same position again triggers no redraw.
        if (newPosition != selectedPosition) {
            val oldPosition = selectedPosition
            selectedPosition = newPosition

            // Only notify if positions are valid
            if (oldPosition >= 0) notifyItemChanged(oldPosition)
            // Rebinding reads isSelected from the stored list, so the highlight moves only if the
            // list already carries updated flags.
            if (newPosition >= 0) notifyItemChanged(newPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarDayViewHolder {
        // Passes false for attachToRoot because RecyclerView attaches the view itself.
        val binding = ItemCalendarDayBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CalendarDayViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CalendarDayViewHolder, position: Int) {
        holder.bind(days[position])
    }

    override fun getItemCount(): Int = days.size

    inner class CalendarDayViewHolder(
        private val binding: ItemCalendarDayBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Views are recycled, so both branches reset the text, colours, indicator and listener to
         * avoid showing another day's state.
         */
        fun bind(day: CalendarDay) {
            if (day.day == 0) {
                // Empty placeholder cell
                binding.tvDayNumber.text = ""
                // setBackgroundColor below then replaces this drawable with a solid colour fill.
                binding.root.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.calendar_day_normal_background
                )
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(binding.root.context, R.color.card_background)
                )
                binding.tvDayNumber.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.text_secondary)
                )
                binding.indicatorEvent.visibility = android.view.View.GONE
                // Removes any listener the recycled view kept from a real day.
                binding.root.setOnClickListener(null)
            } else {
                binding.tvDayNumber.text = day.day.toString()

                // Background styling
                if (day.isSelected) {
                    // Selected day background
                    binding.root.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.calendar_day_selected_background
                    )
                } else {
                    // Normal day styling
                    val backgroundColor = when {
                        // Branch order sets precedence, so a current-month day that is today gets
                        // today_highlight.
                        day.isToday -> R.color.today_highlight
                        day.isCurrentMonth -> R.color.primary_variant
                        else -> R.color.card_background
                    }
                    binding.root.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.calendar_day_normal_background
                    )
                    binding.root.setBackgroundColor(
                        ContextCompat.getColor(binding.root.context, backgroundColor)
                    )
                }

                // Text color - selected days and today use on_primary
                val textColor = when {
                    // Selected and today both use on_primary, and only non-current-month days fall
                    // through to text_secondary.
                    day.isSelected -> ContextCompat.getColor(binding.root.context, R.color.on_primary)
                    day.isToday -> ContextCompat.getColor(binding.root.context, R.color.on_primary)
                    day.isCurrentMonth -> ContextCompat.getColor(binding.root.context, R.color.text_primary)
                    else -> ContextCompat.getColor(binding.root.context, R.color.text_secondary)
                }
                binding.tvDayNumber.setTextColor(textColor)

                // Event indicator
                binding.indicatorEvent.visibility = if (day.hasEvents) {
                    android.view.View.VISIBLE
                } else {
                    android.view.View.GONE
                }

                // Click listener
                binding.root.setOnClickListener {
                    // Captures this bind's day, so a recycled view reports the cell it now shows.
                    onDayClick(day)
                }
            }
        }
    }
}
