/*
 * Data class pairing a message with a PK id, compared by value.
 */
package com.jalmezo.commonmodule.eventbus

data class EventLivePkCutOff(val message: String, val pkId: String)
