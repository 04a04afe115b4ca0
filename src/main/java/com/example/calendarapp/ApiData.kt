/*
 * Holds one month's payload: a month string, its events, a count and an optional message.
 */
package com.example.calendarapp

data class ApiData(
    val month: String,
    val events: List<ApiEvent>,
    val count: Int,
    val message: String?
)
