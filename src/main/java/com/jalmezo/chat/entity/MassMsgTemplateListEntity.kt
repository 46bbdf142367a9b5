package com.jalmezo.chat.entity

import androidx.annotation.Keep
import java.io.Serializable

/**
 * @desc 群发模板列表
 */
@Keep
class MassMsgTemplateListEntity:Serializable {
    /**
     * 模板列表
     */
    var massTemplateInfoList: List<MassTemplateInfo> = ArrayList()

    /**
     * 表示群发是否被永久禁用
     */
    var faceDisabledForeverFlag:Int = 0

    /**
     * 人脸审核状态
     */
    var faceAuditStatus:Int = 1

    /**
     * 被限制用户群发理由
     */
    var faceDisabledForeverDesc:String = ""
}
