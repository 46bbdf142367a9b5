/*
 * Runs a one-to-one chat screen. It reads the peer from the launching intent, builds the message
 * list, and passes loading and sending to ChatPresenter, which calls back through the ChatCallback
 * and listener methods to fill or update the list. EventBus events bring in incoming messages,
 * gift and report results, and UI requests from other screens, most of them filtered by the peer's
 * user id or by whether a ChatActivity is on top. Gift messages wait in pendingGifts, keyed by
 * message id, until the send result arrives and they get status 2 or 3. Voice clips are recorded
 * with MediaRecorder, timed by a one-second interval and uploaded through VoiceRoomHelper, while
 * received clips play through one shared MediaPlayer, downloading remote audio to the cache
 * alongside.
 */
package com.jalmezo.chat.chat;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

import io.reactivex.Flowable;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.launcher.ARouter;
import rxhttp.wrapper.param.RxHttp;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvenix.common.utils.CMLogger;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalmezo.chat.chat.adapter.ChatMessageMultiAdapter;
import com.jalmezo.chat.chat.adapter.MassMessageListAdapter;
import com.jalmezo.chat.chat.adapter.provider.ChatMsgCache;
import com.jalmezo.chat.chat.view.ChatEditorView;
import com.jalmezo.chat.chat.view.ChatTranslateSettingDialog;
import com.jalmezo.chat.databinding.ActivityChatBinding;
import com.jalmezo.chat.entity.MassMsgTemplateListEntity;
import com.jalmezo.chat.entity.MassTemplateInfo;
import com.jalmezo.chat.module_chat_group.page.dialog.SelectGroupPhotoDialogActivity;
import com.jalmezo.chat.module_chat_group.page.vm.UpVoiceVM;
import com.jalmezo.chat.party.blockme.BlockMeGameHelper;
import com.jalmezo.chat.recommend.view.VideoLayout;
import com.jalmezo.commonmodule.album.AlbumGalleryActivity;
import com.jalmezo.commonmodule.album.AlbumManager;
import com.jalmezo.commonmodule.base.BaseMvpActivity;
import com.jalmezo.commonmodule.base.adapter.OnItemClickAdapter;
import com.jalmezo.commonmodule.bigwin.BigWinManager;
import com.jalmezo.commonmodule.bigwin.BigWinTypeEnum;
import com.jalmezo.commonmodule.custom.CustomGiftExInfoProvider;
import com.jalmezo.commonmodule.custom.model.SendCustomGiftParam;
import com.jalmezo.commonmodule.db.entity.ChatMsgAlbumEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgMediaEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgPicEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgShareEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity;
import com.jalmezo.commonmodule.db.entity.ChatNimLuckyEntity;
import com.jalmezo.commonmodule.db.entity.ContactPersonInfoBean;
import com.jalmezo.commonmodule.entity.AlbumInfo;
import com.jalmezo.commonmodule.entity.EventUserHonorLabelEntity;
import com.jalmezo.commonmodule.entity.ExpressionEntity;
import com.jalmezo.commonmodule.entity.GiftListItem;
import com.jalmezo.commonmodule.entity.GiftPackageListItem;
import com.jalmezo.commonmodule.entity.GiftSendResult;
import com.jalmezo.commonmodule.entity.InterestTopicRecommend;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserCardInfoEntity;
import com.jalmezo.commonmodule.entity.UserHomePageEntity;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.eventbus.BigWinLastWinDetail;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.eventbus.EventGiftBoard;
import com.jalmezo.commonmodule.eventbus.EventUserLiveRoomEntity;
import com.jalmezo.commonmodule.eventbus.GreetingEditSuccessEntity;
import com.jalmezo.commonmodule.limitedgift.LimitedGiftConverter;
import com.jalmezo.commonmodule.limitedgift.model.SendLimitedGiftParam;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.example.album.entity.PhotoItem;
import com.jalmezo.commonmodule.medium.entity.VideoItem;
import com.jalmezo.commonmodule.medium.view.VideoTrimmerActivity;
import com.jalmezo.commonmodule.permission.CMPermissionUtils;
import com.jalmezo.commonmodule.permission.PermissionCallback;
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper;
import com.jalmezo.commonmodule.repo.NewGiftsStatusRepo;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.AnimatorUtil;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;
import com.jalmezo.commonmodule.util.LanguageUtil;
import com.jalmezo.commonmodule.util.OnMultiClickListener;
import com.jalmezo.commonmodule.util.RxUtils;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.SpanStringUtils;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.util.animator.AnimatorWrapper;
import com.jalmezo.commonmodule.util.animator.TranslationXAnimator;
import com.jalmezo.commonmodule.util.extention.RVItemCheckVisibilityKt;
import com.jalmezo.commonmodule.util.glide.CMGlideUtils;
import com.jalmezo.commonmodule.util.glide.ImageUtil;
import com.jalmezo.commonmodule.util.location.LocationUtils;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.util.track.ChametTracker;
import com.jalmezo.commonmodule.util.track.extra.UserExtra;
import com.jalmezo.commonmodule.util.track.param.TrackButtonType;
import com.jalmezo.commonmodule.util.track.param.TrackScene;
import com.jalmezo.commonmodule.util.uploadfile.BitmapUtil;
import com.jalmezo.commonmodule.widget.CMActivityLabelLayout;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.baseeditor.SendContentListener;
import com.jalmezo.commonmodule.widget.dialog.gift.GiftBoardDialogFragment;
import com.jalmezo.commonmodule.widget.dialog.gift.OnSendGiftListener;
import com.jalmezo.commonmodule.widget.dialog.gift.OnSendPackageGiftListener;
import com.jalmezo.commonmodule.widget.giftlayout.Gift;
import com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.jalmezo.commonmodule.xdialog.chatgroup.ChatGroupDialog;
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage;
import com.jalmezo.commonmodule.xdialog.entity.ChatPopupConfig;
import com.jalmezo.commonmodule.xdialog.entity.LivePartyInfoEntity;
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity;
import com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.AlbumReportEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.BaseReportEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.ChatMessageReportEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.ChatReportEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.MomentReportEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.ReportMessageEntity;
import com.jalmezo.commonmodule.xdialog.report.ReportManager;
import com.jalmezo.moment.entity.TikTokBrowserConfig;
import com.jalmezo.nim.dispatcher.DispatcherUtils;
import com.jalmezo.nim.entity.NimImageReviewEntity;
import com.jalmezo.videochat.SessionManager;
import com.jalmezo.videochat.SpecialGiftPagView;
import com.jalmezo.videochat.view.ChatSliderLayout;
import com.rxjava.rxlife.RxLife;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.ThreadMode;

import chatadapter.ChatAdapterListener;
import presenter.ChatPresenter;
import callback.ChatCallback;
import callback.ChatMessageListener;
import density.DensityUtil;
import media.DisplayInfo;
import groupaudio.GiftEventListener;
import groupaudio.GroupAudioCallback;
import groupaudio.GroupItemListener;
import navigation.UserProfileNavigator;
import navigation.MomentNavigator;
import msgbuilder.ChatMessageFactory;
import popup.ChatPopupHelper;
import popup.PopupCallback;
import prefs.PreferenceUtil;
import launcher.ChatLauncher;
import voice.VoiceRoomHelper;

/**
 * ChatActivity - 单人聊天页
 */
@Route(path = "/oversea/chat")
public class ChatActivity extends BaseMvpActivity<ChatPresenter> implements ChatAdapterListener, ChatMessageListener, ChatCallback, View.OnClickListener, GiftEventListener {

    /**
     * The peer of this conversation. initChatData reads it from the "otherUserInfo" extra and
     * onUserInfoLoaded replaces it with the fetched copy. Almost every handler reads its user id,
     * and initChatData finishes the activity when the extra is absent.
     */
    public UserInfo otherUser;

    /**
     * Generated binding for the layout set in onCreate. It is assigned before initView runs,
     * because initView and initVoiceView read views through it.
     */
    public ActivityChatBinding binding;
    /**
     * Backs the visible message list. Its getData() list is changed in place by appendMessage,
     * onMessagesLoaded and the report handlers. onDestroy clears it and sets it to null, which is
     * why the scroll and playback helpers check it for null.
     */
    public ChatMessageMultiAdapter messageAdapter;
    public TextView nameText;
    public ImageView officialIcon;
    public ImageView assistantIcon;
    public ImageView assistantBadge;
    public View moreMenuView;
    public VideoLayout videoLayout;

    public ImageView arrowEndImage, arrowStartImage;
    public TextView newMessageText, unreadCountText;
    public ConstraintLayout newMessageLayout;
    /**
     * Vertical and not reversed, so index 0 is the oldest row and the last index is the newest.
     * The scroll listener, the new-message tip and showUnreadTip all compare visible positions
     * against these indices.
     */
    public LinearLayoutManager layoutManager;
    public RecyclerView messageList;


    /**
     * 从直播间过来的标记, 小窗显示对方视频用
     */
    public boolean fromScene = false;

    public GiftControlLayout giftControlLayout;
    public ConstraintLayout reportBar;
    public TextView reportButton, cancelReportButton;
    public ChatSliderLayout sliderLayout;
    public SpecialGiftPagView specialGiftView;
    public FrameLayout decorView;
    /**
     * Plays full-screen gift effects inside specialGiftView. initChatData recreates both and adds
     * the view to the window's decor view. onDestroy releases this one and removes the view.
     */
    public SessionManager giftAnimator;
    public ChatEditorView editorView;
    public CMActivityLabelLayout labelLayout;

    /**
     * Gift messages created locally before the server confirms them, keyed by message id. Every
     * send path puts its message here, and the matching result handler removes it and writes
     * status 2 or 3. A result whose id is not in the map changes nothing, so a second result for
     * the same id is ignored.
     */
    public final HashMap<String, ChatMsgEntity> pendingGifts = new HashMap<>();
    /**
     * Holds only the latest custom or limited gift request. A new send overwrites the reference,
     * and onDestroy disposes whatever it points to last.
     */
    public Disposable giftSubscription;
    /**
     * Set when the CHAT_SEND_INTEREST_MSG event puts a recommended topic into the editor. The next
     * non-empty text send reports it once and clears it.
     */
    public boolean fromInterestTopic;

    /**
     * Starts true so the first onResume does not reload the peer, which initChatData has just
     * done. onPause clears it, so each later resume fetches the peer's info again.
     */
    public boolean isResumed = true;

    //表情模式：0 是default emojis；1 是GIPHY表情包
    public int expressionMode = 0;

    /**
     * 未看到的新消息数量
     */
    public int newMsgCount = 0;
    //第一条未看到的新消息位置
    public int firstNewMsgPosition = 0;
    /**
     * Database id of the last message in the first loaded page, passed to loadMoreMessages
     * whenever the list reaches its top. It stays -1 until a first load returns messages; later
     * pages do not change it.
     */
    public int lastDbId = -1;


    /**
     * 语音播放
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Main-looper handler for the delayed unread tip. onDestroy removes all its pending callbacks,
     * so the tip runnable does not run after the activity is gone.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * 是否加入黑名单
     **/
    public boolean isBlacked = false;
    /**
     * Optional "contactPersonInfoBean" extra. Its unread count chooses the first load path in
     * initChatData and drives showUnreadTip; both check it for null.
     */
    public ContactPersonInfoBean contactInfo;

    //举报对象
    public ChatMessageReportEntity reportEntity = new ChatMessageReportEntity();

    /**
     * Registered in the constructor because AndroidX requires result launchers to be registered
     * before the activity is started. Results go to handleMediaPickResult.
     */
    public ActivityResultLauncher<Intent> mediaPickerLauncher;


    //显示未读数量
    public int unreadNumber;
    //第一条未读消息
    public int unreadAnchorPosition;
    /**
     * Uploads recorded or resent voice messages. initVoiceSender recreates it on every
     * initChatData and installs the listener that writes the send status.
     */
    public VoiceRoomHelper voiceSender;
    public UpVoiceVM upVoiceViewModel;
    public MassMsgTemplateListEntity massTemplateEntity;
    //模版列表View
    public RecyclerView massTemplateList;
    //空templateView
    public View massEmptyView;

    /**
     * 是否初始化完成，用于重复打开查询未读信息记录
     **/
    public boolean initialLoadDone = false;

    /**
     * 是否正在录音
     **/
    public boolean isRecording = false;
    /**
     * 录音时长
     **/
    public long recordSeconds = 0L;
    /**
     * 录音文件
     **/
    public File recordFile;
    /**
     * Null until the first recording. startRecording replaces it with a new recorder, and
     * stopRecording releases it and sets it back to null.
     */
    public MediaRecorder mediaRecorder;
    /**
     * One-second ticks that drive the recording countdown. It is disposed by stopRecording, by
     * updateRecordCountdown when the limit is reached, and by RxLife on ON_PAUSE.
     */
    public Disposable recordTimerSubscription;

    /**
     * Message the user is replying to. It is passed to every send call and cleared by hideQuote,
     * including after a quoted voice upload succeeds or fails.
     */
    public ChatMsgEntity quoteMsg;
    /**
     * Read status of a clip as it was before playback started. 0 means it was unread, which makes
     * onAudioCompleted go on to the next unread clip; stopping a clip sets 1, and -1 is the
     * initial value.
     */
    public int lastReadVoiceStatus = -1;
    //下载的语音文件路径 -> 消息id
    public Map<String, String> audioPathToMsgId = new HashMap<>();
    /**
     * Message whose audio is loaded in mediaPlayer. prepareAudioPlayer sets it once a data source
     * is accepted, and stopAudioPlayback clears it.
     */
    public ChatMsgEntity playingMsg = null;
    /**
     * At most one audio download is tracked. playVoiceMessage disposes the previous one before
     * starting another, and finish disposes it too.
     */
    public Disposable audioDownloadSubscription;

    /**
     * Puts the peer under "otherUserInfo", the key that initChatData and onNewIntent read.
     * NEW_TASK is needed because the intent is built and started from the application context,
     * which is not an Activity.
     */
    public static Intent createIntent(UserInfo userInfo) {
        Intent intent = new Intent(Utils.getApp(), ChatActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("otherUserInfo", userInfo);
        return intent;
    }

    /**
     * The launcher must be registered at construction time (see the field). The callback runs only
     * when a launched picker returns a result.
     */
    public ChatActivity() {
        mediaPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::handleMediaPickResult);
    }

    /**
     * Sends a private-chat click event carrying the peer id, show status and button name, with
     * both numbers turned into strings by concatenation. Needs otherUser to be set.
     */
    private void trackButtonClick(String button) {
        UserExtra userExtra = new UserExtra();
        userExtra.setTouserid(otherUser.getUserId() + "");
        userExtra.setUserShowStatus(otherUser.getUserShowStatus() + "");
        userExtra.setButton(button);
        ChametTracker.trackClick(TrackScene.PRIVATE_CHAT.getSceneId(), userExtra);
    }

    /**
     * Handles header and bottom-bar clicks by view id; initClickListeners attaches them. The
     * unmatched ids fall to default and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131364090://更多按钮
                String deleteBlack = Utils.getApp().getString(com.jalmezo.nim.R.string.label_remove_backlist);
                String addBlack = Utils.getApp().getString(com.jalmezo.nim.R.string.label_move_to_backlist);
                String[] blackMenuItems;
                // The first menu item depends on isBlacked. Both labels go to
                // onBlacklistMenuSelected so the chosen item can be matched by its text.
                if (isBlacked) {
                    blackMenuItems = new String[]{deleteBlack, Utils.getApp().getString(com.jalmezo.nim.R.string.cancel)};
                } else {
                    blackMenuItems = new String[]{addBlack, Utils.getApp().getString(com.jalmezo.nim.R.string.cancel)};
                }
                CustomDialog.INSTANCE.showBottomMenuDialog(this, blackMenuItems,
                        action -> onBlacklistMenuSelected(deleteBlack, addBlack, action));
                break;
            case com.jalmezo.nim.R.id.tv_name:
                // Only peers with accountType 0 open a profile; other account types ignore the
                // tap.
                if (otherUser.getAccountType() != 0) {
                    return;
                }
                UserProfileNavigator.openUserProfile(otherUser.getUserId(), otherUser.getSex());
                break;
            case 2131364298: //视频聊天
                showVideoChatDialog(0);
                trackButtonClick(TrackButtonType.CLICK_CHAT.getType());
                break;
            case 2131364006:
                // A second tap within 300 ms is dropped. The editor is hidden first, and the gift
                // board opens 200 ms later so it does not appear under the closing editor panel.
                if (DoubleClickUtil.isDoubleClick(300L)) {
                    return;
                }
                editorView.hide();
                editorView.postDelayed(this::onSendGiftClick, 200);
                break;
            case com.jalmezo.nim.R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the board and records the send-gift click for the peer.
     */
    public final void onSendGiftClick() {
        showGiftBoard();
        trackButtonClick(TrackButtonType.CLICK_SEND_GIFT.getType());
    }

    /**
     * Does nothing until at least one message is selected. It restores the list padding, hides the
     * bar, dims the button and uploads the collected report. Unlike onCancelReportClick, it leaves
     * ReportManager's enabled flag as it is.
     */
    private void onReportClick(View v) {
        if (reportEntity.getMessages().size() > 0) {
            updateListPadding(true);
            reportBar.setVisibility(View.GONE);
            reportButton.setAlpha(0.3f);
            ReportManager.getInstance().uploadReportMsg(reportEntity);
        }
    }

    /**
     * Leaves report-selection mode. Every row is rebound so each one picks up the changed
     * ReportManager state.
     */
    private void onCancelReportClick(View v) {
        reportButton.setAlpha(0.3f);
        reportBar.setVisibility(View.GONE);
        updateListPadding(true);
        ReportManager.getInstance().setEnabled(false);
        messageAdapter.notifyItemRangeChanged(0, messageAdapter.getItemCount());
    }

    /**
     * The status-bar flag is set before super.onCreate so it is already in place while the base
     * class creates the activity. initView must run before initChatData, which uses editorView,
     * nameText, messageList and sliderLayout found there.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        immersiveStatusBar = false;
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, 2131558461);
        initView();
        initClickListeners();
        initChatData();
    }

    public void initView() {
        // The album shortcut is hidden for male users. Its listener ignores taps that come within
        // 500 ms of the previous one.
        binding.llChatBottomMore.ivAlbum.setVisibility(User.get().isMale() ? View.GONE : View.VISIBLE);
        binding.llChatBottomMore.ivAlbum.setOnClickListener(new OnMultiClickListener(500L, v -> pickAlbum(v)));

        View layoutTop = findViewById(com.jalmezo.nim.R.id.layout_top);
        RelativeLayout.LayoutParams topLayoutParams = (RelativeLayout.LayoutParams) layoutTop.getLayoutParams();
        // Pushes the header down by the status bar height, so it sits below the status bar.
        topLayoutParams.topMargin = ScreenUtils.getStatusBarHeight(this);
        layoutTop.setLayoutParams(topLayoutParams);
        TextView back = (FontIconView) findViewById(com.jalmezo.nim.R.id.iv_back);
        nameText = findViewById(com.jalmezo.nim.R.id.tv_name);
        officialIcon = findViewById(2131363843);
        assistantIcon = findViewById(2131363955);
        assistantBadge = findViewById(2131363628);
        moreMenuView = findViewById(2131363485);
        unreadCountText = findViewById(2131366421);
        arrowStartImage = findViewById(2131363715);
        arrowEndImage = findViewById(2131363596);
        messageList = findViewById(2131364898);
        giftControlLayout = findViewById(com.jalmezo.nim.R.id.giftControlLayout);
        videoLayout = findViewById(2131367364);
        videoLayout.setTrackScene(TrackScene.PRIVATE_CHAT.getSceneId());
        sliderLayout = findViewById(com.jalmezo.shortvideo.R.id.moveView);
        reportBar = findViewById(2131362667);
        reportButton = findViewById(com.jalmezo.nim.R.id.tv_report);
        reportButton.setOnClickListener(this::onReportClick);
        cancelReportButton = findViewById(com.jalmezo.nim.R.id.tv_cancel);
        cancelReportButton.setOnClickListener(this::onCancelReportClick);
        back.setText(com.jalmezo.nim.R.string.all_icon_back);
        layoutManager = new LinearLayoutManager(currentActivity, RecyclerView.VERTICAL, false);
        messageList.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) messageList.getItemAnimator()).setSupportsChangeAnimations(false);
        messageList.addOnLayoutChangeListener(this::onMessageListLayoutChange);
        // Each scroll callback made while the list cannot move further up asks for older messages.
        // Several requests with the same lastDbId can therefore go out while the user stays at the
        // top.
        messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!recyclerView.canScrollVertically(-1)) {
                    LogUtils.d(" loadMore start");
                    presenter.loadMoreMessages(lastDbId);
                }
                //最后一个可见item下标
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Once the first unseen new message becomes the last visible row, the counters
                // reset and the tip hides. For example, with firstNewMsgPosition 40, scrolling
                // until row 40 is at the bottom clears the tip.
                if (lastVisibleItem == firstNewMsgPosition) {//显示最新消息
                    newMsgCount = 0;
                    firstNewMsgPosition = 0;
                    updateNewMessageTip();
                }
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // Reaching the first unread row, as computed by showUnreadTip, slides the
                // jump-to-unread button away.
                if (firstVisibleItem == unreadAnchorPosition) {
                    animateHideMoreMenu();
                }
            }
        });
        editorView = findViewById(2131362527);
        newMessageLayout = findViewById(2131362653);
        // In right-to-left layouts both arrows are mirrored so they point the right way.
        if (LanguageUtil.isNeedRtl()) {
            arrowEndImage.setRotationY(180);
            arrowStartImage.setRotationY(180);
        }
        newMessageText = findViewById(2131366913);
        // Every send routed through the editor passes the current quoteMsg, so a reply keeps its
        // quote whichever content type is sent.
        editorView.setSendContentListener(new SendContentListener() {
            @Override
            public void sendGifPic(String url, long width) {
                presenter.sendExpressionMessage(url, width, quoteMsg);
            }

            @Override
            public void sendGifPic(String url, int width, int height) {
                presenter.sendGifMessage(url, width, height, quoteMsg);
            }

            @Override
            public void clickMediaBtn() {
                openMediaPicker();
            }

            @Override
            public void sendMsg(String msg) {
                // Input that is empty after trimming only shows a toast. Otherwise the untrimmed
                // text is sent with an empty third argument.
                if (TextUtils.isEmpty(msg.trim())) {
                    ToastUtils.showShort(com.jalmezo.nim.R.string.label_input_empty);
                } else {
                    presenter.sendTextMessage(otherUser, msg, "", quoteMsg);
                    if (fromInterestTopic) {
                        AnalyticsLog.INSTANCE.reportVideoChatInterest("1", 1);
                        fromInterestTopic = false;
                    }
                }
            }

            @Override
            public void sendAudioMessage() {

            }

            @Override
            public void showGiftBoard() {
                ChatActivity.this.showGiftBoard();
            }

            @Override
            public void translateSwitch() {
                ChatTranslateSettingDialog.show(ChatActivity.this);
            }
        });
        labelLayout = findViewById(2131364789);
        // The template result arrives in onMassTemplatesLoaded. That method checks
        // massTemplateList and massEmptyView for null because they are looked up only after this
        // call.
        presenter.loadMassTemplates("3");
        massEmptyView = findViewById(2131361904);
        massTemplateList = findViewById(2131365594);
        initVoiceView();
    }

    /**
     * The activity itself is the voice view's operation callback (onStartRecord, onStopRecord).
     * The view callback below switches between the recording overlay and the release-to-cancel
     * hint. Touches on the hold-to-talk button reach the voice view through onVoiceTouch.
     */
    public final void initVoiceView() {
        binding.voiceView.setOprCallback(this);
        binding.voiceView.setViewCallback(new GroupAudioCallback() {
            @Override
            public void onRecording() {
                binding.rlRecordAudioAnimation.setVisibility(View.VISIBLE);
                binding.rlRecordAudioCancel.setVisibility(View.GONE);
            }

            @Override
            public void onCancelTip() {
                binding.rlRecordAudioAnimation.setVisibility(View.GONE);
                binding.rlRecordAudioCancel.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRecordFinish() {
                sendVoiceClip();
            }

            @Override
            public void onRecordCancel() {
                binding.rlRecordAudioAnimation.setVisibility(View.GONE);
                binding.rlRecordAudioCancel.setVisibility(View.GONE);
                binding.svgaRecordAudio.stopAnimation();
                // Zeroing the duration makes any later sendVoiceClip reject this recording as too
                // short.
                recordSeconds = 0;
            }
        });
        binding.llGroupChatBottom.tvAddVoice.setOnTouchListener(this::onVoiceTouch);
    }

    /**
     * 把按住说话按钮的触摸事件转给录音控件
     *
     * @param event 触摸事件
     */
    public final void dispatchVoiceTouch(MotionEvent event) {
        //相对clip_view的位置修正
        int[] location = new int[2];
        //获取在整个屏幕内的绝对坐标
        binding.voiceView.getLocationOnScreen(location);
        // X is kept as the button-relative x. Y is moved from screen coordinates into the voice
        // view's own: with a raw Y of 1500 and the view's top at 1200 on screen, the forwarded Y
        // is 300.
        MotionEvent event1 = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(),
                event.getX(), event.getRawY() - location[1], event.getMetaState());
        binding.voiceView.dispatchTouch(event1);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public ChatPresenter createPresenter() {
        return new ChatPresenter(this);
    }

    //语音消息上传
    public final void initVoiceSender() {
        // ViewModelProviders scopes the ViewModel to this activity, so repeated initChatData calls
        // get the same UpVoiceVM while a new VoiceRoomHelper is built each time.
        upVoiceViewModel = ViewModelProviders.of(this).get(UpVoiceVM.class);
        voiceSender = new VoiceRoomHelper();
        voiceSender.setViewModel(upVoiceViewModel);
        voiceSender.setUploadListener(new GroupItemListener() {
            @Override
            public void onUploadSuccess(ChatMsgEntity msgEntity) {
                // Status 2 is written on success and 3 on failure. A quoted clip clears the quote
                // bar either way, and the presenter is checked before the status is saved.
                msgEntity.setMsgSendStatus(2);
                if (!TextUtils.isEmpty(((ChatMsgMediaEntity.Body) msgEntity.getMsgBody()).getQuoteContent())) {
                    hideQuote();
                }
                if (presenter != null) {
                    presenter.updateMessage(msgEntity);
                }
            }

            @Override
            public void onUploadFail(ChatMsgEntity msgEntity) {
                if (!TextUtils.isEmpty(((ChatMsgMediaEntity.Body) msgEntity.getMsgBody()).getQuoteContent())) {
                    hideQuote();
                }
                msgEntity.setMsgSendStatus(3);
                if (presenter != null) {
                    presenter.updateMessage(msgEntity);
                }
            }
        });
    }

    /**
     * These five controls all go to onClick. The album, report, cancel and quote-close buttons get
     * their own listeners elsewhere.
     */
    public final void initClickListeners() {
        binding.llChatBottomMore.ivGiftTip.setOnClickListener(this);
        binding.llChatBottomMore.ivVideoChat.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvName.setOnClickListener(this);
        binding.ivMore.setOnClickListener(this);
    }

    /**
     * After the base finish, the editor text is saved as a draft under the peer id, any pending
     * audio download is dropped, and a playing clip is stopped so its row's playing flag is reset.
     */
    @Override
    public void finish() {
        super.finish();
        if (otherUser != null) {
            DispatcherUtils.getInstance().saveDraftsInfo(otherUser.getUserId(), editorView.getTextViewStr());
        }
        if (audioDownloadSubscription != null) {
            audioDownloadSubscription.dispose();
            audioDownloadSubscription = null;
        }
        if (playingMsg != null) {
            stopAudioPlayback(playingMsg);
        }
    }

    @Override
    public void onDestroy() {
        binding.llRankView.stopSwitchViewAnimator();
        if (videoLayout != null)
            videoLayout.destroyPlayer();
        editorView.destroy();
        if (messageAdapter != null) {
            messageAdapter.getData().clear();
            messageAdapter = null;
        }
        if (giftAnimator != null) {
            giftAnimator.release();
            giftAnimator = null;
        }
        if (decorView != null) {
            decorView.removeView(specialGiftView);
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        EventBus.getDefault().post(new EventCenter(EventConstant.HIDE_LUCKY_GIFT_WIN_DIALOG));
        if (giftSubscription != null) {
            giftSubscription.dispose();
        }
        ChatMsgCache.ReportedMsgIds.clear();
        ChatTranslateSettingDialog.dismissDialog();
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        ChatPopupHelper.dismiss();
        super.onDestroy();
    }

    //为了复用不销毁，重置状态
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        UserInfo userInfo = intent.getParcelableExtra("otherUserInfo");
        // An intent without a peer is ignored.
        if (userInfo == null) {
            return;
        }
        // The same user id means the same conversation, so the current list and scroll position
        // are kept.
        if (userInfo.getUserId() == otherUser.getUserId()) {
            return;
        }
        // The intent must be replaced first because initChatData reads its extras through
        // getIntent().
        setIntent(intent);
        initChatData();
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;

        try {
            if (ReportManager.getInstance().getEnabled()) {
                ReportManager.getInstance().setEnabled(false);
                if (!isFinishing()) {
                    messageAdapter.notifyItemRangeChanged(0, messageAdapter.getItemCount());
                    reportBar.setVisibility(View.GONE);
                    reportButton.setAlpha(0.3f);
                }
            }
        } catch (Exception e) {
            Log.e("ChatActivity", e.getMessage());
        }
        if (this.isFinishing()) {
            presenter.markAllRead(otherUser.getUserId());
        }
        editorView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isResumed) {
            presenter.loadUserInfo(otherUser.getUserId(), otherUser.getAccountType());
            isResumed = true;
        }
        editorView.resume();
        HttpCommonWrapper.getMeInfo().subscribe();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter eventCenter) {
        LogUtils.d("ChatActivity", " revce  = " + eventCenter.getEventCode());
        // Both codes append the message, but only CHAT_MSG counts as firstLoad. That flag makes
        // appendMessage play a gift animation, so synced messages do not animate.
        if (eventCenter.getEventCode() == EventConstant.CHAT_MSG
                || eventCenter.getEventCode() == EventConstant.SYNCHRO_MSG_TOCHAT) {
            if (eventCenter.getData() != null) {
                ChatMsgEntity chatMsgEntity = (ChatMsgEntity) eventCenter.getData();
                if (otherUser.getUserId() != chatMsgEntity.getContactId()) {
                    // 多个聊天界面打开时，识别需要更新哪个界面
                    return;
                }
                // For media type 502, the body is read as a lucky entity, and the lucky-gift popup
                // opens only when the current user sent it.
                if (chatMsgEntity.getMsgMediaType() == 502) {
                    ChatNimLuckyEntity nimLuckyEntity = (ChatNimLuckyEntity) chatMsgEntity.getMsgBody();
                    if (User.get().getMe().getUserId() == nimLuckyEntity.getFrom()) {
                        UserProfileNavigator.showLuckyGift(nimLuckyEntity);
                    }
                }
                boolean firstLoad = eventCenter.getEventCode() == EventConstant.CHAT_MSG;
                refreshMessageList((ChatMsgEntity) eventCenter.getData(), firstLoad);
            }
        } else if (eventCenter.getEventCode() == EventConstant.CHAT_MSG_RESEND) {
            presenter.handleMessageEvent((ChatMsgEntity) eventCenter.getData());
        } else if (EventConstant.CHAT_SMALL_HEAD_SHOW_POP == eventCenter.getEventCode()) {
            // The user card opens only for peers with accountType 0, using the user id carried as
            // the event data.
            if (otherUser.getAccountType() == 0 && eventCenter.getData() != null) {
                ChatGroupDialog.INSTANCE.showUserCard(this,
                        10, (Long) eventCenter.getData(), false, false, false, true, this);
            }
        } else if (EventConstant.CHAT_GROUP_SHOW_GIFT_DIALOG == eventCenter.getEventCode()) {
            if (ActivityUtils.getTopActivity() instanceof ChatActivity && eventCenter.getData() != null) {
                // The board opens 500 ms after the event, through a handler created on the main
                // thread where MAIN-mode subscribers run.
                new Handler().postDelayed(this::showGiftBoardDelayed, 500L);
            }
        } else if (EventConstant.CHAT_GROUP_CALL_VIDEO_CHAT == eventCenter.getEventCode()) {
            if (ActivityUtils.getTopActivity() instanceof ChatActivity && eventCenter.getData() != null) {
                UserHomePageEntity homePageEntity = (UserHomePageEntity) eventCenter.getData();
                if (homePageEntity != null) {
                    ChatLauncher.startChat(this,
                            homePageEntity.getChatPrice(), homePageEntity.getUserid(), 1, 4, 0);
                }
            }
        } else if (EventConstant.CHAT_GROUP_HIDE_BOTTOM_MORE == eventCenter.getEventCode()) {
            editorView.hide();
        } else if (EventConstant.UPDATE_NEW_GIFTS_STATUS_SCENE_HAS_NOT_NEWS == eventCenter.getEventCode()) {
            binding.llChatBottomMore.ivGiftTip.setSelected(false);
        } else if (EventConstant.MSG_LIVEPROFILE_CLICK_GIFT == eventCenter.getEventCode()) {
            if (eventCenter.getData() != null) {
                showGiftBoard();
            }
        } else if (EventConstant.JUMP_BIG_WIN == eventCenter.getEventCode()) {
            if (ActivityUtils.getTopActivity() instanceof ChatActivity) {
                // The popup's callback ignores its number and opens the gift board.
                BigWinManager.INSTANCE.showBigWinPopup(
                        "", otherUser.getName(), 0, 0, null, integer -> onBigWinGiftDone(integer)
                );
            }
        } else if (EventConstant.BIG_WIN_OPEN_HALF_USERINFO == eventCenter.getEventCode()) {
            // The extra info is unboxed as an Integer, and the card opens only when it equals 0.
            if (eventCenter.getData() != null && (Integer) eventCenter.getExtInfo() == 0) {
                ChatGroupDialog.INSTANCE.showUserCard(this,
                        10, (Long) eventCenter.getData(), false, false, false, true, this);
            }
        } else if (EventConstant.CHAT_SEND_INTEREST_MSG == eventCenter.getEventCode()) {
            if (ActivityUtils.getTopActivity() instanceof ChatActivity && eventCenter.getData() != null) {
                InterestTopicRecommend recommend = (InterestTopicRecommend) eventCenter.getData();
                if (recommend != null) {
                    fromInterestTopic = true;
                    editorView.setText(recommend.getRecommendTopics());
                }
            }
        } else if (eventCenter.getEventCode() == EventConstant.SEND_CUSTOM_GIFT) {
            // Only source type 0 is handled. A placeholder gift message goes into pendingGifts
            // before the request, so the result handler can find it by id and mark it sent or
            // failed.
            SendCustomGiftParam giftParam = (SendCustomGiftParam) eventCenter.getData();
            if (giftParam.getSourceType() != 0) {
                return;
            }
            String cacheItemStr = giftParam.getExInfo();
            GiftListItem choosedGift = CustomGiftExInfoProvider.toGiftListItem(giftParam);
            ChatMsgEntity customGiftMsg = presenter.createGiftMessage(otherUser, choosedGift, giftParam.getCount());
            if (customGiftMsg != null) {
                pendingGifts.put(customGiftMsg.getMsgId(), customGiftMsg);
            }
            giftSubscription = HttpCommonWrapper.sendGift(otherUser.getUserId(),
                            giftParam.getGiftid(), giftParam.getEnergyConsume(), giftParam.getCount(),
                            0, 0, cacheItemStr)
                    .compose(RxUtils.applyIoMainSchedulers())
                    .subscribe(
                            sendGiftResult -> onCustomGiftSent(customGiftMsg, choosedGift, giftParam,
                                    (GiftSendResult) sendGiftResult),
                            (OnError) error -> onGiftSendError(customGiftMsg, error));
        } else if (eventCenter.getEventCode() == EventConstant.SEND_LIMITED_GIFT) {
            // Same flow as the custom gift, but without extra info, and with an error handler that
            // also covers code 10088.
            SendLimitedGiftParam giftParam = (SendLimitedGiftParam) eventCenter.getData();
            if (giftParam.getSourceType() != 0) {
                return;
            }
            GiftListItem choosedGift = LimitedGiftConverter.convert(giftParam);
            ChatMsgEntity customGiftMsg = presenter.createGiftMessage(otherUser, choosedGift, giftParam.getCount());
            if (customGiftMsg != null) {
                pendingGifts.put(customGiftMsg.getMsgId(), customGiftMsg);
            }
            giftSubscription = HttpCommonWrapper.sendGift(otherUser.getUserId(), giftParam.getGiftId(),
                            giftParam.getEnergyConsume(), giftParam.getCount(),
                            0, 0, null)
                    .compose(RxUtils.applyIoMainSchedulers())
                    .subscribe(sendGiftResult -> onLimitedGiftSent(customGiftMsg, choosedGift, giftParam,
                                    (GiftSendResult) sendGiftResult),
                            (OnError) error -> onGiftSendErrorWithCode(customGiftMsg, error));
        }
    }

    /**
     * Rebuilds all per-conversation state; it runs from onCreate and from onNewIntent for another
     * peer. The previous gift animator is released and its overlay removed before new ones are
     * added, so repeated calls do not stack overlays on the decor view.
     */
    public void initChatData() {
        initVoiceSender();

        if (giftAnimator != null) {
            giftAnimator.release();
        }
        if (decorView != null) {
            decorView.removeView(specialGiftView);
        }
        giftAnimator = new SessionManager();
        specialGiftView = new SpecialGiftPagView(this);
        specialGiftView.setVisibility(View.GONE);
        specialGiftView.setBackgroundColor(getResources().getColor(com.jalmezo.nim.R.color.color_3300));
        decorView = (FrameLayout) getWindow().getDecorView();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        decorView.addView(specialGiftView, lp);
        giftAnimator.setGiftView(specialGiftView);
        sliderLayout.setVisibility(View.GONE);
        // Cleared here; onUserInfoLoaded writes the peer's picture into this key when it differs
        // from the one passed in.
        PreferenceUtil.put("KEY_ITEM_USERPIC", "");
        otherUser = getIntent().getParcelableExtra("otherUserInfo");
        contactInfo = getIntent().getParcelableExtra("contactPersonInfoBean");
        fromScene = getIntent().getBooleanExtra("key_from_scene", false);
        // The views above are already set up; a missing peer only ends the activity.
        if (otherUser == null) {
            finish();
            return;
        }
        UserExtra userExtra = new UserExtra();
        userExtra.setTouserid(String.valueOf(otherUser.getUserId()));
        userExtra.setUserShowStatus(otherUser.getUserShowStatus() + "");
        ChametTracker.trackExposure(TrackScene.PRIVATE_CHAT.getSceneId(), userExtra);
        editorView.setTrackScene(TrackScene.PRIVATE_CHAT.getSceneId());
        editorView.setToUserId(otherUser.getUserId());
        nameText.setText(otherUser.getName());
        presenter.loadUserInfo(otherUser.getUserId(), otherUser.getAccountType());
        // A fresh adapter per conversation means rows from a previous peer never mix with this
        // one.
        messageAdapter = new ChatMessageMultiAdapter(new ArrayList<>(), otherUser, this, this);
        messageList.setAdapter(messageAdapter);
        presenter.initChat(otherUser);
        //用于查询两个用户之间的聊天历史
        if (contactInfo != null && contactInfo.getUnReadMessageNumber() > 16) {
            presenter.loadUnreadMessages(otherUser, contactInfo.getUnReadMessageNumber());
        } else {
            presenter.loadMessages(otherUser);
        }
        LocationUtils.getInstance().check();
        // The config value is parsed as an int, so a non-numeric value throws
        // NumberFormatException here; when it is missing the default "0" is used.
        expressionMode = Integer.parseInt(ConfigManager.getInstance().getString("m2180", "0"));
        observeGiftStatus();
        loadActivityHonorDesc();
        loadChatStatus();
    }

    /**
     * Target of the delayed post in the gift-dialog event branch.
     */
    public final void showGiftBoardDelayed() {
        showGiftBoard();
    }

    /**
     * The number is ignored and the gift board opens; null goes back to the Kotlin caller.
     */
    public final Unit onBigWinGiftDone(Integer number) {
        showGiftBoard();
        return null;
    }

    /**
     * Acts only if the message is still pending. It removes the message, marks it 2, saves it, and
     * queues the combo animation with the sent count and sender id.
     */
    public final void onCustomGiftSent(ChatMsgEntity chatMsgEntity, GiftListItem giftItem,
                                       SendCustomGiftParam userChoosedCustomGift,
                                       GiftSendResult sendGiftResult) {
        if (pendingGifts.containsKey(chatMsgEntity.getMsgId())) {
            ChatMsgEntity msgEntity = pendingGifts.remove(chatMsgEntity.getMsgId());
            msgEntity.setMsgSendStatus(2);
            presenter.updateGiftMessage(msgEntity);
            giftControlLayout.addGift(new Gift(otherUser, giftItem,
                    userChoosedCustomGift.getCount(), msgEntity.getFromId()));
        }
    }

    /**
     * Code 10016 shows the error and opens the recharge dialog. 10105 and 10106 open the
     * restrict-consume dialog on the top activity with mode 1 or 2, if that activity is alive. Any
     * other code just shows the error. After that, a still-pending message is marked 3 and saved.
     */
    public final void onGiftSendError(ChatMsgEntity chatMsgEntity, ErrorInfo error) {
        if (error.getErrorCode() == 10016) {
            error.show();
            RechargeDialogHelper.showRechargeDialog(Utils.getApp(),
                    8, getResources().getString(com.jalmezo.nim.R.string.label_insufficient_balance_top_up));
        } else if ((error.getErrorCode() == 10105
                || error.getErrorCode() == 10106)) {
            if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
                CustomDialog.showRestrictConsumeDialog(ActivityUtils.getTopActivity(),
                        error.getErrorCode() == 10105 ? 1 : 2,
                        1, 8, error.getErrorMsg());
            }
        } else {
            error.show();
        }
        if (pendingGifts.containsKey(chatMsgEntity.getMsgId())) {
            ChatMsgEntity msgEntity = pendingGifts.remove(chatMsgEntity.getMsgId());
            msgEntity.setMsgSendStatus(3);
            presenter.updateGiftMessage(msgEntity);
        }
    }

    /**
     * Like onCustomGiftSent, but it also posts LIMITED_GIFT_SEND_SUCCESS with the gift id boxed as
     * a Long, and only when the message was still pending.
     */
    public final void onLimitedGiftSent(ChatMsgEntity chatMsgEntity, GiftListItem giftItem,
                                        SendLimitedGiftParam giftParam, GiftSendResult sendGiftResult) {
        if (pendingGifts.containsKey(chatMsgEntity.getMsgId())) {
            ChatMsgEntity msgEntity = pendingGifts.remove(chatMsgEntity.getMsgId());
            msgEntity.setMsgSendStatus(2);
            presenter.updateGiftMessage(msgEntity);
            giftControlLayout.addGift(new Gift(otherUser, giftItem,
                    giftParam.getCount(), msgEntity.getFromId()));
            EventBus.getDefault().post(new EventCenter(EventConstant.LIMITED_GIFT_SEND_SUCCESS, Long.valueOf(giftParam.getGiftId())));
        }
    }

    /**
     * Same handling as onGiftSendError, plus code 10088, which shows a centered toast with the
     * diamond span only when the error has a message.
     */
    public final void onGiftSendErrorWithCode(ChatMsgEntity chatMsgEntity, ErrorInfo error) {
        if (error.getErrorCode() == 10016) {
            error.show();
            RechargeDialogHelper.showRechargeDialog(Utils.getApp(),
                    8, getResources().getString(com.jalmezo.nim.R.string.label_insufficient_balance_top_up));
        } else if (error.getErrorCode() == 10088) {
            if (!TextUtils.isEmpty(error.getErrorMsg())) {
                ToastUtils.showCenterToast(SpanStringUtils.INSTANCE.makeDiamondsSp(new SpannableString(error.getErrorMsg())));
            }
        } else if ((error.getErrorCode() == 10105
                || error.getErrorCode() == 10106)) {
            if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
                CustomDialog.showRestrictConsumeDialog(ActivityUtils.getTopActivity(),
                        error.getErrorCode() == 10105 ? 1 : 2,
                        1, 8, error.getErrorMsg());
            }
        } else {
            error.show();
        }
        if (pendingGifts.containsKey(chatMsgEntity.getMsgId())) {
            ChatMsgEntity msgEntity = pendingGifts.remove(chatMsgEntity.getMsgId());
            msgEntity.setMsgSendStatus(3);
            presenter.updateGiftMessage(msgEntity);
        }
    }


    /**
     * Watches new-gift status for scene 0, tied to this activity as the lifecycle owner. Each
     * update sets the selected state of the video-chat button.
     */
    public final void observeGiftStatus() {
        NewGiftsStatusRepo.getInstance().fetchSceneNewGifts(
                0,
                this,
                selected -> updateVideoChatState(selected)
        );
    }

    /**
     * Returns null to the Kotlin callback, which ignores the value.
     */
    public final Unit updateVideoChatState(Boolean hasNewGift) {
        binding.llChatBottomMore.ivVideoChat.setSelected(hasNewGift);
        return null;
    }

    /**
     * Runs the request on the io scheduler and delivers on the main thread, tied to this
     * activity's lifecycle through RxLife. Errors are shown to the user.
     */
    public final void loadActivityHonorDesc() {
        HttpCommonWrapper.getActivityHonorDesc(otherUser.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(honorEntity -> showHonorLabel(honorEntity),
                        (OnError) ErrorInfo::show);
    }

    public final void loadChatStatus() {
        presenter.queryChatStatus(otherUser.getUserId());
    }

    /**
     * Shows the call confirmation. Only confirming calls payChat with the given source.
     */
    public final void showVideoChatDialog(int enterSource) {
        CustomDialog.INSTANCE.showVideoChatCallSure(this, otherUser, () -> payChat(enterSource));
    }

    /**
     * INVISIBLE hides the small live video but keeps its layout space. The call then starts with
     * the peer's price and id.
     */
    public final Unit payChat(int enterSource) {
        videoLayout.setVisibility(View.INVISIBLE);
        ChatLauncher.startChat(this,
                otherUser.getChatPrice(), otherUser.getUserId(), 1,
                4, enterSource);
        return Unit.INSTANCE;
    }

    /**
     * Only source 0 opens the recharge dialog; other sources are ignored.
     */
    public final void showTopUpDialog(int enterSource) {
        if (enterSource == 0) {
            RechargeDialogHelper.showRechargeDialog(getContext(), 8, getResources().getString(com.jalmezo.nim.R.string.label_insufficient_balance_top_up));
        }
    }

    /**
     * 黑名单菜单选择
     */
    public final Unit onBlacklistMenuSelected(String deleteBlack, String addBlack, String selectedAction) {
        // The chosen item is matched by its label text. The cancel item matches neither label and
        // does nothing. Removing from the blacklist is immediate; adding needs the confirmation
        // dialog, which leads to onBlackMenuConfirm and then loadBlackMenu.
        if (selectedAction.equals(deleteBlack)) {
            removeFromBlacklistRequest();
        } else if (selectedAction.equals(addBlack)) {
            CustomDialog.INSTANCE.showBlockUserConfirm(getSupportFragmentManager(),
                    otherUser.getName(),
                    this::onBlackMenuConfirm);
        }
        return Unit.INSTANCE;
    }

    /**
     * Sends the block request for the peer with 0 as the second argument. Success shows a toast
     * and closes the chat; errors are shown.
     */
    public final void loadBlackMenu() {
        HttpCommonWrapper.pullBlackMenu(otherUser.getUserId(), 0)
                .subscribe(this::onMovedToBlacklist, (OnError) ErrorInfo::show);
    }

    /**
     * isBlacked is not updated because the screen closes straight away.
     */
    public final void onMovedToBlacklist(String successMessage) {
        ToastUtils.showCenterTost(Utils.getApp().getString(com.jalmezo.nim.R.string.label_move_to_backlist_hint));
        finish();
    }

    public final void removeFromBlacklistRequest() {
        // Posts an encrypted JSON body with "touserId" and delivers the result on the main thread.
        RxHttp.postEncryptJson("/friend/delBlackUser")
                .add("touserId", otherUser.getUserId())
                .toObservableResponse(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    onRemovedFromBlacklist(s);
                }, (OnError) ErrorInfo::show);
    }

    /**
     * Clearing the flag makes the next menu offer blocking again.
     */
    public final void onRemovedFromBlacklist(String result) {
        ToastUtils.showCenterTost(Utils.getApp().getString(com.jalmezo.nim.R.string.label_remove_backlist_hint));
        isBlacked = false;
    }

    @Override
    public void onChatClick() {
        showVideoChatDialog(otherUser.getChatCardFlag());
    }

    @Override
    public void onTopUpRequired(int enterSource) {
        runOnUiThread(() -> showTopUpDialog(enterSource));
    }

    public final void showHonorLabel(EventUserHonorLabelEntity entity) {
        // The label stays hidden when both the honor text and the monthly rank label are empty.
        // The peer's sex is copied into the entity before it is bound.
        if (TextUtils.isEmpty(entity.getActivityHonorDesc())
                && TextUtils.isEmpty(entity.countryMonthlyRankLabel)) {
            return;
        }
        labelLayout.setVisibility(View.VISIBLE);
        entity.setSex(otherUser.getSex());
        labelLayout.setRankNo(entity);
    }

    @Override
    public void showDraft(String content) {
        editorView.setTextViewStr(content);
    }

    /**
     * onClickSend creates the placeholder message and returns its id as the sendId. The board
     * later reports success or failure with the same id, which is matched in pendingGifts. When no
     * message could be created, an empty id is returned and both callbacks skip it. Package gifts
     * do not use pendingGifts: their message is only created on success. showAllowingStateLoss
     * lets the board open even after the activity's state has been saved.
     */
    public final void showGiftBoard() {
        GiftBoardDialogFragment fragment = GiftBoardDialogFragment.createInstance(0, otherUser.getUserId(), -1, -1L);
        fragment.setOnSendGiftListener(new OnSendGiftListener() {
            @Override
            public void onClickTopUp() {
            }

            @Override
            public String onClickSend(GiftListItem gift, int count) {
                // Customised gifts get the current extra-info list attached before their message
                // is built.
                if (gift.isCustomized()) {
                    gift.setCustomGiftExInfoList(CustomGiftExInfoProvider.getExInfoList());
                }
                ChatMsgEntity giftMsg = presenter.createGiftMessage(otherUser, gift, count);
                if (giftMsg != null) {
                    pendingGifts.put(giftMsg.getMsgId(), giftMsg);
                    return giftMsg.getMsgId();
                }
                return "";
            }

            @Override
            public void onSendGiftSuccess(String sendId, int count, List relationReceiverNickName, GiftListItem gift, GiftSendResult sendGiftResult) {
                if (!TextUtils.isEmpty(sendId) && pendingGifts.containsKey(sendId)) {
                    ChatMsgEntity giftMsg = pendingGifts.remove(sendId);
                    giftMsg.setMsgSendStatus(2);
                    presenter.updateGiftMessage(giftMsg);
                    giftControlLayout.addGift(new Gift(otherUser, gift,
                            count, giftMsg.getFromId()));
                }
            }

            @Override
            public void onSendGiftFail(String sendId) {
                if (!TextUtils.isEmpty(sendId) && pendingGifts.containsKey(sendId)) {
                    ChatMsgEntity giftMsg = pendingGifts.remove(sendId);
                    giftMsg.setMsgSendStatus(3);
                    presenter.updateGiftMessage(giftMsg);
                }
            }
        });
        fragment.setTargetUserPic(otherUser.getUserPic());
        fragment.setOnSendPackageGiftListener(new OnSendPackageGiftListener() {
            @Override
            public void onSendPackageGiftSuccess(int count, List relationReceiverNickName, GiftPackageListItem gift, GiftSendResult sendGiftResult) {
                ChatMsgEntity ChatMsgEntity = presenter.createPackageGiftMessage(otherUser, gift, count);
                giftControlLayout.addGift(new Gift(otherUser, gift,
                        count, ChatMsgEntity.getFromId()));
            }

            @Override
            public void onSendPackageGiftFail() {
            }
        });
        fragment.showAllowingStateLoss(getSupportFragmentManager(),
                "GiftBoardDialogFragment");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventGiftBoard giftBoard) {
        LogUtils.d("recv EventGiftBoard");
        if (giftBoard != null && giftBoard.getData() != null && ((ChatMsgEntity) giftBoard.getData()).getFromId() == User.get().getUserId()) {
            Fragment targetFragment = getSupportFragmentManager().findFragmentByTag("GiftBoardDialogFragment");
            if (targetFragment == null || targetFragment.isHidden() || !targetFragment.isVisible()) {
                showGiftBoard();
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(BigWinLastWinDetail detail) {
        if (detail.getBigWinType() == BigWinTypeEnum.BIG_WIN_NEW) {
            BigWinManager.showBigWinDialog(0, detail);
        }
    }

    /**
     * Records to the cache directory under peer id, own id and the current millis, for example
     * "12-34-1000.amr". Any earlier recorder is reset and released with its exceptions ignored.
     * The MediaRecorder setters run in the order its state machine requires: source, format,
     * output file, encoder, then sample rate. An existing file with the same name is deleted
     * before prepare. If prepare or start throws, no timer starts.
     */
    public void startRecording() {
        recordFile = new File(getCacheDir(),
                otherUser.getUserId() + "-" + User.get().getUserId() + "-" + System.currentTimeMillis() + ".amr");
        try {
            mediaRecorder.reset();
            mediaRecorder.release();
        } catch (Exception e) {

        }
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        mediaRecorder.setOutputFile(recordFile.getPath());
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mediaRecorder.setAudioSamplingRate(8000);
        if (recordFile.exists()) {
            recordFile.delete();
        }
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
            LogUtils.d("开始录音");
            startRecordTimer();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * MediaRecorder.stop throws when recording produced no valid data, for example after a very
     * short press. The error is logged, and release still runs. The timer is disposed only when a
     * recorder existed.
     */
    public final void stopRecording() {
        if (mediaRecorder != null) {
            try {
                LogUtils.d("停止录音");
                mediaRecorder.stop();
            } catch (Exception e) {
                CMLogger.error("ChatActivity", "error: " + e.getMessage());
            }
            mediaRecorder.release();
            mediaRecorder = null;
            if (recordTimerSubscription != null) {
                recordTimerSubscription.dispose();
            }
        }
    }

    /**
     * The time limit comes from config key "m2161", defaulting to "60" seconds. The interval emits
     * its first tick at once, and RxLife ends it on ON_PAUSE.
     */
    public final void startRecordTimer() {
        String audioTime = ConfigManager.getInstance().getString("m2161", "60");
        recordTimerSubscription = Flowable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.<Long>as(this, Lifecycle.Event.ON_PAUSE))
                .subscribe(aLong -> updateRecordCountdown(audioTime, aLong));
    }

    /**
     * Tick n sets recordSeconds to n + 1. In the last ten seconds the hint shows the seconds left:
     * with a limit of 60, tick 49 gives 50 and shows 10. At tick 59 the count reaches 60, so the
     * view finishes, hides, the recorder stops, the clip is sent and the timer ends.
     */
    public final void updateRecordCountdown(String audioTime, Long aLong) {
        int duration = Integer.parseInt(audioTime);
        recordSeconds = aLong + 1;
        if (duration - recordSeconds <= 10) {
            binding.tvRecordsAudioTimeHint.setText(getResources().getString(com.jalmezo.nim.R.string.group_records_audio_time_end, duration - recordSeconds));
        } else {
            binding.tvRecordsAudioTimeHint.setText(getResources().getString(com.jalmezo.nim.R.string.group_records_audio_time_hint, recordSeconds));
        }
        if (recordSeconds >= duration) {//录音时间结束
            binding.voiceView.finishRecord();
            binding.voiceView.setVisibility(View.GONE);
            onStopRecord();
            sendVoiceClip();
            recordTimerSubscription.dispose();
        }
    }

    /**
     * Clips shorter than 1 s are refused: the first tick sets 1 as recording starts, so a clip let
     * go before the second tick stays under 2. The duration is reset before uploading, so a second
     * call sends nothing. The message is saved locally first so it appears before the upload
     * completes.
     */
    public final void sendVoiceClip() {
        if (recordSeconds < 2) {
            ToastUtils.showShort(getResources().getString(com.jalmezo.nim.R.string.chat_group_voice_audio_time_short));
            return;
        }
        // The message carries the recorded file path, the duration in seconds and the current
        // quote. The upload listener set in initVoiceSender writes its final status.
        ChatMsgEntity msgEntity = ChatMessageFactory.createVoiceMessage(otherUser.getUserId(),
                recordFile.getPath(), recordSeconds, quoteMsg);
        recordSeconds = 0;
        if (presenter != null) {
            presenter.saveVoiceMessage(msgEntity);
        }
        voiceSender.upload(msgEntity, false);
    }


    @Override
    public void onItemChildClick(long viewId, ChatMsgEntity msgEntity, int type) {
        if (viewId == 2131364092L) {
            // Type 1 deselects and type 2 selects. The search stops with break right after
            // list.remove, so the iterator is not advanced again after the list changes. The
            // report button dims when nothing is left selected.
            if (type == 1) {
                Iterator<ReportMessageEntity> iterator = reportEntity.getMessages().iterator();
                while (iterator.hasNext()) {
                    ReportMessageEntity data = iterator.next();
                    if (data.getMsgId().equals(msgEntity.getMsgId())) {
                        reportEntity.getMessages().remove(data);
                        break;
                    }
                }
                if (reportEntity.getMessages().size() == 0) {
                    reportButton.setAlpha(0.3f);
                }
            } else if (type == 2) {
                reportButton.setAlpha(1.0f);
                reportEntity.getMessages().add(new ReportMessageEntity(msgEntity));
            }
        } else if (viewId == 2131364646L) {
            ChatMsgMediaEntity.Body audioMessageBody = (ChatMsgMediaEntity.Body) msgEntity.getMsgBody();
            Log.d("@@@@MSP", "ll_content: " + audioMessageBody.getCurrentPosition());
            // Before starting, the clip's read status is saved, because playVoiceMessage marks it
            // read and auto-advance needs the earlier value. Tapping a playing clip stops it.
            if (audioMessageBody.getIsPlayAudio() == 0) {
                lastReadVoiceStatus = audioMessageBody.getReadVoiceStatus();
                playVoiceMessage(msgEntity);
            } else {
                //如果为停止播放，读取的时候一定是正在播放中
                lastReadVoiceStatus = 1;
                stopAudioPlayback(msgEntity);
            }
        }
    }

    /**
     * @param isEnabled 为true时去掉消息列表为举报栏留出的底部空白
     */
    public final void updateListPadding(boolean isEnabled) {
        // With false, 80 dp of bottom padding and clipToPadding false let rows scroll behind the
        // report bar; true removes the padding again.
        int left = binding.lmrMessageList.getPaddingLeft();
        int top = binding.lmrMessageList.getPaddingTop();
        int right = binding.lmrMessageList.getPaddingRight();
        if (isEnabled) {
            binding.lmrMessageList.setPadding(left, top, right, 0);
            binding.lmrMessageList.setClipToPadding(true);
        } else {
            int bottom = DensityUtil.INSTANCE.dpToPx(Utils.getApp(), 80.0f);
            binding.lmrMessageList.setPadding(left, top, right, bottom);
            binding.lmrMessageList.setClipToPadding(false);
        }
    }

    /**
     * 播放语音消息
     */
    public final void playVoiceMessage(ChatMsgEntity msgEntity) {
        // Dropping the earlier download keeps a previous clip's file from replacing this message's
        // audio path.
        if (audioDownloadSubscription != null) {
            audioDownloadSubscription.dispose();
            audioDownloadSubscription = null;
        }

        ChatMsgMediaEntity.Body msgBody = (ChatMsgMediaEntity.Body) msgEntity.getMsgBody();
        // Setting the playing flag and marking an unread clip as read are saved before any audio
        // loads, so the row updates at once.
        msgBody.setIsPlayAudio(1);
        Log.e("mDownLoadSubscribe", "更新语音播放动画");
        if (msgBody.getReadVoiceStatus() == 0) {
            msgBody.setReadVoiceStatus(1);
            Log.e("mDownLoadSubscribe", "更新红点");
        }
        presenter.updateMessage(msgEntity);
        //如果之前播放的语音进度为: 点击播放 - 准备播放 则应当停止
        if (playingMsg != null && !playingMsg.getMsgId().equals(msgEntity.getMsgId())) {
            ChatMsgMediaEntity.Body msgBodyOld = (ChatMsgMediaEntity.Body) playingMsg.getMsgBody();
            if (msgBodyOld.getIsPlayAudio() == 1) {
                Log.e("mDownLoadSubscribe", "更新上次未播放完的语音");
                msgBodyOld.setIsPlayAudio(0);
                presenter.updateMessage(playingMsg);
            }
        }
        String audioUrl = msgBody.getAudioUrl();
        // A remote clip streams from its URL right away while a copy is downloaded to the cache.
        // Once the copy arrives, applyDownloadedAudio points the message at the local file for
        // later plays. A non-URL path is played from disk.
        if (RegexUtils.isURL(audioUrl)) {
            prepareAudioPlayer(msgEntity);
            // Cache dir "/x/cache" with ".../a.amr" gives "/x/cache/a.amr".
            // The map links that path back to the message id.
            String localPath = Utils.getApp().getCacheDir().getPath() + File.separator + getFileNameFromUrl(audioUrl);
            audioPathToMsgId.put(localPath, msgEntity.getMsgId());
            audioDownloadSubscription = RxHttp.get(audioUrl)
                    .setAssemblyEnabled(false)
                    .setDecoderEnabled(false)
                    .toDownloadObservable(localPath)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onAudioDownloaded,
                            throwable -> Log.e("ChatActivity", String.valueOf(throwable.getMessage())));
        } else {
            prepareAudioPlayer(msgEntity);
        }
    }

    /**
     * Hands the finished download's path to applyDownloadedAudio.
     */
    public final void onAudioDownloaded(String downloadPath) {
        Log.e("mDownLoadSubscribe", "下载语音完成");
        applyDownloadedAudio(downloadPath);
    }

    /**
     * Returns without playing on a null message, a released player, a missing local file or an
     * IOException from setDataSource. playingMsg is set only once a source is accepted. The
     * listeners are set after prepareAsync; they still take effect because the player delivers its
     * events later on the main looper. The completion lambda keeps the presenter it had at this
     * moment.
     */
    public final void prepareAudioPlayer(ChatMsgEntity msgEntity) {
        if (msgEntity == null) {
            return;
        }
        if (mediaPlayer == null || presenter == null) {
            return;
        }
        try {
            mediaPlayer.reset();
            ChatMsgMediaEntity.Body msgBody = (ChatMsgMediaEntity.Body) msgEntity.getMsgBody();
            Log.e("mDownLoadSubscribe", "重置语音播放器");
            File file = new File(msgBody.getAudioUrl());
            if (RegexUtils.isURL(msgBody.getAudioUrl())) {
                mediaPlayer.setDataSource(msgBody.getAudioUrl());
            } else {
                if (!file.exists()) {
                    return;
                }
                Log.e("mDownLoadSubscribe", "设置播放语音地址" + file.getPath());
                mediaPlayer.setDataSource(file.getPath());
            }
            playingMsg = msgEntity;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        mediaPlayer.prepareAsync();
        mediaPlayer.setOnPreparedListener(this::onAudioPrepared);
        ChatPresenter presenter1 = presenter;
        mediaPlayer.setOnCompletionListener(mp -> onAudioCompleted(msgEntity, presenter1, mp));
    }

    /**
     * Starts the shared player, which is the same object as mp.
     */
    public final void onAudioPrepared(MediaPlayer mp) {
        Log.e("mDownLoadSubscribe", "播放语音");
        mediaPlayer.start();
    }

    /**
     * Clears the playing flag and saves it. If the clip was unread before it started, the next
     * unread clip after its stored position plays.
     */
    public final void onAudioCompleted(ChatMsgEntity msgEntity, ChatPresenter presenter, MediaPlayer mp) {
        if (msgEntity.getMsgBody() != null) {
            ((ChatMsgMediaEntity.Body) msgEntity.getMsgBody()).setIsPlayAudio(0);
            if (presenter != null)
                presenter.updateMessage(msgEntity);
            if (lastReadVoiceStatus == 0) {
                playNextVoice(((ChatMsgMediaEntity.Body) msgEntity.getMsgBody()).getCurrentPosition());
            }
        }
    }

    /**
     * Searches forward from position + 1 for the first message of media type 4 whose read status
     * is 0. It stores that index in the message's body so the chain can continue from there. For
     * example, with position 5 and an unread clip at 8, index 8 is saved and played. When position
     * is at or past the last index, nothing happens.
     */
    public final void playNextVoice(int position) {
        if (messageAdapter == null) {
            return;
        }
        List<ChatMsgEntity> playList = messageAdapter.getData();
        if (playList.size() > position + 1) {
            for (int i = position + 1; i < playList.size(); i++) {
                ChatMsgEntity msgEntity = playList.get(i);
                if (msgEntity.getMsgMediaType() == 4 && ((ChatMsgMediaEntity.Body) msgEntity.getMsgBody()).getReadVoiceStatus() == 0) {
                    ((ChatMsgMediaEntity.Body) msgEntity.getMsgBody()).setCurrentPosition(i);
                    playVoiceMessage(playList.get(i));
                    return;
                }
            }
        } else {
            return;
        }
    }

    /**
     * Clears the playing flag and saves it, stops the player if it is running, and forgets
     * playingMsg. Exceptions, such as from a player already released in onDestroy, are only
     * logged.
     */
    public final void stopAudioPlayback(ChatMsgEntity msgEntity) {
        try {
            if (msgEntity != null) {
                ((ChatMsgMediaEntity.Body) msgEntity.getMsgBody()).setIsPlayAudio(0);
                presenter.updateMessage(msgEntity);
            }

            if (mediaPlayer.isPlaying()) {
                Log.e("mDownLoadSubscribe", "停止播放语音");
                mediaPlayer.stop();
            }
            playingMsg = null;
        } catch (Exception e) {
            Log.e("ChatActivity", e.getMessage());
        }
    }

    /**
     * Works only while unseen messages are counted. It fades the tip out and jumps to the first
     * unseen message, then resets that position.
     */
    public final void onNewMessageTipClick(View view) {
        if (newMsgCount != 0) {
            newMsgCount = 0;
            AnimatorUtil.INSTANCE.alphaAnimator(newMessageLayout, 200, false);
            messageList.scrollToPosition(firstNewMsgPosition);
            firstNewMsgPosition = 0;
        }
    }

    @Override
    public void uploadVoiceMessage(ChatMsgEntity msg) {
        msg.setMsgSendStatus(1);
        //刷新界面
        onMessageChanged(msg);
        voiceSender.upload(msg, false);
    }

    @Override
    public void onMessageChanged(ChatMsgEntity msg) {
        runOnUiThread(() -> refreshImageChatMessage(msg));
    }

    /**
     * Null messages are ignored; the append itself runs on the UI thread.
     */
    public final void refreshMessageList(ChatMsgEntity chatMsgEntity, boolean firstLoad) {
        LogUtils.d(" refreshList = " + Thread.currentThread().getName());
        if (chatMsgEntity == null) {
            return;
        }
        runOnUiThread(() -> {
            appendMessage(chatMsgEntity, firstLoad);
        });
    }

    /**
     * The message is always added at the end. If the list can still scroll down and the message is
     * from the peer, the user is reading older rows, so only the tip is updated. The first unseen
     * index is recorded once (0 means none): with 30 rows after the insert it becomes 29, and the
     * next message only raises the count to 2. Own messages, or a list already at the bottom,
     * reset the tip and scroll down.
     */
    public final void appendMessage(ChatMsgEntity chatMsgEntity, boolean firstLoad) {
        messageAdapter.getData().add(chatMsgEntity);
        messageAdapter.notifyItemInserted(messageAdapter.getData().size() - 1);
        //新消息提示
        if (messageList.canScrollVertically(1) && chatMsgEntity.getFromId() != User.get().getUserId()) {
            // RecyclerView 可以向下滚动，表示有新消息未显示
            if (firstNewMsgPosition == 0) {
                firstNewMsgPosition = messageAdapter.getData().size() - 1;  // 记录第一条新消息的位置
            }
            newMsgCount++;
            updateNewMessageTip();
        } else {//最底部，直接滚动
            resetToLatest();
        }
        if (firstLoad) {
            playGiftAnimation(chatMsgEntity);
        }
    }

    /**
     * The scroll is posted so it runs after the inserted row has been laid out.
     */
    public void resetToLatest() {
        newMsgCount = 0;
        firstNewMsgPosition = 0;
        updateNewMessageTip();
        messageList.post(this::scrollToLastItem);
    }

    //刷新聊天消息
    public final void refreshImageChatMessage(ChatMsgEntity chatMsgEntity) {
        LogUtils.d(" resetImageChatMsg = " + chatMsgEntity.toString());
        List<ChatMsgEntity> messagesList = messageAdapter.getData();
        int indexOfLastObject = messagesList.size() - 1;
        for (int i = indexOfLastObject; i >= 0; i--) {
            ChatMsgEntity msg = messagesList.get(i);
            if (msg.getMsgMediaType() == chatMsgEntity.getMsgMediaType()) {
                if (chatMsgEntity.getMsgId().equals(msg.getMsgId())) {
                    messageAdapter.notifyItemChanged(i);
                    playGiftAnimation(chatMsgEntity);
                    break;
                }
            }
        }
    }

    public final void playGiftAnimation(ChatMsgEntity chatMsgEntity) {
        // Only media type 6 with send status 2 and a gift body of type 1 plays the full-screen
        // animation.
        if (chatMsgEntity.getMsgMediaType() == 6
                && chatMsgEntity.getMsgSendStatus() == 2
                && ((ChatMsgGiftEntity.Body) chatMsgEntity.getMsgBody()).getType() == 1) {
            giftAnimator.playGift(chatMsgEntity);
        }
    }

    @Override
    public void onMessageReceived(ChatMsgEntity msg) {
        refreshMessageList(msg, true);
    }


    @Override
    public void fadeOutMassTemplates() {
        if (ActivityUtils.isActivityAlive(this)) {
            if (massTemplateList != null && massEmptyView != null) {
                AnimatorUtil.INSTANCE.alphaAnimator(massTemplateList, 300L, false);
                massEmptyView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void hideMassTemplates() {
        if (ActivityUtils.isActivityAlive(this)) {
            if (massEmptyView != null && massTemplateList != null) {
                massEmptyView.setVisibility(View.GONE);
                massTemplateList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStopRecord() {
        isRecording = false;
        binding.rlRecordAudioAnimation.setVisibility(View.GONE);
        binding.rlRecordAudioCancel.setVisibility(View.GONE);
        binding.svgaRecordAudio.stopAnimation();
        stopRecording();
    }

    @Override
    public void onStartRecord() {
        isRecording = true;
        binding.rlRecordAudioAnimation.setVisibility(View.VISIBLE);
        binding.svgaRecordAudio.startAnimation();
        CMPermissionUtils.requestAudioPermissions(ChatActivity.this, new PermissionCallback() {
            @Override
            public boolean onNeverAskAgain(List<String> denyPermissions) {
                return false;
            }

            @Override
            public void onGranted() {
                startRecording();
            }
        });
    }

    /**
     * A count of 0 or less fades the tip out. 1 shows the single-message text. Larger counts show
     * the number, capped so that 150 reads "99+". The tip fades in only if it is not already
     * visible, and the click listener is set again on every call.
     */
    public final void updateNewMessageTip() {
        if (newMsgCount <= 0) {
            // 隐藏提示
            AnimatorUtil.INSTANCE.alphaAnimator(newMessageLayout, 200, false);
        } else {
            if (newMsgCount == 1) {
                newMessageText.setText(getResources().getString(com.jalmezo.nim.R.string.chat_tip_new_message));
            } else {
                newMessageText.setText(getResources().getString(com.jalmezo.nim.R.string.new_messages, newMsgCount > 99 ? "99+" : newMsgCount + ""));
            }
            // 显示提示
            if (newMessageLayout.getVisibility() != View.VISIBLE) {
                AnimatorUtil.INSTANCE.alphaAnimator(newMessageLayout, 200, true);
            }
        }
        newMessageLayout.setOnClickListener(this::onNewMessageTipClick);
    }

    /**
     * Slides the button out by its own width, to the left in right-to-left layouts, then makes it
     * GONE when the animation ends.
     */
    public final void animateHideMoreMenu() {
        int width = moreMenuView.getWidth();
        int offsetX = LanguageUtil.isRtl() ? -width : width;
        new AnimatorWrapper(new TranslationXAnimator(0, offsetX))
                .duration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        moreMenuView.setVisibility(View.GONE);
                    }
                })
                .playOn(moreMenuView);
    }

    /**
     * Returns the first moment whose id equals momentId, or null.
     */
    public final MomentListEntity findMomentEntity(List<MomentListEntity> momentList, String momentId) {
        for (MomentListEntity momentListEntity : momentList) {
            if (momentListEntity.getMomentId().equals(momentId)) {
                return momentListEntity;
            }
        }
        return null;
    }

    public final void onMessageListLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // When the list's bottom edge moves up, for example from 1800 to 1100 as the keyboard
        // opens, the newest row is scrolled back into view after layout.
        if (oldBottom > bottom) {
            messageList.post(this::scrollToBottom);
        }
    }

    public final void refreshImageReviewStatus(NimImageReviewEntity imageReviewEntity, List<ChatMsgEntity> messagesList, ChatMsgEntity msg) {
        // A matching message is set to status 3 and its row redrawn at its current index.
        if (TextUtils.equals(msg.getMsgId(), imageReviewEntity.getMsgId())) {
            msg.setMsgSendStatus(3);
            messageAdapter.notifyItemChanged(messagesList.indexOf(msg));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void imageReview(NimImageReviewEntity imageReviewEntity) {
        if (imageReviewEntity.getTo() == otherUser.getUserId()) {
            List<ChatMsgEntity> messagesList = messageAdapter.getData();
            Observable.fromIterable(messagesList).as(RxLife.as(this))
                    .subscribe(msg -> refreshImageReviewStatus(imageReviewEntity, messagesList, msg));
        }
    }

    /**
     * Jumps to the newest row, doing nothing on an empty or released adapter.
     */
    public final void scrollToBottom() {
        if (messageAdapter != null && messageAdapter.getItemCount() > 0) {
            messageList.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }

    /**
     * Same jump as scrollToBottom, also tolerating a null messageList.
     */
    public final void scrollToLastItem() {
        if (messageAdapter != null && messageAdapter.getItemCount() > 0 && messageList != null) {
            messageList.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }

    /**
     * Skipped for user id 0 or a deleted account. The card is fetched from
     * "/userHome/getUserCardInfo", delivered on the main thread, and errors are shown.
     */
    public final void loadUserCard() {
        long userId = otherUser.getUserId();
        if (userId == 0 || otherUser.getIsAccountDelete() == 1) {
            return;
        }
        RxHttp.postEncryptJson("/userHome/getUserCardInfo")
                .add("touserid", userId)
                .toObservableResponse(UserCardInfoEntity.class)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> addUserCardMessage(entity), (OnError) ErrorInfo::show);
    }

    /**
     * Builds a local media type 505 message holding the card and inserts it at index 0 above the
     * history. It is not saved through the presenter. The share-exposure listener is registered
     * after the insert.
     */
    public final void addUserCardMessage(UserCardInfoEntity cardInfo) {
        cardInfo.accountType = otherUser.getAccountType();
        ChatMsgEntity<UserCardInfoEntity> userCardChatMessage = new ChatMsgEntity<>();
        userCardChatMessage.setMsgMediaType(505);
        userCardChatMessage.setMsgBody(cardInfo);
        messageAdapter.addData(0, userCardChatMessage);
        addShareExposureListener();
    }

    public final void addShareExposureListener() {
        // The 1f threshold means a row counts as visible only when it is fully shown.
        RVItemCheckVisibilityKt.addOnItemVisibilityChangeListener2(messageList, 1f, false,
                (view, position, visible) -> onShareItemVisibilityChanged(view, position, visible));
    }

    //分享消息完整可见时上报曝光
    public final Unit onShareItemVisibilityChanged(View view, Integer position, Boolean visible) {
        // Positions are bounds-checked against the adapter because the callback can name rows that
        // no longer exist. Only media type 511 with a share body whose share type is not 3 is
        // reported; type 3 is the kind onItemClick opens in the moment browser instead.
        if (visible && position >= 0 && position < messageAdapter.getData().size()) {
            ChatMsgEntity msgEntity = (ChatMsgEntity) messageAdapter.getData().get(position);
            if (msgEntity != null && msgEntity.getMsgMediaType() == 511) {
                LogUtils.v(" doShareExposure position= " + position);
                Object msgBody = msgEntity.getMsgBody();
                if (msgBody instanceof ChatMsgShareEntity.Body) {
                    ChatMsgShareEntity.Body shareBody = (ChatMsgShareEntity.Body) msgBody;
                    if (shareBody != null && shareBody.getShareType() != 3) {
                        BlockMeGameHelper.INSTANCE.reportShareExposure(shareBody);
                    }
                }
            }
        }
        return null;
    }

    public final String getFileNameFromUrl(String urlPath) {
        // Returns everything after the last "/". "a/b/c.amr" gives "c.amr", and a string with no
        // slash comes back whole, since lastIndexOf gives -1.
        return urlPath.substring(urlPath.lastIndexOf("/") + 1, urlPath.length());
    }

    @Override
    public void openAlbumGallery(long contactId, String showStatus, String senderUid, String userPic) {
        AlbumGalleryActivity.startWithMsg(this, contactId, senderUid, showStatus, userPic);
    }

    /**
     * Click target for the quote close button, which ignores taps within 300 ms of the last one.
     */
    public final Unit clearQuote(View v) {
        hideQuote();
        return Unit.INSTANCE;
    }

    @Override
    public void hideQuote() {
        binding.llQuoteLayout.getRoot().setVisibility(View.GONE);
        quoteMsg = null;
        binding.llQuoteLayout.tvQuoteName.setText("");
        binding.llQuoteLayout.tvQuoteTextContent.setText("");
        binding.llQuoteLayout.ivQuotePic.setImageResource(com.jalmezo.nim.R.drawable.placeholder_chat_pic);
    }

    @Override
    public void onExpressionsLoaded(List expressionEntityList) {
        if (expressionMode == 1) {
            ExpressionEntity gifEntity = new ExpressionEntity();
            gifEntity.isGotoGiphy = Boolean.TRUE;
            //放在第0位
            expressionEntityList.add(0, gifEntity);
        }
        editorView.setExpressionList(expressionEntityList);
    }

    @Override
    public void onMessagesLoaded(List chatMsgEntityList, boolean firstLoad) {
        if (CollectionUtils.isEmpty(chatMsgEntityList)) {
            if (firstLoad) {
                loadUserCard();
            }
            return;
        }
        LogUtils.d(" loadMore loadMessage firstLoad = " + firstLoad + " thread = " + Thread.currentThread().getName());
        if (firstLoad) {
            lastDbId = ((ChatMsgEntity) chatMsgEntityList.get(chatMsgEntityList.size() - 1)).getDbId();
            messageAdapter.replaceData(chatMsgEntityList);
            messageList.scrollToPosition(messageAdapter.getData().size() - 1);
            loadUserCard();
        } else {
            messageAdapter.addData(0, chatMsgEntityList);
            messageList.scrollToPosition(chatMsgEntityList.size() - 1);
        }
        if (!initialLoadDone) {
            showUnreadTip();
        }
    }

    @Override
    public void onMassTemplatesLoaded(MassMsgTemplateListEntity entity) {
        if (massTemplateList == null || massEmptyView == null) {
            return;
        }
        if (!ActivityUtils.isActivityAlive(this)) {
            return;
        }
        if (entity.getMassTemplateInfoList().size() > 0) {
            massTemplateEntity = entity;
            massTemplateList.setVisibility(View.VISIBLE);
            massEmptyView.setVisibility(View.GONE);
            OnItemClickAdapter adapter =
                    new MassMessageListAdapter(entity.getMassTemplateInfoList());
            massTemplateList.setAdapter(adapter);
            adapter.setOnItemClickListener(
                    (parent, itemView, item, position) -> sendMassTemplate(parent, itemView,
                            (MassTemplateInfo) item,
                            position));
        } else {
            massEmptyView.setVisibility(View.VISIBLE);
            massTemplateList.setVisibility(View.GONE);
            massEmptyView.setOnClickListener(v -> openEditGreeting(entity, v));
        }
    }


    public final void sendMassTemplate(ViewGroup adapter, View itemView, MassTemplateInfo item, int position) {
        // Only the tapped template is used; the other arguments are ignored.
        presenter.sendTemplateMessage(otherUser.getUserId(), item);
    }


    public static void openEditGreeting(MassMsgTemplateListEntity entity, View v) {
        // Opens the greeting editor route with the entity's faceAuditStatus as an int extra.
        ARouter.getInstance()
                .build("/oversea/edit_my_greeting_words")
                .withInt("faceAuditStatus", entity.getFaceAuditStatus())
                .navigation();
    }

    @Override
    public void onItemClick(BaseViewHolder holder, ChatMsgEntity item, int position) {
        if (item.getMsgMediaType() == 5) {
            if (otherUser.getAccountType() == 0) {
                showVideoChatDialog(otherUser.getChatCardFlag());
            }
        } else if (item.getMsgMediaType() == 507) {
            ChatMsgAlbumEntity.Body albumBody = (ChatMsgAlbumEntity.Body) item.getMsgBody();
            if (albumBody == null || albumBody.getAlbumInfo() == null
                    || TextUtils.isEmpty(albumBody.getAlbumInfo().getAlbumId())) {
                return;
            }

            //打开相册
            presenter.openAlbum(item.getFromId(), item.getMsgId(), albumBody.getAlbumInfo().getAlbumId());
        } else if (item.getMsgMediaType() == 511) {
            ChatMsgShareEntity.Body shareBody = (ChatMsgShareEntity.Body) item.getMsgBody();
            if (shareBody == null) {
                return;
            }
            if (shareBody.getShareType() == 3) { //分享的动态
                TikTokBrowserConfig tikTokBrowserConfig = new TikTokBrowserConfig(shareBody.getMainId(), 0);
                tikTokBrowserConfig.setUserId(shareBody.getUserid());
                MomentNavigator.INSTANCE.openBrowser(tikTokBrowserConfig);
            } else {
                LivePartyInfoEntity partyInfo = new LivePartyInfoEntity();
                partyInfo.setUserid(shareBody.getOwnerId());
                partyInfo.setSex(shareBody.getSex());
                partyInfo.setOwnerPic(shareBody.getOwnerPic());
                partyInfo.setRoomId(shareBody.getLiveRoomId());
                partyInfo.setYxRoomId(shareBody.getYxRoomId());
                partyInfo.setPullUrl(shareBody.getPullUrl());
                partyInfo.setRoomType(shareBody.getType());
                partyInfo.setBizCode(shareBody.getMainId());

                EventBus.getDefault().post(new EventCenter(EventConstant.MOMENT_GO_TO_LIVE_ROOM, partyInfo));
                BlockMeGameHelper.INSTANCE.reportShareClick(shareBody);
                ChatActivity.this.finish();
            }
        }
    }

    @Override
    public void onUserInfoLoaded(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        isBlacked = userInfo.black;
        LogUtils.d("refreshUI");
        // A changed avatar is saved to the shared key, and every row is redrawn so it can pick it
        // up.
        if (!TextUtils.equals(otherUser.getUserPic(), userInfo.getUserPic())) {
            PreferenceUtil.put("KEY_ITEM_USERPIC", userInfo.getUserPic());
            if (messageAdapter != null) {
                messageAdapter.notifyDataSetChanged();
            }
        }
        // A change in the deletion flag is given to the adapter before every row is redrawn.
        if (otherUser.getIsAccountDelete() != userInfo.getIsAccountDelete()) {
            otherUser.setIsAccountDelete(userInfo.getIsAccountDelete());
            if (messageAdapter != null) {
                messageAdapter.setUserInfo(userInfo);
                messageAdapter.notifyDataSetChanged();
            }
        }
        otherUser = userInfo;
        // For a deleted account the icons and live video are hidden and a deleted label replaces
        // the name. The early return skips the auto-send and the live-room check below.
        if (userInfo.getIsAccountDelete() == 1) {
            officialIcon.setVisibility(View.GONE);
            assistantIcon.setVisibility(View.GONE);
            nameText.setText(Utils.getApp().getResources().getString(com.jalmezo.nim.R.string.label_user_detail_account_delete));
            videoLayout.setVisibility(View.GONE);
            return;
        }
        // Official accounts get their badge; if the conversation is still empty, official messages
        // are loaded.
        if (otherUser.isOfficial()) {
            officialIcon.setVisibility(View.VISIBLE);
            officialIcon.setImageResource(com.jalmezo.nim.R.drawable.chamet_label_official);
            if (messageAdapter != null && messageAdapter.getData() != null && messageAdapter.getData().isEmpty()) {
                presenter.loadOfficialMessages();
            }
        }
        if (!TextUtils.isEmpty(otherUser.getAssistantUrl())) {
            assistantIcon.setVisibility(View.VISIBLE);
            ImageUtil.getInstance().loadImage(Utils.getApp(), otherUser.getAssistantUrl(), assistantIcon);
            assistantBadge.setVisibility(View.VISIBLE);
        }
        // accountType 1 peers get a different badge, and the gift and video-chat buttons are
        // dimmed and disabled.
        if (otherUser.getAccountType() == 1) {
            officialIcon.setVisibility(View.VISIBLE);
            officialIcon.setImageResource(com.jalmezo.nim.R.drawable.matemet_tag_name);
            binding.llChatBottomMore.ivGiftTip.setAlpha(0.5f);
            binding.llChatBottomMore.ivGiftTip.setEnabled(false);
            binding.llChatBottomMore.ivVideoChat.setAlpha(0.5f);
            binding.llChatBottomMore.ivVideoChat.setEnabled(false);
        }
        Intent intent = getIntent();
        String chatInfo = intent.getStringExtra("chatInfo");
        LogUtils.d("---->" + chatInfo);
        // A "chatInfo" extra is sent once as a text message. It is then removed from the intent so
        // the reload on resume does not send it again.
        if (!TextUtils.isEmpty(chatInfo)) {
            presenter.sendTextMessage(otherUser, chatInfo, null, quoteMsg);
            intent.removeExtra("chatInfo");
        }
        nameText.setText(otherUser.getName());
        videoLayout.setCallBack(this);
        // Asks whether the peer holds a live-room seat; the answer goes to showLiveRoomVideo
        // within this activity's lifecycle, and failures are only logged.
        RxHttp.postEncryptJson("/live/user/checkIsInRoomPos")
                .add("toUserId", otherUser.getUserId())
                .toObservableResponse(EventUserLiveRoomEntity.class)
                .as(RxLife.as(this)).subscribe(eventUserLiveRoomEntity -> showLiveRoomVideo(eventUserLiveRoomEntity),
                        throwable -> Log.e("ChatActivity", String.valueOf(throwable.getMessage())));
    }

    /**
     * The sender name comes from the current user or the peer. The keyboard opens 200 ms later.
     * Text messages (type 1) show "name:content", preferring the translation, for example
     * "Ann:hi". Types 3 and 22 show the name and a picture, loading the URL before the local path.
     * Other types show only the name and the placeholder picture, and the video mark appears only
     * for type 22.
     */
    public final void showQuote(ChatMsgEntity msgEntity) {
        if (User.get().isCurrentUser(msgEntity.getFromId())) {
            msgEntity.setFromNickName(User.get().getMe().getName());
        } else if (otherUser != null && otherUser.getUserId() == msgEntity.getFromId()) {
            msgEntity.setFromNickName(otherUser.getName());
        }

        editorView.postDelayed(this::resetEditorState, 200);
        quoteMsg = msgEntity;
        binding.llQuoteLayout.getRoot().setVisibility(View.VISIBLE);
        AnimatorUtil.INSTANCE.alphaAnimator(binding.llQuoteLayout.getRoot(), 300, true);
        binding.llQuoteLayout.ivCloseQuote.setOnClickListener(new OnMultiClickListener(300, this::clearQuote));
        binding.llQuoteLayout.tvQuoteName.setVisibility(msgEntity.getMsgMediaType() == 1 ? View.GONE : View.VISIBLE);
        binding.llQuoteLayout.tvQuoteTextContent.setVisibility(msgEntity.getMsgMediaType() == 1 ? View.VISIBLE : View.GONE);
        binding.llQuoteLayout.ivQuotePic.setVisibility(msgEntity.getMsgMediaType() == 1 ? View.GONE : View.VISIBLE);
        binding.llQuoteLayout.ivQuoteVideo.setVisibility(msgEntity.getMsgMediaType() == 22 ? View.VISIBLE : View.GONE);
        String name = msgEntity.getFromNickName() + ":";
        if (msgEntity.getMsgMediaType() == 1) {
            ChatMsgTextEntity.Body body = (ChatMsgTextEntity.Body) msgEntity.getMsgBody();
            String textContent = TextUtils.isEmpty(body.getTranslateContent()) ? body.getContent() : body.getTranslateContent();
            name += textContent;
            binding.llQuoteLayout.tvQuoteTextContent.setText(name);
        } else if (msgEntity.getMsgMediaType() == 3
                || msgEntity.getMsgMediaType() == 22) {
            binding.llQuoteLayout.tvQuoteName.setText(name);
            String localPicpath;
            String picUrl;
            if (msgEntity.getMsgMediaType() == 22) {
                ChatMsgMediaEntity.Body body = (ChatMsgMediaEntity.Body) msgEntity.getMsgBody();
                localPicpath = body.getVideoLocalPah();
                picUrl = body.getVideoUrl();
            } else {
                ChatMsgPicEntity.Body body = (ChatMsgPicEntity.Body) msgEntity.getMsgBody();
                localPicpath = body.getPhotoLocalPath();
                picUrl = body.getPhotoUrl();
            }
            if (!TextUtils.isEmpty(picUrl)) {
                CMGlideUtils.loadImg(picUrl, binding.llQuoteLayout.ivQuotePic, com.jalmezo.nim.R.drawable.placeholder_custom_expression);
            } else if (!TextUtils.isEmpty(localPicpath)) {
                CMGlideUtils.loadImg(localPicpath, binding.llQuoteLayout.ivQuotePic, com.jalmezo.nim.R.drawable.placeholder_custom_expression);
            }
        }
    }

    public final void resetEditorState() {
        // Delayed target of showQuote; it reopens the keyboard.
        editorView.showInputKeyboard();
    }

    public final Unit sendAlbumInfo(AlbumInfo albumInfo) {
        // Callback from the album picker; it sends the chosen album as a message.
        presenter.sendAlbumMessage(albumInfo);
        return Unit.INSTANCE;
    }

    /**
     * 按住说话按钮的触摸处理
     *
     * @param view  view
     * @param event MotionEvent
     * @return 总是消费事件
     */
    public final boolean onVoiceTouch(View view, MotionEvent event) {
        // ACTION_DOWN shows the voice view only if it was hidden. MOVE and UP are forwarded only
        // while it is visible, so after the time limit hides it, later moves and the release are
        // dropped.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (binding.voiceView.getVisibility() == View.GONE) {
                    binding.voiceView.setVisibility(View.VISIBLE);//放在proxy.dispatch之前，因为它要激活
                    dispatchVoiceTouch(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (binding.voiceView.getVisibility() == View.VISIBLE) {
                    dispatchVoiceTouch(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (binding.voiceView.getVisibility() == View.VISIBLE) {
                    dispatchVoiceTouch(event);
                }
                break;
            default:
                break;
        }
        return true;
    }

    public final Unit pickAlbum(View v) {
        // Opens the user's album list; the chosen album is sent through sendAlbumInfo.
        AlbumManager.INSTANCE.showMyAlbumListDialog(this, info -> sendAlbumInfo((AlbumInfo) info));
        return Unit.INSTANCE;
    }

    public final void openMediaPicker() {
        // Requests camera permission first. Once granted, the photo/video picker slides in with
        // "moment_select_type" 0, and its result returns through mediaPickerLauncher.
        CMPermissionUtils.requestCameraPermissions(this, new PermissionCallback() {
            @Override
            public void onGranted() {
                ActivityOptionsCompat animationOption = ActivityOptionsCompat.makeCustomAnimation(ChatActivity.this,
                        com.jalmezo.nim.R.anim.dialog_in_300, 0);
                Intent mIntent = new Intent(Utils.getApp(), SelectGroupPhotoDialogActivity.class);
                mIntent.putExtra("moment_select_type", 0);
                mediaPickerLauncher.launch(mIntent, animationOption);
            }
        });
    }

    /**
     * 打开举报ALBUM页面
     */
    public final void showAlbumReport(ChatMsgEntity msgEntity) {
        // Nothing happens when the album or its id is missing. The report is filed against the
        // peer's id and name.
        AlbumInfo albumInfo = ((ChatMsgAlbumEntity.Body) msgEntity.getMsgBody()).getAlbumInfo();
        if (albumInfo != null && !TextUtils.isEmpty(albumInfo.getAlbumId())) {
            BaseReportEntity reportEntity = new AlbumReportEntity(albumInfo.getAlbumId(), msgEntity.getMsgId());
            reportEntity.setToUserId(otherUser.getUserId());
            reportEntity.setUserName(otherUser.getName());
            CommonDialogManage.showReportTypeDialog(reportEntity);
        }
    }

    private void reportMessage(ChatMsgEntity msgEntity) {
        // Album messages go straight to the album report, even in report mode. Other messages are
        // skipped while report mode is on or when the peer has no name. Otherwise a new report
        // holding just this message and source 9 replaces reportEntity, the button lights up, and
        // the id joins ReportedMsgIds.
        if (msgEntity.getMsgMediaType() == 507) {
            showAlbumReport(msgEntity);
            return;
        }
        if (ReportManager.getInstance().getEnabled()) {
            //已开启举报无反应
            return;
        }
        if (otherUser != null && !TextUtils.isEmpty(otherUser.getName())) {
            ArrayList<ReportMessageEntity> msgList = new ArrayList<>();
            msgList.add(new ReportMessageEntity(msgEntity));
            reportButton.setAlpha(1.0f);
            reportEntity = new ChatMessageReportEntity();
            reportEntity.setUserName(otherUser.getName());
            reportEntity.setToUserId(otherUser.getUserId());
            reportEntity.setMessages(msgList);
            reportEntity.setSourceType(9);
            ReportManager.getInstance().showReportDialog(reportEntity);
            ChatMsgCache.ReportedMsgIds.add(msgEntity.getMsgId());
        }
    }

    @Override
    public void onItemLongClick(BaseViewHolder helper, ChatMsgEntity item, int position) {
        // The popup anchor and options depend on the media type. Text copies its content plus any
        // translation on a new line. Text and types 3/22 can be quoted, while 507 can only be
        // reported. Reporting is offered only for the peer's messages, and other types get no
        // popup.
        ChatPopupConfig config = new ChatPopupConfig();
        config.setClickX(item.getClickX());
        View view = null;
        if (item.getMsgMediaType() == 1) {
            view = helper.getView(com.jalmezo.nim.R.id.ll_content);
            ChatMsgTextEntity.Body body = (ChatMsgTextEntity.Body) item.getMsgBody();
            String textContent = body.getContent() +
                    (TextUtils.isEmpty(body.getTranslateContent()) ? "" : "\n" + body.getTranslateContent());
            config.setCopyText(textContent);
            config.setShowQuote(true);
            config.setFromId(item.getFromId());
            config.setShowReport(!User.get().isCurrentUser(item.getFromId()));
        } else if (item.getMsgMediaType() == 3 ||
                item.getMsgMediaType() == 22) {
            view = helper.getView(2131364117);
            config.setShowQuote(true);
            config.setFromId(item.getFromId());
            config.setShowReport(!User.get().isCurrentUser(item.getFromId()));
        } else if (item.getMsgMediaType() == 507) {
            view = helper.getView(2131362737);
            config.setFromId(item.getFromId());
            config.setShowReport(!User.get().isCurrentUser(item.getFromId()));
        }
        if (view != null) {
            ChatPopupHelper.show(currentActivity, view, config, new PopupCallback() {
                @Override
                public void onReport() {
                    reportMessage(item);
                }

                @Override
                public void onQuote() {
                    showQuote(item);
                }
            });
        }
    }


    /**
     * Runs after the block confirmation and sends the block request.
     */
    public final Unit onBlackMenuConfirm() {
        loadBlackMenu();
        return Unit.INSTANCE;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(ChatReportEntity reportEntity) {
        if (reportEntity.getSourceType() == 9) {
            //从本地删除的消息和数据库保持一致
            presenter.deleteMessage(otherUser.getUserId(), reportEntity.getMsgId());
            int count = messageAdapter.getData().size();
            int lastItemPosition = messageAdapter.getData().size();
            int deletePosition = -1;
            if (lastItemPosition > 0) {
                for (int pos = 0; pos < count; pos++) {
                    if (messageAdapter.getData().get(pos).getMsgMediaType() == 1 || messageAdapter.getData().get(pos).getMsgMediaType() == 3) {
                        if (TextUtils.equals(messageAdapter.getData().get(pos).getMsgId(), reportEntity.getMsgId())) {
                            //如果被删除的消息包含该id
                            deletePosition = pos;
                            break;
                        }
                    }
                }
            }
            if (deletePosition == count - 1) {
                //如果删除的是最后一条
                presenter.updateLastMessage(reportEntity.getToUserId());
            }
            if (deletePosition >= 0) {
                messageAdapter.remove(deletePosition);
            }
        } else if (reportEntity.getSourceType() == 10) {
            presenter.deleteMessage(otherUser.getUserId(), "");
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(GreetingEditSuccessEntity successEntity) {
        // Events within 500 ms of the previous one under the same key are ignored. The greeting
        // refresh runs 3 s later, and only if the activity is still alive.
        if (DoubleClickUtil.isDoubleClick("GreetingEditSuccessEntity", 500)) {
            return;
        }
        if (otherUser == null || presenter == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!ActivityUtils.isActivityAlive(ChatActivity.this)) {
                    return;
                }
                // 获取打招呼模板
                presenter.refreshGreeting(otherUser);
            }
        }, 3000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(AlbumReportEntity reportEntity) {
        if (reportEntity.getSourceType() == 13) {
            //从本地删除的消息和数据库保持一致
            presenter.deleteMessage(otherUser.getUserId(), reportEntity.getMsgId());
            int count = messageAdapter.getData().size();
            int lastItemPosition = messageAdapter.getData().size();
            int deletePosition = -1;
            if (lastItemPosition > 0) {
                for (int pos = 0; pos < count; pos++) {
                    if (messageAdapter.getData().get(pos).getMsgMediaType() == 507) {
                        if (TextUtils.equals(messageAdapter.getData().get(pos).getMsgId(), reportEntity.getMsgId())) {
                            //如果被删除的消息包含该id
                            deletePosition = pos;
                            break;
                        }
                    }
                }
            }
            if (deletePosition == lastItemPosition - 1) {
                //如果删除的是最后一条
                presenter.updateLastMessage(reportEntity.getToUserId());
            }
            if (deletePosition >= 0) {
                messageAdapter.remove(deletePosition);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(ChatMessageReportEntity reportResult) {
        if (reportResult.isReportSuccess()) {
            ReportManager.getInstance().setEnabled(false);
            reportBar.setVisibility(View.GONE);
            if (messageAdapter.getData().size() > 0 && reportEntity.getMessages().size() > 0) {
                for (ReportMessageEntity temp : reportEntity.getMessages()) {
                    presenter.deleteMessage(temp.getReportUserId(), temp.getMsgId());
                }
                List delete = new ArrayList<>();
                for (ChatMsgEntity chatMsgEntity : messageAdapter.getData()) {
                    delete.add(chatMsgEntity);
                }
                List deleteList = reportEntity.compareData(delete);
                messageAdapter.getData().removeAll(deleteList);
                messageAdapter.notifyDataSetChanged();
            }

        } else {
            reportBar.setVisibility(View.VISIBLE);
            updateListPadding(false);
            ReportManager.getInstance().setEnabled(true);
            messageAdapter.notifyItemRangeChanged(0, messageAdapter.getItemCount());
        }
    }

    /**
     * Finds the message recorded for this path, points its audio at the downloaded file and saves
     * it. Paths with no recorded id, or whose message has left the list, change nothing.
     */
    public final void applyDownloadedAudio(String downloadPath) {
        if (audioPathToMsgId.get(downloadPath) != null) {
            String msgId = audioPathToMsgId.get(downloadPath);
            List<ChatMsgEntity> playList = messageAdapter.getData();
            for (ChatMsgEntity msgEntity : playList) {
                if (TextUtils.equals(msgEntity.getMsgId(), msgId)) {
                    ((ChatMsgMediaEntity.Body) msgEntity.getMsgBody()).setAudioUrl(downloadPath);
                    if (presenter != null)
                        presenter.updateMessage(msgEntity);
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(MomentReportEntity reportEntity) {
        int refreshPosition = -1;
        for (int i = 0; i < messageAdapter.getData().size(); i++) {
            ChatMsgEntity msgEntity = (ChatMsgEntity) messageAdapter.getData().get(i);
            if (msgEntity.getMsgMediaType() == 505) {
                UserCardInfoEntity userCardInfoEntity =
                        (UserCardInfoEntity) msgEntity.getMsgBody();
                List<MomentListEntity> mList = userCardInfoEntity.userMomentList;
                if (mList == null || mList.size() <= 0) {
                    continue;
                }
                MomentListEntity entity = findMomentEntity(userCardInfoEntity.userMomentList,
                        reportEntity.getMomentId());
                if (entity != null) {
                    userCardInfoEntity.userMomentList.remove(entity);
                    refreshPosition = i;
                    break;
                }
            }
        }
        if (refreshPosition != -1) {
            messageAdapter.notifyItemChanged(refreshPosition);
        }
    }

    /**
     * Only result code 104 is handled. A video and a picture list can both be present, and each is
     * sent when non-null.
     */
    public final void handleMediaPickResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() == 104) {
            if (activityResult.getData() == null) {
                return;
            }
            Bundle b = activityResult.getData().getExtras();
            if (b == null) {
                return;
            }
            MomentResourceEntity videoData = (MomentResourceEntity) b.get("videoData");
            List<MomentResourceEntity> picData = (List<MomentResourceEntity>) b.get("picListData");
            if (videoData != null) {
                presenter.sendVideoMessage(videoData);
            }
            if (picData != null) {
                presenter.sendPictureMessages(picData);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 274) {
                if (data == null) {
                    return;
                }
                ArrayList<PhotoItem> photoList = data.getParcelableArrayListExtra("select_photo_list");
                List<MomentResourceEntity> resourceList = new ArrayList<>();
                if (photoList != null && photoList.size() > 0) {
                    for (PhotoItem photoItem : photoList) {
                        MomentResourceEntity resource = new MomentResourceEntity();
                        resource.setResourceType(1);
                        resource.setResourceLocalPath(photoItem.getFinalLoadPath());
                        int[] imageSize = BitmapUtil.getImageSize(photoItem.getFinalLoadPath());
                        resource.setWidth(imageSize[0]);
                        resource.setHeight(imageSize[1]);
                        resourceList.add(resource);
                    }
                }
                presenter.sendPictureMessages(resourceList);
            } else if (requestCode == 101) {
                String recordPath = data.getStringExtra("record_path");
                int recordType = data.getIntExtra("record_type", -1);
                // Without a "timeLen" extra the duration defaults to 1000 and is narrowed to int
                // for the resource.
                long timeLen = data.getLongExtra("timeLen", 1000L);
                if (recordType == -1 || TextUtils.isEmpty(recordPath)) {
                    return;
                }
                MomentResourceEntity resource = new MomentResourceEntity();
                resource.setResourceType(recordType);
                resource.setResourceLocalPath(recordPath);
                if (recordType == 1) {
                    List<MomentResourceEntity> resourceList = new ArrayList<>();
                    int[] imageSize = BitmapUtil.getImageSize(recordPath);
                    resource.setWidth(imageSize[0]);
                    resource.setHeight(imageSize[1]);
                    resourceList.add(resource);
                    presenter.sendPictureMessages(resourceList);
                } else {
                    DisplayInfo.Companion displayInfo = DisplayInfo.Companion;
                    resource.setWidth(displayInfo.getVideoWidth());
                    resource.setHeight(displayInfo.getVideoHeight());
                    resource.setDuration((int) timeLen);
                    resource.setCompressSuc(1);
                    presenter.sendVideoMessage(resource);
                }
            } else if (requestCode == 290) {
                if (data != null) {
                    ArrayList<VideoItem> videoList = data.getParcelableArrayListExtra("select_video_list");
                    if (videoList != null && videoList.size() > 0) {
                        VideoTrimmerActivity.start(this, videoList.get(0).getPath());
                    }
                }
            } else if (requestCode == 291 && data != null) {
                String cover = data.getStringExtra("cover");
                String videoPath = data.getStringExtra("videoPath");
                long timeLen = data.getLongExtra("timeLen", 1000L);
                int compressSuc = data.getIntExtra("compressSuc", 0);
                MomentResourceEntity resource = new MomentResourceEntity();
                if (!TextUtils.isEmpty(cover)) {
                    int[] imageSize = BitmapUtil.getImageSize(cover);
                    resource.setWidth(imageSize[0]);
                    resource.setHeight(imageSize[1]);
                }
                resource.setResourceType(2);
                if (!TextUtils.isEmpty(videoPath)) {
                    resource.setResourceLocalPath(videoPath);
                }
                resource.setDuration((int) timeLen);
                resource.setCompressSuc(compressSuc);
                presenter.sendVideoMessage(resource);
            }
        }
    }

    /**
     * Returns unless the peer holds a seat (flag 1), has position info with a pull URL or stream
     * id, and has the camera open. Only then is the slider shown and the authenticated pull URL
     * played. fromScene tells the player that the chat was opened from a live room.
     */
    public final void showLiveRoomVideo(EventUserLiveRoomEntity userLiveRoomEntity) {
        if (userLiveRoomEntity == null || userLiveRoomEntity.getRoomPosInfo() == null) {
            return;
        }
        int isInRoomPos = userLiveRoomEntity.getIsInRoomPos();
        if (isInRoomPos != 1) {
            return;
        }
        EventUserLiveRoomEntity.RoomPosInfoBean roomPosInfoBean = userLiveRoomEntity.getRoomPosInfo();
        if (roomPosInfoBean == null ||
                (TextUtils.isEmpty(roomPosInfoBean.getAuthPullUrl()) && TextUtils.isEmpty(roomPosInfoBean.streamId))
        ) {
            return;
        }
        if (userLiveRoomEntity.isOpenCamera == 1) {
            sliderLayout.setVisibility(View.VISIBLE);
        } else {
            return;
        }
        EventUserLiveRoomEntity.RoomPosInfoBean liveRoomInfo = userLiveRoomEntity.getRoomPosInfo();
        String pullUrl = liveRoomInfo.getAuthPullUrl();
        videoLayout.setIsFromLive(fromScene);
        videoLayout.playStream(pullUrl,
                otherUser.getChatCardFlag(),
                otherUser.getUserId(),
                liveRoomInfo,
                liveRoomInfo.getType(),
                otherUser.getUserShowStatus());
    }

    //未读消息较多且一屏显示不全时，显示跳转到第一条未读消息的提示
    public final void showUnreadTip() {
        // Marked first, so later pages never check the tip again.
        initialLoadDone = true;
        // Needs more than 10 unread. The check waits 300 ms for layout, then shows the button only
        // if fewer rows are visible than unread: rows 3 to 12 give 9, below 19 for 20 unread. The
        // anchor is itemCount minus unread, 50 - 20 = 30, one less when the last row has view type
        // 33, and never below 0.
        if (contactInfo != null && (unreadNumber = contactInfo.getUnReadMessageNumber()) > 10) {
            if (mainHandler != null) {
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ActivityUtils.isActivityAlive(ChatActivity.this)) {
                            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                            if (layoutManager.findLastVisibleItemPosition() - firstVisibleItem < unreadNumber - 1) {
                                moreMenuView.setVisibility(View.VISIBLE);
                                unreadCountText.setText(getResources().getString(com.jalmezo.nim.R.string.new_messages,
                                        unreadNumber > 99 ? "99+" : "" + unreadNumber));
                                unreadAnchorPosition = messageAdapter.getItemCount() - unreadNumber;
                                ChatMsgEntity lastItem = (ChatMsgEntity) messageAdapter.getItem(messageAdapter.getItemCount() - 1);
                                if (lastItem != null && messageAdapter.getViewType(lastItem) == 33) {
                                    unreadAnchorPosition = unreadAnchorPosition - 1;
                                }
                                if (unreadAnchorPosition < 0) {
                                    unreadAnchorPosition = 0;
                                }
                                // The anchor is copied into a final local so the click jumps to
                                // the position computed now, even if unreadAnchorPosition changes
                                // later.
                                final int anchorPosition = unreadAnchorPosition;
                                moreMenuView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        messageList.scrollToPosition(anchorPosition);
                                        animateHideMoreMenu();
                                    }
                                });
                            }
                        }
                    }
                }, 300L);
            }
        }
    }
}
