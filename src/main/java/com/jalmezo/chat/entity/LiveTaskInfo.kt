package com.jalmezo.chat.entity

/**
 * 任务开播
 */
data class LiveTaskInfo(
    /*任务id*/
    var taskId: Long? = null,
    val countLimit: Int,
    var curCount: Int,
     var surplusSeconds: Long,
    var taskNumber: Long,
    val taskTitle: String,
    var type: Int,
    var totalPoints :String
)
