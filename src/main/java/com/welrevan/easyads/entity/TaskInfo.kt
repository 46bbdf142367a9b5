package com.welrevan.easyads.entity

/**
 * One task of an offer, or (type 1) the header row of its group. taskStatus 0 or 1: not started
 * or running, 5: award ready to claim.
 */
class TaskInfo {
    var type = 0
    var typeName = ""
    var groupLabels: List<String> = emptyList()
    var showRule = 0
    var ruleTitle = ""
    var ruleContent = ""
    var groupId = ""
    var taskId = ""
    var taskName = ""
    var payout = ""
    var taskStatus = 0
}
