package com.jalmezo.chat.module_chat_group.page.grouproom;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.caltaro.module_games.common.view.LocalResGameFragment;
import com.caltaro.module_games.h5.GameH5MainFragment;
import com.caltaro.module_games.toprace.dispatcher.Race3DGameSubject;
import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.databinding.ActivityChatGroupRoomBinding;
import com.jalmezo.chat.module_chat_group.http.entity.GroupRoomDetailEntity;
import com.jalmezo.chat.module_chat_group.page.GroupLiveRoom;
import com.jalmezo.chat.module_chat_group.page.adapter.ChatGroupMessageMultiAdapter;
import com.jalmezo.chat.module_chat_group.page.adapter.GroupVoiceItemAdapter;
import com.jalmezo.chat.module_chat_group.page.dialog.GroupUpMicDialog;
import com.jalmezo.chat.module_chat_group.page.entity.GroupGetVoiceMemberEntity;
import com.jalmezo.chat.module_chat_group.page.weight.GroupAudioLayout;
import com.jalmezo.chat.module_chat_group.page.weight.VoiceArcView;
import com.jalmezo.commonmodule.base.BaseMvpActivity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.entity.AlbumInfo;
import com.jalmezo.commonmodule.entity.ExpressionEntity;
import com.jalmezo.commonmodule.entity.GiftListItem;
import com.jalmezo.commonmodule.entity.SendGiftItemEntity;
import com.jalmezo.commonmodule.entity.ShareLuckyInfo;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserRewardsBean;
import com.jalmezo.commonmodule.eventbus.EventOpenGame;
import com.jalmezo.commonmodule.game.LiveRoomGroupFragment;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.permission.CMPermissionUtils;
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.SPUtils;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.webview.HalfScreenChametWebActivity;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.commonmodule.widget.atEditText.AtEditText;
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog;
import com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout;
import com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.jalmezo.commonmodule.xdialog.chatgroup.ChatGroupDialog;
import com.jalmezo.commonmodule.xdialog.chatgroup.viewmodel.ChatGroupViewModel;
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage;
import com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.AlbumReportEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.GroupReportEntity;
import com.jalmezo.commonmodule.xdialog.expression.viewmodel.ExpressionVM;
import com.jalmezo.nim.NiMHeartGroupLiveManager;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Flowable;

import roommvp.ChatGroupRoomPresenter;
import roommvp.ChatGroupRoomView;
import roommvp.ChatGroupRoomViewModel;

import roommenu.RoomMenuListener;

import roomlistener.GiftEventListener;
import roomlistener.GroupAudioCallback;
import roomlistener.GroupItemListener;
import roomlistener.GroupVoiceCallback;

import roomaction.Action;

import com.ixrirex.racegame.viewmodel.RaceGameListener;

/**
 * 群聊房
 */
@Route(path = "/chat_group/group_message")
public class ChatGroupRoomActivity extends BaseMvpActivity<ChatGroupRoomPresenter> implements ChatGroupRoomView, GroupLiveRoom.GroupLiveRoomListener, GroupVoiceCallback, View.OnClickListener, GiftEventListener, GroupAudioCallback, GroupItemListener {

    public ActivityChatGroupRoomBinding binding;
    public ChatGroupRoomViewModel roomViewModel;
    public ChatGroupViewModel groupViewModel;
    public GroupLiveRoom groupStreamer;
    public boolean isUpMic = false;
    public boolean inRoom = false;
    public boolean isAnimating = false;
    public GroupUpMicDialog upMicDialog;
    public List<GroupGetVoiceMemberEntity> voiceMembers = new ArrayList<>();
    public ChatMsgEntity pendingMessage;
    public ChatGroupMessageMultiAdapter messageAdapter;
    public GiftControlLayout giftControlLayout;
    public FontIconView fontIcon;
    public boolean hasJoined = false;
    public BaseDataBindingDialog firstDialog;
    public BaseDataBindingDialog bucketLuckyDialog;
    public BaseDataBindingDialog bucketLuckyProDialog;
    public BaseDataBindingDialog appleMasterDialog;
    public GroupVoiceItemAdapter voiceItemAdapter;
    public GameH5MainFragment gameH5Fragment;
    public boolean forceFinish;
    public AtEditText inputEdit;
    public ImageView expressionIcon;
    public ImageView giftIcon;
    public ImageView emojiIcon;
    public ImageView actionImage;
    public TextView addVoiceText;
    public LoadMoreRecyclerView messageList2;
    public GroupAudioLayout audioLayout;
    public VoiceArcView voiceArcView;
    public Disposable gameDisposable;
    public RecyclerView micListView;
    public LocalResGameFragment localGameFragment;
    public boolean autoScrollPending;
    public long lastClickTime;
    public int currentMemberIndex;
    public boolean isAudioDisabled;
    public int maxVolume;
    public long lastActionTime;
    public boolean isRecording;
    public String bizCode;
    public long roomId;
    public GroupRoomDetailEntity roomDetail;
    public ExpressionVM expressionVM;
    public RaceGameListener raceGameListener;
    public RawPagImageView pagImageView;
    public RelativeLayout bottomLayout;
    public Race3DGameSubject race3DSubject;

    /**
     * Each dialog and game fragment is handled independently, and null ones are skipped, so this
     * is safe to call at any point.
     */
    public final void dismissDialogs2() {
        BaseDataBindingDialog dialog = this.firstDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        dialog = this.bucketLuckyDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        dialog = this.bucketLuckyProDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        dialog = this.appleMasterDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        GameH5MainFragment fragment = this.gameH5Fragment;
        if (fragment != null) {
            fragment.hideGame();
        }

        LocalResGameFragment localFragment = this.localGameFragment;
        if (localFragment != null) {
            localFragment.hideGame();
        }

    }

    public final void handleExpression(ExpressionEntity entity) {
        // Giphy entries open a picker, and the choice arrives later in onGiphySelected; other
        // entries are sent at once with motion type 0.
        if (entity.isGotoGiphy) {
            CommonDialogManage.INSTANCE.showMotionGraphDialog(this, "3", downsized -> onGiphySelected(entity, downsized));
        } else {
            this.sendExpression(entity.getExpressionPicUrl(), entity.expressionId, 0, 0);
        }

    }

    public final void reportAudioStop(int operateType, long duration) {
        AnalyticsLog.INSTANCE.reportAudioStopPublish(3, operateType, String.valueOf(this.lastClickTime), 0, duration);
    }

    @Override
    public void onRoomDetailLoaded(GroupRoomDetailEntity detail) {
        if (detail == null) {
            return;
        }
        roomDetail = detail;
        // The drag container takes the room id as a string and starts collapsed.
        binding.gameDragContainer.bindRoom(roomId + "", 3, detail.getRole());
        binding.gameDragContainer.setExpanded(false);
        if (roomDetail.isPrivate()) {
            // FLAG_SECURE: block screenshots of private rooms
            getWindow().addFlags(8192);
        }

        // A joined user is forced to role 4 and marked as a visitor before the detail is handed to
        // the view model and presenter, so both see the overridden role.
        if (this.hasJoined) {
            roomDetail.setRole(4);
            roomDetail.setVisitor(true);
        } else {
            // The album entry is hidden for male users.
            binding.llGroupChatBottomMore.ivAlbum.setVisibility(User.get().isMale() ? View.GONE : View.VISIBLE);
        }

        roomViewModel.setRoomDetail(roomDetail);
        roomViewModel.setUserCount(detail.getUserCount());
        // The visitor count is shown wrapped in parentheses, e.g. 7 becomes "(7)".
        roomViewModel.getRoomInfo().setVisitorCountStr("(" + detail.getVisitorCount() + ")");
        binding.setRoomViewModel(roomViewModel);
        presenter.setRoomViewModel(roomViewModel);
        presenter.setRoomDetail(roomDetail);
        if (roomViewModel.isRoomClosed()) {
            // The mic flag is cleared both in memory and in the persisted "is_already_up_mic"
            // preference, so the closed state holds the next time it is read.
            isUpMic = false;
            SPUtils.put(Utils.getApp(), "is_already_up_mic", Boolean.FALSE);
            onVoiceMembersLoaded(null);
            audioLayout.release();
            hideGameContent();
            fontIcon.setVisibility(View.GONE);
            binding.llGroupChatBottomContent.setVisibility(View.GONE);
            binding.llGroupChatBottomMore.getRoot().setVisibility(View.GONE);
            binding.cmTouchMove.setVisibility(View.GONE);
            binding.llGroupTitle.headBg.setAlpha(0.0F);
        } else {
            if (isRecording) {
                // The flag is cleared before the delayed call is scheduled, so repeated detail
                // loads schedule at most one one-second callback.
                isRecording = false;
                ((com.rxjava.rxlife.b_2) Flowable.timer(1L, TimeUnit.SECONDS)
                        .C(Schedulers.io())
                        .a(c8.e.h(this)))
                        .b(time -> onRecordingDelayElapsed(this, (Long) time));
            }

            if (roomViewModel.isMember() || roomViewModel.isGuest()) {
                fontIcon.setVisibility(View.VISIBLE);
                showGameContent();
                // Only guests start the heartbeat loop; members get the same bottom bar and a data
                // refresh, but no heartbeat.
                if (roomViewModel.isGuest()) {
                    NiMHeartGroupLiveManager.sendHeartLoop(406, roomDetail.getRoomId(), "", User.get().getUserId());
                }

                binding.llGroupChatBottomContent.setVisibility(View.VISIBLE);
                binding.llGroupChatBottomMore.getRoot().setVisibility(View.VISIBLE);
                presenter.refreshRoomData();
            }

        }
    }

    public final GiftListItem buildGiftItem(SendGiftItemEntity entity) {
        GiftListItem giftListItem = new GiftListItem();
        giftListItem.setGiftid(entity.getGiftId());
        giftListItem.setGiftname(entity.getGiftName());
        giftListItem.setCount(entity.getGiftCount());
        giftListItem.setPic_url(entity.getGiftIconUrl());
        giftListItem.setEnergy_consume(entity.getGiftEnergyConsume());
        return giftListItem;
    }

    public final Unit onDismissClick(View it) {
        this.hideBottomPanels();
        return Unit.INSTANCE;
    }

    public final void reportStreamDuration() {
        // -1 in lastActionTime means no stop is being timed, so nothing is reported.
        if (this.isAudioDisabled && this.lastActionTime != -1L) {
            this.reportAudioStop(5, System.currentTimeMillis() - this.lastActionTime);
        }

    }

    @Override
    public boolean isAdjustResizeEnabled() {
        return false;
    }

    public final void onBackClick2(View it) {
        // forceFinish is set before the mic list is hidden and the bottom mic view is updated.
        this.forceFinish = true;
        this.hideMicList();
        this.updateBottomMicView(true);
    }

    public final void sendExpression(String imageUrl, Long expressionId, int motionType, int animId) {
        // A motionType of 0 sends a static expression; any other value sends the animated form
        // with animId.
        if (motionType != 0) {
            presenter.sendAnimatedExpressionMessage(imageUrl, expressionId, motionType, animId, pendingMessage);
        } else {
            presenter.sendExpressionMessage(imageUrl, expressionId, pendingMessage);
        }

        // The expression is also broadcast to the group only while the user is on the mic.
        if (isUpMic) {
            expressionVM.sendGroupExpression(roomId, bizCode, imageUrl, expressionId, it -> onGroupExpressionSent(it));
        }

    }

    public final void showRewardTip(List rewards, int energy, String messageId, int type, String msg) {
        int deductEnergy = 0;
        int totalEnergy = 0;

        // Energy is summed over every reward, but the deduction is taken only from entries for the
        // current user; if several match, the last one wins.
        for (UserRewardsBean reward : (List<UserRewardsBean>) rewards) {
            totalEnergy += reward.getEnergy();
            if (User.get().isCurrentUser(reward.getUserId())) {
                deductEnergy = reward.getDeductEnergy();
            }
        }

        // No tip is sent when the current user has no entry or a zero deduction. For rewards of 30
        // and 20 with a current-user deduction of 15, the tip shows 50 and 15.
        if (deductEnergy == 0) {
            return;
        }

        String tipMsg = Utils.getApp().getString(R.string.label_group_game_tip, "" + energy, StringUtils.formatString(totalEnergy), messageId, StringUtils.formatString(deductEnergy));

        presenter.sendTipMessage(tipMsg, type, msg);
    }

    public final void onVoiceMemberClick(ViewGroup parent, View view, GroupGetVoiceMemberEntity member, int position) {
        if (roomDetail == null) {
            return;
        }
        if (member.isUpMic()) {
            // && binds tighter than ||, so role 1 may always manage a seated member, while role 2
            // may manage one only when that member's role is 3. For example, a role 2 viewer
            // tapping a role 1 member gets false.
            boolean isAdmin = roomDetail.getRole() == 1 || roomDetail.getRole() == 2 && voiceMembers.get(position).getRole() == 3;
            ChatGroupDialog.INSTANCE.showMemberDialog(this, voiceMembers.get(position).getUserId(), isAdmin, roomViewModel.isGuest(), this);
        } else if (!roomViewModel.isGuest()) {
            Log.e("setOnItemClickListener", "点击事件");
            // Seat taps do nothing while the user is on the mic, in the room, or animating.
            if (isUpMic || inRoom || isAnimating) {
                Log.e("setOnItemClickListener", isUpMic + "-" + inRoom + "-" + isAnimating);
                return;
            }

            CMPermissionUtils.requestAudioPermissions(this, new EventPoster2(this, position));
        }
    }

    public final void sendLuckyPacket(ShareLuckyInfo info) {

        int totalCount = info.getPacketCount();
        // The packet count is clamped to the room size. With 4 users and 10 packets requested, 4
        // are sent; with fewer than 2 users, 2 are always sent, whatever was requested.
        if (roomDetail.getUserCount() >= 2) {
            if (totalCount > roomDetail.getUserCount()) {
                totalCount = roomDetail.getUserCount();
            }
        } else {
            totalCount = 2;
        }

        groupViewModel.sendEnergyPacket(totalCount, info.getPacketEnergy(), roomDetail.getRoomId(), 1);
    }

    @Override
    public void speaking(String userId, long volume, boolean isSpeaking) {
        // The index is bounds-checked against the current member list, and the whole list is
        // re-applied to the adapter on every callback.
        if (voiceMembers.size() > currentMemberIndex) {
            voiceMembers.get(currentMemberIndex).setShowSoundLevel(isSpeaking);
            voiceItemAdapter.replaceData(voiceMembers);
        }
    }

    @Override
    public void notifyMessageChanged(int i) {
        if (i > -1) {
            messageAdapter.notifyItemChanged(i);
        }

    }

    @Override
    public ChatGroupRoomPresenter createPresenter() {
        return new ChatGroupRoomPresenter(this);
    }

    public final void setupInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.llGroupChatBottomContent, (vvv, inset) -> onKeyboardInsetsChanged(vvv, inset));
    }

    public final void cleanupRoom() {
        registerItemVisibilityListener();
        checkItemExposure();
    }

    public final void setMuteTimeout(boolean mute) {
        LogUtils.d(" setMuteTimeOutPublish mute= " + mute);
        // The mute timeout comes from config key "m2344", in seconds; a value of 0 or less
        // disables it before anything is reported.
        if (mute) {
            int timeoutSeconds = Integer.parseInt(ConfigManager.getInstance().getValue("m2344", "0"));
            if (timeoutSeconds <= 0) {
                return;
            }

            // Any earlier timer is disposed first, so at most one mute timeout is pending at a
            // time.
            Disposable disposable = this.gameDisposable;
            if (disposable != null) {
                disposable.dispose();
            }

            this.reportAudioStop(4, 0L);
            this.gameDisposable = Flowable.timer(timeoutSeconds, TimeUnit.SECONDS).C(Schedulers.io()).p(AndroidSchedulers.mainThread())
                    .y(time -> onMuteTimeout(this, (Long) time));
        } else {
            Disposable disposable = this.gameDisposable;
            if (disposable != null) {
                disposable.dispose();
            }

            LogUtils.d("音频优化2 setMuteTimeOutPublish no_mute Key= " + this.lastClickTime);
            this.reportAudioStop(2, 0L);
            // The stream is restarted only if it was stopped and a streamer exists. After the
            // elapsed time is reported, lastActionTime returns to -1.
            if (this.isAudioDisabled) {
                LogUtils.d("音频优化2 setMuteTimeOutPublish startStreamRtc Key= " + this.lastClickTime);
                GroupLiveRoom liveRoom = this.groupStreamer;
                if (liveRoom != null) {
                    liveRoom.startStream();
                    this.isAudioDisabled = false;
                    this.reportAudioStop(3, System.currentTimeMillis() - this.lastActionTime);
                    this.lastActionTime = -1L;
                }
            }
        }

    }

    public final void onMicClick(View view) {
        // Taps within 500 ms of the previous one are ignored.
        if (!DoubleClickUtil.isDoubleClick(500L)) {
            CMPermissionUtils.requestAudioPermissions(this, new PermissionCallback(this));
        }
    }

    public final void setBottomHeight(int height) {
        ViewGroup.LayoutParams layoutParams = binding.llGroupChatBottomContent.getLayoutParams();
        layoutParams.height = height;
        // The width is reset to the full screen width each time the height changes.
        layoutParams.width = ScreenUtils.getScreenWidth(this);
        binding.llGroupChatBottomContent.setLayoutParams(layoutParams);
    }

    @Override
    public void onBalanceNotEnough(int giftId) {
        RechargeDialogHelper.showRechargeDialog(getContext(), 300, getResources().getString(R.string.label_insufficient_balance_top_up));
    }

    public final boolean onTouchRecord(View view, MotionEvent event) {
        // Action codes 0, 2 and 1 are MotionEvent ACTION_DOWN, ACTION_MOVE and ACTION_UP. DOWN
        // shows the arc view; MOVE and UP are forwarded only while it is visible.
        if (event.getAction() == 0) {
            if (voiceArcView.getVisibility() == View.GONE) {
                voiceArcView.setVisibility(View.VISIBLE);
                dispatchTouchToArc(event);
            }
        } else if (event.getAction() == 2) {
            if (voiceArcView.getVisibility() == View.VISIBLE) {
                dispatchTouchToArc(event);
            }
        } else if (event.getAction() == 1 && voiceArcView.getVisibility() == View.VISIBLE) {
            dispatchTouchToArc(event);
        }

        // Returning true consumes the whole gesture, so the later MOVE and UP events still reach
        // this listener.
        return true;
    }

    public final void forwardMediaEntity(ChatMsgEntity msg) {
        if (msg.getMsgMediaType() == 1) {
            groupViewModel.translateText(msg, (it) -> {
                return forwardMessage(it);
            });
        }

    }

    @Override
    public void onRefreshRoomData() {
        presenter.refreshRoomData();
    }

    public final void loadNoVoiceLimit() {
        try {
            // The default config is {"noVoiceCount":100}. optInt yields 0 if the key is absent,
            // and a parse failure leaves maxVolume unchanged.
            String config = ConfigManager.getInstance().getValue("m2365", "{\"noVoiceCount\":100}");
            JSONObject jsonObject = new JSONObject(config);
            maxVolume = jsonObject.optInt("noVoiceCount");
            LogUtils.v("", "音频优化2 noVoiceMaxCount= " + maxVolume);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }

    }

    public final void scrollToBottom() {
        if (this.messageAdapter != null) {
            ChatGroupMessageMultiAdapter adapter = messageAdapter;

            if (adapter.getItemCount() > 0 && messageList2 != null) {
                // This scrolls to the last item; with 12 items, that is position 11. Nothing
                // happens on an empty list.
                messageList2.scrollToPosition(messageAdapter.getItemCount() - 1);
            }
        }

    }

    public final void showExpressionPanel() {
        expressionIcon.setImageResource(R.drawable.all_icon_keyboard);
        binding.expressionContainer.setVisibility(View.VISIBLE);
        expressionIcon.setSelected(true);
    }

    public void toggleInputMode() {
        // This toggles between text and voice input, and the action icon shows the other mode.
        // Switching to voice also dismisses dialogs and clears seats.
        if (addVoiceText.getVisibility() == View.VISIBLE) {
            addVoiceText.setVisibility(View.GONE);
            inputEdit.setVisibility(View.VISIBLE);
            expressionIcon.setVisibility(View.VISIBLE);
            actionImage.setImageResource(R.drawable.all_icon_send_voice);
        } else {
            addVoiceText.setVisibility(View.VISIBLE);
            inputEdit.setVisibility(View.GONE);
            expressionIcon.setVisibility(View.GONE);
            dismissDialogs();
            clearSeats();
            actionImage.setImageResource(R.drawable.all_icon_keyboard);
        }

    }

    public final void onMediaPicked(ActivityResult result) {
        // Only result code 104 is handled. One result may carry both a video and pictures; the
        // video is sent first.
        if (result.getResultCode() == 104) {
            if (result.getData() == null) {
                return;
            }

            BaseBundle bundle = result.getData().getExtras();
            if (bundle == null) {
                return;
            }

            MomentResourceEntity videoData = (MomentResourceEntity) bundle.get("videoData");
            List picListData = (List) bundle.get("picListData");
            if (videoData != null) {
                this.presenter.sendVideoMessage(videoData);
            }

            if (picListData != null) {
                this.presenter.sendPictureMessages(picListData);
            }
        }

    }

    public final void confirmQuit(Action action) {
        CustomDialog.Companion.showConfirmDialog(ActivityUtils.getTopActivity(), getResources().getString(R.string.cancel), getResources().getString(R.string.confirm), "", getResources().getString(R.string.group_quit_group_chat), () -> onQuitCancelled(), () -> finishWithCallback(action));
    }

    @Override
    public void initData() {
    }

    public final Unit onAlbumSelected(AlbumInfo it) {
        presenter.sendAlbumMessage(it);
        return Unit.INSTANCE;
    }

    public final void showLiveRoomFragment() {
        LiveRoomGroupFragment.newInstance(new RoomMenuListener() {
            @Override
            public void onStartGame() {
                ChatGroupRoomActivity.startGameFromMenu(ChatGroupRoomActivity.this, -1);
            }

            @Override
            public void onQuitRoom() {
                ChatGroupRoomActivity.quitRoomFromMenu(ChatGroupRoomActivity.this);
            }

            @Override
            public void onReportRoom() {
                ChatGroupRoomActivity.reportRoomFromMenu(ChatGroupRoomActivity.this);
            }

            @Override
            public void onMinimizeRoom() {
                ChatGroupRoomActivity.minimizeRoomFromMenu(ChatGroupRoomActivity.this);
            }

            @Override
            public void onShareRoom() {
                ChatGroupRoomActivity.shareRoomFromMenu(ChatGroupRoomActivity.this);
            }

            @Override
            public void onGameSelected(int position) {
            }
        }).show(getSupportFragmentManager());
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onUserEvent(GroupReportEntity entity) {
        // Reports for other groups are ignored. Type 5 leaves the room only when the target is the
        // owner, while type 6 always leaves.
        if (entity.getGroupId() == roomId) {
            if (entity.getSourceType() == 5) {
                if (entity.getToUserId() == roomDetail.getOwnerId()) {
                    // Room info is subscribed again for guests and joined users before quitting
                    // and finishing.
                    if (this.roomViewModel.isGuest() || this.hasJoined) {
                        this.subscribeRoomInfo();
                    }

                    this.presenter.quitRoom();
                    this.finish();
                }
            } else if (entity.getSourceType() == 6) {
                if (this.roomViewModel.isGuest() || this.hasJoined) {
                    this.subscribeRoomInfo();
                }

                this.presenter.quitRoom();
                this.finish();
            }
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onUserEvent(AlbumReportEntity entity) {
        if (entity.getSourceType() == 13) {
            // The message is deleted through the presenter even if it is not in the visible list.
            // Only the first list entry of media type 508 with the same id is removed.
            presenter.deleteMessage(entity.getMsgId());
            int index = -1;
            if (messageAdapter.getData().size() > 0) {
                int i = 0;

                for (int size = messageAdapter.getData().size(); i < size; ++i) {
                    if (((ChatMsgEntity) messageAdapter.getData().get(i)).getMsgMediaType() == 508 && TextUtils.equals(((ChatMsgEntity) messageAdapter.getData().get(i)).getMsgId(), entity.getMsgId())) {
                        index = i;
                        break;
                    }
                }
            }

            if (index >= 0) {
                messageAdapter.remove(index);
            }
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onUserEvent(EventOpenGame event) {
        // The half-screen web page is closed before the game event is dispatched.
        ActivityUtils.finishActivity(HalfScreenChametWebActivity.class);
        this.dispatchGameEvent(event.getType());
    }
}
