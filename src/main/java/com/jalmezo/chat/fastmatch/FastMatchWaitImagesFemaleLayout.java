/*
 * Plays a waiting animation: the user's own avatar in headView, a scan view that fades in, and
 * five small images that appear one after another at random offsets from their laid-out spots,
 * each running a preset animation. start() loads the avatar, starts one fade-in cycle at once and
 * repeats it every five seconds. Each cycle waits one second, fades the scan view in over 500 ms
 * and reschedules the five points. Point timers sit in a CompositeDisposable that is replaced each
 * cycle and disposed when the view leaves the window. pointViews are filled in onFinishInflate,
 * which runs only when this layout is itself inflated from XML, so start() needs that to have
 * happened.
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

import com.app.chat.fastmatch.FemaleWaitPointAnimationListener;
import com.app.common.helper.core.GroupNavigator;
import com.app.common.image.ImageUrlUtils;
import com.app.common.image.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class FastMatchWaitImagesFemaleLayout extends ConstraintLayout {
    /**
     * The point timers of the latest cycle; null until scheduleRandomPoints first runs.
     */
    public CompositeDisposable disposables;
    public SVGAImageView svgaScan;
    public CircleImageView headView;
    public Random random = new Random();
    public ImageView[] pointViews = new ImageView[5];
    /**
     * For each point, {topMargin, leftMargin} as laid out, recorded once so each random offset
     * starts from the original spot instead of piling up across cycles.
     */
    public int[][] pointMargins = new int[5][2];
    /**
     * Milliseconds every point waits before its own stagger delay is added.
     */
    public int baseDelay = 1500;

    /**
     * Pool of 54 images; each shown point picks one uniformly through nextInt(headResIds.length).
     */
    public int[] headResIds = {
            R.mipmap.fast_head_male_1,
            R.mipmap.fast_head_male_2,
            R.mipmap.fast_head_male_3,
            R.mipmap.fast_head_male_4,
            R.mipmap.fast_head_male_5,
            R.mipmap.fast_head_male_6,
            R.mipmap.fast_head_male_7,
            R.mipmap.fast_head_male_8,
            R.mipmap.fast_head_male_9,
            R.mipmap.fast_head_male_10,
            R.mipmap.fast_head_male_11,
            R.mipmap.fast_head_male_12,
            R.mipmap.fast_head_male_14,
            R.mipmap.fast_head_male_15,
            R.mipmap.fast_head_male_16,
            R.mipmap.fast_head_male_17,
            R.mipmap.fast_head_male_18,
            R.mipmap.fast_head_male_19,
            R.mipmap.fast_head_male_20,
            R.mipmap.fast_head_male_21,
            R.mipmap.fast_head_male_22,
            R.mipmap.fast_head_male_23,
            R.mipmap.fast_head_male_24,
            R.mipmap.fast_head_male_25,
            R.mipmap.fast_head_male_26,
            R.mipmap.fast_head_male_27,
            R.mipmap.fast_head_male_28,
            R.mipmap.fast_head_male_29,
            R.mipmap.fast_head_male_30,
            R.mipmap.fast_head_male_31,
            R.mipmap.fast_head_male_32,
            R.mipmap.fast_head_male_33,
            R.mipmap.fast_head_male_34,
            R.mipmap.fast_head_male_35,
            R.mipmap.fast_head_male_36,
            R.mipmap.fast_head_male_37,
            R.mipmap.fast_head_male_38,
            R.mipmap.fast_head_male_39,
            R.mipmap.fast_head_male_40,
            R.mipmap.fast_head_male_41,
            R.mipmap.fast_head_male_42,
            R.mipmap.fast_head_male_43,
            R.mipmap.fast_head_male_44,
            R.mipmap.fast_head_male_45,
            R.mipmap.fast_head_male_46,
            R.mipmap.fast_head_male_47,
            R.mipmap.fast_head_male_48,
            R.mipmap.fast_head_male_49,
            R.mipmap.fast_head_male_50,
            R.mipmap.fast_head_male_51,
            R.mipmap.fast_head_male_52,
            R.mipmap.fast_head_male_53,
            R.mipmap.fast_head_male_54,
            R.mipmap.fast_head_male_55,
    };

    public FastMatchWaitImagesFemaleLayout(Context context) {
        this(context, null);
    }

    public FastMatchWaitImagesFemaleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastMatchWaitImagesFemaleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the wait layout with this view as parent, so headView can be found right away;
        // its id comes from another module's R class.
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
        // Each point stays hidden until its first timer fires, and its baseline margins are
        // captured here.
        for (int i=0; i < pointViews.length; i++) {
            pointViews[i].setVisibility(INVISIBLE);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) pointViews[i].getLayoutParams();
            pointMargins[i][0] = lp.topMargin;
            pointMargins[i][1] = lp.leftMargin;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops pending point timers only; the interval and fade subscriptions are not held in
        // disposables.
        cancelTimers();
    }

    public void start() {
        loadHeadImage();
        startFadeIn();
        // interval first emits after five seconds, so the direct startFadeIn call covers the first
        // cycle, and cycles then begin at 0, 5, 10 s and so on.
        Observable.interval(5, TimeUnit.SECONDS)
                .as(GroupNavigator.bindLifecycle(this, true))
                .subscribe((l) -> {
                    // Alpha goes to 0 at once, hiding the scan view for the one-second wait before
                    // it fades back in.
                    svgaScan.setAlpha(0.0f);
                    startFadeIn();
                });

    }

    public void loadHeadImage() {
        if (headView != null) {
            // The avatar URL gets image-processing parameters asking for a fit within 600×600 at
            // quality 100, and the placeholder depends on the user's sex.
            ImageLoader.getInstance().loadImage(BaseApplication.instance.getApplicationContext(),
                    ImageUrlUtils.appendParams(User.get().getMe().getUserPic()
                            , "x-oss-process=image/resize,m_lfit,w_600,h_600/quality,q_100"),
                    headView,
                    GroupNavigator.headPlaceholder(User.get().getSex()));
        }
    }

    public final void startFadeIn() {
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .as(GroupNavigator.bindLifecycle(this, true))
                .subscribe(l -> {
                    //执行雷达淡入
                    svgaScan.animate().setDuration(500).alpha(1.0f).start();
                    scheduleRandomPoints();
                });
    }

    public void scheduleRandomPoints() {
        // Disposing the previous set stops its unfired timers, so points from an older cycle do
        // not pop up during the new one.
        if (disposables != null) {
            disposables.dispose();
        }
        disposables = new CompositeDisposable();
        int[] initDelays = new int[]{0, 500, 1000, 1500, 2000};
        // Exclusive upper bounds in dp for each point's {x, y} offset; nextInt needs them above
        // zero.
        int[][] range = new int[][]{{70, 70},{70, 70},{70, 70},{70, 70},{70, 70}};
        for (int i = 0; i < initDelays.length; i++) {
            pointViews[i].setVisibility(INVISIBLE);
            final int k = i;
            // Example: point 3 fires after 1500 + 1500 = 3000 ms, which is four seconds after its
            // cycle's startFadeIn was called.
            Disposable task = Observable.timer(baseDelay + initDelays[i], TimeUnit.MILLISECONDS)
                    .as(GroupNavigator.bindLifecycle(this, true))
                    .subscribe(l -> {
                        // With bound 70, x and y fall in 0 to 69 dp; x = 20 places the point
                        // dp2px(20) pixels right of its recorded left margin.
                        int x = random.nextInt(range[k][0]);
                        int y = random.nextInt(range[k][1]);
                        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) pointViews[k].getLayoutParams();
                        lp.topMargin = SizeUtils.dp2px(y) + pointMargins[k][0];
                        lp.leftMargin = SizeUtils.dp2px(x) + pointMargins[k][1];
                        // Setting the changed params again makes the view lay out at its new
                        // margins.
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
        // The animation is loaded fresh for each point, and its listener receives this layout and
        // the point view.
        Animation a = AnimationUtils.loadAnimation(getContext(), R.anim.anim_white_point);
        a.setAnimationListener(new FemaleWaitPointAnimationListener(this, pointView));
        pointView.startAnimation(a);
    }

}
