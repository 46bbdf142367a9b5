package msgbuilder;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.database.entity.GroupDiamondPacketEntity;
import com.jalmezo.chat.module_chat_group.database.entity.GroupNotifyMessageEntity;
import com.jalmezo.chat.module_chat_group.dispatcher.entity.NImChatGroupSendGiftMessageEntity;
import com.jalmezo.chat.module_chat_group.dispatcher.entity.NimChatGroupMessageEntity;
import com.jalmezo.chat.module_chat_group.dispatcher.entity.NimChatGroupPicEntity;
import com.jalmezo.chat.module_chat_group.dispatcher.entity.NimChatGroupSystemEntity;
import com.jalmezo.chat.module_chat_group.dispatcher.entity.NimChatGroupTextEntity;
import com.jalmezo.chat.module_chat_group.http.entity.GroupReceiverAlbumEntity;
import com.jalmezo.chat.module_chat_group.http.entity.GroupReceiverMomentEntity;
import com.jalmezo.chat.module_chat_group.http.entity.GroupReceiverShareRoomEntity;
import com.jalmezo.chat.module_chat_group.http.entity.GroupReceiverVideoEntity;
import com.jalmezo.chat.module_chat_group.http.entity.GroupReceiverVoiceEntity;
import com.jalmezo.chat.module_chat_group.page.entity.GroupMembersEntity;
import com.jalmezo.commonmodule.db.entity.ChatGroupMsgDiamondPacketEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgAlbumEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgMediaEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgMomentEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgPicEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgShareEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgSystemEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity;
import com.jalmezo.commonmodule.db.entity.ChatNimLuckyEntity;
import com.jalmezo.commonmodule.entity.AlbumInfo;
import com.jalmezo.commonmodule.entity.User;

/**
 * Builds the group chat's messages, filed under their room: the ones the IM delivers (the media
 * types the group room's adapter shows: 1 text, 3 picture, 6 gift, 7 notice, 16 voice, 17 diamond
 * packet, 18 moment, 21 video, 502 lucky gift, 508 album, 510 shared room) and the voice clips the
 * user records.
 */
public class ChatMsgBuilder {

    private static <T> ChatMsgEntity<T> inRoom(ChatMsgEntity<T> entity, long roomId, long from, String nickName, String userPic,
                                               String msgId, T body, int mediaType, long time) {
        entity.setContactId(roomId);
        entity.setGroupId(roomId);
        entity.setFromId(from);
        entity.setFromNickName(nickName);
        entity.setFromUserPic(userPic);
        entity.setMsgId(msgId);
        entity.setMsgBody(body);
        entity.setMsgMediaType(mediaType);
        entity.setMsgSendStatus(2);
        entity.setMsgUpTime(time);
        return entity;
    }

    private static <T> ChatMsgEntity<T> received(ChatMsgEntity<T> entity, NimChatGroupMessageEntity message, String msgId,
                                                 T body, int mediaType, long time) {
        return inRoom(entity, message.getRoomId(), message.getFrom(), message.getFromNickName(), message.getFromUserPic(),
                msgId, body, mediaType, time);
    }

    public static ChatMsgEntity fromText(NimChatGroupTextEntity message, String msgId, long time) {
        ChatMsgTextEntity.Body body = new ChatMsgTextEntity.Body(message.getContent(), message.getTranslateContent());
        body.setFirstLanguage(message.getFirstLanguage());
        body.setAtMembersInfo(message.getAtMembersInfo());
        body.setQuoteContent(message.getQuoteContent());
        return received(new ChatMsgTextEntity(), message, msgId, body, 1, time);
    }

    public static ChatMsgEntity fromPic(NimChatGroupPicEntity message, String msgId, long time) {
        ChatMsgPicEntity.Body body = new ChatMsgPicEntity.Body();
        body.setPhotoUrl(message.getPicurl());
        body.setPhotoWidth(message.getPicWidth());
        body.setPhotoHeight(message.getPicHeight());
        body.setQuoteContent(message.getQuoteContent());
        return received(new ChatMsgPicEntity(), message, msgId, body, 3, time);
    }

    public static ChatMsgEntity fromSendGift(NImChatGroupSendGiftMessageEntity message, String msgId, long time) {
        ChatMsgGiftEntity.Body body = new ChatMsgGiftEntity.Body();
        body.from = message.getFrom();
        body.fromNickName = message.getFromNickName();
        body.fromUserPic = message.getFromUserPic();
        body.fromSex = message.getFromSex();
        body.fromVLevel = message.getFromVLevel();
        body.to = message.to;
        body.toNickName = message.toNickName;
        body.toUserPic = message.toUserPic;
        body.type = message.type;
        body.giftid = message.giftid;
        body.giftName = message.giftName;
        body.giftUrl = message.giftUrl;
        body.giftCount = message.giftCount;
        body.giveEnergy = message.giveEnergy;
        body.giveIntegral = message.giveIntegral;
        return received(new ChatMsgGiftEntity(), message, msgId, body, 6, time);
    }

    /** A notice; notifyType, when not negative, says which notice the IM code stands for. */
    public static ChatMsgEntity fromSystem(NimChatGroupSystemEntity message, String msgId, long time, int notifyType) {
        if (notifyType >= 0) {
            message.setNotifyType(notifyType);
        }
        return inRoom(new ChatMsgSystemEntity(), message.roomId, message.from, message.fromNickName, message.fromUserPic,
                msgId, message, 7, time);
    }

    /** An invitation to a group (notifyType 1) or a request to join it (2), as its conversation shows it. */
    public static ChatMsgEntity fromNotify(GroupNotifyMessageEntity notify) {
        boolean invite = notify.getNotifyType() == 1;
        ChatMsgSystemEntity.Body body = new ChatMsgSystemEntity.Body();
        body.setNotifyType(notify.getNotifyType());
        return inRoom(new ChatMsgSystemEntity(), notify.getRoomId(), invite ? notify.getInviterId() : notify.getApplyId(),
                invite ? notify.getInviterName() : notify.getApplyName(), invite ? notify.getInviterPic() : notify.getApplyPic(),
                notify.getMessageId(), body, 7, notify.getNotifyMessageTime());
    }

    public static ChatMsgEntity fromLucky(ChatNimLuckyEntity lucky, String msgId, long time) {
        return inRoom(new ChatMsgEntity<ChatNimLuckyEntity>(), lucky.getRoomId(), lucky.getFrom(), lucky.getFromNickName(),
                lucky.getFromUserPic(), msgId, lucky, 502, time);
    }

    public static ChatMsgEntity fromDiamondPacket(GroupDiamondPacketEntity packet, String msgId, long time) {
        ChatGroupMsgDiamondPacketEntity.Body body = new ChatGroupMsgDiamondPacketEntity.Body();
        body.setPacketId(packet.packetId);
        body.setCount(packet.count);
        body.setEnergy(packet.energy);
        body.setRoomId(packet.getRoomId());
        // the packet's popup names and shows its sender
        body.senderId = packet.getFrom();
        body.senderName = packet.getFromNickName();
        body.senderPic = packet.getFromUserPic();
        body.senderSex = packet.getFromSex();
        return received(new ChatGroupMsgDiamondPacketEntity(), packet, msgId, body, 17, time);
    }

    public static ChatMsgEntity fromVoice(long time, GroupReceiverVoiceEntity voice) {
        ChatMsgMediaEntity.Body body = new ChatMsgMediaEntity.Body();
        body.setAudioUrl(voice.getAudioUrl());
        body.setAudioTime(voice.getAudioTime());
        body.setGroupId(voice.getRoomId());
        body.setQuoteContent(voice.getQuoteContent());
        return received(new ChatMsgMediaEntity(), voice, ChatMessageFactory.createMsgId(), body, 16, time);
    }

    public static ChatMsgEntity fromVideo(long time, GroupReceiverVideoEntity video) {
        ChatMsgMediaEntity.Body body = new ChatMsgMediaEntity.Body();
        body.setVideoUrl(video.getVideoUrl());
        body.setVideoWidth(video.getVideoWidth());
        body.setVideoHeight(video.getVideoHeight());
        body.setVideoTime(video.getVideoTime());
        body.setGroupId(video.getRoomId());
        body.setQuoteContent(video.getQuoteContent());
        return received(new ChatMsgMediaEntity(), video, ChatMessageFactory.createMsgId(), body, 21, time);
    }

    public static ChatMsgEntity fromAlbum(long time, GroupReceiverAlbumEntity album) {
        AlbumInfo info = new AlbumInfo();
        info.setAlbumId(album.getAlbumId());
        info.setAlbumTitle(album.getAlbumTitle());
        info.setAlbumDesc(album.getAlbumDesc());
        info.setAlbumType(album.getAlbumType());
        info.setAlbumResourceList(album.getAlbumResourceList());
        info.setPrivateType(album.getPrivateType());
        info.setResourceCount(album.getResourceCount());
        info.setResourceTime(album.getResourceTime());
        info.setUpdateTime(album.getUpdateTime());
        ChatMsgAlbumEntity.Body body = new ChatMsgAlbumEntity.Body();
        body.setAlbumInfo(info);
        body.setNickName(album.getFromNickName());
        return received(new ChatMsgAlbumEntity(), album, ChatMessageFactory.createMsgId(), body, 508, time);
    }

    public static ChatMsgEntity fromMoment(String msgId, long time, GroupReceiverMomentEntity moment) {
        ChatMsgMomentEntity.Body body = new ChatMsgMomentEntity.Body();
        body.setRoomId(moment.getRoomId());
        body.setMomentId(moment.getMomentId());
        body.setTimestamp(moment.getTimestamp());
        body.setMsgTitle(moment.getMsgTitle());
        body.setContent(moment.getContent());
        body.setResourceType(moment.getResourceType());
        body.setResourceUrl(moment.getResourceUrl());
        body.setWidth(moment.getWidth());
        body.setHeight(moment.getHeight());
        body.setDuration(moment.getDuration());
        body.setUserid(moment.getUserid());
        body.setName(moment.getName());
        body.setUserpic(moment.getUserpic());
        body.setSex(moment.getSex());
        body.setvLevel(moment.getvLevel());
        return received(new ChatMsgMomentEntity(), moment, msgId, body, 18, time);
    }

    public static ChatMsgEntity fromShareRoom(String msgId, long time, GroupReceiverShareRoomEntity share) {
        ChatMsgShareEntity.Body body = new ChatMsgShareEntity.Body();
        body.setContent(share.getContent());
        body.setDuration(share.getDuration());
        body.setWidth(share.getWidth());
        body.setHeight(share.getHeight());
        body.setLiveRoomId(share.getLiveRoomId());
        body.setYxRoomId(share.getYxRoomId());
        body.setMsgTitle(share.getMsgTitle());
        body.setOwnerId(share.getOwnerId());
        body.setOwnerPic(share.getOwnerPic());
        body.setPullUrl(share.getPullUrl());
        body.setResourceUrl(share.getResourceUrl());
        body.setRoomName(share.getRoomName());
        body.setTimestamp(share.getTimestamp());
        body.setType(share.getType());
        body.setSex(share.getSex());
        return received(new ChatMsgShareEntity(), share, msgId, body, 510, time);
    }

    /** The sender of a message as a member of its group; a visitor is not in the group. */
    public static GroupMembersEntity buildGroupMember(NimChatGroupMessageEntity message) {
        GroupMembersEntity member = new GroupMembersEntity();
        member.setUserId(message.getFrom());
        member.setUsername(message.getFromNickName());
        member.setUserPic(message.getFromUserPic());
        member.setSex(message.getFromSex());
        member.setUserLev(message.getFromVLevel());
        member.setVisitor(message.getFromIsVisitor());
        member.setInGroup(message.getFromIsVisitor() == 0);
        return member;
    }

    /** A voice clip the user recorded for the room (the file at path, seconds long), not sent yet. */
    public static ChatMsgEntity buildAudioMessage(long roomId, String path, long seconds, ChatMsgEntity quote) {
        ChatMsgMediaEntity.Body body = new ChatMsgMediaEntity.Body();
        body.setAudioUrl(path);
        body.setAudioTime(seconds);
        body.setGroupId(roomId);
        body.setReadVoiceStatus(1);
        body.setQuoteContent(ChatMessageFactory.quoteContent(quote));
        ChatMsgEntity entity = inRoom(new ChatMsgMediaEntity(), roomId, User.get().getUserId(), User.get().getMe().getName(),
                User.get().getMe().getUserPic(), ChatMessageFactory.createMsgId(), body, 16, ChatMessageFactory.currentTime());
        entity.setMsgSendStatus(1);
        return entity;
    }

    /** The line a group conversation shows for its latest message; texts, pictures and gifts as in a private chat. */
    public static String toLastMessage(ChatMsgEntity message) {
        switch (message.getMsgMediaType()) {
            case 16:
                return Utils.getApp().getString(R.string.label_received_voice);
            case 17:
                return "[" + Utils.getApp().getString(R.string.chat_group_lucky_packet_new) + "]";
            case 21:
                return Utils.getApp().getString(R.string.label_received_video);
            case 508:
                return Utils.getApp().getString(R.string.label_received_album);
            case 510:
                return ((ChatMsgShareEntity.Body) message.getMsgBody()).getMsgTitle();
            default:
                return ChatMessageFactory.buildLastMessage(message);
        }
    }
}
