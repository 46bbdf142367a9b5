/*
 * Turns incoming private-chat payloads into chat message entities and sends each one out across
 * the app. dispatcherMsg picks a builder by the numeric code 101 to 107. Each builder parses the
 * JSON body and fills a ChatMsgEntity with sender, receiver, contact, media type, message id and
 * timestamp. The result is posted on the event bus, written to the chat_message store off the
 * calling thread, saved as a contact, and shown as a background notification unless a video call
 * is active. When the payload asks for it, the message is also posted as a floating live-chat
 * entry, and a text message can add a reminder tip after the main message.
 */
package com.jalmezo.nim.dispatcher;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.commonmodule.db.entity.ChatMsgAlbumEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgMediaEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgPicEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgShareEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity;
import com.jalmezo.commonmodule.entity.AlbumInfo;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.util.JsonUtil;
import com.jalmezo.commonmodule.util.LiveConfig;
import com.jalmezo.nim.R;
import com.jalmezo.nim.entity.LiveChatEntity;
import com.jalmezo.nim.entity.NImAlbumEntity;
import com.jalmezo.nim.entity.NImAudioEntity;
import com.jalmezo.nim.entity.NImPicEntity;
import com.jalmezo.nim.entity.NImShareEntity;
import com.jalmezo.nim.entity.NImTextEntity;
import com.jalmezo.nim.entity.NImVideoEntity;

import io.reactivex.schedulers.Schedulers;

import chatdb.ChatDbFactory;
import chatdb.ChatMessageDbManager;

import org.greenrobot.eventbus.EventBus;

import msgbuilder.ChatMessageFactory;

class NormaDispatcher extends BaseDispatcher {

    /**
     * Store for chat messages, looked up once in the constructor. Every dispatched message and
     * reminder tip is inserted through it.
     */
    ChatMessageDbManager chatMessageDbManager;

    public NormaDispatcher() {
        // The cast assumes the factory returns a ChatMessageDbManager for this key; any other type
        // throws ClassCastException at construction.
        chatMessageDbManager = (ChatMessageDbManager) ChatDbFactory.getManager("chat_message");
    }

    @Override
    public void dispatcherMsg(int who, String msgBody, String onlyId, long timestamp) {
        ChatMsgEntity msgEntity = null;
        UserInfo userInfo = new UserInfo();
        // Notification title used when the built entity has no nickname; each branch replaces it
        // with the sender nickname when one is present.
        String title = "Chamet";
        String content = "";
        ChatMsgEntity chatTipEntity = null;
        if (who == 101) {
            msgEntity = privateChatText(msgBody, onlyId, timestamp);

            // A parsed sender id of 0 stops the whole dispatch: nothing is posted, stored or
            // notified, including any reminder tip.
            if (msgEntity.getFromId() == 0) {
                return;
            }
            userInfo.setUserId(msgEntity.getFromId());
            title = TextUtils.isEmpty(msgEntity.getFromNickName()) ? title : msgEntity.getFromNickName();
            // Notification text prefers the translated content and falls back to the original text
            // when the translation is null or empty.
            content = ((ChatMsgTextEntity.Body) msgEntity.getMsgBody()).getTranslateContent();
            if (TextUtils.isEmpty(content)) {
                content = ((ChatMsgTextEntity.Body) msgEntity.getMsgBody()).getContent();
            }
            // The raw JSON is read again for showRemind, and a missing key gives 0. Only the value
            // 1 creates a reminder tip, which is handled after the main message.
            if (JsonUtils.getInt(msgBody, "showRemind", 0) == 1) {
                chatTipEntity = ChatMessageFactory.createRemindTip(userInfo, msgBody);
            }
        } else if (who == 102) {
            msgEntity = privateChatImage(msgBody, onlyId, timestamp);

            if (msgEntity.getFromId() == 0) {
                return;
            }
            userInfo.setUserId(msgEntity.getFromId());
            title = TextUtils.isEmpty(msgEntity.getFromNickName()) ? title : msgEntity.getFromNickName();

            // Non-text kinds use a fixed localized label as the notification text rather than the
            // message content.
            content = BaseApplication.getInstance().getResources().getString(R.string.label_received_picture);
        } else if (who == 103) {
            msgEntity = privateChatGift(msgBody, onlyId, timestamp);

            if (msgEntity.getFromId() == 0) {
                return;
            }
            userInfo.setUserId(msgEntity.getFromId());
            title = TextUtils.isEmpty(msgEntity.getFromNickName()) ? title : msgEntity.getFromNickName();

            content = BaseApplication.getInstance().getResources().getString(R.string.label_received_gift);
        } else if (who == 104) {
            msgEntity = privateChatAudio(msgBody, onlyId, timestamp);

            if (msgEntity.getFromId() == 0) {
                return;
            }
            userInfo.setUserId(msgEntity.getFromId());
            title = TextUtils.isEmpty(msgEntity.getFromNickName()) ? title : msgEntity.getFromNickName();

            content = BaseApplication.getInstance().getResources().getString(R.string.label_received_voice);
        } else if (who == 105) {
            msgEntity = privateChatVideo(msgBody, onlyId, timestamp);

            if (msgEntity.getFromId() == 0) {
                return;
            }
            userInfo.setUserId(msgEntity.getFromId());
            title = TextUtils.isEmpty(msgEntity.getFromNickName()) ? title : msgEntity.getFromNickName();

            content = BaseApplication.getInstance().getResources().getString(R.string.label_received_video);
        } else if (who == 106) {
            msgEntity = privateAlbumInfo(msgBody, onlyId, timestamp);

            if (msgEntity.getFromId() == 0) {
                return;
            }
            userInfo.setUserId(msgEntity.getFromId());
            title = TextUtils.isEmpty(msgEntity.getFromNickName()) ? title : msgEntity.getFromNickName();

            content = BaseApplication.getInstance().getResources().getString(R.string.label_received_album);
        } else if (who == 107) {
            msgEntity = privateShareInfo(msgBody, onlyId, timestamp);

            if (msgEntity.getFromId() == 0) {
                return;
            }
            userInfo.setUserId(msgEntity.getFromId());
            title = TextUtils.isEmpty(msgEntity.getFromNickName()) ? title : msgEntity.getFromNickName();

            // Share messages show their title as the notification text.
            content = ((ChatMsgShareEntity.Body) msgEntity.getMsgBody()).getMsgTitle();
        }
        if (msgEntity != null) {
            // The entity is posted on the event bus before the store insert is subscribed, so
            // listeners receive it whether or not the write succeeds.
            EventBus.getDefault().post(new EventCenter<>(EventConstant.CHAT_MSG, msgEntity));
            if (msgEntity.getFromId() != 0) {
                // The insert is subscribed on the io scheduler, so dispatch returns before the row
                // is written.
                chatMessageDbManager.insertMessage(msgEntity)
                        .subscribeOn(Schedulers.io()).subscribe();
                DispatcherUtils.getInstance().saveContactPerson(msgEntity);
            }
            // The notification is skipped while LiveConfig reports an active video call.
            if (!LiveConfig.getInstance().isVideoing()) {
                DispatcherUtils.getInstance().showNotificationInBackGround(userInfo, title, content, msgEntity);
            }
            // The body is parsed again as NImTextEntity whatever its kind. The float flag, the
            // sender fields, picUrl and the share fields below are all read from this view of the
            // JSON.
            NImTextEntity nImTextEntity = JsonUtil.getInstance().parse(msgBody, NImTextEntity.class);
            // Only isFloat 1 produces a floating entry. Its text prefers the translation, as the
            // notification does.
            if (nImTextEntity.getIsFloat() == 1) {
                String text = TextUtils.isEmpty(nImTextEntity.getTranslateContent()) ? nImTextEntity.getContent() : nImTextEntity.getTranslateContent();
                LiveChatEntity chatEntity = new LiveChatEntity();
                chatEntity.setUserNickName(nImTextEntity.getFromNickName());
                chatEntity.setUserLev(nImTextEntity.getFromVLevel());
                chatEntity.setContent(text);
                chatEntity.setUserPic(nImTextEntity.getFromUserPic());
                chatEntity.setSex(nImTextEntity.getFromSex());
                // Entries built here always have type 2, while SystemDispatcher builds type 1.
                chatEntity.setType(2);
                chatEntity.setToUserId(nImTextEntity.getTo());
                chatEntity.setFromUserId(nImTextEntity.getFrom());
                chatEntity.setTimestamp(timestamp);
                chatEntity.setDynamicResource(nImTextEntity.getDynamicResource());

                // Maps the dispatch code to the live-chat message type: 101 to 1001, 102 to 1002,
                // 103 to 1003, 104 to 1007, 105 to 1006, 106 to 1008, 107 to 1009. Audio and video
                // are not in code order, so keep the pairs as written when editing.
                switch (who) {
                    case 101:
                        chatEntity.setMessageType(1001);
                        break;
                    case 102:
                        chatEntity.setMessageType(1002);
                        // The image URL comes from the picUrl key of the text view, not from the
                        // pic body built by privateChatImage.
                        chatEntity.setImPicUrl(nImTextEntity.getPicUrl());
                        break;
                    case 103:
                        chatEntity.setMessageType(1003);
                        break;
                    case 105:
                        chatEntity.setMessageType(1006);
                        break;
                    case 104:
                        chatEntity.setMessageType(1007);
                        break;
                    case 106:
                        chatEntity.setMessageType(1008);
                        break;
                    case 107:
                        chatEntity.setMessageType(1009);
                        // For shares, the text set above is replaced by the share title, and the
                        // share body built by privateShareInfo is attached unchanged.
                        chatEntity.setContent(((ChatMsgShareEntity.Body) msgEntity.getMsgBody()).getMsgTitle());
                        chatEntity.setMainId(nImTextEntity.mainId);
                        chatEntity.setShareType(nImTextEntity.shareType);
                        chatEntity.setSourceType(nImTextEntity.sourceType);
                        chatEntity.setGameType(nImTextEntity.getGameType());
                        chatEntity.shareBody = (ChatMsgShareEntity.Body) msgEntity.getMsgBody();
                        // shareType 2 replaces the content again, this time with roomDesc, and
                        // sets the image to icon. For example, a share with shareType 2 shows
                        // roomDesc even when msgTitle is set.
                        if (nImTextEntity.shareType == 2) {
                            chatEntity.setContent(nImTextEntity.roomDesc);
                            chatEntity.setImPicUrl(nImTextEntity.icon);
                        }
                        break;
                }
                EventBus.getDefault().post(new EventCenter<>(EventConstant.LIVE_CHAT_SHOW_DIALOG, chatEntity));
            }
        }

        // The reminder tip from the text branch is posted and stored after the main message. It is
        // neither notified nor sent to live chat.
        if (chatTipEntity != null) {
            EventBus.getDefault().post(new EventCenter<>(EventConstant.CHAT_MSG, chatTipEntity));
            chatMessageDbManager.insertMessage(chatTipEntity)
                    .subscribeOn(Schedulers.io()).subscribe();
        }
    }

    /**
     * The text message is built entirely in ChatMessageFactory from the parsed payload. The quote,
     * AI-mass, system-tip, stranger and video-chat-tip values pass through unchanged.
     */
    public ChatMsgEntity<ChatMsgTextEntity.Body> privateChatText(String msgBody, String onlyId, long timestamp) {
        NImTextEntity textEntity = JsonUtil.getInstance().parse(msgBody, NImTextEntity.class);
        return ChatMessageFactory.createTextMessage(textEntity.getQuoteContent(), textEntity.getIsAIMass(), textEntity.getFromNickName(), textEntity.getFromUserPic(), textEntity.getFrom(), textEntity.getTo(), textEntity.getContent(),textEntity.getTranslateContent(), onlyId, timestamp,
                textEntity.getIsSystemTip(), textEntity.getStrangerFlag(),textEntity.isVideoChatTips());

    }

    public ChatMsgEntity<ChatMsgGiftEntity.Body> privateChatGift(String msgBody, String onlyId, long timestamp) {
        // Gift JSON is read straight into the stored body with Gson, so every field that Body
        // declares is kept. from, to and strangerFlag are then read back from that body.
        ChatMsgGiftEntity.Body body = GsonUtils.fromJson(msgBody, ChatMsgGiftEntity.Body.class);

        ChatMsgEntity<ChatMsgGiftEntity.Body> msgEntity = new ChatMsgGiftEntity();
        // As in the other builders, the contact is the other party. No nickname is copied, so the
        // notification title uses the default unless the entity supplies one.
        msgEntity.setContactId(body.getTo() == User.get().getUserId() ? body.getFrom() : body.getTo())
                .setFromId(body.getFrom())
                .setToId(body.getTo())
                .setMsgId(onlyId)
                .setStrangerFlag(body.getStrangerFlag())
                .setMsgBody(body)
                .setMsgMediaType(6)
                .setMsgSendStatus(2)
                .setMsgUpTime(timestamp);

        return msgEntity;
    }

    /**
     * Copies the image fields into a new pic body, with picurl mapped to photoUrl, and builds a
     * message with media type 3.
     */
    public ChatMsgEntity<ChatMsgPicEntity.Body> privateChatImage(String msgBody, String onlyId, long timestamp) {
        NImPicEntity pic = JsonUtil.getInstance().parse(msgBody, NImPicEntity.class);

        ChatMsgPicEntity.Body body = new ChatMsgPicEntity.Body();
        body.setIsAIMass(pic.getIsAIMass());
        body.setPhotoUrl(pic.getPicurl());
        body.setPhotoWidth(pic.getPicWidth());
        body.setPhotoHeight(pic.getPicHeight());
        body.setSource(pic.getSource());
        body.setQuoteContent(pic.getQuoteContent());

        ChatMsgEntity<ChatMsgPicEntity.Body> msgEntity = new ChatMsgPicEntity();
        // The contact is the other party. When to equals the signed-in user id the sender is the
        // contact, otherwise the receiver is. For example, signed in as 7, a message from 3 to 7
        // gives contact 3, and one from 7 to 3 also gives contact 3.
        msgEntity.setContactId(pic.getTo() == User.get().getUserId() ? pic.getFrom() : pic.getTo())
                .setFromId(pic.getFrom())
                .setFromNickName(pic.getFromNickName())
                .setToId(pic.getTo())
                .setMsgId(onlyId)
                .setStrangerFlag(pic.getStrangerFlag())
                .setMsgBody(body)
                .setMsgMediaType(3)
                .setMsgSendStatus(2)
                .setMsgUpTime(timestamp);

        return msgEntity;
    }

    /**
     * Builds an audio message with media type 4. Only the URL, duration, AI-mass flag and quote
     * are copied into the body.
     */
    public ChatMsgEntity<ChatMsgMediaEntity.Body> privateChatAudio(String msgBody, String onlyId, long timestamp) {
        NImAudioEntity audio = JsonUtil.getInstance().parse(msgBody, NImAudioEntity.class);

        ChatMsgMediaEntity.Body body = new ChatMsgMediaEntity.Body();
        body.setIsAIMass(audio.getIsAIMass());
        body.setAudioUrl(audio.getAudioUrl());
        body.setAudioTime(audio.getAudioTime());
        body.setQuoteContent(audio.getQuoteContent());

        ChatMsgEntity<ChatMsgMediaEntity.Body> msgEntity = new ChatMsgMediaEntity();
        msgEntity.setContactId(audio.getTo() == User.get().getUserId() ? audio.getFrom() : audio.getTo())
                .setFromId(audio.getFrom())
                .setFromNickName(audio.getFromNickName())
                .setToId(audio.getTo())
                .setMsgId(onlyId)
                .setStrangerFlag(audio.getStrangerFlag())
                .setMsgBody(body)
                .setMsgMediaType(4)
                .setMsgSendStatus(2)
                .setMsgUpTime(timestamp);

        return msgEntity;
    }

    /**
     * Builds a video message with media type 22. Unlike the image and audio builders, it copies no
     * nickname or quote content, so the notification title falls back to the default.
     */
    public ChatMsgEntity<ChatMsgMediaEntity.Body> privateChatVideo(String msgBody, String onlyId, long timestamp) {
        NImVideoEntity video = JsonUtil.getInstance().parse(msgBody, NImVideoEntity.class);
        ChatMsgMediaEntity.Body body = new ChatMsgMediaEntity.Body();
        body.setIsAIMass(video.getIsAIMass());
        body.setVideoUrl(video.getVideoUrl());
        body.setVideoWidth(video.getVideoWidth());
        body.setVideoHeight(video.getVideoHeight());
        body.setVideoTime(video.getVideoTime());
        ChatMsgEntity<ChatMsgMediaEntity.Body> msgEntity = new ChatMsgMediaEntity();
        msgEntity.setContactId(video.getTo() == User.get().getUserId() ? video.getFrom() : video.getTo())
                .setFromId(video.getFrom())
                .setToId(video.getTo())
                .setMsgId(onlyId)
                .setStrangerFlag(video.getStrangerFlag())
                .setMsgBody(body)
                .setMsgMediaType(22)
                .setMsgSendStatus(2)
                .setMsgUpTime(timestamp);

        return msgEntity;
    }

    @NonNull
    private static AlbumInfo getAlbumInfo(NImAlbumEntity nImAlbumEntity) {
        AlbumInfo albumInfo = new AlbumInfo();
        albumInfo.setAlbumDesc(TextUtils.isEmpty(nImAlbumEntity.getAlbumDesc()) ? "" : nImAlbumEntity.getAlbumDesc());
        albumInfo.setAlbumTitle(TextUtils.isEmpty(nImAlbumEntity.getAlbumTitle()) ? "" : nImAlbumEntity.getAlbumTitle());
        albumInfo.setAlbumType(nImAlbumEntity.getAlbumType());
        albumInfo.setAlbumId(TextUtils.isEmpty(nImAlbumEntity.getAlbumId()) ? "" : nImAlbumEntity.getAlbumId());
        albumInfo.setAlbumResourceList(nImAlbumEntity.getAlbumResourceList());
        albumInfo.setPrivateType(nImAlbumEntity.getPrivateType());
        albumInfo.setResourceCount(nImAlbumEntity.getResourceCount());
        albumInfo.setUpdateTime(nImAlbumEntity.getUpdateTime());
        albumInfo.setResourceTime(nImAlbumEntity.getResourceTime());
        return albumInfo;
    }

    /**
     * Album messages use media type 507 and carry the info built by getAlbumInfo plus the AI-mass
     * flag; no nickname is set.
     */
    public ChatMsgEntity<ChatMsgAlbumEntity.Body> privateAlbumInfo(String msgBody, String onlyId, long timestamp) {
        NImAlbumEntity nImAlbumEntity = JsonUtil.getInstance().parse(msgBody, NImAlbumEntity.class);

        ChatMsgAlbumEntity.Body body = new ChatMsgAlbumEntity.Body();
        body.setAlbumInfo(getAlbumInfo(nImAlbumEntity));
        body.setIsAIMass(nImAlbumEntity.getIsAIMass());
        ChatMsgEntity<ChatMsgAlbumEntity.Body> msgEntity = new ChatMsgAlbumEntity();
        msgEntity.setContactId(nImAlbumEntity.getTo() == User.get().getUserId() ? nImAlbumEntity.getFrom() : nImAlbumEntity.getTo())
                .setFromId(nImAlbumEntity.getFrom())
                .setToId(nImAlbumEntity.getTo())
                .setMsgId(onlyId)
                .setStrangerFlag(nImAlbumEntity.getStrangerFlag())
                .setMsgBody(body)
                .setMsgMediaType(507)
                .setMsgSendStatus(2)
                .setMsgUpTime(timestamp);

        return msgEntity;
    }

    /**
     * Share messages use media type 511. This is the only builder here that also sets the sender
     * picture, and it stores the payload's sourceType as trackSourceType.
     */
    public ChatMsgEntity<ChatMsgShareEntity.Body> privateShareInfo(String msgBody, String onlyId, long timestamp) {
        NImShareEntity nImShareEntity = JsonUtil.getInstance().parse(msgBody, NImShareEntity.class);

        ChatMsgShareEntity.Body body = new ChatMsgShareEntity.Body();
        body.setContent(nImShareEntity.getContent());
        body.setDuration(nImShareEntity.getDuration());
        body.setMainId(nImShareEntity.getMainId());
        body.setMsgTitle(nImShareEntity.getMsgTitle());
        body.setShareType(nImShareEntity.getShareType());
        body.setMomentId(nImShareEntity.getMomentId());
        body.setOwnerId(nImShareEntity.getOwnerId());
        body.setOwnerPic(nImShareEntity.getOwnerPic());
        body.setPullUrl(nImShareEntity.getPullUrl());
        body.setResourceType(nImShareEntity.getResourceType());
        body.setResourceUrl(nImShareEntity.getResourceUrl());
        body.setLiveRoomId(nImShareEntity.getLiveRoomId());
        body.setYxRoomId(nImShareEntity.getYxRoomId());
        body.setSex(nImShareEntity.getSex());
        body.setType(nImShareEntity.getType());
        body.trackSourceType = nImShareEntity.sourceType;

        ChatMsgEntity<ChatMsgShareEntity.Body> msgEntity = new ChatMsgShareEntity();
        msgEntity.setContactId(nImShareEntity.getTo() == User.get().getUserId() ? nImShareEntity.getFrom() : nImShareEntity.getTo())
                .setFromId(nImShareEntity.getFrom())
                .setFromNickName(nImShareEntity.getFromNickName())
                .setFromUserPic(nImShareEntity.getFromUserPic())
                .setToId(nImShareEntity.getTo())
                .setMsgId(onlyId)
                .setStrangerFlag(nImShareEntity.getStrangerFlag())
                .setMsgBody(body)
                .setMsgMediaType(511)
                .setMsgSendStatus(2)
                .setMsgUpTime(timestamp);

        return msgEntity;
    }
}
