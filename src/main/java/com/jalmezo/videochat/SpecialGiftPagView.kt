/*
 * Plays a full-screen gift effect from a chat gift message. start checks the message's PAG URL and
 * gathers custom replacement content, then on the next UI pass loads the file and hands it to
 * playPag. playPag picks a scale mode from the file's aspect ratio and plays the file once. A
 * single AnimationListener, attached on the first start, shows the view when playback begins. It
 * hides the view and clears isAniming on end or cancel, and runs the end callback given to that
 * first start.
 */
package com.jalmezo.videochat

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.commonmodule.custom.CustomGiftExInfoProvider
import com.jalmezo.commonmodule.custom.PAGCustomManager
import com.jalmezo.commonmodule.custom.model.CustomGiftExInfo
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity
import com.jalmezo.commonmodule.util.glide.PagImageUtil
import com.jalmezo.commonmodule.widget.PAGListenerAdapter
import com.jalmezo.commonmodule.widget.RawPagImageView
import org.libpag.PAGFile
import org.libpag.PAGView

class SpecialGiftPagView : RawPagImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    private var msgEntity: ChatMsgEntity<ChatMsgGiftEntity.Body>? = null

    private var specialEffects: MutableList<CustomGiftExInfo> = mutableListOf()

    fun start(
        chatMsgEntity: ChatMsgEntity<*>, onEndAnimator: () -> Unit
    ) {
        val msg = (chatMsgEntity.msgBody as ChatMsgGiftEntity.Body)

        val url = msg.giftSpecialEffectUrlFullScreenPag

        // An empty URL or one without the .pag ending returns early, without touching isAniming or
        // the callback.
        if (TextUtils.isEmpty(url)) {
            Log.d("SpecialGiftPagView"," error! url is null")
            return
        }

        if (!url.endsWith(".pag")) {
            Log.d("SpecialGiftPagView"," error! not pag 格式")

            return
        }
        // isAniming is set before loading and cleared by the load-failure callback or by the
        // listener.
        isAniming = true
        specialEffects.clear()

        specialEffects = CustomGiftExInfoProvider.getSpecialEffects(msg)

        // 使用 post 来 post 到下一次
        this@SpecialGiftPagView.post {
            // The view stays invisible until onAnimationStart makes it visible.
            visibility = View.INVISIBLE
            PagImageUtil.loadPAGImage(context, url, this, {
                // When there are replacement entries, PAGCustomManager rewrites the loaded file
                // before it plays; otherwise it plays as loaded.
                if (CollectionUtils.isNotEmpty(specialEffects)) {
                    val pagFile = PAGCustomManager.getInstance().replaceMultiListForFile(it, specialEffects)!!
                    playPag(
                        chatMsgEntity as ChatMsgEntity<ChatMsgGiftEntity.Body>,
                        pagFile
                    )
                } else {
                    playPag(chatMsgEntity as ChatMsgEntity<ChatMsgGiftEntity.Body>, it)
                }
            }, { isAniming = false })

            if (listener == null) {
                listener = AnimationListener(this, onEndAnimator)
                addListener(listener)
            }
        }
    }

    var listener: PAGListenerAdapter? = null

    var isAniming: Boolean = false

    private fun playPag(
        msgEntity: ChatMsgEntity<ChatMsgGiftEntity.Body>,
        pagFile: PAGFile
    ) {
        this@SpecialGiftPagView.msgEntity = msgEntity
        // Files taller than 16:9 use scale mode 3 and all others use 2. For example, 1080x2400
        // gives 2.22 > 1.78, so mode 3, while 1080x1920 equals 1.78 and gets mode 2.
        if (pagFile.height() * 1.0f / pagFile.width() > (16f / 9f)) {
            setScaleMode(3)
        } else {
            setScaleMode(2)
        }
        composition = pagFile
        // Playback restarts from the first frame and runs once.
        progress = 0.0
        setRepeatCount(1)
        play()
    }

    class AnimationListener(
        private val specialGiftView: SpecialGiftPagView,
        private val onEnd: () -> Unit,
    ) :
        PAGListenerAdapter() {
        override fun onAnimationStart(pagView: PAGView) {
            super.onAnimationStart(pagView)
            LogUtils.d(" start onAnimationStart")
            specialGiftView.flush()
            specialGiftView.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(pagView: PAGView) {
            super.onAnimationEnd(pagView)
            LogUtils.d(" start onAnimationEnd")
            specialGiftView.isAniming = false
            // End and cancel both hide the view with GONE and clear isAniming, so callers see the
            // same finish either way.
            specialGiftView.visibility = View.GONE
            onEnd.invoke()
        }

        override fun onAnimationCancel(pagView: PAGView) {
            super.onAnimationCancel(pagView)
            LogUtils.d(" start onAnimationCancel")
            specialGiftView.isAniming = false
            specialGiftView.visibility = View.GONE
            onEnd.invoke()
        }
    }
}
