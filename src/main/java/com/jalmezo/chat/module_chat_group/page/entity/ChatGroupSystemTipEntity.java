package com.jalmezo.chat.module_chat_group.page.entity;

import com.jalmezo.chat.module_chat_group.http.entity.MomentListItemEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The group room's tip at the top of its messages (media type 19): the group's latest moments.
 */
public class ChatGroupSystemTipEntity extends ChatMsgEntity<ChatGroupSystemTipEntity.Body> {

    public static class Body implements Serializable {
        private List<MomentListItemEntity> groupMomentListInfo = new ArrayList<>();

        public List<MomentListItemEntity> getGroupMomentListInfo() {
            return groupMomentListInfo;
        }

        public void setGroupMomentListInfo(List<MomentListItemEntity> groupMomentListInfo) {
            this.groupMomentListInfo = groupMomentListInfo;
        }
    }
}
