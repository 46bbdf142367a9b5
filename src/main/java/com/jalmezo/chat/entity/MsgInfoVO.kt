package com.jalmezo.chat.entity

import androidx.annotation.Keep
import com.jalmezo.commonmodule.entity.GreetingAlbumInfo
import java.io.Serializable

@Keep
class MsgInfoVO:Serializable{

    /**
     * 类别
     */
    var category:Int = 0

    /**
     * AI聊天场景
     */
    var aiType:Int = 0

    /**
     * 审核状态。-1 初始 0 审核成功  1 审核中  2 审核失败
     */
    var auditStatus:Int = -1

    /**
     * 是否是默认模板
     */
    var isDefault:Boolean = true

    /**
     * 消息类型 0 表示文本，1 表示图片，4 表示视频，5 表示相册，
     * 默认是初始化数据 -1
     */
    var msgType:Int = -1

    /**
     * 区分顺序。第一条不展示区分图标
     */
    var no:Int = 1

    /**
     * 文本内容
     */
    var text = ""

    /**
     * 翻译文本
     */
    var targetText:String = ""

    /**
     * 图片、视频相关参数
     */
    var compareStatus:Int = 0
    /**
     * Both stay 0 until set, so an aspect ratio like 1080/1920 needs a zero check first.
     */
    var imageWidth:Int = 0
    var imageHeight:Int = 0

    /**
     * 视频时长信息
     */
    var videoTime:Long = 0

    /**
     * 图片预览信息
     */
    var albumInfo: GreetingAlbumInfo? = null

    /**
     * Codes used by msgType and auditStatus. A new object holds -1 in both until filled. msgType
     * has no codes 2 or 3.
     */
    companion object{
        // 文字
        const val Type_Text = 0
        // 图片
        const val Type_Img = 1
        // 视频
        const val Type_Video = 4
        // 相册
        const val Type_Album = 5

        // 初始化 -1
        const val AuditStatus_Init = -1

        // 审核成功
        const val AuditStatus_Success = 0
        // 审核中
        const val AuditStatus_Ing = 1
        // 审核不通过
        const val AuditStatus_Fail = 2
    }
}
