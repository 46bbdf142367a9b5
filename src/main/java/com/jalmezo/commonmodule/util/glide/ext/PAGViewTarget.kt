/*
 * Glide target that plays a loaded PAGFile in a PAGView. It works like PAGImageViewTarget, except
 * that it also stops the view when a load starts or the resource is cleared, and it rewinds by
 * progress rather than by frame index.
 */
package com.jalmezo.commonmodule.util.glide.ext

import android.graphics.drawable.Drawable

import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * glide target that plays a loaded pag composition in a PAGView
 */
class PAGViewTarget(view: PAGView, var repeatCount: Int = -1) : CustomViewTarget<PAGView, PAGFile>(view) {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        LogUtils.v(TAG, "onLoadFailed")

    }

    override fun onResourceCleared(placeholder: Drawable?) {
        this.view.stop()
        LogUtils.v(TAG, "onResourceCleared")
    }

    override fun onResourceLoading(placeholder: Drawable?) {
        this.view.stop()
        LogUtils.v(TAG, "onResourceLoading")

    }

    override fun onResourceReady(resource: PAGFile, transition: Transition<in PAGFile>?) {
        LogUtils.v(TAG, "onResourceReady")
        this.view.composition = resource.copyOriginal()
        this.view.setRepeatCount(this.repeatCount)
        // Progress 0.0 rewinds to the start, so a reused view does not resume from the point where
        // its previous composition stopped.
        this.view.progress = 0.0
        this.view.play()
    }

    companion object {
        private const val TAG = "PAGViewTarget"
    }
}
