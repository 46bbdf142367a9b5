/*
 * Immutable holder pairing one title with an ordered list of subtitle lines.
 */
package com.jalmezo.videochat.entity

data class SitWaitTipEntity(val subtitle: List<String>, val title: String) {
}
