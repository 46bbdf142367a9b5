/*
 * Carries one read-only eventId string, which is empty when omitted.
 */
package com.welrevan.easyads.entity

data class OffersAward(
    val eventId: String = ""
)
