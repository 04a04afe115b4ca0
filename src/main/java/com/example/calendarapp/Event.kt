/*
 * Pairs editable text content with a fixed java.util.Date for one event.
 */
package com.example.calendarapp

import java.util.Date

data class Event(
    var content: String,
    val date: Date
)
