package com.jalmezo.commonmodule.widget.giftlayout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.databinding.GiftChannelLayoutBinding;
import com.jalmezo.commonmodule.util.StringUtils;

/**
 * One gift channel: shows a gift with its sender and combo count, counts up as more of the same
 * gift come in, and frees itself when no more came for the gift's streamer time.
 */
public class GiftChannelLayout extends FrameLayout {

    public interface OnCurrentListener {
        /** The sender's head was tapped. */
        void showUserDetail(Gift gift);

        /** A lucky win was tapped. */
        void showBigWin(Gift gift);
    }

    interface OnChannelFreeListener {
        void onChannelFree(GiftChannelLayout channel);
    }

    private final GiftChannelLayoutBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finishRunnable = this::finish;
    private Gift gift;
    private OnCurrentListener onCurrentListener;
    private OnChannelFreeListener onChannelFreeListener;

    public GiftChannelLayout(Context context) {
        this(context, null);
    }

    public GiftChannelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = GiftChannelLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(INVISIBLE);
        binding.rlHead.setOnClickListener(v -> {
            if (gift != null && onCurrentListener != null) {
                onCurrentListener.showUserDetail(gift);
            }
        });
        binding.topwin.setOnClickListener(v -> {
            if (gift != null && onCurrentListener != null) {
                onCurrentListener.showBigWin(gift);
            }
        });
    }

    public void setOnCurrentListener(OnCurrentListener onCurrentListener) {
        this.onCurrentListener = onCurrentListener;
    }

    void setOnChannelFreeListener(OnChannelFreeListener onChannelFreeListener) {
        this.onChannelFreeListener = onChannelFreeListener;
    }

    public Gift getGift() {
        return gift;
    }

    public boolean isFree() {
        return gift == null;
    }

    public void show(Gift gift) {
        this.gift = gift;
        boolean luckyNum = gift instanceof LuckyNumWinEntity;
        binding.rlGiftInfo.setVisibility(luckyNum ? GONE : VISIBLE);
        binding.luckyNumWinView.setVisibility(luckyNum ? VISIBLE : GONE);
        if (luckyNum) {
            binding.luckyNumWinView.bindData(gift);
        } else {
            binding.rlHead.setUserInfo(StringUtils.getScaleImageUrl(gift.fromHead,
                            "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
                    gift.fromUserVlevel, gift.fromUserSex, gift.getUserPicFrameUrl())
                    .hideUserLevelInfo()
                    .widthScale(38)
                    .show();
            binding.fromName.setText(gift.fromName);
            binding.tvToName.setText(gift.name);
            Glide.with(getContext().getApplicationContext()).load(gift.icon).into(binding.ivGift);
            boolean win = gift instanceof LuckyWinEntity;
            binding.topwin.setVisibility(win ? VISIBLE : GONE);
            if (win) {
                binding.tvWin.setText(getContext().getString(R.string.gift_won)
                        + StringUtils.formatString(((LuckyWinEntity) gift).winEnergy));
            }
            binding.llGiftCount.setVisibility(win || gift.hideGiftNum ? GONE : VISIBLE);
            binding.giftCount.setNumber(gift.count);
            showLevel();
        }
        setVisibility(VISIBLE);
        scheduleFinish(0);
    }

    /** Adds the count of a gift of the same combo and keeps the channel up from now. */
    public void addCombo(Gift more) {
        gift.count += more.count;
        long rollTime = GiftChannelManage.INSTANCE.getGiftChannelCountTime(more.count);
        binding.giftCount.rollTo(gift.count, rollTime);
        showLevel();
        scheduleFinish(rollTime);
    }

    /** The background follows the level of what the combo is worth so far. */
    private void showLevel() {
        int level = GiftChannelManage.INSTANCE.getGiftChannelLevel(gift.price * gift.count);
        binding.viewItemBg.setBackgroundResource(GiftChannelManage.INSTANCE.getGiftChannelBgResource(level));
    }

    private void scheduleFinish(long extra) {
        handler.removeCallbacks(finishRunnable);
        int seconds = gift.streamerTime > 0 ? gift.streamerTime : 3;
        handler.postDelayed(finishRunnable, seconds * 1000L + extra);
    }

    /** Hides the gift and hands the channel back for the next one. */
    public void finish() {
        clear();
        if (onChannelFreeListener != null) {
            onChannelFreeListener.onChannelFree(this);
        }
    }

    /** Hides the gift without asking for the next one. */
    public void clear() {
        handler.removeCallbacks(finishRunnable);
        gift = null;
        setVisibility(INVISIBLE);
    }
}
