/*
 * Routes incoming group-chat pushes, each a numeric code plus a JSON payload, into local storage,
 * the conversation list and EventBus events. dispatcherMsg passes every code to two switches.
 * handleChatMessage turns chat-type payloads into a ChatMsgEntity, stores it, and updates the
 * group's entry in ContactCache. handleOtherMessage turns the remaining codes into notify records
 * or plain events. Along the way the member store behind userInfoService is kept in step with
 * joins, exits, removals and sender details, through fire-and-forget RxJava chains on the io
 * scheduler. The instance keeps two pieces of state across calls: a member list built up over
 * paged fetches, and a per-visitor timestamp map that throttles visitor join notices.
 */
package com.jalmezo.chat.module_chat_group.dispatcher;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.database.entity.GroupDiamondPacketEntity;
import com.jalmezo.chat.module_chat_group.database.entity.GroupNotifyMessageEntity;
import com.jalmezo.chat.module_chat_group.dispatcher.entity.NImChatGroupSendGiftMessageEntity;
import com.jalmezo.chat.module_chat_group.dispatcher.entity.NimChatGroupMessageEntity;
import com.jalmezo.chat.module_chat_group.dispatcher.entity.NimChatGroupPicEntity;
import com.jalmezo.chat.module_chat_group.dispatcher.entity.NimChatGroupSystemEntity;
import com.jalmezo.chat.module_chat_group.dispatcher.entity.NimChatGroupTextEntity;
import com.jalmezo.chat.module_chat_group.http.entity.GroupCloseOrOpenVolumeEntity;
import com.jalmezo.chat.module_chat_group.http.entity.GroupReceiverAlbumEntity;
import com.jalmezo.chat.module_chat_group.http.entity.GroupReceiverMomentEntity;
import com.jalmezo.chat.module_chat_group.http.entity.GroupReceiverMotionGraphEntity;
import com.jalmezo.chat.module_chat_group.http.entity.GroupReceiverShareRoomEntity;
import com.jalmezo.chat.module_chat_group.http.entity.GroupReceiverVideoEntity;
import com.jalmezo.chat.module_chat_group.http.entity.GroupReceiverVoiceEntity;
import com.jalmezo.chat.module_chat_group.http.entity.GroupRoomDetailEntity;
import com.jalmezo.chat.module_chat_group.http.entity.GroupStartOrEndMicEntity;
import com.jalmezo.chat.module_chat_group.http.entity.GroupUpOrDownMicEntity;
import com.jalmezo.chat.module_chat_group.page.entity.GroupMembersEntity;
import com.jalmezo.chat.module_chat_group.page.entity.GroupMembersResult;
import com.jalmezo.chat.module_chat_group.page.grouproom.ChatGroupRoomActivity;
import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgSystemEntity;
import com.jalmezo.commonmodule.db.entity.ChatNimLuckyEntity;
import com.jalmezo.commonmodule.db.entity.ContactPersonInfoBean;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.util.JsonUtil;
import com.jalmezo.nim.dispatcher.IChatGroupDispatcher;
import com.jalmezo.nim.entity.LiveChatEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import chatdb.ContactCache;

import org.greenrobot.eventbus.EventBus;

import service.ServiceLocator;

import chatdb.DbProvider;
import repository.GroupUserRepository;
import repository.NotifyRepository;

import com.jalmezo.chat.module_chat_group.page.grouproom.ChatGroupRoomViewModel;

import io.reactivex.disposables.Disposable;

import api.GroupApi;
import msgbuilder.ChatMsgBuilder;
import msgbuilder.ChatMessageFactory;

/**
 * The ARouter path lets other modules obtain this dispatcher by path string through the
 * IChatGroupDispatcher interface.
 */
@Route(path = "/chat_group/message_dispatcher")
public class ChatGroupMessageDispatcher implements IChatGroupDispatcher {

    /**
     * Both switch methods write each incoming code and raw payload to the debug log under this
     * tag.
     */
    public static String logTag = "ChatGroupMessageDispatcher";
    /**
     * Accumulates members across paged fetches. Case 705 resets it to an empty list when the
     * current user joins, each full page of 50 is appended by handleMembersPage, and the final
     * short or empty page triggers a single insert. It lives on the instance and is not keyed by
     * group.
     */
    public List<GroupMembersEntity> groupMembers;
    /**
     * Every member read and write in this class goes through this repository.
     */
    public GroupUserRepository userInfoService;
    public DbProvider groupMessageService;
    public NotifyRepository notifyMessageService;
    /**
     * Keys have the form "<joinUserId>&<groupId>" and values are the time in ms of the last
     * visitor join notice that was let through; shouldNotifyVisitor is the only reader and writer.
     */
    public HashMap<String, Long> visitorNotifyTimes = new HashMap<>();
    public Disposable pendingHelper = null;

    /**
     * Looks up the three repositories by string key; a cast throws ClassCastException if the
     * registered object has another type.
     */
    public ChatGroupMessageDispatcher() {
        this.userInfoService = (GroupUserRepository) ServiceLocator.getService("chat_group_user_info");
        this.groupMessageService = (DbProvider) ServiceLocator.getService("chat_group_group_message");
        this.notifyMessageService = (NotifyRepository) ServiceLocator.getService("chat_group_notify_message");
    }

    /**
     * Clears the in-group flag on each member in place and returns the same list, so it can sit
     * inside an Rx map; an empty list comes back empty.
     */
    public static List<GroupMembersEntity> resetInGroupStatus(List<GroupMembersEntity> members) {
        for (GroupMembersEntity member : members) {
            member.setInGroup(false);
        }
        return members;
    }

    /**
     * Copies the identity fields from a message-derived member onto the stored record and returns
     * that record, or null when no record was found. The in-group flag comes from isVisitor() ==
     * 0, so a sender with isVisitor 1 is stored with inGroup false.
     */
    public static GroupMembersEntity copyMemberInfo(GroupMembersEntity sourceMember, GroupMembersEntity targetMember) {
        if (targetMember == null) {
            return null;
        }

        targetMember.setUserId(sourceMember.getUserId());
        targetMember.setUsername(sourceMember.getUsername());
        targetMember.setUserLev(sourceMember.getUserLev());
        targetMember.setSex(sourceMember.getSex());
        targetMember.setInGroup(sourceMember.isVisitor() == 0);
        targetMember.setUserPic(sourceMember.getUserPic());

        return targetMember;
    }

    /**
     * Marks a stored record as no longer in the group instead of deleting it; null passes straight
     * through.
     */
    public static GroupMembersEntity markNotInGroup(GroupMembersEntity member) {
        if (member == null) {
            return null;
        }

        member.setInGroup(false);
        return member;
    }

    /**
     * Shared by codes 721 and 725: parses the diamond packet payload and leaves building the
     * message to ChatMsgBuilder.
     */
    public final ChatMsgEntity buildDiamondPacketMessage(String json, String uuid, long currentTime) {
        GroupDiamondPacketEntity data = JsonUtil.getInstance().parse(json, GroupDiamondPacketEntity.class);
        return ChatMsgBuilder.fromDiamondPacket(data, uuid, currentTime);
    }

    /**
     * Besides building the gift message, this starts an asynchronous refresh of the sender's
     * stored member record; the returned message does not wait for that refresh.
     */
    public final ChatMsgEntity buildSendGiftMessage(String json, String uuid, long currentTime) {
        NImChatGroupSendGiftMessageEntity chatMessage = JsonUtil.getInstance().parse(json, NImChatGroupSendGiftMessageEntity.class);
        refreshMember(chatMessage.getRoomId(), toGroupMember(chatMessage));
        return ChatMsgBuilder.fromSendGift(chatMessage, uuid, currentTime);
    }

    /**
     * Code 710 calls this with currentTime + 1000, so the built message carries a time one second
     * later than the other cases.
     */
    public final ChatMsgEntity buildLuckyMessage(String json, String uuid, long currentTime) {
        ChatNimLuckyEntity newLuckEntity = JsonUtil.getInstance().parse(json, ChatNimLuckyEntity.class);
        return ChatMsgBuilder.fromLucky(newLuckEntity, uuid, currentTime);
    }

    /**
     * Used only by handleNotifyMessage, to turn a stored notify record into a message for the
     * conversation-list entry.
     */
    public final ChatMsgEntity buildNotifyMessage(GroupNotifyMessageEntity message) {

        return ChatMsgBuilder.fromNotify(message);
    }

    /**
     * The visitor argument is passed through unchanged; handleChatMessage uses -1 for 705, 4 for
     * 706, 5 for 707, 6 for the 713 end case and -2 for 722.
     */
    public final ChatMsgEntity buildSystemMessage(String json, String uuid, long currentTime, int visitor) {
        NimChatGroupSystemEntity systemMessageEntity = JsonUtil.getInstance().parse(json, NimChatGroupSystemEntity.class);
        return ChatMsgBuilder.fromSystem(systemMessageEntity, uuid, currentTime, visitor);
    }

    // 更新会话列表中的群聊条目
    public final void updateContactInfo(ChatMsgEntity message) {
        // Cache keys are "group_" plus the id, the same form pushGroupMessage and updateGroupBean
        // use with the group id.
        ContactPersonInfoBean contactPersonBean = ContactCache.contactMap.get("group_" + message.getContactId());
        // A message from the current user adds no unread count, and any other sender adds 1. For
        // example, an entry showing 3 unread that receives another member's message ends at 4.
        int unreadMessageNumber = message.getFromId() == User.get().getUserId() ? 0 : 1;
        EventCenter<ContactPersonInfoBean> bbEvent;

        // When the group is not cached yet, a fresh bean is built and only posted in the event;
        // this method does not put it into ContactCache.
        if (contactPersonBean == null) {
            contactPersonBean = new ContactPersonInfoBean();
            contactPersonBean.setContactId(message.getContactId());
            contactPersonBean.setRelation(1);
            // Own messages set the NotRefreshAgagin flag to 1 in both branches.
            if (message.getFromId() == User.get().getUserId())
                contactPersonBean.setNotRefreshAgagin(1);
            contactPersonBean.setContactTypeId("group_" + message.getContactId());
            contactPersonBean.setFromId(message.getFromId());
            contactPersonBean.setUnReadMessageNumber(unreadMessageNumber);
            contactPersonBean.setLastMessage(ChatMsgBuilder.toLastMessage(message));
            contactPersonBean.setTimeStamp(message.getMsgUpTime());
            contactPersonBean.setUpdateBean(false);
            // Sets the hide flag to 0 so the group entry is shown again after a new message.
            contactPersonBean.getSetting().setIsHideMessage(0);
            bbEvent = new EventCenter<>(EventConstant.MSG_CENTER_UPDATE, contactPersonBean);
            EventBus.getDefault().post(bbEvent);
        } else {
            // The cached bean is changed in place, so anyone else holding it sees the new counts
            // before the event arrives.
            int currentItemUnReadMessageNumber = contactPersonBean.getUnReadMessageNumber();
            contactPersonBean.setRelation(1);
            contactPersonBean.setUnReadMessageNumber(unreadMessageNumber + currentItemUnReadMessageNumber);
            if (message.getFromId() == User.get().getUserId())
                contactPersonBean.setNotRefreshAgagin(1);
            contactPersonBean.setFromId(message.getFromId());
            contactPersonBean.setLastMessage(ChatMsgBuilder.toLastMessage(message));
            contactPersonBean.setTimeStamp(message.getMsgUpTime());
            contactPersonBean.setUpdateBean(false);
            contactPersonBean.getSetting().setIsHideMessage(0);
            bbEvent = new EventCenter<>(EventConstant.MSG_CENTER_UPDATE, contactPersonBean);
            EventBus.getDefault().post(bbEvent);
        }
    }

    public final void handleNotifyMessage(String json, int notifyType, long timestamp, String uuid) {
        // Code 703 maps to notify type 1 and code 704 to type 2. The record is saved with status 0
        // and owned by the current user.
        GroupNotifyMessageEntity notifyMessage = JsonUtil.getInstance().parse(json, GroupNotifyMessageEntity.class);
        notifyMessage.setNotifyStatus(0);
        notifyMessage.setUserId(User.get().getUserId());
        notifyMessage.setNotifyType(notifyType);
        notifyMessage.setMessageId(ChatMessageFactory.createMsgId());
        notifyMessage.setNotifyMessageTime(timestamp);
        // This runs after the generated id is set, so the uuid is the id that is kept.
        notifyMessage.setMessageId(uuid);
        // The insert is fire-and-forget, so the conversation update and the
        // CHAT_GROUP_NOTIFY_MESSAGE post below run without waiting for it.
        this.notifyMessageService.insertNotify(notifyMessage).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe();
        updateContactInfo(buildNotifyMessage(notifyMessage));
        EventCenter<GroupNotifyMessageEntity> bbEvent = new EventCenter<>(EventConstant.CHAT_GROUP_NOTIFY_MESSAGE, notifyMessage);
        EventBus.getDefault().post(bbEvent);
    }

    /**
     * Used for code 706: reads every stored member of the group, clears each in-group flag and
     * writes the whole list back through saveGroupMembers, all off the main thread.
     */
    public final void reloadGroupMembers(long groupId) {
        this.userInfoService.getMembers(groupId).map(dbData -> resetInGroupStatus(dbData)).subscribeOn(Schedulers.io())
                .subscribe(dbData -> {
                    saveGroupMembers(groupId, dbData);
                });

    }

    /**
     * Deletes every stored member of the group; handleChatMessage calls it when the current user
     * is the one who left with notify type 7.
     */
    public final void leaveGroup(long groupId) {
        this.userInfoService.deleteGroupMembers(groupId).observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Looks up the stored record for the message sender. If one exists, copyMemberInfo overwrites
     * its fields and saveMember re-inserts it. A null member skips the lookup entirely.
     */
    public final void refreshMember(long groupId, GroupMembersEntity newMessage) {
        if (newMessage != null) {
            this.userInfoService.getMemberInfo(groupId, newMessage.getUserId()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(data -> copyMemberInfo(newMessage, data))
                    .subscribe(data -> {
                        saveMember(groupId, data);
                    });
        }
    }

    public final void fetchGroupMembers(long groupId, int page) {
        // Asks for a page of 50 members. handleMembersPage may call this again with page + 1, so
        // paging continues until a page comes back with fewer than 50 or none.
        GroupApi.getGroupMembers(groupId, 1, page, 50).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseData -> handleMembersPage(groupId, page, responseData));
    }

    /**
     * Builds a member record from a join notice. inGroup is true only when isVisitor is 0: case
     * 705 forces 0 before calling and case 722 forces 1, so visitors are stored as not in the
     * group.
     */
    public final void addJoinedMember(long groupId, ChatMsgSystemEntity.Body joinUserMessage) {
        GroupMembersEntity entity = new GroupMembersEntity();
        entity.setInGroup(joinUserMessage.getIsVisitor() == 0);
        entity.setUsername(joinUserMessage.getJoinName());
        entity.setUserId(joinUserMessage.getJoinUserId());
        entity.setSex(joinUserMessage.getJoinUserSex());
        this.userInfoService.insertMember(groupId, entity).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Removal keeps the record and only clears its in-group flag through markNotInGroup and
     * updateMember.
     */
    public final void removeMember(long groupId, long removeUserId) {
        this.userInfoService.getMemberInfo(groupId, removeUserId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(data -> markNotInGroup(data)).subscribe(data -> {
            updateMember(groupId, data);
        });

    }

    /**
     * Used after building a 721 or 725 message. If the cached group entry already has a name, the
     * notice is sent at once with the cached name and picture; otherwise the room details are
     * fetched first. In both branches nothing is sent while a group room screen is visible.
     */
    public final void pushGroupMessage(ChatMsgEntity chatMessage) {
        ContactPersonInfoBean item = ContactCache.contactMap.get("group_" + chatMessage.getGroupId());
        if (item == null
                || item.getUserInfo() == null
                || TextUtils.isEmpty(item.getUserInfo().getName())) {
            if (!isInChatGroupRoom()) {
                fetchRoomDetailAndUpdate(chatMessage);
            }
        } else {
            if (!isInChatGroupRoom()) {
                sendLuckyPacketNotice(item.getUserInfo().getName(), chatMessage.getFromNickName(), item.getUserInfo().getUserPic(), chatMessage.getGroupId(), chatMessage.getMsgUpTime());
            }
        }
    }

    /**
     * Every code goes through both switches. Their case sets do not overlap, so each code is
     * handled by at most one of them, and an early return in handleChatMessage does not stop the
     * second call.
     */
    @Override
    public void dispatcherMsg(int nimMsgCode, String chatMsgEntityString, String uuid, long currentTime) {
        handleChatMessage(nimMsgCode, chatMsgEntityString, uuid, currentTime);
        handleOtherMessage(nimMsgCode, chatMsgEntityString, uuid, currentTime);
    }

    public final void saveGroupMembers(long groupId, List<GroupMembersEntity> members) {
        this.userInfoService.updateGroupMembers(groupId, members).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Skips null records and user ids of 0 or less, so incomplete sender data never reaches the
     * store.
     */
    public final void saveMember(long groupId, GroupMembersEntity member) {
        if (member != null && member.getUserId() > 0) {
            this.userInfoService.insertMember(groupId, member).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
    }

    /**
     * A page of exactly 50 counts as possibly followed by more. For example, with 120 members,
     * pages 1 and 2 (50 each) build up 100, and page 3 (20) is appended and all 120 are inserted.
     * With exactly 100 members, page 3 comes back empty and the else branch inserts the 100.
     */
    public final void handleMembersPage(long groupId, int page, GroupMembersResult responseData) {
        if (responseData != null && responseData.getGroupMembers() != null && responseData.getGroupMembers().size() > 0) {
            if (responseData.getGroupMembers().size() < 50) {
                if (groupMembers != null) {
                    // The accumulated list exists here, filled by earlier full pages or set empty
                    // on join, so the last page is appended and everything is written in one
                    // insert.
                    groupMembers.addAll(responseData.getGroupMembers());
                    this.userInfoService.insertMembers(groupId, groupMembers).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe();
                } else {
                    // No accumulated list, so only this page is written.
                    this.userInfoService.insertMembers(groupId, responseData.getGroupMembers()).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe();
                }
            } else {
                if (groupMembers == null) {
                    groupMembers = new ArrayList<>();
                }
                groupMembers.addAll(responseData.getGroupMembers());
                fetchGroupMembers(groupId, page + 1);
            }
        } else {
            // An empty or null response ends paging; any members gathered from earlier full pages
            // are written here.
            if (groupMembers != null) {
                this.userInfoService.insertMembers(groupId, groupMembers).subscribeOn(Schedulers.io())
                        .subscribe();
            }
        }
    }

    /**
     * A null record, such as one found missing during removal, is skipped.
     */
    public final void updateMember(long groupId, GroupMembersEntity member) {
        if (member != null) {
            this.userInfoService.updateMember(groupId, member).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
    }

    /**
     * 发送消息到会话列表做提醒提示
     */
    public final void sendLuckyPacketNotice(String groupName, String nickName, String userPic, long roomId, long msgUpTime) {
        // 红包提醒
        LiveChatEntity content = new LiveChatEntity();
        content.setUserNickName(nickName);
        content.setGroupName(groupName);
        // The content shown is the localized lucky-packet string wrapped in square brackets.
        content.setContent("[" + BaseApplication.getInstance().getResources().getString(R.string.chat_group_lucky_packet_new) + "]");
        content.setUserPic(userPic);
        content.setType(2);
        content.setRoomId(roomId);
        content.setTimestamp(msgUpTime);
        content.setMessageType(1004);

        // The notice travels only as an event; whoever receives LIVE_CHAT_SHOW_DIALOG decides how
        // to show it.
        EventCenter<LiveChatEntity> event = new EventCenter<>(EventConstant.LIVE_CHAT_SHOW_DIALOG, content);
        EventBus.getDefault().post(event);
    }

    /**
     * Nothing to set up here; the repositories are resolved in the constructor.
     */
    @Override
    public void init(Context context) {

    }

    /**
     * Like the text case, this refreshes the sender's stored member record before building the
     * picture message.
     */
    public ChatMsgEntity buildPicMessage(String json, String uuid, long currentTime) {
        NimChatGroupPicEntity chatMessage = JsonUtil.getInstance().parse(json, NimChatGroupPicEntity.class);
        refreshMember(chatMessage.getRoomId(), toGroupMember(chatMessage));
        return ChatMsgBuilder.fromPic(chatMessage, uuid, currentTime);
    }

    public ChatMsgEntity buildTextMessage(String json, String uuid, long currentTime) {
        NimChatGroupTextEntity chatMessage = JsonUtil.getInstance().parse(json, NimChatGroupTextEntity.class);
        refreshMember(chatMessage.getRoomId(), toGroupMember(chatMessage));
        return ChatMsgBuilder.fromText(chatMessage, uuid, currentTime);
    }

    /**
     * Every payload type passed in here (text, picture, gift, voice, moment, video, album, share
     * room) is a NimChatGroupMessageEntity, so ChatMsgBuilder derives the member the same way for
     * each.
     */
    public GroupMembersEntity toGroupMember(NimChatGroupMessageEntity message) {
        return ChatMsgBuilder.buildGroupMember(message);
    }

    /**
     * Each case either builds a message, with member-store side effects as needed, or leaves it
     * null. A non-null message is then stored, reflected in the conversation list and posted as
     * CHAT_GROUP_MESSAGE. Some system cases post and return early, skipping storage and the sender
     * check.
     */
    public void handleChatMessage(int chatMsgCode, String chatMsgEntityString, String uuid, long currentTime) {
        ChatMsgEntity chatMessage = null;
        // Only case 722 clears this flag, for throttled visitor joins. When it is false the
        // message is neither stored nor added to the conversation list, but it is still posted.
        boolean isPushNotify = true;
        LogUtils.d(logTag, "ChatMsgCode = " + chatMsgCode + "\n" + chatMsgEntityString);
        switch (chatMsgCode) {
            case 701:
                chatMessage = buildTextMessage(chatMsgEntityString, uuid, currentTime);
                break;
            case 702:
                chatMessage = buildPicMessage(chatMsgEntityString, uuid, currentTime);
                break;
            case 705: {
                chatMessage = buildSystemMessage(chatMsgEntityString, uuid, currentTime, -1);
                // The cast expects ChatMsgBuilder to give system messages a
                // ChatMsgSystemEntity.Body; any other body type throws ClassCastException.
                ChatMsgSystemEntity.Body memberMessage = (ChatMsgSystemEntity.Body) chatMessage.getMsgBody();
                // Forcing 0 makes addJoinedMember store the joiner as in the group.
                memberMessage.setIsVisitor(0);

                if (memberMessage.getNotifyType() == 1 ||
                        memberMessage.getNotifyType() == 2) {
                    //join
                    if (memberMessage.getJoinUserId() == User.get().getUserId()) {
                        // When the current user is the joiner, the accumulator is reset and paging
                        // starts at page 1, so the whole member list is loaded; for anyone else
                        // only that one joiner is inserted.
                        groupMembers = new ArrayList<>();
                        fetchGroupMembers(chatMessage.getGroupId(), 1);
                    } else {
                        addJoinedMember(chatMessage.getGroupId(), memberMessage);
                    }
                } else if (memberMessage.getNotifyType() == 3) {
                    removeMember(chatMessage.getGroupId(), memberMessage.getRemovedUserId());
                } else if (memberMessage.getNotifyType() == 7) {
                    // exit
                    if (memberMessage.getRemovedUserId() == User.get().getUserId()) {
                        leaveGroup(chatMessage.getGroupId());
                    } else {
                        removeMember(chatMessage.getGroupId(), memberMessage.getRemovedUserId());
                    }
                }
                // Type 7, and type 3 when someone other than the current user is removed, are
                // posted at once and return, so they are never stored or shown in the conversation
                // list. Type 3 removing the current user falls through to the normal path.
                if (memberMessage.getNotifyType() == 7 ||
                        (memberMessage.getNotifyType() == 3
                                && memberMessage.getRemovedUserId() != User.get().getUserId())) {
                    EventCenter<ChatMsgEntity> bbEvent = new EventCenter<>(EventConstant.CHAT_GROUP_MESSAGE, chatMessage);
                    EventBus.getDefault().post(bbEvent);
                    return;
                }
                break;
            }
            case 706:
                chatMessage = buildSystemMessage(chatMsgEntityString, uuid, currentTime, 4);
                // Besides building the message, 706 clears the stored in-group flag of every
                // member of the group.
                reloadGroupMembers(chatMessage.getGroupId());
                break;
            case 707:
                chatMessage = buildSystemMessage(chatMsgEntityString, uuid, currentTime, 5);
                break;
            case 708:
                chatMessage = buildSendGiftMessage(chatMsgEntityString, uuid, currentTime);
                break;
            case 710:
                chatMessage = buildLuckyMessage(chatMsgEntityString, uuid, currentTime + 1000);
                break;
            case 713: {
                // The mic event is always posted. A system message is built only when type is 2
                // and endCode is 10; otherwise chatMessage stays null and nothing else happens.
                GroupUpOrDownMicEntity receiverMicEntity = JsonUtil.getInstance().parse(chatMsgEntityString, GroupUpOrDownMicEntity.class);
                EventCenter<GroupUpOrDownMicEntity> bbEvent = new EventCenter<>(EventConstant.GROUP_UP_OR_DOWN_MIC, receiverMicEntity);
                EventBus.getDefault().post(bbEvent);
                if (receiverMicEntity.getType() == 2 && receiverMicEntity.getEndCode() == 10) {
                    chatMessage = buildSystemMessage(chatMsgEntityString, uuid, currentTime, 6);
                }
                break;
            }
            case 716: {
                GroupReceiverVoiceEntity receiverVoiceEntity = JsonUtil.getInstance().parse(chatMsgEntityString, GroupReceiverVoiceEntity.class);
                refreshMember(receiverVoiceEntity.getRoomId(), toGroupMember(receiverVoiceEntity));
                // The voice, video and album builders receive only the time and the payload, not
                // the uuid.
                chatMessage = ChatMsgBuilder.fromVoice(currentTime, receiverVoiceEntity);
                break;
            }
            case 721:
            case 725:
                chatMessage = buildDiamondPacketMessage(chatMsgEntityString, uuid, currentTime);
                // After building, this may also raise a lucky-packet notice for the conversation
                // list.
                pushGroupMessage(chatMessage);
                break;
            case 722: {
                chatMessage = buildSystemMessage(chatMsgEntityString, uuid, currentTime, -2);
                ChatMsgSystemEntity.Body memberEntitySystem = (ChatMsgSystemEntity.Body) chatMessage.getMsgBody();
                // Forcing 1 means shouldNotifyVisitor applies the time window and addJoinedMember
                // stores the visitor as not in the group.
                memberEntitySystem.setIsVisitor(1);

                if (memberEntitySystem.getNotifyType() == 9) {
                    // 游客进入通知按时间间隔过滤
                    if (!User.get().isCurrentUser(memberEntitySystem.getJoinUserId()) && !shouldNotifyVisitor(memberEntitySystem, chatMessage.getContactId())) {
                        isPushNotify = false;
                    }
                    // The decision is written onto the body, so the posted message carries it even
                    // when it is not stored.
                    memberEntitySystem.setVisitorShow(isPushNotify);
                    // The joiner is inserted whether or not the notice was throttled.
                    addJoinedMember(chatMessage.getGroupId(), memberEntitySystem);
                } else if (memberEntitySystem.getNotifyType() == 7) {
                    EventCenter<ChatMsgEntity> bbEvent = new EventCenter<>(EventConstant.CHAT_GROUP_MESSAGE, chatMessage);
                    EventBus.getDefault().post(bbEvent);
                    return;
                }
                break;
            }
            case 723: {
                GroupReceiverMomentEntity receiverMomentEntity = JsonUtil.getInstance().parse(chatMsgEntityString, GroupReceiverMomentEntity.class);
                // The current user's own moments and share-room messages skip the member refresh,
                // but the check after the switch still lets them through.
                if (!User.get().isCurrentUser(receiverMomentEntity.getFrom())) {
                    refreshMember(receiverMomentEntity.getRoomId(), toGroupMember(receiverMomentEntity));
                }
                chatMessage = ChatMsgBuilder.fromMoment(uuid, currentTime, receiverMomentEntity);
                break;
            }
            case 724: {
                GroupReceiverMotionGraphEntity receiverMotionGraphEntity = JsonUtil.getInstance().parse(chatMsgEntityString, GroupReceiverMotionGraphEntity.class);
                // Only an event is posted, so chatMessage stays null for 724.
                EventBus.getDefault().post(new EventCenter(EventConstant.GROUP_ROOM_MOTION_GRAPH, receiverMotionGraphEntity));
                break;
            }
            case 726: {
                GroupReceiverVideoEntity receiverVideoEntity = JsonUtil.getInstance().parse(chatMsgEntityString, GroupReceiverVideoEntity.class);
                refreshMember(receiverVideoEntity.getRoomId(), toGroupMember(receiverVideoEntity));
                chatMessage = ChatMsgBuilder.fromVideo(currentTime, receiverVideoEntity);
                break;
            }
            case 727: {
                GroupReceiverAlbumEntity receiverAlbumEntity = JsonUtil.getInstance().parse(chatMsgEntityString, GroupReceiverAlbumEntity.class);
                refreshMember(receiverAlbumEntity.getRoomId(), toGroupMember(receiverAlbumEntity));
                chatMessage = ChatMsgBuilder.fromAlbum(currentTime, receiverAlbumEntity);
                break;
            }
            case 728: {
                GroupReceiverShareRoomEntity shareRoomMessage = JsonUtil.getInstance().parse(chatMsgEntityString, GroupReceiverShareRoomEntity.class);
                if (!User.get().isCurrentUser(shareRoomMessage.getFrom())) {
                    refreshMember(shareRoomMessage.getRoomId(), toGroupMember(shareRoomMessage));
                }
                chatMessage = ChatMsgBuilder.fromShareRoom(uuid, currentTime, shareRoomMessage);
                break;
            }
        }

        // The message is null when a case built nothing: 713 without the end condition, 724, or a
        // code not listed above.
        if (chatMessage != null) {
            // 自己发的消息不再处理,动态与分享房间除外
            if ((chatMsgCode == 723) ||
                    (chatMsgCode == 728) ||
                    (chatMessage.getFromId() != User.get().getUserId())) {
                if (isPushNotify) {
                    this.groupMessageService.insertMessage(chatMessage).subscribeOn(Schedulers.io())
                            .subscribe();
                    updateContactInfo(chatMessage);
                }
                // The post happens whether or not the message was stored, so screens also see
                // throttled visitor joins.
                EventCenter<ChatMsgEntity> bbEvent = new EventCenter<>(EventConstant.CHAT_GROUP_MESSAGE, chatMessage);
                EventBus.getDefault().post(bbEvent);
            }
        }

    }

    /**
     * 703 and 704 become stored notify records with types 1 and 2. The other listed codes only
     * post their parsed payload as an event, and any unlisted code does nothing beyond the log
     * line.
     */
    public final void handleOtherMessage(int otherCode, String otherMessageString, String uuid, long currentTime) {
        LogUtils.d(logTag, "otherCode = " + otherCode + "\n" + otherMessageString);
        switch (otherCode) {
            case 703:
                handleNotifyMessage(otherMessageString, 1, currentTime, uuid);
                break;
            case 704:
                handleNotifyMessage(otherMessageString, 2, currentTime, uuid);
                break;
            case 709: {
                ChatNimLuckyEntity luckyEntity = JsonUtil.getInstance().parse(otherMessageString, ChatNimLuckyEntity.class);
                EventCenter<ChatNimLuckyEntity> bbeventCenter = new EventCenter<>(EventConstant.CHAT_GROUP_SHOW_LUCKY_DIALOG, luckyEntity);
                EventBus.getDefault().post(bbeventCenter);
                break;
            }
            case 711: {
                ChatNimLuckyEntity luckyEntity1 = JsonUtil.getInstance().parse(otherMessageString, ChatNimLuckyEntity.class);
                EventCenter<ChatNimLuckyEntity> bbeventCenter1 = new EventCenter<>(EventConstant.CHAT_GROUP_SHOW_LUCKY_GIFT, luckyEntity1);
                EventBus.getDefault().post(bbeventCenter1);
                break;
            }
            case 712: {
                GroupStartOrEndMicEntity startOrEndMicEntity = JsonUtil.getInstance().parse(otherMessageString, GroupStartOrEndMicEntity.class);
                EventCenter<GroupStartOrEndMicEntity> bbEvent = new EventCenter<>(EventConstant.GROUP_START_OR_END_MIC, startOrEndMicEntity);
                EventBus.getDefault().post(bbEvent);
                break;
            }
            case 714: {
                GroupCloseOrOpenVolumeEntity broadcastCloseOrStartMic = JsonUtil.getInstance().parse(otherMessageString, GroupCloseOrOpenVolumeEntity.class);
                EventCenter<GroupCloseOrOpenVolumeEntity> bbEvent1 = new EventCenter<>(EventConstant.GROUP_CLOSE_OR_OPEN_VOLUME, broadcastCloseOrStartMic);
                EventBus.getDefault().post(bbEvent1);
                break;
            }
            case 715: {
                // The admin-change event is posted with no payload.
                EventBus.getDefault().post(new EventCenter(EventConstant.GROUP_CHANGE_ADMIN));
                break;
            }
        }

    }

    /**
     * 更新群聊房间缓存
     *
     * @param message ChatMsgEntity
     */
    public final void fetchRoomDetailAndUpdate(ChatMsgEntity message) {
        // The room details come from the network; updateGroupBean then runs on the main thread
        // with the original message and the response.
        GroupApi.getRoomDetail(message.getGroupId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> updateGroupBean(message, data));
    }

    public boolean isInChatGroupRoom() {

        // True only when the top activity is a ChatGroupRoomActivity and its view model reports
        // the room as visible. It does not check which group that room shows.
        boolean bb = ActivityUtils.getTopActivity() != null
                && ActivityUtils.getTopActivity() instanceof ChatGroupRoomActivity && ChatGroupRoomViewModel.getInstance().isRoomVisible();
        return bb;
    }

    /**
     * 十分钟发一次通知
     */
    public boolean shouldNotifyVisitor(ChatMsgSystemEntity.Body memberEntity, long groupId) {

        // Non-visitors are never recorded and always get true.
        if (memberEntity.getIsVisitor() == 1) {
            if (visitorNotifyTimes == null) {
                visitorNotifyTimes = new HashMap<>();
            }
            if (visitorNotifyTimes.containsKey(memberEntity.getJoinUserId() + "&" + groupId)) {
                Long currentTime = visitorNotifyTimes.get(memberEntity.getJoinUserId() + "&" + groupId);
                // A key present with a null value counts as time 0, so the notice is allowed and
                // the time is stored.
                if (currentTime == null) {
                    currentTime = 0L;
                }
                long timeInterval = System.currentTimeMillis() - currentTime;
                // The window is 600000 ms. For example, a visitor allowed at time t who rejoins at
                // t + 5 min gets false; a rejoin at t + 12 min gets true and stores the new time.
                if (timeInterval >= 10 * 60 * 1000) {
                    visitorNotifyTimes.put(memberEntity.getJoinUserId() + "&" + groupId, System.currentTimeMillis());
                    return true;
                }
                // A rejected notice leaves the stored time unchanged, so the ten minutes run from
                // the last allowed notice, not from the last join.
                return false;
            }
            // First sighting of this visitor in this group: the time is recorded and the notice is
            // allowed.
            visitorNotifyTimes.put(memberEntity.getJoinUserId() + "&" + groupId, System.currentTimeMillis());
        }
        return true;
    }

    public final void updateGroupBean(ChatMsgEntity message, GroupRoomDetailEntity data) {
        ContactPersonInfoBean contactPersonBean = ContactCache.contactMap.get("group_" + message.getGroupId());
        // A missing entry gets a fresh bean that is only filled and used for the notice below; it
        // is not put into ContactCache here.
        if (contactPersonBean == null) {
            contactPersonBean = new ContactPersonInfoBean();
        }
        contactPersonBean.setContactId(message.getGroupId());
        contactPersonBean.setRelation(1);
        contactPersonBean.getUserInfo().setName(data.getName());
        contactPersonBean.getUserInfo().setUserPic(data.getPoster());
        contactPersonBean.getUserInfo().setSex(data.getType());
        // The count is 0 when status is 0; otherwise it is userCount when isInGroup is 1, else 0.
        // For example, status 1, isInGroup 1 and userCount 35 give 35, while status 1 with
        // isInGroup 0 gives 0.
        contactPersonBean.getUserInfo().setGroupUserCount(data.getStatus() == 0 ? 0 : data.isInGroup() == 1 ? data.getUserCount() : 0);
        contactPersonBean.setUpdateBean(false);

        // The notice uses the fetched room name and poster with the room id from the response, not
        // the group id of the message.
        sendLuckyPacketNotice(data.getName(), message.getFromNickName(), data.getPoster(), data.getRoomId(), message.getMsgUpTime());
    }

}
