/*
 * Shows a waiting screen with a scan animation and five points that keep jumping around their
 * layout positions. onFinishInflate collects the point views, records each one's layout top and
 * left margins in pointMargins, and loads the current user's picture into the head view.
 * showWithFadeIn hides the scan view, fades it back in, and calls startPointAnimations, which
 * schedules one repeating task per point; each tick adds a random dp offset to the stored margins
 * and replays the point animation through animatePoint. stopPointAnimations, also run on detach,
 * disposes every scheduled task together through one container.
 */
package com.jalmezo.chat.fastmatch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.jalmezo.commonmodule.base.util.CommonTools;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.image.ImageLoadManager;
import com.jalmezo.commonmodule.image.ImageUrlBuilder;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;
import com.jalmezo.nim.R;

import g.H.a.c_2;

import i.e.b.a_2;
import i.e.b.b_2;
import i.e.m_2;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class FastMatchWaitLayout extends ConstraintLayout {
    /**
     * The index matches iv_point0 to iv_point4 and selects the same row in pointMargins and in the
     * offset bounds of startPointAnimations.
     */
    public ImageView[] pointViews = new ImageView[5];
    /**
     * Row i holds point i's layout top margin at [0] and left margin at [1], in pixels. Offsets
     * are always added to these stored values, not to the current margins, so a point stays inside
     * a fixed box instead of drifting further each tick.
     */
    public int[][] pointMargins = new int[5][2];
    public SVGAImageView scanView;
    /**
     * Both values are in milliseconds and are passed to the schedule built in
     * startPointAnimations.
     */
    public int initialDelay = 2500;
    public int pointPeriod = 1720;
    public a_2 disposables;
    public Random random = new Random();

    public FastMatchWaitLayout(Context context) {
        this(context, null);
    }

    public FastMatchWaitLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastMatchWaitLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(com.caltaro.chamet.R.layout.layout_fastmatch_wait, this);
    }

    // Periodically moves each point to a random offset from its layout position and replays its animation.
    public void startPointAnimations() {
        // Disposing the previous container first keeps a repeated call from leaving two schedules
        // running for the same point.
        if (disposables != null) {
            disposables.dispose();
        }
        disposables = new a_2();
        // Staggers the points 300 ms apart: with initialDelay 2500, point 3 gets 2500 + 900 = 3400
        // as its first argument and pointPeriod 1720 as its second.
        int delays[] = new int[]{0, 300, 600, 900, 1200};
        // Exclusive upper bounds in dp per point, x first then y; for point 0 nextInt gives x in
        // 0..66 and y in 0..55.
        int[][] randomXY = new int[][]{new int[]{67, 56}, new int[]{60, 60}, new int[]{60, 60}, new int[]{70, 70}, new int[]{55, 55}};
        for (int i = 0; i < delays.length; i++) {
            pointViews[i].setVisibility(View.INVISIBLE);
            final int index = i;
            b_2 observer = m_2.interval(initialDelay + delays[i], pointPeriod, TimeUnit.MILLISECONDS)
                    .as(CommonTools.autoDispose(this, true))
                    .a(aLong -> {
                        int randomX = random.nextInt(randomXY[index][0]);
                        int randomY = random.nextInt(randomXY[index][1]);
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) pointViews[index].getLayoutParams();
                        // Example: a stored top margin of 100 px and randomY 20 give 100 +
                        // dp2px(20), so the margin is never less than its layout value.
                        params.topMargin = pointMargins[index][0] + SizeUtils.dp2px(randomY);
                        params.leftMargin = pointMargins[index][1] + SizeUtils.dp2px(randomX);
                        pointViews[index].setLayoutParams(params);
                        animatePoint(pointViews[index]);
                    });
            disposables.b(observer);
        }
    }

    /**
     * The container stays assigned, so a later startPointAnimations disposes it again before
     * replacing it.
     */
    public void stopPointAnimations() {
        if (disposables != null) {
            disposables.dispose();
        }
    }

    public void showWithFadeIn() {
        // Starts fully transparent; the callback of the chain given 1000 ms raises alpha to 1 over
        // 500 ms.
        scanView.setAlpha(0f);
        ((c_2) i.e.a_2.b().a(1000, TimeUnit.MILLISECONDS).a(CommonTools.autoDispose(FastMatchWaitLayout.this, true)))
                .a(() -> scanView.animate().setDuration(500).alpha(1f).start());
        startPointAnimations();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ensures no tick moves or animates the points of a layout that has left the window.
        stopPointAnimations();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        CircleImageView headView = findViewById(R.id.headView);
        scanView = findViewById(com.caltaro.chamet.R.id.svga_scan);

        pointViews[0] = findViewById(com.caltaro.chamet.R.id.iv_point0);
        pointViews[1] = findViewById(com.caltaro.chamet.R.id.iv_point1);
        pointViews[2] = findViewById(com.caltaro.chamet.R.id.iv_point2);
        pointViews[3] = findViewById(com.caltaro.chamet.R.id.iv_point3);
        pointViews[4] = findViewById(com.caltaro.chamet.R.id.iv_point4);

        // Margins are read here, before any tick has changed them, so pointMargins keeps the
        // layout values.
        for (int i = 0; i < pointViews.length; i++) {
            pointViews[i].setVisibility(View.INVISIBLE);
            ConstraintLayout.LayoutParams params = (LayoutParams) pointViews[i].getLayoutParams();
            pointMargins[i][0] = params.topMargin;
            pointMargins[i][1] = params.leftMargin;
        }
        // The picture URL gets resize and quality parameters appended; a default head resource
        // chosen from the user's sex is passed as the fallback.
        ImageLoadManager.getInstance().loadImage(this.getContext(), ImageUrlBuilder.appendParams(User.get().getMe().getUserPic(), "x-oss-process=image/resize,m_lfit,w_600,h_600/quality,q_100"),
                headView, CommonTools.getDefaultHeadRes(User.get().getSex()));
    }

    public void animatePoint(ImageView iv) {
        // The animation is loaded anew on each call, so every point gets its own Animation and its
        // own listener built from this layout and that point.
        Animation animation = AnimationUtils.loadAnimation(getContext(), com.caltaro.chamet.R.anim.anim_white_point);
        animation.setAnimationListener(new FastMatchPointAnimationListener(this, iv));
        iv.startAnimation(animation);
    }
}
