package com.jalmezo.chat.module_chat_group.page.grouproom;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import android.media.MediaRecorder;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.lifecycle.Lifecycle;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.caltaro.module_games.race.fragment.BucketRaceGameMainFragment;
import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.databinding.ActivityChatGroupRoomBinding;
import com.jalmezo.chat.module_chat_group.http.entity.GroupRoomDetailEntity;
import com.jalmezo.chat.module_chat_group.http.entity.VisitorInGroupEntity;
import com.jalmezo.chat.module_chat_group.page.adapter.ChatGroupMessageMultiAdapter;
import com.jalmezo.chat.module_chat_group.page.dialog.GroupUpMicDialog;
import com.jalmezo.chat.module_chat_group.page.GroupLiveRoom;
import com.jalmezo.chat.module_chat_group.page.weight.GroupAudioLayout;
import com.jalmezo.chat.module_chat_group.page.weight.VoiceArcView;
import com.jalmezo.commonmodule.base.BaseMvpActivity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgMediaEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgShareEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgSystemEntity;
import com.jalmezo.commonmodule.entity.ExpressionEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.permission.CMPermissionUtils;
import com.jalmezo.commonmodule.permission.PermissionCallback;
import com.jalmezo.commonmodule.util.AnimatorUtil;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.LiveConfig;
import com.jalmezo.commonmodule.util.SPUtils;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.util.track.ChametTracker;
import com.jalmezo.commonmodule.util.track.extra.ShareExtra;
import com.jalmezo.commonmodule.util.track.param.TrackButtonType;
import com.jalmezo.commonmodule.util.track.param.TrackScene;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.commonmodule.widget.atEditText.AtEditText;
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog;
import com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.jalmezo.commonmodule.xdialog.chatgroup.GroupUserCardDialog;
import com.jalmezo.nim.NiMHeartGroupLiveManager;
import com.jalmezo.nim.dispatcher.DispatcherUtils;
import com.jalmezo.videochat.view.ConnectingView;
import com.ixrirex.racegame.viewmodel.RaceGameListener;
import com.ixrirex.racegame.viewmodel.RaceGameViewModel;

import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.constants.ZegoAudioVADType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import finishcallback.Action;

import miclistener.MicListener;

import popup.ChatPopupHelper;

import navigation.UserProfileNavigator;

import api.GroupApi;

import roommvp.ChatGroupRoomView;
import roommvp.ChatGroupRoomViewModel;
import roommvp.ChatGroupRoomPresenter;

import roomsender.VoiceRoomHelper;

import io.reactivex.Flowable;

import io.reactivex.disposables.CompositeDisposable;

import roomcallback.GroupVoiceCallback;
import roomcallback.GiftEventListener;
import roomcallback.GroupItemListener;
import roomcallback.GroupAudioCallback;

/**
 * 群聊房间页面
 */
@Route(path = "/chat_group/group_message")
public class ChatGroupRoomActivity extends BaseMvpActivity<ChatGroupRoomPresenter> implements ChatGroupRoomView,
        GroupLiveRoom.GroupLiveRoomListener, GroupVoiceCallback, View.OnClickListener, GiftEventListener, GroupAudioCallback, GroupItemListener {
    public ChatGroupMessageMultiAdapter messageAdapter;
    public GroupLiveRoom groupStreamer;
    public MediaRecorder audioRecorder;
    public VoiceRoomHelper chatSender;
    public Disposable micDisposable;
    public long roomId;
    public File audioFile;
    //检测录制时间
    public Disposable countdownSubscription2;
    public GroupRoomDetailEntity mGroupRoomDetail;
    public ActivityChatGroupRoomBinding binding;
    public BaseDataBindingDialog gameDialog;
    public BaseDataBindingDialog sheetDialog;
    public BaseDataBindingDialog popupDialog;
    public FontIconView backIcon;
    public BaseDataBindingDialog optionDialog;
    public FontIconView fontIcon;
    public RaceGameViewModel raceGameViewModel;
    public LoadMoreRecyclerView messageList2;
    public ChatGroupRoomViewModel viewModel;
    public AtEditText inputEdit;
    public int messageCount;
    public GroupAudioLayout audioLayout;
    public ConnectingView connectingView;
    public VoiceArcView voiceArcView;
    public RelativeLayout mainLayout;
    public Handler handler;
    public RelativeLayout bottomLayout;
    public RawPagImageView pagImageView;
    public TextView onlineText;
    public ImageView expressionIcon;
    public ChatMsgEntity pendingMessage;
    public boolean isUpMic = false;
    public boolean inRoom = false;
    public boolean isAnimating = false;
    public CompositeDisposable disposables = new CompositeDisposable();
    public boolean audioOn = false;
    public boolean isInMicGame = false;
    public boolean hasNotifiedJoin = false;
    // 底部高度
    public int defaultPanelHeight = ScreenUtils.dp2px(Utils.getApp(), 246.0F);
    public boolean isChatVisible;
    public int newMessageCount2;
    public int micSeatPosition;
    public int expressionTabType;
    /**
     * 是否正在玩游戏
     */
    public boolean isPlayingGame;
    public boolean forceFinish;
    public ArrayList reportMessages;
    public GroupUpMicDialog mGroupUpMicDialog;
    public int micIndex;
    public String currentUserId;
    // 录制时间
    public long audioDuration;
    public int maxVolume;
    public ChatMsgEntity audioMessage;
    public RaceGameListener raceGameListener;
    public boolean isAudioDisabled;
    public int voiceNoSpeechCount;
    public int maxNoSpeechCount;
    public boolean hasLoadedHistory;

    public final void reportBottomVisible(boolean yOffset) {
        if (messageAdapter == null) {
            return;
        }
        // The mode must be set before the items are rebound so every row draws with the new report
        // state.
        ChatGroupRoomViewModel.getInstance().setReportMode(yOffset);
        //防止崩溃 不用更新  Cannot call this method while RecyclerView is computing a layout or scrolling
        if (messageList2 != null && !messageList2.isComputingLayout()) {
            if (messageAdapter != null) {
                messageAdapter.notifyItemRangeChanged(0, messageAdapter.getItemCount());
            }
        }
        binding.clReportChatBottomLayout.getRoot().setVisibility(yOffset ? View.VISIBLE : View.GONE);
        //隐藏后清空数据
        if (!yOffset) {
            // Leaving report mode discards the picked messages, so reopening starts empty.
            reportMessages.clear();
        }
    }

    public final void setAudioStatus(Integer given) {
        // inRoom is set before the delayed connect so later checks see the page as joining.
        inRoom = true;
        connectingView.setTextView(getResources().getString(R.string.label_connecting));
        connectingView.setVisibility(View.VISIBLE);
        connectingView.fadeIn();
        audioLayout.resetRenderView();
        // One-shot 600 ms timer on the io scheduler, after which onConnectTimer runs with the
        // given value. It is bound to ON_PAUSE, so it is dropped if the page pauses first. It is
        // also kept in disposables.
        Disposable audioDis = ((com.rxjava.rxlife.b_2) Flowable.timer(600L, TimeUnit.MILLISECONDS).C(Schedulers.io())
                .a(c8.e.i(this, Lifecycle.Event.ON_PAUSE)))
                .b(response -> onConnectTimer(this, given, (Long) response));
        disposables.a(audioDis);
    }

    /**
     * 检测录制时间
     */
    public final void updateRecordTime(String maxTime, Long elapsed) {
        // Throws NumberFormatException if maxTime is not a plain integer. Example: maxTime "60"
        // and elapsed 49 give audioDuration 50 and remaining 10, so the end countdown text is
        // shown.
        int maxSeconds = Integer.parseInt(maxTime);
        audioDuration = elapsed + 1L;
        long remaining = maxSeconds - audioDuration;
        // Up to ten seconds before the limit the remaining seconds are shown; before that, the
        // elapsed seconds.
        if (remaining <= 10) {
            onlineText.setText(getResources().getString(R.string.group_records_audio_time_end, remaining));
        } else {
            onlineText.setText(getResources().getString(R.string.group_records_audio_time_hint, audioDuration));
        }
        // At the limit, for example elapsed 59 with maxTime "60", the wave stops and the panels
        // close. onGameStopped also stops the recorder. The countdown subscription must already be
        // set, since it is disposed here.
        if (audioDuration >= maxSeconds) {
            voiceArcView.stopWave();
            voiceArcView.setVisibility(View.GONE);
            onGameStopped();
            onRoomClosed();
            countdownSubscription2.dispose();
        }
    }

    @Override
    public void onNewMessage(ChatMsgEntity chatMsgEntity) {
        runOnUiThread(() -> {
            updateMessage(chatMsgEntity);
        });
    }

    public final void playSeatGiftAnimation(View senderView, View receiverView,
                                            ChatMsgGiftEntity.Body gift, Long count) {
        // The OSS process string asks for an image scaled to fit within 300 by 300 px, keeping its
        // aspect ratio, at quality 100.
        binding.seatAnimMaskLayout.playGiftAnimation(senderView, receiverView,
                StringUtils.getScaleImageUrl(gift.giftUrl,
                        "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), gift.giftSvg);
    }

    public void startRecording() {
        // A new cache file is created for every recording, with the .amr extension matching the
        // output format set below.
        audioFile = new File(getCacheDir(), roomId + User.get().getUserId() + System.currentTimeMillis() + ".amr");
        // Releases any earlier recorder. An exception here, including on the first call, is only
        // logged, and a fresh recorder is always created next.
        try {
            audioRecorder.reset();
            audioRecorder.release();
        } catch (Exception e) {
            Log.e("ChatGroupRoomActivity", e.getMessage());
        }
        audioRecorder = new MediaRecorder();
        // 这里可以选择录音资源
        audioRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // 设置输出格式
        audioRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        // 设置输出文件
        audioRecorder.setOutputFile(audioFile.getPath());
        // 设置音频编码方式
        audioRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        // 设置采样率
        audioRecorder.setAudioSamplingRate(8000);
        // 准备录音过程,准备好了才可以开始录音和停止录音
        if (audioFile.exists()) {
            audioFile.delete();
        }
        // If prepare or start fails, the error is only printed and the countdown timer never
        // starts.
        try {
            audioRecorder.prepare();
            audioRecorder.start();
            LogUtils.d("开始录音");
            startCountdownTimer();
        } catch (IllegalStateException e) {
            System.out.print(e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final Unit onShareExposureCallback(View item, Integer position, Boolean isTopVisible) {
        doShareExposure(position, isTopVisible);
        return null;
    }

    public final void onNewMessageTipClick(View view) {
        // Nothing happens when there is no unread count. After scrolling, the target position is
        // reset to 0.
        if (newMessageCount2 != 0) {
            newMessageCount2 = 0;
            AnimatorUtil.INSTANCE.alphaAnimator(binding.clNewMessageTip.clNewMessage, 200L, false);
            messageList2.scrollToPosition(micSeatPosition);
            micSeatPosition = 0;
        }
    }

    public final void doShareExposure(Integer position, Boolean isTopVisible) {
        // Only in-range positions with media type 510 and a share body are tracked. Share type 1
        // reports as "party" and every other type as "live".
        if (isTopVisible && position >= 0 && position < messageAdapter.getData().size()) {
            ChatMsgEntity chatMsg = (ChatMsgEntity) messageAdapter.getData().get(position);
            if (chatMsg != null && chatMsg.getMsgMediaType() == 510 && chatMsg.getMsgBody() instanceof ChatMsgShareEntity.Body) {
                LogUtils.v(" doShareExposure position= " + position);
                ChatMsgShareEntity.Body share = (ChatMsgShareEntity.Body) chatMsg.getMsgBody();
                if (share != null) {
                    ShareExtra shareExtra = new ShareExtra();
                    shareExtra.setRoom_type(share.getType() == 1 ? "party" : "live");
                    shareExtra.setBizCode(share.getMainId());
                    shareExtra.setHost_id(String.valueOf(share.getOwnerId()));
                    shareExtra.setExpose_scene(TrackScene.GROUP_CHAT.getSceneId());
                    ChametTracker.trackExposure(TrackScene.ROOM_SHARE.getSceneId(), shareExtra);
                }
            }
        }
    }

    public final void initUserId(String intExtra) {
        currentUserId = User.get().getUserId() + "";
    }

    /**
     * Clicks are ignored while the mic animation runs.
     */
    public final void onUpMicClick() {
        if (isAnimating) {
            return;
        }
        if (isUpMic) {
            if (forceFinish) {
                hideMicPanel();
                updateBottomMicView(false);
            } else {
                // A new dialog is built on each click so it opens with the current audioOn state.
                mGroupUpMicDialog = null;
                mGroupUpMicDialog = GroupUpMicDialog.Companion.newInstance(audioOn).setMicListener(new MicListener() {
                    @Override
                    public void onDownMic() {
                        //点击下麦
                        ChatGroupRoomActivity.this.mGroupUpMicDialog.dismiss();
                        ChatGroupRoomActivity.getConnectingView(ChatGroupRoomActivity.this)
                                .setTextView(ChatGroupRoomActivity.this.getResources()
                                        .getString(R.string.group_down_mic_hint));
                        ChatGroupRoomActivity.getConnectingView(ChatGroupRoomActivity.this).setVisibility(View.VISIBLE);
                        ChatGroupRoomActivity.getConnectingView(ChatGroupRoomActivity.this).fadeIn();
                        ((ChatGroupRoomPresenter) ChatGroupRoomActivity.getPresenter(ChatGroupRoomActivity.this))
                                .updateMicStatus(1, 0L);
                        LiveConfig.getInstance().setGrouping(false);
                    }

                    @Override
                    public void onSwitchMic(boolean toggleAudio) {
                        ChatGroupRoomActivity.this.mGroupUpMicDialog.dismiss();
                        ChatGroupRoomActivity.onMicModeSelected(ChatGroupRoomActivity.this, toggleAudio);
                    }
                });
                mGroupUpMicDialog.show(getSupportFragmentManager());
            }
        } else {
            // Joining is requested only from onGranted; no other permission outcome is handled
            // here.
            CMPermissionUtils.requestAudioPermissions(this, new PermissionCallback() {
                @Override
                public void onGranted() {
                    EventBus.getDefault().post(new EventCenter(2106, null));
                }
            });
        }
    }

    public final void onBackClick(View view) {
        // While on the mic, leaving needs confirmation; otherwise the page closes at once.
        if (isUpMic) {
            confirmQuit(null);
        } else {
            finish();
        }
    }

    public final void onRefreshClick(View view) {
        // Taps within 300 ms of the last one are dropped so reload is not called twice.
        if (DoubleClickUtil.isDoubleClick(300L)) {
            return;
        }
        presenter.reload();
    }

    public final void onPanelButtonClick(View view) {
        openSelectGroupPhoto();
    }

    public final void onToolbarToggleClick(View view) {
        ChatPopupHelper.dismissPopup();
        if (isPlayingGame) {
            if (!expressionIcon.isSelected()) {
                showExpressionPanel();
                clearSeats();
            } else {
                showExpressionPanel();
                clearSeats();
            }
        } else if (expressionIcon.isSelected()) {
            dismissDialogs();
            showInputPanel();
        } else {
            showExpressionPanel();
            setBottomHeight(defaultPanelHeight);
        }
    }

    public final void onMicToggleClick(View view) {
        sendTextMessage();
        ChatPopupHelper.dismissPopup();
    }

    @Override
    public void onMessageSend(ChatMsgEntity chatMsgEntity) {
        // The message gets send status 1 and appears in the list before it is handed to the
        // sender.
        chatMsgEntity.setMsgSendStatus(1);
        onNewMessage(chatMsgEntity);
        chatSender.sendMessage(chatMsgEntity, true);
    }

    @Override
    public void showMessage(ChatMsgEntity chatMsgEntity) {
        if (chatMsgEntity == null) {
            return;
        }
        runOnUiThread(() -> {
            addMessage(chatMsgEntity);
        });
    }

    @Override
    public void onGameStopped() {
        isChatVisible = false;
        showGameContent();
        mainLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        pagImageView.stopAnimation();
        stopRecording();
    }

    public final Unit finishWithCallback(Action it) {
        // The page finishes first, and then the optional callback runs.
        finish();
        if (it != null) {
            it.run();
        }
        return Unit.INSTANCE;
    }

    public final void onAudioDownloaded(
            ChatMsgMediaEntity.Body chatMsgMediaBody,
            String audioUrl,
            ChatMsgEntity chatMsg,
            ChatMsgMediaEntity.Body currentMedia,
            String currentUserId) {
        Log.e("mDownLoadSubscribe", "下载语音完成");
        chatMsgMediaBody.setAudioUrl(audioUrl);
        // audioMessage must be set here, because its id is read without a null check. The matching
        // media copy also gets the downloaded URL so the current item plays the local file.
        if (chatMsg.getMsgId().equals(audioMessage.getMsgId()) && currentMedia != null) {
            currentMedia.setAudioUrl(audioUrl);
        }
        if (presenter != null) {
            presenter.updateMessage(chatMsg);
        }
    }

    public final void subscribeRoomInfo() {
        GroupApi.requestRoomInfo(roomId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    public final Unit onShareItemVisibilityChanged(View item, Integer position, Boolean isTopVisible) {
        doShareExposure(position, isTopVisible);
        return null;
    }

    public final Unit onMessageAction(ChatMsgEntity chatMsgEntity) {
        presenter.handleMessageAction(chatMsgEntity);
        return Unit.INSTANCE;
    }

    public final void onDelayedOpen() {
        showDelayedDialog();
    }

    /**
     * 按类型重新打开对应的弹窗
     */
    public final void openDialogByType(int type) {
        // The type codes match the ones passed to onDialogClosed by the dismiss handlers: 6
        // option, 8 sheet, 16 popup. Types 2 and 5 share one dialog, and unknown types are
        // ignored.
        switch (type) {
            case 2:
            case 5:
                showTypedDialog(type);
                break;
            case 6:
                showOptionDialog();
                break;
            case 7:
                // Type 7 opens 300 ms later through handler, which must already exist.
                handler.postDelayed(this::onDelayedOpen, 300L);
                break;
            case 8:
                showSheetDialog();
                break;
            case 16:
                showPopupDialog();
                break;
            default:
                break;
        }
    }

    public final void onIntervalTick(Long tick) {
        refreshCountdown();
    }

    public final void trackShareClick(ChatMsgShareEntity.Body share) {
        if (share == null) {
            return;
        }
        ShareExtra shareExtra = new ShareExtra();
        shareExtra.setRoom_type(share.getType() == 1 ? "party" : "live");
        shareExtra.setBizCode(share.getMainId());
        shareExtra.setHost_id(String.valueOf(share.getOwnerId()));
        shareExtra.setButton(TrackButtonType.CLICK_SHARE.getType());
        shareExtra.setExpose_scene(TrackScene.GROUP_CHAT.getSceneId());
        ChametTracker.trackClick(TrackScene.ROOM_SHARE.getSceneId(), shareExtra);
    }

    @Override
    public void onRecordCanceled() {
        mainLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        pagImageView.stopAnimation();
        audioDuration = 0L;
    }

    /**
     * The field is cleared only if it still points at this dialog, so a newer dialog opened in
     * between is kept.
     */
    public final void onSheetDialogDismiss(BaseDataBindingDialog dialog) {
        onDialogClosed(8, Boolean.TRUE);
        if (sheetDialog == dialog) {
            sheetDialog = null;
        }
    }

    @Override
    public void showExpressions(List list) {
        // On tab type 1 a Giphy entry is inserted at index 0, so the list passed in must be
        // mutable.
        if (expressionTabType == 1) {
            ExpressionEntity entity = new ExpressionEntity();
            entity.isGotoGiphy = Boolean.TRUE;
            list.add(0, entity);
        }
        binding.expressionContainer.setExpressionData(list);
    }

    public final Unit onGiftTipChanged(Boolean selected) {
        binding.llGroupChatBottomMore.ivGiftTip.setSelected(selected);
        return null;
    }

    public final void onPopupDialogDismiss(BaseDataBindingDialog dialog) {
        onDialogClosed(16, Boolean.TRUE);
        if (popupDialog == dialog) {
            popupDialog = null;
        }
    }

    @Override
    public void refreshMessages(List list, boolean isRefresh) {
        // A refresh replaces the whole list. A non-refresh call inserts the page at index 0, above
        // the existing messages.
        if (isRefresh) {
            // An empty room still triggers the first-join notification, at most once per page
            // because of hasNotifiedJoin.
            if (list == null || list.size() == 0) {
                messageAdapter.replaceData(new ArrayList<>());
                if (!hasNotifiedJoin) {
                    presenter.notifyFirstJoin();
                    hasNotifiedJoin = true;
                }
                return;
            }
            // A history of exactly one message counts as a first join only when it is a media type
            // 7 system body with notify type 1 whose joiner is the current user.
            if (list.size() == 1) {
                ChatMsgEntity entity = (ChatMsgEntity) list.get(0);
                if (entity.getMsgMediaType() == 7) {
                    ChatMsgSystemEntity.Body msgBody = (ChatMsgSystemEntity.Body) entity.getMsgBody();
                    if (msgBody.getNotifyType() == 1 && User.get().isCurrentUser(msgBody.getJoinUserId()) && !hasNotifiedJoin) {
                        presenter.notifyFirstJoin();
                        hasNotifiedJoin = true;
                    }
                }
            }
            messageAdapter.replaceData(list);
            scrollToBottom();
        } else {
            messageAdapter.addData(0, list);
            // canScrollVertically(1) is false only at the bottom, so the list follows the newest
            // message only if the user was already there.
            if (!messageList2.canScrollVertically(1)) {
                scrollToBottom();
            }
        }
        // onMessagesLoaded runs on every load until something sets hasLoadedHistory.
        if (!hasLoadedHistory) {
            onMessagesLoaded();
        }
    }

    public final void onOptionDialogDismiss(BaseDataBindingDialog dialog) {
        onDialogClosed(6, Boolean.TRUE);
        if (optionDialog == dialog) {
            optionDialog = null;
        }
    }

    @Override
    public void clearQuote() {
        binding.llQuoteLayout.getRoot().setVisibility(View.GONE);
        pendingMessage = null;
        binding.llQuoteLayout.tvQuoteName.setText("");
        binding.llQuoteLayout.tvQuoteTextContent.setText("");
        binding.llQuoteLayout.ivQuotePic.setImageResource(R.drawable.placeholder_chat_pic);
    }

    @Override
    public void showApplyTip(String message) {
        // With no message, the default title and text are shown and confirming runs the apply
        // action. Otherwise the given message is shown without a title.
        if (TextUtils.isEmpty(message)) {
            CustomDialog.Companion.showSingleButton(this, getResources().getString(R.string.label_group_apply_for_title),
                    getResources().getString(R.string.label_group_apply_for), () -> onApplyDialogConfirm());
        } else {
            CustomDialog.Companion.showSingleButton(this, "", message, () -> onTipDialogConfirm());
        }
    }

    @Override
    public void setInputText(String text) {
        inputEdit.setText(text);
        // Puts the cursor after the text. text must not be null.
        inputEdit.setSelection(text.length());
    }

    public final void onGameDialogDismiss(BaseDataBindingDialog dialog) {
        // The dialog must be both a RaceGameListener and a BucketRaceGameMainFragment, or the
        // casts throw. Game events go back to the page's own listener before the game state is
        // refreshed.
        raceGameViewModel.removeListener((RaceGameListener) dialog);
        raceGameViewModel.addListener(raceGameListener);
        onDialogClosed(((BucketRaceGameMainFragment) dialog).getDialogType(), Boolean.TRUE);
        raceGameViewModel.refreshGame();
        if (gameDialog == dialog) {
            gameDialog = null;
        }
    }

    @Override
    public void finish() {
        // After the page finishes, the grouping flag is cleared. The input is saved as a draft
        // only when isInGroup() is 1.
        super.finish();
        LiveConfig.getInstance().setGrouping(false);
        if (mGroupRoomDetail != null && mGroupRoomDetail.isInGroup() == 1) {
            if (inputEdit != null && inputEdit.getText() != null) {
                String draftText = inputEdit.getText().toString();
                DispatcherUtils.getInstance().saveGroupDraftsInfo(mGroupRoomDetail.getRoomId(), draftText);
            }
        }
    }

    @Override
    public void onAudioVADStateUpdate(ZegoAudioVADStableStateMonitorType type, ZegoAudioVADType vadType) {
        // Runs only while audioOn and isAudioDisabled are both false. Any exception inside is
        // swallowed.
        if (!audioOn && !isAudioDisabled && vadType != null) {
            try {
                // 连续多次检测不到说话时自动关麦
                if (vadType.value() == ZegoAudioVADType.SPEECH.value()) {
                    voiceNoSpeechCount = 0;
                } else {
                    voiceNoSpeechCount++;
                }
                LogUtils.v("",
                        " 音频优化2 onAudioVADStateUpdate vadType= " + vadType.value()
                                + " voiceNoSpeechCount= " + voiceNoSpeechCount);
                // The equality check fires once per run of silence, and the counter is then reset.
                // Example: with maxNoSpeechCount 5, five non-speech results in a row close the
                // audio, show a toast and report stop reason 6.
                if (voiceNoSpeechCount == maxNoSpeechCount) {
                    toggleAudio(true);
                    LogUtils.v("", "音频优化2 onAudioVADStateUpdate close audio");
                    ToastUtils.showCenterTost(getString(R.string.label_auto_close_mic));
                    reportAudioStop(6, 0L);
                    voiceNoSpeechCount = 0;
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onLeaveMic() {
        // The mic subscription is removed from the composite as well as disposed, so the composite
        // does not keep a dead entry.
        if (micDisposable != null) {
            micDisposable.dispose();
            disposables.c(micDisposable);
        }
        connectingView.setVisibility(View.GONE);
        connectingView.fadeOut();
        isUpMic = false;
        SPUtils.put(Utils.getApp(), "is_already_up_mic", Boolean.FALSE);
        audioOn = false;
        binding.llGroupChatBottomMore.ivBottomUpMic.setImageResource(R.drawable.group_bottom_up_mic);
        binding.llGroupChatBottomMore.pagBottomPic.setVisibility(View.GONE);
        NiMHeartGroupLiveManager.stopSendHeart();
        if (groupStreamer != null) {
            groupStreamer.stopStream();
        }
        // During a mic game the seat is not released through the presenter; only the local stream
        // and heartbeat stop.
        if (!isInMicGame) {
            presenter.releaseMic();
        }
        LiveConfig.getInstance().setGrouping(false);
    }

    public final void openUserCard(UserInfo info, VisitorInGroupEntity entity) {
        // Visitors get the in-room card dialog; everyone else opens the profile page.
        if (entity.isVisitor()) {
            GroupUserCardDialog.Companion.show(this, info.getUserId(), false, viewModel.getGroupDetail(), this);
        } else {
            UserProfileNavigator.openUserProfile(info.getUserId(), info.getSex());
        }
    }
}
