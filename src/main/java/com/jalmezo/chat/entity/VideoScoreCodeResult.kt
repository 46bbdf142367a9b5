package com.jalmezo.chat.entity

/** One evaluation phrase the user can pick after a call: its code and its text. */
data class VideoScoreCodeResult(
    val code: Int = 0,
    val value: String? = null
)
