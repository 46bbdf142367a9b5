package com.jalmezo.videochat;

import android.app.Activity;

import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity;
import com.jalmezo.commonmodule.db.entity.ContactPersonInfoBean;
import com.jalmezo.commonmodule.entity.GiftListItem;
import com.jalmezo.commonmodule.entity.GiftPackageListItem;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;

import java.util.Collections;

import chatdb.ChatDbFactory;
import chatdb.ChatMessageDbManager;
import chatdb.ContactCache;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import listener.ChatMsgListener;
import msgbuilder.ChatMessageFactory;

/**
 * The conversation of a call: the gifts and texts sent during a call and the translations made in
 * it become messages of the private chat with the other user, kept in the chat database.
 */
public class ChatMessageManager {
    private static final int SENDING = 1;
    private static final int SENT = 2;
    private static final int FAILED = 3;
    private static volatile ChatMessageManager instance;

    public static ChatMessageManager getInstance() {
        if (instance == null) {
            synchronized (ChatMessageManager.class) {
                if (instance == null) {
                    instance = new ChatMessageManager();
                }
            }
        }
        return instance;
    }

    /** A gift to toUser, still being sent. */
    public ChatMsgEntity createGiftMessage(UserInfo toUser, GiftListItem gift, int count) {
        ChatMsgGiftEntity.Body body = giftBody(toUser, gift.getGiftid(), gift.getGiftname(), gift.pic_url, count);
        body.setEnergy_consume(gift.getEnergy_consume());
        body.setType(gift.type);
        return giftMessage(toUser, body);
    }

    /** A gift from the user's package to toUser, still being sent. */
    public ChatMsgEntity createPackageGiftMessage(UserInfo toUser, GiftPackageListItem gift, int count) {
        ChatMsgGiftEntity.Body body = giftBody(toUser, gift.getGiftid(), gift.giftname, gift.pic_url, count);
        body.setEnergy_consume(gift.getEnergy_consume());
        body.setType(gift.type);
        return giftMessage(toUser, body);
    }

    private static ChatMsgGiftEntity.Body giftBody(UserInfo toUser, long giftId, String name, String url, int count) {
        ChatMsgGiftEntity.Body body = new ChatMsgGiftEntity.Body();
        body.setGiftid(giftId);
        body.setGiftName(name);
        body.setGiftUrl(url);
        body.setGiftCount(count);
        body.setFrom(User.get().getUserId());
        body.setFromNickName(User.get().getMe().getName());
        body.setTo(toUser.getUserId());
        return body;
    }

    private static ChatMsgEntity giftMessage(UserInfo toUser, ChatMsgGiftEntity.Body body) {
        ChatMsgGiftEntity entity = new ChatMsgGiftEntity();
        entity.setContactId(toUser.getUserId())
                .setFromId(User.get().getUserId())
                .setToId(toUser.getUserId())
                .setMsgId(ChatMessageFactory.createMsgId())
                .setMsgBody(body)
                .setMsgMediaType(6)
                .setMsgSendStatus(SENDING)
                .setMsgUpTime(ChatMessageFactory.currentTime());
        return entity;
    }

    /** Keeps the message (a new one, or its new send state) in the conversation with toUser. */
    public void updateMessage(ChatMsgEntity msg, UserInfo toUser) {
        ChatMessageDbManager db = (ChatMessageDbManager) ChatDbFactory.getManager("chat_message");
        if (msg == null || db == null) {
            return;
        }
        msg.setContactId(toUser.getUserId());
        (msg.getDbId() == 0 ? db.insertMessage(msg) : db.updateMessages(Collections.singletonList(msg)))
                .subscribeOn(Schedulers.io())
                .subscribe(done -> { }, Throwable::printStackTrace);
    }

    /**
     * Sends a text to toUser during a call: the listener shows it at once and again when the
     * server has taken it or refused it; the conversation keeps it.
     */
    public void sendMessage(Activity activity, UserInfo toUser, String text, boolean translate, ChatMsgListener listener) {
        ChatMsgEntity<ChatMsgTextEntity.Body> msg = ChatMessageFactory.createTextMsg(toUser.getUserId(),
                User.get().getUserId(), text, ChatMessageFactory.currentTime());
        msg.setMsgSendStatus(SENDING);
        listener.onChatMsgReceived(msg);
        HttpCommonWrapper.sendMsg(toUser.getUserId(), text, "", translate ? 1 : 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> onSent(msg, toUser, SENT, listener), e -> onSent(msg, toUser, FAILED, listener));
    }

    private void onSent(ChatMsgEntity msg, UserInfo toUser, int status, ChatMsgListener listener) {
        msg.setMsgSendStatus(status);
        listener.onChatMsgChanged(msg);
        updateMessage(msg, toUser);
    }

    /** The follow state of userId's conversation. */
    public void updateFollowState(long userId, int state) {
        ContactPersonInfoBean contact = ContactCache.contactMap.get("user_" + userId);
        if (contact != null && contact.getUserInfo() != null) {
            contact.getUserInfo().setIsFollow(state);
        }
    }

    /** What the user said in the call and its translation, kept in the conversation with toUser. */
    public void saveTranslateMessage(UserInfo toUser, String original, String translated) {
        saveTranslation(User.get().getUserId(), toUser, original, translated);
    }

    /** What toUser said in the call and its translation, kept in the conversation with toUser. */
    public void addTranslateRecord(UserInfo toUser, String original, String translated) {
        saveTranslation(toUser.getUserId(), toUser, original, translated);
    }

    private void saveTranslation(long from, UserInfo toUser, String original, String translated) {
        long to = from == toUser.getUserId() ? User.get().getUserId() : toUser.getUserId();
        ChatMsgEntity<ChatMsgTextEntity.Body> msg = ChatMessageFactory.createTextMsg(to, from, original,
                ChatMessageFactory.currentTime());
        msg.getMsgBody().setTranslateContent(translated);
        updateMessage(msg, toUser);
    }
}
