/*
 * Describes one calendar grid cell, and CalendarDayAdapter treats day 0 as an empty placeholder.
 */
package com.example.calendarapp

data class CalendarDay(
    val day: Int,
    val isToday: Boolean,
    val hasEvents: Boolean,
    val isCurrentMonth: Boolean = true,
    val isSelected: Boolean = false
)
