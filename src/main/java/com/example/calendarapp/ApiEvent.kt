/*
 * Pairs a date string with a message string, one entry in ApiData's event list.
 */
package com.example.calendarapp

data class ApiEvent(
    val date: String,
    val message: String
)
