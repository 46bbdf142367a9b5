/*
 * Converts lucky-win payloads into ChatMsgEntity records that carry the parsed ChatNimLuckyEntity
 * as their body. The records are passed, together with the chat_message manager, to
 * DispatcherUtils.onProcess.
 */
package com.jalmezo.nim.dispatcher;

import com.blankj.utilcode.util.GsonUtils;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.database.entity.ChatMsgEntity;
import com.jalmezo.database.entity.ChatNimLuckyEntity;
import com.jalmezo.nim.dispatcher.annotation.Inject;
import com.jalmezo.nim.dispatcher.base.BaseDistributor;

import modules.app.data.db.ChatMessageDbManager;
import modules.app.data.db.DbManagers;

public class NoticeDistributor extends BaseDistributor {

    public ChatMessageDbManager mChatMessageDbManager;

    public NoticeDistributor() {
        mChatMessageDbManager = (ChatMessageDbManager) DbManagers.get("chat_message");
    }

    @Inject(502)
    public void onLuckyWin(String msg, String msgId, long upTime) {
        // Parsing uses GsonUtils, unlike GeneralMsgDistributor, which uses JsonHelper.
        ChatNimLuckyEntity entity = GsonUtils.fromJson(msg, ChatNimLuckyEntity.class);
        ChatMsgEntity<ChatNimLuckyEntity> chatNimLuckyMsgEntity = new ChatMsgEntity<>();
        // The contact is the other party, as in GeneralMsgDistributor. The media type is 502, the
        // same value as this handler's @Inject code, and the body is the whole parsed entity.
        chatNimLuckyMsgEntity.setContactId(entity.getTo() == User.get().getUserId() ? entity.getFrom() : entity.getTo())
                .setFromId(entity.getFrom())
                .setToId(entity.getTo())
                .setMsgId(msgId)
                .setMsgBody(entity)
                .setMsgMediaType(502)
                .setMsgSendStatus(2)
                .setMsgUpTime(upTime);
        DispatcherUtils.getInstance().onProcess(mChatMessageDbManager, chatNimLuckyMsgEntity);
    }


    private void onEditGender(String msg, String msgId, long upTime) {
    }

    private void onCoverReview(String msg, String msgId, long upTime) {

    }


}
