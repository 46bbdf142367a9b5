/*
 * Queues win notifications and plays them one at a time as a banner that slides in from the left,
 * stays about three seconds, then fades out. addItem appends to itemList and calls show. show
 * takes the head of the queue only when no AnimatorSet is running. Because this view listens to
 * its own animation, onAnimationEnd resets the banner and calls show again, so the queue drains
 * one item per cycle. Both show and onAnimationEnd stop early while the hosting Activity is
 * finishing or destroyed, which leaves any queued items in the list.
 */
package com.jalmezo.commonmodule.widget.giftlayout;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.databinding.GiftLuckyWinLayoutBinding;
import com.jalmezo.commonmodule.util.StringUtils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class LuckyWinLayout extends FrameLayout implements Animator.AnimatorListener {

    /**
     * Both mBind and mAnimateView are set in setUpView from every constructor, and mBind is bound
     * to the banner view rather than to the inflated root.
     */
    public GiftLuckyWinLayoutBinding mBind;
    public View mAnimateView;
    public AnimatorSet mAnimatorSet;

    /**
     * FIFO queue: show displays the element at index 0 and then removes it.
     */
    public List<ItemBean> itemList = new ArrayList<>();

    public LuckyWinLayout(@NonNull Context context) {
        super(context);
        setUpView();
    }

    public LuckyWinLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setUpView();
    }

    public LuckyWinLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpView();
    }

    /**
     * Shares the instance lock with show. If a banner is already animating, show returns at once
     * and the new item waits for the next onAnimationEnd.
     */
    public synchronized void addItem(ItemBean itemBean) {
        itemList.add(itemBean);
        show();
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (mAnimateView == null) {
            return;
        }
        LogUtils.d(getContext() instanceof Activity);
        if (getContext() instanceof Activity) {
            if (((Activity) getContext()).isFinishing() || ((Activity) getContext()).isDestroyed()) {
                return;
            }
        }
        mAnimateView.setVisibility(View.GONE);
        mBind.image.setImageResource(R.drawable.empty_photo);
        mBind.ivGift.setImageResource(R.drawable.empty_photo);
        mBind.tvWin.setText("");
        mBind.tvGift.setText("");
        show();
    }

    @Override
    public void onAnimationCancel(Animator animator) {}

    @Override
    public void onAnimationRepeat(Animator animator) {}

    public void setUpView() {
        // Attaches the inflated layout to this FrameLayout and keeps only the rlGiftInfo child as
        // the animated banner. INVISIBLE still takes part in layout, so getWidth in show gives its
        // measured width.
        mAnimateView = LayoutInflater.from(getContext()).inflate(R.layout.gift_lucky_win_layout, this, true).findViewById(R.id.rlGiftInfo);
        mAnimateView.setVisibility(INVISIBLE);
        mBind = GiftLuckyWinLayoutBinding.bind(mAnimateView);
    }

    // Shows the next queued item: slides in from the left, then fades out after a delay.
    public synchronized void show() {
        // Each guard leaves the queue untouched, so a skipped call loses no item.
        if (itemList.size() <= 0) {
            return;
        }
        if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
            return;
        }
        if (mAnimateView == null) {
            return;
        }

        if (getContext() instanceof Activity) {
            if (((Activity) getContext()).isFinishing() || ((Activity) getContext()).isDestroyed()) {
                return;
            }
        }

        mAnimateView.setVisibility(View.VISIBLE);

        // The avatar URL gets image-resize parameters (300x300) added by getScaleImageUrl before
        // Glide loads it.
        String url = StringUtils.getScaleImageUrl(itemList.get(0).headUrl, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100");
        Glide.with(this).load(url).into(mBind.image);
        Glide.with(this).load(itemList.get(0).giftUrl).into(mBind.ivGift);
        mBind.tvWin.setText("Won " + StringUtils.formatString(itemList.get(0).winEnergy));
        mBind.tvGift.setText("by sending  " + itemList.get(0).giftName);

        // The head is removed before the animation starts, so the show call from onAnimationEnd
        // picks up the next item.
        itemList.remove(0);

        // The previous cycle ended at alpha 0, so opacity must be restored before sliding in
        // again.
        mAnimateView.setAlpha(1f);

        // Moves X from minus the banner width (fully off the left edge) to the dp_14 inset over
        // 500 ms. With the fade's 3000 ms delay and 500 ms fade played in sequence, one item lasts
        // about 4000 ms.
        ObjectAnimator showDismissAnimator = ObjectAnimator
                .ofFloat(mAnimateView, "X", -mAnimateView.getWidth(), getResources().getDimension(R.dimen.dp_14));
        showDismissAnimator.setDuration(500);

        ObjectAnimator alphaDismissAnimator = ObjectAnimator
                .ofFloat(mAnimateView, "alpha", 1f, 0f);
        alphaDismissAnimator.setDuration(500);
        alphaDismissAnimator.setStartDelay(3000);

        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playSequentially(showDismissAnimator, alphaDismissAnimator);

        // A freshly created AnimatorSet has no listeners, so getListeners returns null and this
        // layout registers itself on each new set.
        if (mAnimatorSet.getListeners() == null) {
            mAnimatorSet.addListener(this);
        }
        mAnimatorSet.start();
    }

    /**
     * Holds one queued notification. winEnergy is kept as a string and formatted by
     * StringUtils.formatString when shown.
     */
    public static class ItemBean{
        public String headUrl;
        public String giftUrl;
        public String giftName;
        public String winEnergy;

        public ItemBean(String headUrl, String giftUrl, String giftName, String winEnergy) {
            this.headUrl = headUrl;
            this.giftUrl = giftUrl;
            this.giftName = giftName;
            this.winEnergy = winEnergy;
        }
    }
}
