/*
 * Picks which visible live item streams inline. It first stops every playing stream through the
 * fragment, then walks the given positions in the set's iteration order. It marks the first item
 * with the "H,172:240" dimension ratio to start streaming and notifies the adapter for that one
 * position.
 */
package com.jalmezo.chat.recommend

import android.text.TextUtils
import com.jalmezo.chat.entity.LiveListEntity

/**
 * Stops all streams, then starts the stream of the first visible item
 * whose dimension ratio is "H,172:240".
 */
class PlayVideoCallback(private val fragment: LiveListBaseFragment) : Function1<Set<Int>, Unit> {

    override fun invoke(visiblePositions: Set<Int>) {
        fragment.stopAllStreams()
        if (visiblePositions.isEmpty()) return

        for (position in visiblePositions) {
            val entity = fragment.adapter?.data?.getOrNull(position) as LiveListEntity?
            val shouldPlay = entity != null &&
                (TextUtils.equals(entity.getDiscoverDimensionRatio(), "H,172:240"))
            if (!shouldPlay) continue

            val target = fragment.adapter?.data?.getOrNull(position) as LiveListEntity?
            if (target != null) {
                target.setStartPlayStream(true)
                fragment.adapter?.notifyItemChanged(position)
            }
            break
        }
    }
}
