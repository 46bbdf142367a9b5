/*
 * Loads up to four top-bar icons (rank, statistics, history and rule) from their URIs and applies
 * each one to its ImageView. Each icon is handled on its own, and an empty URI leaves that view's
 * current image untouched. The whole body runs on Dispatchers.Main, so both loading and
 * setImageDrawable happen on the main thread whatever dispatcher the caller uses.
 */
package com.ixrirex.racegame.ui

import android.text.TextUtils
import com.ixrirex.racegame.utils.ResourceLoadUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载顶部按钮皮肤：
 * - 在主线程逐项读取并设置到对应的 ImageView
 */
internal suspend fun loadTopButtonSkin(
    fragment: RaceGameMainFragment,
    rankIconUri: String,
    staIconUri: String,
    historyIconUri: String,
    ruleIconUri: String,
) {
    withContext(Dispatchers.Main) {
        if (!TextUtils.isEmpty(rankIconUri)) {
            // If the fragment has no activity, the drawable is null and setImageDrawable(null)
            // clears the rank icon.
            val rankDrawable = fragment.activity?.let {
                ResourceLoadUtils.loadDrawable(
                    it,
                    rankIconUri
                )
            }
            // The safe call skips the update when this view is absent from the binding.
            fragment.binding.llGameMain.ivRaceRank?.setImageDrawable(rankDrawable)
        }
        if (!TextUtils.isEmpty(staIconUri)) {
            val staDrawable = fragment.activity?.let {
                ResourceLoadUtils.loadDrawable(
                    it,
                    staIconUri
                )
            }
            fragment.binding.llGameMain.ivRaceStatistics?.setImageDrawable(staDrawable)
        }
        if (!TextUtils.isEmpty(historyIconUri)) {
            val historyDrawable = fragment.activity?.let {
                ResourceLoadUtils.loadDrawable(
                    it,
                    historyIconUri
                )
            }
            fragment.binding.llGameMain.ivRaceHistory?.setImageDrawable(historyDrawable)
        }
        if (!TextUtils.isEmpty(ruleIconUri)) {
            val ruleDrawable = fragment.activity?.let {
                ResourceLoadUtils.loadDrawable(
                    it,
                    ruleIconUri
                )
            }
            fragment.binding.llGameMain.ivRaceRule?.setImageDrawable(ruleDrawable)
        }
    }
}
