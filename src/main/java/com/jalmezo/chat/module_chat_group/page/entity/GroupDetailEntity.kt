package com.jalmezo.chat.module_chat_group.page.entity

import com.jalmezo.chat.module_chat_group.http.entity.GroupRoomDetailEntity
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity

/**
 * A row of the group's public page: the group's detail (itemType GroupDetailEnum.ITEM_TYPE_DETAIL) or one
 * of its moments (ITEM_TYPE_MOMENT).
 */
class GroupDetailEntity {
    var itemType: Int = GroupDetailEnum.ITEM_TYPE_DETAIL
    var groupDetailEntity: GroupRoomDetailEntity? = null
    var momentListItemEntity: MomentListEntity? = null
}
