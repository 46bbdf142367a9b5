package com.torvenix.facebeauty.model

import com.torvenix.facebeauty.ByteRendererKit

/**
 * A sticker effect: an archive to unpack first (needsAnalysis, from the assets when isAsset) or a
 * folder ready to use. Attached to a kit, its folder is the renderer's sticker.
 */
class Sticker(val path: String, val isAsset: Boolean = false, val needsAnalysis: Boolean = false) {

    val id: String get() = path

    /** The unpacked folder the renderer reads; the path itself when nothing is unpacked. */
    var localPath: String = path

    private var kit: ByteRendererKit? = null

    fun attachKit(byteRendererKit: ByteRendererKit) {
        kit = byteRendererKit
        byteRendererKit.engine?.setSticker2(localPath)
    }

    fun detachKit() {
        kit?.engine?.setSticker2(null)
        kit = null
    }

    override fun toString(): String = "Sticker(path=$path, localPath=$localPath, isAsset=$isAsset)"
}
