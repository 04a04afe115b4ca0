/*
 * Wraps a CustomLinksData payload together with a success flag.
 */
package com.example.calendarapp

data class CustomLinksResponse(
    val success: Boolean,
    val data: CustomLinksData
)
