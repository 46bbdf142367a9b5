/*
 * Draws gift animations over a room's seats: a picture flies from one view to another, an SVGA
 * effect may then play at the landing seat, and a GIF can be shown on a seat. playFlyAnimation
 * turns view locations into SeatPoints and spaces out repeated flights. playPicAnimation runs the
 * flight, and MaskAnimEndListener and MaskStepCallback pass it on to playSvgaEffect, which skips
 * rapid repeats and loads from the effect cache or the network. Picture and SVGA views come from
 * pools and go back when their animation ends, and placeView positions every view by margins.
 * release stops SVGA children, drains the pools and disposes pending timers, after which no
 * delayed flight is scheduled.
 */
package com.jalmezo.chat.party.view;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BaseInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.util.Pools;
import androidx.core.view.GravityCompat;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.jalmezo.chat.live.view.MyPooledImageView;
import com.jalmezo.chat.live.view.MySVGAImageView;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.LanguageUtil;
import com.jalmezo.commonmodule.util.effect.EffectManager;
import com.jalmezo.commonmodule.util.glide.ImageUtil;
import com.jalmezo.nim.R;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import cache.EffectCacheConfig;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

public class SeatAnimMaskLayout extends FrameLayout {

    /**
     * Last start time per flight key; it can hold a future time when a flight has been pushed back
     * by the throttle.
     */
    public Map<String, Long> flyTimes = new HashMap();
    /**
     * Side length in pixels of every picture, GIF and SVGA view placed here, and the size used to
     * centre them on a seat.
     */
    public static int ITEM_SIZE = ScreenUtils.dp2px(Utils.getApp(), 80.0f);
    /**
     * One reusable ImageView per seat position, keyed "x__y", so repeated GIFs on a seat replace
     * each other.
     */
    public Map<String, ImageView> gifViews = new HashMap();

    /**
     * Reused buffer for getLocationInWindow; it is reset to zero on each flight and also serves as
     * the flight key source.
     */
    public final int[] startLocation = new int[2];

    public final int[] endLocation = new int[2];
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Capacity 56, matching the drain loop in clearPools.
     */
    public Pools.SynchronizedPool<MyPooledImageView> picPool = new Pools.SynchronizedPool<>(56);

    /**
     * Capacity 20, matching the drain loop in clearPools.
     */
    public Pools.SynchronizedPool<MySVGAImageView> svgaPool = new Pools.SynchronizedPool<>(20);

    /**
     * Last play or skip time per effect key (seat coordinates plus URL hash), used for the 350 ms
     * repeat window.
     */
    public Map<String, Long> svgaTimes = new HashMap();

    /**
     * Number of consecutive skipped repeats per effect key; reset to 0 whenever the effect
     * actually plays.
     */
    public Map<String, Integer> svgaRepeatCounts = new HashMap();

    /**
     * Counts effects that really start; skipped repeats are not counted.
     */
    public int svgaPlayCount = 0;

    public interface StepListener {
        void onStep(int step, double percentage);
    }

    public SeatAnimMaskLayout(Context context) {
        this(context, null);
    }

    public SeatAnimMaskLayout(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Initialises the SVGA parser and sound manager before any effect can be requested.
     */
    public SeatAnimMaskLayout(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initSvgaEngine();
    }

    /**
     * Entry point for the delayed-flight timer lambda; it forwards to flyAfterDelay.
     */
    public static void runDelayedFly(SeatAnimMaskLayout layout, SeatPoint startPoint, SeatPoint endPoint, String picUrl, String effectUrl, Long tick) {
        layout.flyAfterDelay(startPoint, endPoint, picUrl, effectUrl, tick);
    }

    /**
     * Lets the listener classes return pictures to this layout's pool.
     */
    public static Pools.SynchronizedPool getPicPool(SeatAnimMaskLayout layout) {
        return layout.picPool;
    }

    public static Pools.SynchronizedPool getSvgaPool(SeatAnimMaskLayout layout) {
        return layout.svgaPool;
    }

    public static void runSvgaEffect(SeatAnimMaskLayout layout, SeatPoint point, String effectUrl, StepListener stepListener) {
        layout.playSvgaEffect(point, effectUrl, stepListener);
    }

    /**
     * Flight length scales with distance measured in screen widths: each third of a screen width
     * adds 240 ms, with a 500 ms minimum. For example, 1.5 screen widths gives 4.5, truncated to
     * 4, so 960 ms; half a screen width gives 1, so 240, raised to 500. The picture first pops
     * from 0.6 to full scale over 200 ms, then flies, then holds.
     */
    public final void playPicAnimation(SeatPoint startPoint, final SeatPoint endPoint, String picUrl, final String effectUrl) {
        final MyPooledImageView imageView = MyPooledImageView.obtain(getContext(), this.picPool);
        placeView(this, imageView, startPoint);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(getContext()).load(picUrl).placeholder(R.drawable.gift_pic_default).into(imageView);
        int dx = endPoint.x - startPoint.x;
        int dy = endPoint.y - startPoint.y;
        int distanceSteps = (int) ((endPoint.distanceTo(startPoint) / ScreenUtils.getScreenWidth(getContext())) * 3.0d);
        int duration = distanceSteps * 240;
        if (duration < 500) {
            duration = 500;
        }
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(imageView, "scaleX", 0.6f, 1.0f);
        scaleXAnim.setDuration(200L);
        ElasticInterpolator elasticInterpolator = new ElasticInterpolator(0.4f);
        scaleXAnim.setInterpolator(elasticInterpolator);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(imageView, "scaleY", 0.6f, 1.0f);
        scaleYAnim.setDuration(200L);
        scaleYAnim.setInterpolator(elasticInterpolator);
        // Downward or level flights move linearly in x and speed up in y; upward flights do the
        // opposite, which bends the path into a curve.
        BaseInterpolator xInterpolator = dy >= 0 ? new LinearInterpolator() : new AccelerateInterpolator();
        BaseInterpolator yInterpolator = dy < 0 ? new LinearInterpolator() : new AccelerateInterpolator();
        ObjectAnimator translationXAnim = ObjectAnimator.ofFloat(imageView, "translationX", dx);
        translationXAnim.setInterpolator(xInterpolator);
        long flyDuration = duration;
        translationXAnim.setDuration(flyDuration);
        ObjectAnimator translationYAnim;
        if (dy == 0) {
            // Same row: arc upwards and come back down
            int sign;
            if (dx >= 0) {
                sign = -1;
            } else {
                sign = 1;
            }
            // The hop is always negative, so it goes upward: for dx = 600 or dx = -600 the peak is
            // -100 px. A zero dx gives no hop.
            float hop = dx * sign;
            translationYAnim = ObjectAnimator.ofFloat(imageView, "translationY", 0.0f, hop / 10.0f, hop / 6.0f, hop / 10.0f, 0.0f);
            translationYAnim.setInterpolator(new LinearInterpolator());
        } else {
            translationYAnim = ObjectAnimator.ofFloat(imageView, "translationY", dy);
            translationYAnim.setInterpolator(yInterpolator);
        }
        translationYAnim.setDuration(flyDuration);
        // Changes nothing visible (scaleX goes from 1 to 1); it only keeps the picture at the seat
        // for 600 ms when no effect follows. With an effect it is 0 ms, so the effect starts right
        // away.
        ObjectAnimator holdAnim = ObjectAnimator.ofFloat(imageView, "scaleX", 1.0f, 1.0f);
        if (!TextUtils.isEmpty(effectUrl)) {
            holdAnim.setDuration(0L);
        } else {
            holdAnim.setDuration(600L);
        }
        AnimatorSet animatorSet = new AnimatorSet();
        // Order: both scales together, then both translations together, then the hold. The
        // listener's end fires only after the hold.
        animatorSet.play(scaleXAnim).with(scaleYAnim);
        animatorSet.play(scaleXAnim).before(translationXAnim);
        animatorSet.playTogether(translationXAnim, translationYAnim);
        animatorSet.play(translationXAnim).before(holdAnim);
        animatorSet.addListener(new MaskAnimEndListener(this, imageView, effectUrl, endPoint));
        animatorSet.start();
    }

    /**
     * Resets translation because pooled views keep the offset from their last flight. Margins are
     * taken from the start edge, or from the end edge when the layout is RTL. The layout params
     * are cast to FrameLayout.LayoutParams, so the view must belong to a FrameLayout, as it does
     * once added here.
     */
    public final View placeView(ViewGroup viewGroup, View view, SeatPoint seatPoint) {
        int gravity;
        if (view.getParent() == null) {
            viewGroup.addView(view);
        }
        int sideMargin = seatPoint.x;
        int topMargin = seatPoint.y;
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        int size = ITEM_SIZE;
        layoutParams.height = size;
        layoutParams.width = size;
        if (LanguageUtil.isNeedRtl()) {
            gravity = GravityCompat.END;
        } else {
            gravity = GravityCompat.START;
        }
        layoutParams.gravity = gravity;
        if (LanguageUtil.isNeedRtl()) {
            layoutParams.setMarginEnd(sideMargin);
        } else {
            layoutParams.setMarginStart(sideMargin);
        }
        layoutParams.topMargin = topMargin;
        view.setLayoutParams(layoutParams);
        return view;
    }

    /**
     * Shared engine state; release shuts the sound manager down again.
     */
    public final void initSvgaEngine() {
        SVGAParser.Companion.shareParser().init(getContext());
        com.opensource.svgaplayer.SVGASoundManager.INSTANCE.init();
    }

    public final void flyAfterDelay(SeatPoint startPoint, SeatPoint endPoint, String picUrl, String effectUrl, Long tick) {
        playPicAnimation(startPoint, endPoint, picUrl, effectUrl);
    }

    /**
     * Seat positions are window coordinates moved by half the size difference so the picture is
     * centred. For example, with ITEM_SIZE 240 px, a 300 px seat at x 100 gives a start x of 130.
     * The offset is applied only when both coordinates are nonzero. Any exception, including a
     * null picUrl, is printed and the flight is dropped.
     */
    public void playFlyAnimation(View fromView, View toView, String picUrl, String effectUrl) {
        try {
            // start is the same array as startLocation, so writes through either name are the
            // same.
            int[] start = this.startLocation;
            start[1] = 0;
            start[0] = 0;
            int[] end = this.endLocation;
            end[1] = 0;
            end[0] = 0;
            if (toView != null) {
                toView.getLocationInWindow(end);
                if (this.endLocation[0] != 0 && this.endLocation[1] != 0) {
                    end[0] = end[0] + ((toView.getWidth() - ITEM_SIZE) / 2);
                    end[1] = end[1] + ((toView.getHeight() - ITEM_SIZE) / 2);
                }
            }
            if (fromView != null) {
                fromView.getLocationInWindow(this.startLocation);
                if (this.startLocation[0] != 0 && this.startLocation[1] != 0) {
                    start[0] = start[0] + ((fromView.getWidth() - ITEM_SIZE) / 2);
                    start[1] = start[1] + ((fromView.getHeight() - ITEM_SIZE) / 2);
                }
            } else {
                // With no source view, the flight starts 150 dp in from the left and 120 dp above
                // the bottom of the screen.
                start[0] = ScreenUtils.dp2px(getContext(), 150.0f);
                this.startLocation[1] = ScreenUtils.getScreenHeight(getContext()) - ScreenUtils.dp2px(getContext(), 120.0f);
            }
            SeatPoint startPoint = SeatPoint.of(start);
            SeatPoint endPoint = SeatPoint.of(this.endLocation);
            long currentTimeMillis = System.currentTimeMillis();
            StringBuilder keyBuilder = new StringBuilder();
            keyBuilder.append(this.startLocation[0]);
            keyBuilder.append(this.startLocation[1]);
            int[] endCopy = this.endLocation;
            keyBuilder.append(endCopy[0]);
            keyBuilder.append(endCopy[1]);
            keyBuilder.append(picUrl.hashCode());
            String key = keyBuilder.toString();
            // The same flight started again within 150 ms is delayed so the pictures don't overlap
            long elapsed = 150;
            if (this.flyTimes.containsKey(key)) {
                elapsed = currentTimeMillis - this.flyTimes.get(key);
            }
            if (!this.flyTimes.containsKey(key) || elapsed >= 150) {
                this.flyTimes.put(key, currentTimeMillis);
                playPicAnimation(startPoint, endPoint, picUrl, effectUrl);
            } else {
                this.flyTimes.put(key, currentTimeMillis + (150 - elapsed));
                CompositeDisposable compositeDisposable = this.disposables;
                if (compositeDisposable != null) {
                    // The timer runs on the io scheduler but is observed on the main thread, so
                    // the view work happens on the UI thread. Once release has nulled disposables,
                    // the delayed flight is silently dropped.
                    compositeDisposable.add(Observable.timer(150 - elapsed, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(tick -> runDelayedFly(this, startPoint, endPoint, picUrl, effectUrl, tick)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses the seat's ImageView and removes and re-adds it so it sits above views added later.
     * The callbacks and playback of any GIF still running in it are stopped before the new load.
     * When the GIF ends, the view is hidden but kept in the map and the layout for the next GIF on
     * that seat.
     */
    public void showGifAt(View view, String gifUrl) {
        if (view == null) {
            return;
        }
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // Same centring rule as playFlyAnimation: it is skipped when either coordinate is zero.
        if (location[0] != 0 && location[1] != 0) {
            location[0] = location[0] + ((view.getWidth() - ITEM_SIZE) / 2);
            location[1] = location[1] + ((view.getHeight() - ITEM_SIZE) / 2);
        }
        SeatPoint point = SeatPoint.of(location);
        String key = point.x + "__" + point.y;
        if (!this.gifViews.containsKey(key)) {
            this.gifViews.put(key, new ImageView(getContext()));
        }
        final ImageView imageView = this.gifViews.get(key);
        removeFromParent(imageView);
        placeView(this, imageView, point);
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof GifDrawable) {
            GifDrawable gifDrawable = (GifDrawable) drawable;
            gifDrawable.clearAnimationCallbacks();
            gifDrawable.stop();
        }
        imageView.setImageDrawable(null);
        imageView.setVisibility(View.VISIBLE);
        ImageUtil.loadGifIvOnce(Utils.getApp(), gifUrl, imageView, new ImageUtil.OnAnimationStatus() {
            @Override
            public void onAnimationEnd() {
                imageView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart() {
            }

            @Override
            public void onLoadFailed() {
            }

            @Override
            public void onResourceReady() {
            }
        });
    }

    /**
     * Every path that does not lead to playback, whether a skipped repeat, a parse error or an
     * exception, calls stepListener.onStep(0, 0) so a waiting picture is still recycled.
     */
    public final void playSvgaEffect(SeatPoint seatPoint, String effectUrl, final StepListener stepListener) {
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder keyBuilder = new StringBuilder();
        keyBuilder.append(seatPoint.x);
        keyBuilder.append(seatPoint.y);
        keyBuilder.append(effectUrl.hashCode());
        String key = keyBuilder.toString();
        // Repeats of the same effect on the same seat within 350 ms are skipped, at most 15 in a row
        if (this.svgaTimes.containsKey(key)) {
            int repeatCount = 0;
            if (this.svgaRepeatCounts.containsKey(key)) {
                repeatCount = this.svgaRepeatCounts.get(key);
            }
            // Because the time is refreshed on each skip, the window slides. In a continuous burst
            // the first call plays, the next 15 are skipped, and the 17th plays and resets the
            // count, so about 1 in 16 plays.
            if (currentTimeMillis - this.svgaTimes.get(key) < 350 && repeatCount < 15) {
                this.svgaRepeatCounts.put(key, repeatCount + 1);
                this.svgaTimes.put(key, currentTimeMillis);
                stepListener.onStep(0, 0.0d);
                return;
            }
        }
        this.svgaPlayCount++;
        this.svgaTimes.put(key, currentTimeMillis);
        this.svgaRepeatCounts.put(key, 0);
        final MySVGAImageView svgaView = MySVGAImageView.obtain(getContext(), this.svgaPool);
        placeView(this, svgaView, seatPoint);
        svgaView.setVisibility(View.VISIBLE);
        // Plays a single loop; onFinished then returns the view to the SVGA pool.
        svgaView.setLoops(1);
        svgaView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                svgaView.recycle(SeatAnimMaskLayout.getSvgaPool(SeatAnimMaskLayout.this));
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
                StepListener listener = stepListener;
                // Frames at zero progress are not forwarded, so the listener hears only real
                // progress or the explicit (0, 0) sent on skip or failure.
                if (listener != null && percentage > 0.0d) {
                    listener.onStep(frame, percentage);
                }
            }
        });
        try {
            // A fresh parser is made for each effect, decoding at a frame size of 100 by 100.
            SVGAParser parser = new SVGAParser(getContext());
            parser.setFrameSize(100, 100);
            SVGAParser.ParseCompletion completion = new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    svgaView.setVideoItem(videoItem);
                    svgaView.startAnimation();
                }

                @Override
                public void onError() {
                    svgaView.recycle(SeatAnimMaskLayout.getSvgaPool(SeatAnimMaskLayout.this));
                    StepListener listener = stepListener;
                    if (listener != null) {
                        listener.onStep(0, 0.0d);
                    }
                }
            };
            String fileName = EffectManager.getInstance().getFileName(effectUrl);
            File file = new File(EffectCacheConfig.INSTANCE.getCacheDir() + "/" + fileName);
            // A cached file is decoded from disk; otherwise the URL is registered with
            // EffectManager and decoded over the network.
            if (file.exists()) {
                parser.decodeFromInputStream(new FileInputStream(file), fileName, completion, true, null, null);
            } else {
                EffectManager.getInstance().addEffectEntity(effectUrl);
                parser.decodeFromURL(new URL(effectUrl), completion, null);
            }
        } catch (Exception e) {
            // A malformed URL or unreadable cache file ends here, and is handled as a parse error.
            e.printStackTrace();
            svgaView.recycle(SeatAnimMaskLayout.getSvgaPool(SeatAnimMaskLayout.this));
            StepListener listener = stepListener;
            if (listener != null) {
                listener.onStep(0, 0.0d);
            }
        }
    }

    public final void removeFromParent(View view) {
        try {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * SVGA children are marked released and stopped before the pools are drained. disposables is
     * set to null so playFlyAnimation no longer schedules delayed flights.
     */
    public void release() {
        System.out.println("MemoryTag:SeatAnimMaskLayout Release");
        com.opensource.svgaplayer.SVGASoundManager.INSTANCE.release();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof MySVGAImageView) {
                MySVGAImageView mySVGAImageView = (MySVGAImageView) childAt;
                mySVGAImageView.setRelease(true);
                mySVGAImageView.stopAnimation();
            }
        }
        clearPools();
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            this.disposables = null;
        }
    }

    // Drains both pools so the pooled views are no longer held
    public void clearPools() {
        // Acquiring up to each pool's capacity and discarding the result empties it; acquire
        // returns null once the pool is empty.
        Pools.SynchronizedPool<MyPooledImageView> picViews = this.picPool;
        if (picViews != null) {
            for (int i = 0; i < 56; i++) {
                picViews.acquire();
            }
        }
        Pools.SynchronizedPool<MySVGAImageView> svgaViews = this.svgaPool;
        if (svgaViews != null) {
            for (int i = 0; i < 20; i++) {
                svgaViews.acquire();
            }
        }
    }

    @Override
    public void removeView(View view) {
        try {
            super.removeView(view);
        } catch (Exception e) {
            Log.e("SeatAnimMask-remove", e.getMessage());
        }
    }

    /**
     * A position in pixels, read as start or end margin and top margin by placeView.
     */
    public static class SeatPoint {

        public int x;

        public int y;

        public SeatPoint(int x, int y) {
            this.x = x;
            this.y = y;
        }

        public static SeatPoint of(int[] location) {
            return new SeatPoint(location[0], location[1]);
        }

        /**
         * Euclidean distance on int coordinates; for example, (0,0) to (300,400) gives 500.
         */
        public double distanceTo(SeatPoint seatPoint) {
            return Math.sqrt(Math.abs(((getX() - seatPoint.getX()) * (getX() - seatPoint.getX())) + ((getY() - seatPoint.getY()) * (getY() - seatPoint.getY()))));
        }

        public int getX() {
            return this.x;
        }

        public int getY() {
            return this.y;
        }
    }

    /**
     * Decaying sine that overshoots and settles at 1. With tension 0.4 the period is 0.4 of the
     * input: t=0 gives 0, t=0.2 gives 1.25, and t=1 gives about 1.001. Applied to scale 0.6 to
     * 1.0, the 1.25 peak scales to 1.1.
     */
    public static class ElasticInterpolator implements Interpolator {
        public float mTension;

        public ElasticInterpolator(float tension) {
            this.mTension = tension;
        }

        @Override
        public float getInterpolation(float input) {
            return (float) (Math.pow(2.0d, input * (-10.0f)) * Math.sin(((input - (this.mTension / 4.0f)) * 6.283185307179586d) / this.mTension) + 1.0d);
        }
    }
}
