package com.jalmezo.chat.module_chat_group.page.grouproom;

import io.reactivex.functions.Consumer;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltaro.module_games.toprace.dispatcher.Race3DGameSubject;
import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.databinding.ActivityChatGroupRoomBinding;
import com.jalmezo.chat.module_chat_group.page.GroupLiveRoom;
import com.jalmezo.chat.module_chat_group.page.GroupMessageListener;
import com.jalmezo.chat.module_chat_group.page.adapter.ChatGroupMessageMultiAdapter;
import com.jalmezo.chat.module_chat_group.page.adapter.GroupVoiceItemAdapter;
import com.jalmezo.chat.module_chat_group.page.entity.GroupGetVoiceMemberEntity;
import com.jalmezo.chat.module_chat_group.page.weight.GroupAudioLayout;
import com.jalmezo.commonmodule.base.BaseMvpActivity;
import com.jalmezo.commonmodule.db.entity.ChatMsgAlbumEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgMediaEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgShareEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgSystemEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity;
import com.jalmezo.commonmodule.entity.EventOpenGameDetailsEntity;
import com.jalmezo.commonmodule.entity.ExpressionEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.permission.CMPermissionUtils;
import com.jalmezo.commonmodule.permission.PermissionCallback;
import com.jalmezo.commonmodule.util.AnimatorUtil;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.commonmodule.widget.atEditText.AtEditText;
import com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView;
import com.jalmezo.commonmodule.xdialog.entity.ChatPopupConfig;
import com.jalmezo.commonmodule.xdialog.entity.LivePartyInfoEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.ReportMessageEntity;
import com.jalmezo.videochat.SessionManager;
import com.jalmezo.videochat.SpecialGiftPagView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Flowable;

import mvp.ChatGroupRoomPresenter;
import mvp.ChatGroupRoomView;

import io.reactivex.disposables.CompositeDisposable;

import callback.GiftEventListener;
import callback.GroupAudioCallback;
import callback.GroupItemListener;
import callback.GroupVoiceCallback;

import expression.ExpressionClickListener;
import rxutil.RxLifeUtils;
import popup.ChatPopupHelper;
import popup.PopupCallback;

/**
 * 群聊房间 Activity
 *
 * 该类负责处理群聊房间的各种功能，包括消息展示、麦位管理、游戏状态、礼物特效等。
 * 实现了多个接口来处理不同的回调事件。
 */
@Route(path = "/chat_group/group_message")
public class ChatGroupRoomActivity extends BaseMvpActivity<ChatGroupRoomPresenter> implements
        ChatGroupRoomView,
        GroupLiveRoom.GroupLiveRoomListener,
        GroupVoiceCallback, View.OnClickListener,
        GiftEventListener, GroupAudioCallback, GroupItemListener {

    /** 视图绑定对象 */
    public ActivityChatGroupRoomBinding binding;

    /** 麦位列表 */
    public List<GroupGetVoiceMemberEntity> voiceMembers = new ArrayList<>();

    /** 消息适配器 */
    public ChatGroupMessageMultiAdapter messageAdapter;

    /** 消息列表数据 */
    public List<ChatMsgEntity> messageList;

    public boolean isOnMic = false;

    /** 房间 ID */
    public long roomId;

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

    /** 媒体播放器 */
    public MediaPlayer mediaPlayer = new MediaPlayer();

    /** 计时器处理 */
    public Handler handler;

    /** 3D 游戏 */
    public Race3DGameSubject game3DView;


    /** 默认面板高度 */
    public int defaultPanelHeight = ScreenUtils.dp2px(Utils.getApp(), 246);

    /** 是否键盘展示 */
    public boolean isKeyboardShow;


    /** 特效礼物汇总 */
    public FrameLayout decorView;
    public SpecialGiftPagView specialGiftView;
    public SessionManager liveManager;

    public AtEditText inputEdit;
    public FontIconView fontIcon;
    public TextView countText;

    public RawPagImageView pagImageView;
    public LinearLayoutManager layoutManager;
    /**
     * Count of unseen messages from other users, shown in the new-message tip.
     */
    public int newMessageCount;
    public LoadMoreRecyclerView messageList2;
    /**
     * Adapter position of the first unseen message. 0 means no marker is set.
     */
    public int newFirstMessagePosition;

    public RecyclerView recyClerView;
    public GroupAudioLayout audioLayout;
    public ImageView iconEmoji;
    public RelativeLayout mainLayout;
    public ImageView expressionIcon;

    /** 报告消息相关 */
    public ArrayList<ReportMessageEntity> reportMessages;
    public long lastClickTime;
    /**
     * Non-null once the mic-up countdown has been started.
     */
    public Disposable countdownDisposable;

    public boolean isChatEnabled;

    /** 是否输入状态 */
    public boolean isInputState;

    public Runnable delayedTask;

    public Runnable dismissLocalRunnable;

    /**
     * Sound-level callbacks received since the last processed batch.
     */
    public int callbackCount;
    /**
     * Gate for sound-level updates. A batch is processed only when this is true.
     */
    public AtomicBoolean isRequesting;
    public int audioCountdown;

    public boolean isRtcAttached;
    public long stopStreamTime;

    public int maxMicCount = 2;

    /**
     * 初始化消息列表
     */
    public final void initMessageList() {
        messageList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(currentActivity, LinearLayoutManager.VERTICAL, false);
        messageList2.setLayoutManager(layoutManager);

        // 取消RecyclerView更新时的闪烁现象
        RecyclerView.ItemAnimator animator = messageList2.getItemAnimator();
        // The cast assumes the default SimpleItemAnimator. Turning off change animations stops
        // rows from flashing when notifyItemChanged redraws them.
        if (animator != null) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        binding.llBottomContent.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            onLayoutLoadMore(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        });

        messageList2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is false at the very top. loadMore is requested on every
                // scroll callback while the top is reached, not just once.
                if (!recyclerView.canScrollVertically(-1)) {
                    LogUtils.d(" loadMore start");
                    ((ChatGroupRoomPresenter) getLoadMorePresenter(ChatGroupRoomActivity.this)).loadMore();
                }

                LogUtils.d("LastVisibleItemPo = " + layoutManager.findLastVisibleItemPosition()
                        + "newFirstMessagePosition = " + newFirstMessagePosition);

                // When the last visible row reaches the recorded first unread position, the unread
                // count and marker go back to 0 and the tip is refreshed.
                if (layoutManager.findLastVisibleItemPosition() == newFirstMessagePosition) {
                    newMessageCount = 0;
                    newFirstMessagePosition = 0;
                    updateNewMessageTip(ChatGroupRoomActivity.this);
                }

                if (layoutManager.findFirstVisibleItemPosition() == getSelectedPosition(ChatGroupRoomActivity.this)) {
                    onFirstVisibleReached(ChatGroupRoomActivity.this);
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
                    String text;
                    ChatMsgTextEntity.Body contentText = (ChatMsgTextEntity.Body) messageItem.getMsgBody();

                    // The copied text holds the original and, when present, the translation on the
                    // next line.
                    if (!TextUtils.isEmpty(contentText.getTranslateContent())) {
                        text = contentText.getContent() + "\n" + contentText.getTranslateContent();
                    } else {
                        text = contentText.getContent();
                    }

                    // Translate is offered only for messages from other users that have a first
                    // language and non-empty content and no translation yet.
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
                    ChatPopupHelper.show(getContext2(ChatGroupRoomActivity.this), contentView, popupConfig, new PopupCallback() {
                        @Override
                        public void onReport() {
                            ChatGroupRoomActivity.this.reportMessage(messageItem);
                        }

                        @Override
                        public void onTranslate() {
                            translateMessage(ChatGroupRoomActivity.this, messageItem);
                        }

                        @Override
                        public void onQuote() {
                            quoteMessage(ChatGroupRoomActivity.this, messageItem);
                        }
                    });
                }
            }

            @Override
            public void onItemCheckChanged(boolean isCheck, ChatMsgEntity messageItem, int position) {
                if (!isCheck) {
                    // The break right after remove is required. Continuing the for-each after a
                    // removal would throw ConcurrentModificationException. Only the first entry
                    // with a matching id is removed.
                    for (ReportMessageEntity reportMessage : reportMessages) {
                        if (TextUtils.equals(messageItem.getMsgId(), reportMessage.getMsgId())) {
                            reportMessages.remove(reportMessage);
                            break;
                        }
                    }
                } else {
                    reportMessages.add(new ReportMessageEntity(messageItem));
                }

                // The report button is dimmed to 0.3 alpha while no message is checked, and is
                // fully opaque otherwise.
                getBindingOf(ChatGroupRoomActivity.this).clReportChatBottomLayout.tvReport
                        .setAlpha(reportMessages.size() == 0 ? 0.3f : 1.0f);
            }

            @Override
            public void onItemClick(BaseViewHolder holder, ChatMsgEntity messageItem, int position) {
                // 点击进入游戏
                if (messageItem.getMsgMediaType() == 7) {
                    ChatMsgSystemEntity.Body body = (ChatMsgSystemEntity.Body) messageItem.getMsgBody();

                    if (body.getNotifyType() == 11) {
                        // A game notification without a game number opens nothing.
                        if (TextUtils.isEmpty(body.getGameNo())) {
                            return;
                        }

                        EventOpenGameDetailsEntity openGame = new EventOpenGameDetailsEntity(body.getGameNo(), body.getGameType(), roomId + "");
                        EventBus.getDefault().post(openGame);
                    }
                } else if (messageItem.getMsgMediaType() == 508) {
                    // 跳转至相册
                    ChatMsgAlbumEntity.Body body = (ChatMsgAlbumEntity.Body) messageItem.getMsgBody();
                    // The album is opened only when the body, album info and album id are all
                    // present.
                    if (body == null
                            || body.getAlbumInfo() == null
                            || TextUtils.isEmpty(body.getAlbumInfo().getAlbumId())) {
                        return;
                    }
                    ((ChatGroupRoomPresenter) getAlbumPresenter(ChatGroupRoomActivity.this))
                            .openAlbum(messageItem, body.getAlbumInfo().getAlbumId());
                } else if (messageItem.getMsgMediaType() == 510) {
                    // A shared live-room link does nothing while the voice connection is active.
                    if (isVoiceConnectedOf(ChatGroupRoomActivity.this)) {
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
                    // The event is posted before joining, so listeners receive the room info
                    // first.
                    EventBus.getDefault().post(new EventCenter(2170, entity));

                    joinSharedLiveRoom(ChatGroupRoomActivity.this, shareBody);
                }
            }
        });

        messageList2.setAdapter(messageAdapter);
    }

    /** 更新底部麦位视图 */
    public final void updateBottomMicView(boolean isOnMic) {
        // On the mic, the static icon is swapped for the looping join animation. Off the mic, the
        // animation is stopped as well as hidden.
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
        // Only the first call starts a countdown. While countdownDisposable is non-null, later
        // calls start nothing, even with a different publishUrl, streamId or voiceType.
        if (countdownDisposable == null) {
            countdownDisposable = ((com.rxjava.rxlife.b_2) Flowable.timer(5L, TimeUnit.SECONDS)
                    .a(RxLifeUtils.bind(this)))
                    .b(new Consumer() {
                        public void onTick(Long tick) {
                            // tick counts up from 0, so countdown runs 5, 4, 3, 2, 1. The action
                            // below fires on the tick where 5 - 4 = 1, not when the count reaches
                            // 0.
                            long countdown = 5 - tick.longValue();
                            if (countdown == 1) {
                                // If the room is already closed, the mic status is not changed and
                                // nothing is disposed here.
                                if (!isRoomClosedOf(ChatGroupRoomActivity.this)) {
                                    ((ChatGroupRoomPresenter) getMicPresenter(ChatGroupRoomActivity.this)).changeMicStatus(8, 0L);
                                    getSecondarySubscription(ChatGroupRoomActivity.this).dispose();
                                }
                            }
                        }

                        @Override
                        public void accept(Object o) {
                            onTick((Long) o);
                        }
                    });
        }
    }

    /**
     * 初始化表情面板。
     */
    public final void initExpressionPanel() {
        binding.expressionContainer.setCustomExpressionListener(this::handleExpression);
        // 自定义表情
        presenter.loadCustomExpressions("3");
    }

    /**
     * 播放音频。
     *
     * @param player 准备完成的播放器。
     */
    public final void playVoice(MediaPlayer player) {
        Log.e("mDownLoadSubscribe", "播放语音");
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
        if (messageItem.getMsgBody() != null) {
            // 播放完成，设置成未播放
            ((ChatMsgMediaEntity.Body) messageItem.getMsgBody()).setIsPlayAudio(0L);

            if (presenter != null) {
                presenter.saveMessage(messageItem);
            }

            // The next voice message plays automatically only while audioCountdown is 0.
            if (audioCountdown == 0) {
                playNextVoiceMessage(((ChatMsgMediaEntity.Body) messageItem.getMsgBody()).getCurrentPosition());
            }
        }
    }

    /**
     * 语音电平回调处理，每 30 次回调处理一次。
     *
     * @param list 用户电平列表。
     */
    @Override
    public void onSoundLevels(HashMap list) {
        callbackCount++;

        if (callbackCount < 30) {
            return;
        }

        // Throttle gate: callbacks 1 to 29 return early. From the 30th on, a call goes through
        // only if this swaps isRequesting from true to false. Only then is the count reset, so
        // while the flag is false every later callback retries here. isRequesting must be assigned
        // before the first sound-level callback reaches this line.
        if (isRequesting.compareAndSet(true, false)) {
            callbackCount = 0;
        } else {
            return;
        }

        // The flag is set back to true before updateSoundLevels runs, so the next batch of 30
        // callbacks can pass again.
        isRequesting.set(true);
        updateSoundLevels(list);
    }

    /**
     * 初始化最近使用的表情面板。
     */
    public final void initRecentExpressions() {
        binding.recentExpressionRv.setSpanCount(3);
        binding.recentExpressionRv.setCustomExpressionListener(new ExpressionClickListener() {
            @Override
            public void onItemClick(ExpressionEntity item) {
                sendExpression(ChatGroupRoomActivity.this, item.getExpressionPicUrl(), item.expressionId, 0, 0);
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
        // Visibility is only set when it actually changes.
        if (binding.recentExpressionRv.getVisibility() != View.VISIBLE) {
            binding.recentExpressionRv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示布局并申请权限，授权后继续处理。
     */
    @Override
    public void startRecording() {
        // The layout is shown and the animation started before permission is asked. The recording
        // step itself runs only in onGranted.
        isChatEnabled = true;
        hideGameContent();
        mainLayout.setVisibility(View.VISIBLE);
        pagImageView.startAnimation();
        CMPermissionUtils.requestAudioPermissions(this, new PermissionCallback() {
            @Override
            public boolean shouldHandleDenied(List deniedPermissions) {
                // Returning false leaves a denial to the default handling.
                return false;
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
        specialGiftView = new SpecialGiftPagView(this);
        specialGiftView.setVisibility(View.GONE);
        specialGiftView.setBackgroundColor(getResources().getColor(R.color.color_3300));
        // The gift view is added over the whole window on the decor view, which is cast to
        // FrameLayout. It starts out GONE until a gift plays.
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
        // Type 19 messages are inserted at the top of the list, and all other types are appended
        // at the end.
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
            // 0 means no unread marker is set. Only the first unseen message records its position,
            // and later ones just raise the count. With 10 items after the add, the marker becomes
            // 9.
            if (newFirstMessagePosition == 0) {
                newFirstMessagePosition = messageAdapter.getData().size() - 1;
            }

            newMessageCount++;
            showNewMessageTip();
        } else {
            resetAndRefresh();
        }

        // Gift handling runs for every added message, after the list and unread tip are updated.
        handleGiftMessage(messageItem);
    }

    /**
     * 消息更新;
     *
     * @param messageItem 需要更新的消息
     */
    public final void updateMessage(ChatMsgEntity messageItem) {
        List<ChatMsgEntity> data = messageAdapter.getData();

        if (data.isEmpty()) {
            return;
        }

        // Searches from the newest message backwards and stops at the first entry with the same
        // media type and message id. messageItem.getMsgId() must not be null. Only
        // notifyItemChanged is called, so the row is redrawn from the entity already in the list,
        // not from messageItem.
        for (int i = data.size() - 1; i >= 0; i--) {
            ChatMsgEntity item = data.get(i);
            if (item.getMsgMediaType() == messageItem.getMsgMediaType()
                    && messageItem.getMsgId().equals(item.getMsgId())) {
                messageAdapter.notifyItemChanged(i);
                // Gift handling runs only for the matched entry, and nothing happens when no entry
                // matches.
                handleGiftMessage(messageItem);
                break;
            }
        }
    }

    /**
     * 初始化语音成员列表。
     */
    public final void initVoiceMembers() {
        iconEmoji.setOnClickListener(view -> {
            onBackClick(view);
        });

        // 用户列表数据
        GridLayoutManager layoutManager = new GridLayoutManager(currentActivity, 5);
        recyClerView.setLayoutManager(layoutManager);
        // The grid size does not change with adapter content, so item updates do not trigger a
        // relayout of the whole list.
        recyClerView.setHasFixedSize(true);
        AnimatorUtil.INSTANCE.closeRecycleDefaultAnimator(recyClerView);
        voiceMicAdapter = new GroupVoiceItemAdapter(voiceMembers);
        recyClerView.setAdapter(voiceMicAdapter);

        voiceMicAdapter.setOnItemClickListener((parent, view, item, position) -> onVoiceItemClick(this, parent, view, (GroupGetVoiceMemberEntity) item, position));
        recyClerView.setOnTouchListener((v, event) -> onVoiceListTouch(v, event));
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
        Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
        Insets navigationBarsInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        LogUtils.d("setImeListener imeInsets keyboardHeight = "
                + imeInsets.bottom
                + " navigationBarsInsets= "
                + navigationBarsInsets.bottom);

        final int keyboardHeight = imeInsets.bottom;

        isKeyboardShow = keyboardHeight > 0;

        if (keyboardHeight > 0) {
            // The panel height is only adopted when isInputState was set. It is cleared right
            // after, so only the first keyboard show after entering input state resizes the panel.
            if (!isInputState) {
                return insets;
            }
            isInputState = false;
            // The IME inset includes the navigation bar, so that bar is subtracted. For example,
            // 900 - 120 gives a 780 px panel. The result replaces defaultPanelHeight for later
            // panel openings.
            defaultPanelHeight = keyboardHeight - navigationBarsInsets.bottom;
            setBottomHeight(defaultPanelHeight);
        } else {
            // When the keyboard hides, the bottom panel collapses only if the expression panel is
            // not selected, so an open expression panel keeps its height.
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
        // 75 * 1000 ms = 75 seconds. Each call posts dismissLocalRunnable again without removing
        // an earlier post.
        handler.postDelayed(dismissLocalRunnable, 75 * 1000);
    }

    /**
     * 查找指定用户ID的语音成员实体。
     *
     * @param userId 用户ID。
     * @return 返回对应的GroupGetVoiceMemberEntity对象，如果找不到则返回null。
     */
    public final GroupGetVoiceMemberEntity findVoiceMember(long userId) {
        // Returns the first member with the given id. Returns null for a null or empty list or
        // when no member matches.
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
        // Stopping, recording the time and reporting happen only when a streamer exists. Otherwise
        // the timeout does nothing.
        if (null != groupVoiceStreamer) {
            groupVoiceStreamer.stopStream();
            isRtcAttached = true;
            // Wall-clock time in milliseconds at which the stream was stopped.
            stopStreamTime = System.currentTimeMillis();
            reportAudioStop(1, 0L);
        }
    }
}
