/*
 * Groups a list of CustomLink entries with a separate count value.
 */
package com.example.calendarapp

data class CustomLinksData(
    val links: List<CustomLink>,
    val count: Int
)
