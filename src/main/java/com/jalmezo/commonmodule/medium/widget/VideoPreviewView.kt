package com.jalmezo.commonmodule.medium.widget

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.JzvdStd

/**
 * The video preview page's player: a tap on the video is handed to the page, which starts, pauses or
 * resumes it with startPlayback; the end and an error are told to the page too.
 */
class VideoPreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JzvdStd(context, attrs) {

    interface PreviewListener {
        fun onPreviewClick()
        fun onComplete()
        fun onError()
    }

    private var previewListener: PreviewListener? = null

    fun setPreviewListener(listener: PreviewListener?) {
        previewListener = listener
    }

    /** Pauses a playing video, resumes a paused one, otherwise starts it. */
    fun startPlayback() {
        when (state) {
            STATE_PLAYING -> {
                mediaInterface?.pause()
                onStatePause()
            }
            STATE_PAUSE -> {
                mediaInterface?.start()
                onStatePlaying()
            }
            else -> startVideo()
        }
    }

    override fun onClickUiToggle() {
        previewListener?.onPreviewClick()
    }

    override fun onStateAutoComplete() {
        super.onStateAutoComplete()
        previewListener?.onComplete()
    }

    override fun onStateError() {
        super.onStateError()
        previewListener?.onError()
    }
}
