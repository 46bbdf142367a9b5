package com.jalmezo.chat.module_chat_group.page;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;

/**
 * What a group room's message rows hand to their screen: a tap on a row, a long press on its
 * content, and a report check box checked or unchecked.
 */
public interface GroupMessageListener {

    void onItemClick(BaseViewHolder holder, ChatMsgEntity messageItem, int position);

    void onItemLongClick(BaseViewHolder holder, ChatMsgEntity messageItem, int position);

    void onItemCheckChanged(boolean isCheck, ChatMsgEntity messageItem, int position);
}
