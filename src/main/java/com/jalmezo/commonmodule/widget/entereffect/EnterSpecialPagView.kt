package com.jalmezo.commonmodule.widget.entereffect

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.jalmezo.commonmodule.eventbus.EventLiveRoomEnter
import com.jalmezo.commonmodule.util.glide.PagImageUtil
import org.libpag.PAGView

/**
 * Plays the entrance animation (the car, a PAG file) of someone entering a room, once, and says
 * when it is over. The player is made at the first entrance, and the view stays hidden between
 * entrances.
 */
class EnterSpecialPagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var pagView: PAGView? = null
    private var onEnd: (() -> Unit)? = null

    /**
     * Plays the entrance of enter; onEnd runs when it has played, could not be loaded, or there is
     * none.
     */
    fun play(enter: EventLiveRoomEnter, onEnd: () -> Unit) {
        val url = enter.dynamicResource?.carPagUrlNew?.takeUnless { TextUtils.isEmpty(it) } ?: enter.carPicResource
        if (TextUtils.isEmpty(url)) {
            onEnd()
            return
        }
        this.onEnd = onEnd
        visibility = View.VISIBLE
        val player = pagView ?: PAGView(context).also {
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            it.addListener(object : PAGView.PAGViewListener {
                override fun onAnimationStart(view: PAGView?) {}
                override fun onAnimationEnd(view: PAGView?) = finish()
                override fun onAnimationCancel(view: PAGView?) = finish()
                override fun onAnimationRepeat(view: PAGView?) {}
                override fun onAnimationUpdate(view: PAGView?) {}
            })
            pagView = it
        }
        PagImageUtil.loadPAGImage(context, url!!, player, { file ->
            player.composition = file
            player.setRepeatCount(1)
            player.play()
        }, { finish() })
    }

    /**
     * Stops a running entrance without calling its onEnd.
     */
    fun stop() {
        onEnd = null
        pagView?.stop()
        visibility = View.GONE
    }

    private fun finish() {
        val end = onEnd ?: return
        onEnd = null
        visibility = View.GONE
        end()
    }
}
