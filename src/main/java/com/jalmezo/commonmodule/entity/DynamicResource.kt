package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A user's decorations: avatar frame, entry car and entry strip (picture or PAG animation), badge.
 */
@Keep
data class DynamicResource(
    var userPicFrameUrl: String = "",
    var userPicFramePagUrl: String = "",
    var carPicUrlNew: String = "",
    var carPagUrlNew: String = "",
    var entryStripPicUrl: String = "",
    var entryStripPagUrl: String = "",
    var badgePicUrl: String = "",
) : Serializable
