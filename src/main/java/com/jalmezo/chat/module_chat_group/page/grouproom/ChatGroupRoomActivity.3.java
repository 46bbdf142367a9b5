package com.jalmezo.chat.module_chat_group.page.grouproom;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvenix.common.utils.CMLogger;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.Utils;
import com.caltaro.module_games.common.view.LocalResGameFragment;
import com.caltaro.module_games.h5.GameH5MainFragment;
import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.databinding.ActivityChatGroupRoomBinding;
import com.jalmezo.chat.module_chat_group.http.entity.GroupRoomDetailEntity;
import com.jalmezo.chat.module_chat_group.page.adapter.ChatGroupMessageMultiAdapter;
import com.jalmezo.chat.module_chat_group.page.adapter.GroupVoiceItemAdapter;
import com.jalmezo.chat.module_chat_group.page.entity.GroupGetVoiceMemberEntity;
import com.jalmezo.chat.module_chat_group.page.entity.GroupJoinVoiceEntity;
import com.jalmezo.chat.module_chat_group.page.GroupLiveRoom;
import com.jalmezo.chat.module_chat_group.page.weight.GroupAudioLayout;
import com.jalmezo.chat.module_chat_group.page.weight.VoiceArcView;
import com.jalmezo.commonmodule.base.BaseMvpActivity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgMediaEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.repo.NewGiftsStatusRepo;
import com.jalmezo.commonmodule.util.LanguageUtil;
import com.jalmezo.commonmodule.util.LiveConfig;
import com.jalmezo.commonmodule.util.TransferCacheUtils;
import com.jalmezo.commonmodule.util.extention.RVItemCheckVisibilityKt;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.commonmodule.widget.atEditText.AtEditText;
import com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout;
import com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView;
import com.jalmezo.commonmodule.xdialog.chatgroup.viewmodel.ChatGroupViewModel;
import com.jalmezo.commonmodule.xdialog.entity.DiamondPacketInfo;
import com.jalmezo.commonmodule.xdialog.entity.report.ChatMessageReportEntity;
import com.jalmezo.commonmodule.xdialog.report.ReportManager;
import com.jalmezo.videochat.view.ConnectingView;
import com.ixrirex.racegame.viewmodel.RaceGameListener;
import com.ixrirex.racegame.viewmodel.RaceGameViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpNoBodyParam;

import io.reactivex.Flowable;

import contract.ChatGroupRoomView;
import contract.ChatGroupRoomPresenter;

import io.reactivex.disposables.CompositeDisposable;

import callback.GroupVoiceCallback;
import callback.GiftEventListener;
import callback.GroupItemListener;
import callback.GroupAudioCallback;

@Route(path = "/chat_group/group_message")
public class ChatGroupRoomActivity extends BaseMvpActivity<ChatGroupRoomPresenter> implements
        ChatGroupRoomView, GroupLiveRoom.GroupLiveRoomListener, GroupVoiceCallback, View.OnClickListener,
        GiftEventListener, GroupAudioCallback, GroupItemListener {

    public View giftPanelView;
    public ChatGroupMessageMultiAdapter messageAdapter;
    public TextView countText;
    public ImageView newMsgTipBg;
    public ImageView bottomIcon;
    public GameH5MainFragment gameH5Fragment;
    public GroupVoiceItemAdapter voiceItemAdapter;
    public LocalResGameFragment localGameFragment;
    public GroupLiveRoom groupStreamer;
    public String bizCode;
    public MediaRecorder audioRecorder;
    public Disposable countdownSubscription;
    public long roomId;
    public Disposable countdownSubscription2;
    public Disposable mDownLoadSubscribe;
    public GroupRoomDetailEntity roomDetail;
    public ActivityChatGroupRoomBinding binding;
    public FontIconView backIcon;
    public FontIconView fontIcon;
    public RaceGameViewModel raceGameViewModel;
    public LoadMoreRecyclerView messageList2;
    public ChatGroupViewModel groupViewModel;
    public GiftControlLayout giftControlLayout;
    public AtEditText inputEdit;
    public int newMessageCount;
    public ImageView emojiIcon;
    public ImageView giftIcon;
    public ImageView actionImage;
    public RecyclerView micListView;
    public GroupAudioLayout audioLayout;
    public ConnectingView connectingView;
    public TextView addVoiceText;
    public VoiceArcView voiceArcView;
    public RelativeLayout mainLayout;
    public Handler handler;
    public RelativeLayout bottomLayout;
    public RawPagImageView pagImageView;
    public TextView onlineText;
    public ImageView expressionIcon;
    public boolean isUpMic = false;
    public boolean inRoom = false;
    public List voiceMembers = new ArrayList<>();
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * One player is created per activity and reused for every voice message, being reset before
     * each one.
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();
    public long lastClickTime;
    public ArrayList reportMessages;
    public Runnable pendingRunnable;
    public int currentMemberIndex;
    public boolean isActive;
    public int selectedPosition;
    public ChatMsgEntity audioMessage;
    public RaceGameListener raceGameListener;
    public final k2.a_2 viewHelper;

    /**
     * Kotlin callbacks expect a Unit return, so this does nothing and returns Unit.INSTANCE.
     */
    public static Unit noOpAction() {
        return Unit.INSTANCE;
    }

    /**
     * MediaRecorder.stop throws a RuntimeException when it is stopped before it has captured any
     * data. The catch lets the recorder still be cleared and the record timer disposed, so a short
     * tap cannot leave a stale recorder behind. The timer is disposed only when a recorder
     * existed.
     */
    private void stopRecording() {
        if (audioRecorder != null) {
            try {
                LogUtils.d("停止录音");
                audioRecorder.stop();
                audioRecorder.release();
            } catch (Exception e) {
                CMLogger.error("ChatGroupRoomActivity", "error: " + e.getMessage());
            }
            audioRecorder = null;
            Disposable recordTimer = countdownSubscription2;
            if (recordTimer != null) {
                recordTimer.dispose();
            }
        }
    }

    public static Unit noOpResult() {
        return Unit.INSTANCE;
    }

    public static Unit noOpCallback() {
        return Unit.INSTANCE;
    }

    public static void closeH5Game(GameH5MainFragment fragment) {
        fragment.setClosing(true);
    }

    // Forwards the touch to the arc view with its Y made relative to the view's position on screen.
    private void dispatchTouchToArc(MotionEvent event) {
        int[] location = new int[2];
        voiceArcView.getLocationOnScreen(location);
        // Only Y is rebased and X passes through unchanged. For example, a raw Y of 900 over an
        // arc view whose top is at 600 on screen reaches the arc view as 300.
        MotionEvent arcEvent = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(),
                event.getX(), event.getRawY() - location[1], event.getMetaState());
        voiceArcView.dispatchArcTouch(arcEvent);
    }

    public static void closeLocalGame(LocalResGameFragment fragment) {
        fragment.setClosing(true);
    }

    private void initView() {
        // The room id is published before the views are set up, so code reading
        // "group_room_current_id" sees this room.
        TransferCacheUtils.putTransferData("group_room_current_id", roomId);
        backIcon = findViewById(R.id.iv_back);
        fontIcon = findViewById(R.id.tv_group_detail);
        messageList2 = findViewById(R.id.lmr_message_list);
        giftControlLayout = findViewById(R.id.gift_control_lay);
        inputEdit = findViewById(R.id.et_edit_chat_info);
        emojiIcon = findViewById(R.id.img_hide_group_audio);
        giftIcon = findViewById(R.id.iv_send_message);
        connectingView = findViewById(R.id.connectingView);
        addVoiceText = findViewById(R.id.tv_add_voice);
        voiceArcView = findViewById(R.id.voice_view);
        actionImage = findViewById(R.id.iv_voice);
        mainLayout = findViewById(R.id.rl_record_audio_animation);
        pagImageView = findViewById(R.id.svga_record_audio);
        onlineText = findViewById(R.id.tv_records_audio_time_hint);
        bottomLayout = findViewById(R.id.rl_record_audio_cancel);
        giftPanelView = findViewById(R.id.includeNewMsgTipTopLayout);
        countText = findViewById(R.id.tvNewMessageTop);
        newMsgTipBg = findViewById(R.id.ivNewMsgTipBg);
        bottomIcon = findViewById(R.id.ivBottomNewMsgTipBg);
        micListView = findViewById(R.id.recycler_group_video);
        audioLayout = findViewById(R.id.layout_group_audio);
        expressionIcon = findViewById(R.id.iv_face_gif);

        // The view model is fetched before the init helpers below, which run after all views are
        // looked up, because they use these fields.
        groupViewModel = ViewModelProviders.of(this).get(ChatGroupViewModel.class);

        initMessageList();
        setupInsets();
        bindClickListeners();
        initSpecialGiftView();
        initInputListeners();
        initVoiceMembers();
        initViewListeners();
        initExpressionPanel();
        initRecentExpressions();

        // In RTL layouts the new-message tip backgrounds are mirrored horizontally.
        if (LanguageUtil.isNeedRtl()) {
            bottomIcon.setRotationY(180F);
            newMsgTipBg.setRotationY(180F);
        }
        ((ChatGroupRoomPresenter) presenter).loadRoomDetail(roomId);

        // Cleanup is deferred by 500 ms so that it runs after the setup above.
        handler.postDelayed(this::cleanupRoom, 500L);
    }

    public static void postDiamondPacketEvent(DiamondPacketInfo diamondPacketInfo) {
        // The source type is set on the packet before it is posted as event 2123.
        diamondPacketInfo.setSendSourceType(1);
        EventBus.getDefault().post(new EventCenter(2123, diamondPacketInfo));
    }

    private void playAudioMessage2(ChatMsgEntity entity) {
        if (entity == null || mediaPlayer == null || presenter == null) {
            return;
        }
        try {
            // Stop the message that is still playing before switching
            if (audioMessage != null && mediaPlayer.isPlaying()) {
                playAudioMessage(audioMessage);
            }
            // A reused MediaPlayer must be reset before setDataSource, or it throws
            // IllegalStateException.
            mediaPlayer.reset();

            ChatMsgMediaEntity.Body audioBody = (ChatMsgMediaEntity.Body) entity.getMsgBody();
            Log.e("mDownLoadSubscribe", "重置语音播放器");
            File file = new File(audioBody.getAudioUrl());
            // URLs are streamed directly. A local path is used only if the file exists. Otherwise
            // the method returns without touching audioMessage or the listeners.
            if (RegexUtils.isURL(audioBody.getAudioUrl())) {
                mediaPlayer.setDataSource(audioBody.getAudioUrl());
            } else {
                if (file.exists()) {
                    Log.e("mDownLoadSubscribe", "设置播放语音地址" + file.getPath());
                    mediaPlayer.setDataSource(file.getPath());
                } else {
                    return;
                }
            }
            // audioMessage changes only after a data source was accepted, so it always names the
            // message loaded into the player.
            audioMessage = entity;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The OnPrepared listener starts playback once async preparation finishes. The completion
        // callback gets the presenter captured here.
        mediaPlayer.prepareAsync();
        mediaPlayer.setOnPreparedListener(this::playVoice);
        ChatGroupRoomPresenter finalPresenter = (ChatGroupRoomPresenter) presenter;
        mediaPlayer.setOnCompletionListener((mp) -> onVoiceMessagePlayed(entity, finalPresenter, mp));
    }

    private void startCountdownTimer() {
        // The record limit comes from config key "m2161" as a string, "60" when unset, and is
        // passed as-is on each tick.
        String recordLimit = ConfigManager.getInstance().getConfig("m2161", "60");
        // Stored as the record timer so stopRecording can dispose it.
        countdownSubscription2 = ((com.rxjava.rxlife.b_2) Flowable.interval(0L, 1L, TimeUnit.SECONDS)
                .C(Schedulers.io())
                .p(AndroidSchedulers.mainThread())
                .a(c8.e.i(this, Lifecycle.Event.ON_PAUSE)))
                .b(tick -> updateRecordTime(recordLimit, (Long) tick));
    }

    private void registerItemVisibilityListener() {
        RVItemCheckVisibilityKt.addOnItemVisibilityChangeListener2(
                messageList2,
                1.0f,
                false,
                (view, position, visible) -> onMessageItemVisibilityChanged(view, position, visible)
        );
    }

    /**
     * When used as a touch listener, returning true consumes every event, so none reach the views
     * beneath.
     */
    public static boolean alwaysConsumeTouch(View view, MotionEvent event) {
        return true;
    }

    private void showAudioMessage(ChatMsgEntity message) {
        // Cancel the running download of a previous voice message
        if (mDownLoadSubscribe != null) {
            mDownLoadSubscribe.dispose();
            mDownLoadSubscribe = null;
        }
        // The old download is cancelled before this null check, so even a null message stops it.
        if (message == null || presenter == null) {
            return;
        }
        ChatMsgMediaEntity.Body audioBody = (ChatMsgMediaEntity.Body) message.getMsgBody();
        audioBody.setIsPlayAudio(1L);
        Log.e("mDownLoadSubscribe", "更新语音播放动画");
        // The read status moves from 0 to 1 only once. It is persisted together with the playing
        // flag below.
        if (message.getReadStatus() == 0) {
            message.setReadStatus(1);
            Log.e("mDownLoadSubscribe", "更新红点");
        }
        ((ChatGroupRoomPresenter) presenter).updateMessage(message);
        ChatMsgMediaEntity.Body lastMessageBody = null;
        // The previously played message gets its playing flag cleared only when it is a different
        // message that is still flagged. Replaying the same message keeps the flag just set above.
        if (audioMessage != null && !audioMessage.getMsgId().equals(message.getMsgId())) {
            lastMessageBody = (ChatMsgMediaEntity.Body) audioMessage.getMsgBody();
            if (lastMessageBody.getIsPlayAudio() == 1L) {
                Log.e("mDownLoadSubscribe", "更新上次未播放完的语音");
                lastMessageBody.setIsPlayAudio(0L);
                ((ChatGroupRoomPresenter) presenter).updateMessage(audioMessage);
            }
        }
        // Effectively final copy so the download lambda can capture it.
        ChatMsgMediaEntity.Body previousBody = lastMessageBody;
        String audioUrl = audioBody.getAudioUrl();
        // Remote audio starts streaming from the URL at once, while the same file downloads into
        // the cache dir. The download is kept in mDownLoadSubscribe so the next call can cancel
        // it.
        if (RegexUtils.isURL(audioUrl)) {
            playAudioMessage2(message);
            String downloadPath = Utils.getApp().getCacheDir().getPath() + getFileNameFromUrl(audioUrl);
            mDownLoadSubscribe =
                    ((RxHttpNoBodyParam) RxHttp.get(audioUrl)
                            .setAssemblyEnabled(false)
                            .setDecoderEnabled(false))
                            .toDownloadObservable(downloadPath)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(result -> onAudioDownloaded(this, audioBody, downloadPath, message,
                                    previousBody, (String) result));
        } else {
            playAudioMessage2(message);
        }
    }

    private String getFileNameFromUrl(String url) {
        return url.substring(url.lastIndexOf("/") + 1, url.length());
    }

    private void observeGiftsStatus() {
        NewGiftsStatusRepo.getInstance().observe(4, this, selected -> setGiftTipSelected((Boolean) selected));
    }

    @Override
    public void refreshVoiceMembers() {
        mainLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.VISIBLE);
    }

    public final void disableVoiceChat() {
        ((ChatGroupRoomPresenter) presenter).setVoiceChatEnabled(false);
    }

    public void showGameContent() {
        ActivityChatGroupRoomBinding binding = this.binding;
        binding.setIsShowGameContent(true);
    }

    @Override
    public void onJoinVoiceResult(GroupJoinVoiceEntity entity) {
        // A null result means joining voice failed, so the user is marked as not in the room.
        if (entity == null) {
            inRoom = false;
            return;
        }
        currentMemberIndex = entity.getPositionIndex();
        bizCode = entity.getBizCode();
        // The server's position index is used directly as a list index. It must lie within
        // voiceMembers, or get throws IndexOutOfBoundsException.
        GroupGetVoiceMemberEntity voiceMember = (GroupGetVoiceMemberEntity) voiceMembers.get(entity.getPositionIndex());
        voiceMember.setUpMic(true);
        voiceMember.setShowSoundLevel(false);
        voiceMember.setOpenMic(1);
        voiceMember.setCountryId(User.get().getMe().getCountryNo());
        voiceMember.setCountryName(User.get().getMe().getCountryName());
        voiceMember.setDynamicResource(User.get().getMe().getDynamicResource());
        // Sex 1 shows the vlevel. Every other value shows the redLev.
        if (User.get().getMe().getSex() == 1) {
            voiceMember.setUserLev(User.get().getMe().getVlevel());
        } else {
            voiceMember.setUserLev(User.get().getMe().getRedLev());
        }
        voiceMember.setNationalFlagUrl(User.get().getMe().getCountryFlagUrl());
        voiceMember.setUserId(User.get().getUserId());
        voiceMember.setSex(User.get().getSex());
        voiceMember.setPositionIndex(entity.getPositionIndex());
        voiceMember.setUserPic(User.get().getMe().getUserPic());
        // Needs roomDetail, so the room detail must have loaded before a join result arrives.
        voiceMember.setRole(roomDetail.getRole());
        voiceItemAdapter.replaceData(voiceMembers);
        Bundle bundle = new Bundle();
        bundle.putLong("KEY_ROOMID", entity.getSdkRoomId());
        bundle.putString("key_bizCode", entity.getBizCode());
        bundle.putString("key_pullurl", entity.getVoicePushUrl());
        // The streamer is created once and reused for later joins. loadNoVoiceLimit runs only on
        // that first creation.
        if (groupStreamer == null) {
            groupStreamer = new GroupLiveRoom();
            groupStreamer.setListener(this);
            groupStreamer.init();
            loadNoVoiceLimit();
        }
        groupStreamer.joinChannel(bundle);
        LiveConfig.getInstance().setGrouping(true);
        registerGameSubjects();
        lastClickTime = System.currentTimeMillis();
    }

    public void hideGameContent() {
        ActivityChatGroupRoomBinding binding = this.binding;
        binding.setIsShowGameContent(false);
    }

    public final void reportChatMessage(ChatMessageReportEntity reportEntity, View view) {
        // The report button counts as enabled only while fully opaque. Any other alpha ignores the
        // tap.
        if (binding.clReportChatBottomLayout.tvReport.getAlpha() != 1.0f) {
            return;
        }
        reportEntity.setMessages(reportMessages);
        ReportManager.getInstance().uploadReportMsg(reportEntity);
    }

}
