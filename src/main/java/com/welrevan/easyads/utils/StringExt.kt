package com.welrevan.easyads.utils

/**
 * A number from text, or 0 when it is empty or not a number.
 */
fun String?.safeToLong(): Long = this?.trim()?.toLongOrNull() ?: 0L
