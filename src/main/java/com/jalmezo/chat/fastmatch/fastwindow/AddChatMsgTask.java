/*
 * Appends one chat message to a FastBaseVideoChatFragment's list and updates its RecyclerView, so
 * every caller shown runs it on the main thread, either through runOnUiThread or from inside a
 * main-thread lambda. Media types 1, 7, 8 and 502 are always appended. Type 6 is appended only
 * with send status 2, which also queues its gift animation, and every other type is dropped. Each
 * append scrolls to the newest row and restarts the list's fade countdown.
 */
package com.jalmezo.chat.fastmatch.fastwindow;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity;
import com.jalmezo.commonmodule.db.entity.ChatNimLuckyEntity;
import com.jalmezo.commonmodule.entity.GiftListItem;
import com.jalmezo.commonmodule.widget.giftlayout.Gift;
import com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout;
import com.jalmezo.commonmodule.widget.giftlayout.LuckyWinEntity;

import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventCenter;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.launcher.ARouter;

import videogift.GiftManager;

public class AddChatMsgTask implements Runnable {
    private final FastBaseVideoChatFragment owner;
    private final ChatMsgEntity message;

    public AddChatMsgTask(FastBaseVideoChatFragment fragment, ChatMsgEntity chatMsgEntity) {
        this.owner = fragment;
        message = chatMsgEntity;
    }

    @Override
    public void run() {
        // Any type other than 1, 7, 8 and 502 lands here and is shown only when it is type 6 with
        // status 2. A type-6 message with status 3, as onSendGiftFail sets, or any other type
        // leaves the list unchanged.
        if (message.getMsgMediaType() != 1
                && message.getMsgMediaType() != 8
                && message.getMsgMediaType() != 7
                && message.getMsgMediaType() != 502) {
            if (message.getMsgMediaType() == 6 && message.getMsgSendStatus() == 2) {
                // Gift显示
                owner.msgList.add(message);
                owner.messageAdapter.notifyItemInserted(owner.msgList.size() - 1);
                owner.recyclerView.scrollToPosition(owner.msgList.size() - 1);
                FastBaseVideoChatFragment.restartAlphaTimer(owner);

                // Type-6 bodies are cast to the gift body, and its fields are copied into a
                // GiftListItem for the on-screen gift queue.
                ChatMsgGiftEntity.Body body = (ChatMsgGiftEntity.Body) message.getMsgBody();
                int giftCount = body.getGiftCount();
                GiftListItem gift = new GiftListItem();
                gift.setGiftid(body.getGiftid());
                gift.setGiftname(body.getGiftName());
                gift.setPic_url(body.getGiftUrl());
                gift.setStreamerTime(body.getStreamerTime());
                gift.setShakeTime(body.getShakeTime());
                gift.setIsCollectiveGift(body.getIsCollectiveGift());
                GiftControlLayout layout = owner.giftControlLayout;
                // The row is already in the list by now, so a missing layout only skips the
                // animation.
                if (layout == null) return;

                //播放礼物动画
                layout.addGift(new Gift(owner.remoteUser, gift, giftCount, message.getFromId()));
                LogUtils.d(owner.remoteUser.getName());

                // Repeats the outer test. A body type of 1 also hands the message to the gift
                // manager's executor for its separate playback task.
                if (message.getMsgMediaType() == 6 && message.getMsgSendStatus() == 2
                        && ((ChatMsgGiftEntity.Body) message.getMsgBody()).getType() == 1) {
                    GiftManager giftManager = owner.giftManager;
                    giftManager.executor.execute(new GiftManager.PlayGiftTask(giftManager, message));
                }
            }
        } else {
            // Unlike the gift branch, a missing list view returns before anything is appended or
            // shown.
            if (owner.recyclerView == null) return;
            if (message.getMsgMediaType() == 502) {
                ChatNimLuckyEntity luckyEntity = (ChatNimLuckyEntity) message.getMsgBody();
                // When the local user is the sender, the result page opens through the router, and
                // an open gift board is dismissed and followed by event 2062. For anyone else, a
                // win banner is queued on the gift layout instead.
                if (User.get().getUserId() == luckyEntity.getFrom()) {
                    ARouter.getInstance()
                            .build("/oversea/lucky_win_a")
                            .withSerializable("data", luckyEntity)
                            .navigation();
                    Fragment fragment = owner.getChildFragmentManager().findFragmentByTag("GiftBoardDialogFragment");
                    if (fragment instanceof DialogFragment) {
                        ((DialogFragment) fragment).dismiss();
                        EventBus.getDefault().post(new EventCenter(2062));
                    }
                } else if (owner.giftControlLayout != null) {
                    owner.giftControlLayout.addGift(new LuckyWinEntity(owner.remoteUser.getUserPic(),
                            luckyEntity.getGiftUrl(), luckyEntity.getGiftName(), luckyEntity.getWinEnergy()));
                }
            }
            // Notifying at size-1 right after the add keeps adapter positions in step with
            // msgList.
            owner.msgList.add(message);
            owner.messageAdapter.notifyItemInserted(owner.msgList.size() - 1);
            owner.recyclerView.scrollToPosition(owner.msgList.size() - 1);
            FastBaseVideoChatFragment.restartAlphaTimer(owner);
        }
    }
}
