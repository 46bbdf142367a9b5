/*
 * Event payload carrying one user id; as a data class, two instances are equal exactly when their
 * ids match.
 */
package com.jalmezo.commonmodule.eventbus

data class EventFinishFast(val userid: Long)
