package com.example.calendarapp

/**
 * Envelope for the links that a search found, shaped like CustomLinksResponse.
 */
data class SearchLinkResponse(
    val success: Boolean,
    val data: CustomLinksData
)
