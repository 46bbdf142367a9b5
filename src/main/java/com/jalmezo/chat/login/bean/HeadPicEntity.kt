/*
 * Serializable head picture holder; defaultHeadPicId stays -1 until set.
 */
package com.jalmezo.chat.login.bean

import java.io.Serializable

class HeadPicEntity : Serializable {

    var headPic: String = ""
    var defaultHeadPicId: Int = -1
}
