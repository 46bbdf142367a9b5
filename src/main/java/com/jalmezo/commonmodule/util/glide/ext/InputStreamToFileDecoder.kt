package com.jalmezo.commonmodule.util.glide.ext

import android.content.Context
import android.util.Log

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class InputStreamToFileDecoder(private val context: Context) : ResourceDecoder<InputStream, File> {

    override fun handles(source: InputStream, options: Options): Boolean {
        // Check if the input stream is a PAG file
        return isPAGStream(source)
    }

    override fun decode(
        source: InputStream,
        width: Int,
        height: Int,
        options: Options
    ): Resource<File> {
        // 指定一个路径用于缓存文件
        val cacheDirectory = context.cacheDir // 获取应用的缓存目录
        val tempFile = createTempFile(cacheDirectory)
        // Both streams are closed before returning, so the file is fully written when Glide
        // receives it.
        source.use { input ->
            FileOutputStream(tempFile).use { outputStream ->
                input.copyTo(outputStream)
            }
        }
        return object : SimpleResource<File>(tempFile) {
            override fun recycle() {
                tempFile.delete()
            }
        }
    }

    private fun createTempFile(cacheDirectory: File): File {
        // The file goes directly in the app cache directory, named temp_ plus a unique suffix.
        val tempFile = File.createTempFile("temp_", null, cacheDirectory)
        Log.e("TAG", "InputStreamToFileDecoder createTempFile: ${tempFile.getAbsolutePath()}", )
        return tempFile
    }

    private fun isPAGStream(stream: InputStream): Boolean {
        val header = ByteArray(4)
        // Marking with a four-byte limit lets reset() rewind the stream, so decode later copies
        // the data from its first byte.
        stream.mark(4)
        val bytesRead = stream.read(header)
        // Streams shorter than four bytes are rejected; the fourth byte is read but only the first
        // three are compared.
        if (bytesRead != 4) return false
        stream.reset()

        // Check if the header matches the first three bytes of "PAG "
        return header[0] == 'P'.toByte() &&
                header[1] == 'A'.toByte() &&
                header[2] == 'G'.toByte()
    }
}
