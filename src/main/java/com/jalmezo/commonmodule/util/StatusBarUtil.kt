/*
 * Reads the status bar height in pixels once through ScreenUtils and caches it, using 25 dp when
 * that reports 0.
 */
package com.jalmezo.commonmodule.util

import com.blankj.utilcode.util.Utils

/**
 * 状态栏帮助类
 */
object StatusBarUtil {
    private var sSavedStatusBarHeight = 0


    /**
     * 获取当前状态栏高度
     */
    fun getLiveStatusBarHeight(): Int {
        // Zero means not read yet.
        if (sSavedStatusBarHeight > 0) {
            return sSavedStatusBarHeight
        }
        sSavedStatusBarHeight = ScreenUtils.getStatusBarHeight(Utils.getApp())
        if (sSavedStatusBarHeight == 0) {
            sSavedStatusBarHeight = ScreenUtils.dp2px(25f)
        }
        return sSavedStatusBarHeight
    }
}
