package com.jalmezo.commonmodule.util.glide.ext

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import java.io.File
import org.libpag.PAGFile

/**
 * glide transcode a pag file into a PAGFileDrawable; a file that PAGFileTranscoder does not take
 * for a PAG file yields null.
 */
class PAGFileDrawableTranscoder : ResourceTranscoder<File, PAGFileDrawable> {
    private val fileTranscoder = PAGFileTranscoder()

    override fun transcode(toTranscode: Resource<File>, options: Options): Resource<PAGFileDrawable>? {
        val pagFile: PAGFile = fileTranscoder.transcode(toTranscode, options)?.get() ?: return null
        return SimpleResource(PAGFileDrawable(pagFile))
    }
}
