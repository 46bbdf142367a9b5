package com.jalmezo.commonmodule.util.glide.data

import androidx.annotation.Keep

/**
 * @des 图片裁剪参数
 **/
@Keep
data class ImageCropParam(val useDefaultConfig: Int, val width: Int, val height: Int, val quality: Int)
