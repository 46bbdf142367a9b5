package com.caltaro.renderer.entity

import androidx.annotation.Keep

/**
 * One photo-beauty value: its full intensity and its untouched (standard) value.
 */
@Keep
class BeautyItemBean(val key: String, val intensity: Float, val standard: Float)
