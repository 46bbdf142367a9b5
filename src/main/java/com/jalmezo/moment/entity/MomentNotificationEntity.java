package com.jalmezo.moment.entity;

import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;

/**
 * A moment notice as a message of the message centre's moment conversation: who liked, replied
 * to or sent a gift on my moment, and what the reply said.
 */
public class MomentNotificationEntity extends ChatMsgEntity<MomentNotificationEntity.Body> {

    public static class Body {
        private String name;
        private String commentId;
        private String replyContent;
        private int replyResourceType;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCommentId() {
            return commentId;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public int getReplyResourceType() {
            return replyResourceType;
        }

        public void setReplyResourceType(int replyResourceType) {
            this.replyResourceType = replyResourceType;
        }
    }
}
