/*
 * Runs the group chat room screen: the message list with quotes, reports and unread tips, the
 * ten-seat mic list with its voice stream, voice-message recording and playback, gifts, and the
 * mini-game entries. onCreate builds the data binding. initView then looks up views and wires
 * listeners and the message adapter, and initData asks ChatGroupRoomPresenter for room detail,
 * messages and group info. Results come back through view callbacks such as onRoomDetail,
 * onMessagesLoaded and onVoiceMembersLoaded. Taking a seat runs setAudioStatus,
 * presenter.joinVoice, onJoinVoiceResult (which creates GroupLiveRoom on first use) and
 * onMicUpSuccess, and onMicDown undoes that state. Many handlers share isUpMic, inRoom, bizCode
 * and the voiceMembers seat list, and EventBus events arrive in the onUserEvent overloads, mostly
 * the EventCenter one, which routes by event code.
 */
package com.jalmezo.chat.module_chat_group.page.grouproom;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.caltaro.module_games.bucket.dispatcher.BucketLuckyGameSubject;
import com.caltaro.module_games.common.data.EventGameCompetitionOver;
import com.caltaro.module_games.common.view.LocalResGameFragment;
import com.caltaro.module_games.h5.GameH5MainFragment;
import com.caltaro.module_games.toprace.dispatcher.Race3DGameSubject;
import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.databinding.ActivityChatGroupRoomBinding;
import com.jalmezo.chat.module_chat_group.http.entity.GroupRoomDetailEntity;
import com.jalmezo.chat.module_chat_group.page.adapter.ChatGroupMessageMultiAdapter;
import com.jalmezo.chat.module_chat_group.page.adapter.GroupVoiceItemAdapter;
import com.jalmezo.chat.module_chat_group.page.dialog.GroupUpMicDialog;
import com.jalmezo.chat.module_chat_group.page.gift.ChatGroupRoomGiftBoardDialog;
import com.jalmezo.chat.module_chat_group.page.GroupLiveRoom;
import com.jalmezo.chat.module_chat_group.page.vm.UpVoiceVM;
import com.jalmezo.chat.module_chat_group.page.weight.GroupAudioLayout;
import com.jalmezo.chat.module_chat_group.page.weight.VoiceArcView;
import com.jalmezo.commonmodule.base.BaseMvpActivity;
import com.jalmezo.commonmodule.custom.CustomGiftExInfoProvider;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgMediaEntity;
import com.jalmezo.commonmodule.entity.GiftListItem;
import com.jalmezo.commonmodule.entity.GiftPackageListItem;
import com.jalmezo.commonmodule.entity.GiftSendResult;
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.util.InputMethodUtil;
import com.jalmezo.commonmodule.util.LanguageUtil;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.animator.AnimatorWrapper;
import com.jalmezo.commonmodule.util.animator.TranslationXAnimator;
import com.jalmezo.commonmodule.widget.CMOnTouchMoveListenerImpl;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.commonmodule.widget.atEditText.AtEditText;
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog;
import com.jalmezo.commonmodule.widget.dialog.gift.OnSendGiftListener;
import com.jalmezo.commonmodule.widget.dialog.gift.OnSendPackageGiftListener;
import com.jalmezo.commonmodule.widget.giftlayout.Gift;
import com.jalmezo.commonmodule.widget.giftlayout.GiftChannelLayout;
import com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout;
import com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.jalmezo.commonmodule.xdialog.chatgroup.viewmodel.ChatGroupViewModel;
import com.jalmezo.commonmodule.xdialog.expression.viewmodel.ExpressionVM;
import com.jalmezo.videochat.SessionManager;
import com.jalmezo.videochat.SpecialGiftPagView;
import com.jalmezo.videochat.view.ConnectingView;
import com.ixrirex.racegame.entity.RaceGameInfo;
import com.ixrirex.racegame.viewmodel.RaceGameListener;
import com.ixrirex.racegame.viewmodel.RaceGameViewModel;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.Flowable;
import chatgroup.ChatGroupRoomView;
import chatgroup.ChatGroupRoomPresenter;
import io.reactivex.disposables.CompositeDisposable;
import callback.GroupVoiceCallback;
import groupaudio.GiftEventListener;
import groupaudio.GroupItemListener;
import groupaudio.GroupAudioCallback;
import voice.VoiceRoomHelper;
import gameobserver.ChatUiHelper;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import androidx.core.app.ActivityOptionsCompat;
import com.jalmezo.chat.module_chat_group.http.entity.VisitorInGroupEntity;
import com.jalmezo.chat.module_chat_group.page.dialog.SelectGroupPhotoDialogActivity;
import com.jalmezo.chat.module_chat_group.page.entity.GroupMembersEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgPicEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.limitedgift.model.SendLimitedGiftParam;
import com.jalmezo.commonmodule.permission.CMPermissionUtils;
import com.jalmezo.commonmodule.util.AnimatorUtil;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.OnMultiClickListener;
import com.jalmezo.commonmodule.util.SpanStringUtils;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.util.glide.CMGlideUtils;
import java.util.Objects;
import kotlin.Unit;
import listener.LocalResGameCallback;
import navigation.UserProfileNavigator;
import repository.GroupUserRepository;
import com.alibaba.android.arouter.launcher.ARouter;
import service.ServiceLocator;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import android.view.MotionEvent;
import androidx.lifecycle.Lifecycle;
import com.torvenix.common.utils.CMLogger;
import com.blankj.utilcode.util.RegexUtils;
import com.jalmezo.chat.module_chat_group.page.entity.GroupGetVoiceMemberEntity;
import com.jalmezo.chat.module_chat_group.page.entity.GroupJoinVoiceEntity;
import com.jalmezo.commonmodule.repo.NewGiftsStatusRepo;
import com.jalmezo.commonmodule.util.LiveConfig;
import com.jalmezo.commonmodule.util.TransferCacheUtils;
import com.jalmezo.commonmodule.util.extention.RVItemCheckVisibilityKt;
import com.jalmezo.commonmodule.xdialog.entity.DiamondPacketInfo;
import com.jalmezo.commonmodule.xdialog.entity.report.ChatMessageReportEntity;
import com.jalmezo.commonmodule.xdialog.report.ReportManager;
import java.io.IOException;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpNoBodyParam;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import com.blankj.utilcode.util.CollectionUtils;
import com.caltaro.module_games.h5.OnCloseListener;
import com.jalmezo.chat.module_chat_group.page.entity.GroupVoiceMembersResult;
import com.jalmezo.commonmodule.custom.model.SendCustomGiftParam;
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity;
import com.jalmezo.commonmodule.limitedgift.LimitedGiftConverter;
import com.jalmezo.commonmodule.util.CMVerifyUtils;
import com.jalmezo.commonmodule.util.SPUtils;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.xdialog.chatgroup.ChatGroupDialog;
import com.jalmezo.nim.NiMHeartGroupLiveManager;
import java.util.Iterator;
import msgbuilder.ChatMsgBuilder;
import io.reactivex.Observable;
import popup.ChatPopupHelper;
import io.reactivex.functions.Consumer;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalmezo.chat.module_chat_group.page.GroupMessageListener;
import com.jalmezo.commonmodule.db.entity.ChatMsgAlbumEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgShareEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgSystemEntity;
import com.jalmezo.commonmodule.entity.EventOpenGameDetailsEntity;
import com.jalmezo.commonmodule.entity.ExpressionEntity;
import com.jalmezo.commonmodule.permission.PermissionCallback;
import com.jalmezo.commonmodule.xdialog.entity.ChatPopupConfig;
import com.jalmezo.commonmodule.xdialog.entity.LivePartyInfoEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.ReportMessageEntity;
import java.util.HashMap;
import callback.ExpressionClickListener;
import com.rxjava.rxlife.RxLife;
import popup.PopupCallback;
import com.caltaro.module_games.race.fragment.BucketRaceGameMainFragment;
import com.jalmezo.commonmodule.util.track.ChametTracker;
import com.jalmezo.commonmodule.util.track.extra.ShareExtra;
import com.jalmezo.commonmodule.util.track.param.TrackButtonType;
import com.jalmezo.commonmodule.util.track.param.TrackScene;
import com.jalmezo.nim.dispatcher.DispatcherUtils;
import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.constants.ZegoAudioVADType;
import mic.MicListener;
import api.GroupApi;
import android.os.Looper;
import android.view.WindowManager;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.jalmezo.chat.module_chat_group.page.GroupAdministratorActivity;
import com.jalmezo.chat.module_chat_group.page.grouproom.small.ChatGroupRoomSmallActivity;
import com.jalmezo.chat.module_chat_group.page.provider.ChatMsgBaseProvider;
import com.jalmezo.commonmodule.album.AlbumGalleryActivity;
import com.jalmezo.commonmodule.album.AlbumManager;
import com.jalmezo.commonmodule.entity.AlbumInfo;
import com.jalmezo.commonmodule.util.SystemHelper;
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage;
import com.jalmezo.commonmodule.xdialog.common.entity.Downsized;
import com.jalmezo.commonmodule.xdialog.entity.report.AlbumReportEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.BaseReportEntity;
import com.jalmezo.videochat.newVideoChat.page.VideoChatAcceptedFragment;
import com.jalmezo.videochat.zegobase.ZegoEngine;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import focus.FocusChecker;
import android.os.BaseBundle;
import android.view.ViewGroup;
import androidx.activity.result.ActivityResult;
import androidx.core.view.ViewCompat;
import com.jalmezo.commonmodule.entity.SendGiftItemEntity;
import com.jalmezo.commonmodule.entity.ShareLuckyInfo;
import com.jalmezo.commonmodule.entity.UserRewardsBean;
import com.jalmezo.commonmodule.eventbus.EventOpenGame;
import com.jalmezo.commonmodule.game.LiveRoomGroupFragment;
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.webview.HalfScreenChametWebActivity;
import com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.GroupReportEntity;
import org.json.JSONException;
import org.json.JSONObject;
import com.jalmezo.commonmodule.game.BlockMeActions;
import callback.DragClickListener;
import com.jalmezo.chat.module_chat_group.http.entity.GroupCloseOrOpenVolumeEntity;
import com.jalmezo.chat.module_chat_group.http.entity.GroupReceiverMotionGraphEntity;
import com.jalmezo.chat.module_chat_group.http.entity.GroupStartOrEndMicEntity;
import com.jalmezo.chat.module_chat_group.http.entity.GroupUpOrDownMicEntity;
import com.jalmezo.chat.module_chat_group.page.entity.ChatGroupSystemTipEntity;
import com.jalmezo.commonmodule.bigwin.BigWinManager;
import com.jalmezo.commonmodule.db.entity.ChatNimLuckyEntity;
import com.jalmezo.commonmodule.entity.UserHomePageEntity;
import com.jalmezo.commonmodule.eventbus.BigWinLastWinDetail;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.ActivityUtilsExt;
import com.jalmezo.commonmodule.util.RxUtils;
import com.jalmezo.commonmodule.widget.giftlayout.LuckyWinEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.MomentReportEntity;
import launcher.ChatLauncher;
import android.app.Activity;
import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.commonmodule.bigwin.BigWinTypeEnum;
import com.jalmezo.commonmodule.eventbus.BigWinTipEntity;
import com.jalmezo.commonmodule.eventbus.EventLiveReceCall;
import com.jalmezo.commonmodule.eventbus.EventNetWorkState;
import com.jalmezo.commonmodule.xdialog.entity.DiamondPacketSendThankingEntity;
import com.ixrirex.racegame.entity.EventRaceGameCompetitionOver;
import java.util.Arrays;

/**
 * Implements the presenter's view interface plus the live-room, voice-recording, gift,
 * audio-player and seat-item callbacks, so each of those sources calls back into this one instance
 * and reads or changes the same fields.
 */
@Route(path = "/chat_group/group_message")
public class ChatGroupRoomActivity extends BaseMvpActivity<ChatGroupRoomPresenter>
        implements ChatGroupRoomView, GroupLiveRoom.GroupLiveRoomListener,
        GroupVoiceCallback, View.OnClickListener, GiftEventListener, GroupAudioCallback, GroupItemListener {

    /** 消息列表数据 */
    public List<ChatMsgEntity> messageList;
    public View newMsgTipLayout;
    public ChatGroupMessageMultiAdapter messageAdapter;
    public TextView tipText;
    public SpecialGiftPagView specialGiftView;
    public ImageView actionImage;
    /**
     * Plays full-screen gift effects into specialGiftView; created in initSpecialGiftView and
     * released in onDestroy, and also in onNewIntent before initView builds a new one.
     */
    public SessionManager liveManager;
    public ImageView bottomIcon;
    public FrameLayout decorView;
    public LinearLayoutManager layoutManager;
    public ChatGroupRoomGiftBoardDialog giftBoardDialog;
    public GameH5MainFragment gameH5Fragment;
    public GroupVoiceItemAdapter voiceItemAdapter;
    public LocalResGameFragment localGameFragment;
    /**
     * Voice stream for the user's own seat; it stays null until onJoinVoiceResult first runs, is
     * reused for later joins, and is destroyed and set to null when a video call is accepted.
     */
    public GroupLiveRoom groupStreamer;
    public String atStart;
    /**
     * Non-null only while a voice message is being recorded; stopRecording releases it and sets it
     * back to null.
     */
    public MediaRecorder audioRecorder;
    public Disposable timerDisposable;
    /**
     * Uploads outgoing voice messages; initData registers this activity as its upload listener, so
     * results land in onUploadSuccess or onUploadFail.
     */
    public VoiceRoomHelper chatSender;
    public Disposable audioDisposable;
    public UpVoiceVM upVoiceViewModel;
    public Disposable countDownDisposable;
    /**
     * Group id of the room; onNewIntent replaces it and rebuilds the screen when an intent for a
     * different group arrives.
     */
    public long roomId;
    public int recordSeconds;
    public boolean isOwner;
    public boolean isCreateGroup;
    public boolean shouldOpenGame;
    /**
     * Output file of the recording in progress, created in the cache directory by
     * onRecordPermissionGranted and read by onRecordFinish.
     */
    public File audioFile;
    public boolean shouldOpenGameFromMessage;
    public Disposable pollDisposable;
    public boolean shouldOpenGameFromPush;
    public Disposable giftDisposable;
    /**
     * Null until the presenter delivers onRoomDetail; the game openers, the gift board and the
     * manager button all return early while it is null.
     */
    public GroupRoomDetailEntity roomDetail;
    public ActivityChatGroupRoomBinding binding;
    public BaseDataBindingDialog tipDialog;
    public BaseDataBindingDialog confirmDialog;
    public Disposable gameDisposable;
    public BaseDataBindingDialog maskDialog;
    public FontIconView backIcon;
    public BaseDataBindingDialog warningDialog;
    public FontIconView adminIcon;
    public RaceGameViewModel raceGameViewModel;
    public LoadMoreRecyclerView messageRecyclerView;
    public ChatGroupViewModel chatGroupViewModel;
    public GiftControlLayout giftControlLayout;
    public ChatGroupRoomViewModel roomViewModel;
    public AtEditText inputEdit;
    public int micPosition;
    public ImageView emojiIcon;
    public ImageView micToggleIcon;
    public ImageView giftIcon;
    public RecyclerView micListView;
    public GroupAudioLayout audioLayout;
    public ExpressionVM expressionVM;
    public ConnectingView connectingView;
    public TextView onlineText;
    public VoiceArcView voiceArcView;
    public RelativeLayout bottomLayout;
    /**
     * Main-looper handler created first in onCreate, because initView already posts to it;
     * onDestroy removes every callback still queued on it.
     */
    public Handler handler;
    public RelativeLayout mainLayout;
    public Race3DGameSubject race3DSubject;
    public RawPagImageView pagImageView;
    public BucketLuckyGameSubject bucketGameSubject;
    public TextView addVoiceText;
    public ImageView toolbarToggleIcon;
    /**
     * Voice message last given a data source in playAudioMessage2; it is stopped, or flagged not
     * playing, when another message starts.
     */
    public ChatMsgEntity audioMessage;
    public int micMode = 1;
    public int totalMicCount = 2;
    /**
     * True from onMicUpSuccess (for a room id without "CDN") until onMicDown or an unavailable
     * room; while true, back navigation asks for confirmation, reward tips are sent and
     * expressions are also pushed to the seat.
     */
    public boolean isUpMic = false;
    public boolean isAnimate = false;
    public boolean isLoopAnimate = false;

    /** 麦位列表 */
    public List<GroupGetVoiceMemberEntity> voiceMembers = new ArrayList<>();
    /**
     * Holds timers and seat gift flights; onDestroy and an accepted video call dispose it, after
     * which RxJava disposes anything added to it at once.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public boolean isRecording = false;
    public boolean isVoicePlaying = false;
    /**
     * One player reused for every voice message: playAudioMessage2 resets it before each new
     * source and onDestroy releases it.
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Last value given to toggleAudio; refreshRoomInfo marks the own seat with open-mic 0 while it
     * is true and 1 while false, and the silence counter in onAudioVADStateUpdate only runs while
     * it is false.
     */
    public boolean audioOn = false;
    /**
     * Height of the panel under the input bar: 246dp until onKeyboardInsetsChanged replaces it
     * with the measured keyboard height minus the navigation bar.
     */
    public int defaultPanelHeight = ScreenUtils.dp2px(Utils.getApp(), 246.0F);
    public boolean isJoin = false;
    public int unreadCount = 0;
    public final int clickInterval;
    public boolean isKeyboardShown;
    public boolean isAtBottom;
    public int isOwnerInMic;
    public int isAdminInMic;
    public int configLimit;
    /**
     * Gate used by onSoundLevelUpdate; it starts true so the first full batch of 30 callbacks
     * passes.
     */
    public AtomicBoolean isRequesting;
    public boolean isMicListHidden;
    public long lastClickTime;
    public ArrayList pendingGifts;
    public GroupUpMicDialog upMicDialog;
    public int newMessageCount = 0;
    /**
     * Destroys a minimized H5 game; showGameDialog posts it 75 seconds after the game is closed
     * and removes it again when the game is reopened.
     */
    public Runnable dismissH5Runnable;
    /**
     * Same role for the local-resource game, posted by startTimeout and removed by openLocalGame.
     */
    public Runnable dismissLocalRunnable;
    public boolean isFirstResume;
    /**
     * Registered during construction, since AndroidX only accepts registerForActivityResult before
     * the activity is started; picker results go to onMediaPicked.
     */
    public ActivityResultLauncher activityResultLauncher;
    /**
     * Upper bound on repeated seat gift flights, read once from config key m2174 by
     * handleGiftMessage; 0 means it has not been read yet.
     */
    public int maxGiftBatch;
    public int currentMicIndex;
    public boolean isInvitePending;
    public int pageSize;
    public String playerId;
    public AtomicBoolean canLoadMore;
    public long lastMessageTime;
    public int playingPosition;
    /**
     * Message being quoted; showQuote sets it, clearQuote clears it, and every send call passes it
     * so the outgoing message carries the quote.
     */
    public ChatMsgEntity pendingMessage;
    public RaceGameListener raceGameListener;
    /**
     * Registered with both game subjects in registerGameSubjects and removed in onDestroy; it
     * turns finished games into reward tip messages.
     */
    public final ChatUiHelper gameOverListener;
    public boolean hasLoadedHistory;
    public long lastMsgId;
    public int scrollOffset;
    /**
     * No-speech limit read from config key m2365 by loadNoVoiceLimit, default 100, and copied into
     * maxNoSpeechCount.
     */
    public int maxVolume;
    /**
     * True while the own stream is stopped after a mute timeout; setMuteTimeout(false) restarts
     * the stream and clears it.
     */
    public boolean isAudioDisabled;

    /**
     * Field defaults and the anonymous listeners are set up here; they capture this instance, and
     * the result launcher has to be registered before the activity starts.
     */
    public ChatGroupRoomActivity() {
        clickInterval = 500;
        isKeyboardShown = false;
        isAtBottom = true;
        isOwnerInMic = 0;
        isAdminInMic = 0;
        configLimit = 0;
        isRequesting = new AtomicBoolean(true);
        isMicListHidden = false;
        lastClickTime = 0L;
        pendingGifts = new ArrayList<>();
        upMicDialog = null;
        newMessageCount = 0;
        dismissH5Runnable = new Runnable() {
            @Override
            public void run() {
                if (gameH5Fragment != null) {
                    gameH5Fragment.dismissAllowingStateLoss();
                    gameH5Fragment = null;
                }
            }
        };
        dismissLocalRunnable = new Runnable() {
            @Override
            public void run() {
                if (localGameFragment != null) {
                    localGameFragment.dismissAllowingStateLoss();
                    localGameFragment = null;
                }
            }
        };
        isFirstResume = true;
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onMediaPicked(result));
        maxGiftBatch = 0;
        currentMicIndex = -1;
        isInvitePending = false;
        pageSize = 10;
        playerId = "";
        canLoadMore = new AtomicBoolean(true);
        lastMessageTime = 0L;
        playingPosition = -1;
        pendingMessage = null;
        raceGameListener = new RaceGameListener() {
            @Override
            public void onRaceGameInfo(int status, RaceGameInfo info) {
                LogUtils.d("raceGameStatusSwitch");
            }

            @Override
            public void onRaceGameBetting(List<Integer> carIds, int surplusSeconds, String carPicUrls) {
                // Only the betting and racing phases reach the drag container. The info and
                // result callbacks just log.
                binding.gameDragContainer.startBetting(carIds, surplusSeconds, carPicUrls);
            }

            @Override
            public void onRaceResult(int winCarId, int winnerCount, int isReward, String winCarPicUrls) {
                LogUtils.d("raceGameStatusSwitch");
            }

            @Override
            public void onRaceGameRacing(List<Integer> carIds, String carPicUrls) {
                binding.gameDragContainer.showRacing(carIds, carPicUrls);
            }
        };
        gameOverListener = new ChatUiHelper() {
            @Override
            public void onGameCompetitionOver(EventGameCompetitionOver event) {
                // A tip is sent only while the user is on a seat and the event carries rewards;
                // the game type picks the label: 8 lucky_28, 3 lucky_box, 4 lucky_wheel, 5
                // label_top_race, and any other type sends nothing. For example a type-4 event
                // with two rewards sends a tip labelled lucky_wheel with game type 4.
                if (isUpMic && event.getUserRewards() != null
                        && !event.getUserRewards().isEmpty()) {
                    if (event.getGameType() == 8) {
                        ChatGroupRoomActivity.showRewardTipOf(ChatGroupRoomActivity.this, event.getUserRewards(),
                                event.getWinnerCount(), getString(R.string.lucky_28), 8, event.getGameNo());
                    } else if (event.getGameType() == 3) {
                        ChatGroupRoomActivity.showRewardTipOf(ChatGroupRoomActivity.this, event.getUserRewards(),
                                event.getWinnerCount(), getString(R.string.lucky_box), 3, event.getGameNo());
                    } else if (event.getGameType() == 4) {
                        ChatGroupRoomActivity.showRewardTipOf(ChatGroupRoomActivity.this, event.getUserRewards(),
                                event.getWinnerCount(), getString(R.string.lucky_wheel), 4, event.getGameNo());
                    } else if (event.getGameType() == 5) {
                        ChatGroupRoomActivity.showRewardTipOf(ChatGroupRoomActivity.this, event.getUserRewards(),
                                event.getWinnerCount(), getString(R.string.label_top_race), 5, event.getGameNo());
                    }
                }
            }
        };
        hasLoadedHistory = false;
        lastMsgId = -1L;
        scrollOffset = 0;
        maxVolume = 100;
        isAudioDisabled = false;
    }

    /**
     * Static bridges such as this one let lambdas and helper classes reach this instance's fields
     * and private methods.
     */
    public static void setVoicePlaying(ChatGroupRoomActivity activity, boolean playing) {
        activity.isVoicePlaying = playing;
    }

    // Plays the first unread voice message (media type 16) after the given position.
    private void playNextUnreadVoice(int position) {
        // Scans forward from the item after position; with position 3, a text at 4 and an unread
        // voice at 5, item 5 starts playing, and nothing happens when no later unread voice
        // exists.
        List<ChatMsgEntity> data = messageAdapter.getData();
        int size = data.size();
        int next = position + 1;
        if (size > next) {
            for (; next < data.size(); next++) {
                ChatMsgEntity entity = data.get(next);
                // Media type 16 is a voice message; storing its index in the body lets
                // onVoiceMessagePlayed continue the scan from here when it ends, so unread voices
                // play one after another.
                if (entity.getMsgMediaType() == 16 && data.get(next).getReadStatus() == 0) {
                    ((ChatMsgMediaEntity.Body) entity.getMsgBody()).setCurrentPosition(next);
                    showAudioMessage(data.get(next));
                    return;
                }
            }
        }
    }

    public static void setLoopAnimate(ChatGroupRoomActivity activity, boolean loop) {
        activity.isLoopAnimate = loop;
    }

    public static void setMicListHidden(ChatGroupRoomActivity activity, boolean hidden) {
        activity.isMicListHidden = hidden;
    }

    public static void setGameH5Fragment(ChatGroupRoomActivity activity, GameH5MainFragment fragment) {
        activity.gameH5Fragment = fragment;
    }

    /**
     * greenChannel skips ARouter interceptors for this navigation; the tick value from the timer
     * is not used.
     */
    public static void navigateWithPostcard(Object postcard, Long tick) {
        ((Postcard) postcard).greenChannel().navigation();
    }

    public static void setLocalGameFragment(ChatGroupRoomActivity activity, LocalResGameFragment fragment) {
        activity.localGameFragment = fragment;
    }

    // Slides the new message tip out to the side (mirrored for RTL) and hides it.
    private void hideNewMsgTip() {
        // Slides by the panel's own width; in RTL the offset is negative, so a 200px panel moves
        // to -200 instead of 200.
        int width = giftPanelView.getWidth();
        int offset = LanguageUtil.isRtl() ? -width : width;
        new AnimatorWrapper(new TranslationXAnimator(0.0F, offset)).duration(300L)
                .setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                // Hidden only once the slide ends, so the view stays visible while it moves out.
                giftPanelView.setVisibility(View.GONE);
            }
        }).playOn(giftPanelView);
    }

    public static void navigateWithEvent(EventCenter center, Long tick) {
        ((Postcard) center.getData()).greenChannel().navigation();
    }

    private void showGiftBoard(LiveRoomPositionInfo info) {
        // A null info opens the board with no preselected receiver, as the bottom gift button
        // does; the board needs the owner id, so nothing opens before room detail arrives.
        GroupRoomDetailEntity detail = roomDetail;
        if (detail == null) {
            return;
        }
        giftBoardDialog = ChatGroupRoomGiftBoardDialog.newInstance(roomId, info, detail.getOwnerId());
        giftBoardDialog.setOnSendGiftListener(new OnSendGiftListener() {
            @Override
            public void onSendGiftSuccess(String s1, int count, List list, GiftListItem item, GiftSendResult result) {
                // One gift message is sent per receiver, each with the full count: three receivers
                // with count 5 give three messages of 5.
                for (LiveRoomPositionInfo position : (List<LiveRoomPositionInfo>) list) {
                    UserInfo user = new UserInfo();
                    user.setUserId(position.getUserId());
                    user.setName(position.getName());
                    user.setUserPic(position.getUserpic());
                    user.setIsVisitor(position.isVisitor());
                    user.setDynamicResource(position.getDynamicResource());
                    // Customized gifts get the current extra info list attached before each
                    // message.
                    if (item.isCustomized()) {
                        item.setCustomGiftExInfoList(CustomGiftExInfoProvider.getExInfoList());
                    }
                    ((ChatGroupRoomPresenter) presenter)
                            .sendGiftMessage(user, item, count);
                }
            }

            @Override
            public String onClickSend(GiftListItem item, int count) {
                return null;
            }

            @Override
            public void onClickTopUp() {}

            @Override
            public void onSendGiftFail(String s1) {}
        });
        giftBoardDialog.setOnSendPackageGiftListener(new OnSendPackageGiftListener() {
            @Override
            public void onSendPackageGiftSuccess(int count, List list, GiftPackageListItem item, GiftSendResult result) {
                // Package gifts build the same receiver data, but without the dynamic resource.
                for (LiveRoomPositionInfo position : (List<LiveRoomPositionInfo>) list) {
                    UserInfo user = new UserInfo();
                    user.setUserId(position.getUserId());
                    user.setName(position.getName());
                    user.setUserPic(position.getUserpic());
                    user.setIsVisitor(position.isVisitor());
                    ((ChatGroupRoomPresenter) presenter)
                            .sendPackageGiftMessage(user, item, count);
                }
            }

            @Override
            public void onSendPackageGiftFail() {}
        });
        giftBoardDialog.showAllowingStateLoss(getSupportFragmentManager(), "ChatGroupRoomGiftBoardDialog");
        // The keyboard closes so it does not cover the board.
        InputMethodUtil.INSTANCE.hideKeyboard(inputEdit);
    }

    public static void setGroupStreamer(ChatGroupRoomActivity activity, GroupLiveRoom room) {
        activity.groupStreamer = room;
    }

    // Navigates to the event's postcard after a one second delay on the main thread.
    public static void navigateLater(EventCenter center) {
        Flowable.timer(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> navigateWithEvent(center, tick));
    }

    public static void setMicPosition(ChatGroupRoomActivity activity, int position) {
        activity.micPosition = position;
    }

    public static void dismissDialogsOf(ChatGroupRoomActivity activity) {
        activity.dismissDialogs2();
    }

    private void initListeners() {
        // Binding click handler: layout views route through onClick(View), which switches on their
        // tag string.
        binding.setClick(this);
        binding.llGroupChatBottom.ivMorePic.setOnClickListener(view -> onPanelButtonClick(view));
        backIcon.setOnClickListener(view -> onBackClick(view));
        // expressionIcon switches between the expression panel and the keyboard.
        expressionIcon.setOnClickListener(view -> onToolbarToggleClick(view));
        // giftIcon is the send button (iv_send_message); onMicToggleClick sends the typed text.
        giftIcon.setOnClickListener(view -> onMicToggleClick(view));
        binding.llGroupChatBottom.btnJoinGroup.setOnClickListener(view -> onRefreshClick(view));
        // fontIcon opens the administrator page with the room role and description.
        fontIcon.setOnClickListener(view -> onManagerClick(view));
        // Tapping a gift banner opens the sender's card or profile through showUserInfo.
        giftControlLayout.setOnCurrentListener(new GiftChannelLayout.OnCurrentListener() {
            @Override
            public void showUserDetail(Gift gift) {
                UserInfo info = new UserInfo();
                info.setUserId(gift.getFromUserId());
                info.setSex(gift.getFromUserSex());
                showUserInfo(info);
            }

            @Override
            public void showBigWin(Gift gift) {}
        });
        // The mic list can be dragged from 0 to -143dp, the same distance hideMicList moves it.
        binding.cmTouchMove.seTranslationYParams(0, ScreenUtils.dp2px(Utils.getApp(), -143.0F));
        // Dragging up moves the mic list and fades the header; past 50dp it collapses the mic list.
        binding.cmTouchMove.setTouchMoveSlideListener(new CMOnTouchMoveListenerImpl() {
            @Override
            public void onVerticalOffset(float offset) {
                binding.rlMicList.setTranslationY(offset);
                // The header fades with the drag: at -71.5dp the alpha is 1 - 0.5 = 0.5, and at
                // -143dp it is 0.
                binding.llGroupTitle.headBg
                        .setAlpha(1.0F - offset / ScreenUtils.dp2px(Utils.getApp(), -143.0F));
            }

            @Override
            public void onVerticalOffsetResult(float offset) {
                super.onVerticalOffsetResult(offset);
                // Released beyond -50dp the list collapses and is flagged hidden; a shorter drag
                // snaps it back fully visible.
                if (offset <= ScreenUtils.dp2px(Utils.getApp(), -50.0F)) {
                    hideMicList();
                    ChatGroupRoomActivity.setMicListHidden(ChatGroupRoomActivity.this, true);
                } else {
                    binding.llGroupTitle.headBg.setAlpha(1.0F);
                    binding.rlMicList.setTranslationY(0.0F);
                }
            }
        });
    }

    public static void showRewardTipOf(ChatGroupRoomActivity activity, List list, int winnerCount, String gameName,
            int gameType, String gameNo) {
        activity.showRewardTip(list, winnerCount, gameName, gameType, gameNo);
    }

    private void initData() {
        // The voice upload view model and helper exist before any message can be sent, since
        // onMsgSending and onRecordFinish both use chatSender.
        upVoiceViewModel = ViewModelProviders.of(this).get(UpVoiceVM.class);
        chatSender = new VoiceRoomHelper();
        chatSender.setViewModel(upVoiceViewModel);
        chatSender.setUploadListener(this);
        presenter.loadRoomDetail(roomId);
        // A user who entered as a visitor loads visitor info; everyone else refreshes group info.
        if (hasJoined) {
            presenter.loadVisitorInfo();
        } else {
            presenter.refreshGroupInfo();
        }
        int count = unreadCount;
        // More than 50 unread messages loads from the unread ones with that count, so 80 unread
        // calls loadUnreadMessages(true, 80); otherwise the normal first page loads.
        if (count > 50) {
            presenter.loadUnreadMessages(true, count);
        } else {
            presenter.loadMessages(true);
        }
        configLimit = Integer.parseInt(ConfigManager.getInstance().getString("m2180", "0"));
        // Each of the three intent flags opens the same bucket lucky game dialog.
        if (shouldOpenGame) {
            openLuckyGame();
        }
        if (shouldOpenGameFromPush) {
            openLuckyGame();
        }
        if (shouldOpenGameFromMessage) {
            openLuckyGame();
        }
        observeGiftsStatus();
        // Diamond packet results are posted on EventBus and come back to this activity's
        // GROUP_SEND_DIAMOND_PACKET_SUCCESS_MAG branch; send errors go to onRequestError.
        groupViewModel.getSendPacketResult().observe(this, info -> postDiamondPacketEvent(info));
        groupViewModel.getSendError().observe(this, info -> onRequestError(info));
    }

    // Error codes 10105 and 10106 open a dialog on the top activity; other errors are shown directly.
    public static void showErrorInfo(ErrorInfo info) {
        if (info.getErrorCode() != 10105 && info.getErrorCode() != 10106) {
            info.show();
        } else if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
            // 10105 maps to mode 1 and 10106 to mode 2; nothing is shown when the top activity is
            // no longer alive.
            CustomDialog.showRestrictConsumeDialog(ActivityUtils.getTopActivity(), info.getErrorCode() == 10105 ? 1 : 2, 1, 102,
                    info.getErrorMsg());
        }
    }
    public BaseDataBindingDialog raceGameDialog;
    public BaseDataBindingDialog bucketLuckyDialog;
    public BaseDataBindingDialog bucketLuckyProDialog;
    public BaseDataBindingDialog appleMasterDialog;
    public FontIconView fontIcon;
    /**
     * Same entity as pendingMessage, set together with it by showQuote.
     */
    public ChatMsgEntity quoteMessage;
    /**
     * Count behind the bottom new-message tip; addMessage raises it while the list is scrolled up
     * and resetNewMessageTip sets it to 0.
     */
    public int unreadMessageCount;
    public int scrollPosition;
    public long lastActionTime;
    /**
     * Set by showUnreadTip each time it runs.
     */
    public boolean autoScrollPending;

    private void openLuckyGame() {
        // Pattern shared by the game openers: room detail must be loaded and a second tap within
        // 500ms is ignored, then the input panel closes and the dialog is built from its ARouter
        // path.
        if (roomDetail != null && !DoubleClickUtil.isDoubleClick(500L)) {
            hideInputPanel();
            BaseDataBindingDialog dialog = (BaseDataBindingDialog) ARouter.getInstance().build("/modulegames/game_bucket_lucky_main")
                    .navigation();
            // When navigation yields no dialog, the method returns and the drag entry stays as it
            // was.
            if (dialog == null) {
                return;
            }
            // The dialog gets the user's room role, the room id as biz code and source 3.
            Bundle bundle = new Bundle();
            bundle.putInt("key_role", roomDetail.getRole());
            bundle.putString("key_bizCode", String.valueOf(roomId));
            bundle.putInt("from_source", 3);
            dialog.setArguments(bundle);
            ChatGroupRoomActivity activity = this;
            // Dismissal goes to onSheetDialogDismiss, which shows drag entry 8 again.
            dialog.setDismissListener(() -> activity.onSheetDialogDismiss(dialog));
            dialog.show(getSupportFragmentManager());
            bucketLuckyDialog = dialog;
            // Drag entry 8 is hidden while the dialog is open.
            updateGameState(8, Boolean.FALSE);
        }
    }

    public static void callRefreshRoomState(ChatGroupRoomActivity activity) {
        activity.refreshRoomInfo();
    }

    private void initInputListener() {
        ChatGroupRoomActivity activity = this;
        // Touches on the field close the expression panel or open the keyboard through
        // onInputTouch.
        inputEdit.setOnTouchListener((view, event) -> activity.onInputTouch(view, event));
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Any text shows the send button and hides the voice button; an empty field does
                // the reverse.
                giftIcon.setVisibility(sequence.length() > 0 ? View.VISIBLE : View.GONE);
                actionImage.setVisibility(sequence.length() <= 0 ? View.VISIBLE : View.GONE);
                // Visibility 0 is View.VISIBLE: text arriving while the hold-to-talk bar is
                // showing, such as text set from code, switches back to keyboard mode.
                if (sequence.length() > 0 && addVoiceText.getVisibility() == 0) {
                    ChatGroupRoomActivity.this.toggleInputMode();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
        });
    }

    private void openLuckyProGame() {
        // Same as openLuckyGame but for the pro dialog; its dismissal restores drag entry 16
        // through onPopupDialogDismiss.
        if (roomDetail != null && !DoubleClickUtil.isDoubleClick(500L)) {
            hideInputPanel();
            BaseDataBindingDialog dialog = (BaseDataBindingDialog) ARouter.getInstance()
                    .build("/modulegames/game_bucket_lucky_pro_main").navigation();
            if (dialog == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("key_role", roomDetail.getRole());
            bundle.putString("key_bizCode", String.valueOf(roomId));
            bundle.putInt("from_source", 3);
            dialog.setArguments(bundle);
            ChatGroupRoomActivity activity = this;
            dialog.setDismissListener(() -> activity.onPopupDialogDismiss(dialog));
            dialog.show(getSupportFragmentManager());
            bucketLuckyProDialog = dialog;
            updateGameState(16, Boolean.FALSE);
        }
    }

    public static void callRefreshInputState(ChatGroupRoomActivity activity) {
        activity.restorePanel();
    }

    private void openAppleMasterGame() {
        // Unlike the other openers it also passes the current user id as toUserId and hides no
        // drag entry while open; dismissal still restores entry 6.
        if (roomDetail != null && !DoubleClickUtil.isDoubleClick(500L)) {
            hideInputPanel();
            BaseDataBindingDialog dialog = (BaseDataBindingDialog) ARouter.getInstance().build("/modulegames/game_apple_master_main")
                    .navigation();
            if (dialog == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("key_bizCode", "" + roomId);
            bundle.putInt("from_source", 3);
            bundle.putInt("key_role", roomDetail.getRole());
            bundle.putLong("toUserId", User.get().getUserId());
            dialog.setArguments(bundle);
            ChatGroupRoomActivity activity = this;
            dialog.setDismissListener(() -> activity.onOptionDialogDismiss(dialog));
            dialog.show(getSupportFragmentManager());
            appleMasterDialog = dialog;
        }
    }

    public static void callOnSendText(ChatGroupRoomActivity activity, String text) {
        // Sends with an empty @ string and whatever message is being quoted.
        activity.presenter.sendTextMessage(text, "", activity.pendingMessage);
    }

    public static void callOnVisitorInfoLoaded(ChatGroupRoomActivity activity, UserInfo info, VisitorInGroupEntity entity) {
        activity.openUserCard(info, entity);
    }

    public static void callHideNewMessageTip(ChatGroupRoomActivity activity) {
        activity.hideNewMsgTip();
    }

    public static void handleGiftError(ErrorInfo info) {
        // 10088 shows the server message as a centered toast with diamond spans, or nothing if the
        // message is empty; 10105 and 10106 open the restrict-consume dialog; other codes use the
        // error's own display.
        if (info.getErrorCode() != 10105 && info.getErrorCode() != 10106) {
            if (info.getErrorCode() == 10088) {
                if (!TextUtils.isEmpty(info.getErrorMsg())) {
                    ToastUtils.showCenterToast(SpanStringUtils.INSTANCE.makeDiamondsSp(new SpannableString(info.getErrorMsg())));
                }
            } else {
                info.show();
            }
        } else if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
            CustomDialog.showRestrictConsumeDialog(ActivityUtils.getTopActivity(), info.getErrorCode() == 10105 ? 1 : 2, 1, 102,
                    info.getErrorMsg());
        }
    }

    public static void callHandleEventDelayed(EventCenter center, Long value) {
        navigateWithEvent(center, value);
    }

    public static void callOnGiftSent(ChatGroupRoomActivity activity, GiftListItem item, int count, GiftSendResult result) {
        activity.onGiftSendResult(item, count, result);
    }

    public static void callShowQuote(ChatGroupRoomActivity activity, ChatMsgEntity entity) {
        activity.showQuote(entity);
    }

    private void updateNewMessageTip() {
        // 0 or less fades the tip out, 1 uses the singular text, and more uses the plural text
        // with the count capped as "99+" above 99, so 7 shows "7" and 150 shows "99+".
        int count = this.unreadMessageCount;
        if (count <= 0) {
            AnimatorUtil.INSTANCE.alphaAnimator(binding.clNewMessageTip.clNewMessage, 200L, false);
        } else {
            if (count == 1) {
                binding.clNewMessageTip.tvNewMessage.setText(getResources().getString(R.string.chat_tip_new_message));
            } else {
                binding.clNewMessageTip.tvNewMessage.setText(getResources()
                        .getString(R.string.new_messages, this.unreadMessageCount > 99 ? "99+" : "" + this.unreadMessageCount));
            }
            // Visibility 0 is View.VISIBLE; the fade-in runs only when the tip is not already
            // showing.
            if (binding.clNewMessageTip.clNewMessage.getVisibility() != 0) {
                AnimatorUtil.INSTANCE.alphaAnimator(binding.clNewMessageTip.clNewMessage, 200L, true);
            }
        }
        ChatGroupRoomActivity activity = this;
        // The click listener is set again on every update; a click only acts while
        // newMessageCount2 is non-zero.
        binding.clNewMessageTip.clNewMessage.setOnClickListener(view -> activity.onNewMessageTipClick(view));
    }

    public static void callSetInputEnabled(ChatGroupRoomActivity activity, boolean enabled) {
        activity.inputEdit.setEnabled(enabled);
    }

    private void showQuote(ChatMsgEntity message) {
        // The user's own messages show the current profile name rather than the stored one.
        if (User.get().isCurrentUser(message.getFromId())) {
            message.setFromNickName(User.get().getMe().getName());
        }
        showInputPanel();
        this.quoteMessage = message;
        // pendingMessage is what the send calls attach; quoteMessage keeps the same entity.
        this.pendingMessage = message;
        binding.llQuoteLayout.getRoot().setVisibility(View.VISIBLE);
        ChatGroupRoomActivity activity = this;
        binding.llQuoteLayout.ivCloseQuote.setOnClickListener(new OnMultiClickListener(300L, view -> {
            activity.clearQuote();
            return Unit.INSTANCE;
        }));
        // Text (type 1) shows only the text line; every other type shows the name and picture, and
        // type 21 video also shows the video badge.
        binding.llQuoteLayout.tvQuoteName.setVisibility(message.getMsgMediaType() == 1 ? View.GONE : View.VISIBLE);
        binding.llQuoteLayout.tvQuoteTextContent.setVisibility(message.getMsgMediaType() == 1 ? View.VISIBLE : View.GONE);
        binding.llQuoteLayout.ivQuotePic.setVisibility(message.getMsgMediaType() == 1 ? View.GONE : View.VISIBLE);
        binding.llQuoteLayout.ivQuoteVideo.setVisibility(message.getMsgMediaType() != 21 ? View.GONE : View.VISIBLE);
        String prefix = message.getFromNickName() + ":";
        // Text quotes read "name:" followed by the translation when there is one, else the
        // original, e.g. "Ana:hello".
        if (message.getMsgMediaType() == 1) {
            ChatMsgTextEntity.Body msgBody = (ChatMsgTextEntity.Body) message.getMsgBody();
            String text = prefix + (TextUtils.isEmpty(msgBody.getTranslateContent()) ? msgBody.getContent()
                    : msgBody.getTranslateContent());
            binding.llQuoteLayout.tvQuoteTextContent.setText(text);
        } else if (message.getMsgMediaType() == 3 || message.getMsgMediaType() == 21) {
            // Pictures (3) and videos (21) show the name line and take their image from different
            // body types; other types get no content.
            binding.llQuoteLayout.tvQuoteName.setText(prefix);
            String videoLocalPah;
            String videoUrl;
            if (message.getMsgMediaType() == 21) {
                ChatMsgMediaEntity.Body msgBody = (ChatMsgMediaEntity.Body) message.getMsgBody();
                videoLocalPah = msgBody.getVideoLocalPah();
                videoUrl = msgBody.getVideoUrl();
            } else {
                ChatMsgPicEntity.Body msgBody = (ChatMsgPicEntity.Body) message.getMsgBody();
                videoLocalPah = msgBody.getPhotoLocalPath();
                videoUrl = msgBody.getPhotoUrl();
            }
            // Prefer the remote image, fall back to the local file
            if (!TextUtils.isEmpty(videoUrl)) {
                CMGlideUtils.loadImg(videoUrl, binding.llQuoteLayout.ivQuotePic, R.drawable.placeholder_custom_expression);
                return;
            }
            if (!TextUtils.isEmpty(videoLocalPah)) {
                CMGlideUtils.loadImg(videoLocalPah, binding.llQuoteLayout.ivQuotePic,
                        R.drawable.placeholder_custom_expression);
            }
        }
    }

    private void openRaceGame(int type) {
        // Users whose race game type is 2 get the H5 race game instead of the native dialog.
        if (User.get().getRaceGameType() == 2) {
            showGameDialog(2);
            return;
        }
        if (roomDetail != null && !DoubleClickUtil.isDoubleClick(500L)) {
            hideInputPanel();
            BaseDataBindingDialog dialog = (BaseDataBindingDialog) ARouter.getInstance().build("/modulegames/game_bucket_race_main")
                    .navigation();
            if (dialog == null) {
                return;
            }
            // The dialog itself listens to race updates until onGameDialogDismiss removes it; the
            // activity's own listener is added too, to drive the drag container.
            raceGameViewModel.addRaceListener((com.ixrirex.racegame.viewmodel.RaceGameListener) dialog);
            Bundle bundle = new Bundle();
            bundle.putString("key_bizCode", String.valueOf(roomId));
            bundle.putInt("from_source", 3);
            bundle.putInt("key_role", roomDetail.getRole());
            bundle.putInt("key_type", type);
            dialog.setArguments(bundle);
            ChatGroupRoomActivity activity = this;
            dialog.setDismissListener(() -> activity.onGameDialogDismiss(dialog));
            raceGameViewModel.addRaceListener(raceGameListener);
            dialog.show(getSupportFragmentManager());
            raceGameDialog = dialog;
            // Both race entries, 5 and 2, are hidden while the dialog is open.
            Boolean hidden = Boolean.FALSE;
            updateGameState(5, hidden);
            updateGameState(2, hidden);
        }
    }

    public static void callSendGroupMessage(ChatGroupRoomActivity activity, String content, Long value, int type, int extra) {
        activity.sendExpression(content, value, type, extra);
    }

    public static void callResendMessage(ChatGroupRoomActivity activity, ChatMsgEntity entity) {
        activity.onUploadSuccess(entity);
    }

    private void selectPhoto() {
        // Needs external storage permission; the picker is told whether the user is on a seat, and
        // its result reaches onMediaPicked through the launcher.
        CMPermissionUtils.requestExternalPermissions(this, new com.jalmezo.commonmodule.permission.PermissionCallback() {
            @Override
            public void onGranted() {
                ActivityOptionsCompat compat = ActivityOptionsCompat.makeCustomAnimation(ChatGroupRoomActivity.this,
                        R.anim.dialog_in_300, 0);
                Intent intent = new Intent(Utils.getApp(), SelectGroupPhotoDialogActivity.class);
                intent.putExtra("moment_select_type", 0);
                intent.putExtra("group_is_in_seat", isUpMic);
                ChatGroupRoomActivity.this.activityResultLauncher.launch(intent, compat);
            }
        });
    }

    public static void callOnMediaDownloaded(ChatGroupRoomActivity activity, ChatMsgMediaEntity.Body body, String path,
            ChatMsgEntity entity, ChatMsgMediaEntity.Body body1, String path1) {
        activity.onAudioDownloaded(body, path, entity, body1, path1);
    }

    public static void callSetGameEntryVisible(ChatGroupRoomActivity activity, int entry, Boolean visible) {
        activity.updateGameState(entry, visible);
    }

    private void showUnreadTip() {
        // Runs after each message load; only bursts of more than 10 new messages get the top tip.
        autoScrollPending = true;
        if (newMessageCount > 10) {
            Handler handler = this.handler;
            if (handler != null) {
                // Delayed one second so the list has laid out the new items before visible
                // positions are read.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ActivityUtils.isActivityAlive(ChatGroupRoomActivity.this)) {
                            int findFirstVisibleItemPosition = ChatGroupRoomActivity.this.layoutManager.findFirstVisibleItemPosition();
                            int visibleRange = ChatGroupRoomActivity.this.layoutManager.findLastVisibleItemPosition()
                                    - findFirstVisibleItemPosition;
                            ChatGroupRoomActivity activity = ChatGroupRoomActivity.this;
                            // Show the tip only when the new messages don't fit on screen
                            if (visibleRange < activity.newMessageCount - 1) {
                                giftPanelView.setVisibility(View.VISIBLE);
                                countText
                                        .setText(ChatGroupRoomActivity.this.getResources()
                                        .getString(R.string.new_messages,
                                        ChatGroupRoomActivity.this.newMessageCount > 99 ? "99+" : "" + ChatGroupRoomActivity.this.newMessageCount));
                                ChatGroupRoomActivity activity1 = ChatGroupRoomActivity.this;
                                // The target is the first new message: 40 items with 15 new gives
                                // 25, and a negative result is clamped to 0.
                                activity1.selectedPosition = messageAdapter.getItemCount()
                                        - ChatGroupRoomActivity.this.newMessageCount;
                                if (selectedPosition < 0) {
                                    selectedPosition = 0;
                                }
                                // A click scrolls there and slides the tip away; the scroll
                                // listener also hides it once the first visible item reaches
                                // selectedPosition.
                                int position = selectedPosition;
                                giftPanelView
                                        .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        messageList2.scrollToPosition(position);
                                        ChatGroupRoomActivity.callHideNewMessageTip(ChatGroupRoomActivity.this);
                                    }
                                });
                            }
                        }
                    }
                }, 1000L);
            }
        }
    }

    private void openLocalGame() {
        if (roomDetail != null && !DoubleClickUtil.isDoubleClick(500L)) {
            hideInputPanel();
            // The first open creates and shows the fragment; later opens reuse it and show its
            // dialog again instead of reloading the game.
            if (localGameFragment == null) {
                LocalResGameFragment fragment = LocalResGameFragment.newInstance(this, "" + roomId, 3, roomDetail.getRole(), 7);
                fragment.setDismissListener(() -> closeLocalGame(fragment));
                // Minimizing marks it dismissed, shows drag entry 7 and starts the 75-second timer
                // that destroys it.
                fragment.setLoadListener(new LocalResGameCallback() {
                    @Override
                    public void onDismiss() {
                        fragment.setDismissed(true);
                        ChatGroupRoomActivity.callSetGameEntryVisible(ChatGroupRoomActivity.this, 7, Boolean.TRUE);
                        startTimeout();
                    }
                });
                // A destroy pending from an earlier minimize is cancelled before showing.
                handler.removeCallbacks(dismissLocalRunnable);
                fragment.setDismissed(false);
                fragment.show(getSupportFragmentManager());
                localGameFragment = fragment;
            } else {
                handler.removeCallbacks(dismissLocalRunnable);
                localGameFragment.setDismissed(false);
                localGameFragment.getDialog().show();
            }
            updateGameState(7, Boolean.FALSE);
        }
    }

    public static void callHandleTimerEvent(Object event, Long value) {
        navigateWithPostcard(event, value);
    }

    public static void callOnLimitedGiftSent(ChatGroupRoomActivity activity, List list, SendLimitedGiftParam param, int count,
            GiftSendResult result) {
        activity.onLimitedGiftSendResult(list, param, count, result);
    }

    public static void callHandlePositionInfo(ChatGroupRoomActivity activity, LiveRoomPositionInfo info) {
        activity.showGiftBoard(info);
    }

    public static Unit ignoreResult(String result) {
        return null;
    }

    private void showUserInfo(UserInfo info) {
        // Ids of 0 or below are ignored.
        if (info.getUserId() > 0L) {
            // Users who are neither active members nor visitors go to the profile page; otherwise
            // member info is fetched off the main thread and onMemberInfoLoaded picks a card or
            // the profile.
            if (!roomViewModel.isMemberActive() && !roomViewModel.isVisitor()) {
                UserProfileNavigator.openUserProfile(info.getUserId(), info.getSex());
            } else {
                ((GroupUserRepository) ServiceLocator.getService("chat_group_user_info")).getMemberInfo(roomId, info.getUserId()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(member -> onMemberInfoLoaded(info, member));
            }
        }
    }

    public static void callOpenLuckyGame(ChatGroupRoomActivity activity) {
        activity.openLuckyGame();
    }

    private void initVoiceListener() {
        // Both callbacks of the arc view land here: record start, recording, cancel tip, stop and
        // finish.
        voiceArcView.setOprCallback(this);
        voiceArcView.setViewCallback(this);
        ChatGroupRoomActivity activity = this;
        // The voice button asks for audio permission before switching input mode.
        actionImage.setOnClickListener(view -> activity.onMicClick(view));
        // Hold-to-talk touches go to onTouchRecord, which forwards them to the arc view.
        addVoiceText.setOnTouchListener((view, event) -> activity.onTouchRecord(view, event));
    }

    public static void callOnCountdownTick(ChatGroupRoomActivity activity, Long second) {
        activity.onIntervalTick(second);
    }

    public static Unit callHandleItemAction(ChatGroupRoomActivity activity, View view, Integer position, Boolean checked) {
        return activity.onShareItemVisibilityChanged(view, position, checked);
    }

    public static void callOpenLuckyProGame(ChatGroupRoomActivity activity) {
        activity.openLuckyProGame();
    }

    public static void callOpenAppleMasterGame(ChatGroupRoomActivity activity) {
        activity.openAppleMasterGame();
    }

    private void stopAudio(ChatMsgEntity entity) {
        try {
            // The message is flagged not playing and saved, so its item stops the playing
            // animation.
            if (entity != null) {
                ((ChatMsgMediaEntity.Body) entity.getMsgBody()).setIsPlayAudio(0L);
                ((ChatGroupRoomPresenter) presenter).updateMessage(entity);
            }
            // stop is only called while the player is playing; other states are left alone.
            if (mediaPlayer.isPlaying()) {
                Log.e("mDownLoadSubscribe", "\u505c\u6b62\u64ad\u653e\u8bed\u97f3");
                mediaPlayer.stop();
            }
        } catch (Exception e) {
            String message = e.getMessage();
            Objects.requireNonNull(message);
            Log.e("ChatGroupRoomActivity", message);
        }
    }

    /**
     * Top new-message tip (includeNewMsgTipTopLayout); showUnreadTip shows it and hideNewMsgTip
     * slides it away.
     */
    public View giftPanelView;
    public TextView countText;
    public ImageView newMsgTipBg;
    /**
     * Channel code from the last voice join; null until the user joins, which several seat events
     * test to decide whether they apply.
     */
    public String bizCode;
    /**
     * Periodic speaking-user report started by startPeriodicRefresh once the user is on a seat.
     */
    public Disposable countdownSubscription;
    /**
     * Recording timer, disposed by stopRecording and by updateRecordTime at the length limit.
     */
    public Disposable countdownSubscription2;
    /**
     * Download of the voice message being played; starting another voice message cancels it.
     */
    public Disposable mDownLoadSubscribe;
    public LoadMoreRecyclerView messageList2;
    public ChatGroupViewModel groupViewModel;
    public ImageView expressionIcon;
    /**
     * True while a seat join is in progress, from setAudioStatus until a join result or seat
     * success.
     */
    public boolean inRoom = false;

    /** 报告消息相关 */
    public ArrayList<ReportMessageEntity> reportMessages = new ArrayList<>();
    public Runnable pendingRunnable;
    /**
     * Seat index the user joined, read by refreshRoomInfo and speaking.
     */
    public int currentMemberIndex;
    public boolean isActive;
    /**
     * First new message the top tip points at.
     */
    public int selectedPosition;

    public static Unit noOpAction() {
        return Unit.INSTANCE;
    }

    private void stopRecording() {
        if (audioRecorder != null) {
            try {
                LogUtils.d("停止录音");
                // MediaRecorder.stop throws a RuntimeException when no valid audio was captured,
                // so the catch still releases the recorder.
                audioRecorder.stop();
                audioRecorder.release();
            } catch (Exception e) {
                CMLogger.error("ChatGroupRoomActivity", "error: " + e.getMessage());
                audioRecorder.release();
            }
            // Clearing the field marks recording as over; the one-second record timer is disposed
            // only in this branch.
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
        fragment.setClosed(true);
    }

    // Forwards the touch to the arc view with its Y made relative to the view's position on screen.
    private void dispatchTouchToArc(MotionEvent event) {
        int[] location = new int[2];
        voiceArcView.getLocationOnScreen(location);
        // X is kept while Y is rebased onto the arc view: raw Y 1800 with the view's top at 1500
        // becomes 300.
        MotionEvent arcEvent = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(),
                event.getX(), event.getRawY() - location[1], event.getMetaState());
        voiceArcView.dispatchTouch(arcEvent);
    }

    public static void closeLocalGame(LocalResGameFragment fragment) {
        fragment.setDismissed(true);
    }

    private void initView() {
        // Publishes the current room id for other screens through the transfer cache.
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
        countText = findViewById(R.id.tv_first_unread);
        newMsgTipBg = findViewById(R.id.iv_new_arrow_start);
        bottomIcon = findViewById(R.id.ivBottomNewMsgTipBg);
        micListView = findViewById(R.id.recycler_group_video);
        audioLayout = findViewById(R.id.layout_group_audio);
        expressionIcon = findViewById(R.id.iv_face_gif);

        // The group view model must exist before initData observes its packet results.
        groupViewModel = ViewModelProviders.of(this).get(ChatGroupViewModel.class);

        // The views above are looked up first because each init step reads them; initMessageList
        // must come before the scroll and exposure setup.
        initMessageList();
        setupInsets();
        initListeners();
        initSpecialGiftView();
        initVoiceListener();
        initVoiceMembers();
        initInputListener();
        initExpressionPanel();
        initRecentExpressions();

        // Arrow backgrounds are mirrored in RTL layouts.
        if (LanguageUtil.isNeedRtl()) {
            bottomIcon.setRotationY(180F);
            newMsgTipBg.setRotationY(180F);
        }
        ((ChatGroupRoomPresenter) presenter).loadRoomDetail(roomId);

        // Exposure tracking starts 500ms later, after the first layout; onNewIntent clears scroll
        // listeners before initView runs again.
        handler.postDelayed(this::cleanupRoom, 500L);
    }

    public static void postDiamondPacketEvent(DiamondPacketInfo diamondPacketInfo) {
        // Source type 1 marks a group send; the event is handled by this activity's own
        // EventCenter subscriber.
        diamondPacketInfo.setSendSourceType(1);
        EventBus.getDefault().post(new EventCenter(EventConstant.GROUP_SEND_DIAMOND_PACKET_SUCCESS_MAG, diamondPacketInfo));
    }

    private void playAudioMessage2(ChatMsgEntity entity) {
        if (entity == null || mediaPlayer == null || presenter == null) {
            return;
        }
        try {
            // Stop the message that is still playing before switching
            if (audioMessage != null && mediaPlayer.isPlaying()) {
                stopAudio(audioMessage);
            }
            // reset returns the player to the idle state, the only state in which setDataSource is
            // allowed.
            mediaPlayer.reset();

            ChatMsgMediaEntity.Body audioBody = (ChatMsgMediaEntity.Body) entity.getMsgBody();
            Log.e("mDownLoadSubscribe", "重置语音播放器");
            File file = new File(audioBody.getAudioUrl());
            // A URL is streamed directly; a local path is used only when the file exists,
            // otherwise the method returns with the player reset and nothing playing.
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
            // audioMessage changes only once a data source has been set.
            audioMessage = entity;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // Preparation is asynchronous: playVoice starts playback when it is ready, and
        // onVoiceMessagePlayed runs at completion.
        mediaPlayer.prepareAsync();
        mediaPlayer.setOnPreparedListener(this::playVoice);
        ChatGroupRoomPresenter finalPresenter = (ChatGroupRoomPresenter) presenter;
        mediaPlayer.setOnCompletionListener((mp) -> onVoiceMessagePlayed(entity, finalPresenter, mp));
    }

    private void startCountdownTimer() {
        // Maximum length comes from config key m2161, default "60" seconds.
        String recordLimit = ConfigManager.getInstance().getConfig("m2161", "60");
        // Ticks start immediately and then every second on the main thread, and stop by themselves
        // on ON_PAUSE; each tick goes to updateRecordTime.
        countdownSubscription2 = Flowable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.<Long>as(this, Lifecycle.Event.ON_PAUSE))
                .subscribe(tick -> updateRecordTime(recordLimit, tick));
    }

    private void registerItemVisibilityListener() {
        // Fires when an item becomes fully visible (ratio 1.0) and feeds share-exposure tracking.
        RVItemCheckVisibilityKt.addOnItemVisibilityChangeListener2(
                messageList2,
                1.0f,
                false,
                (view, position, visible) -> onShareItemVisibilityChanged(view, position, visible)
        );
    }

    public static boolean alwaysConsumeTouch(View view, MotionEvent event) {
        // Returning true marks touches on the mic list itself as consumed.
        return true;
    }

    private void showAudioMessage(ChatMsgEntity message) {
        // Cancel the running download of a previous voice message
        if (mDownLoadSubscribe != null) {
            mDownLoadSubscribe.dispose();
            mDownLoadSubscribe = null;
        }
        if (message == null || presenter == null) {
            return;
        }
        ChatMsgMediaEntity.Body audioBody = (ChatMsgMediaEntity.Body) message.getMsgBody();
        // The item is flagged playing and saved before playback, and a first play also clears the
        // unread dot.
        audioBody.setIsPlayAudio(1L);
        Log.e("mDownLoadSubscribe", "更新语音播放动画");
        if (message.getReadStatus() == 0) {
            message.setReadStatus(1);
            Log.e("mDownLoadSubscribe", "更新红点");
        }
        ((ChatGroupRoomPresenter) presenter).updateMessage(message);
        ChatMsgMediaEntity.Body lastMessageBody = null;
        // A different message still flagged playing is switched off and saved.
        if (audioMessage != null && !audioMessage.getMsgId().equals(message.getMsgId())) {
            lastMessageBody = (ChatMsgMediaEntity.Body) audioMessage.getMsgBody();
            if (lastMessageBody.getIsPlayAudio() == 1L) {
                Log.e("mDownLoadSubscribe", "更新上次未播放完的语音");
                lastMessageBody.setIsPlayAudio(0L);
                ((ChatGroupRoomPresenter) presenter).updateMessage(audioMessage);
            }
        }
        ChatMsgMediaEntity.Body previousBody = lastMessageBody;
        String audioUrl = audioBody.getAudioUrl();
        // A remote voice streams at once while a copy downloads into the cache directory;
        // onAudioDownloaded then points the body at the local file.
        if (RegexUtils.isURL(audioUrl)) {
            playAudioMessage2(message);
            // The cache file is named after the URL's last path segment, e.g. ".../v/9.amr"
            // becomes "<cache>/9.amr".
            String downloadPath = Utils.getApp().getCacheDir().getPath() + File.separator + getFileNameFromUrl(audioUrl);
            mDownLoadSubscribe =
                    ((RxHttpNoBodyParam) RxHttp.get(audioUrl)
                            .setAssemblyEnabled(false)
                            .setDecoderEnabled(false))
                            .toDownloadObservable(downloadPath)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(result -> onAudioDownloaded(audioBody, downloadPath, message,
                                    previousBody, (String) result), throwable -> throwable.printStackTrace());
        } else {
            playAudioMessage2(message);
        }
    }

    private String getFileNameFromUrl(String url) {
        // Text after the last slash; with no slash lastIndexOf gives -1 and the whole URL is
        // returned.
        return url.substring(url.lastIndexOf("/") + 1, url.length());
    }

    private void observeGiftsStatus() {
        // Scene 4's new-gift status selects or clears the gift tip dot.
        NewGiftsStatusRepo.getInstance().fetchSceneNewGifts(4, this, selected -> onGiftTipChanged(selected));
    }

    @Override
    public void onCancelTip() {
        // Shown while the finger is over the cancel zone during recording.
        mainLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Reloads the first page of messages; onUserEvent posts it 300ms after a successful report so
     * deleted messages disappear.
     */
    public final void disableVoiceChat() {
        ((ChatGroupRoomPresenter) presenter).loadMessages(true);
    }

    public void showGameContent() {
        binding.setIsShowGameContent(true);
    }

    @Override
    public void onJoinVoiceResult(GroupJoinVoiceEntity entity) {
        // A null result means the join did not happen, so the joining flag clears and seat taps
        // work again.
        if (entity == null) {
            inRoom = false;
            return;
        }
        currentMemberIndex = entity.getPositionIndex();
        bizCode = entity.getBizCode();
        // The chosen seat is filled locally with the user's own data right away, without waiting
        // for the next seat list.
        GroupGetVoiceMemberEntity voiceMember = (GroupGetVoiceMemberEntity) voiceMembers.get(entity.getPositionIndex());
        voiceMember.setUpMic(true);
        voiceMember.setShowSoundLevel(false);
        voiceMember.setOpenMic(1);
        voiceMember.setCountryId(User.get().getMe().getCountryNo());
        voiceMember.setCountryName(User.get().getMe().getCountryName());
        voiceMember.setDynamicResource(User.get().getMe().getDynamicResource());
        // Sex 1 shows the vlevel, any other value the red level.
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
        voiceMember.setRole(roomDetail.getRole());
        voiceItemAdapter.replaceData(voiceMembers);
        Bundle bundle = new Bundle();
        bundle.putLong("KEY_ROOMID", entity.getSdkRoomId());
        bundle.putString("key_bizCode", entity.getBizCode());
        bundle.putString("key_pullurl", entity.getVoicePushUrl());
        // The stream object is created once and reused; the no-speech limit is read at that
        // moment.
        if (groupStreamer == null) {
            groupStreamer = new GroupLiveRoom();
            groupStreamer.setListener(this);
            groupStreamer.init();
            loadNoVoiceLimit();
        }
        // Joins with the SDK room id, biz code and pull URL from the join result.
        groupStreamer.joinChannel(bundle);
        LiveConfig.getInstance().setGrouping(true);
        // Game-over observers are registered on each join so reward tips reach the seat holder.
        registerGameSubjects();
        // This timestamp is reused as the key in every audio-stop report.
        lastClickTime = System.currentTimeMillis();
    }

    public void hideGameContent() {
        ActivityChatGroupRoomBinding binding = this.binding;
        binding.setIsShowGameContent(false);
    }

    public final void reportChatMessage(ChatMessageReportEntity reportEntity, View view) {
        // The report button is at full alpha only while at least one message is checked, see
        // onItemCheckChanged.
        if (binding.clReportChatBottomLayout.tvReport.getAlpha() != 1.0f) {
            return;
        }
        reportEntity.setMessages(reportMessages);
        ReportManager.getInstance().uploadReportMsg(reportEntity);
    }
    public String code;
    public AtEditText mInputEd;
    /**
     * True while the mic list shows or hides; onUpMicClick and empty-seat taps are ignored
     * meanwhile.
     */
    public boolean isAnimating = false;
    /**
     * Set when a video call is accepted; seat events, the keyboard and the presenter seat release
     * are then skipped.
     */
    public boolean isInMicGame = false;
    /**
     * Cleared by showMicList; while true, onVoiceMembersLoaded does not bring the list back.
     */
    public boolean micListHiddenByUser;
    /**
     * Game type of the current H5 fragment; opening a different type replaces the fragment.
     */
    public int currentGameType;
    public Runnable hideTask;
    /**
     * Seconds recorded so far, set on each tick by updateRecordTime.
     */
    public long audioDuration;
    /**
     * Set by onBackClick2 and read by onUpMicClick.
     */
    public boolean forceFinish;

    public final void updateGameState(int gameType, Boolean show) {
        // Showing an entry also makes the race view model listen only for race types 2 and 5;
        // hiding leaves listening unchanged.
        if (show) {
            raceGameViewModel.setListening(gameType == 2 || gameType == 5);
        }
        binding.gameDragContainer.switchDragView(gameType, show);
    }

    @Override
    public void onMicUpSuccess(String roomId, long userId) {
        // A room id containing "CDN" changes no state at all. Only other rooms mark the user as
        // up on the mic.
        if (!roomId.contains("CDN")) {
            startPeriodicRefresh();
            this.isUpMic = true;
            SPUtils.put(Utils.getApp(), "is_already_up_mic", Boolean.TRUE);
            this.inRoom = false;
            // Heartbeat 405 and the success icon start only when code has text.
            if (!TextUtils.isEmpty(this.code)) {
                this.binding.llGroupChatBottomMore.ivBottomUpMic.setImageResource(R.drawable.group_bottom_up_mic_success);
                binding.llGroupChatBottomMore.ivBottomUpMic.setVisibility(View.VISIBLE);
                binding.llGroupChatBottomMore.pagBottomPic.setVisibility(View.GONE);
                NiMHeartGroupLiveManager.sendHeartLoop(405, this.roomId, this.code, User.get().getUserId());
            }
        }
    }

    public final void hideMicList() {
        // Moves the list by -143dp, the full drag range, and fades the header.
        this.binding.cmTouchMove.setTranslateY(-ScreenUtils.dp2px(this, 143.0f));
        isAnimating = true;
        AnimatorUtil.INSTANCE.alphaAnimator(this.binding.llGroupTitle.headBg, 500L, false).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                // isAnimating stays true until here; afterwards the drag container is gone.
                isAnimating = false;
                binding.cmTouchMove.setVisibility(View.GONE);
            }
        });
        AnimatorUtil.INSTANCE.groupMicAnimator(this.binding.rlMicList, -ScreenUtils.dp2px(this, 143.0f));
    }

    public final void onHideMicClick(View view) {
        // Leaves report mode, so the report bar hides and checked messages are cleared.
        reportBottomVisible(false);
    }

    public final void showGameDialog(int gameType) {
        if (roomDetail != null && !DoubleClickUtil.isDoubleClick(500L)) {
            hideInputPanel();
            DialogFragment fragment = gameH5Fragment;
            // A different game replaces the one that is open
            if (fragment == null || currentGameType != gameType) {
                if (fragment != null) {
                    fragment.dismissAllowingStateLoss();
                    // The dismiss listener is dropped first so closing the old game does not run
                    // its close handler.
                    gameH5Fragment.setDismissListener(null);
                    gameH5Fragment = null;
                }
                currentGameType = gameType;
            }
            if (gameH5Fragment == null) {
                GameH5MainFragment gameFragment = GameH5MainFragment.newInstance(this, "" + roomId, 3, roomDetail.getRole(), gameType);
                gameFragment.setDismissListener(() -> closeH5Game(gameFragment));
                // Closing minimizes: the race game re-registers the race listener and refreshes,
                // the drag entry reappears and the fragment is destroyed after 75 seconds unless
                // reopened.
                gameFragment.setOnCloseListener(new OnCloseListener() {
                    @Override
                    public void onClose(int readyGameType) {
                        gameFragment.setClosed(true);
                        if (readyGameType == 2) {
                            raceGameViewModel.addRaceListener(ChatGroupRoomActivity.this.raceGameListener);
                            raceGameViewModel.refreshRaceGameInfo();
                        }
                        updateGameState(readyGameType, Boolean.TRUE);
                        handler
                                .postDelayed(dismissH5Runnable, 75000L);
                    }
                });
                // Reopening cancels a pending destroy.
                handler.removeCallbacks(dismissH5Runnable);
                gameFragment.setClosed(false);
                gameFragment.show(getSupportFragmentManager());
                gameH5Fragment = gameFragment;
            } else {
                handler.removeCallbacks(dismissH5Runnable);
                gameH5Fragment.setClosed(false);
                gameH5Fragment.showDialog();
            }
            // The entry for this game is hidden while it is open.
            updateGameState(gameType, Boolean.FALSE);
        }
    }

    @Override
    public void onUploadFail(ChatMsgEntity chatMsgEntity) {
        // Status 3 marks failure; the quote bar clears if the message carried a quote, and the
        // presenter saves the new status.
        chatMsgEntity.setMsgSendStatus(3);
        if (!TextUtils.isEmpty(((ChatMsgMediaEntity.Body) chatMsgEntity.getMsgBody()).getQuoteContent())) {
            clearQuote();
        }
        if (this.presenter != null) {
            ((ChatGroupRoomPresenter) this.presenter).updateMessage(chatMsgEntity);
        }
    }

    @Override
    public void onVideoRendered() {
        hideConnecting();
    }

    @Override
    public void hideConnecting() {
        // Hidden first and then faded out.
        connectingView.setVisibility(View.GONE);
        connectingView.fadeOut();
    }

    public final void hideInputPanel() {
        InputMethodUtil.INSTANCE.hideKeyboard(inputEdit);
        hideRecentExpressions();
        ChatPopupHelper.dismiss();
    }

    // Opens the game that belongs to the given game type
    public final void dispatchGameEvent(int gameType) {
        // 2 and 5 go to the race dialog, 16 to lucky pro, 6 to apple master, 7 to the local game
        // and 8 to the lucky game; any other type does nothing.
        if (gameType != 2) {
            if (gameType == 16) {
                openLuckyProGame();
                return;
            }
            if (gameType != 5) {
                if (gameType == 6) {
                    openAppleMasterGame();
                    return;
                }
                if (gameType == 7) {
                    openLocalGame();
                    return;
                }
                if (gameType == 8) {
                    openLuckyGame();
                }
                return;
            }
        }
        openRaceGame(gameType);
    }

    public final void hideRecentExpressions() {
        if (binding.recentExpressionRv.getVisibility() != View.GONE) {
            binding.recentExpressionRv.setVisibility(View.GONE);
        }
    }

    public final void handleGiftMessage(ChatMsgEntity chatMsgEntity) {
        // Only delivered gift messages (media type 6, send status 2) animate.
        if (chatMsgEntity.getMsgMediaType() == 6 && chatMsgEntity.getMsgSendStatus() == 2) {
            ChatMsgGiftEntity.Body body = (ChatMsgGiftEntity.Body) chatMsgEntity.getMsgBody();
            // Non-zero gift types also play the full-screen effect.
            if (body.getType() != 0) {
                liveManager.playGift(chatMsgEntity);
            }
            UserInfo userInfo = new UserInfo();
            userInfo.setUserId(body.getFrom());
            userInfo.setName(body.getFromNickName());
            userInfo.setUserPic(body.getFromUserPic());
            userInfo.setSex(body.fromSex);
            userInfo.setVlevel(body.fromVLevel);
            userInfo.setDynamicResource(body.getDynamicResource());
            UserInfo userInfo2 = new UserInfo();
            userInfo2.setUserPic(body.getToUserPic());
            userInfo2.setName(body.getToNickName());
            userInfo2.setUserId(body.getTo());
            GiftListItem giftListItem = new GiftListItem();
            giftListItem.setGiftid(body.getGiftid());
            giftListItem.setGiftname(body.getGiftName());
            giftListItem.setPic_url(body.getGiftUrl());
            giftListItem.setShakeTime(body.getShakeTime());
            giftListItem.setStreamerTime(body.getStreamerTime());
            giftListItem.setIsCollectiveGift(body.getIsCollectiveGift());
            giftListItem.setCurrentLevel(body.getCurrentLevel());
            giftListItem.setEnergy_consume((int) body.getEnergy_consume());
            // Every delivered gift adds a banner to the gift channel layout.
            Gift gift = new Gift(userInfo, userInfo2, giftListItem, body.getGiftCount());
            giftControlLayout.addGift(gift);

            // Seat-to-seat flights run only while the mic list is fully visible.
            if (binding.rlMicList.getAlpha() == 1F) {
                RelativeLayout relativeLayout = null;
                RelativeLayout toView = null;
                // Finds the seat views of sender and receiver by position; a user who is not on a
                // seat leaves the view null.
                for (int i = 0; i < voiceMembers.size(); i++) {
                    GroupGetVoiceMemberEntity member = (GroupGetVoiceMemberEntity) voiceMembers.get(i);
                    RecyclerView.LayoutManager layoutManager = micListView.getLayoutManager();
                    if (layoutManager != null) {
                        if (member.getUserId() == body.getFrom()) {
                            relativeLayout = (RelativeLayout) layoutManager.findViewByPosition(i);
                        }
                        if (member.getUserId() == body.getTo()) {
                            toView = (RelativeLayout) layoutManager.findViewByPosition(i);
                        }
                    }
                }
                // Without a receiver seat nothing flies.
                if (toView == null) {
                    return;
                }
                int giftCount = body.getGiftCount();
                // Several gifts fly one after another 150ms apart, capped by config m2174 (default
                // 5): 8 gifts with a cap of 5 give five flights at 0, 150, 300, 450 and 600ms.
                if (giftCount > 1) {
                    if (maxGiftBatch == 0) {
                        try {
                            maxGiftBatch = Integer.parseInt(ConfigManager.getInstance().getString("m2174", "5"));
                        } catch (Exception e) {
                        }
                    }
                    int count = giftCount > maxGiftBatch ? maxGiftBatch : giftCount;
                    final View view2 = relativeLayout;
                    final View view3 = toView;
                    // Added to disposables so onDestroy cancels flights still queued.
                    disposables.add(Observable.intervalRange(1L, count, 0L, 150L, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(aLong -> playSeatGiftAnimation(view2, view3, body, aLong)).subscribe());
                } else {
                    binding.seatAnimMaskLayout.showGiftAnimation(relativeLayout, toView,
                            StringUtils.getScaleImageUrl(body.giftUrl,
                            "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), body.giftSvg);
                }
            }
        }
    }

    @Override
    public void onVoiceMembersLoaded(GroupVoiceMembersResult result) {
        // A second call within 500ms is dropped and the previous seat list stays.
        if (DoubleClickUtil.isDoubleClick(this, 500L)) {
            return;
        }
        voiceMembers.clear();
        if (result != null && result.getVoiceMembersDetails() != null && result.getVoiceMembersDetails().size() > 0) {
            // Fill the 10 seats, a seat without a member gets an empty entity
            for (int position = 0; position < 10; position++) {
                GroupGetVoiceMemberEntity seatMember = null;
                for (int j = 0; j < result.getVoiceMembersDetails().size(); j++) {
                    GroupGetVoiceMemberEntity detail = (GroupGetVoiceMemberEntity) result.getVoiceMembersDetails().get(j);
                    if (position == detail.getPositionIndex()) {
                        seatMember = detail;
                        break;
                    }
                }
                if (seatMember != null) {
                    seatMember.setUpMic(true);
                    voiceMembers.add(seatMember);
                } else {
                    GroupGetVoiceMemberEntity emptySeat = new GroupGetVoiceMemberEntity(position, -1L, "", 1, 3, "", 0, 0, 0,
                            "", "", false, false, null);
                    voiceMembers.add(emptySeat);
                }
            }
            voiceItemAdapter.replaceData(voiceMembers);
            // Listeners who are neither on a seat nor joining play the room's voice stream as soon
            // as any seat is occupied.
            if (!isUpMic && !inRoom && result.getVoiceMembersDetails().size() > 0) {
                audioLayout.startPlayer(result.getVoicePullUrl(), 4097L, false, true);
            }
            // The list comes back only if it is hidden and the user did not hide it.
            if (binding.rlMicList.getAlpha() == 0.0F && !micListHiddenByUser) {
                showMicList();
            }
        } else {
            // With no members the list is hidden and all ten seats are filled with empty entries.
            if (binding.rlMicList.getAlpha() == 1.0F) {
                hideMicList();
            }
            for (int position = 0; position < 10; position++) {
                GroupGetVoiceMemberEntity emptySeat = new GroupGetVoiceMemberEntity(position, -1L, "", 1, 3, "", 0, 0, 0,
                        "", "", false, false, null);
                voiceMembers.add(emptySeat);
                voiceItemAdapter.replaceData(voiceMembers);
            }
        }
    }

    public final void hideExpressionContainer() {
        // The selected state of expressionIcon is how onToolbarToggleClick and
        // onKeyboardInsetsChanged tell whether the panel is open.
        if (binding.expressionContainer.getVisibility() == View.VISIBLE) {
            binding.expressionContainer.setVisibility(View.GONE);
            expressionIcon.setImageResource(R.drawable.all_icon_smiley);
            expressionIcon.setSelected(false);
        }
    }

    public final Unit onShowGiftBoard(Integer integer) {
        showGiftBoard(null);
        return null;
    }

    public final void showMicList() {
        isAnimating = true;
        // Clears the user-hidden flag so later seat updates may keep the list shown.
        micListHiddenByUser = false;
        binding.cmTouchMove.setVisibility(View.VISIBLE);
        binding.cmTouchMove.setTranslateY(0);
        AnimatorUtil.INSTANCE.alphaAnimator(binding.llGroupTitle.headBg, 500L, true).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                isAnimating = false;
            }
        });
        AnimatorUtil.INSTANCE.groupMicAnimator(binding.rlMicList, 0.0F);
    }

    @Override
    public void disableJoinButton() {
        binding.llGroupChatBottom.btnJoinGroup.setEnabled(false);
        binding.llGroupChatBottom.btnJoinGroup.setBackground(ContextCompat.getDrawable(this,
                R.drawable.bg_group_apply_unenable));
    }

    @Override
    public void onRecordFinish() {
        // Recordings shorter than 1 s are rejected with a toast and no message is built: the first
        // tick sets 1 as recording starts, so one let go before the second tick stays under 2.
        if (audioDuration < 2L) {
            ToastUtils.showShort(getResources().getString(R.string.chat_group_voice_audio_time_short));
            return;
        }
        // The audio message carries the recorded path, its length in seconds and the current
        // quote.
        ChatMsgEntity chatMsgEntity = ChatMsgBuilder.buildAudioMessage(roomId, audioFile.getPath(), audioDuration, pendingMessage);
        audioDuration = 0L;
        ((ChatGroupRoomPresenter) this.presenter).sendVoiceMessage(chatMsgEntity);
        // Uploaded after the presenter adds it locally; the result arrives in onUploadSuccess or
        // onUploadFail.
        chatSender.upload(chatMsgEntity, true);
    }

    public final void onCustomGiftSendResult(final List<LiveRoomPositionInfo> selectedPositions, final SendCustomGiftParam sendCustomGiftParam, final int count, GiftSendResult giftSendResult) {
        List<Long> sendSuccessGetUserIds = giftSendResult.getSendSuccessGetUserIds();
        List<LiveRoomPositionInfo> sendSuccessPositions = new ArrayList<>();
        // Keeps the selected receivers that the server reports as successful: selected A, B, C
        // with success ids A and C give two messages.
        for (long sendSuccessUserId : sendSuccessGetUserIds) {
            for (int index = 0; index < selectedPositions.size(); index++) {
                if (selectedPositions.get(index).getUserId() == sendSuccessUserId) {
                    sendSuccessPositions.add(selectedPositions.get(index));
                }
            }
        }
        // Any server message is shown whether or not a send succeeded.
        if (CMVerifyUtils.isNotBlank(giftSendResult.getMsg())) {
            ToastUtils.showCenterTost(giftSendResult.getMsg());
        }
        for (LiveRoomPositionInfo sendSuccessPosition : sendSuccessPositions) {
            UserInfo userInfo = new UserInfo();
            userInfo.setUserId(sendSuccessPosition.getUserId());
            userInfo.setName(sendSuccessPosition.getName());
            userInfo.setUserPic(sendSuccessPosition.getUserpic());
            userInfo.setIsVisitor(sendSuccessPosition.isVisitor());
            userInfo.setDynamicResource(sendSuccessPosition.getDynamicResource());
            // The custom gift is converted once per receiver.
            GiftListItem convert = CustomGiftExInfoProvider.toGiftListItem(sendCustomGiftParam);
            presenter.sendGiftMessage(userInfo, convert, count);
        }
    }

    public final void showInputPanel() {
        // No keyboard or recent expressions during an accepted video call.
        if (isInMicGame) {
            return;
        }
        InputMethodUtil.INSTANCE.showKeyboard(this.inputEdit);
        showRecentExpressions();
        ChatPopupHelper.dismiss();
    }

    @Override
    public void onDiamondPacketInfo(DiamondPacketInfo info, ChatMsgEntity chatMsgEntity) {
        if (info == null) {
            hideConnecting();
            return;
        }
        // An unopened packet that still has shares and is not in status 2 opens the grab dialog;
        // every other case shows the result dialog.
        if (info.isReceived() == 0 && info.isNoneLeft() == 0 && info.getStatus() != 2) {
            hideConnecting();
            ChatGroupDialog.INSTANCE.showOpenDiamondPacket(this, this, info.getRoomId(), info.getPacketId(), chatMsgEntity, roomViewModel.isVisitor());
        } else {
            hideConnecting();
            ChatGroupDialog.INSTANCE.showDiamondPacketResult(this, this, false, info, chatMsgEntity, roomViewModel.isVisitor());
        }
    }

    public final void onGiftSendResult(final GiftListItem giftListItem, final int count, GiftSendResult giftSendResult) {
        if (ActivityUtils.isActivityAlive(this)) {
            List<Long> sendSuccessGetUserIds = giftSendResult.getSendSuccessGetUserIds();
            // Each successful id is matched to a seat; receivers not on a seat get no chat
            // message, and the ones sent are marked non-visitor.
            if (CollectionUtils.isNotEmpty(sendSuccessGetUserIds)) {
                Iterator<Long> it = sendSuccessGetUserIds.iterator();
                while (it.hasNext()) {
                    GroupGetVoiceMemberEntity positionInfo = findVoiceMember(it.next());
                    if (positionInfo != null) {
                        UserInfo userInfo = new UserInfo();
                        userInfo.setUserId(positionInfo.getUserId());
                        userInfo.setName(positionInfo.getUsername());
                        userInfo.setUserPic(positionInfo.getUserPic());
                        userInfo.setIsVisitor(0);
                        userInfo.setDynamicResource(positionInfo.getDynamicResource());

                        presenter.sendGiftMessage(userInfo, giftListItem, count);
                    }
                }
            }

            if (CMVerifyUtils.isNotBlank(giftSendResult.getMsg())) {
                ToastUtils.showCenterTost(giftSendResult.getMsg());
            }
        }
    }

    public final void registerGameSubjects() {
        // Added on each join and removed only in onDestroy.
        race3DSubject.addGameOverObserver(gameOverListener);
        bucketGameSubject.addOverObserver(gameOverListener);
    }

    public final void onLimitedGiftSendResult(final List<LiveRoomPositionInfo> selectedPositions, final SendLimitedGiftParam sendLimitedGiftParam, final int count, GiftSendResult giftSendResult) {
        if (ActivityUtils.isActivityAlive(this)) {
            List<Long> sendSuccessGetUserIds = giftSendResult.getSendSuccessGetUserIds();
            List<LiveRoomPositionInfo> sendSuccessPositions = new ArrayList<>();
            for (long sendSuccessUserId : sendSuccessGetUserIds) {
                for (int index = 0; index < selectedPositions.size(); index++) {
                    if (selectedPositions.get(index).getUserId() == sendSuccessUserId) {
                        sendSuccessPositions.add(selectedPositions.get(index));
                    }
                }
            }
            if (CMVerifyUtils.isNotBlank(giftSendResult.getMsg())) {
                ToastUtils.showCenterTost(giftSendResult.getMsg());
            }
            for (LiveRoomPositionInfo sendSuccessPosition : sendSuccessPositions) {
                UserInfo userInfo = new UserInfo();
                userInfo.setUserId(sendSuccessPosition.getUserId());
                userInfo.setName(sendSuccessPosition.getName());
                userInfo.setUserPic(sendSuccessPosition.getUserpic());
                userInfo.setIsVisitor(sendSuccessPosition.isVisitor());
                userInfo.setDynamicResource(sendSuccessPosition.getDynamicResource());
                GiftListItem convert = LimitedGiftConverter.convert(sendLimitedGiftParam);
                presenter.sendGiftMessage(userInfo, convert, count);
            }
            // Tells other screens which limited gift id was just sent.
            EventBus.getDefault().post(new EventCenter(EventConstant.LIMITED_GIFT_SEND_SUCCESS, Long.valueOf(sendLimitedGiftParam.getGiftId())));
        }
    }

    public boolean isOnMic = false;

    /** 语音流媒体服务 */
    public GroupLiveRoom groupVoiceStreamer;

    /** 麦位适配器 */
    public GroupVoiceItemAdapter voiceMicAdapter;

    /** 订阅集合 */
    public CompositeDisposable disposable = new CompositeDisposable();

    /** 语音连接状态 */
    public boolean isVoiceConnected = false;

    /** 是否游戏状态 */
    public boolean isGameState = false;

    /** 3D 游戏 */
    public Race3DGameSubject game3DView;

    /** 是否键盘展示 */
    public boolean isKeyboardShow;
    /**
     * Index of the first message that arrived while scrolled up, 0 meaning none; scrolling to it
     * clears the counters.
     */
    public int newFirstMessagePosition;

    public RecyclerView recyClerView;
    public ImageView iconEmoji;
    /**
     * Started once by onMicUpCountdown and kept afterwards, so later calls start no second
     * countdown.
     */
    public Disposable countdownDisposable;

    /**
     * Set when recording starts; while false, touching the input also opens the bottom panel at
     * keyboard height.
     */
    public boolean isChatEnabled;

    /** 是否输入状态 */
    public boolean isInputState;

    public Runnable delayedTask;

    /**
     * Counts sound-level callbacks between seat updates and is reset on every 30th.
     */
    public int callbackCount;
    /**
     * 0 lets a finished voice message chain into the next unread one; GROUP_PLAY_AUDIO sets it
     * from the message's read status.
     */
    public int audioCountdown;

    public boolean isRtcAttached;
    /**
     * When the stream was stopped by the mute timeout.
     */
    public long stopStreamTime;

    /**
     * Status toggleAudio reports when audio was on; micOffMode is reported when it was off.
     */
    public int maxMicCount = 2;

    /**
     * 初始化消息列表
     */
    public final void initMessageList() {
        // Starts empty and is handed to the adapter; later loads replace or prepend data through
        // the adapter.
        messageList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(currentActivity, LinearLayoutManager.VERTICAL, false);
        messageList2.setLayoutManager(layoutManager);

        // 取消RecyclerView更新时的闪烁现象
        RecyclerView.ItemAnimator animator = messageList2.getItemAnimator();
        if (animator != null) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        // A resize of the bottom content goes to onMessageListLayoutChange, which keeps the newest
        // messages in view.
        binding.llBottomContent.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            onMessageListLayoutChange(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        });

        messageList2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // At the top the presenter is asked for older messages, on every scroll event
                // while the list stays there.
                if (!recyclerView.canScrollVertically(-1)) {
                    LogUtils.d(" loadMore start");
                    ((ChatGroupRoomPresenter) presenter).loadMoreMessages();
                }

                LogUtils.d("LastVisibleItemPo = " + layoutManager.findLastVisibleItemPosition()
                        + "newFirstMessagePosition = " + newFirstMessagePosition);

                // Seeing the first new message resets both counters and hides the bottom tip.
                if (layoutManager.findLastVisibleItemPosition() == newFirstMessagePosition) {
                    newMessageCount = 0;
                    unreadMessageCount = 0;
                    newFirstMessagePosition = 0;
                    updateNewMessageTip();
                }

                // Reaching the top tip's target slides it away.
                if (layoutManager.findFirstVisibleItemPosition() == selectedPosition) {
                    hideNewMsgTip();
                }
            }
        });

        messageAdapter = new ChatGroupMessageMultiAdapter(messageList, this, new GroupMessageListener() {
            @Override
            public void onItemLongClick(BaseViewHolder holder, ChatMsgEntity messageItem, int position) {
                ChatPopupConfig popupConfig = new ChatPopupConfig();
                popupConfig.setGroup(true);
                popupConfig.setClickX(messageItem.getClickX());
                View contentView = null;
                if (messageItem.getMsgMediaType() == 1) {// 文本消息
                    contentView = holder.getView(R.id.ll_content);
                    // Copy text joins the original and the translation with a newline when a
                    // translation exists.
                    String text;
                    ChatMsgTextEntity.Body contentText = (ChatMsgTextEntity.Body) messageItem.getMsgBody();

                    if (!TextUtils.isEmpty(contentText.getTranslateContent())) {
                        text = contentText.getContent() + "\n" + contentText.getTranslateContent();
                    } else {
                        text = contentText.getContent();
                    }

                    // Translate is offered only for other users' messages that have content and a
                    // first language but no translation yet.
                    boolean isTranslate = messageItem.getFromId() != User.get().getUserId()
                            && !TextUtils.isEmpty(contentText.getFirstLanguage())
                            && !TextUtils.isEmpty(contentText.getContent())
                            && TextUtils.isEmpty(contentText.getTranslateContent());

                    popupConfig.setCopyText(text);
                    popupConfig.setShowQuote(true);
                    popupConfig.setShowTranslate(isTranslate);
                    popupConfig.setFromId(messageItem.getFromId());
                    popupConfig.setShowReport(!User.get().isCurrentUser(messageItem.getFromId()));
                } else if (messageItem.getMsgMediaType() == 3 || messageItem.getMsgMediaType() == 21) {
                    // Pictures and videos offer quote and report, album shares (508) only report,
                    // and other types get no menu.
                    contentView = holder.getView(R.id.iv_pic);
                    popupConfig.setShowQuote(true);
                    popupConfig.setFromId(messageItem.getFromId());
                    popupConfig.setShowReport(!User.get().isCurrentUser(messageItem.getFromId()));
                } else if (messageItem.getMsgMediaType() == 508) {
                    // 分享相册
                    contentView = holder.getView(R.id.constrain_border);
                    popupConfig.setFromId(messageItem.getFromId());
                    popupConfig.setShowReport(!User.get().isCurrentUser(messageItem.getFromId()));
                }

                if (contentView != null) {
                    ChatPopupHelper.show(ChatGroupRoomActivity.this, contentView, popupConfig, new PopupCallback() {
                        @Override
                        public void onReport() {
                            ChatGroupRoomActivity.this.reportMessage(messageItem);
                        }

                        @Override
                        public void onTranslate() {
                            // Translate goes through forwardMediaEntity, which only translates
                            // text messages.
                            forwardMediaEntity(messageItem);
                        }

                        @Override
                        public void onQuote() {
                            showQuote(messageItem);
                        }
                    });
                }
            }

            @Override
            public void onItemCheckChanged(boolean isCheck, ChatMsgEntity messageItem, int position) {
                // Unchecking removes the first entry with the same message id; checking adds a new
                // one.
                if (!isCheck) {
                    for (ReportMessageEntity reportMessage : reportMessages) {
                        if (TextUtils.equals(messageItem.getMsgId(), reportMessage.getMsgId())) {
                            reportMessages.remove(reportMessage);
                            break;
                        }
                    }
                } else {
                    reportMessages.add(new ReportMessageEntity(messageItem));
                }

                binding.clReportChatBottomLayout.tvReport
                        .setAlpha(reportMessages.size() == 0 ? 0.3f : 1.0f);
            }

            @Override
            public void onItemClick(BaseViewHolder holder, ChatMsgEntity messageItem, int position) {
                // 点击进入游戏
                if (messageItem.getMsgMediaType() == 7) {
                    // Only system notices of type 11 that have a game number open game details,
                    // through an EventBus event.
                    ChatMsgSystemEntity.Body body = (ChatMsgSystemEntity.Body) messageItem.getMsgBody();

                    if (body.getNotifyType() == 11) {
                        if (TextUtils.isEmpty(body.getGameNo())) {
                            return;
                        }

                        EventOpenGameDetailsEntity openGame = new EventOpenGameDetailsEntity(body.getGameNo(), body.getGameType(), roomId + "");
                        EventBus.getDefault().post(openGame);
                    }
                } else if (messageItem.getMsgMediaType() == 508) {
                    // 跳转至相册
                    ChatMsgAlbumEntity.Body body = (ChatMsgAlbumEntity.Body) messageItem.getMsgBody();
                    // Album shares without an album id do nothing.
                    if (body == null
                            || body.getAlbumInfo() == null
                            || TextUtils.isEmpty(body.getAlbumInfo().getAlbumId())) {
                        return;
                    }
                    ((ChatGroupRoomPresenter) presenter)
                            .openAlbum(messageItem, body.getAlbumInfo().getAlbumId());
                } else if (messageItem.getMsgMediaType() == 510) {
                    // Room shares (510) are ignored while on a seat; otherwise the room data is
                    // posted to open it, the click is tracked and this screen closes.
                    if (isUpMic) {
                        return;
                    }

                    ChatMsgShareEntity.Body shareBody = (ChatMsgShareEntity.Body) messageItem.getMsgBody();
                    LivePartyInfoEntity entity = new LivePartyInfoEntity();
                    entity.setUserid(shareBody.getOwnerId());
                    entity.setSex(shareBody.getSex());
                    entity.setOwnerPic(shareBody.getOwnerPic());
                    entity.setRoomId(shareBody.getLiveRoomId());
                    entity.setYxRoomId(shareBody.getYxRoomId());
                    entity.setPullUrl(shareBody.getPullUrl());
                    entity.setRoomType(shareBody.getType());
                    entity.setBizCode(shareBody.getMainId());
                    EventBus.getDefault().post(new EventCenter(EventConstant.MOMENT_GO_TO_LIVE_ROOM, entity));

                    trackShareClick(shareBody);
                    finish();
                }
            }
        });

        messageList2.setAdapter(messageAdapter);
    }

    /** 更新底部麦位视图 */
    public final void updateBottomMicView(boolean isOnMic) {
        // On a seat a looping PAG animation (loops -1) replaces the static icon.
        if (isOnMic) {
            binding.llGroupChatBottomMore.ivBottomUpMic.setVisibility(View.GONE);
            binding.llGroupChatBottomMore.pagBottomPic.setVisibility(View.VISIBLE);
            // 循环播放
            binding.llGroupChatBottomMore.pagBottomPic.setLoops(-1);
            // 读取assets文件夹文件
            binding.llGroupChatBottomMore.pagBottomPic.setSource("groupchat_video_motion_join.pag");
        } else {
            binding.llGroupChatBottomMore.ivBottomUpMic.setVisibility(View.VISIBLE);
            binding.llGroupChatBottomMore.pagBottomPic.setVisibility(View.GONE);
            binding.llGroupChatBottomMore.pagBottomPic.stopAnimation();
        }
    }

    /**
     * 启动 5 秒倒计时，剩余 1 秒且房间未关闭时通知 presenter 并结束倒计时。
     */
    @Override
    public void onMicUpCountdown(String publishUrl, long streamId, int voiceType) {
        // Flowable.interval first emits 0 after one second, so 5 - tick reaches 1 at tick 4, about
        // five seconds in; seat status 8 is then sent unless the room is unavailable.
        if (countdownDisposable == null) {
            countdownDisposable = Flowable.interval(1L, TimeUnit.SECONDS)
                    .as(RxLife.<Long>as(this))
                    .subscribe(new Consumer<Long>() {
                        public void onTick(Long tick) {
                            long countdown = 5 - tick;
                            if (countdown == 1) {
                                if (!roomViewModel.isUnavailable()) {
                                    ((ChatGroupRoomPresenter) presenter).changeMicStatus(8, 0L);
                                    // Disposed only after status 8 has been sent.
                                    countdownDisposable.dispose();
                                }
                            }
                        }

                        @Override
                        public void accept(Long tick) {
                            onTick(tick);
                        }
                    });
        }
    }

    /**
     * 初始化表情面板。
     */
    public final void initExpressionPanel() {
        // Expressions arrive in onExpressionsLoaded; tab "3" holds custom expressions.
        binding.expressionContainer.setCustomExpressionListener(this::handleExpression);
        // 自定义表情
        presenter.loadExpressions("3");
    }

    /**
     * 播放音频。
     *
     * @param player 准备完成的播放器。
     */
    public final void playVoice(MediaPlayer player) {
        Log.e("mDownLoadSubscribe", "播放语音");
        // Starts the shared player field, the same object that was prepared.
        mediaPlayer.start();
    }

    /**
     * 语音消息播放完成后的回调处理。
     *
     * @param messageItem      消息实体。
     * @param presenter        ChatGroupRoomPresenter实例。
     * @param player           播放完成的播放器。
     */
    public final void onVoiceMessagePlayed(ChatMsgEntity messageItem, ChatGroupRoomPresenter presenter, MediaPlayer player) {
        // Flags the message not playing and saves it; chaining uses the position stored in the
        // body by playNextUnreadVoice.
        if (messageItem.getMsgBody() != null) {
            // 播放完成，设置成未播放
            ((ChatMsgMediaEntity.Body) messageItem.getMsgBody()).setIsPlayAudio(0L);

            if (presenter != null) {
                presenter.updateMessage(messageItem);
            }

            if (audioCountdown == 0) {
                playNextUnreadVoice(((ChatMsgMediaEntity.Body) messageItem.getMsgBody()).getCurrentPosition());
            }
        }
    }

    /**
     * 语音电平回调处理，每 30 次回调处理一次。
     *
     * @param list 用户电平列表。
     */
    @Override
    public void onSoundLevelUpdate(HashMap list) {
        // Callbacks 1 to 29 return at once; the 30th resets the counter and updates the seats, so
        // indicators refresh once per 30 callbacks.
        callbackCount++;

        if (callbackCount < 30) {
            return;
        }

        if (isRequesting.compareAndSet(true, false)) {
            callbackCount = 0;
        } else {
            return;
        }

        isRequesting.set(true);
        updateSoundLevels(list);
    }

    /**
     * 初始化最近使用的表情面板。
     */
    public final void initRecentExpressions() {
        // Recent expressions show three per row; a tap sends the picture as a plain expression.
        binding.recentExpressionRv.setSpanCount(3);
        binding.recentExpressionRv.setCustomExpressionListener(new ExpressionClickListener() {
            @Override
            public void onItemClick(ExpressionEntity item) {
                sendExpression(item.getExpressionPicUrl(), item.expressionId, 0, 0);
            }
        });
    }

    /**
     * 定时回调，通知 presenter。
     *
     * @param time 当前的时间值。
     */
    public final void onMuteTimeoutTick(Long time) {
        presenter.refreshMuteStatus();
    }

    /**
     * 显示最近使用表情面板。
     */
    public final void showRecentExpressions() {
        if (binding.recentExpressionRv.getVisibility() != View.VISIBLE) {
            binding.recentExpressionRv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示布局并申请权限，授权后继续处理。
     */
    @Override
    public void onStartRecord() {
        // Game content hides and the recording animation starts before permission is asked;
        // recording itself begins in onRecordPermissionGranted.
        isChatEnabled = true;
        hideGameContent();
        mainLayout.setVisibility(View.VISIBLE);
        pagImageView.startAnimation();
        CMPermissionUtils.requestAudioPermissions(this, new PermissionCallback() {
            @Override
            public void onDenied(List<String> deniedPermissions) {
                // A denial is left to the default handling.
                PermissionCallback.super.onDenied(deniedPermissions);
            }

            @Override
            public void onGranted() {
                ChatGroupRoomActivity.this.onRecordPermissionGranted();
            }
        });
    }

    /**
     * 初始化特效礼物视图。
     */
    public final void initSpecialGiftView() {
        liveManager = new SessionManager();
        // The overlay is added to the window's decor view at full size so effects cover the whole
        // screen; onNewIntent removes it before a new one is added.
        specialGiftView = new SpecialGiftPagView(this);
        specialGiftView.setVisibility(View.GONE);
        specialGiftView.setBackgroundColor(getResources().getColor(R.color.color_3300));
        decorView = (FrameLayout) getWindow().getDecorView();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        decorView.addView(specialGiftView, params);
        liveManager.setGiftView(specialGiftView);
    }

    /**
     * 添加消息到消息列表中。
     *
     * @param messageItem 消息实体。
     */
    public final void addMessage(ChatMsgEntity messageItem) {
        // Type 19 tips go to the top of the list; all other messages are appended.
        if (messageItem.getMsgMediaType() == 19) {
            messageAdapter.getData().add(0, messageItem);
            messageAdapter.notifyItemInserted(0);
        } else {
            messageAdapter.getData().add(messageItem);
            messageAdapter.notifyItemInserted(messageAdapter.getData().size() - 1);
        }

        // 列表不可见底部，且不是自己发的消息
        if (messageList2.canScrollVertically(1)
                && (messageItem.getFromId() != User.get().getUserId())) {
            // Only the first unseen message's index is kept.
            if (newFirstMessagePosition == 0) {
                newFirstMessagePosition = messageAdapter.getData().size() - 1;
            }

            newMessageCount++;
            unreadMessageCount++;
            updateNewMessageTip();
        } else {
            // At the bottom, or for the user's own messages, the counters reset and the list
            // scrolls to the newest item.
            resetNewMessageTip();
        }

        // Gift animations run for newly added messages as well as for updates.
        handleGiftMessage(messageItem);
    }

    /**
     * 消息更新;
     *
     * @param messageItem 需要更新的消息
     */
    public final void updateMessage(ChatMsgEntity messageItem) {
        // Searches from newest to oldest and refreshes only the first item with the same type and
        // id; an unknown id changes nothing.
        List<ChatMsgEntity> data = messageAdapter.getData();

        if (data.isEmpty()) {
            return;
        }

        for (int i = data.size() - 1; i >= 0; i--) {
            ChatMsgEntity item = data.get(i);
            if (item.getMsgMediaType() == messageItem.getMsgMediaType()
                    && messageItem.getMsgId().equals(item.getMsgId())) {
                messageAdapter.notifyItemChanged(i);
                handleGiftMessage(messageItem);
                break;
            }
        }
    }

    /**
     * 初始化语音成员列表。
     */
    public final void initVoiceMembers() {
        // emojiIcon (img_hide_group_audio) acts as a back button.
        emojiIcon.setOnClickListener(view -> {
            onBackClick(view);
        });

        // 用户列表数据
        GridLayoutManager layoutManager = new GridLayoutManager(currentActivity, 5);
        micListView.setLayoutManager(layoutManager);
        micListView.setHasFixedSize(true);
        AnimatorUtil.INSTANCE.closeRecycleDefaultAnimator(micListView);
        voiceItemAdapter = new GroupVoiceItemAdapter(voiceMembers);
        micListView.setAdapter(voiceItemAdapter);

        voiceItemAdapter.setOnItemClickListener((parent, view, item, position) -> onVoiceMemberClick(parent, view, (GroupGetVoiceMemberEntity) item, position));
        // The list consumes its own touches, so it does not scroll.
        micListView.setOnTouchListener((v, event) -> alwaysConsumeTouch(v, event));
        // Audio layout events reach onVideoRendered, hideConnecting and the other player
        // callbacks.
        audioLayout.setGroupPlayerCallBack(this);
    }

    /**
     * 处理软键盘状态变化。
     *
     * @param v     触发事件的View。
     * @param insets WindowInsetsCompat对象。
     * @return 返回 WindowInsetsCompat对象。
     */
    public final WindowInsetsCompat onKeyboardInsetsChanged(View v, WindowInsetsCompat insets) {
        // Keyboard height comes from the IME inset and the navigation bar from its own inset.
        Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
        Insets navigationBarsInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        LogUtils.d("setImeListener imeInsets keyboardHeight = "
                + imeInsets.bottom
                + " navigationBarsInsets= "
                + navigationBarsInsets.bottom);

        final int keyboardHeight = imeInsets.bottom;

        isKeyboardShow = keyboardHeight > 0;

        // A keyboard resizes the panel only when isInputState is set; the stored height is
        // keyboard minus navigation bar, e.g. 900 - 120 = 780.
        if (keyboardHeight > 0) {
            if (!isInputState) {
                return insets;
            }
            isInputState = false;
            defaultPanelHeight = keyboardHeight - navigationBarsInsets.bottom;
            setBottomHeight(defaultPanelHeight);
        } else {
            // A hidden keyboard collapses the panel unless the expression panel is open.
            if (!expressionIcon.isSelected()) {
                setBottomHeight(0);
                this.hideRecentExpressions();
            }
        }

        return insets;
    }

    /**
     * 启动计时器，用于超时处理。
     */
    public final void startTimeout() {
        // 75 seconds after the local game is minimized, dismissLocalRunnable destroys it.
        handler.postDelayed(dismissLocalRunnable, 75 * 1000);
    }

    /**
     * 查找指定用户ID的语音成员实体。
     *
     * @param userId 用户ID。
     * @return 返回对应的GroupGetVoiceMemberEntity对象，如果找不到则返回null。
     */
    public final GroupGetVoiceMemberEntity findVoiceMember(long userId) {
        // Returns the first seat holding that user; empty seats carry user id -1.
        if (CollectionUtils.isNotEmpty(voiceMembers)) {
            for (GroupGetVoiceMemberEntity temp : voiceMembers) {
                if (temp.getUserId() == userId) {
                    return temp;
                }
            }
        }
        return null;
    }

    /**
     * 静音超时后停止推流。
     *
     * @param time 时间值。
     */
    public final void onMuteTimeout(Long time) {
        LogUtils.d("音频优化2 setMuteTimeOutPublish stopStreamRtc Key= " + lastClickTime);
        // Only with a stream object: publishing stops, the stop time is kept for the duration
        // report, and report type 1 is sent.
        if (null != groupStreamer) {
            groupStreamer.stopStream();
            isRtcAttached = true;
            isAudioDisabled = true;
            stopStreamTime = System.currentTimeMillis();
            lastActionTime = stopStreamTime;
            reportAudioStop(1, 0L);
        }
    }
    public Disposable micDisposable;
    public GroupRoomDetailEntity mGroupRoomDetail;
    public BaseDataBindingDialog gameDialog;
    public BaseDataBindingDialog sheetDialog;
    public BaseDataBindingDialog popupDialog;
    public BaseDataBindingDialog optionDialog;
    public ChatGroupRoomViewModel viewModel;
    public int messageCount;
    public boolean hasNotifiedJoin = false;
    public boolean isChatVisible;
    public int newMessageCount2;
    public int micSeatPosition;
    public int expressionTabType;
    /**
     * 是否正在玩游戏
     */
    public boolean isPlayingGame;
    public GroupUpMicDialog mGroupUpMicDialog;
    public int micIndex;
    public String currentUserId;
    /**
     * Consecutive non-speech voice-activity results; reset by speech or when the mic is
     * auto-closed.
     */
    public int voiceNoSpeechCount;
    /**
     * Threshold copied from maxVolume by loadNoVoiceLimit.
     */
    public int maxNoSpeechCount;

    public final void reportBottomVisible(boolean yOffset) {
        // The flag turns report mode on or off in the shared view model, and every item is rebound
        // so the adapter picks the mode up.
        if (messageAdapter == null) {
            return;
        }
        ChatGroupRoomViewModel.getInstance().setReportMode(yOffset);
        //防止崩溃 不用更新  Cannot call this method while RecyclerView is computing a layout or scrolling
        if (messageList2 != null && !messageList2.isComputingLayout()) {
            if (messageAdapter != null) {
                messageAdapter.notifyItemRangeChanged(0, messageAdapter.getItemCount());
            }
        }
        // The report bar follows the flag.
        binding.clReportChatBottomLayout.getRoot().setVisibility(yOffset ? View.VISIBLE : View.GONE);
        //隐藏后清空数据
        if (!yOffset) {
            reportMessages.clear();
        }
    }

    public final void setAudioStatus(Integer given) {
        // inRoom blocks seat taps and stream playback while joining.
        inRoom = true;
        connectingView.setTextView(getResources().getString(R.string.label_connecting));
        connectingView.setVisibility(View.VISIBLE);
        connectingView.fadeIn();
        audioLayout.resetRenderView();
        // The join request waits 600ms and is dropped on ON_PAUSE; a null seat index is sent as
        // -1.
        Disposable audioDis = Flowable.timer(600L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.<Long>as(this, Lifecycle.Event.ON_PAUSE))
                .subscribe(response -> presenter.joinVoice(given == null ? -1 : given));
        disposables.add(audioDis);
    }

    /**
     * 检测录制时间
     */
    public final void updateRecordTime(String maxTime, Long elapsed) {
        // Tick n means n + 1 seconds recorded. With a 60-second limit, tick 0 shows 1 second, tick
        // 50 gives 51 with 9 left so the ending hint shows 9, and tick 59 reaches 60 and finishes.
        int maxSeconds = Integer.parseInt(maxTime);
        audioDuration = elapsed + 1L;
        long remaining = maxSeconds - audioDuration;
        if (remaining <= 10) {
            onlineText.setText(getResources().getString(R.string.group_records_audio_time_end, remaining));
        } else {
            onlineText.setText(getResources().getString(R.string.group_records_audio_time_hint, audioDuration));
        }
        // At the limit the arc view closes, the recording is stopped and sent, and the timer is
        // disposed.
        if (audioDuration >= maxSeconds) {
            voiceArcView.finishRecord();
            voiceArcView.setVisibility(View.GONE);
            onStopRecord();
            onRecordFinish();
            countdownSubscription2.dispose();
        }
    }

    @Override
    public void refreshMessage(ChatMsgEntity chatMsgEntity) {
        // Presenter callbacks may come from other threads, so the update runs on the UI thread.
        runOnUiThread(() -> {
            updateMessage(chatMsgEntity);
        });
    }

    public final void playSeatGiftAnimation(View senderView, View receiverView,
                                            ChatMsgGiftEntity.Body gift, Long count) {
        binding.seatAnimMaskLayout.showGiftAnimation(senderView, receiverView,
                StringUtils.getScaleImageUrl(gift.giftUrl,
                        "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), gift.giftSvg);
    }

    public void onRecordPermissionGranted() {
        // The + operators add the three longs before ".amr" is appended, so the name is their
        // numeric sum, e.g. 10 + 20 + 1000 gives "1030.amr".
        audioFile = new File(getCacheDir(), roomId + User.get().getUserId() + System.currentTimeMillis() + ".amr");
        try {
            // Releases a recorder left from before; failures there are caught.
            audioRecorder.reset();
            audioRecorder.release();
        } catch (Exception e) {
            Log.e("ChatGroupRoomActivity", e.getMessage());
        }
        // The setter order matters: MediaRecorder needs the audio source, then the output format,
        // then the output file and encoder, and all of them before prepare.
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
            // A file with the same name is removed before recording.
            audioFile.delete();
        }
        try {
            audioRecorder.prepare();
            audioRecorder.start();
            LogUtils.d("开始录音");
            // The record timer starts only after start succeeded.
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
        // Acts only while newMessageCount2 is non-zero; it scrolls to micSeatPosition and resets
        // both.
        if (newMessageCount2 != 0) {
            newMessageCount2 = 0;
            AnimatorUtil.INSTANCE.alphaAnimator(binding.clNewMessageTip.clNewMessage, 200L, false);
            messageList2.scrollToPosition(micSeatPosition);
            micSeatPosition = 0;
        }
    }

    public final void doShareExposure(Integer position, Boolean isTopVisible) {
        // Only fully visible room shares (510) at a valid index are tracked; room type is "party"
        // for share type 1 and "live" for any other.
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
        // The argument is not used; the id always comes from the logged-in user.
        currentUserId = User.get().getUserId() + "";
    }

    public final void onUpMicClick() {
        // Ignored while the mic list animates.
        if (isAnimating) {
            return;
        }
        if (isUpMic) {
            // After onBackClick2 sets forceFinish, the button hides the list and shows the join
            // animation instead of the mic dialog.
            if (forceFinish) {
                hideMicList();
                updateBottomMicView(false);
            } else {
                mGroupUpMicDialog = null;
                // The dialog opens with the current audio state; leaving the seat shows a
                // connecting message, sends status 1 and turns grouping off.
                mGroupUpMicDialog = GroupUpMicDialog.Factory.newInstance(audioOn).withListener(new MicListener() {
                    @Override
                    public void onLeaveZone() {
                        //点击下麦
                        ChatGroupRoomActivity.this.mGroupUpMicDialog.dismiss();
                        connectingView
                                .setTextView(ChatGroupRoomActivity.this.getResources()
                                        .getString(R.string.group_down_mic_hint));
                        connectingView.setVisibility(View.VISIBLE);
                        connectingView.fadeIn();
                        ((ChatGroupRoomPresenter) presenter)
                                .changeMicStatus(1, 0L);
                        LiveConfig.getInstance().setGrouping(false);
                    }

                    @Override
                    public void onMicStateChanged(boolean toggleAudio) {
                        ChatGroupRoomActivity.this.mGroupUpMicDialog.dismiss();
                        ChatGroupRoomActivity.this.toggleAudio(toggleAudio);
                    }
                });
                mGroupUpMicDialog.show(getSupportFragmentManager());
            }
        } else {
            // Not on a seat: after permission, GROUP_MAIN_SMALL_FORMS_CONDUCT is posted with no
            // payload, which stops voice playback and calls setAudioStatus(null), asking for seat
            // -1.
            CMPermissionUtils.requestAudioPermissions(this, new PermissionCallback() {
                @Override
                public void onGranted() {
                    EventBus.getDefault().post(new EventCenter(EventConstant.GROUP_MAIN_SMALL_FORMS_CONDUCT, null));
                }
            });
        }
    }

    public final void onBackClick(View view) {
        // Leaving while on a seat needs confirmation.
        if (isUpMic) {
            confirmQuit(null);
        } else {
            finish();
        }
    }

    public final void onRefreshClick(View view) {
        // Taps within 300ms are ignored.
        if (DoubleClickUtil.isDoubleClick(300L)) {
            return;
        }
        presenter.applyJoinGroup();
    }

    public final void onPanelButtonClick(View view) {
        selectPhoto();
    }

    public final void onToolbarToggleClick(View view) {
        ChatPopupHelper.dismiss();
        // While a game is on, both branches do the same: show the expression panel and hide the
        // keyboard.
        if (isPlayingGame) {
            if (!expressionIcon.isSelected()) {
                showExpressionPanel();
                hideInputPanel();
            } else {
                showExpressionPanel();
                hideInputPanel();
            }
        } else if (expressionIcon.isSelected()) {
            // Panel open: switch to the keyboard. Panel closed: open it at the stored keyboard
            // height so the layout does not jump.
            hideExpressionContainer();
            showInputPanel();
        } else {
            showExpressionPanel();
            setBottomHeight(defaultPanelHeight);
        }
    }

    public final void onMicToggleClick(View view) {
        sendInputText();
        ChatPopupHelper.dismiss();
    }

    @Override
    public void onMsgSending(ChatMsgEntity chatMsgEntity) {
        // Status 1 marks sending before the upload starts.
        chatMsgEntity.setMsgSendStatus(1);
        refreshMessage(chatMsgEntity);
        chatSender.upload(chatMsgEntity, true);
    }

    @Override
    public void onReceiveMessage(ChatMsgEntity chatMsgEntity) {
        // Null is ignored; adding runs on the UI thread.
        if (chatMsgEntity == null) {
            return;
        }
        runOnUiThread(() -> {
            addMessage(chatMsgEntity);
        });
    }

    @Override
    public void onStopRecord() {
        // Undoes onStartRecord's UI and stops the recorder; sending is left to onRecordFinish.
        isChatVisible = false;
        showGameContent();
        mainLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        pagImageView.stopAnimation();
        stopRecording();
    }

    public final Unit finishWithCallback(Runnable it) {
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
        // The downloaded body now points at the local file; if it is the message the player holds,
        // that entity's body is updated too, since it may be a different object.
        chatMsgMediaBody.setAudioUrl(audioUrl);
        if (chatMsg.getMsgId().equals(audioMessage.getMsgId())) {
            ((ChatMsgMediaEntity.Body) audioMessage.getMsgBody()).setAudioUrl(audioUrl);
        }
        if (presenter != null) {
            presenter.updateMessage(chatMsg);
        }
    }

    public final void subscribeRoomInfo() {
        // Leaves the group on the io scheduler; the result is not used.
        GroupApi.leaveGroup(roomId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    public final Unit onShareItemVisibilityChanged(View item, Integer position, Boolean isTopVisible) {
        doShareExposure(position, isTopVisible);
        return null;
    }

    public final Unit onMessageAction(ChatMsgEntity chatMsgEntity) {
        presenter.translateMessage(chatMsgEntity);
        return Unit.INSTANCE;
    }

    public final void onDelayedOpen() {
        openLocalGame();
    }

    /**
     * 按类型重新打开对应的弹窗
     */
    public final void openDialogByType(int type) {
        // 2 and 5 reopen the race dialog, and type 7 waits 300ms before the local game opens;
        // unknown types are ignored.
        switch (type) {
            case 2:
            case 5:
                openRaceGame(type);
                break;
            case 6:
                openAppleMasterGame();
                break;
            case 7:
                handler.postDelayed(this::onDelayedOpen, 300L);
                break;
            case 8:
                openLuckyGame();
                break;
            case 16:
                openLuckyProGame();
                break;
            default:
                break;
        }
    }

    public final void onIntervalTick(Long tick) {
        // The tick value is not used; each tick reports the speaking users.
        reportSpeakingUsers();
    }

    public final void trackShareClick(ChatMsgShareEntity.Body share) {
        // Click tracking for room-share cards, with "party" for share type 1 and "live" otherwise.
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
    public void onRecordCancel() {
        mainLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        pagImageView.stopAnimation();
        // Resetting the duration makes a following onRecordFinish take the too-short path.
        audioDuration = 0L;
    }

    public final void onSheetDialogDismiss(BaseDataBindingDialog dialog) {
        // Entry 8 reappears; the field is cleared only if it holds this dialog.
        updateGameState(8, Boolean.TRUE);
        if (sheetDialog == dialog) {
            sheetDialog = null;
        }
    }

    @Override
    public void onExpressionsLoaded(List list) {
        // Tab 1 gets an extra first entry flagged isGotoGiphy, which handleExpression turns into
        // the motion-graph picker.
        if (expressionTabType == 1) {
            ExpressionEntity entity = new ExpressionEntity();
            entity.isGotoGiphy = Boolean.TRUE;
            list.add(0, entity);
        }
        binding.expressionContainer.setExpressions(list);
    }

    public final Unit onGiftTipChanged(Boolean selected) {
        binding.llGroupChatBottomMore.ivGiftTip.setSelected(selected);
        return null;
    }

    public final void onPopupDialogDismiss(BaseDataBindingDialog dialog) {
        updateGameState(16, Boolean.TRUE);
        if (popupDialog == dialog) {
            popupDialog = null;
        }
    }

    @Override
    public void onMessagesLoaded(List list, boolean isRefresh) {
        // A refresh replaces the list, while a load of older messages is prepended.
        if (isRefresh) {
            // An empty room sends the first-join notice once.
            if (list == null || list.size() == 0) {
                messageAdapter.replaceData(new ArrayList<>());
                if (!hasNotifiedJoin) {
                    presenter.notifyFirstJoin();
                    hasNotifiedJoin = true;
                }
                return;
            }
            // A list holding only the current user's own join notice (system type 7, notify 1)
            // also sends the first-join notice once.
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
            // Prepending keeps the bottom in view only if the list was already at the bottom.
            if (!messageList2.canScrollVertically(1)) {
                scrollToBottom();
            }
        }
        // The unread tip check runs after every load while hasLoadedHistory is false.
        if (!hasLoadedHistory) {
            showUnreadTip();
        }
    }

    public final void onOptionDialogDismiss(BaseDataBindingDialog dialog) {
        updateGameState(6, Boolean.TRUE);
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
        // An empty message shows the default apply text; otherwise the server text is shown
        // without a title.
        if (TextUtils.isEmpty(message)) {
            CustomDialog.Companion.showSingleConfirmReturn(this, getResources().getString(R.string.label_group_apply_for_title),
                    getResources().getString(R.string.label_group_apply_for), () -> noOpCallback());
        } else {
            CustomDialog.Companion.showSingleConfirmReturn(this, "", message, () -> noOpResult());
        }
    }

    @Override
    public void showNotice(String text) {
        inputEdit.setText(text);
        inputEdit.setSelection(text.length());
    }

    public final void onGameDialogDismiss(BaseDataBindingDialog dialog) {
        // The dialog stops listening and the activity's listener is added back; the restored drag
        // entry is the race type the dialog ended on, and race info is refreshed.
        raceGameViewModel.removeRaceListener((RaceGameListener) dialog);
        raceGameViewModel.addRaceListener(raceGameListener);
        updateGameState(((BucketRaceGameMainFragment) dialog).getCurrentGameType(), Boolean.TRUE);
        raceGameViewModel.refreshRaceGameInfo();
        if (gameDialog == dialog) {
            gameDialog = null;
        }
    }

    @Override
    public void finish() {
        // The draft is saved per room, even when empty, but only for groups the user is in
        // (isInGroup 1).
        super.finish();
        LiveConfig.getInstance().setGrouping(false);
        if (roomDetail != null && roomDetail.isInGroup() == 1) {
            if (inputEdit != null && inputEdit.getText() != null) {
                String draftText = inputEdit.getText().toString();
                DispatcherUtils.getInstance().saveGroupDraftsInfo(roomDetail.getRoomId(), draftText);
            }
        }
    }

    @Override
    public void onAudioVADStateUpdate(ZegoAudioVADStableStateMonitorType type, ZegoAudioVADType vadType) {
        // Counting only runs while audioOn is false and the stream has not been stopped by the
        // mute timeout.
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
                // Equality fires once per silent run: with the default 100, the 100th consecutive
                // silent result calls toggleAudio(true), shows a toast, reports type 6 and starts
                // counting again.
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
    public void onMicDown() {
        // The mic timer is also taken out of disposables.
        if (micDisposable != null) {
            micDisposable.dispose();
            disposables.delete(micDisposable);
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
        // During an accepted video call the seat is not released through the presenter.
        if (!isInMicGame) {
            presenter.releaseMic();
        }
        LiveConfig.getInstance().setGrouping(false);
    }

    public final void openUserCard(UserInfo info, VisitorInGroupEntity entity) {
        // Visitors get the in-room card; others open the profile page.
        if (entity.isVisitor()) {
            ChatGroupDialog.INSTANCE.showUserCard(this, info.getUserId(), false, roomViewModel.isVisitor(), this);
        } else {
            UserProfileNavigator.openUserProfile(info.getUserId(), info.getSex());
        }
    }
    /**
     * Stream id sent with every audio status update.
     */
    public String streamId;
    public boolean isOwnerOnMic;
    public boolean isGuestOnMic;
    public boolean isAdminOnMic;
    public FontIconView iconView;
    public ImageView emojiImage;
    public RelativeLayout micOpenLayout;
    public RelativeLayout micClosedLayout;
    public int micOffMode = 1;
    /**
     * True for a user who entered as a visitor; it decides visitor info loading, role 4 and
     * leaving the group on close.
     */
    public boolean hasJoined = false;
    public int maxInputLength;
    public boolean isAutoScroll;
    public int maxRecordSeconds;
    public int micOpenCount;
    public boolean isLeaving;

    public final void onManagerClick(View view) {
        if (roomDetail != null) {
            GroupAdministratorActivity.launch(this, roomId, roomDetail.getRole(), roomDetail.getDescription());
        }
    }

    public final void onMemberInfoLoaded(UserInfo info, GroupMembersEntity entity) {
        if (entity == null) {
            return;
        }
        // Member info is saved first, with the position carried by the UserInfo.
        presenter.updateMemberInfo(roomId, entity, info.getPosition());
        // Members get the card; otherwise a visitor check decides between the card and the profile
        // page.
        if (entity.isInGroup()) {
            ChatGroupDialog.INSTANCE.showUserCard(this, info.getUserId(), false, roomViewModel.isVisitor(), this);
        } else {
            GroupApi.checkVisitor(roomId, info.getUserId()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(visitor -> openUserCard(info, visitor));
        }
    }

    @Override
    public void onAlbumOpen(long toUserId, String toUserName, String albumId, String msgId) {
        AlbumGalleryActivity.startWithMsg(this, toUserId, albumId, toUserName, msgId);
    }

    public final void insertAtUser(String nickName, long userId, int position) {
        inputEdit.addAtSpan("@", nickName, userId, position);
        Log.d("addAtSpan", inputEdit.getAtString());
    }

    public final void onTypeSelected(Integer type, Long id) {
        presenter.changeMicStatus(type, 0L);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    public final void checkItemExposure() {
        // Runs exposure once for items already fully visible.
        RVItemCheckVisibilityKt.doExposure(messageList2, 1.0F,
                (view, position, visible) -> onShareExposureCallback(view, position, visible));
    }

    public final void onRequestError(ErrorInfo info) {
        // 2199 opens the insufficient-energy dialog with a recharge action; 10105 and 10106 open
        // the restrict dialog with arguments 4 and 300; other errors show themselves.
        if (info.getErrorCode() == 2199) {
            CustomDialog.Companion.showInsufficientEnergy(this, new ShowRechargeDialog(this));
        } else if (info.getErrorCode() != 10105 && info.getErrorCode() != 10106) {
            info.show();
        } else if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
            CustomDialog.showRestrictConsumeDialog(ActivityUtils.getTopActivity(), info.getErrorCode() == 10105 ? 1 : 2, 4, 300,
                    info.getErrorMsg());
        }
    }

    public void resetNewMessageTip() {
        // Clears all new-message counters and fades the tip; the scroll is posted so it runs after
        // the pending layout.
        newMessageCount2 = 0;
        unreadMessageCount = 0;
        micSeatPosition = 0;
        updateNewMessageTip();
        messageList2.post(this::scrollToBottom);
    }

    public final void initGameDrag() {
        binding.gameDragContainer.setOnClickListener(new DragClickListener() {
            @Override
            public void onClick(int type) {
                dispatchGameEvent(type);
            }
        });
    }

    public final void restorePanel() {
        showInputPanel();
    }

    public final void toggleAudio(boolean open) {
        if (groupStreamer == null) {
            return;
        }
        // Switches the stream's audio and reports before audioOn takes the new value.
        groupStreamer.switchAudio(open);
        // the status sent is the one from before this switch
        presenter.updateAudioStatus(roomId, streamId, audioOn ? maxMicCount : micOffMode);
        // A report made while audioOn was true carries maxMicCount (2), otherwise micOffMode (1).
        audioOn = open;
        // The own seat's open-mic flag then follows the new value.
        refreshRoomInfo();
        if (!audioOn) {
            micOpenCount = 0;
        }
    }

    @Override
    public void onUploadSuccess(ChatMsgEntity entity) {
        // Status 2 marks sent.
        entity.setMsgSendStatus(2);
        if (!TextUtils.isEmpty(((ChatMsgMediaEntity.Body) entity.getMsgBody()).getQuoteContent())) {
            clearQuote();
        }
        if (presenter != null) {
            presenter.updateMessage(entity);
        }
    }

    public final void startPeriodicRefresh() {
        // Period from config key m2159, default 10 seconds, with the first report at once;
        // Observable.interval runs on RxJava's computation scheduler.
        countdownSubscription = Observable.interval(0L, Integer.valueOf(ConfigManager.getInstance().getConfig("m2159", "10")), TimeUnit.SECONDS)
                .subscribe(tick -> reportSpeakingUsers());

        disposables.add(countdownSubscription);
    }

    public final boolean onInputTouch(View view, MotionEvent event) {
        // Only touch-down acts; returning false lets the field keep handling the touch for focus
        // and cursor.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (binding.expressionContainer.getVisibility() == View.VISIBLE) {
                hideExpressionContainer();
                // With the expression panel open it closes first and the keyboard opens 300ms
                // later.
                handler.postDelayed(this::restorePanel, 300L);
            } else {
                showInputPanel();
            }
            if (!isChatEnabled) {
                setBottomHeight(defaultPanelHeight);
            }
        }
        return false;
    }

    @Override
    public void refreshRoomInfo() {
        // currentMemberIndex is the seat set by onJoinVoiceResult; audioOn true writes 0 and false
        // writes 1.
        voiceMembers.get(currentMemberIndex).setOpenMic(audioOn ? 0 : 1);
        voiceItemAdapter.replaceData(voiceMembers);
    }

    @Override
    public void onRecording() {
        mainLayout.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.GONE);
    }

    public void reportSpeakingUsers() {
        // currentUserId may hold several comma-joined ids after onPrizeResult.
        if (TextUtils.isEmpty(currentUserId)) {
            return;
        }
        GroupApi.postSpeakingUsers(roomId, currentUserId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> ignoreResult(result), throwable -> throwable.printStackTrace());
    }

    public final void onMessageListLayoutChange(View view, int left, int top, int right, int bottom,
                                                int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // the list got shorter while already at the bottom: keep showing the newest messages
        if (left == oldLeft && right == oldRight && oldTop > top && !messageList2.canScrollVertically(1)) {
            resetNewMessageTip();
        }
    }

    /**
     * A seat lights when its user's level exceeds maxRecordSeconds, so while that field holds 0
     * any positive level lights it; the labelled continue moves on after the first match, and
     * unmatched seats go dark.
     */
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
        // The field is cleared before validation, so a whitespace-only entry is discarded with a
        // toast.
        String text = inputEdit.getText().toString();
        String atString = inputEdit.getAtString();
        inputEdit.setText("");
        if (TextUtils.isEmpty(text.trim())) {
            ToastUtils.showShort(R.string.label_input_empty);
            return;
        }
        // Text, @ mentions and the current quote go to the presenter.
        presenter.sendTextMessage(text, atString, pendingMessage);
    }

    public final Unit onExpressionClick(ExpressionEntity entity, Downsized downsized) {
        // Width and height become motion type and animation id; a width of "200" makes the motion
        // type 200, so a motion-graph message is sent.
        sendExpression(downsized.getUrl(), entity.expressionId, Integer.parseInt(downsized.getWidth()),
                Integer.parseInt(downsized.getHeight()));
        return Unit.INSTANCE;
    }

    public void reportMessage(ChatMsgEntity entity) {
        // Album shares open the report-type dialog for the album; anything else is added to
        // reportMessages, reported as source type 7 and marked checked in the item providers.
        if (entity.getMsgMediaType() == 508) {
            ChatMsgAlbumEntity.Body msgBody = (ChatMsgAlbumEntity.Body) entity.getMsgBody();
            AlbumInfo albumInfo = msgBody.getAlbumInfo();
            if (albumInfo == null || TextUtils.isEmpty(albumInfo.getAlbumId())) {
                return;
            }
            BaseReportEntity albumReport = new AlbumReportEntity(albumInfo.getAlbumId(), entity.getMsgId());
            albumReport.setToUserId(entity.getFromId());
            albumReport.setUserName(msgBody.getNickName());
            CommonDialogManage.showReportTypeDialog(albumReport);
        } else {
            ChatMessageReportEntity reportEntity = new ChatMessageReportEntity();
            reportMessages.add(new ReportMessageEntity(entity));
            reportEntity.setGroupId(roomId);
            reportEntity.setMessages(reportMessages);
            reportEntity.setSourceType(7);
            ReportManager.getInstance().showReportDialog(reportEntity);
            ChatMsgBaseProvider.Companion.getCheckedMsgIds().add(entity.getMsgId());
        }
    }

    @Override
    public void onBackPressed() {
        // On a seat back asks for confirmation; with an accepted video call fragment present, back
        // is swallowed.
        if (isUpMic) {
            confirmQuit(null);
            return;
        }
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VideoChatAcceptedFragment) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch ((String) v.getTag()) {
            // Both seat buttons, static and animated, share the up-mic handler.
            case "BOTTOM_MORE_UP_MIC_PAG":
            case "BOTTOM_MORE_UP_MIC":
                onUpMicClick();
                break;
            // Album, gift and diamond packet buttons ignore taps within 500ms; the packet also
            // needs room detail for the member count.
            case "BOTTOM_SEND_ALBUM": {
                if (DoubleClickUtil.isDoubleClick(500)) return;
                AlbumManager.INSTANCE.showMyAlbumListDialog(this, info -> onAlbumSelected((AlbumInfo) info));
            }
            break;
            case "BOTTOM_SEND_GIFT": {
                if (DoubleClickUtil.isDoubleClick(500)) return;
                showGiftBoard(null);
            }
            break;
            case "BOTTOM_SEND_DIAMOND_PACKET": {
                if (DoubleClickUtil.isDoubleClick(500)) return;
                if (roomDetail == null) return;
                ChatGroupDialog.INSTANCE.showSendDiamondPacket(this, this, roomDetail.getRoomId(), roomDetail.getUserCount());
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
        // Created before initView, which already posts to it.
        handler = new Handler(Looper.getMainLooper());
        binding = (ActivityChatGroupRoomBinding) DataBindingUtil.setContentView(this, R.layout.activity_chat_group_room);
        //设置整个窗口常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Shared room view model; roomVisible marks this screen as showing.
        roomViewModel = ChatGroupRoomViewModel.getInstance(this);
        roomViewModel.roomVisible = true;
        expressionVM = new ViewModelProvider(this).get(ExpressionVM.class);
        // initView sets up views and listeners, initData starts loading and initGameDrag wires the
        // drag entries; game subjects and the race view model are created afterwards.
        initView();
        initData();
        initGameDrag();
        race3DSubject = Race3DGameSubject.obtain();
        bucketGameSubject = BucketLuckyGameSubject.getInstance();
        raceGameViewModel = new ViewModelProvider(this).get(RaceGameViewModel.class);
        raceGameViewModel.setBizCode(roomId + "");
        raceGameViewModel.setSource(3);
        // Only one room screen stays: the small-window version is closed.
        if (ActivityUtils.isActivityExistsInStack(ChatGroupRoomSmallActivity.class)) {
            ActivityUtils.finishActivity(ChatGroupRoomSmallActivity.class);
        }
        // The game entry follows the server switch.
        if (!SystemHelper.getInstance().showGroupGameEntrance) {
            binding.llGroupChatBottomMore.ivPlayGame.setVisibility(View.GONE);
        } else {
            binding.llGroupChatBottomMore.ivPlayGame.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every queued callback, including pending game destroys and delayed openers.
        handler.removeCallbacksAndMessages(null);
        forceFinish = false;
        // Cancels timers, mic refreshes and seat gift flights.
        disposables.dispose();
        binding.seatAnimMaskLayout.release();
        NiMHeartGroupLiveManager.stopSendHeart();

        if (liveManager != null) {
            liveManager.release();
        }
        if(race3DSubject!=null){
            race3DSubject.removeGameOverObserver(gameOverListener);
        }
        if(bucketGameSubject!=null){
            bucketGameSubject.removeOverObserver(gameOverListener);
        }
        FocusChecker.INSTANCE.clear(31);
        reportBottomVisible(false);
        if (localGameFragment != null) {
            localGameFragment.dismissAllowingStateLoss();
            localGameFragment = null;
        }
        if (gameH5Fragment != null) {
            gameH5Fragment.dismissAllowingStateLoss();
            gameH5Fragment = null;
        }
        if (giftDisposable != null) giftDisposable.dispose();
        // Reports how long the stream has been stopped, if it still is.
        reportStreamDuration();

        if (gameDisposable != null) gameDisposable.dispose();
        ZegoEngine.getInstance().stopAudioVADMonitor(ZegoAudioVADStableStateMonitorType.CAPTURED);
        ChatPopupHelper.dismiss();
        // The player is released last.
        mediaPlayer.release();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A missing groupId (-1) or the same room keeps the current screen as it is.
        if (-1L == intent.getLongExtra("groupId", -1L) || roomId == intent.getLongExtra("groupId",
                -1L)) {//两次进到Activity都是群聊是同一个房间的判断
            return;
        }
        // Game flags are read again for the new room.
        roomId = intent.getLongExtra("groupId", -1L);
        shouldOpenGame= intent.getBooleanExtra("isOpenLuckySlots",false);
        shouldOpenGameFromMessage= intent.getBooleanExtra("isOpenLuckyWheel",false);
        shouldOpenGameFromPush= intent.getBooleanExtra("isOpenLuckyBox",false);
        presenter.release();
        if(audioLayout!=null){
            audioLayout.resetRenderView();
        }
        // The old room's seat is released before switching.
        if (isUpMic) {
            presenter.changeMicStatus(1, 0L);
        }
        // initView and initData register the view model's observers, the message list's scroll
        // listeners and the gift overlay again, so the old room's ones are taken off first.
        groupViewModel.getSendPacketResult().removeObservers(this);
        groupViewModel.getSendError().removeObservers(this);
        messageList2.clearOnScrollListeners();
        // The gift effect overlay is removed so initView can add a fresh one.
        liveManager.release();
        decorView.removeView(specialGiftView);

        initView();
        initData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Report mode and voice playback end whenever the screen pauses.
        reportBottomVisible(false);
        if (audioMessage != null) {
            stopAudio(audioMessage);
        }
        // Finishing tears the room down here: leave the seat if on one, release audio, leave and
        // destroy the stream, release the presenter, and for visitors or joiners exit visitor mode
        // and leave the group.
        if (isFinishing()) {
            LogUtils.d("onPause mLiveRoomVM.destroy()");
            if (isUpMic) {
                presenter.changeMicStatus(1, 0L);
            }
            LiveConfig.getInstance().setGrouping(false);
            audioLayout.release();
            if (groupStreamer != null) {
                groupStreamer.leaveLiveRoom();
                groupStreamer.destroy();
            }
            presenter.release();
            if (roomViewModel.isVisitor() || hasJoined) {
                presenter.exitVisitor();
                subscribeRoomInfo();
            }
        }
        //H5 游戏销毁
        if (gameH5Fragment != null && gameH5Fragment.getClosed()) {
            // Only a minimized H5 game is destroyed now, ahead of its 75-second timer, which is
            // then removed; an open game stays.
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
        // Seat animations stop once the screen is no longer visible.
        binding.seatAnimMaskLayout.release();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(ChatMessageReportEntity reportEntity) {
        // A successful report deletes every reported message, leaves report mode and reloads 300ms
        // later.
        if (reportEntity.isReportSuccess()) {
            for (ReportMessageEntity messageEntity : reportMessages) {
                presenter.deleteMessage(messageEntity.getMsgId());
            }
            reportBottomVisible(false);
            handler.postDelayed(this::disableVoiceChat, 300L);
        } else {
            // Otherwise report mode stays on, with the report and cancel buttons wired to this
            // entity.
            reportBottomVisible(true);
            binding.clReportChatBottomLayout.tvReport.setOnClickListener(view -> reportChatMessage(reportEntity, view));
            binding.clReportChatBottomLayout.tvCancel.setOnClickListener(view -> onHideMicClick(view));
        }
    }

    @Override
    public void onPrizeResult(HashMap<Long, Float> userSoundLevels) {
        // Rebuilds the comma-joined id list from the current user plus every reported uid: "7"
        // with uids 9 and 12 gives "7,9,12", and a repeated 9 is not added twice.
        currentUserId = "" + User.get().getUserId();
        members:
        for (GroupGetVoiceMemberEntity voiceMember : voiceMembers) {
            for (Long uid : userSoundLevels.keySet()) {
                // This checks for the whole id among the comma-joined ids.
                if (!("," + currentUserId + ",").contains("," + uid + ",")) {
                    currentUserId = currentUserId + "," + uid;
                }
                // A seat lights when level times 2.55 exceeds maxRecordSeconds; level 40 gives
                // 102, above 0.
                if (uid.longValue() == voiceMember.getUserId() && userSoundLevels.get(uid) != null
                        && userSoundLevels.get(uid) * 2.55F - maxRecordSeconds * 1.0F > 0.0F) {
                    voiceMember.setShowSoundLevel(true);
                    continue members;
                }
            }
            // The current user's own seat is never switched off here; speaking() drives it.
            if (User.get().getUserId() != voiceMember.getUserId()) {
                voiceMember.setShowSoundLevel(false);
            }
        }
        voiceItemAdapter.replaceData(voiceMembers);
    }
    public BaseDataBindingDialog firstDialog;

    public final void dismissDialogs2() {
        // Game dialogs are dismissed; the H5 and local fragments are only hidden and can be shown
        // again.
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
            fragment.hideDialog();
        }

        LocalResGameFragment localFragment = this.localGameFragment;
        if (localFragment != null) {
            localFragment.dismissDialog();
        }

    }

    public final void handleExpression(ExpressionEntity entity) {
        // The isGotoGiphy entry opens the motion-graph picker; any other entry is sent as a plain
        // expression.
        if (entity.isGotoGiphy) {
            CommonDialogManage.INSTANCE.showMotionGraphDialog(this, "3", downsized -> onExpressionClick(entity, downsized));
        } else {
            this.sendExpression(entity.getExpressionPicUrl(), entity.expressionId, 0, 0);
        }

    }

    public final void reportAudioStop(int operateType, long duration) {
        // Source 3 with lastClickTime as the key; operate types used in this class: 1 stop after
        // mute timeout, 2 unmute, 3 restart with elapsed time, 4 mute timer started, 5 still
        // stopped at destroy, 6 voice-activity auto-close.
        AnalyticsLog.INSTANCE.reportAudioStopPublish(3, operateType, String.valueOf(this.lastClickTime), 0, duration);
    }

    @Override
    public void onRoomDetail(GroupRoomDetailEntity detail) {
        if (detail == null) {
            return;
        }
        roomDetail = detail;
        // Drag entries get the room and role, then entry 0 is switched off.
        binding.gameDragContainer.updateDrag(roomId + "", 3, detail.getRole());
        binding.gameDragContainer.switchDragView(0, false);
        if (roomDetail.isPrivate()) {
            // Block screenshots of private rooms
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        // Visitors are stored with role 4; other users see the album button unless male.
        if (this.hasJoined) {
            roomDetail.setRole(4);
            roomDetail.setVisitor(true);
        } else {
            binding.llGroupChatBottomMore.ivAlbum.setVisibility(User.get().isMale() ? View.GONE : View.VISIBLE);
        }

        // Room detail is shared with the view model, binding and presenter before any state
        // checks.
        roomViewModel.setRoomDetail(roomDetail);
        roomViewModel.updateUserCount(detail.getUserCount());
        roomViewModel.getGroupInfo().setVisitorCountStr("(" + detail.getVisitorCount() + ")");
        binding.setRoomViewModel(roomViewModel);
        presenter.setRoomViewModel(roomViewModel);
        presenter.setRoomDetail(roomDetail);
        // An unavailable room drops the seat state, empties the seat list, releases audio and
        // hides the bottom bar, game content, detail button and mic list.
        if (roomViewModel.isUnavailable()) {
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
            // A pending recording request starts one second later.
            if (isRecording) {
                isRecording = false;
                Flowable.timer(1L, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(RxLife.<Long>as(this))
                        .subscribe(time -> onStartRecord());
            }

            // Members and visitors get the bottom bars and a seat refresh; visitors also start
            // heartbeat 406.
            if (roomViewModel.isMemberActive() || roomViewModel.isVisitor()) {
                fontIcon.setVisibility(View.VISIBLE);
                showGameContent();
                if (roomViewModel.isVisitor()) {
                    NiMHeartGroupLiveManager.sendHeartLoop(406, roomDetail.getRoomId(), "", User.get().getUserId());
                }

                binding.llGroupChatBottomContent.setVisibility(View.VISIBLE);
                binding.llGroupChatBottomMore.getRoot().setVisibility(View.VISIBLE);
                presenter.refreshMicSeats();
            }

        }
    }

    public final GiftListItem buildGiftItem(SendGiftItemEntity entity) {
        // Copies id, name, count, icon and energy into the gift shape the presenter sends.
        GiftListItem giftListItem = new GiftListItem();
        giftListItem.setGiftid(entity.getGiftId());
        giftListItem.setGiftname(entity.getGiftName());
        giftListItem.setCount(entity.getGiftCount());
        giftListItem.setPic_url(entity.getGiftIconUrl());
        giftListItem.setEnergy_consume((int) entity.getGiftEnergyConsume());
        return giftListItem;
    }

    public final Unit onDismissClick(View it) {
        this.hideInputPanel();
        return Unit.INSTANCE;
    }

    public final void reportStreamDuration() {
        // Only while the stream is stopped; lastActionTime -1 means there is no stop to report.
        if (this.isAudioDisabled && this.lastActionTime != -1L) {
            this.reportAudioStop(5, System.currentTimeMillis() - this.lastActionTime);
        }

    }

    @Override
    public boolean isAdjustResizeEnabled() {
        return false;
    }

    public final void onBackClick2(View it) {
        // Sets forceFinish so the next up-mic tap hides the list instead of opening the mic
        // dialog.
        this.forceFinish = true;
        this.hideMicList();
        this.updateBottomMicView(true);
    }

    public final void sendExpression(String imageUrl, Long expressionId, int motionType, int animId) {
        // A non-zero motion type sends a motion-graph message with the size values; 0 sends a
        // plain expression.
        if (motionType != 0) {
            presenter.sendGiphyMessage(imageUrl, expressionId, motionType, animId, pendingMessage);
        } else {
            presenter.sendExpressionMessage(imageUrl, expressionId, pendingMessage);
        }

        // On a seat the expression is also shown on the seat through the voice biz code; the
        // result is not used.
        if (isUpMic) {
            expressionVM.sendGroupExpression(roomId, bizCode, imageUrl, expressionId, it -> ignoreResult(it));
        }

    }

    public final void showRewardTip(List rewards, int energy, String messageId, int type, String msg) {
        // Sums every reward's energy and takes the current user's deduction; no tip is sent when
        // that deduction is 0 or the user is not listed. Rewards of 100 and 50 with a deduction of
        // 20 give a tip with total 150 and 20.
        int deductEnergy = 0;
        int totalEnergy = 0;

        for (UserRewardsBean reward : (List<UserRewardsBean>) rewards) {
            totalEnergy += reward.getEnergy();
            if (User.get().isCurrentUser(reward.getUserId())) {
                deductEnergy = reward.getDeductEnergy();
            }
        }

        if (deductEnergy == 0) {
            return;
        }

        // Formatted with the second argument, the total, the third argument and the deduction,
        // then sent with the type and the last argument.
        String tipMsg = Utils.getApp().getString(R.string.label_group_game_tip, "" + energy, StringUtils.formatString(totalEnergy), messageId, StringUtils.formatString(deductEnergy));

        presenter.sendTipMessage(tipMsg, type, msg);
    }

    public final void onVoiceMemberClick(ViewGroup parent, View view, GroupGetVoiceMemberEntity member, int position) {
        if (roomDetail == null) {
            return;
        }
        // An occupied seat opens the user card; admin tools appear for role 1, or for role 2 when
        // the seat user has role 3, since && binds tighter than ||.
        if (member.isUpMic()) {
            boolean isAdmin = roomDetail.getRole() == 1 || roomDetail.getRole() == 2 && voiceMembers.get(position).getRole() == 3;
            ChatGroupDialog.INSTANCE.showUserCard(this, voiceMembers.get(position).getUserId(), isAdmin, roomViewModel.isVisitor(), this);
        } else if (!roomViewModel.isVisitor()) {
            Log.e("setOnItemClickListener", "点击事件");
            // Empty seats: visitors cannot take them, and taps are ignored while on a seat,
            // joining or animating.
            if (isUpMic || inRoom || isAnimating) {
                Log.e("setOnItemClickListener", isUpMic + "-" + inRoom + "-" + isAnimating);
                return;
            }

            // Audio permission is requested with a callback that carries the seat position.
            CMPermissionUtils.requestAudioPermissions(this, new PermissionEventPoster(this, position));
        }
    }

    public final void sendLuckyPacket(ShareLuckyInfo info) {

        // The packet count is capped at the member count, with at least 2: count 10 with 6 members
        // gives 6, with 20 members gives 10, and a single member gives 2.
        int totalCount = info.getPacketCount();
        if (roomDetail.getUserCount() >= 2) {
            if (totalCount > roomDetail.getUserCount()) {
                totalCount = roomDetail.getUserCount();
            }
        } else {
            totalCount = 2;
        }

        // roomDetail must be loaded; the EventCenter branch checks it before calling.
        groupViewModel.sendEnergyPacket(totalCount, info.getPacketEnergy(), roomDetail.getRoomId(), 1);
    }

    @Override
    public void speaking(String userId, long volume, boolean isSpeaking) {
        // Lights the user's own seat while speaking; skipped while the seat list is shorter than
        // that index.
        if (voiceMembers.size() > currentMemberIndex) {
            voiceMembers.get(currentMemberIndex).setShowSoundLevel(isSpeaking);
            voiceItemAdapter.replaceData(voiceMembers);
        }
    }

    @Override
    public void onItemChanged(int position) {
        // Negative positions are ignored.
        if (position > -1) {
            messageAdapter.notifyItemChanged(position);
        }

    }

    @Override
    public ChatGroupRoomPresenter createPresenter() {
        return new ChatGroupRoomPresenter(this);
    }

    public final void setupInsets() {
        // Keyboard insets are read from the bottom content view.
        ViewCompat.setOnApplyWindowInsetsListener(binding.llGroupChatBottomContent, (vvv, inset) -> onKeyboardInsetsChanged(vvv, inset));
    }

    public final void cleanupRoom() {
        // Registers the visibility listener and runs the first exposure check, posted 500ms after
        // initView.
        registerItemVisibilityListener();
        checkItemExposure();
    }

    public final void setMuteTimeout(boolean mute) {
        LogUtils.d(" setMuteTimeOutPublish mute= " + mute);
        if (mute) {
            // Timeout from config key m2344, default "0"; 0 or less disables the auto-stop.
            int timeoutSeconds = Integer.parseInt(ConfigManager.getInstance().getValue("m2344", "0"));
            if (timeoutSeconds <= 0) {
                return;
            }

            // A running timer is replaced, and report type 4 marks the new timer's start.
            Disposable disposable = this.gameDisposable;
            if (disposable != null) {
                disposable.dispose();
            }

            this.reportAudioStop(4, 0L);
            this.gameDisposable = Flowable.timer(timeoutSeconds, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(time -> onMuteTimeout(time));
        } else {
            Disposable disposable = this.gameDisposable;
            if (disposable != null) {
                disposable.dispose();
            }

            LogUtils.d("音频优化2 setMuteTimeOutPublish no_mute Key= " + this.lastClickTime);
            this.reportAudioStop(2, 0L);
            // Unmuting restarts the stream only if the timeout had stopped it, then reports the
            // stopped time and clears lastActionTime.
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
        // Taps within 500ms are ignored; the permission callback handles the rest.
        if (!DoubleClickUtil.isDoubleClick(500L)) {
            CMPermissionUtils.requestAudioPermissions(this, new RoomPermissionCallback(this));
        }
    }

    public final void setBottomHeight(int height) {
        // The width is forced to the screen width along with the new height.
        ViewGroup.LayoutParams layoutParams = binding.llGroupChatBottomContent.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = ScreenUtils.getScreenWidth(this);
        binding.llGroupChatBottomContent.setLayoutParams(layoutParams);
    }

    @Override
    public void onInsufficientBalance(int giftId) {
        // Recharge dialog with source 300.
        RechargeDialogHelper.showRechargeDialog(getContext(), 300, getResources().getString(R.string.label_insufficient_balance_top_up));
    }

    public final boolean onTouchRecord(View view, MotionEvent event) {
        // DOWN shows the arc view; MOVE and UP are forwarded only while it is visible.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (voiceArcView.getVisibility() == View.GONE) {
                voiceArcView.setVisibility(View.VISIBLE);
                dispatchTouchToArc(event);
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (voiceArcView.getVisibility() == View.VISIBLE) {
                dispatchTouchToArc(event);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP && voiceArcView.getVisibility() == View.VISIBLE) {
            dispatchTouchToArc(event);
        }

        // Every touch is consumed, so the text view never gets a click of its own.
        return true;
    }

    public final void forwardMediaEntity(ChatMsgEntity msg) {
        // Only text messages (type 1) are translated; the result goes to onMessageAction.
        if (msg.getMsgMediaType() == 1) {
            groupViewModel.translateText(msg, (it) -> {
                return onMessageAction(it);
            });
        }

    }

    @Override
    public void onIdle() {
        presenter.refreshMicSeats();
    }

    public final void loadNoVoiceLimit() {
        try {
            // Config m2365 is JSON with default {"noVoiceCount":100}; optInt gives 0 for a missing
            // key, and a parse error keeps the previous maxVolume.
            String config = ConfigManager.getInstance().getValue("m2365", "{\"noVoiceCount\":100}");
            JSONObject jsonObject = new JSONObject(config);
            maxVolume = jsonObject.optInt("noVoiceCount");
            LogUtils.v("", "音频优化2 noVoiceMaxCount= " + maxVolume);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        maxNoSpeechCount = maxVolume;

    }

    public final void scrollToBottom() {
        if (this.messageAdapter != null) {
            ChatGroupMessageMultiAdapter adapter = messageAdapter;

            // Jumps without animation to the last item when the list is non-empty.
            if (adapter.getItemCount() > 0 && messageList2 != null) {
                messageList2.scrollToPosition(messageAdapter.getItemCount() - 1);
            }
        }

    }

    public final void showExpressionPanel() {
        // The icon shows a keyboard while the panel is open, and the selected state marks it open.
        expressionIcon.setImageResource(R.drawable.all_icon_keyboard);
        binding.expressionContainer.setVisibility(View.VISIBLE);
        expressionIcon.setSelected(true);
    }

    public void toggleInputMode() {
        // Switches between hold-to-talk and typing; entering hold-to-talk also closes the panels
        // and the keyboard.
        if (addVoiceText.getVisibility() == View.VISIBLE) {
            addVoiceText.setVisibility(View.GONE);
            inputEdit.setVisibility(View.VISIBLE);
            expressionIcon.setVisibility(View.VISIBLE);
            actionImage.setImageResource(R.drawable.all_icon_send_voice);
        } else {
            addVoiceText.setVisibility(View.VISIBLE);
            inputEdit.setVisibility(View.GONE);
            expressionIcon.setVisibility(View.GONE);
            hideExpressionContainer();
            hideInputPanel();
            actionImage.setImageResource(R.drawable.all_icon_keyboard);
        }

    }

    public final void onMediaPicked(ActivityResult result) {
        // Result code 104 carries the picks; a video and a picture list may both be present, and
        // each is sent.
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
                this.presenter.sendPicMessages(picListData);
            }
        }

    }

    public final void confirmQuit(Runnable action) {
        // Cancel does nothing; confirm finishes the activity and then runs the action, which may
        // be null.
        CustomDialog.Companion.showConfirmDialog(ActivityUtils.getTopActivity(), getResources().getString(R.string.cancel), getResources().getString(R.string.confirm), "", getResources().getString(R.string.group_quit_group_chat), () -> noOpAction(), () -> finishWithCallback(action));
    }

    public final Unit onAlbumSelected(AlbumInfo it) {
        presenter.sendAlbumMessage(it);
        return Unit.INSTANCE;
    }

    public final void showLiveRoomFragment() {
        // Menu entries map to game types: race 2, top wheel 7, lucky 28 type 8, lucky 28 pro 16
        // and slots 6.
        LiveRoomGroupFragment.newInstance(new BlockMeActions() {
            @Override
            public void chametRace() {
                dispatchGameEvent(2);
            }

            @Override
            public void topWheel() {
                dispatchGameEvent(7);
            }

            @Override
            public void lucky28() {
                dispatchGameEvent(8);
            }

            @Override
            public void lucky28Pro() {
                dispatchGameEvent(16);
            }

            @Override
            public void luckySlots() {
                dispatchGameEvent(6);
            }
        }).show(getSupportFragmentManager());
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onUserEvent(GroupReportEntity entity) {
        // Only reports for this room: source 5 closes the room when the reported user is the
        // owner, source 6 always does, and visitors or joiners also leave the group.
        if (entity.getGroupId() == roomId) {
            if (entity.getSourceType() == 5) {
                if (entity.getToUserId() == roomDetail.getOwnerId()) {
                    if (this.roomViewModel.isVisitor() || this.hasJoined) {
                        this.subscribeRoomInfo();
                    }

                    this.presenter.quitRoom();
                    this.finish();
                }
            } else if (entity.getSourceType() == 6) {
                if (this.roomViewModel.isVisitor() || this.hasJoined) {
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
        // Source 13 deletes the album message from storage and removes the first album item with
        // that id from the list.
        if (entity.getSourceType() == 13) {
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
        // A half-screen web page is closed before the game opens.
        ActivityUtils.finishActivity(HalfScreenChametWebActivity.class);
        this.dispatchGameEvent(event.getType());
    }
    public int seatCount;
    public int gameCountdown;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(BigWinLastWinDetail userInfo) {
        // Big-win details open with scene 4.
        BigWinManager.showBigWinDialog(4,userInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter event) {
        LogUtils.d("ChatGroupActivity", " code=" + event.getEventCode());
        // App-link leave: off a seat the screen finishes and the postcard opens a second later; on
        // a seat the user must confirm first.
        if (event.getEventCode() == EventConstant.MSG_APPLINK_CURRENT_PAGE_LEAVE) {
            if (!isUpMic) {
                Object payload = event.getData();
                if (payload instanceof Postcard) {
                    finish();
                    Flowable.timer(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                        navigateWithPostcard(payload, aLong);
                    });
                }
                return;
            }
            ActivityUtilsExt.closeSelfTopActivity(this);
            confirmQuit(() -> navigateLater(event));

        } else if (EventConstant.SHOW_GROUP_MIC_PLAY_LIST == event.getEventCode()) {
            hideMicList();
        } else if (EventConstant.CHAT_GROUP_MESSAGE == event.getEventCode()) {
            // Chat messages: only this room's, and not echoes of the user's own messages.
            if (null == event.getData()) {
                return;
            }
            ChatMsgEntity entity = (ChatMsgEntity) event.getData();
            if (roomId != entity.getGroupId()) {
                return;
            }
            if (User.get().getUserId() == entity.getFromId()) {
                return;
            }
            if (entity.getMsgMediaType() == 7) {
                ChatMsgSystemEntity.Body body = (ChatMsgSystemEntity.Body) entity.getMsgBody();
                // Membership notices update the shown member count when they carry one.
                if (body.getNotifyType() == 1 || body.getNotifyType() == 9
                        || body.getNotifyType() == 2 || body.getNotifyType() == 3
                        || body.getNotifyType() == 7 || body.getNotifyType() == 5
                        || body.getNotifyType() == 4) {
                    if (body.getGroupNumber() != 0) {
                        if (roomDetail != null) {
                            roomDetail.setUserCount(body.getGroupNumber());
                        }
                        roomViewModel.updateUserCount(body.getGroupNumber());
                        binding.setRoomViewModel(roomViewModel);
                    }
                    // Visitor entries by other users change the visitor count; notify type 9
                    // passes true.
                    if (body.getIsVisitor() == 1&&!User.get().isCurrentUser(body.getJoinUserId())) {

                        roomViewModel.updateVisitorCount(body.getNotifyType() == 9);
                        binding.setRoomViewModel(roomViewModel);
                    }
                    if (roomViewModel.isVisitor()) {
                        // A visitor's own join notice means they are now a member: group info
                        // reloads, the visitor heartbeat stops and other screens are told.
                        if (body.getNotifyType() == 1 && body.getJoinUserId() == User.get().getUserId()) {
                            presenter.refreshGroupInfo();
                            hasJoined = false;
                            NiMHeartGroupLiveManager.stopSendHeart();
                            EventBus.getDefault().post(new EventCenter(EventConstant.CHAT_GROUP_UPDATE_VISITOR_STATUS, false));
                            return;
                        }
                    }
                    // && binds tighter than ||: a removal (3) of the current user, or any notice
                    // of type 4 or 5, reloads group info.
                    if (body.getNotifyType() == 3 && (body.getRemovedUserId() == User.get().getUserId()) ||
                            body.getNotifyType() == 4 ||
                            body.getNotifyType() == 5) {
                        presenter.refreshGroupInfo();
                    }
                }
                // Notices not meant for visitors are not listed, nor type 7 or removals of other
                // users.
                if (!body.isVisitorShow()) {
                    return;
                }
                if (body.getNotifyType() == 7 || (body.getNotifyType() == 3 && body.getRemovedUserId() != User.get().getUserId())) {
                    return;
                }
            }
            onReceiveMessage((ChatMsgEntity) event.getData());
        } else if (event.getEventCode() == EventConstant.CHAT_GROUP_MESSAGE_RESEND) {
            presenter.handleMessageEvent((ChatMsgEntity) event.getData());
        } else if (EventConstant.CHAT_GROUP_CALL_VIDEO_CHAT == event.getEventCode()) {
            // Video chat only starts when this room is the top screen.
            if (ActivityUtils.getTopActivity() instanceof ChatGroupRoomActivity) {
                UserHomePageEntity userInfo = (UserHomePageEntity) event.getData();
                if (userInfo != null) {
                    ChatLauncher.startChat(this, userInfo.getChatPrice(), userInfo.getUserid(), 1, 19, 0);
                }
            }

        } else if (EventConstant.CHAT_GROUP_SHOW_GIFT_DIALOG == event.getEventCode()) {
            if (null != event.getData()) {
                // Waits 500ms, then opens the gift board with that user preselected.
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
                            showGiftBoard(info);
                        }
                    }
                }, 500);
            }
        } else if (EventConstant.CHAT_GROUP_SHOW_USER_DIALOG == event.getEventCode()) {
            // The user's own card carries the current visitor state.
            UserInfo info = (UserInfo) event.getData();
            if (info.getUserId() == User.get().getUserId()) {
                info.setIsVisitor(roomViewModel.isVisitor() ? 1 : 0);
            }
            showUserInfo(info);

        } else if (EventConstant.CHAT_GROUP_SEND_AT_HER_MESSAGE == event.getEventCode()) {
            // Inserts an @ mention, focuses the field and opens the keyboard 500ms later.
            if (inputEdit != null) {
                UserHomePageEntity homePageEntity = (UserHomePageEntity) event.getData();
                insertAtUser(homePageEntity.getName(), homePageEntity.getUserid(), homePageEntity.getSex());
                inputEdit.setSelection(inputEdit.getText().length());
                inputEdit.setFocusable(true);
                inputEdit.setFocusableInTouchMode(true);
                inputEdit.requestFocus();
                handler.postDelayed(this::showInputPanel, 500);
            }
        } else if (EventConstant.GROUP_SET_SUCCESS == event.getEventCode()) {
            presenter.refreshGroupInfo();
        } else if (EventConstant.CHAT_GROUP_SHOW_LUCKY_DIALOG == event.getEventCode()) {
            ChatNimLuckyEntity entity = (ChatNimLuckyEntity) event.getData();
            if (entity.getFrom() == User.get().getUserId()) {
                UserProfileNavigator.showLuckyGift(entity);
            }

        } else if (EventConstant.CHAT_GROUP_SHOW_LUCKY_GIFT == event.getEventCode()) {
            ChatNimLuckyEntity entity = (ChatNimLuckyEntity) event.getData();
            Gift giftModel = new LuckyWinEntity(entity.getFromUserPic(), entity.getGiftUrl(), entity.getGiftName(), entity.getWinEnergy());
            giftModel.fromUserId = entity.getFrom();
            giftModel.fromUserVlevel = entity.fromVLevel;
            giftModel.fromUserSex = entity.fromSex;
            giftModel.setDynamicResource(entity.getDynamicResource());
            giftControlLayout.addGift(giftModel);

        } else if (EventConstant.CHAT_GROUP_LEAVE_GROUP == event.getEventCode()) {
            presenter.quitRoom();
            finish();
        } else if (EventConstant.GROUP_ADMIN_MANAGE_REMOVE_MEMBERS == event.getEventCode()) {
            if (null != event.getData()) {
                presenter.updateGroupInfo((String) event.getData());
            }
        } else if (EventConstant.CHAT_GROUP_DELETE_GROUP == event.getEventCode()) {
            presenter.refreshMembers();
            presenter.refreshGroupInfo();
        } else if (EventConstant.GROUP_START_OR_END_MIC == event.getEventCode()) {
            // Seat events are ignored during an accepted video call.
            if (isInMicGame) {
                return;
            }
            GroupStartOrEndMicEntity entity = (GroupStartOrEndMicEntity) event.getData();
            // Not joined yet: any start or end refreshes; joined: only events for this channel do.
            if (bizCode == null || (entity != null && bizCode.equals(entity.getBizCode()))) {
                presenter.refreshMicSeats();
            }
        } else if (EventConstant.GROUP_UP_OR_DOWN_MIC == event.getEventCode()) {
            GroupUpOrDownMicEntity entity = (GroupUpOrDownMicEntity) event.getData();
            if (isInMicGame || entity == null) {
                return;
            }
            // End code 12 for the current user, or being the video caller, closes the room.
            if (bizCode != null && entity.getEndCode() == 12 && entity.getUserid() == User.get().getUserId()) {
                finish();
                return;
            }
            if (entity.videoCallerUid == User.get().getUserId()) {
                finish();
                return;
            }
            // Type 2 for the user's own seat in this channel is a down-mic; other events refresh
            // the seats.
            if (bizCode != null && entity.getUserid() == User.get().getUserId() &&
                    bizCode.equals(entity.getBizCode())) {
                if (entity.getType() == 2) {
                    onMicDown();
                }
            } else {
                presenter.refreshMicSeats();
            }

        } else if (EventConstant.GROUP_CLOSE_OR_OPEN_VOLUME == event.getEventCode()) {
            if (isInMicGame) {
                return;
            }
            GroupCloseOrOpenVolumeEntity entity = (GroupCloseOrOpenVolumeEntity) event.getData();
            // Not joined: refresh; joined: the matching seat's open-mic flag is set directly.
            if (bizCode == null) {
                presenter.refreshMicSeats();
            } else if (entity != null && bizCode.equals(entity.getBizCode())) {
                GroupGetVoiceMemberEntity voiceMemberEntity = voiceMembers.get(entity.getPositionIndex());
                voiceMemberEntity.setOpenMic(entity.getType());
                voiceItemAdapter.replaceData(voiceMembers);
            }

        } else if (EventConstant.GROUP_MAIN_SMALL_FORMS_CONDUCT == event.getEventCode()) {
            // Stops voice playback and starts joining; the payload is the seat index or null.
            stopAudio(audioMessage);
            setAudioStatus((Integer) event.getData());
        } else if (EventConstant.GROUP_ADMIN_REMOVE_MIC == event.getEventCode()) {
            if (null != event.getData()) {
                // An admin removes the given user from a seat with operation 1.
                presenter.operateSeat(roomDetail.getRoomId(), bizCode, 1, (Long) event.getData());
            }
        } else if (EventConstant.GROUP_CHANGE_ADMIN == event.getEventCode()) {
            if (!isInMicGame) {
                presenter.refreshGroupInfo();
                presenter.refreshMicSeats();
            }
        } else if (EventConstant.GROUP_CLOSE == event.getEventCode()) {
            finish();
        } else if (EventConstant.GROUP_CLOSE_DOWN_MIC == event.getEventCode()) {
            // Closing leaves the seat and exits visitor mode.
            if (isUpMic) {
                presenter.changeMicStatus(1, 0L);
            }
            presenter.exitVisitor();

        } else if (EventConstant.GROUP_SHOW_DIAMOND_PACKET_DIALOG == event.getEventCode()) {
            // Packets cannot be opened in an unavailable room.
            if (roomViewModel.isUnavailable()) {
                return;
            }
            connectingView.setTextView(getResources().getString(R.string.group_diamond_packed_opening));
            connectingView.setVisibility(View.VISIBLE);
            connectingView.fadeIn();
            presenter.openDiamondPacket(roomId, (ChatMsgEntity) event.getData());

        } else if (EventConstant.GROUP_UPDATE_DIAMOND_PACKET_MAG == event.getEventCode()) {
            ChatMsgEntity entity = (ChatMsgEntity) event.getData();
            if (entity != null) {
                presenter.updateMessage(entity);
            }
        } else if (EventConstant.GROUP_PLAY_AUDIO == event.getEventCode()) {
            ChatMsgEntity entity = (ChatMsgEntity) event.getData();
            // Not playing: audioCountdown takes the read status, so an unread voice (0) chains
            // into the next unread one when it ends and a read one (1) does not. Playing: it stops
            // and chaining is turned off.
            if (((ChatMsgMediaEntity.Body) entity.getMsgBody()).getIsPlayAudio() == 0) {
                audioCountdown = entity.getReadStatus();
                showAudioMessage(entity);
            } else {
                audioCountdown = 1;
                stopAudio(entity);
            }

        } else if (EventConstant.GROUP_SEND_DIAMOND_PACKET_SUCCESS_MAG == event.getEventCode()) {
            DiamondPacketInfo entity = (DiamondPacketInfo) event.getData();
            if (entity == null || TextUtils.isEmpty(entity.getPacketId())) {
                return;
            }
            // Handled here when this screen is on top or no small-window version exists.
            if (ActivityUtils.getTopActivity() instanceof ChatGroupRoomActivity||!ActivityUtils.isActivityExistsInStack(ChatGroupRoomSmallActivity.class)) {
                presenter.handleDiamondPacketSent(entity);
            }
        } else if (EventConstant.CHAT_GROUP_HIDE_BOTTOM_MORE == event.getEventCode()) {
            hideExpressionContainer();
            hideInputPanel();
            setBottomHeight(0);
        } else if (EventConstant.CHAT_GROUP_APPLY_JOIN_GROUP == event.getEventCode()) {
            presenter.leaveGroup();
        } else if (EventConstant.GOTO_GROUP_OPEN_LUCKY_SLOTS == event.getEventCode()) {
            openAppleMasterGame();
        } else if (EventConstant.GOTO_GROUP_OPEN_BUCKET_LUCKY == event.getEventCode()) {
            openLuckyGame();
        } else if (EventConstant.GOTO_GROUP_OPEN_LUCKY_BOX == event.getEventCode()) {
            openLuckyGame();
        } else if (EventConstant.GOTO_GROUP_OPEN_LUCKY_WHEEL == event.getEventCode()) {
            openLuckyGame();
        } else if (EventConstant.GOTO_GROUP_OPEN_CHAMET_RACE == event.getEventCode()) {
            // Opens the race dialog with -1 as the type.
            openRaceGame(-1);
        } else if (EventConstant.GOTO_GROUP_OPEN_LUCKY_28 == event.getEventCode()) {
            openLuckyGame();
        } else if (EventConstant.GOTO_GROUP_OPEN_LUCKY_28_Pro == event.getEventCode()) {
            openLuckyProGame();
        } else if (EventConstant.GROUP_ROOM_MOTION_GRAPH == event.getEventCode()) {
            GroupReceiverMotionGraphEntity entity = (GroupReceiverMotionGraphEntity) event.getData();
            RecyclerView.LayoutManager layoutManager = micListView.getLayoutManager();
            if (layoutManager != null) {
                // Shows the motion graph over the seat at that position.
                View targetView = layoutManager.findViewByPosition(entity.getPositionIndex());
                RelativeLayout seatView = (RelativeLayout) targetView;
                binding.seatAnimMaskLayout.showGifAt(seatView, entity.getExpressionPicUrl());
            }

        } else if (EventConstant.SEND_GROUP_LUCKY_PACKET == event.getEventCode()) {
            ShareLuckyInfo entity = (ShareLuckyInfo) event.getData();
            if (entity != null) {
                // Needs room detail with a non-zero member count.
                if (roomDetail != null && roomDetail.getUserCount() != 0) {
                    sendLuckyPacket(entity);
                }
            }
        } else if (EventConstant.UPDATE_NEW_GIFTS_STATUS_SCENE_HAS_NOT_NEWS == event.getEventCode()) {
            binding.llGroupChatBottomMore.ivGiftTip.setSelected(false);
        } else if (EventConstant.REPORT_USER_SUCCESS == event.getEventCode()) {
            MomentReportEntity item = (MomentReportEntity) event.getData();
            // 删除动态消息提醒
            if (messageAdapter != null && item != null && TextUtils.isEmpty(item.getCommentId())) {
                // The moment tip is item 0 with type 19; the reported moment is removed from it.
                if (messageAdapter.getData().size() > 0 && messageAdapter.getData().get(0).getMsgMediaType() == 19) {
                    ChatGroupSystemTipEntity.Body body = (ChatGroupSystemTipEntity.Body) messageAdapter.getData().get(0).getMsgBody();
                    if (body != null && body.getGroupMomentListInfo() != null) {
                        int size = body.getGroupMomentListInfo().size();
                        for (int i = 0; i < size; i++) {
                            if (item.getMomentId().equals(body.getGroupMomentListInfo().get(i).getMomentId())) {
                                body.getGroupMomentListInfo().remove(i);
                                messageAdapter.notifyItemChanged(0);
                                break;
                            }
                        }
                    }
                }
            }
        } else if (event.getEventCode() == EventConstant.JUMP_BIG_WIN) {
            if (ActivityUtils.getTopActivity() instanceof ChatGroupRoomActivity) {
                BigWinManager.INSTANCE.showBigWinPopup("", "", 4, 0, null, bigWinResult -> noOpAction());
            }

        } else if (EventConstant.BIG_WIN_OPEN_HALF_USERINFO == event.getEventCode()) {
            // Ext info 4 means the event belongs to this scene.
            if (null != event.getData() && 4 == (int) event.getExtInfo()) {
                UserInfo info = new UserInfo();
                info.setUserId((Long) event.getData());
                showUserInfo(info);
            }
        } else if (EventConstant.CHAT_GROUP_SET_PRIVATE_SUCCESS == event.getEventCode()) {
            // Private rooms block screenshots; making the room public lifts the block.
            if ((Boolean) event.getData()) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        } else if (event.getEventCode() == EventConstant.SEND_CUSTOM_GIFT) {
            SendCustomGiftParam giftParam = (SendCustomGiftParam) event.getData();
            if (giftParam != null) {
                String getterIds = giftParam.getGetterIds();
                int count = giftParam.getCount();
                List<LiveRoomPositionInfo> positionInfoList = giftParam.getPositionInfoList();
                // Each gift send cancels a request still running from any earlier send, since all
                // of them share giftDisposable.
                if (giftDisposable != null) {
                    giftDisposable.dispose();
                }
                giftDisposable = GroupApi.sendGift(roomId, getterIds, giftParam.getGiftid(), count
                                , giftParam.getEnergyConsume(), giftParam.getExInfo())
                        .compose(RxUtils.applyIoMainSchedulers())
                        .subscribe(result -> onCustomGiftSendResult(positionInfoList, giftParam, count, result), (OnError) errorInfo -> showErrorInfo(errorInfo));
            }
        } else if (event.getEventCode() == EventConstant.SEND_GIFT_FOR_BOX) {
            SendGiftItemEntity itemEntity = (SendGiftItemEntity) event.getData();
            // Only source -1 or 3 is handled here.
            if(itemEntity.getSource()!=-1&&itemEntity.getSource()!=3)
                return;

            GiftListItem item = this.buildGiftItem(itemEntity);
            long giftId = itemEntity.getGiftId();
            long energyConsume = itemEntity.getGiftEnergyConsume();
            int count = itemEntity.getGiftCount();
            String getterIds = itemEntity.getGuests();

            if (!TextUtils.isEmpty(getterIds)) {
                if (giftDisposable != null) {
                    giftDisposable.dispose();
                }
                giftDisposable = GroupApi.sendGift(roomId, getterIds, giftId, count
                                , energyConsume, "")
                        .compose(RxUtils.applyIoMainSchedulers())
                        .subscribe(result -> onGiftSendResult(item, count, result), (OnError) errorInfo -> handleGiftError(errorInfo));
            }
        } else if (event.getEventCode() == EventConstant.SEND_LIMITED_GIFT) {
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
                                onLimitedGiftSendResult(infoList, itemEntity, count, result);
                            },(OnError) errorInfo -> handleGiftError(errorInfo));
            }


        }
    }

    /**
     * 接收钻石红包感谢消息并发送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(DiamondPacketSendThankingEntity entity) {
        // Puts the thanks text in the field, moves the cursor to the start, adds the sender's @
        // mention and sends at once.
        if (entity == null) {
            return;
        }
        if (TextUtils.isEmpty(entity.getThankingMessage())) {
            return;
        }
        inputEdit.setText(entity.getThankingMessage());
        inputEdit.setSelection(0);
        insertAtUser(entity.getSenderName(), entity.getSenderId(), entity.getSenderSex());
        sendInputText();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventNetWorkState event) {
        // Audio playback retries once the network is back.
        if (event.isNetWorkOn()) {
            audioLayout.retryOnNetworkRestored();
        }
    }

    // 视频接听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventLiveReceCall event) {
        // No second dialog while a call fragment shows, or while any activity of an ignored class
        // is open.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("VideoChatAcceptedFragment");
        if (fragment instanceof VideoChatAcceptedFragment) {
            return;
        }
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (Arrays.asList(BaseApplication.ignoredClasses).contains(activity.getClass())) {
                return;
            }
        }
        CommonDialogManage.instance.showCallReceiveDialog(this, event.getEventAvInfo(), event.isSimultaneousCall(), (eventAvInfo, isSimultaneouslyDial) -> {
            getIntent().putExtra("isSimultaneouslyDial", isSimultaneouslyDial);
            eventAvInfo.setSource(6);
            // Accepting marks the video call, sends acceptance, cancels timers, releases seat
            // audio, hides games, leaves the stream, closes dialogs and stops the heartbeat.
            isInMicGame = true;
            // 1.发送同意
            presenter.sendCallAccept(2, eventAvInfo.getFromId());
            // After this disposal, anything added to disposables is disposed at once.
            disposables.dispose();
            // 销毁音频连麦
            audioLayout.release();
            dismissDialogs2();
            // 离开群聊房间
            if (groupStreamer != null) {
                groupStreamer.leaveLiveRoom();
                groupStreamer.destroy();
                groupStreamer = null;
            }
            EventBus.getDefault().post(new EventCenter(EventConstant.ANSWER_VIDEO_CHAT_REQUEST_DISMISS_DIALOG));
            CustomDialog.instance.dismissAll();
            NiMHeartGroupLiveManager.stopSendHeart();
            EventBus.getDefault().post(new EventCenter(EventConstant.GROUP_CLOSE_MESSAGE_WINDOW));
            // The call fragment replaces the content 600ms later.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    VideoChatAcceptedFragment fragment = VideoChatAcceptedFragment.newInstance(eventAvInfo,
                            bizCode, -1, 2);
                    replaceFragment(android.R.id.content, fragment);
                }
            }, 600);
            GroupUpMicDialog tipsDialog = upMicDialog;
            if (tipsDialog != null) {
                tipsDialog.dismissAllowingStateLoss();
            }
            // Runs last, so isInMicGame is already set and the presenter seat release is skipped.
            onMicDown();
            return Unit.INSTANCE;
        });
    }

    /**
     * 房间游戏
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventRaceGameCompetitionOver entity) {
        // Only seat holders send tips, and a winner count of 0 sends none.
        if (isUpMic) {
            int result = entity.getWinnerCount();
            if (result == 0) {
                return;
            }
            showRewardTip(entity.getUserRewards(), result, getString(R.string.chamet_race), 2, entity.getGameNo());
        }
    }

    /**
     * 游戏中奖通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(BigWinTipEntity entity) {
        // Only tips for this room.
        if (!TextUtils.equals(entity.getBizCode(), "" + roomId)) {
            return;
        }
        String content = Utils.getApp().getString(R.string.label_group_game_big_win_tip, entity.getWinUserName(), StringUtils.formatString(entity.getWinExtraEnergy()), StringUtils.formatString(entity.getTipEnergy()));
        // Top wheel replaces the big-win phrase with its own wording and sends; apple master
        // replaces it and continues; any other type sends the original text.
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
