/*
 * Turns incoming text, picture and gift payloads into ChatMsgEntity records and sends each one
 * through onProcess. onProcess stores the record with the chat_message manager, posts it on the
 * event bus, saves and then reads back the contact, and, if a listener is set, asks it to show a
 * notification. getContent picks the notification text from the record's media type. The listener
 * is the only state set after construction, and notifications are skipped until it is set.
 */
package com.jalmezo.nim.dispatcher;

import android.text.TextUtils;

import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.database.entity.ChatMsgEntity;
import com.jalmezo.database.entity.ChatMsgGiftEntity;
import com.jalmezo.database.entity.ChatMsgPicEntity;
import com.jalmezo.database.entity.ChatMsgTextEntity;
import com.jalmezo.database.entity.ContactPersonInfoBean;
import com.jalmezo.nim.NIMDispatchListener;
import com.jalmezo.nim.R;
import com.jalmezo.nim.dispatcher.annotation.Inject;
import com.jalmezo.nim.dispatcher.base.BaseDistributor;
import com.jalmezo.nim.entity.NImGiftEntity;
import com.jalmezo.nim.entity.NImPicEntity;
import com.jalmezo.nim.entity.NImTextEntity;

import modules.app.common.base.AppHolder;
import modules.app.common.json.JsonHelper;
import modules.app.data.db.ChatMessageDbManager;
import modules.app.data.db.DbManagers;
import modules.app.data.message.TextMessageFactory;

/**
 * 描述:普通消息
 */
public class GeneralMsgDistributor extends BaseDistributor {

    public ChatMessageDbManager mChatMessageDbManager;
    public NIMDispatchListener mOnMessageListener;

    public GeneralMsgDistributor() {
        // Every handler writes through this one manager, which is looked up once by its
        // "chat_message" key.
        mChatMessageDbManager = (ChatMessageDbManager) DbManagers.get("chat_message");
    }

    /*************************其他消息*********************************/

    /**
     * 文本
     */
    @Inject(101)
    public void onTextMessage(String msg, String msgId, long upTime) {
        UserInfo nimUser = new UserInfo();
        NImTextEntity nImTextEntity = JsonHelper.getInstance().fromJson(msg, NImTextEntity.class);
        // The translated content is kept alongside the original, and getContent later prefers it
        // for notification text.
        ChatMsgEntity entity = TextMessageFactory.create(nImTextEntity.getFrom(), nImTextEntity.getTo(), nImTextEntity.getContent(), nImTextEntity.getTranslateContent(), msgId, upTime);
        nimUser.setUserId(nImTextEntity.getFrom());
        onProcess(entity);
    }

    /**
     * 图片
     */
    @Inject(102)
    public void onImageMessage(String msg, String msgId, long upTime) {

        NImPicEntity nImPicEntity = JsonHelper.getInstance().fromJson(msg, NImPicEntity.class);
        ChatMsgPicEntity.Body body = new ChatMsgPicEntity.Body();
        body.setPhotoUrl(nImPicEntity.getPicurl());
        body.setPhotoWidth(nImPicEntity.getPicWidth());
        body.setPhotoHeight(nImPicEntity.getPicHeight());
        ChatMsgPicEntity entity = new ChatMsgPicEntity();
        // The contact is the other party: with a current user id of 7, a message from 7 to 9 and a
        // message from 9 to 7 both get contact 9. Media type 3 is what getContent turns into the
        // received-picture label.
        entity.setContactId(nImPicEntity.getTo() == User.get().getUserId() ? nImPicEntity.getFrom() : nImPicEntity.getTo())
                .setFromId(nImPicEntity.getFrom())
                .setToId(nImPicEntity.getTo())
                .setMsgId(msgId)
                .setMsgBody(body)
                .setMsgMediaType(3)
                .setMsgSendStatus(2)
                .setMsgUpTime(upTime);
        onProcess(entity);
    }

    /**
     * 礼物赠送
     */
    @Inject(103)
    public void onGiftMessage(String msg, String msgId, long upTime) {
        NImGiftEntity nImGiftEntity = JsonHelper.getInstance().fromJson(msg, NImGiftEntity.class);
        ChatMsgGiftEntity.Body body = new ChatMsgGiftEntity.Body();
        body.setGiftid(nImGiftEntity.getGiftid());
        body.setGiftName(nImGiftEntity.getGiftName());
        body.setGiftCount(nImGiftEntity.getGiftCount());
        body.setGiftUrl(nImGiftEntity.getGiftUrl());
        body.setGiveEnergy(nImGiftEntity.getGiveEnergy());
        body.setGiveIntegral(nImGiftEntity.getGiveIntegral());
        body.setRechargeEnergy(nImGiftEntity.getRechargeEnergy());
        body.setRechargeIntegral(nImGiftEntity.getRechargeIntegral());
        body.setType(nImGiftEntity.getType());
        body.setGiftSpecialEffectUrlFullScreen(nImGiftEntity.getGiftSpecialEffectUrlFullScreen());
        // Media type 6 is what getContent turns into the received-gift label; send status 2 is set
        // the same way as for pictures.
        ChatMsgGiftEntity entity = new ChatMsgGiftEntity();
        // As with pictures, a gift's contact is the other party, whatever the direction.
        entity.setContactId(nImGiftEntity.getTo() == User.get().getUserId() ? nImGiftEntity.getFrom() : nImGiftEntity.getTo())
                .setFromId(nImGiftEntity.getFrom())
                .setToId(nImGiftEntity.getTo())
                .setMsgId(msgId)
                .setMsgBody(body)
                .setMsgMediaType(6)
                .setMsgSendStatus(2)
                .setMsgUpTime(upTime);

        onProcess(entity);
    }

    /**************************公共操作**************************/
    @SuppressWarnings("unchecked")
    private void onProcess(ChatMsgEntity entity) {

        // Order matters here: the record is stored and broadcast first, and the contact is saved
        // before getContact reads it, so the notification sees the contact as updated by this
        // message.
        insert(mChatMessageDbManager, entity);
        postEvenBus(new EventCenter(EventConstant.CHAT_MSG, entity));
        DispatcherUtils.getInstance().saveContactPerson(entity);
        ContactPersonInfoBean contactPerson = DispatcherUtils.getInstance().getContact(entity);
        //当app位于后台时显示弹窗提醒
        long id = 0;
        // With no listener or no contact found, the message is still stored and broadcast, but no
        // notification is shown.
        if (mOnMessageListener != null && contactPerson != null) {
            // A contact whose user id is 0 falls back to the message's sender id for the self
            // check below.
            if(contactPerson.getUserInfo().getUserId()==0){
                id = entity.getFromId();
            }else {
                id = contactPerson.getUserInfo().getUserId();
            }
            // A resolved id equal to the current user's id produces no notification.
            if(id != User.get().getUserId()) {
                // An empty contact name is replaced by a fixed app label, so the notification
                // title is never empty.
                mOnMessageListener.showNotificationInBackGround(contactPerson.getUserInfo(),
                        TextUtils.isEmpty(contactPerson.getUserInfo().getName()) ?
                                "Chamet" :
                                contactPerson.getUserInfo().getName(), 
                        getContent(entity));
            }
        }
    }

    private String getContent(ChatMsgEntity entity) {
        // Text needs both media type 1 and a text body. The translation wins when it is not empty,
        // so a body with translation "Hola" and content "Hi" yields "Hola". Any media type other
        // than 1, 3 or 6 returns null.
        if(entity.getMsgMediaType()==1 &&  entity.getMsgBody() instanceof ChatMsgTextEntity.Body){
            ChatMsgTextEntity.Body textEntity = (ChatMsgTextEntity.Body) entity.getMsgBody();
            if(!TextUtils.isEmpty(textEntity.getTranslateContent())){
                return textEntity.getTranslateContent();
            }
            return textEntity.getContent();
        }
        if(entity.getMsgMediaType() == 3){
            return AppHolder.context.getResources().getString(R.string.label_received_picture);
        }
        if(entity.getMsgMediaType()==6){
            return AppHolder.context.getResources().getString(R.string.label_received_gift);
        }
        return null;
    }

    /**********************setter/getter***********************/
    public void setOnMessageListener(NIMDispatchListener onMessageListener) {
        // Until this is called, onProcess skips notifications.
        this.mOnMessageListener = onMessageListener;
    }
}
