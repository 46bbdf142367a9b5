/*
 * Runs a waiting animation around the user's avatar: a scan view fades in, then five small images
 * appear in turn at random offsets from their original spots, each with a preset animation.
 * start() loads the avatar, triggers one fade-in cycle immediately and another every five seconds.
 * A cycle zeroes the scan view's alpha, waits a second, fades it in over 500 ms and reschedules
 * all five point timers, which live in a CompositeDisposable rebuilt per cycle and disposed on
 * detach. onFinishInflate fills pointViews and their baseline margins, and it runs only when this
 * layout is inflated from XML, so it must precede start().
 */
package com.jalmezo.chat.fastmatch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caltaro.chamet.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

import com.app.chat.fastmatch.WaitPointAnimationListener;
import com.app.common.helper.core.GroupNavigator;
import com.app.common.image.ImageUrlUtils;
import com.app.common.image.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class FastMatchWaitImagesLayout extends ConstraintLayout {
    /**
     * Holds the current cycle's point timers; stays null until the first scheduleRandomPoints
     * call.
     */
    public CompositeDisposable disposables;
    public SVGAImageView svgaScan;
    public CircleImageView headView;
    public Random random = new Random();
    public ImageView[] pointViews = new ImageView[5];
    /**
     * Row i stores point i's original {topMargin, leftMargin}, so random offsets are always
     * measured from the laid-out position.
     */
    public int[][] pointMargins = new int[5][2];
    /**
     * Base wait in milliseconds shared by all five point timers.
     */
    public int baseDelay = 1500;
    /**
     * Pool of 55 images from which each appearing point draws one at random.
     */
    public int[] headResIds = {
            R.mipmap.fast_head_1,
            R.mipmap.fast_head_2,
            R.mipmap.fast_head_3,
            R.mipmap.fast_head_4,
            R.mipmap.fast_head_5,
            R.mipmap.fast_head_6,
            R.mipmap.fast_head_7,
            R.mipmap.fast_head_8,
            R.mipmap.fast_head_9,
            R.mipmap.fast_head_10,
            R.mipmap.fast_head_11,
            R.mipmap.fast_head_12,
            R.mipmap.fast_head_13,
            R.mipmap.fast_head_14,
            R.mipmap.fast_head_15,
            R.mipmap.fast_head_16,
            R.mipmap.fast_head_17,
            R.mipmap.fast_head_18,
            R.mipmap.fast_head_19,
            R.mipmap.fast_head_20,
            R.mipmap.fast_head_21,
            R.mipmap.fast_head_22,
            R.mipmap.fast_head_23,
            R.mipmap.fast_head_24,
            R.mipmap.fast_head_25,
            R.mipmap.fast_head_26,
            R.mipmap.fast_head_27,
            R.mipmap.fast_head_28,
            R.mipmap.fast_head_29,
            R.mipmap.fast_head_30,
            R.mipmap.fast_head_31,
            R.mipmap.fast_head_32,
            R.mipmap.fast_head_33,
            R.mipmap.fast_head_34,
            R.mipmap.fast_head_35,
            R.mipmap.fast_head_36,
            R.mipmap.fast_head_37,
            R.mipmap.fast_head_38,
            R.mipmap.fast_head_39,
            R.mipmap.fast_head_40,
            R.mipmap.fast_head_41,
            R.mipmap.fast_head_42,
            R.mipmap.fast_head_43,
            R.mipmap.fast_head_44,
            R.mipmap.fast_head_45,
            R.mipmap.fast_head_46,
            R.mipmap.fast_head_47,
            R.mipmap.fast_head_48,
            R.mipmap.fast_head_49,
            R.mipmap.fast_head_50,
            R.mipmap.fast_head_51,
            R.mipmap.fast_head_52,
            R.mipmap.fast_head_53,
            R.mipmap.fast_head_54,
            R.mipmap.fast_head_55,
    };

    public FastMatchWaitImagesLayout(Context context) {
        this(context, null);
    }

    public FastMatchWaitImagesLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastMatchWaitImagesLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The shared wait layout is inflated into this view, which is why headView can be looked
        // up in the constructor, using an id from another module's R class.
        LayoutInflater.from(context).inflate(R.layout.layout_fastmatch_wait_image,this);
        this.headView = findViewById(com.jalmezo.nim.R.id.headView);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        svgaScan = findViewById(R.id.svga_scan);
        //找到 pointViews
        pointViews[0] = findViewById(R.id.iv_point0);
        pointViews[1] = findViewById(R.id.iv_point1);
        pointViews[2] = findViewById(R.id.iv_point2);
        pointViews[3] = findViewById(R.id.iv_point3);
        pointViews[4] = findViewById(R.id.iv_point4);
        // Hides every point and saves its starting margins before any timer can move it.
        for (int i=0; i < pointViews.length; i++) {
            pointViews[i].setVisibility(INVISIBLE);
            // The unqualified LayoutParams resolves to ConstraintLayout.LayoutParams, a nested
            // class this view inherits.
            LayoutParams lp = (LayoutParams) pointViews[i].getLayoutParams();
            pointMargins[i][0] = lp.topMargin;
            pointMargins[i][1] = lp.leftMargin;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the point timers are cancelled here; the five-second interval and the fade timer
        // are not part of disposables.
        cancelTimers();
    }

    public void start() {
        loadHeadImage();
        startFadeIn();
        // The first interval tick comes five seconds after start, so the preceding startFadeIn
        // call supplies the first cycle.
        Observable.interval(5, TimeUnit.SECONDS)
                .as(GroupNavigator.bindLifecycle(this, true))
                .subscribe((l) -> {
                    // Hides the scan view right away; it fades back in once the one-second timer
                    // in startFadeIn fires.
                    svgaScan.setAlpha(0.0f);
                    startFadeIn();
                });

    }

    public void loadHeadImage() {
        if (headView != null) {
            // Parameters appended to the avatar URL request a fit within 600×600 at quality 100,
            // and the placeholder is chosen from the user's sex.
            ImageLoader.getInstance().loadImage(BaseApplication.instance.getApplicationContext(),
                    ImageUrlUtils.appendParams(User.get().getMe().getUserPic()
                            , "x-oss-process=image/resize,m_lfit,w_600,h_600/quality,q_100"),
                    headView,
                    GroupNavigator.headPlaceholder(User.get().getSex()));
        }
    }

    public final void startFadeIn() {
        // One second after this call the scan view starts its 500 ms fade-in and the points are
        // rescheduled in the same step.
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .as(GroupNavigator.bindLifecycle(this, true))
                .subscribe(l -> {
                    //执行雷达淡入
                    svgaScan.animate().setDuration(500).alpha(1.0f).start();
                    scheduleRandomPoints();
                });
    }

    public void scheduleRandomPoints() {
        // Earlier timers still pending are disposed first, so each cycle shows only its own
        // points.
        if (disposables != null) {
            disposables.dispose();
        }
        disposables = new CompositeDisposable();
        int[] initDelays = new int[]{0, 500, 1000, 1500, 2000};
        // Exclusive dp bounds for the {x, y} offset of each point; both must be positive for
        // nextInt.
        int[][] range = new int[][]{{70, 70},{70, 70},{70, 70},{70, 70},{70, 70}};
        for (int i = 0; i < initDelays.length; i++) {
            pointViews[i].setVisibility(INVISIBLE);
            final int k = i;
            // Example: point 4 fires after 1500 + 2000 = 3500 ms, so the five points appear 500 ms
            // apart from 1.5 s to 3.5 s after scheduling.
            Disposable task = Observable.timer(baseDelay + initDelays[i], TimeUnit.MILLISECONDS)
                    .as(GroupNavigator.bindLifecycle(this, true))
                    .subscribe(l -> {
                        // x and y range over 0 to 69 dp; y = 0 leaves the point at its original
                        // top margin.
                        int x = random.nextInt(range[k][0]);
                        int y = random.nextInt(range[k][1]);
                        LayoutParams lp = (LayoutParams) pointViews[k].getLayoutParams();
                        lp.topMargin = SizeUtils.dp2px(y) + pointMargins[k][0];
                        lp.leftMargin = SizeUtils.dp2px(x) + pointMargins[k][1];
                        // Passing the mutated params back triggers a new layout at the shifted
                        // position.
                        pointViews[k].setLayoutParams(lp);
                        Glide.with(this)
                                .load(headResIds[random.nextInt(headResIds.length)])
                                .apply(RequestOptions.l())
                                .into(pointViews[k]);
                        //显示后执行动画
                        animatePoint(pointViews[k]);
                    });
            disposables.b(task);
        }
    }

    public void cancelTimers() {
        if (disposables != null) {
            disposables.dispose();
        }
    }

    public void animatePoint(ImageView pointView) {
        // A new animation instance is loaded per point, with a listener given this layout and that
        // point view.
        Animation a = AnimationUtils.loadAnimation(getContext(), R.anim.anim_white_point);
        a.setAnimationListener(new WaitPointAnimationListener(this, pointView));
        pointView.startAnimation(a);
    }
}
