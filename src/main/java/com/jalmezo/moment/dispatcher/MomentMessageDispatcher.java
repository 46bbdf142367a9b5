/*
 * Receives moment notification messages by numeric code, stores them as notice rows and notifies
 * the rest of the app through EventBus. dispatcherMsg passes straight to handleMomentMsg, which
 * parses the JSON body for each code and queues inserts on MomentNotifyDao that run on the IO
 * scheduler without being awaited. For code 801 (first arrival only), 802 and 805, it also builds
 * a ChatMsgEntity. That entity drives updateContactInfo, which rewrites the cached contact row
 * through updateLastMessage and posts MSG_CENTER_UPDATE; MOMENT_ADD_NEW_CONTENT then carries the
 * row the notice list shows. timerDisposable is the only state kept between calls, and only code
 * 805 uses it.
 */
package com.jalmezo.moment.dispatcher;

import io.reactivex.schedulers.Schedulers;

import com.jalmezo.moment.R;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ContactPersonInfoBean;
import com.jalmezo.commonmodule.db.entity.LiveMomentNotifyMessageEntity;
import com.jalmezo.commonmodule.db.entity.MomentNotifyMessageEntity;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.util.TimeUtil;
import com.jalmezo.moment.entity.MomentNotificationEntity;
import com.jalmezo.nim.dispatcher.IMomentDispatcher;

import java.util.List;
import java.util.concurrent.TimeUnit;

import chatdb.ChatDbFactory;
import chatdb.ContactCache;
import chatdb.MomentNotifyDao;

import org.greenrobot.eventbus.EventBus;

import msgbuilder.MomentChatMsgBuilder;

import io.reactivex.Flowable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

@Route(path = "/moment_group/message_dispatcher")
public class MomentMessageDispatcher implements IMomentDispatcher {

    public static String TAG = "MomentMessageDispatcher";
    /**
     * Holds the pending 3-second timer from the latest 805 message; it is shared across calls so
     * that a newer 805 can cancel the older timer.
     */
    public Disposable timerDisposable = null;

    @Override
    public void init(Context context) {

    }

    @Override
    public void dispatcherMsg(int ChatMsgCode, String body, String msgId, long msgUpTime) {
        handleMomentMsg(ChatMsgCode, body, msgId, msgUpTime);
    }

    public void handleMomentMsg(int ChatMsgCode, String body, String msgId, long msgUpTime) {
        // The DAO is fetched first, but an empty or null body still returns before any row, event
        // or contact change.
        MomentNotifyDao dao = (MomentNotifyDao) ChatDbFactory.getManager("moment_message");
        if (TextUtils.isEmpty(body)) {
            return;
        }
        MomentNotifyMessageEntity entity;
        // the row the notice list shows for it (a gathering row, or the reply itself)
        MomentNotifyMessageEntity listEntity = null;
        // Stays null for 803, for unknown codes and for a repeated 801, and in those cases the
        // contact update and list event below are skipped.
        ChatMsgEntity chatMsgEntity = null;
        LogUtils.d(TAG, "ChatMsgCode = " + ChatMsgCode + "\n" + body);
        switch (ChatMsgCode) {
            case 801:
                entity = GsonUtils.fromJson(body, MomentNotifyMessageEntity.class);
                //先去查下库里有没有消息，避免重复入库
                List<MomentNotifyMessageEntity> list = dao.query("moment_id=? and comment_id=? and moment_type=? and user_id=? and notify_date=? and moment_type=?",
                        new String[]{entity.getMomentId() + "", entity.getCommentId(), String.valueOf(1), entity.getUserid() + "", TimeUtil.getDailyDate(entity.getTimestamp()), "1"});
                // A repeat is a stored row with the same moment id, comment id, user id and daily
                // date of the timestamp. Only the first arrival inserts both rows and goes on to
                // the events; a repeat ends here with nothing posted.
                if (list.size() == 0) {
                    entity.setMomentType(1);
                    entity.setMsgId(msgId);
                    // subscribe() starts the insert on the IO scheduler and the method does not
                    // wait, so the row may not be stored yet when the events below are posted.
                    dao.insert(entity).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe();
                    // A second parse gives a separate object, so changing its msgId and
                    // compilations leaves the entity already passed to insert untouched.
                    MomentNotifyMessageEntity compilationEntity = GsonUtils.fromJson(body, MomentNotifyMessageEntity.class);
                    compilationEntity.setMomentType(1);
                    // Moment id, comment id and daily date are concatenated, so every 801 notice
                    // for one moment, comment and day shares one id: momentId 12 and commentId "7"
                    // give "127" followed by the date string.
                    compilationEntity.setMsgId(compilationEntity.getMomentId() + compilationEntity.getCommentId() + TimeUtil.getDailyDate(compilationEntity.getTimestamp()));
                    // compilations is 1 when there is no comment id and 2 when there is one.
                    if (TextUtils.isEmpty(compilationEntity.getCommentId())) {
                        compilationEntity.setCompilations(1);
                    } else {
                        compilationEntity.setCompilations(2);
                    }
                    dao.insert(compilationEntity).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe();
                    listEntity = compilationEntity;
                    chatMsgEntity = buildLikeEntity(entity, msgId, msgUpTime);
                }
                break;
            case 802:
                entity = GsonUtils.fromJson(body, MomentNotifyMessageEntity.class);
                // Code 802 has no repeat check. Each message stores one row with compilations 3,
                // and that same row is what the list receives.
                entity.setMomentType(2);
                entity.setMsgId(msgId);
                entity.setCompilations(3);
                dao.insert(entity).subscribeOn(Schedulers.io())
                        .subscribe();
                listEntity = entity;
                chatMsgEntity = buildReplyEntity(entity, msgId, msgUpTime);
                break;
            case 805:
                entity = GsonUtils.fromJson(body, MomentNotifyMessageEntity.class);
                entity.setMomentType(3);
                entity.setMsgId(msgId);
                dao.insert(entity).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe();
                String newMsgId = entity.getMomentId() + "" + String.valueOf(3) + entity.getUserid() + "" + TimeUtil.getDailyDate(entity.getTimestamp());
                //3s后取送礼缓存来插入消息
                MomentNotifyMessageEntity compilationEntity2 = GsonUtils.fromJson(body, MomentNotifyMessageEntity.class);
                compilationEntity2.setMomentType(3);
                // The id is moment id + daily date + "gift", so all 805 notices for one moment on
                // one day share it, whoever the sender is.
                compilationEntity2.setMsgId(compilationEntity2.getMomentId() + TimeUtil.getDailyDate(compilationEntity2.getTimestamp()) + "gift");
                compilationEntity2.setCompilations(4);
                dao.insert(compilationEntity2).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe();
                // Cancels the previous timer if it has not fired yet, so in a burst of 805
                // messages less than 3 seconds apart only the last one reaches
                // insertDelayedNotify.
                if (timerDisposable != null) {
                    timerDisposable.dispose();
                }
                // After 3 seconds, on the main thread, this passes the gathering row to
                // insertDelayedNotify, which issues an update for it.
                timerDisposable = Flowable.timer(3, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> insertDelayedNotify(dao, compilationEntity2, aLong));
                // The list receives the gathering row, not the single notice inserted above.
                listEntity = compilationEntity2;
                chatMsgEntity = buildGiftEntity(entity, msgId, msgUpTime);
                break;
            case 803:
                // Code 803 only forwards the parsed live entity; nothing is stored and
                // chatMsgEntity stays null.
                LiveMomentNotifyMessageEntity liveEntity = GsonUtils.fromJson(body, LiveMomentNotifyMessageEntity.class);
                EventBus.getDefault().post(new EventCenter(EventConstant.MOMENT_LIVE_GIFT_SEND_TO_MOMENT, liveEntity));
                break;
            default:
                break;
        }
        // Reached with an entity only for a first 801, for 802 and for 805; the contact row is
        // updated before the list event is posted.
        if (chatMsgEntity != null) {
            updateContactInfo(chatMsgEntity, ChatMsgCode);
            //发送新消息事件 (the notice list adds the row it shows)
            EventBus.getDefault().post(new EventCenter(EventConstant.MOMENT_ADD_NEW_CONTENT, listEntity));
        }
    }

    /**
     * Each of the three builders passes its arguments unchanged to MomentChatMsgBuilder.build, so
     * the result does not depend on which one is called.
     */
    public final ChatMsgEntity buildLikeEntity(MomentNotifyMessageEntity entity, String msgId, long msgUpTime) {
        return MomentChatMsgBuilder.build(entity, msgId, msgUpTime);
    }

    public final ChatMsgEntity buildGiftEntity(MomentNotifyMessageEntity entity, String msgId, long msgUpTime) {
        return MomentChatMsgBuilder.build(entity, msgId, msgUpTime);
    }

    public final ChatMsgEntity buildReplyEntity(MomentNotifyMessageEntity entity, String msgId, long msgUpTime) {
        return MomentChatMsgBuilder.build(entity, msgId, msgUpTime);
    }

    /**
     * Static, so the timer callback needs only the DAO and the row. The update runs on the IO
     * scheduler and nobody waits for it.
     */
    public static void insertDelayedNotify(MomentNotifyDao dao, MomentNotifyMessageEntity compilationEntity, Long bigLong) {
        dao.update(compilationEntity).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * 更新contactInfo缓存数据
     *
     * @param chatMsgEntity
     */
    public final void updateContactInfo(ChatMsgEntity chatMsgEntity, int ChatMsgCode) {
        // Cache entries are keyed by "moment_" plus the contact id; a new bean gets the same
        // string as its contact type id.
        ContactPersonInfoBean contactPersonInfoBean = ContactCache.contactMap.get("moment_" + chatMsgEntity.getContactId());
        // Assumes the built message body is a MomentNotificationEntity.Body; any other type throws
        // ClassCastException here.
        MomentNotificationEntity.Body momentNotifyMessage = (MomentNotificationEntity.Body) chatMsgEntity.getMsgBody();
        // A contact not yet in the cache starts with one unread message.
        if (contactPersonInfoBean == null) {
            contactPersonInfoBean = new ContactPersonInfoBean();
            contactPersonInfoBean.setContactId(chatMsgEntity.getContactId());
            contactPersonInfoBean.setRelation(2);
            contactPersonInfoBean.setContactTypeId("moment_" + chatMsgEntity.getContactId());
            contactPersonInfoBean.setUnReadMessageNumber(1);
            updateLastMessage(momentNotifyMessage, contactPersonInfoBean, ChatMsgCode);
            contactPersonInfoBean.setTimeStamp(chatMsgEntity.getMsgUpTime());
            contactPersonInfoBean.setUpdateBean(false);
            EventBus.getDefault().post(new EventCenter(EventConstant.MSG_CENTER_UPDATE, contactPersonInfoBean));
        } else {
            // The cached bean is changed in place: its unread count goes up by one, and it is then
            // posted.
            int unReadMsgCount = contactPersonInfoBean.getUnReadMessageNumber();
            contactPersonInfoBean.setRelation(2);
            contactPersonInfoBean.setUnReadMessageNumber(unReadMsgCount + 1);
            updateLastMessage(momentNotifyMessage, contactPersonInfoBean, ChatMsgCode);
            contactPersonInfoBean.setTimeStamp(chatMsgEntity.getMsgUpTime());
            contactPersonInfoBean.setUpdateBean(false);
            EventBus.getDefault().post(new EventCenter(EventConstant.MSG_CENTER_UPDATE, contactPersonInfoBean));
        }
    }

    /**
     * Builds the preview text from the sender name and a string resource chosen by code; any code
     * other than 801, 802 or 805 leaves the last message unchanged.
     */
    public final void updateLastMessage(MomentNotificationEntity.Body momentNotifyMessage, ContactPersonInfoBean contactPersonInfoBean, int ChatMsgCode) {
        if (ChatMsgCode == 801) {
            // With an empty comment id the text uses label_moment_like, otherwise
            // label_moment_like_comment; both join to the name with two spaces.
            if (TextUtils.isEmpty(momentNotifyMessage.getCommentId())) {
                contactPersonInfoBean.setLastMessage(momentNotifyMessage.getName() + "  " + BaseApplication.getInstance().getResources().getString(R.string.label_moment_like));
            } else {
                contactPersonInfoBean.setLastMessage(momentNotifyMessage.getName() + "  " + BaseApplication.getInstance().getResources().getString(R.string.label_moment_like_comment));
            }
        } else if (ChatMsgCode == 802) {
            if (TextUtils.isEmpty(momentNotifyMessage.getCommentId())) {
                // A reply with no comment id, reply resource type 1 and empty reply content shows
                // the bracketed label_pic in place of text.
                if (momentNotifyMessage.getReplyResourceType() == 1 && TextUtils.isEmpty(momentNotifyMessage.getReplyContent())) {
                    contactPersonInfoBean.setLastMessage(momentNotifyMessage.getName() + " " + BaseApplication.getInstance().getString(R.string.label_moment_replies_comment) + "[" + BaseApplication.getInstance().getResources().getString(R.string.label_pic) + "]");
                } else {
                    contactPersonInfoBean.setLastMessage(momentNotifyMessage.getName() + " " + BaseApplication.getInstance().getString(R.string.label_moment_replies_comment) + momentNotifyMessage.getReplyContent());
                }
            } else {
                // When a comment id is present, the reply content is always appended, whatever the
                // resource type.
                contactPersonInfoBean.setLastMessage(momentNotifyMessage.getName() + " " + BaseApplication.getInstance().getString(R.string.label_moment_replies_comment) + momentNotifyMessage.getReplyContent());
            }
        } else if (ChatMsgCode == 805) {
            // Code 805 shows the name and label_moment_gift, with no detail from the gift itself.
            contactPersonInfoBean.setLastMessage(momentNotifyMessage.getName() + " " + BaseApplication.getInstance().getString(R.string.label_moment_gift));
        }
    }
}
