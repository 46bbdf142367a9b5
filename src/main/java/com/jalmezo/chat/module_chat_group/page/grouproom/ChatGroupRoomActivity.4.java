package com.jalmezo.chat.module_chat_group.page.grouproom;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import com.jalmezo.chat.module_chat_group.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.Utils;
import com.caltaro.module_games.bucket.dispatcher.BucketLuckyGameSubject;
import com.caltaro.module_games.h5.GameH5MainFragment;
import com.caltaro.module_games.h5.GameStateListener;
import com.caltaro.module_games.toprace.dispatcher.Race3DGameSubject;
import com.jalmezo.chat.module_chat_group.databinding.ActivityChatGroupRoomBinding;
import com.jalmezo.chat.module_chat_group.http.entity.GroupRoomDetailEntity;
import com.jalmezo.chat.module_chat_group.page.GroupLiveRoom;
import com.jalmezo.chat.module_chat_group.page.adapter.GroupVoiceItemAdapter;
import com.jalmezo.chat.module_chat_group.page.dialog.GroupUpMicDialog;
import com.jalmezo.chat.module_chat_group.page.entity.GroupGetVoiceMemberEntity;
import com.jalmezo.chat.module_chat_group.page.entity.GroupVoiceMembersResult;
import com.jalmezo.chat.module_chat_group.page.weight.GroupAudioLayout;
import com.jalmezo.commonmodule.base.BaseMvpActivity;
import com.jalmezo.commonmodule.custom.CustomGiftExInfoProvider;
import com.jalmezo.commonmodule.custom.model.SendCustomGiftParam;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgMediaEntity;
import com.jalmezo.commonmodule.entity.GiftListItem;
import com.jalmezo.commonmodule.entity.GiftSendResult;
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.limitedgift.LimitedGiftConverter;
import com.jalmezo.commonmodule.limitedgift.model.SendLimitedGiftParam;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.util.AnimatorUtil;
import com.jalmezo.commonmodule.util.CMVerifyUtils;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.InputMethodUtil;
import com.jalmezo.commonmodule.util.SPUtils;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.widget.atEditText.AtEditText;
import com.jalmezo.commonmodule.widget.giftlayout.Gift;
import com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout;
import com.jalmezo.commonmodule.xdialog.chatgroup.ChatGroupDialog;
import com.jalmezo.commonmodule.xdialog.entity.DiamondPacketInfo;
import com.jalmezo.nim.NiMHeartGroupLiveManager;
import com.jalmezo.videochat.ChatMsgSender;
import com.jalmezo.videochat.SpecialGiftPagView;
import com.jalmezo.videochat.view.ConnectingView;
import com.ixrirex.racegame.viewmodel.RaceGameListener;
import com.ixrirex.racegame.viewmodel.RaceGameViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import n4.ChatMsgBuilder;
import io.reactivex.Observable;
import w4.ChatGroupRoomPresenter;
import w4.ChatGroupRoomView;
import w4.ChatGroupRoomViewModel;
import io.reactivex.disposables.CompositeDisposable;
import y4.GiftEventListener;
import y4.GroupAudioCallback;
import y4.GroupItemListener;
import y4.GroupVoiceCallback;
import k2.ChatUiHelper;
import f7.ChatPopupHelper;
import z4.VoiceRoomHelper;

/**
 * Group chat room screen, reached by this route. It also acts as the callback for the live room,
 * voice, audio, gift and item events.
 */
@Route(path = "/chat_group/group_message")
public class ChatGroupRoomActivity extends BaseMvpActivity<ChatGroupRoomPresenter>
    implements ChatGroupRoomView, GroupLiveRoom.GroupLiveRoomListener, GroupVoiceCallback,
    View.OnClickListener, GiftEventListener, GroupAudioCallback, GroupItemListener {

    public SpecialGiftPagView specialGiftView;
    public ChatMsgSender liveManager;
    public ImageView bottomIcon;
    public GameH5MainFragment gameH5Fragment;
    public GroupVoiceItemAdapter voiceItemAdapter;
    public String code;
    public VoiceRoomHelper chatSender;
    public long roomId;
    public File audioFile;
    public GroupRoomDetailEntity roomDetail;
    public ActivityChatGroupRoomBinding binding;
    public RaceGameViewModel raceGameViewModel;
    public GiftControlLayout giftControlLayout;
    public ChatGroupRoomViewModel roomViewModel;
    public AtEditText mInputEd;
    public RecyclerView micListView;
    public GroupAudioLayout audioLayout;
    public ConnectingView connectingView;
    public Handler handler;
    public Race3DGameSubject race3DSubject;
    public BucketLuckyGameSubject bucketGameSubject;
    public ImageView expressionIcon;
    public ChatMsgEntity pendingMessage;
    public boolean isUpMic = false;
    public boolean inRoom = false;
    public boolean isAnimating = false;
    /**
     * Holds GroupGetVoiceMemberEntity items. After each members result there are 10 of them, in
     * seat order.
     */
    public List voiceMembers = new ArrayList<>();
    public CompositeDisposable disposables = new CompositeDisposable();
    public boolean isInMicGame = false;
    public boolean micListHiddenByUser;
    public GroupUpMicDialog upMicDialog;
    public int currentGameType;
    public Runnable hideTask;
    public int maxGiftBatch;
    public long audioDuration;
    public RaceGameListener raceGameListener;
    public final ChatUiHelper chatUiHelper;
    public long lastActionTime;
    public boolean forceFinish;

    public final void updateGameState(int gameType, Boolean show) {
        if (show) {
            // The race game view is turned on only for types 2 and 5, and only when showing.
            // Hiding never changes it here.
            raceGameViewModel.setRaceGameShow(gameType == 2 || gameType == 5);
        }
        binding.gameDragContainer.updateGame(gameType, show);
    }

    @Override
    public void onMicUpSuccess(String str, long j) {
        // A result string containing "CDN" changes no state at all. Only other results mark the
        // user as up on the mic.
        if (!str.contains("CDN")) {
            startPeriodicRefresh();
            this.isUpMic = true;
            // The flag is stored so that later sessions know the user has been up on the mic
            // before.
            SPUtils.put(Utils.getApp(), "is_already_up_mic", Boolean.TRUE);
            this.inRoom = false;
            // The icon change and the heartbeat loop need a non-empty code.
            if (!TextUtils.isEmpty(this.code)) {
                this.binding.llGroupChatBottomMore.ivBottomUpMic.setImageResource(R.drawable.group_bottom_up_mic_success);
                binding.llGroupChatBottomMore.ivBottomUpMic.setVisibility(View.VISIBLE);
                binding.llGroupChatBottomMore.pagBottomPic.setVisibility(View.GONE);
                NiMHeartGroupLiveManager.sendHeartLoop(405, this.roomId, this.code, User.get().getUserId());
            }
        }
    }

    public final void hideMicList() {
        // The touch area and the mic list both move up by 143 dp. showMicList moves them back to
        // 0.
        this.binding.cmTouchMove.setTranslateY(-ScreenUtils.dp2px(this, 143.0f));
        isAnimating = true;
        AnimatorUtil.INSTANCE.alphaAnimator(this.binding.llGroupTitle.headBg, 500L, false).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                ChatGroupRoomActivity.setMicListShown(ChatGroupRoomActivity.this, false);
                // The touch area is removed only after the header fade ends, so it stays in place
                // during the animation.
                ChatGroupRoomActivity.getBinding(ChatGroupRoomActivity.this).cmTouchMove.setVisibility(View.GONE);
            }
        });
        AnimatorUtil.INSTANCE.groupMicAnimator(this.binding.rlMicList, -ScreenUtils.dp2px(this, 143.0f));
    }

    public final void onHideMicClick(View view) {
        setReportBottomVisible(false);
    }

    public final void showGameDialog(int gameType) {
        // Ignored when room details are not loaded yet or on a second tap within 500 ms.
        if (roomDetail != null && !DoubleClickUtil.isDoubleClick(500L)) {
            closePanels();
            DialogFragment fragment = gameH5Fragment;
            // A different game replaces the one that is open
            if (fragment == null || currentGameType != gameType) {
                if (fragment != null) {
                    fragment.dismissAllowingStateLoss();
                    gameH5Fragment.setDismissListener(null);
                    gameH5Fragment = null;
                }
                currentGameType = gameType;
            }
            if (gameH5Fragment == null) {
                GameH5MainFragment gameFragment = GameH5MainFragment.newInstance(this, "" + roomId, 3, roomDetail.getRole(), gameType);
                gameFragment.setDismissListener(() -> onGameDismiss(gameFragment));
                gameFragment.setGameStateListener(new GameStateListener() {
                    @Override
                    public void onGameReady(int readyGameType) {
                        gameFragment.setLoaded(true);
                        // Game type 2 also needs the race listener attached and its game info
                        // requested once ready.
                        if (readyGameType == 2) {
                            ChatGroupRoomActivity.getRaceGameViewModel(ChatGroupRoomActivity.this)
                                    .setGameListener(ChatGroupRoomActivity.this.raceGameListener);
                            ChatGroupRoomActivity.getRaceGameViewModel(ChatGroupRoomActivity.this).requestGameInfo();
                        }
                        ChatGroupRoomActivity.callUpdateGameState(ChatGroupRoomActivity.this, readyGameType, Boolean.TRUE);
                        ChatGroupRoomActivity.getHandler(ChatGroupRoomActivity.this)
                                .postDelayed(ChatGroupRoomActivity.getHideTask(ChatGroupRoomActivity.this), 75000L);
                    }
                });
                // The pending hide task is cancelled on every open. It is posted again, 75 s after
                // the game reports ready.
                handler.removeCallbacks(hideTask);
                // The fragment counts as not loaded until onGameReady sets it back to true.
                gameFragment.setLoaded(false);
                gameFragment.show(getSupportFragmentManager());
                gameH5Fragment = gameFragment;
            } else {
                handler.removeCallbacks(hideTask);
                gameH5Fragment.setLoaded(false);
                gameH5Fragment.showAgain();
            }
            // Passing FALSE leaves the race view model untouched and only updates the drag
            // container. The race game is shown later from onGameReady.
            updateGameState(gameType, Boolean.FALSE);
        }
    }

    @Override
    public void onMsgSent(ChatMsgEntity chatMsgEntity) {
        // Status 3 is set before the hand-off to the presenter. With no presenter the message
        // keeps that status and is not sent.
        chatMsgEntity.setMsgSendStatus(3);
        // The body must be a ChatMsgMediaEntity.Body, or the cast throws. A quoted reply clears
        // the quote once it is sent.
        if (!TextUtils.isEmpty(((ChatMsgMediaEntity.Body) chatMsgEntity.getMsgBody()).getQuoteContent())) {
            clearQuote();
        }
        if (this.presenter != null) {
            ((ChatGroupRoomPresenter) this.presenter).sendMessage(chatMsgEntity);
        }
    }

    @Override
    public void hideConnecting() {
        connectingView.setVisibility(View.GONE);
        connectingView.stopAnimation();
    }

    public final void hideInputPanel() {
        InputMethodUtil.INSTANCE.hideKeyboard(mInputEd);
        hideRecentExpressions();
        ChatPopupHelper.hide();
    }

    // Opens the game that belongs to the given game type
    public final void dispatchGameEvent(int gameType) {
        // Types 2 and 5 both open the race game, and 16, 6, 7 and 8 each open their own game. Any
        // other type does nothing.
        if (gameType != 2) {
            if (gameType == 16) {
                openBucketLuckyProGame();
                return;
            }
            if (gameType != 5) {
                if (gameType == 6) {
                    openAppleMasterGame();
                    return;
                }
                if (gameType == 7) {
                    openLocalResGame();
                    return;
                }
                if (gameType == 8) {
                    openBucketLuckyGame();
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
        // Only gift messages (media type 6) whose send status is 2 are shown. Any other message is
        // ignored here.
        if (chatMsgEntity.getMsgMediaType() == 6 && chatMsgEntity.getMsgSendStatus() == 2) {
            ChatMsgGiftEntity.Body body = (ChatMsgGiftEntity.Body) chatMsgEntity.getMsgBody();
            // Bodies of type 0 skip the live manager but still get the floating gift below.
            if (body.getType() != 0) {
                liveManager.handleGiftEntity(chatMsgEntity);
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
            giftListItem.setEnergy_consume(body.getEnergy_consume());
            Gift gift = new Gift(userInfo, userInfo2, giftListItem, body.getGiftCount());
            giftControlLayout.addGift(gift);

            // Seat animations run only while the mic list is fully shown. findViewByPosition
            // returns null for seats that are not laid out.
            if (binding.rlMicList.getAlpha() == 1F) {
                RelativeLayout relativeLayout = null;
                RelativeLayout toView = null;
                // Every seat is scanned, so if the same user id appears on two seats, the later
                // seat is used.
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
                // Without the receiver's seat view there is nothing to animate to. The sender view
                // may still be null and is passed on as is.
                if (toView == null) {
                    return;
                }
                int giftCount = body.getGiftCount();
                if (giftCount > 1) {
                    // A cap of 0 means it has not been read yet. If parsing fails it stays 0, so
                    // the count below becomes 0, no batch animation plays, and the lookup is
                    // retried on the next multi-gift message.
                    if (maxGiftBatch == 0) {
                        try {
                            maxGiftBatch = Integer.parseInt(ConfigManager.getInstance().getString("m2174", "5"));
                        } catch (Exception e) {
                        }
                    }
                    // The number of animations is the gift count limited to the configured cap,
                    // while the gift layout above still gets the full count.
                    int count = giftCount > maxGiftBatch ? maxGiftBatch : giftCount;
                    final View view2 = relativeLayout;
                    final View view3 = toView;
                    // Ticks are numbered from 1, the first fires at once and the rest follow every
                    // 150 ms. For example, 12 gifts with a cap of 5 give five seat animations over
                    // 600 ms.
                    disposables.a(Observable.intervalRange(1L, count, 0L, 150L, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(aLong -> playBatchGiftAnim(this, view2, view3, body, (Long) aLong)).subscribe());
                } else {
                    // The gift image is requested fitted into 300 by 300 at quality 100 for the
                    // seat animation.
                    binding.seatAnimMaskLayout.playAnimation(relativeLayout, toView,
                            StringUtils.getScaleImageUrl(body.giftUrl,
                            "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), body.giftSvg);
                }
            }
        }
    }

    @Override
    public void onVoiceMembersResult(GroupVoiceMembersResult result) {
        // Results that arrive within 500 ms of the previous one are dropped entirely, and the seat
        // list keeps its old contents.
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
                    // An empty seat has user id -1, so gift and seat lookups by a real user id
                    // never match it.
                    GroupGetVoiceMemberEntity emptySeat = new GroupGetVoiceMemberEntity(position, -1L, "", 1, 3, "", 0, 0, 0,
                            "", "", false, false, null);
                    voiceMembers.add(emptySeat);
                }
            }
            voiceItemAdapter.replaceData(voiceMembers);
            // Audio is pulled from the room stream only for a listener, not while this user is on
            // the mic or while inRoom is set.
            if (!isUpMic && !inRoom && result.getVoiceMembersDetails().size() > 0) {
                audioLayout.startPlay(result.getVoicePullUrl(), 4097L, false, true);
            }
            // The list reopens automatically only if the user did not hide it.
            if (binding.rlMicList.getAlpha() == 0.0F && !micListHiddenByUser) {
                showMicList();
            }
        } else {
            if (binding.rlMicList.getAlpha() == 1.0F) {
                hideMicList();
            }
            // A null result, a missing list or an empty list all reset the mic list to 10 empty
            // seats.
            for (int position = 0; position < 10; position++) {
                GroupGetVoiceMemberEntity emptySeat = new GroupGetVoiceMemberEntity(position, -1L, "", 1, 3, "", 0, 0, 0,
                        "", "", false, false, null);
                voiceMembers.add(emptySeat);
                voiceItemAdapter.replaceData(voiceMembers);
            }
        }
    }

    public final void hideExpressionContainer() {
        // The icon goes back to the smiley and is deselected only when the container was actually
        // open.
        if (binding.expressionContainer.getVisibility() == View.VISIBLE) {
            binding.expressionContainer.setVisibility(View.GONE);
            expressionIcon.setImageResource(R.drawable.all_icon_smiley);
            expressionIcon.setSelected(false);
        }
    }

    public final Unit onShowGiftBoard(Integer integer) {
        showGiftBoardDialog(null);
        return null;
    }

    public final void showMicList() {
        // Showing the list always clears the user's hide choice, so later results may keep it
        // open.
        isAnimating = true;
        micListHiddenByUser = false;
        binding.cmTouchMove.setVisibility(View.VISIBLE);
        binding.cmTouchMove.setTranslateY(0);
        AnimatorUtil.INSTANCE.alphaAnimator(binding.llGroupTitle.headBg, 500L, true).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                ChatGroupRoomActivity.setMicListShown(ChatGroupRoomActivity.this, false);
            }
        });
        AnimatorUtil.INSTANCE.groupMicAnimator(binding.rlMicList, 0.0F);
    }

    @Override
    public void disableJoinGroup() {
        binding.llGroupChatBottom.btnJoinGroup.setEnabled(false);
        binding.llGroupChatBottom.btnJoinGroup.setBackground(ContextCompat.getDrawable(this,
                R.drawable.bg_group_apply_unenable));
    }

    @Override
    public void onAudioRecordFinished() {
        // Recordings shorter than 1 are rejected with a toast and no message is built.
        if (audioDuration < 1L) {
            ToastUtils.showShort(getResources().getString(R.string.chat_group_voice_audio_time_short));
            return;
        }
        ChatMsgEntity chatMsgEntity = ChatMsgBuilder.buildAudioMessage(roomId, audioFile.getPath(), audioDuration, pendingMessage);
        audioDuration = 0L;
        ((ChatGroupRoomPresenter) this.presenter).insertMessage(chatMsgEntity);
        chatSender.sendMessage(chatMsgEntity, true);
    }

    public final void onCustomGiftSendResult(final List<LiveRoomPositionInfo> selectedPositions, final SendCustomGiftParam sendCustomGiftParam, final int i, GiftSendResult giftSendResult) {
        List<Long> sendSuccessGetUserIds = giftSendResult.getSendSuccessGetUserIds();
        List<LiveRoomPositionInfo> sendSuccessPositions = new ArrayList<>();
        // Each successful id is matched against every selected position, so a user selected on two
        // positions gets two gifts. Ids with no selected position are skipped.
        for (long sendSuccessUserId : sendSuccessGetUserIds) {
            for (int i2 = 0; i2 < selectedPositions.size(); i2++) {
                if (selectedPositions.get(i2).getUserId() == sendSuccessUserId) {
                    sendSuccessPositions.add(selectedPositions.get(i2));
                }
            }
        }
        // The server message is shown whether or not any gift went through.
        if (CMVerifyUtils.isNotBlank(giftSendResult.msg)) {
            ToastUtils.showCenterTost(giftSendResult.msg);
        }
        for (LiveRoomPositionInfo sendSuccessPosition : sendSuccessPositions) {
            UserInfo userInfo = new UserInfo();
            userInfo.setUserId(sendSuccessPosition.getUserId());
            userInfo.setName(sendSuccessPosition.getName());
            userInfo.setUserPic(sendSuccessPosition.getUserpic());
            userInfo.setIsVisitor(sendSuccessPosition.isVisitor());
            userInfo.setDynamicResource(sendSuccessPosition.getDynamicResource());
            GiftListItem convert = CustomGiftExInfoProvider.toGiftListItem(sendCustomGiftParam);
            presenter.sendGift(userInfo, convert, i);
        }
    }

    public final void showInputPanel() {
        // Typing is blocked while a mic game runs.
        if (isInMicGame) {
            return;
        }
        InputMethodUtil.INSTANCE.showKeyboard(this.mInputEd);
        showRecentExpressions();
        ChatPopupHelper.hide();
    }

    @Override
    public void onDiamondPacketInfo(DiamondPacketInfo info, ChatMsgEntity chatMsgEntity) {
        // A null packet only removes the loading view.
        if (info == null) {
            hideConnecting();
            return;
        }
        // The open dialog appears only when the packet is not yet received, not used up, and its
        // status is not 2. Every other case shows the details.
        if (info.isReceived() == 0 && info.isNoneLeft() == 0 && info.getStatus() != 2) {
            hideConnecting();
            ChatGroupDialog.INSTANCE.showOpenPacketDialog(this, this, info.getRoomId(), info.getPacketId(), chatMsgEntity,
                    roomViewModel.getRoomInfo());
        } else {
            hideConnecting();
            ChatGroupDialog.INSTANCE.showPacketDetailDialog(this, this, false, info, chatMsgEntity, roomViewModel.getRoomInfo());
        }
    }

    public final void onGiftSendResult(final GiftListItem giftListItem, final int i, GiftSendResult giftSendResult) {
        if (ActivityUtils.isActivityAlive(this)) {
            List<Long> sendSuccessGetUserIds = giftSendResult.getSendSuccessGetUserIds();
            if (CollectionUtils.isNotEmpty(sendSuccessGetUserIds)) {
                Iterator<Long> it = sendSuccessGetUserIds.iterator();
                while (it.hasNext()) {
                    // Only successful ids that are currently on a seat are sent. Users who left
                    // the mic in the meantime are skipped.
                    GroupGetVoiceMemberEntity positionInfo = findVoiceMember(it.next());
                    if (positionInfo != null) {
                        UserInfo userInfo = new UserInfo();
                        userInfo.setUserId(positionInfo.getUserId());
                        userInfo.setName(positionInfo.getUsername());
                        userInfo.setUserPic(positionInfo.getUserPic());
                        // Recipients found on seats are always sent as non-visitors.
                        userInfo.setIsVisitor(0);
                        userInfo.setDynamicResource(positionInfo.getDynamicResource());

                        presenter.sendGift(userInfo, giftListItem, i);
                    }
                }
            }

            if (CMVerifyUtils.isNotBlank(giftSendResult.msg)) {
                ToastUtils.showCenterTost(giftSendResult.msg);
            }
        }
    }

    public final void registerGameSubjects() {
        race3DSubject.addGameOverObserver(chatUiHelper);
        bucketGameSubject.addOverObserver(chatUiHelper);
    }

    public final void onLimitedGiftSendResult(final List<LiveRoomPositionInfo> selectedPositions, final SendLimitedGiftParam sendLimitedGiftParam, final int i, GiftSendResult giftSendResult) {
        if (ActivityUtils.isActivityAlive(this)) {
            List<Long> sendSuccessGetUserIds = giftSendResult.getSendSuccessGetUserIds();
            List<LiveRoomPositionInfo> sendSuccessPositions = new ArrayList<>();
            for (long sendSuccessUserId : sendSuccessGetUserIds) {
                for (int i2 = 0; i2 < selectedPositions.size(); i2++) {
                    if (selectedPositions.get(i2).getUserId() == sendSuccessUserId) {
                        sendSuccessPositions.add(selectedPositions.get(i2));
                    }
                }
            }
            if (CMVerifyUtils.isNotBlank(giftSendResult.msg)) {
                ToastUtils.showCenterTost(giftSendResult.msg);
            }
            for (LiveRoomPositionInfo sendSuccessPosition : sendSuccessPositions) {
                UserInfo userInfo = new UserInfo();
                userInfo.setUserId(sendSuccessPosition.getUserId());
                userInfo.setName(sendSuccessPosition.getName());
                userInfo.setUserPic(sendSuccessPosition.getUserpic());
                userInfo.setIsVisitor(sendSuccessPosition.isVisitor());
                userInfo.setDynamicResource(sendSuccessPosition.getDynamicResource());
                GiftListItem convert = LimitedGiftConverter.convert(sendLimitedGiftParam);
                presenter.sendGift(userInfo, convert, i);
            }
            // The event with code 2402 and the gift id is raised once per result, even when no
            // user succeeded.
            EventBus.getDefault().post(new EventCenter(2402, Long.valueOf(sendLimitedGiftParam.getGiftId())));
        }
    }
}
