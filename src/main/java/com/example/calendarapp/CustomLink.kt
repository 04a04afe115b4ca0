/*
 * Pairs a display title with a URL string for one link.
 */
package com.example.calendarapp

data class CustomLink(
    val title: String,
    val url: String
)
