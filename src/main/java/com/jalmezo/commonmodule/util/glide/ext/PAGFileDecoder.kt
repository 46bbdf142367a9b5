/*
 * Lets Glide turn a File into a libpag PAGFile. handles accepts only a readable regular file with
 * a pag extension in any letter case and a matching four-byte header, and decode then loads the
 * file by its path through libpag and wraps the result in a SimpleResource. The class keeps no
 * state.
 */
package com.jalmezo.commonmodule.util.glide.ext

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource

import java.io.File
import java.io.FileInputStream

import org.libpag.PAGFile

/**
 * glide decode a pag file into PAGFile
 */
class PAGFileDecoder : ResourceDecoder<File, PAGFile> {
    override fun handles(source: File, options: Options): Boolean {
        return isPAGFile(source)
    }

    override fun decode(
        source: File,
        width: Int,
        height: Int,
        options: Options
    ): Resource<PAGFile>? {
        PAGFile.Load(source.absolutePath)?.let {
            return SimpleResource(it)
        }
        return null
    }

    fun isPAGFile(file: File): Boolean {
        //文件必须存在且可读
        if (!file.isFile || !file.canRead()) {
            return false
        }

        //检测文件后缀
        if (file.extension.lowercase() != "pag") {
            return false
        }

        // Eight bytes are read but only four are compared, so a file shorter than eight bytes is
        // rejected even when its header matches.
        val fileHead = ByteArray(8)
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
                && fileHead[3].toInt() == 0x20
    }
}
