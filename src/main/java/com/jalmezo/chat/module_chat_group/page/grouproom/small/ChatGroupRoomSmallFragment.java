/*
 * Runs the compact group-chat room screen: it shows a group's message list and an input bar with
 * text, voice, expression, photo and gift entry points, and reacts to bus events about the group.
 * Data arrives two ways. The presenter loads room detail, history and unread pages and reports
 * back through the view callbacks such as onRoomDetail and onMessagesLoaded. Live messages and
 * group notices come over EventBus, are filtered here, and are then added by appendMessage.
 * Sending runs the other way, from input handlers to presenter send methods; voice clips are
 * recorded locally and uploaded through the voice helper, whose callbacks set each message's send
 * status. Shared state includes the room detail, the visitor flag, the quoted message, the report
 * selection and two separate counters behind the unread tips, and initData reads the arguments
 * that newInstance stores.
 */
package com.jalmezo.chat.module_chat_group.page.grouproom.small;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.databinding.ActivityChatGroupRoomSmallBinding;
import com.jalmezo.chat.module_chat_group.http.entity.GroupRoomDetailEntity;
import com.jalmezo.chat.module_chat_group.http.entity.VisitorInGroupEntity;
import com.jalmezo.chat.module_chat_group.page.GroupMessageListener;
import com.jalmezo.chat.module_chat_group.page.dialog.SelectGroupPhotoDialogActivity;
import com.jalmezo.chat.module_chat_group.page.entity.GroupJoinVoiceEntity;
import com.jalmezo.chat.module_chat_group.page.entity.GroupMembersEntity;
import com.jalmezo.chat.module_chat_group.page.entity.GroupVoiceMembersResult;
import com.jalmezo.chat.module_chat_group.page.gift.ChatGroupRoomGiftBoardDialog;
import com.jalmezo.chat.module_chat_group.page.grouproom.ChatGroupRoomActivity;
import com.jalmezo.chat.module_chat_group.page.provider.ChatMsgBaseProvider;
import com.jalmezo.chat.module_chat_group.page.small.ChatGroupMessageSmallMultiAdapter;
import com.jalmezo.chat.module_chat_group.page.vm.UpVoiceVM;
import com.jalmezo.chat.module_chat_group.page.weight.VoiceArcView;
import com.jalmezo.commonmodule.album.AlbumGalleryActivity;
import com.jalmezo.commonmodule.album.AlbumManager;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.base.BaseMvpFragment;
import com.jalmezo.commonmodule.db.entity.ChatMsgAlbumEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgMediaEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgPicEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgShareEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgSystemEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity;
import com.jalmezo.commonmodule.db.entity.ChatNimLuckyEntity;
import com.jalmezo.commonmodule.entity.AlbumInfo;
import com.jalmezo.commonmodule.entity.ExpressionEntity;
import com.jalmezo.commonmodule.entity.GiftListItem;
import com.jalmezo.commonmodule.entity.GiftPackageListItem;
import com.jalmezo.commonmodule.entity.GiftSendResult;
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserHomePageEntity;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.permission.CMPermissionUtils;
import com.jalmezo.commonmodule.permission.PermissionCallback;
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper;
import com.jalmezo.commonmodule.util.ActivityUtilsExt;
import com.jalmezo.commonmodule.util.AnimatorUtil;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.InputMethodUtil;
import com.jalmezo.commonmodule.util.LanguageUtil;
import com.jalmezo.commonmodule.util.OnMultiClickListener;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.SystemHelper;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.util.TransferCacheUtils;
import com.jalmezo.commonmodule.util.WindowUtil;
import com.jalmezo.commonmodule.util.animator.AnimatorWrapper;
import com.jalmezo.commonmodule.util.animator.TranslationXAnimator;
import com.jalmezo.commonmodule.util.extention.RVItemCheckVisibilityKt;
import com.jalmezo.commonmodule.util.glide.CMGlideUtils;
import com.jalmezo.commonmodule.util.track.ChametTracker;
import com.jalmezo.commonmodule.util.track.extra.ShareExtra;
import com.jalmezo.commonmodule.util.track.param.TrackButtonType;
import com.jalmezo.commonmodule.util.track.param.TrackScene;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.commonmodule.widget.atEditText.AtEditText;
import com.jalmezo.commonmodule.widget.dialog.gift.OnSendGiftListener;
import com.jalmezo.commonmodule.widget.dialog.gift.OnSendPackageGiftListener;
import com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView;
import com.jalmezo.commonmodule.xdialog.chatgroup.ChatGroupDialog;
import com.jalmezo.commonmodule.xdialog.chatgroup.viewmodel.ChatGroupViewModel;
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage;
import com.jalmezo.commonmodule.xdialog.common.entity.Downsized;
import com.jalmezo.commonmodule.xdialog.entity.ChatPopupConfig;
import com.jalmezo.commonmodule.xdialog.entity.DiamondPacketInfo;
import com.jalmezo.commonmodule.xdialog.entity.DiamondPacketSendThankingEntity;
import com.jalmezo.commonmodule.xdialog.entity.LivePartyInfoEntity;
import com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.AlbumReportEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.BaseReportEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.ChatMessageReportEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.GroupReportEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.ReportMessageEntity;
import com.jalmezo.commonmodule.xdialog.report.ReportManager;
import com.jalmezo.nim.NiMHeartGroupLiveManager;
import com.jalmezo.nim.dispatcher.DispatcherUtils;
import com.jalmezo.videochat.view.ConnectingView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import launcher.ChatLauncher;
import popup.ChatPopupHelper;
import popup.PopupCallback;
import chatgroup.ChatGroupRoomPresenter;
import chatgroup.ChatGroupRoomView;
import com.jalmezo.chat.module_chat_group.page.grouproom.ChatGroupRoomViewModel;
import callback.ExpressionClickListener;
import api.GroupApi;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import repository.GroupUserRepository;
import navigation.UserProfileNavigator;
import groupaudio.GiftEventListener;
import groupaudio.GroupAudioCallback;
import groupaudio.GroupItemListener;
import router.RouterHelper;
import com.rxjava.rxlife.RxLife;
import service.ServiceLocator;
import msgbuilder.ChatMsgBuilder;
import voice.VoiceRoomHelper;

import rxhttp.wrapper.param.RxHttp;

/**
 * Acts as the presenter's view and also takes clicks, gift, recording and upload callbacks,
 * passing itself to dialogs, the voice arc view and the voice upload helper.
 */
public class ChatGroupRoomSmallFragment extends BaseMvpFragment<ChatGroupRoomPresenter> implements ChatGroupRoomView,
        View.OnClickListener, GiftEventListener, GroupAudioCallback, GroupItemListener {

    /**
     * Id of the group shown, read from the arguments in initData; bus events for any other group
     * are ignored by comparing against it.
     */
    private long groupId;
    private LinearLayoutManager layoutManager;
    private ChatGroupRoomViewModel roomViewModel;
    private Activity activity;
    private TextView newMsgTopText;
    private ImageView newMsgTipBg;
    private ImageView bottomNewMsgTipBg;
    private FontIconView backIcon;
    ActivityChatGroupRoomSmallBinding binding;
    LoadMoreRecyclerView messageList;
    private AtEditText inputEdit;
    private ImageView sendIcon;
    private ConnectingView connectingView;
    private TextView addVoiceText;
    private VoiceArcView voiceArcView;
    private RelativeLayout recordAudioAnimLayout;
    private RelativeLayout recordAudioCancelLayout;
    private RawPagImageView recordAnimView;
    private TextView recordTimeHint;
    private ImageView voiceIcon;
    private ImageView faceIcon;
    private ChatGroupViewModel chatGroupViewModel;
    private ChatGroupMessageSmallMultiAdapter messageAdapter;
    /**
     * Holds the member lookup subscriptions so they are disposed in onDestroy and stop delivering
     * results afterwards.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private boolean isRecordingVoice;
    private VoiceRoomHelper voiceRoomHelper;
    private MediaRecorder mediaRecorder;
    /**
     * Seconds recorded so far for the current voice clip; set by the countdown ticks, checked by
     * onRecordFinish and reset to 0 after a send or cancel.
     */
    private long audioDuration;
    /**
     * Number of live messages from others that arrived while the list was scrolled away from the
     * bottom; drives the bottom new-message tip.
     */
    private int newMessageCount;
    /**
     * Adapter position of the first such unseen live message, or 0 when there is none; tapping the
     * bottom tip scrolls here.
     */
    private int newFirstMessagePosition;
    /**
     * Adapter position of the first message counted as unread at open time, used by the top tip;
     * separate from newFirstMessagePosition, which tracks live arrivals.
     */
    private int firstNewMessagePosition;
    private View newMsgTipLayout;
    /**
     * Visitor flag passed in by the caller; checked alongside the view model's visitor state and
     * cleared when the user is admitted as a member.
     */
    private boolean isGroupVisitor;
    private GroupRoomDetailEntity roomDetail;
    /**
     * A value of 1 puts a leading entry into the expression panel that opens the motion-graph
     * picker; any other value leaves the loaded list as it is.
     */
    private int giphyMode;
    /**
     * Panel height used before the keyboard has been measured; replaced by the measured keyboard
     * height the first time the keyboard opens.
     */
    private int defaultPanelHeight = ScreenUtils.dp2px(Utils.getApp(), 246.0F);
    /**
     * Refreshed on every insets pass from the IME inset; onFaceClick picks its branch from it.
     */
    private boolean isKeyboardVisible;
    private FrameLayout bottomContent;
    /**
     * True until onImeInsets has measured a keyboard; while true, touching the input does not
     * pre-size the bottom area.
     */
    private boolean isPanelHeightPending = true;
    /**
     * Main-thread handler for every delayed action on this screen; all pending posts are dropped
     * in onDestroy.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());
    private File audioFile;
    /**
     * Unread count given at open: above 50 loads the unread page instead of the latest page, and
     * above 10 allows the top unread tip.
     */
    private int initialNewMsgCount;
    /**
     * Tick subscription of the recording countdown; disposed when recording stops or the limit is
     * reached.
     */
    private Disposable countdownDisposable;
    /**
     * Messages picked for a chat report, held as ReportMessageEntity items; filled from the
     * long-press report action or the check boxes in report mode, and cleared whenever report mode
     * ends.
     */
    private ArrayList reportMessages = new ArrayList<>();
    /**
     * Registered as a field initializer because an activity-result launcher has to be registered
     * before the fragment is started; picker results go to onMediaPicked.
     */
    private ActivityResultLauncher activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onMediaPicked);
    /**
     * Set when the recorder fails to prepare or start, so that the next too-short result skips its
     * toast.
     */
    private boolean recordFailed;
    /**
     * Message chosen through the quote action; passed with each text, expression, giphy and voice
     * send until clearQuote resets it.
     */
    private ChatMsgEntity quotedEntity;
    /**
     * Makes the top unread tip a one-time check, set on the first non-empty load.
     */
    private boolean newMsgTipShown = false;

    @Override
    public boolean regEvent() {
        return true;
    }

    /**
     * Main dispatcher for bus events: each event code either updates this screen, asks the
     * presenter to reload, or closes the activity; the casts of event data assume the payload type
     * each code carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter event) {
        LogUtils.d("ChatGroupActivity", " code=" + event.getEventCode());
        if (EventConstant.CHAT_GROUP_MESSAGE == event.getEventCode()) {
            if (event.getData() != null) {
                ChatMsgEntity msgEntity = (ChatMsgEntity) event.getData();
                // Messages for other groups and the user's own echoes are dropped before any
                // further handling.
                if (groupId != msgEntity.getGroupId()) {
                    return;
                }

                if (User.get().getUserId() == msgEntity.getFromId()) {
                    return;
                }
                // Type 7 carries a system body; the notify types listed below update member and
                // visitor counts and may change the user's own standing before the display filters
                // further down.
                if (msgEntity.getMsgMediaType() == 7) {
                    ChatMsgSystemEntity.Body auxMsg = (ChatMsgSystemEntity.Body) msgEntity.getMsgBody();
                    if (auxMsg.getNotifyType() == 1 ||
                            auxMsg.getNotifyType() == 9 ||
                            auxMsg.getNotifyType() == 2 ||
                            auxMsg.getNotifyType() == 3 ||
                            auxMsg.getNotifyType() == 7 ||
                            auxMsg.getNotifyType() == 5 ||
                            auxMsg.getNotifyType() == 4) {
                        // A group number of 0 leaves the count untouched; otherwise both the room
                        // detail and the view model take the new member count, and rebinding
                        // pushes it to the layout.
                        if (auxMsg.getGroupNumber() != 0) {
                            if (roomDetail != null) {
                                roomDetail.setUserCount(auxMsg.getGroupNumber());
                            }
                            roomViewModel.updateUserCount(auxMsg.getGroupNumber());
                            binding.setRoomViewModel(roomViewModel);
                        }
                        // Visitor notices about other users adjust the visitor count, passing true
                        // for notify type 9 and false for the other listed types.
                        if (auxMsg.getIsVisitor() == 1) {
                            if (!User.get().isCurrentUser(auxMsg.getJoinUserId())) {
                                roomViewModel.updateVisitorCount(auxMsg.getNotifyType() == 9);
                                binding.setRoomViewModel(roomViewModel);
                            }
                        }
                        // When the current user is still a visitor and receives notify type 1
                        // about themself, they have become a member: group info reloads, the
                        // visitor heartbeat stops, the new status is broadcast, and the notice
                        // itself is not shown.
                        if (roomViewModel.isVisitor() && auxMsg.getNotifyType() == 1
                                && auxMsg.getJoinUserId() == User.get().getUserId()) {
                            presenter.refreshGroupInfo();
                            isGroupVisitor = false;
                            NiMHeartGroupLiveManager.stopSendHeart();
                            EventBus.getDefault().post(new EventCenter(EventConstant.CHAT_GROUP_UPDATE_VISITOR_STATUS, false));
                            return;
                        }
                        // A type 3 notice removing the current user, or any type 4 or 5 notice,
                        // reloads group info and then still falls through to the display filters.
                        if ((auxMsg.getNotifyType() == 3 && auxMsg.getRemovedUserId() == User.get().getUserId()) || auxMsg.getNotifyType() == 4
                                || auxMsg.getNotifyType() == 5) {
                            presenter.refreshGroupInfo();
                        }
                    }
                    // Display filter: notices not marked visible to visitors, every type 7 notice,
                    // and type 3 notices about someone else stop here; all others reach the list.
                    if (!auxMsg.isVisitorShow()) {
                        return;
                    }
                    if (auxMsg.getNotifyType() == 7) {
                        return;
                    }
                    if (auxMsg.getNotifyType() == 3) {
                        if (auxMsg.getRemovedUserId() != User.get().getUserId()) {
                            return;
                        }
                    }
                }
                // Goes through onReceiveMessage, which appends on the UI thread and updates the
                // bottom tip.
                onReceiveMessage((ChatMsgEntity) event.getData());
            }
        } else if (event.getEventCode() == EventConstant.CHAT_GROUP_MESSAGE_RESEND) {
            // Resent messages are handed back to the presenter rather than inserted into the list
            // directly.
            presenter.handleMessageEvent((ChatMsgEntity) event.getData());
        } else if (EventConstant.CHAT_GROUP_CALL_VIDEO_CHAT == event.getEventCode()) {
            // The chat is started only while the small room is the top activity.
            if (ActivityUtils.getTopActivity() instanceof ChatGroupRoomSmallActivity) {
                UserHomePageEntity entity = (UserHomePageEntity) event.getData();
                if (entity != null) {
                    ChatLauncher.startChat((FragmentActivity) activity, entity.getChatPrice(), entity.getUserid(), 1, 19, 0);
                }
            }
        } else if (EventConstant.CHAT_GROUP_SHOW_GIFT_DIALOG == event.getEventCode()) {
            if (event.getData() != null) {
                // Waits 500 ms, then opens the gift board with the event's user preselected as the
                // single target at position 0.
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (event.getData() != null) {
                            UserHomePageEntity entity = (UserHomePageEntity) event.getData();
                            LiveRoomPositionInfo positionInfo = new LiveRoomPositionInfo();
                            positionInfo.setSelected(true);
                            positionInfo.setPosition(0);
                            positionInfo.setUserId(entity.getUserid());
                            positionInfo.setUserpic(entity.getUserPic());
                            positionInfo.setUserLevel(entity.getVlevel());
                            positionInfo.setName(entity.getName());
                            showGiftBoard(positionInfo);
                        }
                    }
                }, 500L);
            }
        } else if (EventConstant.CHAT_GROUP_SHOW_USER_DIALOG == event.getEventCode()) {
            UserInfo info = (UserInfo) event.getData();
            // The current user's own card takes its visitor flag from the view model before the
            // member lookup runs.
            if (info.getUserId() == User.get().getUserId()) {
                info.setIsVisitor(this.roomViewModel.isVisitor() ? 1 : 0);
            }
            onMemberInfoLoadRequest(info);
        } else if (EventConstant.CHAT_GROUP_SEND_AT_HER_MESSAGE == event.getEventCode()) {
            // Inserts an @ mention, moves the cursor to the end and focuses the input, then opens
            // the keyboard 500 ms later.
            if (this.inputEdit != null) {
                UserHomePageEntity entity = (UserHomePageEntity) event.getData();
                addAtSpan(entity.getName(), entity.getUserid(), entity.getSex());
                inputEdit.setSelection(inputEdit.getText().length());
                inputEdit.setFocusable(true);
                inputEdit.setFocusableInTouchMode(true);
                inputEdit.requestFocus();
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showInput();
                    }
                }, 500l);
            }
        } else if (EventConstant.GROUP_SET_SUCCESS == event.getEventCode()) {
            presenter.refreshGroupInfo();
        } else if (EventConstant.CHAT_GROUP_SHOW_LUCKY_DIALOG == event.getEventCode()) {
            ChatNimLuckyEntity luckyEntity = (ChatNimLuckyEntity) event.getData();
            // Only the sender of the lucky gift gets its dialog.
            if (luckyEntity.getFrom() == User.get().getUserId()) {
                UserProfileNavigator.showLuckyGift(luckyEntity);
            }
        } else if (EventConstant.CHAT_GROUP_LEAVE_GROUP == event.getEventCode()) {
            // Leaving quits the room through the presenter before the activity closes.
            presenter.quitRoom();
            activity.finish();
        } else if (EventConstant.GROUP_ADMIN_MANAGE_REMOVE_MEMBERS == event.getEventCode()) {
            if (event.getData() != null) {
                presenter.updateGroupInfo((String) event.getData());
            }
        } else if (EventConstant.CHAT_GROUP_DELETE_GROUP == event.getEventCode()) {
            presenter.refreshMembers();
            presenter.refreshGroupInfo();
        } else if (EventConstant.GROUP_CHANGE_ADMIN == event.getEventCode()) {
            presenter.refreshGroupInfo();
            presenter.loadRoomConfig();
        } else if (EventConstant.GROUP_CLOSE == event.getEventCode()) {
            activity.finish();
        } else if (EventConstant.GROUP_CLOSE_DOWN_MIC == event.getEventCode()) {
            presenter.release();
        } else if (EventConstant.GROUP_SHOW_DIAMOND_PACKET_DIALOG == event.getEventCode()) {
            // Unavailable rooms ignore packet taps; otherwise a spinner shows until
            // onDiamondPacketInfo hides it.
            if (roomViewModel.isUnavailable()) {
                return;
            }
            connectingView.setTextView(getResources().getString(R.string.group_diamond_packed_opening));
            connectingView.setVisibility(View.VISIBLE);
            connectingView.fadeIn();
            presenter.openDiamondPacket(groupId, (ChatMsgEntity) event.getData());
        } else if (EventConstant.GROUP_UPDATE_DIAMOND_PACKET_MAG == event.getEventCode()) {
            ChatMsgEntity msgEntity = (ChatMsgEntity) event.getData();
            if (msgEntity != null) {
                presenter.updateMessage(msgEntity);
            }
        } else if (EventConstant.GROUP_PLAY_AUDIO == event.getEventCode()) {
            ChatMsgEntity msgEntity = (ChatMsgEntity) event.getData();
            // Toggles playback: a message not marked playing starts, after its read status is
            // saved so completion can chain to the next unread clip; a playing one stops, and
            // setting lastReadStatus to 1 keeps the chain from continuing.
            if (((ChatMsgMediaEntity.Body) msgEntity.getMsgBody()).getIsPlayAudio() == 0) {
                lastReadStatus = msgEntity.getReadStatus();
                playAudioMessage(msgEntity);
            } else {
                lastReadStatus = 1;
                stopAudioPlayback(msgEntity);
            }
        } else if (EventConstant.GROUP_SEND_DIAMOND_PACKET_SUCCESS_MAG == event.getEventCode()) {
            DiamondPacketInfo entity = (DiamondPacketInfo) event.getData();
            if (entity == null || TextUtils.isEmpty(entity.getPacketId())) return;
            // Handled here only when the small room is on top or no full room activity exists in
            // the stack.
            if (ActivityUtils.getTopActivity() instanceof ChatGroupRoomSmallActivity ||
                    !ActivityUtils.isActivityExistsInStack(ChatGroupRoomActivity.class))
                presenter.handleDiamondPacketSent(entity);
        } else if (EventConstant.CHAT_GROUP_HIDE_BOTTOM_MORE == event.getEventCode()) {
            // Collapses the whole input area: expression panel, keyboard and the reserved bottom
            // space.
            hideExpressionPanel();
            hideInput();
            setBottomContentHeight(0);
        } else if (event.getEventCode() == EventConstant.LIVE_ROOM_CLOSE_MESSAGE_WINDOW) {
            activity.finish();
        }
    }

    /**
     * Turns gift bodies whose biz code is this group's id into gift messages, rebuilding a
     * receiver and a gift item from each body's fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(ArrayList<ChatMsgGiftEntity.Body> entities) {
        for (ChatMsgGiftEntity.Body item : entities) {
            if (!TextUtils.equals(groupId + "", item.getBizCode())) {
                return;
            }

            UserInfo toUser = new UserInfo();
            toUser.setName(item.getToNickName());
            toUser.setUserId(item.getTo());
            toUser.setUserPic(item.getToUserPic());

            GiftListItem model = new GiftListItem();
            model.setGiftname(item.getGiftName());
            model.setGiftid(item.getGiftid());
            model.setEnergy_consume((int) item.getEnergy_consume());
            model.setType(item.getType());
            model.setCount(item.getGiftCount());

            model.setGiftSpecialEffectUrlFullScreenPag(item.getGiftSpecialEffectUrlFullScreenPag());
            model.setPic_url(item.getGiftUrl());
            model.setIsCollectiveGift(item.getIsCollectiveGift());
            model.setStreamerTime(item.getStreamerTime());
            model.setShakeTime(item.getShakeTime());
            model.setCurrentLevel(item.getCurrentLevel());
            presenter.sendGiftMessage(toUser, model, item.getGiftCount());
        }
    }

    /**
     * Until a report has succeeded, this enters report mode and wires the bottom bar to submit or
     * cancel the selection; on success the selected messages are deleted and the list reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(ChatMessageReportEntity entity) {
        if (entity.isReportSuccess()) {
            for (ReportMessageEntity messageEntity : (ArrayList<ReportMessageEntity>) reportMessages) {
                presenter.deleteMessage(messageEntity.getMsgId());
            }
            setReportMode(false);
            // The reload is posted 300 ms later, after report mode has been left and the selection
            // cleared.
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    reloadMessages();
                }
            }, 300);

        } else {
            setReportMode(true);
            binding.clReportChatBottomLayout.tvReport.setOnClickListener(v -> {
                // Alpha 1 means at least one message is selected (see onItemCheckChanged). At 0.3 the
                // tap is ignored.
                if (binding.clReportChatBottomLayout.tvReport.getAlpha() != 1)
                    return;
                // The submitted entity takes the live selection list, so check changes made after
                // the bar appeared are included.
                entity.setMessages(reportMessages);
                ReportManager.getInstance().uploadReportMsg(entity);
            });
            binding.clReportChatBottomLayout.tvCancel.setOnClickListener(v -> {
                setReportMode(false);
            });
        }
    }

    /**
     * Fills the input with the thank-you text, adds an @ mention of the packet sender and sends it
     * straight away; events with no text are skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(DiamondPacketSendThankingEntity entity) {
        if (entity == null) return;
        if (TextUtils.isEmpty(entity.getThankingMessage())) return;
        inputEdit.setText(entity.getThankingMessage());
        inputEdit.setSelection(0);
        addAtSpan(entity.getSenderName(), entity.getSenderId(), entity.getSenderSex());
        sendTextMessage();
    }

    /**
     * A group report for this group closes the screen: source type 6 in every case, source type 5
     * only when the reported user is the owner. Visitors also leave through the group API first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(GroupReportEntity entity) {
        if (entity.getGroupId() == groupId) {
            if (entity.getSourceType() == 5) {
                if (entity.getToUserId() == roomDetail.getOwnerId()) {
                    if (roomViewModel.isVisitor() || isGroupVisitor) {
                        leaveGroup();
                    }
                    presenter.quitRoom();
                    activity.finish();
                }
            } else if (entity.getSourceType() == 6) {
                if (roomViewModel.isVisitor() || isGroupVisitor) {
                    leaveGroup();
                }
                presenter.quitRoom();
                activity.finish();
            }
        }
    }

    /**
     * Source type 13 deletes the message through the presenter and removes the first adapter row
     * of type 508 with the same message id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(AlbumReportEntity entity) {
        if (entity.getSourceType() == 13) {
            presenter.deleteMessage(entity.getMsgId());
            int i = -1;
            int size = messageAdapter.getData().size();
            if (size > 0) {
                for (int index = 0; index < size; index++) {
                    if (messageAdapter.getData().get(index).getMsgMediaType() == 508 &&
                            TextUtils.equals(messageAdapter.getData().get(index).getMsgId(),
                                    entity.getMsgId())) {
                        i = index;
                        break;
                    }
                }
            }
            if (i >= 0) {
                messageAdapter.remove(i);
            }
        }
    }

    /**
     * Stores the group id, visitor flag and unread count under the keys that initData reads back.
     */
    public static ChatGroupRoomSmallFragment newInstance(long groupId, boolean isGroupVisitor, int newMessageCount) {
        Bundle args = new Bundle();
        args.putLong("groupId", groupId);
        args.putBoolean("isGroupVisitor", isGroupVisitor);
        args.putInt("chat_group_new_msg_count", newMessageCount);
        ChatGroupRoomSmallFragment fragment = new ChatGroupRoomSmallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ChatGroupRoomPresenter createPresenter() {
        return new ChatGroupRoomPresenter(getActivity());
    }

    @Override
    public void onAlbumOpen(long toUserId, String toUserName, String albumId, String msgId) {
        AlbumGalleryActivity.startWithMsg(activity, toUserId, albumId, toUserName, msgId);
    }

    /**
     * Album messages (type 508) go to the report-type dialog keyed by album id; any other type
     * starts a chat report holding this message, and its id joins the providers' checked ids.
     */
    public void reportMessage(ChatMsgEntity chatMsgEntity) {
        if (chatMsgEntity.getMsgMediaType() == 508) {
            ChatMsgAlbumEntity.Body auxBody = (ChatMsgAlbumEntity.Body) chatMsgEntity.getMsgBody();
            AlbumInfo albumInfo = auxBody.getAlbumInfo();
            // An album without an id cannot be reported and is ignored.
            if (albumInfo == null || TextUtils.isEmpty(albumInfo.getAlbumId())) return;
            BaseReportEntity baseReportEntity = new AlbumReportEntity(albumInfo.getAlbumId(), chatMsgEntity.getMsgId());
            baseReportEntity.setToUserId(chatMsgEntity.getFromId());
            baseReportEntity.setUserName(auxBody.getNickName());
            CommonDialogManage.showReportTypeDialog(baseReportEntity);
        } else {
            ChatMessageReportEntity entity = new ChatMessageReportEntity();
            // The message joins the shared selection, so later check-box picks extend the same
            // report.
            reportMessages.add(new ReportMessageEntity(chatMsgEntity));
            entity.setGroupId(groupId);
            entity.setMessages(reportMessages);
            entity.setSourceType(7);
            ReportManager.getInstance().showReportDialog(entity);
            ChatMsgBaseProvider.Companion.getCheckedMsgIds().add(chatMsgEntity.getMsgId());
        }
    }

    /**
     * Handles the bound bottom-more buttons by their string tag; the packet, album and gift
     * actions ignore a second tap within 500 ms.
     */
    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();
        switch (tag) {
            case "BOTTOM_MORE_UP_MIC":
                ToastUtils.showCenterTost(Utils.getApp().getString(R.string.live_group_up_mic_hint));
                break;
            case "BOTTOM_SEND_DIAMOND_PACKET":
                // The packet dialog needs the member count from the room detail, so it does
                // nothing until onRoomDetail has run.
                if (roomDetail == null || DoubleClickUtil.isDoubleClick(500)) return;
                ChatGroupDialog.INSTANCE.showSendDiamondPacket(activity, this, groupId, roomDetail.getUserCount());
                break;
            case "BOTTOM_SEND_ALBUM":
                if (DoubleClickUtil.isDoubleClick(500)) return;
                // The chosen album is sent as an album message; the Kotlin callback returns Unit.
                AlbumManager.INSTANCE.showMyAlbumListDialog(activity, albumInfo -> {
                    presenter.sendAlbumMessage((AlbumInfo) albumInfo);
                    return Unit.INSTANCE;
                });
                break;
            case "BOTTOM_SEND_GIFT":
                if (DoubleClickUtil.isDoubleClick(500)) return;
                showGiftBoard(null);
                break;
        }
    }

    /**
     * 初始化消息列表
     */
    private void initMessageList() {
        // Builds the list with an empty adapter that presenter loads fill later through
        // onMessagesLoaded, and hooks scrolling, layout and item callbacks.
        List<ChatMsgEntity> messages = new ArrayList<>();
        layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        this.messageList.setLayoutManager(layoutManager);
        // Change animations are off so the frequent notifyItemChanged calls for send status and
        // playback redraw rows without a cross-fade.
        if (this.messageList.getItemAnimator() != null) {
            ((SimpleItemAnimator) this.messageList.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // When the bottom area's top edge moves up at the same width, as when the keyboard or
        // panel opens, and the list is already at its end, it is scrolled down again so the newest
        // message stays in view.
        bottomContent.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (left == oldLeft && right == oldRight && oldTop > top) {
                if (!messageList.canScrollVertically(1)) {
                    resetNewMessageState();
                }
            }
        });
        messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reaching the top asks the presenter for an older page, which onMessagesLoaded
                // prepends.
                if (!recyclerView.canScrollVertically(-1)) {
                    LogUtils.d(" loadMore start");
                    presenter.loadMoreMessages();
                }
                LogUtils.d("LastVisibleItemPo = " + layoutManager.findLastVisibleItemPosition() + "newFirstMessagePosition = " + newFirstMessagePosition);
                // Once the first unseen live message is the last visible row, the bottom tip is
                // cleared.
                if (layoutManager.findLastVisibleItemPosition() == newFirstMessagePosition) {
                    newMessageCount = 0;
                    newFirstMessagePosition = 0;
                    updateNewMessageTip();
                }
                // Once the first visible row is the first unread message from open time, the top
                // tip slides away.
                if (layoutManager.findFirstVisibleItemPosition() == firstNewMessagePosition) {
                    hideNewMessageTipLayout();
                }
            }
        });
        // Adapter callbacks cover long press with popup actions, check-box changes in report mode,
        // and taps on album and share rows.
        messageAdapter = new ChatGroupMessageSmallMultiAdapter(messages, (BaseAppActivity) activity, new GroupMessageListener() {
            @Override
            public void onItemLongClick(BaseViewHolder helper, ChatMsgEntity entity, int position) {
                View showView = null;
                ChatPopupConfig config = new ChatPopupConfig();
                config.setClickX(entity.getClickX());
                // Type 1 is a text body: the copy text adds the translation after a newline when
                // one exists, and translate is offered only for someone else's untranslated text
                // that has a source language.
                if (entity.getMsgMediaType() == 1) {
                    showView = helper.getView(R.id.ll_content);
                    ChatMsgTextEntity.Body msgBody = (ChatMsgTextEntity.Body) entity.getMsgBody();
                    //是否需要添加译文
                    String content = msgBody.getContent() + (TextUtils.isEmpty(msgBody.getTranslateContent()) ?
                            "" : "\n" + msgBody.getTranslateContent());
                    //是否需要开启译文
                    boolean requestTranslate = entity.getFromId() != User.get().getUserId() &&
                            !TextUtils.isEmpty(msgBody.getFirstLanguage()) &&
                            !TextUtils.isEmpty(msgBody.getContent()) &&
                            TextUtils.isEmpty(msgBody.getTranslateContent());
                    config.setCopyText(content);
                    config.setShowQuote(true);
                    config.setShowTranslate(requestTranslate);
                    config.setFromId(entity.getFromId());
                    config.setShowReport(!User.get().isCurrentUser(entity.getFromId()));
                } else if (entity.getMsgMediaType() == 3 || entity.getMsgMediaType() == 21) {
                    showView = helper.getView(R.id.iv_pic);
                    config.setShowQuote(true);
                    config.setFromId(entity.getFromId());
                    config.setShowReport(!User.get().isCurrentUser(entity.getFromId()));
                } else if (entity.getMsgMediaType() == 508) {
                    showView = helper.getView(R.id.constrain_border);
                    config.setFromId(entity.getFromId());
                    config.setShowReport(!User.get().isCurrentUser(entity.getFromId()));
                }
                // Any other type gets no popup.
                if (showView != null) {
                    ChatPopupHelper.show(mContext, showView, config, new PopupCallback() {
                        @Override
                        public void onReport() {
                            reportMessage(entity);
                        }

                        @Override
                        public void onQuote() {
                            showQuoteMessage(entity);
                        }

                        @Override
                        public void onTranslate() {
                            translateMessage(entity);
                        }
                    });
                }
            }

            @Override
            public void onItemCheckChanged(boolean selected, ChatMsgEntity entity, int position) {
                // Deselecting removes the first selected entry with the same message id.
                if (selected) {
                    reportMessages.add(new ReportMessageEntity(entity));
                } else {
                    for (ReportMessageEntity messageEntity : (ArrayList<ReportMessageEntity>) (reportMessages)) {
                        if (TextUtils.equals(entity.getMsgId(), messageEntity.getMsgId())) {
                            reportMessages.remove(messageEntity);
                            break;
                        }
                    }
                }
                // The report button dims to 0.3 with nothing selected, and the submit handler
                // ignores taps at that alpha.
                binding.clReportChatBottomLayout.tvReport.setAlpha(reportMessages.size() == 0 ? 0.3f : 1f);
            }

            @Override
            public void onItemClick(BaseViewHolder helper, ChatMsgEntity entity, int position) {
                // Album taps open through the presenter only when the album id is present.
                if (entity.getMsgMediaType() == 508) {
                    ChatMsgAlbumEntity.Body msgBody = (ChatMsgAlbumEntity.Body) entity.getMsgBody();
                    if (msgBody == null || msgBody.getAlbumInfo() == null ||
                            TextUtils.isEmpty(msgBody.getAlbumInfo().getAlbumId())) return;
                    presenter.openAlbum(entity, msgBody.getAlbumInfo().getAlbumId());
                } else if (entity.getMsgMediaType() == 510) {
                    ChatMsgShareEntity.Body body = (ChatMsgShareEntity.Body) entity.getMsgBody();
                    LivePartyInfoEntity partyInfoEntity = new LivePartyInfoEntity();
                    partyInfoEntity.setUserid(body.getOwnerId());
                    partyInfoEntity.setSex(body.getSex());
                    partyInfoEntity.setOwnerPic(body.getOwnerPic());
                    partyInfoEntity.setRoomId(body.getLiveRoomId());
                    partyInfoEntity.setYxRoomId(body.getYxRoomId());
                    partyInfoEntity.setPullUrl(body.getPullUrl());
                    partyInfoEntity.setRoomType(body.getType());
                    partyInfoEntity.setBizCode(body.getMainId());
                    boolean animEntity = ActivityUtilsExt.isLiveActivityExistsInStack();
                    boolean liveRoomActivityExistsInStack = ActivityUtilsExt.isLiveRoomActivityExistsInStack();
                    if (animEntity || liveRoomActivityExistsInStack) {
                        EventBus.getDefault().post(new EventCenter(EventConstant.MESSAGE_GO_TO_ROOM, partyInfoEntity));
                    } else {
                        EventBus.getDefault().post(new EventCenter(EventConstant.MOMENT_GO_TO_LIVE_ROOM, partyInfoEntity));
                    }
                    trackShareClick(body);
                    activity.finish();
                }
            }
        });
        messageList.setAdapter(messageAdapter);
    }

    /**
     * Leaves report mode, disposes subscriptions, drops delayed posts, stops the visitor
     * heartbeat, closes any popup and releases the player, which cannot be used after release.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        setReportMode(false);
        disposables.dispose();
        if (uiHandler != null)
            uiHandler.removeCallbacksAndMessages(null);
        NiMHeartGroupLiveManager.stopSendHeart();
        ChatPopupHelper.dismiss();
        mediaPlayer.release();
    }

    /**
     * Saves the input text as the room's draft only while the user is in the group (isInGroup 1).
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (roomDetail != null && roomDetail.isInGroup() == 1) {
            if (inputEdit != null && inputEdit.getText() != null) {
                String text = inputEdit.getText().toString();
                DispatcherUtils.getInstance().saveGroupDraftsInfo(roomDetail.getRoomId(), text);
            }
        }
    }

    /**
     * Playback stops on every pause; when the activity is finishing, the presenter is released and
     * visitors also exit visitor mode and leave the group.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (playingEntity != null) {
            stopAudioPlayback(playingEntity);
        }
        if (activity.isFinishing()) {
            LogUtils.d("onPause mLiveRoomVM.destroy()");
            presenter.release();
            if (roomViewModel.isVisitor() || isGroupVisitor) {
                presenter.exitVisitor();
                leaveGroup();
            }
        }
    }

    /**
     * Pairs with initView, which posts false for the same event when the view is built.
     */
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().post(new EventCenter(EventConstant.SHOW_HIDE_LIVE_DRAG_VIEW, true));
    }

    /**
     * Reads the arguments, wires the voice upload helper, and starts loading room detail,
     * membership or visitor info, messages and room config; the group id is also cached under a
     * fixed transfer key.
     */
    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            groupId = getArguments().getLong("groupId", 0);
            isGroupVisitor = getArguments().getBoolean("isGroupVisitor", false);
            initialNewMsgCount = getArguments().getInt("chat_group_new_msg_count");
        }
        UpVoiceVM upVoiceVM = ViewModelProviders.of(this).get(UpVoiceVM.class);
        TransferCacheUtils.putTransferData("group_room_current_id", groupId);
        voiceRoomHelper = new VoiceRoomHelper();
        voiceRoomHelper.setViewModel(upVoiceVM);
        voiceRoomHelper.setUploadListener(this);
        presenter.setGroupId(groupId);
        presenter.loadRoomDetail(groupId);
        // Visitors load visitor info, members refresh group info.
        if (isGroupVisitor) {
            presenter.loadVisitorInfo();
        } else {
            presenter.refreshGroupInfo();
        }
//        消息未读大于50条时拉取历史消息
        if (initialNewMsgCount > 50) {
            presenter.loadUnreadMessages(true, initialNewMsgCount);
        } else {
            presenter.loadMessages(true);
        }
        presenter.loadRoomConfig();
        // Integer.parseInt throws NumberFormatException if the config value is not an integer.
        giphyMode = Integer.parseInt(ConfigManager.getInstance().getString("m2180", "0"));
    }

    /**
     * Binds data, looks up views, then sets up the list, clicks, insets, input, voice and
     * expression panels; bottomContent is looked up before initMessageList because that method
     * attaches a layout listener to it.
     */
    @Override
    public void initView(View view) {
        // Hides the floating live view while this screen is shown; onStop shows it again.
        EventBus.getDefault().post(new EventCenter(EventConstant.SHOW_HIDE_LIVE_DRAG_VIEW, false));
        this.roomViewModel = ChatGroupRoomViewModel.getInstance(requireActivity());
        binding = (ActivityChatGroupRoomSmallBinding) DataBindingUtil.bind(view);
        activity = getActivity();
        if (activity != null) WindowUtil.setTranslucentStatusBar(activity.getWindow());
        if (binding != null) {
            binding.setClick(this);
        }
        backIcon = view.findViewById(R.id.iv_back);
        messageList = (LoadMoreRecyclerView) view.findViewById(R.id.lmr_message_list);
        inputEdit = (AtEditText) view.findViewById(R.id.et_edit_chat_info);
        inputEdit.setText("");
        sendIcon = (ImageView) view.findViewById(R.id.iv_send_message);
        connectingView = (ConnectingView) view.findViewById(R.id.connectingView);
        addVoiceText = (TextView) view.findViewById(R.id.tv_add_voice);
        voiceArcView = (VoiceArcView) view.findViewById(R.id.voice_view);
        voiceIcon = (ImageView) view.findViewById(R.id.iv_voice);
        recordAudioAnimLayout = (RelativeLayout) view.findViewById(R.id.rl_record_audio_animation);
        recordAnimView = (RawPagImageView) view.findViewById(R.id.svga_record_audio);
        recordTimeHint = (TextView) view.findViewById(R.id.tv_records_audio_time_hint);
        recordAudioCancelLayout = (RelativeLayout) view.findViewById(R.id.rl_record_audio_cancel);
        newMsgTipLayout = (View) view.findViewById(R.id.includeNewMsgTipTopLayout);
        newMsgTopText = (TextView) view.findViewById(R.id.tv_first_unread);
        newMsgTipBg = (ImageView) view.findViewById(R.id.iv_new_arrow_start);
        bottomNewMsgTipBg = (ImageView) view.findViewById(R.id.ivBottomNewMsgTipBg);

        bottomContent = (FrameLayout) view.findViewById(R.id.ll_bottom_content);

        faceIcon = (ImageView) view.findViewById(R.id.iv_face_gif);
        chatGroupViewModel = ViewModelProviders.of(this).get(ChatGroupViewModel.class);
        initMessageList();
        bindClickListeners();
        initInsetsListener();
        initEditView();
        initInputListeners();
        initExpressionPanel();
        initRecentExpressions();
        // The arrow backgrounds are mirrored for right-to-left languages.
        if (LanguageUtil.isNeedRtl()) {
            bottomNewMsgTipBg.setRotationY(180);
            newMsgTipBg.setRotationY(180);
        }
        binding.llGroupChatBottomMore.ivPlayGame.setVisibility(SystemHelper.getInstance().getGameLimit() ? View.GONE : View.VISIBLE);
        // Visibility tracking for share rows is registered 500 ms after the view is built.
        uiHandler.postDelayed(() -> initExpressions(), 500L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_group_room_small;
    }

    /**
     * Routes the close area, back, send, join, photo and face buttons to their handlers; setClick
     * is repeated here for the bound bottom-more buttons.
     */
    private void bindClickListeners() {
        binding.setClick(this);
        rootView.findViewById(R.id.bg_close).setOnClickListener(this::onCloseClick);
        backIcon.setOnClickListener(this::onBackClick);
        sendIcon.setOnClickListener(this::onSendClick);
        binding.llGroupChatBottom.btnJoinGroup.setOnClickListener(this::onJoinClick);
        binding.llGroupChatBottom.ivMorePic.setOnClickListener(this::onPhotoClick);
        faceIcon.setOnClickListener(this::onFaceClick);
    }

    /**
     * The arc view reports recording progress back through GroupAudioCallback, and the
     * hold-to-talk label forwards its touches to it.
     */
    private void initInputListeners() {
        voiceArcView.setOprCallback(this);
        voiceArcView.setViewCallback(this);

        voiceIcon.setOnClickListener(this::onVoiceButtonClick);
        addVoiceText.setOnTouchListener(this::onVoiceTouch);
    }

    /**
     * Switching to voice input needs the audio permission; without it the input mode stays as it
     * is.
     */
    private void onVoiceButtonClick(View v) {
        if (DoubleClickUtil.isDoubleClick(500L)) return;
        CMPermissionUtils.requestAudioPermissions(requireActivity(), new PermissionCallback() {
            @Override
            public void onGranted() {
                toggleInputMode();
            }
        });
    }

    /**
     * Always consumes the touch. A press shows the arc view and forwards the event; moves and the
     * release are forwarded only while it is visible, so a release after the countdown hid it at
     * the time limit is dropped.
     */
    private boolean onVoiceTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (voiceArcView.getVisibility() == View.GONE) {
                voiceArcView.setVisibility(View.VISIBLE);
                dispatchToVoiceView(event);
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (voiceArcView.getVisibility() == View.VISIBLE) {
                dispatchToVoiceView(event);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP && voiceArcView.getVisibility() == View.VISIBLE) {
            dispatchToVoiceView(event);
        }
        return true;
    }

    // Forwards the touch to the voice view with y relative to its position on screen.
    private void dispatchToVoiceView(MotionEvent event) {
        int[] location = new int[2];
        voiceArcView.getLocationOnScreen(location);
        // Example: a raw y of 1800 with the arc view's top at 1500 on screen gives y 300, while x
        // is kept as received on the label.
        MotionEvent voiceEvent = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(),
                event.getX(), event.getRawY() - location[1], event.getMetaState());
        voiceArcView.dispatchTouch(voiceEvent);
    }

    /**
     * A tap on a recent expression sends it at once, together with any quoted message.
     */
    private void initRecentExpressions() {
        binding.recentExpressionRv.loadRecentExpressions(3);
        binding.recentExpressionRv.setCustomExpressionListener(new ExpressionClickListener() {
            @Override
            public void onItemClick(ExpressionEntity entity) {
                presenter.sendExpressionMessage(entity.getExpressionPicUrl(), entity.expressionId, quotedEntity);
            }
        });
    }

    /**
     * Keyboard height arrives through insets on the bottom content view and is handled in
     * onImeInsets.
     */
    private void initInsetsListener() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.llGroupChatBottomContent, this::onImeInsets);
    }

    /**
     * Sets the bottom content to h pixels tall at full screen width; 0 collapses it.
     */
    private void setBottomContentHeight(int h) {
        ViewGroup.LayoutParams params = binding.llGroupChatBottomContent.getLayoutParams();
        params.height = h;
        params.width = ScreenUtils.getScreenWidth(activity);
        binding.llGroupChatBottomContent.setLayoutParams(params);
    }

    /**
     * The loaded expressions arrive later in onExpressionsLoaded.
     */
    private void initExpressionPanel() {
        binding.expressionContainer.setCustomExpressionListener(entity -> sendExpression(entity));
        presenter.loadExpressions("3");
    }

    /**
     * The leading giphy entry opens the motion-graph picker and sends the chosen image with width
     * and height parsed from strings; any other entry sends its picture url straight away.
     */
    private void sendExpression(ExpressionEntity entity) {
        if (entity.isGotoGiphy) {
            CommonDialogManage.INSTANCE.showMotionGraphDialog(requireActivity(), "3", (Downsized downsized) -> {
                presenter.sendGiphyMessage(downsized.getUrl(), entity.expressionId,
                        Integer.parseInt(downsized.getWidth()), Integer.parseInt(downsized.getHeight()), quotedEntity);
                return Unit.INSTANCE;
            });
        } else {
            presenter.sendExpressionMessage(entity.getExpressionPicUrl(), entity.expressionId, quotedEntity);
        }
    }

    /**
     * Report mode lives on the shared view model; every row is rebound to reflect it, and leaving
     * the mode clears the selection.
     */
    private void setReportMode(boolean isReport) {
        if (messageAdapter == null) return;
        ChatGroupRoomViewModel.getInstance().setReportMode(isReport);
        messageAdapter.notifyItemRangeChanged(0, messageAdapter.getItemCount());
        binding.clReportChatBottomLayout.getRoot().setVisibility(isReport ? View.VISIBLE : View.GONE);
        if (!isReport) {
            reportMessages.clear();
        }
    }

    private void scrollToBottom() {
        RecyclerView mRecyclerView = messageList;
        // An empty adapter would give position -1, so it returns early.
        if (messageAdapter == null || messageAdapter.getItemCount() <= 0) {
            return;
        }
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }

    /**
     * Loads from the first page again, so onMessagesLoaded replaces the list.
     */
    private void reloadMessages() {
        presenter.loadMessages(true);
    }

    /**
     * Called once a clip is saved to the cache: the message body now points at the local file, so
     * does the playing entity's body when it is the same message, and the row is updated.
     */
    public void onAudioDownloaded(ChatMsgMediaEntity.Body msgBody, String filePath, ChatMsgEntity entity, ChatMsgMediaEntity.Body playingBody, String s) {
        LogUtils.d(s);
        Log.e("mDownLoadSubscribe", "下载语音完成");
        msgBody.setAudioUrl(filePath);
        if (playingEntity != null && entity.getMsgId().equals(playingEntity.getMsgId())) {
            ((ChatMsgMediaEntity.Body) playingEntity.getMsgBody()).setAudioUrl(filePath);
        }
        presenter.updateMessage(entity);
    }

    /**
     * Only result code 104 is handled; the bundle may carry a video, a picture list or both, and
     * each one present is sent.
     */
    public void onMediaPicked(ActivityResult result) {
        if (result.getResultCode() == 104) {
            if (result.getData() == null) return;
            Bundle bundle = result.getData().getExtras();
            if (bundle == null) return;
            if (bundle.get("videoData") != null) {
                MomentResourceEntity videoData = (MomentResourceEntity) bundle.get("videoData");
                if (videoData != null)
                    presenter.sendVideoMessage(videoData);
            }
            if (bundle.get("picListData") != null) {
                List list = (List) bundle.get("picListData");
                if (list != null)
                    presenter.sendPicMessages(list);
            }
        }
    }

    private void onCloseClick(View v) {
        if (activity != null) {
            activity.finish();
        }
    }

    private void onPhotoClick(View v) {
        openPhotoSelector();
    }

    /**
     * With the keyboard up, a tap shows the panel and hides the keyboard whatever the icon state.
     * With it down, a selected icon swaps the panel back for the keyboard; otherwise the panel
     * opens at the stored panel height.
     */
    private void onFaceClick(View v) {
        ChatPopupHelper.dismiss();
        if (isKeyboardVisible) {
            if (!faceIcon.isSelected()) {
                showExpressionPanel();
                hideInput();
            } else {
                showExpressionPanel();
                hideInput();
            }
        } else {
            if (faceIcon.isSelected()) {
                hideExpressionPanel();
                showInput();
            } else {
                showExpressionPanel();
                setBottomContentHeight(defaultPanelHeight);
            }
        }
    }

    /**
     * Navigates to the small center route through the router, then finishes this activity.
     */
    private void onBackClick(View v) {
        if (activity != null) {
            RouterHelper.getInstance().build("/oversea/CENTER_SMALL").navigation(activity);
            activity.finish();
        }
    }

    /**
     * Sends the text and closes any open message popup.
     */
    private void onSendClick(View v) {
        sendTextMessage();
        ChatPopupHelper.dismiss();
    }

    /**
     * Join requests ignore a second tap within 300 ms.
     */
    private void onJoinClick(View v) {
        if (DoubleClickUtil.isDoubleClick(300)) return;
        presenter.applyJoinGroup();
    }

    /**
     * Only text messages (type 1) are translated; the view model hands the translated entity to
     * the presenter.
     */
    private void translateMessage(ChatMsgEntity chatMsgEntity) {
        if (chatMsgEntity.getMsgMediaType() == 1) {
            chatGroupViewModel.translateText(chatMsgEntity, (entity) -> {
                presenter.translateMessage(entity);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Stores the quoted message and fills the quote bar: text shows nickname and content in one
     * line, translation preferred; pictures and videos show the nickname and a thumbnail, remote
     * url preferred over the local path, with a video marker for type 21.
     */
    private void showQuoteMessage(ChatMsgEntity chatMsgEntity) {
        quotedEntity = chatMsgEntity;
        binding.llQuoteLayout.getRoot().setVisibility(View.VISIBLE);
        AnimatorUtil.INSTANCE.alphaAnimator(binding.llQuoteLayout.getRoot(), 300L, true);
        binding.llQuoteLayout.ivCloseQuote.setOnClickListener(new OnMultiClickListener(300l, it -> {
            clearQuote();
            return Unit.INSTANCE;
        }));
        binding.llQuoteLayout.tvQuoteName.setVisibility(chatMsgEntity.getMsgMediaType() == 1 ? View.GONE : View.VISIBLE);
        binding.llQuoteLayout.tvQuoteTextContent.setVisibility(chatMsgEntity.getMsgMediaType() == 1 ? View.VISIBLE : View.GONE);
        binding.llQuoteLayout.ivQuotePic.setVisibility(chatMsgEntity.getMsgMediaType() == 1 ? View.GONE : View.VISIBLE);
        binding.llQuoteLayout.ivQuoteVideo.setVisibility(chatMsgEntity.getMsgMediaType() == 21 ? View.VISIBLE : View.GONE);
        String nickName = chatMsgEntity.getFromNickName() + ":";
        if (chatMsgEntity.getMsgMediaType() == 1) {
            ChatMsgTextEntity.Body msgBody = (ChatMsgTextEntity.Body) chatMsgEntity.getMsgBody();
            nickName = nickName + (TextUtils.isEmpty(msgBody.getTranslateContent()) ? msgBody.getContent()
                    : msgBody.getTranslateContent());
            binding.llQuoteLayout.tvQuoteTextContent.setText(nickName);
        } else if (chatMsgEntity.getMsgMediaType() == 3 ||
                chatMsgEntity.getMsgMediaType() == 21) {
            binding.llQuoteLayout.tvQuoteName.setText(nickName);
            String url;
            String localPath;
            if (chatMsgEntity.getMsgMediaType() == 21) {
                ChatMsgMediaEntity.Body body = (ChatMsgMediaEntity.Body) chatMsgEntity.getMsgBody();
                localPath = body.getVideoLocalPah();
                url = body.getVideoUrl();
            } else {
                ChatMsgPicEntity.Body body = (ChatMsgPicEntity.Body) chatMsgEntity.getMsgBody();
                localPath = body.getPhotoLocalPath();
                url = body.getPhotoUrl();
            }
            if (!TextUtils.isEmpty(url)) {
                CMGlideUtils.loadImg(url, binding.llQuoteLayout.ivQuotePic, R.drawable.placeholder_custom_expression);
            } else if (!TextUtils.isEmpty(localPath)) {
                CMGlideUtils.loadImg(localPath, binding.llQuoteLayout.ivQuotePic, R.drawable.placeholder_custom_expression);
            }
        }
    }

    /**
     * Reports each row whose visibility changes at a 1.0 ratio to handleExposure.
     */
    private void registerItemVisibilityListener() {
        RVItemCheckVisibilityKt.addOnItemVisibilityChangeListener2(messageList, 1.0f, false, (itemView, layoutPosition, visible) -> {
            handleExposure(layoutPosition, visible);
            return null;
        });
    }


    /**
     * Records a click on a shared room: body type 1 is reported as party, any other type as live.
     */
    private void trackShareClick(ChatMsgShareEntity.Body body) {
        if (body == null) return;
        ShareExtra auxExtra = new ShareExtra();
        auxExtra.setRoom_type(body.getType() == 1 ? "party" : "live");
        auxExtra.setBizCode(body.getMainId());
        auxExtra.setHost_id(String.valueOf(body.getOwnerId()));
        auxExtra.setButton(TrackButtonType.CLICK_SHARE.getType());
        auxExtra.setExpose_scene(TrackScene.GROUP_CHAT.getSceneId());
        ChametTracker.trackClick(TrackScene.ROOM_SHARE.getSceneId(), auxExtra);
    }

    private void initExpressions() {
        registerItemVisibilityListener();
        initShareExposure();
    }

    private void initShareExposure() {
        RVItemCheckVisibilityKt.doExposure(messageList, 1.0f, (itemView, layoutPosition, visible) -> {
            handleExposure(layoutPosition, visible);
            return null;
        });
    }

    /**
     * Counts an exposure only for a visible position inside the adapter's data whose row is a
     * share message (type 510) with a share body; every other row is ignored.
     */
    private void handleExposure(Integer layoutPosition, Boolean visible) {
        if (visible && layoutPosition >= 0 && layoutPosition < messageAdapter.getData().size()) {
            ChatMsgEntity entity = messageAdapter.getData().get(layoutPosition);
            if (entity != null && entity.getMsgMediaType() == 510) {
                Object auxMsg = entity.getMsgBody();
                if (auxMsg instanceof ChatMsgShareEntity.Body) {
                    ChatMsgShareEntity.Body auxBody = (ChatMsgShareEntity.Body) auxMsg;
                    LogUtils.v(" doShareExposure position= " + layoutPosition);
                    if (auxBody != null) {
                        ShareExtra auxExtra = new ShareExtra();
                        auxExtra.setRoom_type(auxBody.getType() == 1 ? "party" : "live");
                        auxExtra.setBizCode(auxBody.getMainId());
                        auxExtra.setHost_id(String.valueOf(auxBody.getOwnerId()));
                        auxExtra.setExpose_scene(TrackScene.GROUP_CHAT.getSceneId());
                        ChametTracker.trackExposure(TrackScene.ROOM_SHARE.getSceneId(), auxExtra);
                    }
                }
            }
        }
    }

    @Override
    public void onRoomDetail(GroupRoomDetailEntity data) {
        if (data == null) return;
        roomDetail = data;
        if (roomDetail.isPrivate()) {
            // FLAG_SECURE blocks screenshots and screen recording of this window for private
            // rooms.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Visitors are given role 4 and the visitor flag before the view model sees the detail;
        // members see the album button unless the user is male.
        if (isGroupVisitor) {
            roomDetail.setRole(4);
            roomDetail.setVisitor(true);
        } else {
            binding.llGroupChatBottomMore.ivAlbum.setVisibility(User.get().isMale() ? View.GONE : View.VISIBLE);
        }
        roomViewModel.setRoomDetail(roomDetail);
        roomViewModel.updateUserCount(data.getUserCount());
        roomViewModel.getGroupInfo().setVisitorCountStr("(" + data.getVisitorCount() + ")");
        binding.setRoomViewModel(roomViewModel);
        presenter.setRoomViewModel(roomViewModel);
        presenter.setRoomDetail(data);
        // Active members and visitors get the input area, an unavailable room hides it, and any
        // other state leaves it as it is.
        if (roomViewModel.isMemberActive() || roomViewModel.isVisitor()) {
            binding.llGroupChatBottomContent.setVisibility(View.VISIBLE);
            if (roomViewModel.isVisitor()) {
                // Visitors start a heartbeat loop for the room, which is stopped on promotion to
                // member and in onDestroy.
                NiMHeartGroupLiveManager.sendHeartLoop(406, roomDetail.getRoomId(), "", User.get().getUserId());
            }
        } else {
            if (roomViewModel.isUnavailable()) {
                binding.llGroupChatBottomContent.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the user card only when the check confirms the user is still a visitor.
     */
    private void onVisitorInfoLoaded(UserInfo userInfo, VisitorInGroupEntity item) {
        if (item.isVisitor()) {
            ChatGroupDialog.INSTANCE.showUserCard(activity, 5, userInfo.getUserId(), false, roomViewModel.isVisitor(), true, false, this);
        }
    }

    /**
     * Updates the member's stored info with their room position; members get the user card
     * directly, non-members flagged as visitors are checked against the group API first, and
     * anyone else gets no card.
     */
    private void onMemberInfoLoaded(UserInfo userInfo, GroupMembersEntity member) {
        if (member == null) return;
        int roomPosition = userInfo.getPosition();
        presenter.updateMemberInfo(groupId, member, roomPosition);
        if (member.isInGroup()) {
            ChatGroupDialog.INSTANCE.showUserCard(activity, 5, userInfo.getUserId(), false, roomViewModel.isVisitor(), true, false, this);
        } else {
            if (userInfo.getIsVisitor() == 1) {
                GroupApi.checkVisitor(groupId, userInfo.getUserId())
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(item -> {
                    onVisitorInfoLoaded(userInfo, item);
                });
            }
        }
    }

    /**
     * Looks up only users with a positive id, and only while the current user is an active member
     * or a visitor; lookup errors are just logged.
     */
    private void onMemberInfoLoadRequest(UserInfo userInfo) {
        if (userInfo.getUserId() > 0 && (roomViewModel.isMemberActive() || roomViewModel.isVisitor())) {
            GroupUserRepository repository = (GroupUserRepository) ServiceLocator.getService("chat_group_user_info");
            disposables.add(repository.getMemberInfo(groupId, userInfo.getUserId())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(member -> {
                        onMemberInfoLoaded(userInfo, member);
                    }, throwable -> LogUtils.e("ChatGroupRoomSmallFg", throwable.getMessage())));
        }
    }

    /**
     * Result is ignored and errors are only logged.
     */
    private void leaveGroup() {
        GroupApi.leaveGroup(groupId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(o -> {
        }, throwable -> LogUtils.e("ChatGroupRoomSmallFg", throwable.getMessage()));
    }

    /**
     * Opens the gift board with an optional preselected target; a successful send posts one gift
     * message per receiver in the returned list, while failures and top-up taps do nothing here.
     * Needs the room detail for the owner id.
     */
    private void showGiftBoard(LiveRoomPositionInfo positionInfo) {
        if (roomDetail == null) return;
        ChatGroupRoomGiftBoardDialog dialog = ChatGroupRoomGiftBoardDialog.newInstance(groupId, positionInfo, roomDetail.getOwnerId());
        dialog.setOnSendGiftListener(new OnSendGiftListener() {
            @Override
            public void onSendGiftSuccess(String s, int count, List list, GiftListItem item, GiftSendResult result) {
                for (LiveRoomPositionInfo info : (List<LiveRoomPositionInfo>) list) {
                    UserInfo toUser = new UserInfo();
                    toUser.setUserId(info.getUserId());
                    toUser.setName(info.getName());
                    toUser.setUserPic(info.getUserpic());
                    presenter.sendGiftMessage(toUser, item, count);
                }
            }

            @Override
            public String onClickSend(GiftListItem item, int count) {
                return null;
            }

            @Override
            public void onClickTopUp() {
            }

            @Override
            public void onSendGiftFail(String s) {
            }
        });
        dialog.setOnSendPackageGiftListener(new OnSendPackageGiftListener() {
            @Override
            public void onSendPackageGiftSuccess(int count, List list, GiftPackageListItem item, GiftSendResult result) {
                for (LiveRoomPositionInfo info : (List<LiveRoomPositionInfo>) list) {
                    UserInfo toUser = new UserInfo();
                    toUser.setUserId(info.getUserId());
                    toUser.setName(info.getName());
                    toUser.setUserPic(info.getUserpic());
                    // Package gift receivers also carry their visitor flag.
                    toUser.setIsVisitor(info.isVisitor());
                    presenter.sendPackageGiftMessage(toUser, item, count);
                }
            }

            @Override
            public void onSendPackageGiftFail() {
            }
        });
        // The dialog is not shown while the activity is finishing; the keyboard is hidden either
        // way.
        if (activity != null && !activity.isFinishing()) {
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "ChatGroupRoomGiftBoardDialog");
        }
        InputMethodUtil.INSTANCE.hideKeyboard(inputEdit);
    }

    private void addAtSpan(String name, long userId, int sex) {
        inputEdit.addAtSpan("@", name, userId, sex);
        Log.d("addAtSpan", inputEdit.getAtString());
    }


    /**
     * With giphy mode 1, an entry that opens the picker goes to index 0 of the loaded list before
     * it is shown.
     */
    @Override
    public void onExpressionsLoaded(List expressions) {
        if (giphyMode == 1) {
            ExpressionEntity giphyEntity = new ExpressionEntity();
            giphyEntity.isGotoGiphy = true;
            expressions.add(0, giphyEntity);
        }
        binding.expressionContainer.setExpressions(expressions);
    }

    @Override
    public void onMessagesLoaded(List list, boolean firstLoad) {
        if (list != null && list.size() != 0) {
            messageList.setVisibility(View.VISIBLE);
            LogUtils.d(" loadMore loadMessage firstLoad = " + firstLoad + " thread = " + Thread.currentThread().getName());
            // A first load replaces the list and scrolls to the end; later pages are older
            // messages prepended at index 0, and scroll to the end only if the list was already
            // there.
            if (firstLoad) {
                messageAdapter.replaceData(list);
                resetNewMessageState();
            } else {
                messageAdapter.addData(0, list);
                if (!messageList.canScrollVertically(1)) {
                    resetNewMessageState();
                }
            }
            // The top unread tip is considered once, after the first non-empty load.
            if (!newMsgTipShown) {
                showNewMessageTipDelayed();
            }
            return;
        }
        // An empty first load hides and clears the list; an empty later page changes nothing.
        if (firstLoad) {
            messageList.setVisibility(View.INVISIBLE);
            messageAdapter.replaceData(new ArrayList<>());
        }
    }

    /**
     * Puts the notice text into the input with the cursor at its end.
     */
    @Override
    public void showNotice(String noticeText) {
        inputEdit.setText(noticeText);
        inputEdit.setSelection(noticeText.length());
    }

    private void initEditView() {
        inputEdit.setOnTouchListener((v, event) -> {
            // On a press, an open expression panel closes first and the keyboard follows 300 ms
            // later, otherwise the keyboard opens at once; returning false lets the text field
            // still handle the touch.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (binding.expressionContainer.getVisibility() == View.VISIBLE) {
                    hideExpressionPanel();
                    uiHandler.postDelayed(() -> showInput(), 300L);
                } else {
                    showInput();
                }
                // Once the keyboard height is known, the bottom area is sized ahead of the
                // keyboard.
                if (!isPanelHeightPending) {
                    setBottomContentHeight(defaultPanelHeight);
                }
            }
            return false;
        });
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Send and voice icons swap on empty or non-empty text, and typing while voice
                // mode is shown switches back to text input.
                sendIcon.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                voiceIcon.setVisibility(s.length() <= 0 ? View.VISIBLE : View.GONE);
                if (s.length() > 0 && addVoiceText.getVisibility() == View.VISIBLE) {
                    toggleInputMode();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Negative positions are ignored.
     */
    @Override
    public void onItemChanged(int position) {
        if (position > -1)
            messageAdapter.notifyItemChanged(position);
    }

    /**
     * Resets the face icon to the smiley only if the panel was open; any popup is closed either
     * way.
     */
    private void hideExpressionPanel() {
        if (binding.expressionContainer.getVisibility() == View.VISIBLE) {
            binding.expressionContainer.setVisibility(View.GONE);
            faceIcon.setImageResource(R.drawable.all_icon_smiley);
            faceIcon.setSelected(false);
        }
        ChatPopupHelper.dismiss();
    }

    private void showExpressionPanel() {
        faceIcon.setImageResource(R.drawable.all_icon_keyboard);
        binding.expressionContainer.setVisibility(View.VISIBLE);
        faceIcon.setSelected(true);
    }

    private void showRecentExpressions() {
        if (binding.recentExpressionRv.getVisibility() != View.VISIBLE) {
            binding.recentExpressionRv.setVisibility(View.VISIBLE);
        }
        ChatPopupHelper.dismiss();
    }

    private void hideRecentExpressions() {
        if (binding.recentExpressionRv.getVisibility() != View.GONE) {
            binding.recentExpressionRv.setVisibility(View.GONE);
        }
        ChatPopupHelper.dismiss();
    }

    @Override
    public void clearQuote() {
        binding.llQuoteLayout.getRoot().setVisibility(View.GONE);
        quotedEntity = null;
        binding.llQuoteLayout.tvQuoteName.setText("");
        binding.llQuoteLayout.tvQuoteTextContent.setText("");
        binding.llQuoteLayout.ivQuotePic.setImageResource(R.drawable.placeholder_chat_pic);
    }

    /**
     * Finds the row by message type and id, searching from the newest end, and rebinds only the
     * first match; nothing happens when the message is not in the list.
     */
    private void updateMessageStatus(ChatMsgEntity nimChatVo) {
        List<ChatMsgEntity> list = messageAdapter.getData();
        if (list.isEmpty()) {
            return;
        }
        for (int index = list.size() - 1; index >= 0; index--) {
            ChatMsgEntity entity = list.get(index);
            if (entity.getMsgMediaType() == nimChatVo.getMsgMediaType()) {
                if (nimChatVo.getMsgId().equals(entity.getMsgId())) {
                    messageAdapter.notifyItemChanged(index);
                    break;
                }
            }
        }
    }

    private WindowInsetsCompat onImeInsets(View view, WindowInsetsCompat insets) {
        androidx.core.graphics.Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
        androidx.core.graphics.Insets navigationBarsInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        LogUtils.d("setImeListener imeInsets keyboardHeight = " + imeInsets.bottom + " navigationBarsInsets= " + navigationBarsInsets.bottom);
        int keyboardHeight = imeInsets.bottom;
        isKeyboardVisible = keyboardHeight > 0;
        if (keyboardHeight > 0) {
            // The first non-zero IME inset fixes the panel height as keyboard height minus
            // navigation bar. Example: an IME bottom of 900 and a navigation bar of 120 give 780
            // pixels, which the expression panel reuses later.
            if (isPanelHeightPending) {
                isPanelHeightPending = false;
                defaultPanelHeight = keyboardHeight - navigationBarsInsets.bottom;
                setBottomContentHeight(defaultPanelHeight);
            }
        } else if (!faceIcon.isSelected()) {
            setBottomContentHeight(0);
            hideRecentExpressions();
        }
        // The insets are passed on unconsumed.
        return insets;
    }

    /**
     * Stops and releases the recorder and ends the countdown; MediaRecorder.stop throws when no
     * valid audio was captured, so release also runs in the catch. Does nothing when no recorder
     * exists.
     */
    private void stopRecording() {
        if (mediaRecorder != null) {
            try {
                LogUtils.d("停止录音");
                mediaRecorder.stop();
                mediaRecorder.release();
            } catch (Exception e) {
                Log.e("ChatGroupRoomSmallFg", e.getMessage());
                mediaRecorder.release();
            }
            mediaRecorder = null;
            if (countdownDisposable != null) {
                countdownDisposable.dispose();
            }
        }

    }

    /**
     * Ticks once a second starting at once; the limit in seconds comes from config with a default
     * of 60, and RxLife ends the subscription on ON_PAUSE.
     */
    private void startRecordCountdown() {
        String time = ConfigManager.getInstance().getString("m2161", "60");
        countdownDisposable = Observable.interval(0, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this, Lifecycle.Event.ON_PAUSE))
                .subscribe(it -> {
                    int length = Integer.parseInt(time);
                    // The first tick is 0, so audioDuration counts 1, 2, 3 and on in seconds.
                    audioDuration = it + 1;

                    // In the last 10 seconds the hint shows the seconds left. Example with a limit
                    // of 60: tick 49 gives duration 50 and 10 left, switching the hint.
                    if (length - audioDuration <= 10) {
                        recordTimeHint.setText(getResources().getString(R.string.group_records_audio_time_end, length - audioDuration));
                    } else {
                        recordTimeHint.setText(getResources().getString(R.string.group_records_audio_time_hint, audioDuration));
                    }
                    // At the limit the arc view closes and the stop and finish callbacks run as if
                    // the user had let go.
                    if (audioDuration >= length) {
                        voiceArcView.finishRecord();
                        voiceArcView.setVisibility(View.GONE);
                        onStopRecord();
                        onRecordFinish();
                        countdownDisposable.dispose();
                    }
                });
    }

    /**
     * Creates a fresh AMR-NB recorder at 8000 Hz writing to a new file in the cache dir; any
     * previous recorder is reset and released first, with errors only logged.
     */
    public void startRecording() {
        audioFile = new File(activity.getCacheDir(), groupId + User.get().getUserId() + System.currentTimeMillis() + ".amr");
        try {
            mediaRecorder.reset();
            mediaRecorder.release();
        } catch (Exception e) {
            Log.e("ChatGroupRoomSmallFg", e.getMessage());
        }
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        mediaRecorder.setOutputFile(audioFile.getPath());
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mediaRecorder.setAudioSamplingRate(8000);
        if (audioFile.exists()) {
            audioFile.delete();
        }
        // If prepare or start throws, recordFailed is set and the countdown is not started.
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
            LogUtils.d("开始录音");
            startRecordCountdown();
        } catch (Exception e) {
            recordFailed = true;
            e.printStackTrace();
        }
    }

    /**
     * Hides the recording overlays, stops the animation and drops the duration, so no clip is
     * built from this recording.
     */
    @Override
    public void onRecordCancel() {
        recordAudioAnimLayout.setVisibility(View.GONE);
        recordAudioCancelLayout.setVisibility(View.GONE);
        recordAnimView.stopAnimation();
        audioDuration = 0;
    }

    /**
     * The overlay and animation appear before the permission result; recording itself starts only
     * once the audio permission is granted.
     */
    @Override
    public void onStartRecord() {
        isRecordingVoice = true;
        recordAudioAnimLayout.setVisibility(View.VISIBLE);
        recordAnimView.startAnimation();
        CMPermissionUtils.requestAudioPermissions(requireActivity(), new PermissionCallback() {
            @Override
            public void onGranted() {
                startRecording();
            }
        });
    }


    /**
     * Clears the recording flag, hides both overlays and stops the recorder; onRecordFinish
     * decides whether anything is sent.
     */
    @Override
    public void onStopRecord() {
        isRecordingVoice = false;
        recordAudioAnimLayout.setVisibility(View.GONE);
        recordAudioCancelLayout.setVisibility(View.GONE);
        recordAnimView.stopAnimation();
        stopRecording();
    }

    /**
     * The input is cleared before the empty check, so whitespace-only text is discarded with a
     * toast; the mention string goes along as push content with any quoted message.
     */
    private void sendTextMessage() {
        String content = inputEdit.getText().toString();
        String pushContent = inputEdit.getAtString();
        inputEdit.setText("");
        if (TextUtils.isEmpty(content.trim())) {
            ToastUtils.showShort(R.string.label_input_empty);
            return;
        }
        presenter.sendTextMessage(content, pushContent, quotedEntity);
    }

    @Override
    public void onInsufficientBalance(int duration) {
        RechargeDialogHelper.showRechargeDialog(getContext(), 300,
                getResources().getString(R.string.label_insufficient_balance_top_up));
    }

    @Override
    public void onMicDown() {
    }

    @Override
    public void onRecordFinish() {
        // Under one second nothing is sent: the first tick sets 1 as recording starts, so a clip let
        // go before the second tick stays under 2. recordFailed is consumed here, so only the next
        // short result stays silent.
        if (audioDuration < 2) {
            if (recordFailed) {
                recordFailed = false;
            } else {
                ToastUtils.showShort(getResources().getString(R.string.chat_group_voice_audio_time_short));
            }
            return;
        }
        // A clip of at least 2 seconds becomes an audio message with any quote, is handed to the
        // presenter, and is uploaded through the voice helper.
        ChatMsgMediaEntity auxVoiceEntity = (ChatMsgMediaEntity) ChatMsgBuilder.buildAudioMessage(groupId, audioFile.getPath(),
                audioDuration, quotedEntity);
        audioDuration = 0;
        presenter.sendVoiceMessage(auxVoiceEntity);
        voiceRoomHelper.upload(auxVoiceEntity, true);
    }

    /**
     * Every result hides the spinner; an unopened packet with some left and status other than 2
     * opens the opening dialog, and every other case shows the result dialog.
     */
    @Override
    public void onDiamondPacketInfo(DiamondPacketInfo info, ChatMsgEntity entity) {
        if (info == null) {
            hideConnecting();
            return;
        }
        if (info.isReceived() == 0 && info.isNoneLeft() == 0 && info.getStatus() != 2) {
            hideConnecting();
            if (activity != null) {
                ChatGroupDialog.INSTANCE.showOpenDiamondPacket(activity, this, info.getRoomId(), info.getPacketId(),
                        entity, roomViewModel.isVisitor());
            }
        } else {
            hideConnecting();
            if (activity != null) {
                ChatGroupDialog.INSTANCE.showDiamondPacketResult(activity, this, false, info, entity, roomViewModel.isVisitor());
            }
        }
    }

    @Override
    public void hideConnecting() {
        connectingView.setVisibility(View.GONE);
        connectingView.fadeOut();
    }


    /**
     * Asks for storage permission from the top activity, then opens the group photo picker with a
     * slide-in animation; its result arrives in onMediaPicked.
     */
    private void openPhotoSelector() {
        CMPermissionUtils.requestExternalPermissions((FragmentActivity) ActivityUtils.getTopActivity(), new PermissionCallback() {
            @Override
            public void onGranted() {
                ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(ActivityUtils.getTopActivity(), R.anim.dialog_in_300, 0);
                Intent intent = new Intent(Utils.getApp(), SelectGroupPhotoDialogActivity.class);
                intent.putExtra("moment_select_type", 0);
                activityResultLauncher.launch(intent, options);
            }
        });
    }

    @Override
    public void showApplyTip(String text) {
    }

    /**
     * Disables the join button and swaps in the disabled background.
     */
    @Override
    public void disableJoinButton() {
        binding.llGroupChatBottom.btnJoinGroup.setEnabled(false);
        binding.llGroupChatBottom.btnJoinGroup.setBackground(ContextCompat.getDrawable(Utils.getApp(), R.drawable.bg_group_apply_unenable));
    }

    @Override
    public void onVoiceMembersLoaded(GroupVoiceMembersResult result) {
    }

    @Override
    public void onJoinVoiceResult(GroupJoinVoiceEntity result) {
    }

    /**
     * Hides the keyboard and the recent strip and closes any popup; showInput below does the
     * reverse.
     */
    private void hideInput() {
        InputMethodUtil.INSTANCE.hideKeyboard(inputEdit);
        hideRecentExpressions();
        ChatPopupHelper.dismiss();
    }

    private void showInput() {
        InputMethodUtil.INSTANCE.showKeyboard(inputEdit);
        showRecentExpressions();
        ChatPopupHelper.dismiss();
    }

    /**
     * Swaps between the hold-to-talk label and the text field; entering voice mode also hides the
     * face button, expression panel and keyboard, and the voice icon becomes a keyboard icon.
     */
    public void toggleInputMode() {
        if (addVoiceText.getVisibility() == View.VISIBLE) {
            addVoiceText.setVisibility(View.GONE);
            inputEdit.setVisibility(View.VISIBLE);
            faceIcon.setVisibility(View.VISIBLE);
            voiceIcon.setImageResource(R.drawable.all_icon_send_voice);
        } else {
            addVoiceText.setVisibility(View.VISIBLE);
            inputEdit.setVisibility(View.GONE);
            faceIcon.setVisibility(View.GONE);
            hideExpressionPanel();
            binding.expressionContainer.setVisibility(View.GONE);
            voiceIcon.setImageResource(R.drawable.all_icon_keyboard);
            hideInput();
        }
    }

    /**
     * Recording overlay on and cancel overlay off; onCancelTip does the reverse.
     */
    @Override
    public void onRecording() {
        recordAudioAnimLayout.setVisibility(View.VISIBLE);
        recordAudioCancelLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCancelTip() {
        recordAudioAnimLayout.setVisibility(View.GONE);
        recordAudioCancelLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshRoomInfo() {
    }

    @Override
    public void onIdle() {
    }

    /**
     * Marks the message as sending with status 1, refreshes its row and uploads it;
     * onUploadSuccess and onUploadFail then set 2 and 3.
     */
    @Override
    public void onMsgSending(ChatMsgEntity msgEntity) {
        msgEntity.setMsgSendStatus(1);
        refreshMessage(msgEntity);
        voiceRoomHelper.upload(msgEntity, true);
    }

    @Override
    public void refreshMessage(ChatMsgEntity localMsgEntity) {
        // Callers may run off the main thread, so the row update is posted to the UI thread.
        ThreadUtils.runOnUiThread(() -> updateMessageStatus(localMsgEntity));
    }

    /**
     * @param msgEntity 消息实体
     */
    @Override
    public void onUploadSuccess(ChatMsgEntity msgEntity) {
        // Status 2 marks a finished upload before the presenter's updateMessage receives it.
        msgEntity.setMsgSendStatus(2);
        if (presenter != null) {
            presenter.updateMessage(msgEntity);
        }
    }

    @Override
    public void onUploadFail(ChatMsgEntity msgEntity) {
        msgEntity.setMsgSendStatus(3);
        if (presenter != null) {
            presenter.updateMessage(msgEntity);
        }
    }

    /**
     * Null messages are dropped; the rest are appended on the UI thread.
     */
    @Override
    public void onReceiveMessage(ChatMsgEntity nimChatVo) {
        if (nimChatVo == null) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> appendMessage(nimChatVo));
    }

    private void showNewMessageTipDelayed() {
        newMsgTipShown = true;
        // Ten or fewer unread messages never show the top tip.
        if (initialNewMsgCount <= 10) {
            return;
        }
        if (uiHandler == null) {
            return;
        }
        // Visible positions are read one second later, and nothing happens if the fragment is no
        // longer added by then.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) {
                    return;
                }

                int firstVisible = layoutManager.findFirstVisibleItemPosition();
                int lastVisible = layoutManager.findLastVisibleItemPosition();
                int visibleCount = lastVisible - firstVisible;

                // If the unread messages already fit on screen there is no tip. Example: 15 unread
                // with rows 30 to 44 visible gives 14, which reaches 15 - 1, so no tip.
                if (visibleCount >= initialNewMsgCount - 1) {
                    return;
                }

                newMsgTipLayout.setVisibility(View.VISIBLE);
                // Counts above 99 show as 99+.
                newMsgTopText.setText(getResources().getString(R.string.new_messages, initialNewMsgCount > 99 ? "99+" : "" + initialNewMsgCount));

                // The first unread row is counted back from the end. Example: 80 items and 15
                // unread give position 65; more unread than items clamps to 0.
                firstNewMessagePosition = messageAdapter.getItemCount() - initialNewMsgCount;
                if (firstNewMessagePosition < 0) {
                    firstNewMessagePosition = 0;
                }
                final int position = firstNewMessagePosition;
                newMsgTipLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        messageList.scrollToPosition(position);
                        hideNewMessageTipLayout();
                    }
                });
            }
        }, 1000);
    }

    /**
     * Clears the bottom tip and posts the scroll so it runs after pending adapter changes are laid
     * out.
     */
    public void resetNewMessageState() {
        newMessageCount = 0;
        newFirstMessagePosition = 0;
        updateNewMessageTip();
        messageList.post(() -> scrollToBottom());
    }

    /**
     * Adds the message at the end. When the list can still scroll down and the sender is someone
     * else, it counts toward the bottom tip and the first such position is kept; otherwise the
     * list jumps to the newest row.
     */
    private void appendMessage(ChatMsgEntity nimChatVo) {
        messageAdapter.getData().add(nimChatVo);
        messageAdapter.notifyItemInserted(messageAdapter.getData().size() - 1);
        if (messageList.canScrollVertically(1) && nimChatVo.getFromId() != User.get().getUserId()) {
            if (newFirstMessagePosition == 0) {
                newFirstMessagePosition = messageAdapter.getData().size() - 1;
            }
            newMessageCount++;
            updateNewMessageTip();
        } else {
            resetNewMessageState();
        }
    }

    /**
     * At zero the bottom tip fades out; otherwise its text becomes the singular label for one or
     * the count capped at 99+, and it fades in if hidden. Tapping it jumps to the first unseen
     * message and clears the count.
     */
    private void updateNewMessageTip() {
        if (newMessageCount <= 0) {
            AnimatorUtil.INSTANCE.alphaAnimator(binding.clNewMessageTip.clNewMessage, 200, false);
        } else {
            if (newMessageCount == 1) {
                binding.clNewMessageTip.tvNewMessage.setText(getResources().getString(R.string.chat_tip_new_message));
            } else {
                binding.clNewMessageTip.tvNewMessage.setText(getResources().getString(R.string.new_messages, newMessageCount > 99 ? "99+" : "" + newMessageCount));
            }
            if (!(binding.clNewMessageTip.clNewMessage.getVisibility() == View.VISIBLE)) {
                AnimatorUtil.INSTANCE.alphaAnimator(binding.clNewMessageTip.clNewMessage, 200, true);
            }
        }
        binding.clNewMessageTip.clNewMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newMessageCount == 0) return;
                newMessageCount = 0;
                AnimatorUtil.INSTANCE.alphaAnimator(binding.clNewMessageTip.clNewMessage, 200, false);
                messageList.scrollToPosition(newFirstMessagePosition);
                newFirstMessagePosition = 0;
            }
        });
    }

    /**
     * Slides the top tip sideways by its own width, right in left-to-right layouts and left in
     * RTL, and hides it when the animation ends.
     */
    private void hideNewMessageTipLayout() {
        int offset = newMsgTipLayout.getWidth();
        if (LanguageUtil.isRtl()) {
            offset = -offset;
        }
        new AnimatorWrapper(
                new TranslationXAnimator(
                        0,
                        offset
                )
        )
                .duration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        newMsgTipLayout.setVisibility(View.GONE);
                    }
                })
                .playOn(newMsgTipLayout);
    }

    /**
     * Single player shared by all voice messages; reset before each clip and released in
     * onDestroy.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private final int pollInterval = 500;
    /**
     * Read status the playing clip had before it was marked read: 0 makes completion start the
     * next unread voice message, while -1 or 1 end the chain.
     */
    private int lastReadStatus = -1;
    /**
     * Message whose clip was last set on the player; used to clear its playing flag and to match
     * finished downloads.
     */
    private ChatMsgEntity playingEntity = null;

    /**
     * Clears the message's playing flag and updates its row, then stops the player if it is
     * playing; exceptions are only logged.
     */
    private void stopAudioPlayback(ChatMsgEntity chatMsgEntity) {
        try {
            if (chatMsgEntity != null) {
                ChatMsgMediaEntity.Body msgBody = (ChatMsgMediaEntity.Body) chatMsgEntity.getMsgBody();
                msgBody.setIsPlayAudio(0);
                presenter.updateMessage(chatMsgEntity);
            }
            if (mediaPlayer.isPlaying()) {
                Log.e("mDownLoadSubscribe", "停止播放语音");
                mediaPlayer.stop();
            }
        } catch (Exception e) {
            Log.e("ChatGroupRoomSmallFg", e.getMessage());
        }
    }

    /**
     * Stops any clip in progress, resets the player and points it at the url or else an existing
     * local file; when neither is usable, nothing plays and playingEntity keeps its previous
     * value.
     */
    private void startAudioPlayback(ChatMsgEntity chatMsgEntity) {
        if (chatMsgEntity == null) return;
        if (mediaPlayer.isPlaying()) {
            stopAudioPlayback(playingEntity);
        }
        try {
            mediaPlayer.reset();
            ChatMsgMediaEntity.Body msgBody = (ChatMsgMediaEntity.Body) chatMsgEntity.getMsgBody();
            Log.e("mDownLoadSubscribe", "重置语音播放器");
            File audioPath = new File(msgBody.getAudioUrl());
            if (RegexUtils.isURL(msgBody.getAudioUrl())) {
                mediaPlayer.setDataSource(msgBody.getAudioUrl());
            } else if (audioPath.exists()) {
                Log.e("mDownLoadSubscribe", "设置播放语音地址" + audioPath.getPath());
                mediaPlayer.setDataSource(audioPath.getPath());
            } else {
                return;
            }
            playingEntity = chatMsgEntity;

        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // Preparation runs asynchronously and the prepared listener starts playback.
        mediaPlayer.prepareAsync();
        mediaPlayer.setOnPreparedListener((mp) -> {
            Log.e("mDownLoadSubscribe", "播放语音");
            mediaPlayer.start();
        });
        // On completion the row drops its playing state, and if the clip was unread before this
        // play, the next unread voice message after it starts.
        mediaPlayer.setOnCompletionListener((mp) -> {
            ((ChatMsgMediaEntity.Body) chatMsgEntity.getMsgBody()).setIsPlayAudio(0);
            presenter.updateMessage(chatMsgEntity);
            if (lastReadStatus == 0) {
                playNextVoiceMessage(((ChatMsgMediaEntity.Body) chatMsgEntity.getMsgBody()).getCurrentPosition());
            }
        });
    }

    /**
     * Searches forward from the finished clip's stored position for the first type 16 message
     * still unread, stores its index as its own position so the chain can go on, and plays it.
     * Example: finishing at 4 of 10 rows with the first unread voice at 7 plays row 7.
     */
    private void playNextVoiceMessage(int currentPosition) {
        List<ChatMsgEntity> entities = messageAdapter.getData();
        if (entities.size() > currentPosition + 1) {
            for (int index = currentPosition + 1; index < entities.size(); index++) {
                ChatMsgEntity entity = entities.get(index);
                if (entity.getMsgMediaType() == 16 && entities.get(index).getReadStatus() == 0) {
                    ((ChatMsgMediaEntity.Body) entity.getMsgBody()).setCurrentPosition(index);
                    playAudioMessage(entities.get(index));
                    return;
                }
            }
        }
    }

    /**
     * Cancels any pending download, marks this message playing and read, and clears the playing
     * flag of a different message that was still playing.
     */
    private void playAudioMessage(ChatMsgEntity chatMsgEntity) {
        if (audioDownloadDisposable != null) {
            audioDownloadDisposable.dispose();
            audioDownloadDisposable = null;
        }
        ChatMsgMediaEntity.Body msgBody = (ChatMsgMediaEntity.Body) chatMsgEntity.getMsgBody();
        msgBody.setIsPlayAudio(1);
        Log.e("mDownLoadSubscribe", "更新语音播放动画");
        if (chatMsgEntity.getReadStatus() == 0) {
            chatMsgEntity.setReadStatus(1);
            Log.e("mDownLoadSubscribe", "更新红点");
        }
        presenter.updateMessage(chatMsgEntity);

        ChatMsgMediaEntity.Body playingBody = null;
        if (playingEntity != null) {
            if (!playingEntity.getMsgId().equals(chatMsgEntity.getMsgId())) {
                playingBody = (ChatMsgMediaEntity.Body) playingEntity.getMsgBody();
                if (playingBody.getIsPlayAudio() == 1) {
                    Log.e("mDownLoadSubscribe", "更新上次未播放完的语音");
                    playingBody.setIsPlayAudio(0);
                    presenter.updateMessage(playingEntity);
                }
            }
        }
        String audioUrl = msgBody.getAudioUrl();
        // Remote clips start streaming at once and are also downloaded into the cache under their
        // url's file name; onAudioDownloaded then swaps the url for the local path so later plays
        // read the file.
        if (RegexUtils.isURL(audioUrl)) {
            startAudioPlayback(chatMsgEntity);
            String filePath = new File(Utils.getApp().getCacheDir(), getFileNameFromUrl(audioUrl)).getPath();
            ChatMsgMediaEntity.Body finalMsgBody = msgBody;
            ChatMsgMediaEntity.Body finalPlayingBody = playingBody;
            audioDownloadDisposable = RxHttp.get(audioUrl)
                    .setAssemblyEnabled(false)
                    .setDecoderEnabled(false)
                    .toDownloadObservable(filePath)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> onAudioDownloaded(finalMsgBody, filePath, chatMsgEntity, finalPlayingBody, s),
                            throwable -> LogUtils.e("ChatGroupRoomSmallFg", throwable.getMessage()));
            return;
        }
        startAudioPlayback(chatMsgEntity);
    }

    /**
     * Returns the text after the last slash, so a/b/c.amr gives c.amr; with no slash the whole
     * string comes back because lastIndexOf returns -1.
     */
    private String getFileNameFromUrl(String url) {
        int position = url.lastIndexOf("/");
        return url.substring(position + 1, url.length());
    }

    /**
     * Download of the most recently requested remote clip; disposed and replaced when another clip
     * is played.
     */
    private Disposable audioDownloadDisposable;


}
