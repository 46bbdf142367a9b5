/*
 * Sets the drawable at backgroundPath2 as the game background, running on the caller's dispatcher.
 */
package com.ixrirex.racegame.ui

import com.ixrirex.racegame.utils.ResourceLoadUtils

/**
 * 加载背景图：
 * - 读取背景图片并设置到 binding.llGameMain.bgImage
 */
internal suspend fun loadBackground(fragment: RaceGameMainFragment) {
    val bg = fragment.activity?.let {
        ResourceLoadUtils.loadDrawable(it, fragment.backgroundPath2)
    }
    // A detached fragment yields null here, which clears the background.
    fragment.binding.llGameMain.bgImage.background = bg
}
