package com.jalmezo.commonmodule.util

/** The text as a number, or 0 when it is missing or not one. */
fun String?.safeToInt(): Int = this?.trim()?.toIntOrNull() ?: 0
fun String?.safeToLong(): Long = this?.trim()?.toLongOrNull() ?: 0L
