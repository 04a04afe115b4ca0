/*
 * Wraps an ApiData payload together with a success flag.
 */
package com.example.calendarapp

data class ApiResponse(
    val success: Boolean,
    val data: ApiData
)
