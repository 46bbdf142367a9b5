/*
 * Hosts one video seat's render surface: the constructor inflates a container, finds its render
 * frame and cover image, and puts a new TextureView in that frame. createRenderInfo records the
 * user id and wraps the current TextureView in an aspect-fill VideoCanvas. releaseOwner, which
 * also runs on detach, asks ZegoEngine to remove that user's canvas and clears the id.
 */
package com.jalmezo.chat.party.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.TextureView
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.jalmezo.nim.R
import com.jalmezo.videochat.zegobase.ZegoEngine
import im.zego.zegoexpress.constants.ZegoViewMode
import canvas.VideoCanvas

class PartyVideoLayout : FrameLayout {

    companion object {
        val TAG: String = PartyVideoLayout::class.java.simpleName
    }

    /**
     * A value of 0 means no owner. releaseOwner only calls the engine when the id is non-zero, and
     * PartyVideoWrapLayout compares event user ids against it.
     */
    var ownerId: Long = 0
        private set
    var mediaRenderView: FrameLayout? = null
        private set
    private var textureView: TextureView? = null
    private var coverImage: ImageView? = null

    constructor(context: Context) : this(context, null)

    /**
     * 仅设置不触发刷新
     */
    fun createRenderInfo(uid: Long): VideoCanvas {
        ownerId = uid
        // Passing false reuses the TextureView already placed in the frame. A canvas built before
        // a later attachTextureView call keeps the replaced view.
        return VideoCanvas(obtainTextureView(false), ZegoViewMode.ASPECT_FILL, uid)
    }

    fun obtainTextureView(isRefresh: Boolean): TextureView {
        // With isRefresh true, a new view replaces the field even when one exists. The old view
        // leaves the frame only through attachTextureView's removeAllViews.
        if (textureView == null || isRefresh) {
            textureView = TextureView(context)
            textureView!!.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        }
        return textureView!!
    }

    fun attachTextureView() {
        // If the frame was not found, nothing is removed or added, and no TextureView is created
        // here.
        mediaRenderView?.let {
            it.removeAllViews()
        }
        mediaRenderView?.let {
            it.addView(obtainTextureView(true))
        }
    }

    fun releaseOwner() {
        if (ownerId != 0L) {
            ZegoEngine.getInstance().removeCanvas(ownerId)
            ownerId = 0
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseOwner()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_media_surface_container, this)
        mediaRenderView = inflate.findViewById(R.id.ijk_video_view)
        coverImage = inflate.findViewById(R.id.ivCover)
        attachTextureView()
    }
}
