/*
 * Holds the result of rendering one frame: output size and texture, the effects SDK's face
 * detection data, and the input rotation. The var fields, render status, detected action and head
 * occlusion list, can be changed after construction.
 */
package com.torvenix.facebeauty.entity

import androidx.annotation.Keep
import com.torvenix.facebeauty.action.BaseFaceAction
import com.effectsar.labcv.effectsdk.BefFaceInfo

@Keep
data class RenderOutputData(
    /**
     * 输出的宽
     */
    val width: Int,

    /**
     * 输出的高
     */
    val height: Int,

    /**
     * 输出texture id
     */
    val textureId: Int,

    /**
     * sdk人脸检测数据
     */
    val befFaceInfo: BefFaceInfo? = null,


    /**
     * 输入的角度
     */
    val inputOrientation: Float = 0f,

    /**
     * 传进来的数据是否成功，true 代表传进来的数据成功，renderer做了对应的渲染
     */
    var renderStatus: Boolean = false,

    /**
     * 当前人脸所做的动作，初始化为null
     */
    var action: BaseFaceAction.FaceActionEnum? = null,

    /**
     * 头部遮挡状态列表
     */
    var faceOcclusionList: MutableList<BefFaceInfo.FaceOcclusionInfo>? = mutableListOf(),
) {

    /**
     * Logs only the count of face106s instead of the whole face info, and prints null when
     * befFaceInfo or face106s is null; faceOcclusionList is left out.
     */
    override fun toString(): String {
        return "RenderOutputData(" +
                "renderStatus:$renderStatus,width=$width, height=$height, textureId=$textureId," +
                "inputOrientation=$inputOrientation,action=$action,befFaceInfo=${befFaceInfo?.face106s?.size}"+")"
    }
}
