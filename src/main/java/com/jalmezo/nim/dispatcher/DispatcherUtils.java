package com.jalmezo.nim.dispatcher;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgVideoChatEntity;
import com.jalmezo.commonmodule.db.entity.ContactPersonInfoBean;
import com.jalmezo.commonmodule.entity.CSUser;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.rxhttp.RetryWithDelay;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;
import com.jalmezo.nim.NIMDispatchListener;

import java.util.ArrayList;
import java.util.List;

import chatdb.DbProvider;

import chatdb.ContactCache;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.utils.GsonUtil;

import msgbuilder.ChatMessageFactory;

import prefs.PreferenceUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 描述 : 公共数据处理逻辑
 */
public class DispatcherUtils {


    static DispatcherUtils sDispatcherUtils;

    NIMDispatchListener mListener;

    public static DispatcherUtils getInstance() {
        if (sDispatcherUtils == null) {
            synchronized (DispatcherUtils.class) {
                sDispatcherUtils = new DispatcherUtils();
            }
        }

        return sDispatcherUtils;
    }

    /**
     * Cache keys are "user_" + id for people and "group_" + id for groups. Returns null when the
     * contact is not cached.
     */
    public ContactPersonInfoBean getContact(ChatMsgEntity mChatMsgEntity) {
        return ContactCache.contactMap.get(
                "user_" + mChatMsgEntity.getContactId());
    }

    /**
     * The DB insert runs in the background, so event 2001 may be posted before the row is written.
     */
    public void onProcess(DbProvider dbProvider, ChatMsgEntity mChatMsgEntity) {
        insert(dbProvider, mChatMsgEntity);

        postEvenBus(new EventCenter(EventConstant.CHAT_MSG, mChatMsgEntity));
    }

    public void postEvenBus(EventCenter eventCenter) {

        EventBus.getDefault().post(eventCenter);
    }

    /**
     * An empty draft does nothing when the contact is not cached or its draft is already empty.
     * Otherwise the contact is built or updated and then passed to getContactPersonInfo.
     */
    public void saveDraftsInfo(Long userid, String draftsMessage) {
        ContactPersonInfoBean bean = ContactCache.contactMap.get(
                "user_" + userid);
        if (TextUtils.isEmpty(draftsMessage)) {
            if (bean == null) {
                return;
            } else if (TextUtils.isEmpty(bean.getSetting().getDraftsMessage())) {
                return;
            }
        }
        ContactPersonInfoBean contactPerson;
        if (bean == null) {
            contactPerson = new ContactPersonInfoBean();
            contactPerson.setContactId(userid);
            contactPerson.setUpdateBean(false);
        } else {
            contactPerson = bean;
            contactPerson.setUpdateBean(true);
        }
        // A new Setting replaces the whole existing one, not only the draft text.
        ContactPersonInfoBean.Setting setting = new ContactPersonInfoBean.Setting();
        setting.setDraftsMessage(draftsMessage);

        contactPerson.setTimeStamp(System.currentTimeMillis());

        contactPerson.setSetting(setting);

        // Event 2002 is posted only if the user info request succeeds. On failure the draft is
        // only logged.
        getContactPersonInfo(contactPerson);
    }

    /**
     * Group version: uses "group_" keys, marks new contacts with relation 1, and posts 2002
     * directly without a network request.
     */
    public void saveGroupDraftsInfo(Long idByGroupId, String draftsMessage) {
        ContactPersonInfoBean bean = ContactCache.contactMap.get(
                "group_" + idByGroupId);
        if (TextUtils.isEmpty(draftsMessage)) {
            if (bean == null) {
                return;
            } else if (TextUtils.isEmpty(bean.getSetting().getDraftsMessage())) {
                return;
            }
        }
        ContactPersonInfoBean contactPerson;
        if (bean == null) {
            contactPerson = new ContactPersonInfoBean();
            contactPerson.setContactId(idByGroupId);
            contactPerson.setRelation(1);
            contactPerson.setUpdateBean(false);
        } else {
            contactPerson = bean;
            contactPerson.setUpdateBean(true);
        }
        ContactPersonInfoBean.Setting setting = new ContactPersonInfoBean.Setting();
        setting.setDraftsMessage(draftsMessage);

        contactPerson.setTimeStamp(System.currentTimeMillis());

        contactPerson.setSetting(setting);

        postEvenBus(new EventCenter(EventConstant.MSG_CENTER_UPDATE, contactPerson));

    }

    // 设置后台消息通知的监听者
    public void setListener(NIMDispatchListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Does nothing without a listener. Cached user info and name win over the arguments. If the
     * contact is not cached, userInfo must not be null. Messages from the logged-in user are never
     * shown.
     */
    public void showNotificationInBackGround(UserInfo userInfo, String title, String content, ChatMsgEntity chatMsgEntity) {
        if (mListener != null) {
            ContactPersonInfoBean bean = ContactCache.contactMap.get(
                    "user_" + chatMsgEntity.getContactId());
            if (bean != null) {
                userInfo = bean.getUserInfo();
                if (!TextUtils.isEmpty(bean.getUserInfo().getName())) {
                    title = bean.getUserInfo().getName();
                }
            }
            if (userInfo.getUserId() == User.get().getUserId()) {
                return;
            }
            mListener.showNotificationInBackGround(userInfo, title, content);
        }

    }


    //写入数据库
    public void insert(DbProvider dbProvider, ChatMsgEntity mChatMsgEntity) {
        // Fire-and-forget on the IO scheduler. The caller is not told when the write finishes.
        dbProvider.insertMessage(mChatMsgEntity)
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * The id list is loaded once from the "NIM_UUIDS" preference and saved again after each new
     * id. It is trimmed to 1000 before the check, so up to 1001 are stored. msgId must not be
     * null.
     */
    public synchronized boolean isRepeat(String msgId) {

        if (uuidList == null) {
            uuidList = (List<String>) GsonUtil.getObject(PreferenceUtil.getString("NIM_UUIDS", ""),
                    ParameterizedTypeImpl.get(List.class, String.class));
            if (uuidList == null) {
                uuidList = new ArrayList<>();
            }
        }

        //超过1000份,删除第一个
        while (uuidList.size() > 1000) {
            uuidList.remove(0);
        }

        for (String imsgId : uuidList) {
            if (msgId.equals(imsgId)) {
                return true;
            }
        }

        uuidList.add(msgId);
        PreferenceUtil.putString("NIM_UUIDS", GsonUtils.toJson(uuidList));

        return false;
    }

    /**
     * Static, so the list is shared by all callers and lives for the whole process.
     */
    private static List<String> uuidList;

    //获取用户信息
    public void getContactPersonInfo(ContactPersonInfoBean contactPerson) {
        // The result is handled on the main thread. The cached bean is preferred over the one
        // passed in, so later cache changes are not lost.
        HttpCommonWrapper.getUserInfo(contactPerson.getContactId())
                .retryWhen(new RetryWithDelay(3, 4000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfo -> {

                            // reset 缓存中的contactPerson
                            ContactPersonInfoBean cacheContactPersonInfoBean = ContactCache.contactMap.get(
                                    "user_" + contactPerson.getContactId());
                            if (cacheContactPersonInfoBean == null) {
                                cacheContactPersonInfoBean = contactPerson;
                            }

                            // Keeps the local stranger flag, because the fetched user info
                            // replaces the whole UserInfo. contactPerson must already have
                            // UserInfo.
                            userInfo.setStrangerFlag(contactPerson.getUserInfo().getStrangerFlag());

                            cacheContactPersonInfoBean.setUserInfo(userInfo);
                            postEvenBus(new EventCenter(EventConstant.MSG_CENTER_UPDATE, cacheContactPersonInfoBean));
                        },
                        new OnError() {
                            @Override
                            public void onError(ErrorInfo error) {
                                LogUtils.e("User", "获取到用户失败 userid =  " + contactPerson.getContactId(),
                                        "code=" + error.getErrorCode() + " msg = " + error.getErrorMsg());

                            }
                        });
    }

    /**
     * Updates only a contact that is already cached. It sets notRefreshAgagin to 1 and posts 2002.
     */
    private void getCustomerServiceContactPersonInfo(ContactPersonInfoBean bean) {
        HttpCommonWrapper.getCustomerServiceInfo(false)
                .subscribe((userInfo) -> {
                    CSUser u = userInfo;
                    // reset 缓存中的contactPerson
                    ContactPersonInfoBean cacheContactPersonInfoBean = ContactCache.contactMap.get(
                            "user_" + bean.getContactId());
                    if (cacheContactPersonInfoBean != null) {
                        UserInfo userInfo1 = new UserInfo();
                        userInfo1.setUserId(u.getUserid());
                        userInfo1.setUserPic(u.getPic());
                        userInfo1.setName(u.getName());
                        userInfo1.setLanguage(u.getLanguage());

                        cacheContactPersonInfoBean.setUserInfo(userInfo1);

                        cacheContactPersonInfoBean.setNotRefreshAgagin(1);

                        EventBus.getDefault().post(new EventCenter(EventConstant.MSG_CENTER_UPDATE, cacheContactPersonInfoBean));
                    }
                });
    }


    /**
     * Senders with id 0 are ignored. Unread rules: own messages add 0. A received video message
     * (media type 5) adds 1 only when callTime is 0 or less. Every other message adds 1.
     */
    public synchronized void saveContactPerson(ChatMsgEntity chatMsgEntity) {
        if (chatMsgEntity.getFromId() == 0) {
            return;
        }
        // 从缓存中获取ContactPersonInfoBean
        ContactPersonInfoBean contactPerson = ContactCache.contactMap.get(
                "user_" + chatMsgEntity.getContactId());
        boolean isfind = true;
        int unReadMessageNumber = 1;
        if (chatMsgEntity.getMsgMediaType() == 5 &&
                chatMsgEntity.getFromId() == User.get().getUserId()) {
            unReadMessageNumber = 0;
        }

        // 1.接收到的视频聊天消息
        if (chatMsgEntity.getMsgMediaType() == 5 &&
                chatMsgEntity.getFromId() != User.get().getUserId()) {
            // 已接通的视频聊天不增加未读数
            unReadMessageNumber = ((ChatMsgVideoChatEntity.Body) chatMsgEntity.getMsgBody()).getCallTime() > 0 ? 0 : 1;
        }

        // 2.自己发出的消息
        if (chatMsgEntity.getFromId() == User.get().getUserId()) {
            unReadMessageNumber = 0;
        }

        if (contactPerson == null) {
            isfind = false;
            // A new contact is filled from the message's sender fields, with fromId as its user
            // id.
            contactPerson = new ContactPersonInfoBean();
            contactPerson.setContactId(chatMsgEntity.getContactId());
            UserInfo userInfo = new UserInfo();
            userInfo.setUserId(chatMsgEntity.getFromId());
            userInfo.setUserPic(chatMsgEntity.getFromUserPic());
            userInfo.setName(chatMsgEntity.getFromNickName());
            userInfo.setAccountType(chatMsgEntity.getFromAccountType());
            userInfo.setStrangerFlag(chatMsgEntity.getStrangerFlag());

            contactPerson.setUserInfo(userInfo);
            contactPerson.getSetting().setIsHideMessage(0);
            contactPerson.setUnReadMessageNumber(unReadMessageNumber);
        } else {
            // For example, 3 unread plus a received unanswered call gives 4.
            contactPerson.setUnReadMessageNumber(contactPerson.getUnReadMessageNumber() + unReadMessageNumber);

            UserInfo userInfo = contactPerson.getUserInfo();
            userInfo.setStrangerFlag(chatMsgEntity.getStrangerFlag());
            contactPerson.setUserInfo(userInfo);

            contactPerson.getSetting().setIsHideMessage(0);
        }

        //自己发对方的消息不响应 refresh
        if (chatMsgEntity.getFromId() == User.get().getUserId()) {
            contactPerson.setNotRefreshAgagin(1);
        }

        contactPerson.setFromId(chatMsgEntity.getFromId());
        contactPerson.setLastMessage(ChatMessageFactory.buildLastMessage(chatMsgEntity));
        contactPerson.setTimeStamp(chatMsgEntity.getMsgUpTime());
        // The update flag is cleared for both new and existing contacts.
        contactPerson.setUpdateBean(false);


        if (!isfind) {
            LogUtils.e("User", "ContactPersonNewDbManager map 不包含用户 " + contactPerson.getContactId(),
                    "isfind = " + isfind + " name = " + contactPerson.getUserInfo().getName());
            // A contactId above 0 is a normal user. 0 or below is treated as customer service.
            if (contactPerson.getContactId() > 0) {
                getContactPersonInfo(contactPerson);
            } else {
                // 客服
                getCustomerServiceContactPersonInfo(contactPerson);
            }

        } else {
            // Known contacts are posted at once. New ones are posted only after their info request
            // completes.
            postEvenBus(new EventCenter(EventConstant.MSG_CENTER_UPDATE, contactPerson));
        }


    }


}
