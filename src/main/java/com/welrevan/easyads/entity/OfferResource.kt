/*
 * Wraps a single read-only url string, which is empty when omitted.
 */
package com.welrevan.easyads.entity

data class OfferResource(
    val url: String = ""
)
