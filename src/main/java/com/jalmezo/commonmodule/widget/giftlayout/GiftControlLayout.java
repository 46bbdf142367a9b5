package com.jalmezo.commonmodule.widget.giftlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The gift channels of a room or chat, one above the other. A gift of the same sender, gift and
 * receiver as a shown or waiting one adds to its count; another takes a free channel, or waits in
 * line for the first channel that frees.
 */
public class GiftControlLayout extends LinearLayout implements GiftChannelLayout.OnChannelFreeListener {
    private static final int CHANNEL_COUNT = 2;

    private final List<GiftChannelLayout> channels = new ArrayList<>();
    private final LinkedList<Gift> waiting = new LinkedList<>();
    private int currentGiftChannelPosition;

    public GiftControlLayout(Context context) {
        this(context, null);
    }

    public GiftControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 0; i < CHANNEL_COUNT; i++) {
            GiftChannelLayout channel = new GiftChannelLayout(context);
            channel.setOnChannelFreeListener(this);
            channels.add(channel);
            addView(channel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void addGift(Gift gift) {
        for (int i = 0; i < channels.size(); i++) {
            GiftChannelLayout channel = channels.get(i);
            if (!channel.isFree() && channel.getGift().isSameCombo(gift)) {
                channel.addCombo(gift);
                currentGiftChannelPosition = i;
                return;
            }
        }
        for (Gift queued : waiting) {
            if (queued.isSameCombo(gift)) {
                queued.count += gift.count;
                return;
            }
        }
        for (int i = 0; i < channels.size(); i++) {
            if (channels.get(i).isFree()) {
                channels.get(i).show(gift);
                currentGiftChannelPosition = i;
                return;
            }
        }
        waiting.add(gift);
    }

    @Override
    public void onChannelFree(GiftChannelLayout channel) {
        Gift next = waiting.poll();
        if (next != null) {
            channel.show(next);
            currentGiftChannelPosition = channels.indexOf(channel);
        }
    }

    /** The channel that took the latest gift. */
    public int getCurrentGiftChannelPosition() {
        return currentGiftChannelPosition;
    }

    /** Leaving the room: what is shown and what waits is dropped. */
    public void switchRoom() {
        waiting.clear();
        for (GiftChannelLayout channel : channels) {
            channel.clear();
        }
    }

    public void setOnCurrentListener(GiftChannelLayout.OnCurrentListener listener) {
        for (GiftChannelLayout channel : channels) {
            channel.setOnCurrentListener(listener);
        }
    }
}
