package com.jalmezo.chat.module_chat_group.page.grouproom;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.caltaro.module_games.bucket.dispatcher.BucketLuckyGameSubject;
import com.caltaro.module_games.common.view.LocalResGameFragment;
import com.caltaro.module_games.h5.GameH5MainFragment;
import com.caltaro.module_games.toprace.dispatcher.Race3DGameSubject;
import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.databinding.ActivityChatGroupRoomBinding;
import com.jalmezo.chat.module_chat_group.http.entity.GroupRoomDetailEntity;
import com.jalmezo.chat.module_chat_group.page.GroupAdministratorActivity;
import com.jalmezo.chat.module_chat_group.page.adapter.GroupVoiceItemAdapter;
import com.jalmezo.chat.module_chat_group.page.entity.GroupGetVoiceMemberEntity;
import com.jalmezo.chat.module_chat_group.page.entity.GroupMembersEntity;
import com.jalmezo.chat.module_chat_group.page.grouproom.small.ChatGroupRoomSmallActivity;
import com.jalmezo.chat.module_chat_group.page.GroupLiveRoom;
import com.jalmezo.chat.module_chat_group.page.provider.ChatMsgBaseProvider;
import com.jalmezo.chat.module_chat_group.page.weight.GroupAudioLayout;
import com.jalmezo.commonmodule.album.AlbumGalleryActivity;
import com.jalmezo.commonmodule.album.AlbumManager;
import com.jalmezo.commonmodule.base.BaseMvpActivity;
import com.jalmezo.commonmodule.db.entity.ChatMsgAlbumEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgMediaEntity;
import com.jalmezo.commonmodule.entity.AlbumInfo;
import com.jalmezo.commonmodule.entity.ExpressionEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.LiveConfig;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.SystemHelper;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.util.extention.RVItemCheckVisibilityKt;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.atEditText.AtEditText;
import com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.jalmezo.commonmodule.xdialog.chatgroup.ChatGroupDialog;
import com.jalmezo.commonmodule.xdialog.chatgroup.viewmodel.ChatGroupViewModel;
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage;
import com.jalmezo.commonmodule.xdialog.common.entity.Downsized;
import com.jalmezo.commonmodule.xdialog.entity.report.AlbumReportEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.BaseReportEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.ChatMessageReportEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.ReportMessageEntity;
import com.jalmezo.commonmodule.xdialog.expression.viewmodel.ExpressionVM;
import com.jalmezo.commonmodule.xdialog.report.ReportManager;
import com.jalmezo.nim.NiMHeartGroupLiveManager;
import com.jalmezo.videochat.newVideoChat.page.VideoChatAcceptedFragment;
import com.jalmezo.videochat.ChatMsgSender;
import com.jalmezo.videochat.zegobase.ZegoEngine;
import com.ixrirex.racegame.viewmodel.RaceGameViewModel;

import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.Observable;

import room.ChatGroupRoomView;
import room.ChatGroupRoomViewModel;
import room.ChatGroupRoomPresenter;

import io.reactivex.disposables.CompositeDisposable;

import listener.GroupVoiceCallback;
import listener.GiftEventListener;
import listener.GroupItemListener;
import listener.GroupAudioCallback;

import api.GroupRoomApi;
import focus.FocusChecker;
import helper.ChatUiHelper;
import popup.ChatPopupHelper;

@Route(path = "/chat_group/group_message")
public class ChatGroupRoomActivity extends BaseMvpActivity<ChatGroupRoomPresenter> implements
        ChatGroupRoomView,
        GroupLiveRoom.GroupLiveRoomListener,
        GroupVoiceCallback,
        View.OnClickListener,
        GiftEventListener,
        GroupAudioCallback,
        GroupItemListener {

    public ChatMsgSender liveManager;
    public GameH5MainFragment gameH5Fragment;
    public GroupVoiceItemAdapter voiceItemAdapter;
    public LocalResGameFragment localGameFragment;
    public GroupLiveRoom groupStreamer;
    public String streamId;
    public Disposable giftDisposable;
    public Disposable countdownSubscription;
    public long roomId;
    public boolean isOwnerOnMic;
    public boolean isGuestOnMic;
    public boolean isAdminOnMic;
    public GroupRoomDetailEntity roomDetail;
    public ActivityChatGroupRoomBinding binding;
    public Disposable gameDisposable;
    public FontIconView iconView;
    public RaceGameViewModel raceGameViewModel;
    public LoadMoreRecyclerView messageList2;
    public ChatGroupViewModel groupViewModel;
    public ChatGroupRoomViewModel roomViewModel;
    public AtEditText inputEdit;
    public ImageView emojiImage;
    public ImageView actionImage;
    public GroupAudioLayout audioLayout;
    public ExpressionVM expressionVM;
    public RelativeLayout micOpenLayout;
    public Handler handler;
    public RelativeLayout micClosedLayout;
    public Race3DGameSubject race3DSubject;
    public BucketLuckyGameSubject bucketGameSubject;
    public ChatMsgEntity pendingMessage;
    /**
     * micOffMode and maxMicCount are the status codes that toggleAudio sends. It sends 2 when
     * audio was on before the switch and 1 when it was off.
     */
    public int micOffMode = 1;
    public int maxMicCount = 2;
    public boolean isUpMic = false;
    public List<GroupGetVoiceMemberEntity> voiceMembers = new ArrayList<>();
    public CompositeDisposable disposables = new CompositeDisposable();
    public boolean audioOn = false;
    public int defaultPanelHeight = ScreenUtils.dp2px(Utils.getApp(), 246.0F);
    public boolean hasJoined = false;
    public final int maxInputLength;
    public boolean isChatVisible;
    public boolean isAutoScroll;
    public int newMessageCount2;
    public int micSeatPosition;
    public boolean forceFinish;
    public ArrayList<ReportMessageEntity> reportMessages;
    public Runnable dismissH5Runnable;
    public Runnable dismissLocalRunnable;
    public boolean isChatEnabled;
    public int currentMemberIndex;
    public int maxRecordSeconds;
    public String currentUserId;
    public ChatMsgEntity audioMessage;
    public final ChatUiHelper chatUiHelper;
    public long lastActionTime;
    public int micOpenCount;
    public boolean isLeaving;

    public final void onManagerClick(View view) {
        // Does nothing until the room detail has loaded.
        if (roomDetail != null) {
            GroupAdministratorActivity.launch(context, roomId, roomDetail.getRole(), roomDetail.getDescription());
        }
    }

    public final void onMemberInfoLoaded(UserInfo info, GroupMembersEntity entity) {
        if (entity == null) {
            return;
        }
        presenter.onMemberClicked(roomId, entity, info.getPosition());
        // Group members get the user-info dialog. For anyone else, the visitor status is fetched
        // first and handled in onVisitorInGroupLoaded.
        if (entity.isInGroup()) {
            ChatGroupDialog.INSTANCE.showUserInfoDialog(this, info.getUserId(), false, roomViewModel.isRoomOwner(), this);
        } else {
            GroupRoomApi.getVisitorInGroup(roomId, info.getUserId()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(visitor -> onVisitorInGroupLoaded(this, info, visitor));
        }
    }

    @Override
    public void openAlbumGallery(long userId, String albumId, String title, String coverUrl) {
        AlbumGalleryActivity.start(this, userId, title, albumId, coverUrl);
    }

    public final void insertAtUser(String nickName, long userId, int position) {
        inputEdit.addAtSpan("@", nickName, userId, position);
        Log.d("addAtSpan", inputEdit.getAtString());
    }

    /**
     * The id is not used; only the type is passed on.
     */
    public final void onTypeSelected(Integer type, Long id) {
        presenter.requestByType(type);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    public final void checkItemExposure() {
        RVItemCheckVisibilityKt.doExposure(messageList2, 1.0F,
                (view, position, visible) -> onItemExposure(this, view, position, visible));
    }

    public final void onRequestError(ErrorInfo info) {
        // 2199 opens the error-code dialog. 10105 and 10106 show a limit tip on the top activity,
        // only if it is still alive, with type 1 for 10105 and 2 for 10106. Any other code is
        // shown through its own show().
        if (info.getErrorCode() == 2199) {
            CustomDialog.Companion.showErrorCodeDialog(this, new ErrorDialogCallback(this));
        } else if (info.getErrorCode() != 10105 && info.getErrorCode() != 10106) {
            info.show();
        } else if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
            CustomDialog.showLimitTipDialog(ActivityUtils.getTopActivity(), info.getErrorCode() == 10105 ? 1 : 2, 4, 300,
                    info.getErrorMsg());
        }
    }

    public void resetNewMessageTip() {
        newMessageCount2 = 0;
        micSeatPosition = 0;
        updateNewMessageTip();
        // The scroll is posted so it runs after the list's pending layout.
        messageList2.post(this::scrollToBottom);
    }

    public final void initGameDrag() {
        binding.gameDragContainer.setOnDragListener(state -> onGameDragStateChanged(state));
    }

    public final void restorePanel() {
        showInputPanel();
    }

    public final void toggleAudio(boolean open) {
        if (groupStreamer == null) {
            return;
        }
        groupStreamer.switchAudio(open);
        // the status sent is the one from before this switch
        presenter.updateAudioStatus(roomId, streamId, audioOn ? maxMicCount : micOffMode);
        audioOn = open;
        refreshAudioView(open);
        if (!audioOn) {
            micOpenCount = 0;
        }
    }

    @Override
    public void onResendMessage(ChatMsgEntity entity) {
        // Status 2 is set before resending. The body is cast to ChatMsgMediaEntity.Body, so other
        // body types throw.
        entity.setMsgSendStatus(2);
        if (!TextUtils.isEmpty(((ChatMsgMediaEntity.Body) entity.getMsgBody()).getQuoteContent())) {
            clearQuoteMessage();
        }
        if (presenter != null) {
            presenter.resendMessage(entity);
        }
    }

    public final void startPeriodicRefresh() {
        // The first tick fires at once because the initial delay is 0. After that it fires every N
        // seconds, where N is config "m2159" and defaults to 10. A non-numeric value makes
        // Integer.valueOf throw. Adding the timer to disposables ends it in onDestroy.
        countdownSubscription = Observable.interval(0L, Integer.valueOf(ConfigManager.getInstance().getConfig("m2159", "10")), TimeUnit.SECONDS)
                .subscribe(tick -> onRefreshTick(this, tick));

        disposables.a(countdownSubscription);
    }

    /**
     * Returning false lets the touch still reach the edit text's own handling, such as focus and
     * cursor placement.
     */
    public final boolean onInputTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (binding.expressionContainer.getVisibility() == View.VISIBLE) {
                dismissDialogs();
                // The input panel comes back 300 ms after the expression panel is dismissed, not
                // at once.
                handler.postDelayed(this::restorePanel, 300L);
            } else {
                showInputPanel();
            }
            if (!isChatEnabled) {
                // While chat is disabled, the bottom area is reset to the default 246 dp height.
                setBottomHeight(defaultPanelHeight);
            }
        }
        return false;
    }

    @Override
    public void refreshRoomInfo() {
        // currentMemberIndex must point inside voiceMembers, or get throws. Open mic is written as
        // 0 when audio is on and 1 when it is off.
        voiceMembers.get(currentMemberIndex).setOpenMic(audioOn ? 0 : 1);
        voiceItemAdapter.replaceData(voiceMembers);
    }

    @Override
    public void showOnMicLayout() {
        micOpenLayout.setVisibility(View.VISIBLE);
        micClosedLayout.setVisibility(View.GONE);
    }

    public void reportSpeakingUsers() {
        // Nothing is posted until onPrizeResult has filled currentUserId.
        if (TextUtils.isEmpty(currentUserId)) {
            return;
        }
        GroupRoomApi.postSpeakingUsers(roomId, currentUserId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onSpeakingUsersPosted(this, result));
    }

    public final void onMessageListLayoutChange(View view, int left, int top, int right, int bottom,
                                                int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // the list got shorter while already at the bottom: keep showing the newest messages
        if (left == oldLeft && right == oldRight && oldTop > top && !messageList2.canScrollVertically(1)) {
            resetNewMessageTip();
        }
    }

    public final void updateSoundLevels(HashMap<Integer, Float> soundLevels) {
        members:
        for (GroupGetVoiceMemberEntity voiceMember : voiceMembers) {
            for (Integer uid : soundLevels.keySet()) {
                if (uid.intValue() == voiceMember.getUserId() && soundLevels.get(uid) != null
                        && soundLevels.get(uid) > maxRecordSeconds) {
                    voiceMember.setShowSoundLevel(true);
                    continue members;
                }
            }
            voiceMember.setShowSoundLevel(false);
        }
        voiceItemAdapter.replaceData(voiceMembers);
    }

    public final void sendInputText() {
        // The text and at-string are read before the field is cleared. Whitespace-only input is
        // cleared too, but only shows a toast.
        String text = inputEdit.getText().toString();
        String atString = inputEdit.getAtString();
        inputEdit.setText("");
        if (TextUtils.isEmpty(text.trim())) {
            ToastUtils.showShort(R.string.label_input_empty);
            return;
        }
        presenter.sendTextMessage(text, atString, pendingMessage);
    }

    public final Unit onExpressionClick(ExpressionEntity entity, Downsized downsized) {
        // Width and height are parsed from strings, so a non-numeric value throws
        // NumberFormatException.
        sendExpressionMessage(downsized.getUrl(), entity.expressionId, Integer.parseInt(downsized.getWidth()),
                Integer.parseInt(downsized.getHeight()));
        return Unit.INSTANCE;
    }

    public void reportMessage(ChatMsgEntity entity) {
        // Media type 508 is reported through the album dialog. An album with no id is not reported
        // at all.
        if (entity.getMsgMediaType() == 508) {
            ChatMsgAlbumEntity.Body msgBody = (ChatMsgAlbumEntity.Body) entity.getMsgBody();
            AlbumInfo albumInfo = msgBody.getAlbumInfo();
            if (albumInfo == null || TextUtils.isEmpty(albumInfo.getAlbumId())) {
                return;
            }
            BaseReportEntity albumReport = new AlbumReportEntity(albumInfo.getAlbumId(), entity.getMsgId());
            albumReport.setToUserId(entity.getFromId());
            albumReport.setUserName(msgBody.getNickName());
            CommonDialogManage.showAlbumReportDialog(albumReport);
        } else {
            ChatMessageReportEntity reportEntity = new ChatMessageReportEntity();
            // Other messages are appended to reportMessages, so the report carries every message
            // added so far. The id is also recorded in the provider's reported ids.
            reportMessages.add(new ReportMessageEntity(entity));
            reportEntity.setGroupId(roomId);
            reportEntity.setMessages(reportMessages);
            reportEntity.setSourceType(7);
            ReportManager.getInstance().showReportDialog(reportEntity);
            ChatMsgBaseProvider.reportedMessageIds.add(entity.getMsgId());
        }
    }

    @Override
    public void onBackPressed() {
        // While on the mic, back asks for confirmation instead of leaving.
        if (isUpMic) {
            confirmQuit(null);
            return;
        }
        // Back does nothing while a VideoChatAcceptedFragment is attached.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VideoChatAcceptedFragment) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Every view wired to this listener needs a String tag. A missing tag makes the switch
        // throw a NullPointerException, and a non-String tag throws a ClassCastException.
        switch ((String) v.getTag()) {
            case "BOTTOM_MORE_UP_MIC_PAG":
            case "BOTTOM_MORE_UP_MIC":
                onUpMicClick();
                break;
            case "BOTTOM_SEND_ALBUM": {
                // Taps within 500 ms of the previous one are dropped.
                if (DoubleClickUtil.isDoubleClick(500)) return;
                AlbumManager.Companion.showMyAlbumListDialog(this, info -> onAlbumSelected(info));
            }
            break;
            case "BOTTOM_SEND_GIFT": {
                if (DoubleClickUtil.isDoubleClick(500)) return;
                showGiftBoardDialog(null);
            }
            break;
            case "BOTTOM_SEND_DIAMOND_PACKET": {
                if (DoubleClickUtil.isDoubleClick(500)) return;
                if (roomDetail == null) return;
                ChatGroupDialog.INSTANCE.showDiamondPacketSend(this, this, roomDetail.getRoomId(), roomDetail.getUserCount());
                break;
            }
            case "BOTTOM_MORE_GAME":
                showLiveRoomFragment();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler uses the main looper, so delayed posts run on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        if (isAutoScroll) {
            binding = (ActivityChatGroupRoomBinding) DataBindingUtil.setContentView(this, R.layout.activity_chat_group_room);
        }
        //设置整个窗口常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        roomViewModel = ChatGroupRoomViewModel.obtain();
        expressionVM = new ViewModelProvider(this).get(ExpressionVM.class);
        initView();
        initRoomData();
        initGameDrag();
        race3DSubject = Race3DGameSubject.obtain();
        bucketGameSubject = BucketLuckyGameSubject.getInstance();
        raceGameViewModel = new ViewModelProvider(this).get(RaceGameViewModel.class);
        raceGameViewModel.setBizCode(roomId + "");
        raceGameViewModel.setSource(3);
        // The small-window room activity is finished so only this one stays open.
        if (ActivityUtils.isActivityExistsInStack(ChatGroupRoomSmallActivity.class)) {
            ActivityUtils.finishActivity(ChatGroupRoomSmallActivity.class);
        }
        if (!SystemHelper.getInstance().showGroupGameEntrance) {
            binding.llGroupChatBottomMore.ivPlayGame.setVisibility(View.GONE);
        } else {
            binding.llGroupChatBottomMore.ivPlayGame.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This drops pending delayed posts such as restorePanel and disableVoiceChat, so they
        // don't run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        forceFinish = false;
        disposables.dispose();
        binding.seatAnimMaskLayout.stopAnim();
        NiMHeartGroupLiveManager.stopSendHeart();

        if (liveManager != null) {
            liveManager.release();
        }
        // The helper is removed as an observer from both game subjects so they stop calling back
        // into this screen.
        if(race3DSubject!=null){
            race3DSubject.removeGameOverObserver(chatUiHelper);
        }
        if(bucketGameSubject!=null){
            bucketGameSubject.removeOverObserver(chatUiHelper);
        }
        FocusChecker.INSTANCE.clear(31);
        setReportBottomVisible(false);
        if (localGameFragment != null) {
            localGameFragment.dismissAllowingStateLoss();
            localGameFragment = null;
        }
        if (gameH5Fragment != null) {
            gameH5Fragment.dismissAllowingStateLoss();
            gameH5Fragment = null;
        }
        if (giftDisposable != null) giftDisposable.dispose();
        reportStreamDuration();

        if (gameDisposable != null) gameDisposable.dispose();
        // The Zego VAD monitor is set back to the captured stream on leaving.
        ZegoEngine.getInstance().setVadMonitor(ZegoAudioVADStableStateMonitorType.CAPTURED);
        ChatPopupHelper.dismissAll();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // -1 means the intent carries no groupId.
        if (-1L == intent.getLongExtra("groupId", -1L) || roomId == intent.getLongExtra("groupId",
                -1L)) {//两次进到Activity都是群聊是同一个房间的判断
            return;
        }
        roomId = intent.getLongExtra("groupId", -1L);
        isOwnerOnMic= intent.getBooleanExtra("isOpenLuckySlots",false);
        isAdminOnMic= intent.getBooleanExtra("isOpenLuckyWheel",false);
        isGuestOnMic= intent.getBooleanExtra("isOpenLuckyBox",false);
        // Old room state is cleared and the mic is left before the views and data are rebuilt for
        // the new room.
        presenter.clearRoomState();
        if(audioLayout!=null){
            audioLayout.resetRenderView();
        }
        if (isUpMic) {
            presenter.leaveMic(1, 0L);
        }

        initView();
        initRoomData();
    }

    @Override
    public void onPause() {
        super.onPause();
        setReportBottomVisible(false);
        if (audioMessage != null) {
            playAudioMessage(audioMessage);
        }
        // Full teardown runs only when the activity is finishing. A plain pause keeps the room and
        // the stream running.
        if (isFinishing()) {
            LogUtils.d("onPause mLiveRoomVM.destroy()");
            // The mic is left before the live room is left and destroyed.
            if (isUpMic) {
                presenter.leaveMic(1, 0L);
            }
            LiveConfig.getInstance().setGrouping(false);
            audioLayout.release();
            if (groupStreamer != null) {
                groupStreamer.leaveLiveRoom();
                groupStreamer.destroy();
            }
            presenter.clearRoomState();
            // Only the owner, or a user who has joined, closes the room on exit.
            if (roomViewModel.isRoomOwner() || hasJoined) {
                presenter.closeRoom();
                subscribeRoomInfo();
            }
        }
        //H5 游戏销毁
        if (gameH5Fragment != null && gameH5Fragment.getClosed()) {
            gameH5Fragment.dismissAllowingStateLoss();
            gameH5Fragment = null;
            handler.removeCallbacks(dismissH5Runnable);

        }
        //原生游戏销毁
        if (localGameFragment != null && localGameFragment.isDismissed()) {
            localGameFragment.dismissAllowingStateLoss();
            localGameFragment = null;
            handler.removeCallbacks(dismissLocalRunnable);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.seatAnimMaskLayout.stopAnim();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(ChatMessageReportEntity reportEntity) {
        // On success, every message in reportMessages is deleted and voice chat is disabled 300 ms
        // later. On failure, the report bar is shown and its buttons are rewired to this entity.
        if (reportEntity.isReportSuccess()) {
            for (ReportMessageEntity messageEntity : reportMessages) {
                presenter.deleteMessage(messageEntity.getMsgId());
            }
            setReportBottomVisible(false);
            handler.postDelayed(this::disableVoiceChat, 300L);
        } else {
            setReportBottomVisible(true);
            binding.clReportChatBottomLayout.tvReport.setOnClickListener(view -> reportChatMessage(reportEntity, view));
            binding.clReportChatBottomLayout.tvCancel.setOnClickListener(view -> onHideMicClick(view));
        }
    }

    @Override
    public void onPrizeResult(HashMap<Long, Float> userSoundLevels) {
        // currentUserId is rebuilt on every call: the local user id, then each reported uid joined
        // with commas, e.g. "7,12,30". reportSpeakingUsers posts this string.
        currentUserId = "" + User.get().getUserId();
        members:
        for (GroupGetVoiceMemberEntity voiceMember : voiceMembers) {
            for (Long uid : userSoundLevels.keySet()) {
                // This is a substring test on the joined string, not a comparison of whole ids.
                if (!currentUserId.contains(uid.toString())) {
                    currentUserId = currentUserId + "," + uid;
                }
                if (uid.longValue() == voiceMember.getUserId() && userSoundLevels.get(uid) != null
                        && userSoundLevels.get(uid) * 2.55F - maxRecordSeconds * 1.0F > 0.0F) {
                    voiceMember.setShowSoundLevel(true);
                    continue members;
                }
            }
            // The local user's flag is never cleared here, so it keeps whatever was set before.
            if (User.get().getUserId() != voiceMember.getUserId()) {
                voiceMember.setShowSoundLevel(false);
            }
        }
        voiceItemAdapter.replaceData(voiceMembers);
    }

}
