package com.jalmezo.chat.module_chat_group.page.grouproom;
import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.page.GroupLiveRoom;
import com.jalmezo.chat.module_chat_group.page.dialog.GroupUpMicDialog;
import com.jalmezo.chat.module_chat_group.page.weight.GroupAudioLayout;
import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.commonmodule.base.BaseMvpActivity;
import com.jalmezo.commonmodule.bigwin.BigWinTypeEnum;
import com.jalmezo.commonmodule.eventbus.BigWinTipEntity;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventLiveReceCall;
import com.jalmezo.commonmodule.eventbus.EventNetWorkState;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.widget.atEditText.AtEditText;
import com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage;
import com.jalmezo.commonmodule.xdialog.entity.DiamondPacketSendThankingEntity;
import com.jalmezo.nim.NiMHeartGroupLiveManager;
import com.jalmezo.videochat.newVideoChat.page.VideoChatAcceptedFragment;
import com.ixrirex.racegame.entity.EventRaceGameCompetitionOver;
import java.util.Arrays;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import contract.ChatGroupRoomView;
import contract.ChatGroupRoomPresenter;

import listener.GiftEventListener;
import listener.GroupAudioCallback;
import listener.GroupItemListener;
import listener.GroupVoiceCallback;

/**
 * @desc: 群语音页面
 */

@Route(path = "/chat_group/group_message")
public class ChatGroupRoomActivity extends BaseMvpActivity<ChatGroupRoomPresenter> implements ChatGroupRoomView,
        GroupLiveRoom.GroupLiveRoomListener, GroupVoiceCallback, View.OnClickListener, GiftEventListener, GroupAudioCallback, GroupItemListener {


    public long roomId;
    public LoadMoreRecyclerView messageList2;
    public AtEditText inputEdit;
    public GroupAudioLayout audioLayout;
    public Handler handler;
    public boolean isUpMic = false;
    public boolean inRoom = false;
    public int newMessageCount2;
    public GroupUpMicDialog upMicDialog;
    public int audioCountdown;

    /**
     * 接收钻石红包感谢消息并发送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(DiamondPacketSendThankingEntity entity) {
        if (entity == null) {
            return;
        }
        if (TextUtils.isEmpty(entity.getThankingMessage())) {
            return;
        }
        inputEdit.setText(entity.getThankingMessage());
        // The at-mention is added with the cursor at the start of the thanking text, just before
        // it is sent.
        inputEdit.setSelection(0);
        addAtMention(entity.getSenderName(), entity.getSenderId(), entity.getSenderSex());
        sendTextMessage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventNetWorkState event) {
        // Only a network-on event triggers the audio retry; a network-off event does nothing.
        if (event.isNetWorkOn()) {
            audioLayout.retryOnNetworkRestored();
        }
    }

    // 视频接听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventLiveReceCall event) {
        // A call that arrives while an accepted call screen is already shown is dropped without a
        // dialog.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("VideoChatAcceptedFragment");
        if (fragment instanceof VideoChatAcceptedFragment) {
            return;
        }
        // If any open activity's class is in BaseApplication.ignoredClasses, no call dialog is
        // shown.
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (Arrays.asList(BaseApplication.ignoredClasses).contains(activity.getClass())) {
                return;
            }
        }
        CommonDialogManage.instance.showCallReceiveDialog(this, event.getEventAvInfo(), event.isSimultaneousCall(), (eventAvInfo, isSimultaneouslyDial) -> {
            // The simultaneous-dial flag is stored on the intent so it can be read after the room
            // is torn down.
            getIntent().putExtra("isSimultaneouslyDial", isSimultaneouslyDial);
            eventAvInfo.setSource(6);
            setInMicGame(this, true);
            // 1.发送同意
            presenter.sendCallAccept(2, eventAvInfo.getFromId());
            // Teardown order: chat helper, audio mic, room resources, then the voice room is left
            // and destroyed. The mic helper is set to null so later code finds no live voice
            // manager.
            getChatHelper(this).dispose();
            // 销毁音频连麦
            getAudioLayout(this).release();
            releaseRoomResources(this);
            // 离开群聊房间
            if (getVoiceManager(this) != null) {
                getVoiceManager(this).leaveLiveRoom();
                getVoiceManager(this).destroy();
                setMicHelper(this, null);
            }
            EventBus.getDefault().post(new EventCenter(2124));
            CustomDialog.instance.dismissDialogs();
            NiMHeartGroupLiveManager.stopSendHeart();
            EventBus.getDefault().post(new EventCenter(2133));
            // The call screen is added 600 ms later, after the teardown above has been started,
            // and replaces android.R.id.content so it covers the room layout.
            getHandler(this).postDelayed(new Runnable() {
                @Override
                public void run() {
                    VideoChatAcceptedFragment fragment = VideoChatAcceptedFragment.newInstance(eventAvInfo,
                            getBizCode(ChatGroupRoomActivity.this), -1, 2);
                    replaceFragment(android.R.id.content, fragment);
                }
            }, 600);
            // The dialog is dismissed with state loss allowed, so it does not throw if this runs
            // after the activity state has been saved.
            GroupUpMicDialog tipsDialog = upMicDialog;
            if (tipsDialog != null) {
                tipsDialog.dismissAllowingStateLoss();
            }
            refreshGroupRoom(this);
            return Unit.INSTANCE;
        });
    }

    /**
     * 房间游戏
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventRaceGameCompetitionOver entity) {
        // Only users who are on the mic see the race reward tip, and none is shown when there are
        // no winners.
        if (isUpMic) {
            int result = entity.winnerCount;
            if (result == 0) {
                return;
            }
            showRewardTip(entity.userRewards, result, getString(R.string.chamet_race), 2, entity.gameNo);
        }
    }

    /**
     * 游戏中奖通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(BigWinTipEntity entity) {
        // Big-win tips are matched by comparing bizCode with roomId as a string, so tips for other
        // rooms are ignored.
        if (!TextUtils.equals(entity.getBizCode(), "" + roomId)) {
            return;
        }
        String content = Utils.getApp().getString(R.string.label_group_game_big_win_tip, entity.getWinUserName(), StringUtils.formatString(entity.getWinExtraEnergy()), StringUtils.formatString(entity.getTipEnergy()));
        // Top-wheel wins are sent with the swapped label and return here. If the label is not
        // found, the unchanged text is sent at the end.
        if (entity.getBigWinType() == BigWinTypeEnum.TOP_WHEEL) {
            if (content.contains(Utils.getApp().getString(R.string.label_big_win_str))) {
                content = content.replace(Utils.getApp().getString(R.string.label_big_win_str), Utils.getApp().getString(R.string.label_top_wheel_big_win));
                presenter.sendTipMessage(content);
                return;
            }
        }

        if (entity.getBigWinType() == BigWinTypeEnum.APPLE_MASTER) {
            if (content.contains(Utils.getApp().getString(R.string.label_big_win_str))) {
                content = content.replace(Utils.getApp().getString(R.string.label_big_win_str), Utils.getApp().getString(R.string.label_app_master_big_win));
            }
        }
        presenter.sendTipMessage(content);
    }

}
