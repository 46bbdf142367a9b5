/*
 * Puts one chat message on screen for a video-chat fragment; it runs on the UI thread and is the
 * only code that appends to the fragment's messageList. Media types 1, 7, 8 and 502 are appended,
 * and 502 first triggers a lucky-win reaction. Type 6 is appended only with send status 2; it also
 * feeds the gift animation layout and, for body type 1, the gift effect player. Every append
 * notifies the adapter, scrolls to the new last row and restarts the fade timer, and other types
 * are ignored.
 */
package com.jalmezo.videochat;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import chat.GiftEffectPlayer;

import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity;
import com.jalmezo.commonmodule.db.entity.ChatNimLuckyEntity;
import com.jalmezo.commonmodule.entity.GiftListItem;
import com.jalmezo.commonmodule.widget.giftlayout.Gift;
import com.jalmezo.commonmodule.widget.giftlayout.LuckyWinEntity;

import org.greenrobot.eventbus.EventBus;

import stats.Analytics;

public class MessageDisplayTask implements Runnable {
    public final ChatMsgEntity entity;
    public final BaseVideoChatFragment owner;

    public MessageDisplayTask(BaseVideoChatFragment owner, ChatMsgEntity entity){
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public void run() {
        if (entity.getMsgMediaType() == 1 || entity.getMsgMediaType() == 8 || entity.getMsgMediaType() == 7 || entity.getMsgMediaType() == 502) {
            if (owner.messageRecyclerView == null) {
                return;
            } else {
                if (entity.getMsgMediaType() == 502) {
                    ChatNimLuckyEntity body = (ChatNimLuckyEntity)entity.getMsgBody();
                    // When body.getFrom() equals cn.jzvd.g_2.a(), the lucky-win route opens, an
                    // open gift board is closed and 2062 is reported. Otherwise the win is added
                    // to the gift layout with the peer's picture.
                    if (cn.jzvd.g_2.a() == body.getFrom()){
                        ARouter.getInstance().build("/oversea/lucky_win_a")
                                .withSerializable("data", body)
                                .navigation();
                        Fragment fragmentByTag = owner.getChildFragmentManager().findFragmentByTag("GiftBoardDialogFragment");
                        if (fragmentByTag instanceof DialogFragment) {
                            ((DialogFragment)fragmentByTag).dismissAllowingStateLoss();
                            Analytics.report(2062, EventBus.c());

                        }
                    }else {
                        owner.giftControlLayout.addGift(new LuckyWinEntity(owner.targetUser.getUserPic(),body.getGiftUrl(),body.getGiftName(),body.getWinEnergy()));
                    }
                }
                owner.messageList.add(entity);
                owner.messageAdapter.notifyItemInserted(owner.messageList.size() - 1);
                owner.messageRecyclerView.scrollToPosition(owner.messageList.size() - 1);
                BaseVideoChatFragment.restartAlphaTimer(owner);
            }
        } else if (entity.getMsgMediaType() == 6 && entity.getMsgSendStatus() == 2) {
            if (owner.messageRecyclerView == null) return;
            owner.messageList.add(entity);
            owner.messageAdapter.notifyItemInserted(owner.messageList.size() - 1);
            owner.messageRecyclerView.scrollToPosition(owner.messageList.size() - 1);
            BaseVideoChatFragment.restartAlphaTimer(owner);
            ChatMsgGiftEntity.Body body = (ChatMsgGiftEntity.Body) entity.getMsgBody();
            int count = body.getGiftCount();
            GiftListItem item = new GiftListItem();
            item.setGiftid(body.getGiftid());
            item.setGiftname(body.getGiftName());
            item.setPic_url(body.getGiftUrl());
            item.setShakeTime(body.getShakeTime());
            item.setStreamerTime(body.getStreamerTime());
            item.setIsCollectiveGift(body.getIsCollectiveGift());
            // When energy_consume is 0, the per-item energy is the total recharge energy divided
            // by the count; rechargeEnergy 300 for 3 gifts gives 100.
            long energy_consume = body.energy_consume != 0 ? body.energy_consume : body.rechargeEnergy / body.getGiftCount();
            item.setEnergy_consume(energy_consume);

            // The message is already in the list here, so a missing gift layout only skips the
            // animation.
            if (owner.giftControlLayout == null) return;
            owner.giftControlLayout.addGift(new Gift(owner.targetUser, item, count,entity.getFromId()));
            LogUtils.d(owner.targetUser.getName());
            if (entity.getMsgMediaType() == 6 && entity.getMsgSendStatus() == 2
                    && ((ChatMsgGiftEntity.Body) entity.getMsgBody()).getType() == 1) {
                GiftEffectPlayer giftRecordHelper = owner.giftRecordHelper;
                giftRecordHelper.executor.execute(new GiftEffectPlayer.PlayTask(giftRecordHelper, entity));
            }

        }
    }

}
