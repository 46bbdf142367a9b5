package com.jalmezo.chat.entity

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 群发模板信息
 */
@Keep
class MassTemplateInfo(
    var isAdd:Boolean = false   // 是否是添加数据
):Serializable{

    /**
     * 群发模板编号
     */
    var templateNo = ""
    /**
     * 群发模板列表
     */
    var msgInfoVOList: List<MsgInfoVO> = ArrayList()

    /**
     * 表示当前模板是否被选中
     */
    var isSelect:Boolean = false

    /**
     * AI聊天场景
     */
    var aiType:Int = 0

    /**
     * 模板审核状态
     */
    var auditStatus = 0
}
