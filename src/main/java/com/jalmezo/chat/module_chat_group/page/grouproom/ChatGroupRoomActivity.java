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
import chatgroup.ChatGroupRoomViewModel;
import chatgroup.ChatGroupRoomPresenter;

import io.reactivex.disposables.CompositeDisposable;

import listener.GroupVoiceCallback;
import listener.GiftEventListener;
import listener.GroupItemListener;
import listener.GroupAudioCallback;

import voice.VoiceRoomHelper;

import game.ChatUiHelper;

@Route(path = "/chat_group/group_message")
public class ChatGroupRoomActivity extends BaseMvpActivity<ChatGroupRoomPresenter>
        implements ChatGroupRoomView, GroupLiveRoom.GroupLiveRoomListener,
        GroupVoiceCallback, View.OnClickListener, GiftEventListener, GroupAudioCallback, GroupItemListener {

    public List messageList;
    public View newMsgTipLayout;
    public ChatGroupMessageMultiAdapter messageAdapter;
    public TextView tipText;
    public SpecialGiftPagView specialGiftView;
    public ImageView actionImage;
    public SessionManager liveManager;
    public ImageView bottomIcon;
    public FrameLayout decorView;
    public LinearLayoutManager layoutManager;
    public ChatGroupRoomGiftBoardDialog giftBoardDialog;
    public GameH5MainFragment gameH5Fragment;
    public GroupVoiceItemAdapter voiceItemAdapter;
    public LocalResGameFragment localGameFragment;
    public GroupLiveRoom groupStreamer;
    public String atStart;
    public MediaRecorder audioRecorder;
    public Disposable timerDisposable;
    public VoiceRoomHelper chatSender;
    public Disposable audioDisposable;
    public UpVoiceVM upVoiceViewModel;
    public Disposable countDownDisposable;
    public long roomId;
    public int recordSeconds;
    public boolean isOwner;
    public boolean shouldOpenGame;
    public File audioFile;
    public boolean shouldOpenGameFromMessage;
    public Disposable pollDisposable;
    public boolean shouldOpenGameFromPush;
    public Disposable giftDisposable;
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
    public Handler handler;
    public RelativeLayout mainLayout;
    public Race3DGameSubject race3DSubject;
    public RawPagImageView pagImageView;
    public BucketLuckyGameSubject bucketGameSubject;
    public TextView addVoiceText;
    public ImageView toolbarToggleIcon;
    public ChatMsgEntity audioMessage;
    public int micMode = 1;
    public int totalMicCount = 2;
    public boolean isUpMic = false;
    public boolean isAnimate = false;
    public boolean isLoopAnimate = false;
    public List voiceMembers = new ArrayList<>();
    public CompositeDisposable disposables = new CompositeDisposable();
    public boolean isRecording = false;
    public boolean isVoicePlaying = false;
    public MediaPlayer mediaPlayer = new MediaPlayer();
    public boolean audioOn = false;
    /**
     * The dp value is converted once, using the application context, when the field is
     * initialized.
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
    public boolean isRequesting;
    public boolean isMicListHidden;
    public long lastClickTime;
    public ArrayList pendingGifts;
    public GroupUpMicDialog upMicDialog;
    public int newMessageCount;
    public Runnable dismissH5Runnable;
    public Runnable dismissLocalRunnable;
    public boolean isFirstResume;
    public ActivityResultLauncher activityResultLauncher;
    public int maxGiftBatch;
    public int currentMicIndex;
    public boolean isInvitePending;
    public int pageSize;
    public String playerId;
    public AtomicBoolean canLoadMore;
    public long lastMessageTime;
    public int playingPosition;
    public ChatMsgEntity pendingMessage;
    public RaceGameListener raceGameListener;
    public final ChatUiHelper gameOverListener;
    public boolean hasLoadedHistory;
    public long lastMsgId;
    public int scrollOffset;
    public int maxVolume;
    public boolean isAudioDisabled;

    public ChatGroupRoomActivity() {
        clickInterval = 500;
        isKeyboardShown = false;
        isAtBottom = true;
        isOwnerInMic = 0;
        isAdminInMic = 0;
        configLimit = 0;
        isRequesting = false;
        isMicListHidden = false;
        lastClickTime = 0L;
        pendingGifts = new ArrayList<>();
        upMicDialog = null;
        newMessageCount = 0;
        dismissH5Runnable = new Runnable() {
            @Override
            public void run() {
                // Nulling the field after dismissal makes a repeated run of this runnable a no-op.
                if (gameH5Fragment != null) {
                    gameH5Fragment.dismissAllowingStateLoss();
                    gameH5Fragment = null;
                }
            }
        };
        dismissLocalRunnable = new Runnable() {
            @Override
            public void run() {
                // Nulling the field after dismissal makes a repeated run of this runnable a no-op.
                if (localGameFragment != null) {
                    localGameFragment.dismissAllowingStateLoss();
                    localGameFragment = null;
                }
            }
        };
        isFirstResume = true;
        // Activity result launchers must be registered before the activity reaches STARTED. Doing
        // it in the constructor satisfies that rule.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onMediaPicked(result));
        maxGiftBatch = 0;
        // -1 sits below every list index.
        currentMicIndex = -1;
        isInvitePending = false;
        pageSize = 10;
        playerId = "";
        // This starts true so the first page request is allowed.
        canLoadMore = new AtomicBoolean(true);
        lastMessageTime = 0L;
        // -1 sits below every adapter index.
        playingPosition = -1;
        pendingMessage = null;
        raceGameListener = new RaceGameListener() {
            @Override
            public void onRaceGameInfo(int status, RaceGameInfo info) {
                LogUtils.d("raceGameStatusSwitch");
            }

            @Override
            public void onRaceStateChanged(int state, int round, int countDown, String gameNo) {
                // Only state, ranking and list updates reach the drag container. The info and
                // result callbacks just log.
                ChatGroupRoomActivity.getBinding(ChatGroupRoomActivity.this).gameDragContainer
                        .updateRaceState(state, round, countDown, gameNo);
            }

            @Override
            public void onRaceResult(List list, String first, String second, int status) {
                LogUtils.d("raceGameStatusSwitch");
            }

            @Override
            public void onRaceRanking(List list, int status, String gameNo) {
                ChatGroupRoomActivity.getBinding(ChatGroupRoomActivity.this).gameDragContainer
                        .showRaceRanking(list, status, gameNo);
            }

            @Override
            public void onRaceList(List list, String gameNo) {
                ChatGroupRoomActivity.getBinding(ChatGroupRoomActivity.this).gameDragContainer
                        .showRaceList(list, gameNo);
            }
        };
        gameOverListener = new ChatUiHelper() {
            @Override
            public void onGameCompetitionOver(EventGameCompetitionOver event) {
                // A reward tip appears only while voice is connected and the reward list is
                // non-empty.
                if (ChatGroupRoomActivity.isVoiceConnectedOf(ChatGroupRoomActivity.this) && event.getUserRewards() != null
                        && !event.getUserRewards().isEmpty()) {
                    // Only game types 8, 3, 4 and 5 have a label. Any other type shows nothing.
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

    public static void setVoicePlaying(ChatGroupRoomActivity activity, boolean playing) {
        activity.isVoicePlaying = playing;
    }

    // Plays the first unread voice message (media type 16) after the given position.
    private void playNextUnreadVoice(int position) {
        List<ChatMsgEntity> data = messageAdapter.getData();
        int size = data.size();
        int next = position + 1;
        // The scan starts just after the given index, so a position of -1 scans from the first
        // item. If the position is the last item or beyond, the loop never runs and nothing plays.
        if (size > next) {
            for (; next < data.size(); next++) {
                ChatMsgEntity entity = data.get(next);
                // The return below stops at the first match, so only one voice message starts per
                // call. The body is told its adapter index before playback.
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
     * greenChannel makes the navigation skip ARouter interceptors. The tick argument is unused.
     */
    public static void navigateWithPostcard(Object postcard, Long tick) {
        ((Postcard) postcard).greenChannel().navigation();
    }

    public static void setLocalGameFragment(ChatGroupRoomActivity activity, LocalResGameFragment fragment) {
        activity.localGameFragment = fragment;
    }

    // Slides the new message tip out to the side (mirrored for RTL) and hides it.
    private void hideNewMsgTip() {
        int width = newMsgTipLayout.getWidth();
        // The offset is the tip's full width, so it ends completely off screen. For example, a
        // 200px tip moves from 0 to 200, or to -200 when the layout is RTL.
        int offset = LanguageUtil.isRtl() ? -width : width;
        new AnimatorWrapper(new TranslationXAnimator(0.0F, offset)).duration(300L)
                .setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                // Visibility changes only when the animation ends, so the tip stays drawn while it
                // slides.
                ChatGroupRoomActivity.getNewMsgTipLayout(ChatGroupRoomActivity.this).setVisibility(View.GONE);
            }
        }).playOn(newMsgTipLayout);
    }

    /**
     * The postcard is taken from the event's data, and greenChannel skips ARouter interceptors.
     * The tick argument is unused.
     */
    public static void navigateWithEvent(EventCenter center, Long tick) {
        ((Postcard) center.getData()).greenChannel().navigation();
    }

    private void showGiftBoard(LiveRoomPositionInfo info) {
        GroupRoomDetailEntity detail = roomDetail;
        // The board needs the owner id from the room detail. Until the detail is loaded, opening
        // the gift board is silently ignored.
        if (detail == null) {
            return;
        }
        giftBoardDialog = ChatGroupRoomGiftBoardDialog.newInstance(roomId, info, detail.getOwnerId());
        giftBoardDialog.setOnSendGiftListener(new OnSendGiftListener() {
            @Override
            public void onSendGiftSuccess(String s1, int count, List list, GiftListItem item, GiftSendResult result) {
                // One send request goes out per selected recipient. The count applies to each
                // recipient, not split across them.
                for (LiveRoomPositionInfo position : (List<LiveRoomPositionInfo>) list) {
                    UserInfo user = new UserInfo();
                    user.setUserId(position.getUserId());
                    user.setName(position.getName());
                    user.setUserPic(position.getUserpic());
                    user.setIsVisitor(position.isVisitor());
                    user.setDynamicResource(position.getDynamicResource());
                    // Customized gifts get their extra info attached to the shared item before
                    // every send. Later recipients therefore reuse the same list.
                    if (item.isCustomized()) {
                        item.setCustomGiftExInfoList(CustomGiftExInfoProvider.getExInfoList());
                    }
                    ((ChatGroupRoomPresenter) ChatGroupRoomActivity.getPresenterForGift(ChatGroupRoomActivity.this))
                            .sendGift(user, item, count);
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
                // Package gifts are likewise sent once per recipient with the same count.
                for (LiveRoomPositionInfo position : (List<LiveRoomPositionInfo>) list) {
                    UserInfo user = new UserInfo();
                    user.setUserId(position.getUserId());
                    user.setName(position.getName());
                    user.setUserPic(position.getUserpic());
                    user.setIsVisitor(position.isVisitor());
                    ((ChatGroupRoomPresenter) ChatGroupRoomActivity.getPresenterForPackageGift(ChatGroupRoomActivity.this))
                            .sendPackageGift(user, item, count);
                }
            }

            @Override
            public void onSendPackageGiftFail() {}
        });
        // Showing with state loss allowed avoids an exception if the activity state has already
        // been saved.
        giftBoardDialog.showAllowingStateLoss(getSupportFragmentManager(), "ChatGroupRoomGiftBoardDialog");
        // The keyboard is hidden so it does not overlap the gift board.
        InputMethodUtil.INSTANCE.hideKeyboard(inputEdit);
    }

    public static void setGroupStreamer(ChatGroupRoomActivity activity, GroupLiveRoom room) {
        activity.groupStreamer = room;
    }

    // Navigates to the event's postcard after a one second delay on the main thread.
    public static void navigateLater(EventCenter center) {
        Flowable.timer(1L, TimeUnit.SECONDS).p(AndroidSchedulers.mainThread()).y(tick -> navigateAfterDelay(center, (Long) tick));
    }

    public static void setMicPosition(ChatGroupRoomActivity activity, int position) {
        activity.micPosition = position;
    }

    public static void dismissDialogsOf(ChatGroupRoomActivity activity) {
        activity.dismissDialogs2();
    }

    private void initListeners() {
        binding.setClick(this);
        binding.llGroupChatBottom.ivMorePic.setOnClickListener(view -> onPanelButtonClick(view));
        backIcon.setOnClickListener(view -> onBackClick(view));
        toolbarToggleIcon.setOnClickListener(view -> onToolbarToggleClick(view));
        micToggleIcon.setOnClickListener(view -> onMicToggleClick(view));
        binding.llGroupChatBottom.btnJoinGroup.setOnClickListener(view -> onRoomActionClick(view));
        adminIcon.setOnClickListener(view -> openAdministrator(view));
        giftControlLayout.setOnCurrentListener(new GiftChannelLayout.OnCurrentListener() {
            @Override
            public void showUserDetail(Gift gift) {
                UserInfo info = new UserInfo();
                info.setUserId(gift.getFromUserId());
                info.setSex(gift.getFromUserSex());
                ChatGroupRoomActivity.openUserDetail(ChatGroupRoomActivity.this, info);
            }

            @Override
            public void showBigWin(Gift gift) {}
        });
        // The drag range runs from 0 up to -143dp. The alpha formula and the mic list translation
        // both assume this same bound, so change them together.
        binding.cmTouchMove.seTranslationYParams(0, ScreenUtils.dp2px(Utils.getApp(), -143.0F));
        // Dragging up moves the mic list and fades the header; past 50dp it collapses the mic list.
        binding.cmTouchMove.setTouchMoveSlideListener(new CMOnTouchMoveListenerImpl() {
            @Override
            public void onVerticalOffset(float offset) {
                ChatGroupRoomActivity.getBinding(ChatGroupRoomActivity.this).rlMicList.setTranslationY(offset);
                // Both values are negative, so the ratio runs from 0 to 1 and the header fades out
                // as the list rises. For example, an offset of 0 gives alpha 1, -71.5dp gives 0.5
                // and -143dp gives 0. The divisor must match the -143dp limit set on cmTouchMove.
                ChatGroupRoomActivity.getBinding(ChatGroupRoomActivity.this).llGroupTitle.headBg
                        .setAlpha(1.0F - offset / ScreenUtils.dp2px(Utils.getApp(), -143.0F));
            }

            @Override
            public void onVerticalOffsetResult(float offset) {
                super.onVerticalOffsetResult(offset);
                // A negative offset means the drag went upward, so this fires only after a drag of
                // at least 50dp. A shorter drag lands in the else branch, which restores full
                // alpha and zero translation so no half-moved state is left behind.
                if (offset <= ScreenUtils.dp2px(Utils.getApp(), -50.0F)) {
                    ChatGroupRoomActivity.hideMicList(ChatGroupRoomActivity.this);
                    ChatGroupRoomActivity.setMicListHidden(ChatGroupRoomActivity.this, true);
                } else {
                    ChatGroupRoomActivity.getBinding(ChatGroupRoomActivity.this).llGroupTitle.headBg.setAlpha(1.0F);
                    ChatGroupRoomActivity.getBinding(ChatGroupRoomActivity.this).rlMicList.setTranslationY(0.0F);
                }
            }
        });
    }

    public static void showRewardTipOf(ChatGroupRoomActivity activity, List list, int winnerCount, String gameName,
            int gameType, String gameNo) {
        activity.showRewardTip(list, winnerCount, gameName, gameType, gameNo);
    }

    private void initData() {
        // The view model is bound and the callback set before any presenter load starts. This way
        // the helper is fully wired before room data can arrive.
        upVoiceViewModel = ViewModelProviders.of(this).get(UpVoiceVM.class);
        chatSender = new VoiceRoomHelper();
        chatSender.bindViewModel(upVoiceViewModel);
        chatSender.setCallback(this);
        // showGiftBoard does nothing until roomDetail is set, so the room detail request is issued
        // first.
        presenter.loadRoomDetail(roomId);
        if (isJoin) {
            presenter.loadJoinedRoomInfo();
        } else {
            presenter.loadGuestRoomInfo();
        }
        int count = unreadCount;
        // With more than 50 unread messages, the unread batch is requested with the exact count.
        // Otherwise, one page of history is loaded.
        if (count > 50) {
            presenter.loadUnreadMessages(true, count);
        } else {
            presenter.loadHistoryMessages(true);
        }
        // The config value must be a decimal integer string. Integer.parseInt throws
        // NumberFormatException for anything else, including an empty string.
        configLimit = Integer.parseInt(ConfigManager.getInstance().getString("m2180", "0"));
        // Each of the three entry flags opens the bucket lucky game on its own. When several flags
        // are set, openBucketLuckyGame runs once per set flag.
        if (shouldOpenGame) {
            openBucketLuckyGame();
        }
        if (shouldOpenGameFromPush) {
            openBucketLuckyGame();
        }
        if (shouldOpenGameFromMessage) {
            openBucketLuckyGame();
        }
        observeGiftsStatus();
        chatGroupViewModel.getDiamondPacketData().observe(this, info -> postDiamondPacketEvent(info));
        chatGroupViewModel.getErrorData().observe(this, info -> handleError(info));
    }

    // Error codes 10105 and 10106 open a dialog on the top activity; other errors are shown directly.
    public static void showErrorInfo(ErrorInfo info) {
        if (info.getErrorCode() != 10105 && info.getErrorCode() != 10106) {
            info.show();
        } else if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
            // Code 10105 maps to dialog type 1 and 10106 maps to type 2. If no live top activity
            // exists, the error is dropped without being shown.
            CustomDialog.showErrorDialog(ActivityUtils.getTopActivity(), info.getErrorCode() == 10105 ? 1 : 2, 1, 102,
                    info.getErrorMsg());
        }
    }
}
