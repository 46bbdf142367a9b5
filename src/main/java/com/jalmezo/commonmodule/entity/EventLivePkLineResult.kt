package com.jalmezo.commonmodule.entity

/**
 * winnerIds may be null, so readers must handle a missing list as well as an empty one.
 */
data class EventLivePkLineResult(
    val bizCode: String,
    val pkId: Long,//直播间id
    val height: Int,//划线的高度
    val stageType: Int, //1:表示压线阶段 2:表示惩罚阶段
    val stageSeconds: Long,//阶段剩余秒数
    val winnerIds: ArrayList<Long>?,//赢方队伍的用户id列表
    val message: String,//文案
    val activityUrl: String,//背景图
    val isSingle: Boolean,//是否是此次socket指令推送过来的消息
)
