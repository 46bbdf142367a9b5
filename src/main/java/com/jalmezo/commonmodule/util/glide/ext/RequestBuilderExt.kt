/*
 * Extension helpers that give a Glide request a PAGFile result type and send it into a PAGView or
 * a PAGImageView through the matching target, passing on repeatCount, which defaults to -1.
 */
package com.jalmezo.commonmodule.util.glide.ext

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

import org.libpag.PAGFile
import org.libpag.PAGImageView
import org.libpag.PAGView

fun RequestManager.asPAGFile(): RequestBuilder<PAGFile> {
    return this.`as`(PAGFile::class.java)
}

fun RequestBuilder<PAGFile>.into(
    pagView: PAGView,
    repeatCount: Int = -1
) {
    this.into(PAGViewTarget(pagView, repeatCount))
}

fun RequestBuilder<PAGFile>.into(pagView: PAGImageView, repeatCount: Int = -1) {
    this.into(PAGImageViewTarget(pagView, repeatCount))
}
