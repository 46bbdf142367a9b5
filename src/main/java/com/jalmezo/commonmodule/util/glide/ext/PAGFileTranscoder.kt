/*
 * Converts a Glide File resource into a PAGFile resource. Unlike PAGFileDecoder, it does not check
 * the extension, and it compares only the first three header bytes. A file that is not a readable
 * regular file, or whose header does not match, gives null.
 */
package com.jalmezo.commonmodule.util.glide.ext

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder

import java.io.File
import java.io.FileInputStream

import org.libpag.PAGFile

/**
 * glide transcode a pag file into PAGFile
 */
class PAGFileTranscoder : ResourceTranscoder<File, PAGFile> {

    override fun transcode(toTranscode: Resource<File>, options: Options): Resource<PAGFile>? {
        val file = toTranscode.get()
        if (!isPAGFile(file)) {
            return null
        }

        // also runs before the elvis, so the input resource is recycled after every load attempt,
        // even one that yields null. For a resource from InputStreamToFileDecoder, recycling
        // deletes the temp file. The early return above leaves the input resource alone.
        val pagFile: PAGFile = PAGFile.Load(file.absolutePath).also { toTranscode.recycle() } ?: return null
        return SimpleResource(pagFile)
    }

    private fun isPAGFile(file: File): Boolean {
        if (!file.isFile || !file.canRead()) {
            return false
        }

        val fileHead = ByteArray(3)
        //检测文件头
        FileInputStream(file).use {
            val len = it.read(fileHead)
            if (len != fileHead.size) {
                return false
            }
        }
        //P A G
        return fileHead[0].toInt() == 0x50
                && fileHead[1].toInt() == 0x41
                && fileHead[2].toInt() == 0x47
    }

}
