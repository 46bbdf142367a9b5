/*
 * Serializable holder for an expression's name, picture URL and Giphy flag, defaulting to empty or
 * false.
 */
package com.jalmezo.commonmodule.xdialog.common.entity

import java.io.Serializable

/**
 * 表情接口
 */
class MotionGraphEntity : Serializable {
    /**
     * 表情名称
     */
    var expressionName: String = ""

    /**
     * 表情图片
     */
    var expressionPicUrl: String = ""

    var isGotoGiphy: Boolean = false
}
