package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/**
 * Temporary credentials for uploading to the object store, and per file where to put it
 * (uploadPath), its id and the URL it will have.
 */
@Keep
class UploadToken {
    var accessKeyId: String? = null
    var accessKeySecret: String? = null
    var securityToken: String? = null
    var endPoint: String? = null
    var bucketName: String? = null
    var picInfo: MutableList<PicInfo> = ArrayList()

    @Keep
    class PicInfo {
        var picId: String? = null
        var uploadPath: String? = null
        var picUrl: String? = null
    }
}
