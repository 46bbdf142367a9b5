package com.jalmezo.videochat;

import com.caltaro.renderer.handler.ByteDanceHandler;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;

import java.util.LinkedList;

import sticker.StickerDownloadInfo;

/**
 * Plays the full-screen effects of received and sent gifts one after another on the page's
 * SpecialGiftPagView, and beauty-gift stickers on the camera picture: a gift that arrives while
 * another plays waits its turn.
 */
public class SessionManager {

    private final LinkedList<ChatMsgEntity<?>> pending = new LinkedList<>();
    private SpecialGiftPagView giftView;
    private boolean playing;
    private int generation;

    public void setGiftView(SpecialGiftPagView giftView) {
        this.giftView = giftView;
    }

    /** Queues the gift message's effect, and starts it at once when nothing plays. */
    public void playGift(ChatMsgEntity<?> entity) {
        if (entity == null) {
            return;
        }
        pending.add(entity);
        if (!playing) {
            playNext();
        }
    }

    private void playNext() {
        ChatMsgEntity<?> next = pending.poll();
        if (next == null || giftView == null) {
            playing = false;
            return;
        }
        playing = true;
        final int gen = generation;
        if (next.getMsgBody() instanceof StickerDownloadInfo) {
            ByteDanceHandler.getInstance().getMGiftRenderer().playGiftSticker((StickerDownloadInfo) next.getMsgBody(), () -> {
                if (gen == generation) {
                    playNext();
                }
                return kotlin.Unit.INSTANCE;
            });
            return;
        }
        giftView.start(next, () -> {
            if (gen == generation) {
                playNext();
            }
            return kotlin.Unit.INSTANCE;
        });
        // start() plays only a gift with a .pag effect; for any other it returns at once
        if (!giftView.isAniming()) {
            playNext();
        }
    }

    /** Drops the waiting effects, e.g. when the room changes; the one that plays ends by itself. */
    public void reset() {
        generation++;
        pending.clear();
        playing = false;
    }

    public void switchRoom() {
        reset();
    }

    public void release() {
        reset();
        if (giftView != null) {
            giftView.stopAnimation();
            giftView = null;
        }
    }
}
