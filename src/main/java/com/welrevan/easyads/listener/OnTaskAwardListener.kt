package com.welrevan.easyads.listener

/**
 * Told when a task's award is claimed: onSuccess gets the award's event id.
 */
interface OnTaskAwardListener {
    fun onSuccess(eventId: String)
    fun onFailed(error: String)
}
