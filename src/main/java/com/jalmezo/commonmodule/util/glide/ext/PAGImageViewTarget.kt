/*
 * Glide target that plays a loaded PAGFile in a PAGImageView. Only onResourceReady acts on the
 * view: it sets the composition from resource.copyOriginal(), applies repeatCount, rewinds to
 * frame 0 and starts playback. The failure, clear and loading callbacks only log. repeatCount is
 * read at each ready callback, so changing it affects later loads.
 */
package com.jalmezo.commonmodule.util.glide.ext

import android.graphics.drawable.Drawable

import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

import org.libpag.PAGFile
import org.libpag.PAGImageView

/**
 * glide load pag file into PAGImageView
 * usage:
 * Glide.with(fragment)
 *  .asPAGFile()
 *  .load(id)
 *  .into(pagImageView, repeatCount)
 */
class PAGImageViewTarget(view: PAGImageView, var repeatCount: Int = -1) : CustomViewTarget<PAGImageView, PAGFile>(view) {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        LogUtils.v(TAG, "onLoadFailed")

    }

    override fun onResourceCleared(placeholder: Drawable?) {
        LogUtils.v(TAG, "onResourceCleared")
    }

    override fun onResourceLoading(placeholder: Drawable?) {
        LogUtils.v(TAG, "onResourceLoading")

    }

    override fun onResourceReady(resource: PAGFile, transition: Transition<in PAGFile>?) {
        LogUtils.v(TAG, "onResourceReady")
        view.composition = resource.copyOriginal()
        view.setRepeatCount(this.repeatCount)
        // Setting frame 0 before play makes each newly ready resource start from its first frame.
        view.setCurrentFrame(0)
        view.play()
    }

    companion object {
        private const val TAG = "PAGImageViewTarget"
    }
}
