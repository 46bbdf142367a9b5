package com.jalmezo.chat.module_chat_group.page.grouproom;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.caltaro.module_games.common.view.LocalResGameFragment;
import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.databinding.ActivityChatGroupRoomBinding;
import com.jalmezo.chat.module_chat_group.http.entity.GroupRoomDetailEntity;
import com.jalmezo.chat.module_chat_group.http.entity.VisitorInGroupEntity;
import com.jalmezo.chat.module_chat_group.page.dialog.SelectGroupPhotoDialogActivity;
import com.jalmezo.chat.module_chat_group.page.entity.GroupMembersEntity;
import com.jalmezo.chat.module_chat_group.page.GroupLiveRoom;
import com.jalmezo.chat.module_chat_group.page.weight.VoiceArcView;
import com.jalmezo.commonmodule.base.BaseMvpActivity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgMediaEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgPicEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity;
import com.jalmezo.commonmodule.entity.GiftListItem;
import com.jalmezo.commonmodule.entity.GiftSendResult;
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.limitedgift.model.SendLimitedGiftParam;
import com.jalmezo.commonmodule.permission.CMPermissionUtils;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.util.AnimatorUtil;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.OnMultiClickListener;
import com.jalmezo.commonmodule.util.SpanStringUtils;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.util.glide.CMGlideUtils;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.atEditText.AtEditText;
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog;
import com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.ixrirex.racegame.viewmodel.RaceGameViewModel;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import background.BackgroundScheduler;

import callback.GiftEventListener;
import callback.GroupAudioCallback;
import callback.GroupItemListener;
import callback.GroupVoiceCallback;

import chatroom.ChatGroupRoomPresenter;
import chatroom.ChatGroupRoomView;
import chatroom.ChatGroupRoomViewModel;

import gamecallback.MinimizeListener;

import mainthread.MainScheduler;

import navigation.UserProfileNavigator;

import repository.GroupUserRepository;

import router.AppRouter;

import service.ServiceProvider;

@Route(path = "/chat_group/group_message")
public class ChatGroupRoomActivity extends BaseMvpActivity<ChatGroupRoomPresenter> implements ChatGroupRoomView, GroupLiveRoom.GroupLiveRoomListener, GroupVoiceCallback, View.OnClickListener, GiftEventListener, GroupAudioCallback, GroupItemListener {
    public LinearLayoutManager layoutManager;
    public LocalResGameFragment localGameFragment;
    public long roomId;
    public GroupRoomDetailEntity roomDetail;
    public ActivityChatGroupRoomBinding binding;
    public BaseDataBindingDialog raceGameDialog;
    public BaseDataBindingDialog bucketLuckyDialog;
    public BaseDataBindingDialog bucketLuckyProDialog;
    public BaseDataBindingDialog appleMasterDialog;
    public FontIconView fontIcon;
    public RaceGameViewModel raceGameViewModel;
    public LoadMoreRecyclerView messageList;
    public ChatGroupRoomViewModel roomViewModel;
    public AtEditText inputEdit;
    public ImageView actionImage;
    public TextView addVoiceText;
    public VoiceArcView voiceArcView;
    public Handler handler;
    public ChatMsgEntity quoteMessage;
    public MediaPlayer mediaPlayer = new MediaPlayer();
    public int newMessageCount = 0;
    public int unreadMessageCount;
    public Runnable dismissLocalRunnable;
    public ActivityResultLauncher activityResultLauncher;
    public int scrollPosition;
    public com.ixrirex.racegame.viewmodel.RaceGameListener raceGameListener;
    public long lastActionTime;
    public boolean autoScrollPending;

    private void openLuckyGame() {
        if (roomDetail != null && !DoubleClickUtil.isDoubleClick(500L)) {
            hideInputPanel();
            BaseDataBindingDialog dialog = (BaseDataBindingDialog) AppRouter.getInstance().build("/modulegames/game_bucket_lucky_main")
                    .navigation();
            if (dialog == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("key_role", roomDetail.getRole());
            bundle.putString("key_bizCode", String.valueOf(roomId));
            bundle.putInt("from_source", 3);
            dialog.setArguments(bundle);
            ChatGroupRoomActivity activity = this;
            dialog.setDismissListener(() -> activity.onBucketLuckyDismiss(dialog));
            dialog.show(getSupportFragmentManager());
            bucketLuckyDialog = dialog;
            setGameEntryVisible(8, Boolean.FALSE);
        }
    }

    public static void callRefreshRoomState(ChatGroupRoomActivity activity) {
        activity.refreshRoomState();
    }

    private void initInputListener() {
        ChatGroupRoomActivity activity = this;
        inputEdit.setOnTouchListener((view, event) -> activity.onInputTouch(view, event));
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                ChatGroupRoomActivity.getSendButton(ChatGroupRoomActivity.this).setVisibility(sequence.length() > 0 ? 0 : 8);
                ChatGroupRoomActivity.getVoiceButton(ChatGroupRoomActivity.this).setVisibility(sequence.length() <= 0 ? 0 : 8);
                if (sequence.length() > 0 && ChatGroupRoomActivity.getRecordView(ChatGroupRoomActivity.this).getVisibility() == 0) {
                    ChatGroupRoomActivity.this.switchToTextInput();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
        });
    }

    private void openLuckyProGame() {
        if (roomDetail != null && !DoubleClickUtil.isDoubleClick(500L)) {
            hideInputPanel();
            BaseDataBindingDialog dialog = (BaseDataBindingDialog) AppRouter.getInstance()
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
            dialog.setDismissListener(() -> activity.onBucketLuckyProDismiss(dialog));
            dialog.show(getSupportFragmentManager());
            bucketLuckyProDialog = dialog;
            setGameEntryVisible(16, Boolean.FALSE);
        }
    }

    public static void callRefreshInputState(ChatGroupRoomActivity activity) {
        activity.refreshInputState();
    }

    private void openAppleMasterGame() {
        if (roomDetail != null && !DoubleClickUtil.isDoubleClick(500L)) {
            hideInputPanel();
            BaseDataBindingDialog dialog = (BaseDataBindingDialog) AppRouter.getInstance().build("/modulegames/game_apple_master_main")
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
            dialog.setDismissListener(() -> activity.onAppleMasterDismiss(dialog));
            dialog.show(getSupportFragmentManager());
            appleMasterDialog = dialog;
        }
    }

    public static void callOnSendText(ChatGroupRoomActivity activity, String text) {
        activity.onSendText(text);
    }

    public static void callOnVisitorInfoLoaded(ChatGroupRoomActivity activity, UserInfo info, VisitorInGroupEntity entity) {
        activity.onVisitorInfoLoaded(info, entity);
    }

    public static void callHideNewMessageTip(ChatGroupRoomActivity activity) {
        activity.hideNewMessageTip();
    }

    public static void handleGiftError(ErrorInfo info) {
        if (info.getErrorCode() != 10105 && info.getErrorCode() != 10106) {
            if (info.getErrorCode() == 10088) {
                if (!TextUtils.isEmpty(info.getErrorMsg())) {
                    ToastUtils.showCenterToast(SpanStringUtils.INSTANCE.makeDiamondsSp(new SpannableString(info.getErrorMsg())));
                }
            } else {
                info.show();
            }
        } else if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
            CustomDialog.showErrorDialog(ActivityUtils.getTopActivity(), info.getErrorCode() == 10105 ? 1 : 2, 1, 102,
                    info.getErrorMsg());
        }
    }

    public static void callHandleEventDelayed(EventCenter center, Long value) {
        handleEventDelayed(center, value);
    }

    public static void callOnGiftSent(ChatGroupRoomActivity activity, GiftListItem item, int count, GiftSendResult result) {
        activity.onGiftSent(item, count, result);
    }

    public static void callShowQuote(ChatGroupRoomActivity activity, ChatMsgEntity entity) {
        activity.showQuote(entity);
    }

    private void updateNewMessageTip() {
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
            if (binding.clNewMessageTip.clNewMessage.getVisibility() != 0) {
                AnimatorUtil.INSTANCE.alphaAnimator(binding.clNewMessageTip.clNewMessage, 200L, true);
            }
        }
        ChatGroupRoomActivity activity = this;
        binding.clNewMessageTip.clNewMessage.setOnClickListener(view -> activity.onNewMessageTipClick(view));
    }

    public static void callSetInputEnabled(ChatGroupRoomActivity activity, boolean enabled) {
        activity.setInputEnabled(enabled);
    }

    private void showQuote(ChatMsgEntity message) {
        if (User.get().isCurrentUser(message.getFromId())) {
            message.setFromNickName(User.get().getMe().getName());
        }
        showInputPanel();
        this.quoteMessage = message;
        binding.llQuoteLayout.getRoot().setVisibility(0);
        ChatGroupRoomActivity activity = this;
        binding.llQuoteLayout.ivCloseQuote.setOnClickListener(new OnMultiClickListener(300L, view -> activity.onCloseQuoteClick(view)));
        binding.llQuoteLayout.tvQuoteName.setVisibility(message.getMsgMediaType() == 1 ? 8 : 0);
        binding.llQuoteLayout.tvQuoteTextContent.setVisibility(message.getMsgMediaType() == 1 ? 0 : 8);
        binding.llQuoteLayout.ivQuotePic.setVisibility(message.getMsgMediaType() == 1 ? 8 : 0);
        binding.llQuoteLayout.ivQuoteVideo.setVisibility(message.getMsgMediaType() != 21 ? 8 : 0);
        String prefix = message.getFromNickName() + ":";
        if (message.getMsgMediaType() == 1) {
            ChatMsgTextEntity.Body msgBody = (ChatMsgTextEntity.Body) message.getMsgBody();
            String text = prefix + (TextUtils.isEmpty(msgBody.getTranslateContent()) ? msgBody.getContent()
                    : msgBody.getTranslateContent());
            binding.llQuoteLayout.tvQuoteTextContent.setText(text);
        } else if (message.getMsgMediaType() == 3 || message.getMsgMediaType() == 21) {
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
        if (User.get().getRaceGameType() == 2) {
            showGameBusyTip(2);
            return;
        }
        if (roomDetail != null && !DoubleClickUtil.isDoubleClick(500L)) {
            hideInputPanel();
            BaseDataBindingDialog dialog = (BaseDataBindingDialog) AppRouter.getInstance().build("/modulegames/game_bucket_race_main")
                    .navigation();
            if (dialog == null) {
                return;
            }
            raceGameViewModel.bindDialog((com.ixrirex.racegame.viewmodel.RaceGameListener) dialog);
            Bundle bundle = new Bundle();
            bundle.putString("key_bizCode", String.valueOf(roomId));
            bundle.putInt("from_source", 3);
            bundle.putInt("key_role", roomDetail.getRole());
            bundle.putInt("key_type", type);
            dialog.setArguments(bundle);
            ChatGroupRoomActivity activity = this;
            dialog.setDismissListener(() -> activity.onRaceGameDismiss(dialog));
            raceGameViewModel.setListener(raceGameListener);
            dialog.show(getSupportFragmentManager());
            raceGameDialog = dialog;
            Boolean hidden = Boolean.FALSE;
            setGameEntryVisible(5, hidden);
            setGameEntryVisible(2, hidden);
        }
    }

    public static void callSendGroupMessage(ChatGroupRoomActivity activity, String content, Long value, int type, int extra) {
        activity.sendGroupMessage(content, value, type, extra);
    }

    public static void callResendMessage(ChatGroupRoomActivity activity, ChatMsgEntity entity) {
        activity.resendMessage(entity);
    }

    private void selectPhoto() {
        CMPermissionUtils.requestStoragePermission(this, new com.jalmezo.commonmodule.permission.PermissionCallback() {
            @Override
            public void onGranted() {
                ActivityOptionsCompat compat = ActivityOptionsCompat.makeCustomAnimation(ChatGroupRoomActivity.this,
                        R.anim.dialog_in_300, 0);
                Intent intent = new Intent(Utils.getApp(), SelectGroupPhotoDialogActivity.class);
                intent.putExtra("moment_select_type", 0);
                intent.putExtra("group_is_in_seat", ChatGroupRoomActivity.isInSeat(ChatGroupRoomActivity.this));
                ChatGroupRoomActivity.this.activityResultLauncher.launch(intent, compat);
            }
        });
    }

    public static void callOnMediaDownloaded(ChatGroupRoomActivity activity, ChatMsgMediaEntity.Body body, String path,
            ChatMsgEntity entity, ChatMsgMediaEntity.Body body1, String path1) {
        activity.onMediaDownloaded(body, path, entity, body1, path1);
    }

    public static void callSetGameEntryVisible(ChatGroupRoomActivity activity, int entry, Boolean visible) {
        activity.setGameEntryVisible(entry, visible);
    }

    private void showUnreadTip() {
        autoScrollPending = true;
        if (newMessageCount > 10) {
            Handler handler = this.handler;
            if (handler != null) {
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
                                ChatGroupRoomActivity.getNewMessageTipView(activity).setVisibility(0);
                                ChatGroupRoomActivity.getNewMessageTipText(ChatGroupRoomActivity.this)
                                        .setText(ChatGroupRoomActivity.this.getResources()
                                        .getString(R.string.new_messages,
                                        ChatGroupRoomActivity.this.newMessageCount > 99 ? "99+" : "" + ChatGroupRoomActivity.this.newMessageCount));
                                ChatGroupRoomActivity activity1 = ChatGroupRoomActivity.this;
                                ChatGroupRoomActivity.setNewMessagePosition(activity1,
                                        ChatGroupRoomActivity.getMessageAdapter(activity1).getItemCount()
                                        - ChatGroupRoomActivity.this.newMessageCount);
                                if (ChatGroupRoomActivity.getNewMessagePosition(ChatGroupRoomActivity.this) < 0) {
                                    ChatGroupRoomActivity.setNewMessagePosition(ChatGroupRoomActivity.this, 0);
                                }
                                int position = ChatGroupRoomActivity.getNewMessagePosition(ChatGroupRoomActivity.this);
                                ChatGroupRoomActivity.getNewMessageTipView(ChatGroupRoomActivity.this)
                                        .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ChatGroupRoomActivity.getMessageList(ChatGroupRoomActivity.this).scrollToPosition(position);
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
            if (localGameFragment == null) {
                LocalResGameFragment fragment = LocalResGameFragment.newInstance(this, "" + roomId, 3, roomDetail.getRole(), 7);
                fragment.setDismissListener(() -> onLocalGameDismiss(fragment));
                fragment.setMinimizeListener(new MinimizeListener() {
                    @Override
                    public void onMinimize() {
                        fragment.setMinimized(true);
                        ChatGroupRoomActivity.callSetGameEntryVisible(ChatGroupRoomActivity.this, 7, Boolean.TRUE);
                        ChatGroupRoomActivity.callOnGameMinimized(ChatGroupRoomActivity.this);
                    }
                });
                handler.removeCallbacks(dismissLocalRunnable);
                fragment.setMinimized(false);
                fragment.show(getSupportFragmentManager());
                localGameFragment = fragment;
            } else {
                handler.removeCallbacks(dismissLocalRunnable);
                localGameFragment.setMinimized(false);
                localGameFragment.getDialog().show();
            }
            setGameEntryVisible(7, Boolean.FALSE);
        }
    }

    public static void callHandleTimerEvent(Object event, Long value) {
        handleTimerEvent(event, value);
    }

    public static void callOnLimitedGiftSent(ChatGroupRoomActivity activity, List list, SendLimitedGiftParam param, int count,
            GiftSendResult result) {
        activity.onLimitedGiftSent(list, param, count, result);
    }

    public static void callHandlePositionInfo(ChatGroupRoomActivity activity, LiveRoomPositionInfo info) {
        activity.handlePositionInfo(info);
    }

    public static Unit ignoreResult(String result) {
        return null;
    }

    private void showUserInfo(UserInfo info) {
        if (info.getUserId() > 0L) {
            if (!roomViewModel.isOwner() && !roomViewModel.isAdmin()) {
                UserProfileNavigator.openUserProfile(info.getUserId(), info.getSex());
            } else {
                ((GroupUserRepository) ServiceProvider.get("chat_group_user_info")).getMemberInfo(roomId, info.getUserId()).subscribeOn(BackgroundScheduler.io())
                        .observeOn(MainScheduler.mainThread())
                        .subscribe(member -> callOnGroupMemberLoaded(this, info, (GroupMembersEntity) member));
            }
        }
    }

    public static void callOpenLuckyGame(ChatGroupRoomActivity activity) {
        activity.openLuckyGame();
    }

    private void initVoiceListener() {
        voiceArcView.setOprCallback(this);
        voiceArcView.setViewCallback(this);
        ChatGroupRoomActivity activity = this;
        actionImage.setOnClickListener(view -> activity.onActionImageClick(view));
        addVoiceText.setOnTouchListener((view, event) -> activity.onRecordTouch(view, event));
    }

    public static void callOnCountdownTick(ChatGroupRoomActivity activity, Long second) {
        activity.onCountdownTick(second);
    }

    public static Unit callHandleItemAction(ChatGroupRoomActivity activity, View view, Integer position, Boolean checked) {
        return activity.handleItemAction(view, position, checked);
    }

    public static void callOpenLuckyProGame(ChatGroupRoomActivity activity) {
        activity.openLuckyProGame();
    }

    public static void callOpenAppleMasterGame(ChatGroupRoomActivity activity) {
        activity.openAppleMasterGame();
    }

    private void stopAudio(ChatMsgEntity entity) {
        try {
            if (entity != null) {
                ((ChatMsgMediaEntity.Body) entity.getMsgBody()).setIsPlayAudio(0L);
                ((ChatGroupRoomPresenter) presenter).updateMessage(entity);
            }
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
}
