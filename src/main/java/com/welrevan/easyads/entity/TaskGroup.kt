package com.welrevan.easyads.entity

/**
 * A group of an offer's tasks, with its rule text.
 */
data class TaskGroup(
    val groupId: String = "",
    val groupName: String = "",
    val groupLabels: List<String> = emptyList(),
    val showRule: Int = 0,
    val ruleTitle: String = "",
    val ruleContent: String = "",
    val taskInfos: List<TaskInfo> = emptyList()
)
