package com.caltaro.renderer.entity

import androidx.annotation.Keep

/**
 * A group of shape resources (face, eyes, nose, mouth) under one icon and name.
 */
@Keep
class BeautyResourceMasterBean(val iconRes: Int, val nameRes: Int, val items: ArrayList<BeautyResourceBean>)
