package com.jalmezo.chat.module_chat_group.page.grouproom;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.caltaro.module_games.bucket.dispatcher.BucketLuckyGameSubject;
import com.caltaro.module_games.common.view.LocalResGameFragment;
import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.databinding.ActivityChatGroupRoomBinding;
import com.jalmezo.chat.module_chat_group.http.entity.GroupCloseOrOpenVolumeEntity;
import com.jalmezo.chat.module_chat_group.http.entity.GroupReceiverMotionGraphEntity;
import com.jalmezo.chat.module_chat_group.http.entity.GroupRoomDetailEntity;
import com.jalmezo.chat.module_chat_group.http.entity.GroupStartOrEndMicEntity;
import com.jalmezo.chat.module_chat_group.http.entity.GroupUpOrDownMicEntity;
import com.jalmezo.chat.module_chat_group.page.adapter.ChatGroupMessageMultiAdapter;
import com.jalmezo.chat.module_chat_group.page.adapter.GroupVoiceItemAdapter;
import com.jalmezo.chat.module_chat_group.page.entity.ChatGroupSystemTipEntity;
import com.jalmezo.chat.module_chat_group.page.entity.GroupGetVoiceMemberEntity;
import com.jalmezo.chat.module_chat_group.page.grouproom.small.ChatGroupRoomSmallActivity;
import com.jalmezo.chat.module_chat_group.page.GroupLiveRoom;
import com.jalmezo.commonmodule.base.BaseMvpActivity;
import com.jalmezo.commonmodule.bigwin.BigWinManager;
import com.jalmezo.commonmodule.custom.model.SendCustomGiftParam;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgMediaEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgSystemEntity;
import com.jalmezo.commonmodule.db.entity.ChatNimLuckyEntity;
import com.jalmezo.commonmodule.entity.GiftListItem;
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo;
import com.jalmezo.commonmodule.entity.SendGiftItemEntity;
import com.jalmezo.commonmodule.entity.ShareLuckyInfo;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserHomePageEntity;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.eventbus.BigWinLastWinDetail;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.limitedgift.model.SendLimitedGiftParam;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.ActivityUtilsExt;
import com.jalmezo.commonmodule.util.RxUtils;
import com.jalmezo.commonmodule.widget.atEditText.AtEditText;
import com.jalmezo.commonmodule.widget.giftlayout.Gift;
import com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout;
import com.jalmezo.commonmodule.widget.giftlayout.LuckyWinEntity;
import com.jalmezo.commonmodule.xdialog.chatgroup.viewmodel.ChatGroupViewModel;
import com.jalmezo.commonmodule.xdialog.entity.DiamondPacketInfo;
import com.jalmezo.commonmodule.xdialog.entity.ReportInfoEntity;
import com.jalmezo.nim.NiMHeartGroupLiveManager;
import com.jalmezo.videochat.view.ConnectingView;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import navigation.UserProfileNavigator;

import call.ChatCallLauncher;

import api.GroupApi;

import io.reactivex.Flowable;

import room.ChatGroupRoomView;
import room.ChatGroupRoomViewModel;
import room.ChatGroupRoomPresenter;

import listener.GroupVoiceCallback;
import listener.GiftEventListener;
import listener.GroupItemListener;
import listener.GroupAudioCallback;

/**
 * Group chat room screen. Most of its behaviour is driven by EventCenter codes dispatched in
 * onUserEvent, and it also implements the listener and callback interfaces for mic seats, gifts,
 * audio and list items.
 */
@Route(path = "/chat_group/group_message")
public class ChatGroupRoomActivity extends BaseMvpActivity<ChatGroupRoomPresenter> implements ChatGroupRoomView, GroupLiveRoom.GroupLiveRoomListener, GroupVoiceCallback, View.OnClickListener, GiftEventListener, GroupAudioCallback, GroupItemListener {

    public ActivityChatGroupRoomBinding binding;
    public ConnectingView connectingView;
    public TextView onlineText;
    public ChatGroupRoomViewModel roomViewModel;
    public ChatGroupMessageMultiAdapter messageAdapter;
    public List messageList;
    public RecyclerView micListView;
    public GroupVoiceItemAdapter voiceItemAdapter;
    public Handler handler;
    public ImageView giftIcon;
    public LocalResGameFragment localGameFragment;
    public View giftPanelView;
    public GiftControlLayout giftControlLayout;
    public ImageView expressionIcon;
    public AtEditText inputEdit;
    public ImageView emojiIcon;
    public ImageView actionImage;
    public int messageCount;
    public int maxMicCount = 2;
    public ChatGroupViewModel groupViewModel;
    public boolean isUpMic = false;
    public List<GroupGetVoiceMemberEntity> voiceMembers = new ArrayList<>();

    public BucketLuckyGameSubject bucketGameSubject;

    public boolean isInMicGame = false;

    public boolean hasJoined = false;

    public GroupRoomDetailEntity roomDetail;

    public AtomicBoolean isRequesting;

    public Disposable giftDisposable;

    public long lastClickTime;

    public long roomId;
    public final int seatCount;
    public int gameCountdown;
    public long lastActionTime;
    public boolean isChatEnabled;
    public int currentMicIndex;
    public boolean isChatVisible;
    public Disposable countdownSubscription;
    public int audioCountdown;
    public boolean isAudioDisabled;
    public String bizCode;

    /**
     * Runs on the main thread because it opens a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(BigWinLastWinDetail userInfo) {
        BigWinManager.showBigWinDialog(4,userInfo);
    }

    /**
     * Runs on the main thread. Each branch casts event.getData() to the type it expects without
     * checking it first, so an event with the wrong payload type throws ClassCastException.
     * Branches that unbox Integer, Long or Boolean also need a non-null payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter event) {
        LogUtils.d("ChatGroupActivity", " code=" + event.getEventCode());
        if (event.getEventCode() == 2192) {
            // When the user is not on a mic, this branch acts only if the payload is a Postcard.
            // Any other payload makes it return and do nothing.
            if (!isUpMic) {
                Object obj = event.getData();
                if (obj instanceof Postcard) {
                    // The activity finishes before the delayed navigation runs. The subscription
                    // uses the main-thread scheduler, so navigateToPostcard runs on the UI thread.
                    finish();
                    Flowable.timer(1L, TimeUnit.SECONDS).p(AndroidSchedulers.mainThread()).y(aLong -> {
                        navigateToPostcard(obj, aLong);
                    });
                }
                return;
            }
            // When the user is on a mic, the top activity is closed and the event is handled
            // later, once loading has finished.
            ActivityUtilsExt.closeSelfTopActivity(this);
            runAfterLoad(() -> handleBackEvent(event));

        } else if (2209 == event.getEventCode()) {
            hideMicPanel();
        } else if (2086 == event.getEventCode()) {
            if (null == event.getData()) {
                return;
            }
            ChatMsgEntity entity = (ChatMsgEntity) event.getData();
            // Only messages for this room that were not sent by the current user get past this
            // point.
            if (roomId != entity.getGroupId()) {
                return;
            }
            if (User.get().getUserId() == entity.getFromId()) {
                return;
            }
            if (entity.getMsgMediaType() == 7) {
                // Media type 7 is assumed to carry a ChatMsgSystemEntity.Body.
                ChatMsgSystemEntity.Body body = (ChatMsgSystemEntity.Body) entity.getMsgBody();
                if (body.getNotifyType() == 1 || body.getNotifyType() == 9
                        || body.getNotifyType() == 2 || body.getNotifyType() == 3
                        || body.getNotifyType() == 7 || body.getNotifyType() == 5
                        || body.getNotifyType() == 4) {
                    // A group number of 0 leaves the existing member count unchanged.
                    if (body.getGroupNumber() != 0) {
                        roomDetail.setUserCount(body.getGroupNumber());
                        roomViewModel.setUserCount(body.getGroupNumber());
                        binding.setRoomViewModel(roomViewModel);
                    }
                    // This is driven only by other users' notices. Notify type 9 sets visitor
                    // state, and every other listed type clears it.
                    if (body.getIsVisitor() == 1&&!User.get().isCurrentUser(body.getJoinUserId())) {

                        roomViewModel.setVisitorState(body.getNotifyType() == 9);
                        binding.setRoomViewModel(roomViewModel);
                    }
                    if (roomViewModel.isVisitor()) {
                        // A type 1 notice about the current user, while in visitor state, resets
                        // the join state and stops the heartbeat. It then returns, so that message
                        // is never shown.
                        if (body.getNotifyType() == 1 && body.getJoinUserId() == User.get().getUserId()) {
                            presenter.refreshRoomInfo();
                            hasJoined = false;
                            NiMHeartGroupLiveManager.stopSendHeart();
                            EventBus.getDefault().post(new EventCenter(2130, false));
                            return;
                        }
                    }
                    // && binds tighter than ||, so this reads as (type 3 and the current user was
                    // removed) or type 4 or type 5.
                    if (body.getNotifyType() == 3 && (body.getRemovedUserId() == User.get().getUserId()) ||
                            body.getNotifyType() == 4 ||
                            body.getNotifyType() == 5) {
                        presenter.refreshRoomInfo();
                    }
                }
                // This check covers every system message, not only the listed types. Even a
                // visible notice is dropped when it is type 7, or type 3 about someone else.
                if (!body.isVisitorShow()) {
                    return;
                }
                if (body.getNotifyType() == 7 || (body.getNotifyType() == 3 && body.getRemovedUserId() != User.get().getUserId())) {
                    return;
                }
            }
            showMessage((ChatMsgEntity) event.getData());
        } else if (event.getEventCode() == 2083) {
            presenter.receiveMessage((ChatMsgEntity) event.getData());
        } else if (2085 == event.getEventCode()) {
            if (ActivityUtils.getTopActivity() instanceof ChatGroupRoomActivity) {
                UserHomePageEntity userInfo = (UserHomePageEntity) event.getData();
                if (userInfo != null) {
                    ChatCallLauncher.startCall(this, userInfo.getChatPrice(), userInfo.getUserid(), 1, 19, 0);
                }
            }

        } else if (2084 == event.getEventCode()) {
            if (null != event.getData()) {
                // The seat selection runs 500 ms later. The user is placed at position 0 and
                // marked as selected.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (null != event.getData()) {
                            UserHomePageEntity userHomePageEntity = (UserHomePageEntity) event.getData();
                            // 创建一个 LiveRoomPositionInfo 实例并设置其属性
                            LiveRoomPositionInfo info = new LiveRoomPositionInfo();
                            info.setSelected(true);
                            info.setPosition(0);
                            info.setUserId(userHomePageEntity.getUserid());
                            info.setUserpic(userHomePageEntity.getUserPic());
                            info.setUserLevel(userHomePageEntity.getVlevel());
                            info.setName(userHomePageEntity.getName());
                            info.setVisitor(userHomePageEntity.getIsVisitor());
                            selectSeatUser(ChatGroupRoomActivity.this, info);
                        }
                    }
                }, 500);
            }
        } else if (2087 == event.getEventCode()) {
            UserInfo info = (UserInfo) event.getData();
            // The current user's visitor flag is taken from the room state, replacing whatever the
            // payload carried.
            if (info.getUserId() == User.get().getUserId()) {
                info.setIsVisitor(roomViewModel.isVisitor() ? 1 : 0);
            }
            handleUserInfoClick(info);

        } else if (2097 == event.getEventCode()) {
            if (inputEdit != null) {
                UserHomePageEntity homePageEntity = (UserHomePageEntity) event.getData();
                addAtMention(homePageEntity.getName(), homePageEntity.getUserid(), homePageEntity.getSex());
                // The caret is moved to the end after the mention is inserted. The input panel
                // opens 500 ms after focus is requested.
                inputEdit.setSelection(inputEdit.getText().length());
                inputEdit.setFocusable(true);
                inputEdit.setFocusableInTouchMode(true);
                inputEdit.requestFocus();
                handler.postDelayed(this::showInputPanel, 500);
            }
        } else if (2092 == event.getEventCode()) {
            presenter.refreshRoomInfo();
        } else if (2090 == event.getEventCode()) {
            ChatNimLuckyEntity entity = (ChatNimLuckyEntity) event.getData();
            if (entity.getFrom() == User.get().getUserId()) {
                UserProfileNavigator.showLuckyGift(entity);
            }

        } else if (2091 == event.getEventCode()) {
            ChatNimLuckyEntity entity = (ChatNimLuckyEntity) event.getData();
            Gift giftModel = new LuckyWinEntity(entity.getFromUserPic(), entity.getGiftUrl(), entity.getGiftName(), entity.getWinEnergy());
            giftModel.fromUserId = entity.getFrom();
            giftModel.fromUserVlevel = entity.fromVLevel;
            giftModel.fromUserSex = entity.fromSex;
            giftModel.setDynamicResource(entity.getDynamicResource());
            giftControlLayout.addGift(giftModel);

        } else if (2094 == event.getEventCode()) {
            presenter.exitRoom();
            finish();
        } else if (2096 == event.getEventCode()) {
            if (null != event.getData()) {
                presenter.requestByCode((String) event.getData());
            }
        } else if (2095 == event.getEventCode()) {
            presenter.refreshMembers();
            presenter.refreshRoomInfo();
        } else if (2103 == event.getEventCode()) {
            if (isInMicGame) {
                return;
            }
            GroupStartOrEndMicEntity entity = (GroupStartOrEndMicEntity) event.getData();
            // Seats are refreshed when no bizCode is set, or when the payload's bizCode matches.
            // If bizCode is set and the payload is null, nothing happens.
            if (bizCode == null || (entity != null && bizCode.equals(entity.getBizCode()))) {
                presenter.refreshMicSeats();
            }
        } else if (2104 == event.getEventCode()) {
            GroupUpOrDownMicEntity entity = (GroupUpOrDownMicEntity) event.getData();
            if (isInMicGame || entity == null) {
                return;
            }
            // Order matters here. End code 12 for the current user finishes the screen only when a
            // bizCode is set. Being the video caller finishes it whether or not a bizCode is set.
            if (bizCode != null && entity.getEndCode() == 12 && entity.getUserid() == User.get().getUserId()) {
                finish();
                return;
            }
            if (entity.videoCallerUid == User.get().getUserId()) {
                finish();
                return;
            }
            // A matching event for the current user calls onMicDown only for type 2. Other types
            // for the current user neither act nor refresh the seats.
            if (bizCode != null && entity.getUserid() == User.get().getUserId() &&
                    bizCode.equals(entity.getBizCode())) {
                if (entity.getType() == 2) {
                    onMicDown();
                }
            } else {
                presenter.refreshMicSeats();
            }

        } else if (2105 == event.getEventCode()) {
            if (isInMicGame) {
                return;
            }
            GroupCloseOrOpenVolumeEntity entity = (GroupCloseOrOpenVolumeEntity) event.getData();
            if (bizCode == null) {
                presenter.refreshMicSeats();
            } else if (entity != null && bizCode.equals(entity.getBizCode())) {
                // positionIndex is used directly as a list index, so it must be within 0 and
                // voiceMembers.size() - 1. The entry is changed in place and the whole list is
                // then pushed back to the adapter.
                GroupGetVoiceMemberEntity voiceMemberEntity = voiceMembers.get(entity.getPositionIndex());
                voiceMemberEntity.setOpenMic(entity.getType());
                voiceItemAdapter.replaceData(voiceMembers);
            }

        } else if (2107 == event.getEventCode()) {
            GroupApi.onAudioStatusChanged();
            // The payload must be a non-null Integer, or unboxing throws.
            setAudioStatus((Integer) event.getData());
        } else if (2101 == event.getEventCode()) {
            if (null != event.getData()) {
                // Needs roomDetail to be loaded. The payload is unboxed as a Long.
                presenter.operateSeat(roomDetail.getRoomId(), bizCode, 1, (Long) event.getData());
            }
        } else if (2108 == event.getEventCode()) {
            if (!isInMicGame) {
                presenter.refreshRoomInfo();
                presenter.refreshMicSeats();
            }
        } else if (2109 == event.getEventCode()) {
            finish();
        } else if (2110 == event.getEventCode()) {
            // Someone on a mic is taken off it before the room is closed.
            if (isUpMic) {
                presenter.changeMicState(1, 0L);
            }
            presenter.closeRoom();

        } else if (2111 == event.getEventCode()) {
            // Prevents a second open while one is in progress. The progress view is shown before
            // the request starts.
            if (roomViewModel.isDiamondOpening()) {
                return;
            }
            connectingView.setTextView(getResources().getString(R.string.group_diamond_packed_opening));
            connectingView.setVisibility(View.VISIBLE);
            connectingView.fadeIn();
            presenter.openDiamondPacket(roomId, (ChatMsgEntity) event.getData());

        } else if (2121 == event.getEventCode()) {
            ChatMsgEntity entity = (ChatMsgEntity) event.getData();
            if (entity != null) {
                presenter.updateMessage(entity);
            }
        } else if (2113 == event.getEventCode()) {
            ChatMsgEntity entity = (ChatMsgEntity) event.getData();
            // An isPlayAudio value of 0 takes the countdown from readStatus and only shows the
            // message. Any other value sets the countdown to 1 and plays it.
            if (((ChatMsgMediaEntity.Body) entity.getMsgBody()).getIsPlayAudio() == 0) {
                audioCountdown = entity.getReadStatus();
                showAudioMessage(entity);
            } else {
                audioCountdown = 1;
                playAudioMessage(entity);
            }

        } else if (2123 == event.getEventCode()) {
            DiamondPacketInfo entity = (DiamondPacketInfo) event.getData();
            if (entity == null || TextUtils.isEmpty(entity.getPacketId())) {
                return;
            }
            // The packet is shown when this screen is in front, or when the small room activity is
            // not in the stack at all.
            if (ActivityUtils.getTopActivity() instanceof ChatGroupRoomActivity||!ActivityUtils.isActivityExistsInStack(ChatGroupRoomSmallActivity.class)) {
                presenter.showDiamondPacket(entity);
            }
        } else if (2126 == event.getEventCode()) {
            dismissDialogs();
            clearSeats();
            setBottomHeight(0);
        } else if (2129 == event.getEventCode()) {
            presenter.leaveGroup();
        } else if (2203 == event.getEventCode()) {
            openAppleMasterGame();
        } else if (2362 == event.getEventCode()) {
            openBucketLuckyGame();
        } else if (2324 == event.getEventCode()) {
            openBucketLuckyGame();
        } else if (2221 == event.getEventCode()) {
            openBucketLuckyGame();
        } else if (2231 == event.getEventCode()) {
            openRaceGame(-1);
        } else if (2232 == event.getEventCode()) {
            openBucketLuckyGame();
        } else if (2426 == event.getEventCode()) {
            openBucketLuckyProGame();
        } else if (2171 == event.getEventCode()) {
            GroupReceiverMotionGraphEntity entity = (GroupReceiverMotionGraphEntity) event.getData();
            RecyclerView.LayoutManager layoutManager = micListView.getLayoutManager();
            if (layoutManager != null) {
                // findViewByPosition only returns views that are currently laid out. The cast
                // assumes every seat item root is a RelativeLayout.
                View targetView = layoutManager.findViewByPosition(entity.getPositionIndex());
                RelativeLayout seatView = (RelativeLayout) targetView;
                binding.seatAnimMaskLayout.showExpression(seatView, entity.getExpressionPicUrl());
            }

        } else if (2230 == event.getEventCode()) {
            ShareLuckyInfo entity = (ShareLuckyInfo) event.getData();
            if (entity != null) {
                // A lucky packet is sent only once room details are loaded and the member count is
                // non-zero.
                if (roomDetail != null && roomDetail.getUserCount() != 0) {
                    sendLuckyPacket(entity);
                }
            }
        } else if (2310 == event.getEventCode()) {
            binding.llGroupChatBottomMore.ivGiftTip.setSelected(false);
        } else if (2241 == event.getEventCode()) {
            ReportInfoEntity item = (ReportInfoEntity) event.getData();
            // 删除动态消息提醒
            if (messageAdapter != null && item != null && TextUtils.isEmpty(item.getCommentId())) {
                // Only the first message is checked, and only when it has media type 19.
                if (messageAdapter.getData().size() > 0 && messageAdapter.getData().get(0).getMsgMediaType() == 19) {
                    ChatGroupSystemTipEntity.Body body = (ChatGroupSystemTipEntity.Body) messageAdapter.getData().get(0).getMsgBody();
                    if (body != null && body.getGroupMomentListInfo() != null) {
                        int size = body.getGroupMomentListInfo().size();
                        for (int i = 0; i < size; i++) {
                            if (item.getMomentId().equals(body.getGroupMomentListInfo().get(i).getMomentId())) {
                                // The break is required. Removing an item shifts the indices, and
                                // the loop bound was read before the loop started.
                                body.getGroupMomentListInfo().remove(i);
                                messageAdapter.notifyItemChanged(0);
                                break;
                            }
                        }
                    }
                }
            }
        } else if (event.getEventCode() == 2334) {
            if (ActivityUtils.getTopActivity() instanceof ChatGroupRoomActivity) {
                BigWinManager.INSTANCE.showBigWinPopup("", "", 4, 0, null, bigWinResult -> onBigWinResult(bigWinResult));
            }

        } else if (2337 == event.getEventCode()) {
            // Acts only when the ext info is 4. A null ext info would throw when unboxed.
            if (null != event.getData() && 4 == (int) event.getExtInfo()) {
                UserInfo info = new UserInfo();
                info.setUserId((Long) event.getData());
                handleUserInfoClick(info);
            }
        } else if (2098 == event.getEventCode()) {
            if ((Boolean) event.getData()) {
                // FLAG_SECURE stops the window content from appearing in screenshots and screen
                // recordings.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        } else if (event.getEventCode() == 2343) {
            SendCustomGiftParam giftParam = (SendCustomGiftParam) event.getData();
            if (giftParam != null) {
                String getterIds = giftParam.getGetterIds();
                int count = giftParam.getCount();
                List<LiveRoomPositionInfo> positionInfoList = giftParam.getPositionInfoList();
                // All three gift sends share giftDisposable. Starting a new send disposes the
                // previous one, so its result callback no longer runs.
                if (giftDisposable != null) {
                    giftDisposable.dispose();
                }
                giftDisposable = GroupApi.sendGift(roomId, getterIds, giftParam.getGiftid(), count
                                , giftParam.getEnergyConsume(), giftParam.getExInfo())
                        .compose(RxUtils.applyIoMainSchedulers())
                        .subscribe(result -> onCustomGiftSent(ChatGroupRoomActivity.this, positionInfoList, giftParam, count, result), (OnError) errorInfo -> showError(errorInfo));
            }
        } else if (event.getEventCode() == 2076) {
            SendGiftItemEntity itemEntity = (SendGiftItemEntity) event.getData();
            // Only sources -1 and 3 are handled here.
            if(itemEntity.getSource()!=-1&&itemEntity.getSource()!=3)
                return;

            GiftListItem item = this.buildGiftItem(itemEntity);
            long giftId = itemEntity.getGiftId();
            long energyConsume = itemEntity.getGiftEnergyConsume();
            int count = itemEntity.getGiftCount();
            String getterIds = itemEntity.getGuests();

            // Nothing is sent when there are no recipients.
            if (!TextUtils.isEmpty(getterIds)) {
                if (giftDisposable != null) {
                    giftDisposable.dispose();
                }
                giftDisposable = GroupApi.sendGift(roomId, getterIds, giftId, count
                                , energyConsume, "")
                        .compose(RxUtils.applyIoMainSchedulers())
                        .subscribe(result -> onGiftSent(ChatGroupRoomActivity.this, item, count, result));
            }
        } else if (event.getEventCode() == 2401) {
            SendLimitedGiftParam itemEntity = (SendLimitedGiftParam) event.getData();
            // Only source type 6 is handled here.
            if(itemEntity.getSourceType()!=6)
                return;
            long giftId = itemEntity.getGiftId();
            long energyConsume = itemEntity.getEnergyConsume();
            int count = itemEntity.getCount();
            String getterIds = itemEntity.getGetterIds();
            List<LiveRoomPositionInfo> infoList = itemEntity.getPositionInfoList();
            if(!TextUtils.isEmpty(getterIds)){

                    if (giftDisposable != null) {
                        giftDisposable.dispose();
                    }
                    giftDisposable = GroupApi.sendGift(roomId, getterIds, giftId, count
                                    , energyConsume, "")
                            .compose(RxUtils.applyIoMainSchedulers())
                            .subscribe(result -> {
                                onLimitedGiftSent(ChatGroupRoomActivity.this, infoList, itemEntity, count, result);
                            },(OnError) errorInfo -> handleGameError(errorInfo));
            }


        }
    }



}
