package com.caltaro.renderer.entity

import androidx.annotation.Keep

/**
 * The photo-beauty values by key, applied together at a weight (intensity, 0..1).
 */
@Keep
class BeautyGroupBean(val params: HashMap<String, BeautyItemBean>, var intensity: Float)
