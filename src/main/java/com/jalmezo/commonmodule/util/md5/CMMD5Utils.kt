package com.jalmezo.commonmodule.util.md5

import java.io.File
import java.io.IOException
import java.security.MessageDigest

/**
 * The MD5 of a downloaded file, as 32 lowercase hex digits (the form the servers give), to check
 * a download against.
 */
class CMMD5Utils {

    /** Null when the file cannot be read, so it never matches an expected digest. */
    fun getFileMD5String(file: File): String? {
        val digest = MessageDigest.getInstance("MD5")
        try {
            file.inputStream().use { input ->
                val buffer = ByteArray(8192)
                var read = input.read(buffer)
                while (read > 0) {
                    digest.update(buffer, 0, read)
                    read = input.read(buffer)
                }
            }
        } catch (e: IOException) {
            return null
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
