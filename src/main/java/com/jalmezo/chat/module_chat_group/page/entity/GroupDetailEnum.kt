package com.jalmezo.chat.module_chat_group.page.entity

/**
 * 群聊详情 条目类型
 */
class GroupDetailEnum {
    /**
     * Values serve as item types for the group detail list and must stay distinct.
     */
    companion object{
        const val ITEM_TYPE_DETAIL = 0//详情
        const val ITEM_TYPE_MOMENT = 1// moment
    }
}
