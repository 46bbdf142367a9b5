package com.jalmezo.commonmodule.xdialog.entity

import com.jalmezo.commonmodule.util.StringUtils
import java.io.Serializable

/** One picture or video of a moment (resourceType 1: picture, 2: video), as sent or as picked from the device. */
class MomentResourceEntity : Serializable {
    var resourceType: Int = 0
    var resourceUrl: String? = null
    var resourceLocalPath: String? = null
    var resourceIndex: Int = 0
    var width: Int = 0
    var height: Int = 0
    var duration: Int = 0
    var compressSuc: Int = 0

    /** The picture's url at the size the lists show. */
    fun getScaleResourceUrl(): String? =
        StringUtils.getScaleImageUrl(resourceUrl, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100")
}
