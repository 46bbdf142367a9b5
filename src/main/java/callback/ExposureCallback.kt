package callback

import com.jalmezo.commonmodule.util.uploadfile.ImageUploadTask

/** The answer of the beautified photo's upload: the picture's size, whether it went up, and the server's record of it. */
fun interface ExposureCallback {
    fun invoke(size: Pair<Int, Int>, success: Boolean, result: ImageUploadTask.UploadCoverResult?)
}
