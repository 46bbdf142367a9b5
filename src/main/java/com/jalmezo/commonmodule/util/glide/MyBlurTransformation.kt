package com.jalmezo.commonmodule.util.glide

import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * Blurs a picture by radius, scaled down first by sampling; the blur of glide-transformations.
 */
class MyBlurTransformation @JvmOverloads constructor(radius: Int, sampling: Int = 1) :
    BlurTransformation(radius, sampling)
