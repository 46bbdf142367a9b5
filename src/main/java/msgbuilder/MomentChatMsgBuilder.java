package msgbuilder;

import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.MomentNotifyMessageEntity;
import com.jalmezo.moment.entity.MomentNotificationEntity;

/**
 * Turns a moment notice from the IM into a message of the moment conversation (contact -3, the
 * one the notice list clears).
 */
public class MomentChatMsgBuilder {

    public static final long MOMENT_CONTACT_ID = -3;

    public static ChatMsgEntity build(MomentNotifyMessageEntity entity, String msgId, long msgUpTime) {
        MomentNotificationEntity.Body body = new MomentNotificationEntity.Body();
        body.setName(entity.getName());
        body.setCommentId(entity.getCommentId());
        body.setReplyContent(entity.getReplyContent());
        body.setReplyResourceType(entity.getReplyResourceType());
        MomentNotificationEntity message = new MomentNotificationEntity();
        message.setContactId(MOMENT_CONTACT_ID)
                .setFromId(entity.getUserid())
                .setFromNickName(entity.getName())
                .setFromUserPic(entity.getUserpic())
                .setMsgId(msgId)
                .setMsgUpTime(msgUpTime)
                .setMsgBody(body);
        return message;
    }
}
