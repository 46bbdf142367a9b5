/*
 * Pairs a fixed key with icon and name resources; only selection changes.
 */
package com.caltaro.renderer.entity

import androidx.annotation.Keep

@Keep
class BeautyResourceBean(val key: String, val iconRes: Int, val nameRes: Int, var isSelected: Boolean = false)
