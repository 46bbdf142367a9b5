package msgbuilder;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgMediaEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgPicEntity;
import com.jalmezo.commonmodule.db.entity.QuoteMessageEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgShareEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgVideoChatEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgVideoInterestTagEntity;
import com.jalmezo.commonmodule.db.entity.SystemMsgInfoBean;
import com.jalmezo.commonmodule.entity.NimLuckyNumRewardEntity;
import com.jalmezo.commonmodule.entity.NimSysEntity;
import com.jalmezo.commonmodule.eventbus.EventAvEarnExtendInfo;
import com.jalmezo.commonmodule.eventbus.EventAvPayExtendInfo;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.nim.R;

import java.util.UUID;

import codec.BytesCodec;

import prefs.PreferenceUtil;

/**
 * Builds the private chat messages the app stores and shows: received ones from their IM
 * payloads, and the tips the app adds to a conversation itself.
 */
public class ChatMessageFactory {

    public static String createMsgId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Local time corrected by the server's offset (time_difference, in seconds).
     */
    public static long currentTime() {
        return System.currentTimeMillis() + PreferenceUtil.getLong("time_difference", 0L) * 1000L;
    }

    /**
     * A received text message, filed under the other party of from and to.
     */
    public static ChatMsgEntity<ChatMsgTextEntity.Body> createTextMessage(String quoteContent, int isAIMass, String fromNickName,
                                                                          String fromUserPic, long from, long to, String content,
                                                                          String translateContent, String msgId, long timestamp,
                                                                          int isSystemTip, int strangerFlag, int isVideoChatTips) {
        ChatMsgTextEntity.Body body = new ChatMsgTextEntity.Body(content, translateContent);
        body.setQuoteContent(quoteContent);
        body.setIsAIMass(isAIMass);
        body.setIsSystemTip(isSystemTip);
        ChatMsgEntity<ChatMsgTextEntity.Body> entity = new ChatMsgTextEntity();
        entity.setContactId(to == User.get().getUserId() ? from : to)
                .setFromId(from)
                .setToId(to)
                .setFromNickName(fromNickName)
                .setFromUserPic(fromUserPic)
                .setMsgId(msgId)
                .setStrangerFlag(strangerFlag)
                .setIsVideoChatTips(isVideoChatTips)
                .setMsgBody(body)
                .setMsgMediaType(1)
                .setMsgSendStatus(2)
                .setMsgUpTime(timestamp);
        return entity;
    }

    /**
     * A text the app itself puts in the conversation between from and to, shown as a tip.
     */
    public static ChatMsgEntity<ChatMsgTextEntity.Body> createTextMsg(long to, long from, String text, long timestamp) {
        return createTextMessage("", 0, "", "", from, to, text, "", createMsgId(), timestamp, 1, 0, 0);
    }

    /**
     * The reminder that comes with a received text (showRemind 1): its message and the link to its
     * details, as a tip in the sender's conversation.
     */
    public static ChatMsgEntity<ChatMsgTextEntity.Body> createRemindTip(UserInfo userInfo, String msgBody) {
        ChatMsgTextEntity.Body remind = GsonUtils.fromJson(msgBody, ChatMsgTextEntity.Body.class);
        ChatMsgEntity<ChatMsgTextEntity.Body> entity = createTextMsg(User.get().getUserId(), userInfo.getUserId(),
                remind.getRemindMessage(), currentTime());
        ChatMsgTextEntity.Body body = entity.getMsgBody();
        body.setIsRemindMessage(1);
        body.setRemindMessage(remind.getRemindMessage());
        body.setRemindDetailEntrance(remind.getRemindDetailEntrance());
        body.setRemindDetailLinkUrl(remind.getRemindDetailLinkUrl());
        return entity;
    }

    /**
     * A notice from the server (supervision) in the conversation between from and to.
     */
    public static ChatMsgEntity<ChatMsgTextEntity.Body> createSuperviseMsg(long to, long from, String text) {
        return createTextMsg(to, from, text, currentTime());
    }

    /**
     * The call record the caller keeps for a charged minute (payDirection 1), in the conversation
     * with the one called.
     */
    public static ChatMsgEntity<ChatMsgVideoChatEntity.Body> createPayMessage(EventAvPayExtendInfo info, long timestamp) {
        ChatMsgVideoChatEntity.Body body = new ChatMsgVideoChatEntity.Body();
        body.setMsg(info.toastMsg);
        body.setCallTime((int) info.getCallTime());
        body.setSid(info.getSid());
        body.setPayDirection(1);
        return createCallRecord(info.fromId, info.toId, body, timestamp);
    }

    /**
     * The call record the one called keeps for what the call earned (payDirection 2), in the
     * conversation with the caller.
     */
    public static ChatMsgEntity<ChatMsgVideoChatEntity.Body> createEarnMessage(EventAvEarnExtendInfo info, long timestamp) {
        ChatMsgVideoChatEntity.Body body = new ChatMsgVideoChatEntity.Body();
        body.setMsg(info.getExtend().toastMsg);
        body.setCallTime((int) info.getExtend().callTime);
        body.setSid(info.getSid());
        body.setPayDirection(2);
        return createCallRecord(info.fromId, info.toId, body, timestamp);
    }

    private static ChatMsgEntity<ChatMsgVideoChatEntity.Body> createCallRecord(long from, long to, ChatMsgVideoChatEntity.Body body, long timestamp) {
        ChatMsgEntity<ChatMsgVideoChatEntity.Body> entity = new ChatMsgVideoChatEntity();
        entity.setContactId(to == User.get().getUserId() ? from : to)
                .setFromId(from)
                .setToId(to)
                .setMsgId(createMsgId())
                .setMsgBody(body)
                .setMsgMediaType(5)
                .setMsgSendStatus(2)
                .setMsgUpTime(timestamp);
        return entity;
    }

    /**
     * A lucky-number reward (message 593), filed under contactId.
     */
    public static ChatMsgEntity<NimLuckyNumRewardEntity> createLuckyNumRewardMsg(long contactId, NimLuckyNumRewardEntity reward) {
        ChatMsgEntity<NimLuckyNumRewardEntity> entity = new ChatMsgEntity<>();
        entity.setContactId(contactId)
                .setFromId(reward.getFrom())
                .setToId(reward.getTo())
                .setMsgId(createMsgId())
                .setMsgBody(reward)
                .setMsgMediaType(593)
                .setMsgSendStatus(2)
                .setMsgUpTime(currentTime());
        return entity;
    }

    /**
     * A system message as the system list stores it: the body's own fields, completed from the
     * parsed notice, unread, received at timestamp.
     */
    public static SystemMsgInfoBean createSystemMessage(String msgBody, NimSysEntity sys, long timestamp) {
        SystemMsgInfoBean bean = GsonUtils.fromJson(msgBody, SystemMsgInfoBean.class);
        bean.setMsgtitle(sys.getTitleName())
                .setMsgContent(sys.msgTitle)
                .setPicUrl(sys.picUrl)
                .setLink(sys.appLink)
                .setReceiveTime(timestamp)
                .setReadStatus(0);
        bean.setMsg(sys.msg);
        bean.setHttpUrl(sys.httpUrl);
        bean.setMsgId(String.valueOf(sys.getMsgId()));
        bean.setCanComplaint(sys.canComplaint);
        bean.setBizNo(sys.getBizNo());
        return bean;
    }

    /**
     * The line a conversation shows for its latest message: the text itself (its translation when
     * there is one), a share's title, a call's message, or the kind of media.
     */
    public static String buildLastMessage(ChatMsgEntity entity) {
        Object body = entity.getMsgBody();
        switch (entity.getMsgMediaType()) {
            case 1:
                ChatMsgTextEntity.Body text = (ChatMsgTextEntity.Body) body;
                return text.getTranslateContent().isEmpty() ? text.getContent() : text.getTranslateContent();
            case 3:
                return Utils.getApp().getString(R.string.label_received_picture);
            case 4:
                return Utils.getApp().getString(R.string.label_received_voice);
            case 5:
                return ((ChatMsgVideoChatEntity.Body) body).getMsg();
            case 6:
                return Utils.getApp().getString(R.string.label_received_gift);
            case 22:
                return Utils.getApp().getString(R.string.label_received_video);
            case 507:
                return Utils.getApp().getString(R.string.label_received_album);
            case 511:
                return ((ChatMsgShareEntity.Body) body).getMsgTitle();
            default:
                return "";
        }
    }

    /**
     * A voice clip the user recorded for toUserId (the file at path, seconds long), not sent yet.
     */
    public static ChatMsgEntity<ChatMsgMediaEntity.Body> createVoiceMessage(long toUserId, String path, long seconds, ChatMsgEntity quote) {
        ChatMsgMediaEntity.Body body = new ChatMsgMediaEntity.Body();
        body.setAudioUrl(path);
        body.setAudioTime(seconds);
        body.setReadVoiceStatus(1);
        body.setQuoteContent(quoteContent(quote));
        ChatMsgEntity<ChatMsgMediaEntity.Body> entity = new ChatMsgMediaEntity();
        entity.setContactId(toUserId)
                .setFromId(User.get().getUserId())
                .setToId(toUserId)
                .setFromNickName(User.get().getMe().getName())
                .setFromUserPic(User.get().getMe().getUserPic())
                .setMsgId(createMsgId())
                .setMsgBody(body)
                .setMsgMediaType(4)
                .setMsgSendStatus(1)
                .setMsgUpTime(currentTime());
        return entity;
    }

    /** A message's text as it travels to the server, through the app's wire codec. */
    public static String encodeContent(String content) {
        return BytesCodec.encode(content);
    }

    /** The quoted message as the server keeps it with a reply ("" without a quote). */
    public static String quoteContent(ChatMsgEntity quote) {
        if (quote == null) {
            return "";
        }
        QuoteMessageEntity entity = new QuoteMessageEntity();
        entity.setFromNickName(quote.getFromNickName() == null ? "" : quote.getFromNickName());
        entity.setFromUserPic(quote.getFromUserPic() == null ? "" : quote.getFromUserPic());
        entity.setMsgMediaType(quote.getMsgMediaType());
        Object body = quote.getMsgBody();
        if (body instanceof ChatMsgTextEntity.Body) {
            entity.setContent(((ChatMsgTextEntity.Body) body).getContent());
            entity.setTranslateContent(((ChatMsgTextEntity.Body) body).getTranslateContent());
        } else if (body instanceof ChatMsgPicEntity.Body) {
            ChatMsgPicEntity.Body pic = (ChatMsgPicEntity.Body) body;
            entity.setPhotoUrl(pic.getPhotoUrl());
            entity.setPhotoLocalPath(pic.getPhotoLocalPath());
            entity.setPhotoWidth(pic.getPhotoWidth());
            entity.setPhotoHeight(pic.getPhotoHeight());
        } else if (body instanceof ChatMsgMediaEntity.Body) {
            ChatMsgMediaEntity.Body media = (ChatMsgMediaEntity.Body) body;
            entity.setVideoUrl(media.getVideoUrl());
            entity.setVideoLocalPah(media.getVideoLocalPah());
            entity.setVideoWidth(media.getVideoWidth());
            entity.setVideoHeight(media.getVideoHeight());
            entity.setVideoTime(media.getVideoTime());
        }
        return GsonUtils.toJson(entity);
    }

    /**
     * The follow prompt of a video call's message list (media type 503): the other user's picture,
     * tapped to follow them.
     */
    public static ChatMsgEntity<ChatMsgTextEntity.Body> createFollowTip(long userId, String userPic) {
        ChatMsgEntity<ChatMsgTextEntity.Body> entity = createTextMsg(User.get().getUserId(), userId, "", currentTime());
        entity.setFromUserPic(userPic);
        entity.setMsgMediaType(503);
        return entity;
    }

    /**
     * The tip of a video call's message list that the call's translation language can be changed
     * (type 527, media type 7; removed again once translation is set).
     */
    public static ChatMsgEntity<ChatMsgTextEntity.Body> createChangeLanguageTip(long userId) {
        ChatMsgEntity<ChatMsgTextEntity.Body> entity = createTextMsg(User.get().getUserId(), userId,
                Utils.getApp().getString(R.string.label_change_language_tip, ""), currentTime());
        entity.setMsgType(527);
        entity.setMsgMediaType(7);
        return entity;
    }

    /** The interest tags the server suggests during a video call (media type 504), from userId. */
    public static ChatMsgEntity<ChatMsgVideoInterestTagEntity> createInterestTagMessage(long userId, ChatMsgVideoInterestTagEntity tags) {
        ChatMsgEntity<ChatMsgVideoInterestTagEntity> entity = new ChatMsgEntity<>();
        entity.setMsgId(createMsgId()).setFromId(userId).setToId(User.get().getUserId()).setMsgBody(tags);
        entity.setMsgMediaType(504).setMsgSendStatus(2).setMsgUpTime(currentTime());
        return entity;
    }
}
