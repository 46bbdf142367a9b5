/*
 * A mutable name/value string pair whose fields both default to empty.
 */
package com.welrevan.easyads.entity

data class OfferProcessInfo(
    var processName: String = "",
    var processValue: String = ""
)
