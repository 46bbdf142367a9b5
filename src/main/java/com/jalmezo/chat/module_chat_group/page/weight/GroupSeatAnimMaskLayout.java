/*
 * Overlay FrameLayout that flies gift icons between seats and plays SVGA and GIF effects over
 * them. showGiftAnimation turns the window positions of two views into icon top-left points and
 * spaces repeats of the same path 150 ms apart with an Rx timer. flyGiftImage then runs a pooled
 * image through a scale, move and hold AnimatorSet. FlyAnimListener either recycles the image or
 * calls playSvgaAnimation, which throttles bursts per seat and URL, decodes from the effect cache
 * or the network, and returns its view to svgaPool when done. Both pools, the time maps and the
 * disposables are shared state that release() tears down.
 */
package com.jalmezo.chat.module_chat_group.page.weight;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGASoundManager;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.jalmezo.chat.live.view.MyPooledImageView;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.util.LanguageUtil;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.effect.EffectManager;
import com.jalmezo.commonmodule.util.glide.ImageUtil;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import cache.EffectCacheConfig;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

//播放效果的控件
public class GroupSeatAnimMaskLayout extends FrameLayout {

    /**
     * Keys are the computed point as "x__y", so GIFs at the same spot share one ImageView and a
     * new GIF replaces the one playing there.
     */
    public Map<String, ImageView> imageViewCache = new HashMap<>();   // 按位置缓存view复用
    /**
     * Keyed by start x, start y, end x, end y and the image URL hash joined without separators;
     * when a flight is deferred the stored value is the future time it will start, so later
     * requests queue behind it.
     */
    public Map<String, Long> lastPlayTimes;  // 缓存上次播放时间
    /**
     * Keyed by seat x, seat y and SVGA URL hash; updated on every request, skipped ones included,
     * so a steady burst stays inside the 350 ms window.
     */
    public Map<String, Long> svgaLastTimes;  // 缓存svga上次播放时间
    /**
     * Reset to 0 whenever an SVGA actually plays, which caps a burst at 15 skips before the next
     * one plays.
     */
    public Map<String, Integer> svgaPlayCounts; // 缓存svga连续跳过次数
    /**
     * Incremented for each SVGA that gets past the throttle; skipped requests are not counted.
     */
    public int activeSvgaCount; // 已播放的svga数量
    /**
     * Computed once at class load; placeView forces every placed view to this width and height,
     * and the seat offsets subtract it.
     */
    public static int iconSize = ScreenUtils.dp2px(58f);   // 礼物的默认大小为58dp
    public final int[] startLocation = new int[2];
    public final int[] endLocation = new int[2];
    /**
     * The capacities 56 here and 20 for svgaPool must match the loop counts in clearPools, which
     * drains by acquiring that many times.
     */
    public Pools.SynchronizedPool imagePool;    // 对象池以重用View
    public Pools.SynchronizedPool svgaPool;    // 对象池以重用View
    /**
     * Holds pending deferred-flight timers; release disposes it and sets it to null, after which
     * deferred flights are dropped instead of scheduled.
     */
    public CompositeDisposable disposables;


    public GroupSeatAnimMaskLayout(Context context) {
        this(context, null);
    }

    public GroupSeatAnimMaskLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupSeatAnimMaskLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        disposables = new CompositeDisposable();
        lastPlayTimes = new HashMap<>();
        //图片对象池
        imagePool = new Pools.SynchronizedPool(56);
        //svga 池
        svgaPool = new Pools.SynchronizedPool(20);

        svgaLastTimes = new HashMap<>();
        svgaPlayCounts = new HashMap<>();
        activeSvgaCount = 0;



        // Runs on every construction, initialising the shared SVGA parser and sound manager with
        // this view's context before any playSvgaAnimation call.
        initSvgaCache();
    }

    // 初始化SVGA解析器
    public final void initSvgaCache() {
        SVGAParser.Companion.shareParser().init(getContext());
        SVGASoundManager.INSTANCE.init();

    }

    /**
     * 飞入礼物动画，带图片链接和Svga链接，在startView位置的正中间播放并在endView位置的正中间停下，
     * 没有Svga时结束后停留600ms之后消失
     *
     * @param startView
     * @param endView
     * @param url       图片的链接
     * @param svgaUrl   到达后播放的Svga链接，可为空
     */
    public void showGiftAnimation(final View startView, final View endView, final String url, final String svgaUrl) {
        // Any exception, including the NullPointerException a null url raises at hashCode, is
        // printed and the flight is dropped.
        try {
            //重置为0
            startLocation[1] = 0;
            // Zeroing is needed because 0 marks an unknown position: a null endView leaves
            // endLocation at 0 and the check below aborts.
            startLocation[0] = 0;
            endLocation[1] = 0;
            endLocation[0] = 0;

            if (endView != null) {
                endView.getLocationInWindow(endLocation);
                // Turns the view's window top-left into the icon's top-left, centred horizontally
                // with the icon's bottom 5dp above the view's centre; e.g. a 100x100 view at
                // (200,400) with iconSize 174 px and 5dp = 15 px gives (200-37, 400-124-15) =
                // (163, 261).
                if (endLocation[0] != 0 && endLocation[1] != 0) {
                    //左上角x + (宽 - 礼物图标大小)/2
                    endLocation[0] += (endView.getWidth() - iconSize) / 2;
                    //左上角y + 高/2 - 礼物图标大小 - 5dp
                    endLocation[1] += (endView.getHeight() - iconSize * 2) / 2 - ScreenUtils.dp2px(5f);
                }
            }
            if (startView != null) {
                startView.getLocationInWindow(startLocation);
                if (startLocation[0] != 0 && startLocation[1] != 0) {
                    //左上角x + (宽 - 礼物图标大小)/2
                    startLocation[0] += (startView.getWidth() - iconSize) / 2;
                    //左上角y + 高/2 - 礼物图标大小 - 5dp
                    startLocation[1] += (startView.getHeight() - iconSize * 2) / 2 - ScreenUtils.dp2px(5f);
                }
            } else {
                // Without a start view the flight starts 150dp from the left edge and 120dp above
                // the bottom of the screen.
                startLocation[0] = ScreenUtils.dp2px(getContext(), 150f);
                startLocation[1] = ScreenUtils.getScreenHeight(getContext()) - ScreenUtils.dp2px(getContext(), 120f);
            }
            // 终点位置无效则不播放
            if (endLocation[0] == 0 || endLocation[1] == 0)
                return;
            final SeatPoint start = SeatPoint.fromArray(startLocation);
            final SeatPoint end = SeatPoint.fromArray(endLocation);
            // Minimum gap in ms between two flights with the same start, end and image.
            long timeait = 150;

            // 以起止坐标和图片链接作为防抖的key
            long timeNow = System.currentTimeMillis();
            StringBuilder sb = new StringBuilder();
            sb.append(startLocation[0]).append(startLocation[1]).append(endLocation[0]).append(endLocation[1]).append(url.hashCode());
            long timePlayed = timeait;
            boolean hadPlayed = lastPlayTimes.containsKey(sb.toString());
            if (hadPlayed)
                //获取在上个位置已经播放的时间长度
                timePlayed = timeNow - lastPlayTimes.get(sb.toString());
            //最小间隔时间 timeait,过了这么久才可以再次播放
            if (hadPlayed && timePlayed < timeait) {     //现在时间-上次的时间
                // Example: last recorded 1000, a call at 1100 waits 50 and records 1150; a call at
                // 1120 then sees -30, waits 180 and records 1300, so a burst is spaced 150 ms
                // apart. The timer runs on the io scheduler and delivers on the main thread, where
                // the flight is built.
                long wait = timeait - timePlayed;
                //重新记录此时该位置的播放时间
                lastPlayTimes.put(sb.toString(), timeNow + wait);
                //延迟播放飞入动画
                if (disposables != null)
                    disposables.add(
                            Observable.timer(wait, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aLong -> flyGiftImageDelayed(start, end, url, svgaUrl, aLong)));
            } else {
                lastPlayTimes.put(sb.toString(), timeNow);
                //当前没有播放飞入动画
                flyGiftImage(start, end, url, svgaUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a view from imagePool, places it at start with translation reset, loads the image with
     * Glide and builds one AnimatorSet; start and end are top-left points in window pixels that
     * placeView uses directly as margins.
     */
    public final void flyGiftImage(SeatPoint start, SeatPoint end, final String url, final String svgaUrl) {
        //找view对象池里面的view
        final MyPooledImageView imageView = MyPooledImageView.obtain(getContext(), imagePool);
        //添加view
        placeView(this, imageView, start);
        //在center_crop模式下，图片会尽可能的正常显示图片但图片可能在view中不完整
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        //读取图片地址并加载到imageview上面
        //图片加载
        Glide.with(getContext()).load(url)
                .placeholder(R.drawable.gift_pic_default)
                .into(imageView);
        int translateX = end.getPosX() - start.getPosX();
        int translateY = end.getPosY() - start.getPosY();
        // 通过距离计算动画的持续时间
        double distance = end.distanceTo(start);
        // The distance as a share of screen width times 3 is truncated to an int before
        // multiplying by 240, so durations come in 240 ms steps and the 500 floor covers 0 to 2
        // steps: one screen width takes 720 ms, 1.5 widths take 960 ms.
        int duration = (int) (distance / ScreenUtils.getScreenWidth(getContext()) * 3) * 240;
        duration = duration < 500 ? 500 : duration;
        // 放大动画
        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 0.6F, 1.0F);
        // 放大动画，带Elastic效果
        animatorScaleX.setDuration(200);
        // With period 0.4 the scale overshoots before settling: at 40 ms (x = 0.2) the
        // interpolation is 1.25, so scale = 0.6 + 0.4 × 1.25 = 1.1.
        animatorScaleX.setInterpolator(new ElasticInterpolator(0.4f));
        // 放大动画
        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 0.6F, 1.0F);
        animatorScaleY.setDuration(200);
        animatorScaleY.setInterpolator(new ElasticInterpolator(0.4f));
        // 直线运动动画
        Interpolator lineInterpolator = null;
        Interpolator yInterpolator = null;
        // Moving down, X is linear and Y accelerates, so the icon drifts sideways and then drops;
        // moving up, X accelerates and Y is linear, so it rises first and swings sideways late.
        if (translateY >= 0) {
            lineInterpolator = new LinearInterpolator();// 线性
            //加速，开始慢，结束快
            yInterpolator = new AccelerateInterpolator();
        } else {
            //加速，开始慢，结束快
            lineInterpolator = new AccelerateInterpolator();
            yInterpolator = new LinearInterpolator();// 线性
        }

        ObjectAnimator animatorX = ObjectAnimator.ofFloat(imageView, "translationX", translateX);
        animatorX.setInterpolator(lineInterpolator);
        animatorX.setDuration(duration);
        ObjectAnimator animatorY;
        if (translateY == 0) {
            int direction = 1;
            if (translateX >= 0) {
                direction = -1;
            }
            // direction makes both values negative, i.e. upward, whichever way the icon goes; e.g.
            // translateX = 600 gives y0 = -60 and y1 = -100, a path of 0, -60, -100, -60, 0 px
            // over the flight.
            float y0 = direction * (translateX) / 10f;
            float y1 = direction * (translateX) / 6f;
            animatorY = ObjectAnimator.ofFloat(imageView, "translationY", 0, y0, y1, y0, 0);
            // 水平移动时走一段向上的弧线
            animatorY.setInterpolator(new LinearInterpolator());// 线性
        } else {
            animatorY = ObjectAnimator.ofFloat(imageView, "translationY", translateY);
            animatorY.setInterpolator(yInterpolator);
        }
        animatorY.setDuration(duration);
        // This animates scaleX from 1 to 1, so nothing visible changes; it only adds a hold after
        // arrival, and the listener's end callback waits for it.
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 1f);
        // 有Svga时到达后立即结束，否则停留600ms
        if (!TextUtils.isEmpty(svgaUrl)) {
            animatorAlpha.setDuration(0);
        } else {
            animatorAlpha.setDuration(600);
        }

        // Sequence: both scales together for 200 ms, then X and Y together, then the hold; e.g. a
        // 720 ms flight without SVGA ends after 200 + 720 + 600 = 1520 ms.
        AnimatorSet set = new AnimatorSet();
        set.play(animatorScaleX).with(animatorScaleY);
        set.play(animatorScaleX).before(animatorX);
        set.playTogether(animatorX, animatorY);
        set.play(animatorX).before(animatorAlpha);
        // The listener gets svgaUrl rather than url, plus the end point, so an SVGA, if any, plays
        // where the icon landed.
        set.addListener(new FlyAnimListener(this, imageView, svgaUrl, end));
        set.start();
    }

    /**
     * Adds the view only if it has no parent, so a caller reusing a view attached elsewhere
     * detaches it first, as showGifAt does; the layout params cast expects FrameLayout params.
     */
    public final View placeView(ViewGroup parent, View imageView, SeatPoint start) {
        if (imageView.getParent() == null) {
            parent.addView(imageView);
        }
        // 此处无配置坐标系统，则直接将起始点作为控件的Margin
        int left = start.getPosX();
        int top = start.getPosY();

        //重置位移
        imageView.setTranslationX(0);
        imageView.setTranslationY(0);

        FrameLayout.LayoutParams lp = (LayoutParams) imageView.getLayoutParams();
        // 重新设置礼物的大小
        lp.width = iconSize;
        lp.height = iconSize;
        if (LanguageUtil.isNeedRtl()) {
            lp.gravity = Gravity.END;
            lp.setMarginEnd(left);
        } else {
            lp.gravity = Gravity.START;
            lp.setMarginStart(left);
        }
        lp.topMargin = top;
        imageView.setLayoutParams(lp);
        return imageView;
    }

    /**
     * 延迟播放礼物图片和svga
     **/
    public final void flyGiftImageDelayed(final SeatPoint start, final SeatPoint end, final String url, final String svgaUrl, Long aLong) {
        flyGiftImage(start, end, url, svgaUrl);
    }

    /**
     * 播放Svga的动画
     *
     * @param url
     */
    public final void playSvgaAnimation(SeatPoint startPoint, final String url, final StepListener stepListener) {
        // Throttles by seat and URL, then plays in a pooled MyGroupSVGAImageView placed at
        // startPoint; stepListener hears back through a forwarded step or through onStep(0, 0) on
        // skip or failure.
        long timeNow = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(startPoint.getPosX()).append(startPoint.getPosY()).append(url.hashCode());
        
        // 频率控制：短时间内在同一位置重复播放则跳过
        if (svgaLastTimes.containsKey(sb.toString())) {
            long timePlayed = timeNow - svgaLastTimes.get(sb.toString());
            int currentCount = svgaPlayCounts.containsKey(sb.toString()) ? svgaPlayCounts.get(sb.toString()) : 0;

            // 如果距离上次播放小于350ms，则跳过部分动画以避免卡顿
            if (timePlayed < 350 && currentCount < 15) {
                svgaPlayCounts.put(sb.toString(), currentCount + 1);
                // 仍然更新最后播放时间
                svgaLastTimes.put(sb.toString(), timeNow);
                
                // Reporting a skip as a step lets the caller release its flying image at once.
                stepListener.onStep(0, 0); // 直接回调完成
                return;
            }
        }
        
        
        activeSvgaCount++;
        // 记录播放时间和计数
        svgaLastTimes.put(sb.toString(), timeNow);
        svgaPlayCounts.put(sb.toString(), 0);
        
        // Placed at the same top-left point the flying icon ended on, then played once.
        final MyGroupSVGAImageView view = MyGroupSVGAImageView.obtain(this.getContext(), this.svgaPool);
        this.placeView(this, view, startPoint);
        view.setVisibility(View.VISIBLE);
        view.setLoops(1);
        SVGACallback callback = new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                // 播放完毕后，回收view
                view.recycle(getSvgaPool());
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
                if (stepListener != null) {
                    // Zero-percent steps are not forwarded, so the listener first fires once
                    // playback has advanced.
                    if (percentage > 0) {
                        stepListener.onStep(frame, percentage);
                    }
                }
            }
        };
        view.setCallback(callback);
        try {
            SVGAParser svgaParser = new SVGAParser(getContext());
            svgaParser.setFrameSize(100, 100);
            SVGAParser.ParseCompletion parserCallback = new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    view.setVideoItem(videoItem);
                    view.startAnimation();
                }

                @Override
                public void onError() {
                    // A decode failure returns the view and signals 0,0 so the flying image is
                    // still recycled.
                    view.recycle(getSvgaPool());
                    if (stepListener != null) stepListener.onStep(0, 0);
                }
            };
            // The cached file name comes from EffectManager; a hit decodes from the cache
            // directory, a miss hands the URL to EffectManager and decodes this play straight from
            // the network.
            String svgaName = EffectManager.getInstance().getFileName(url);
            File file = new File(EffectCacheConfig.INSTANCE.getCacheDir() + "/" + svgaName);
            if (file.exists()) {
                //缓存
                svgaParser.decodeFromInputStream(new FileInputStream(file), svgaName, parserCallback, true, null, null);
            } else {
                EffectManager.getInstance().addEffectEntity(url);
                //从网络获取
                svgaParser.decodeFromURL(new URL(url), parserCallback, null);
            }
        } catch (Exception e) {
            // Covers a malformed URL or a file that cannot be opened, freeing the view and
            // signalling the listener as a decode error does.
            e.printStackTrace();
            view.recycle(getSvgaPool());
            if (stepListener != null) stepListener.onStep(0, 0);
        }
    }


    // 在座位上播放一次gif
    public void showGifAt(final View locView, String gifUrl) {
        // Computes the point as showGiftAnimation does but still plays when a coordinate is zero;
        // the GIF plays once in the ImageView cached for that point, which hides when the
        // animation ends.
        if (locView == null) {
            return;
        }

        int[] location = new int[2];
        locView.getLocationInWindow(location);
        if (location[0] != 0 && location[1] != 0) {
            //左上角x + (宽 - 礼物图标大小)/2
            location[0] += (locView.getWidth() - iconSize) / 2;
            //左上角y + 高/2 - 礼物图标大小 - 5dp
            location[1] += (locView.getHeight() - iconSize * 2) / 2 - ScreenUtils.dp2px(5f);
        }
        SeatPoint seatas = SeatPoint.fromArray(location);

        String key = seatas.getPosX() + "__" + seatas.getPosY();
        if (!imageViewCache.containsKey(key)) {
            ImageView imageView = new ImageView(getContext());
            imageViewCache.put(key, imageView);
        }
        ImageView cacImageView = imageViewCache.get(key);

        // Detaching first makes placeView add the view again, last, so it draws above the other
        // children.
        detachFromParent(cacImageView);

        placeView(this, cacImageView, seatas);

        Drawable drawable = cacImageView.getDrawable();
        if (drawable instanceof GifDrawable) {
            GifDrawable gif = (GifDrawable) drawable;
            // Clearing the old GIF's callbacks before stopping keeps any end callback registered
            // on it from firing against the reused view.
            gif.clearAnimationCallbacks();
            gif.stop();
        }
        // Clearing the drawable keeps the last frame of the previous GIF from showing until the
        // new one loads.
        cacImageView.setImageDrawable(null);

        cacImageView.setVisibility(VISIBLE);

        ImageUtil.loadGifIvOnce(Utils.getApp(), gifUrl, cacImageView, new ImageUtil.OnAnimationStatus() {
            @Override
            public void onResourceReady() {

            }

            @Override
            public void onLoadFailed() {

            }

            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationEnd() {
                cacImageView.setVisibility(GONE);
            }
        });
    }

    /**
     * 从父布局中分离View
     */
    public final void detachFromParent(View view) {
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
     * 释放资源
     */
    public void release() {
        System.out.println("MemoryTag:GroupSeatAnimMaskLayout Release");
        // 释放Svga
        SVGASoundManager.INSTANCE.release();

        // 停止所有MyGroupSVGAImageView的动画
        int childCount = getChildCount();
        // SVGA children are marked released before being stopped, so any recycle they trigger
        // leaves them attached and this index loop is not shifted by removals.
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child instanceof MyGroupSVGAImageView) {
                MyGroupSVGAImageView svgaView = (MyGroupSVGAImageView) child;
                // 标记为已释放，回收时不再从父布局移除
                svgaView.setRelease(true);
                svgaView.stopAnimation();
            }
        }

        // 清空对象池
        clearPools();

        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }

    }

    // 释放对象池的资源
    public void clearPools() {
        // Acquiring up to the constructor's capacities discards every pooled view; acquire returns
        // null once a pool is empty, so extra iterations do nothing.
        if (imagePool != null) {
            for (int i = 0; i < 56; i++) {
                imagePool.acquire();
            }
        }
        if (svgaPool != null) {
            for (int i = 0; i < 20; i++) {
                svgaPool.acquire();
            }
        }
    }

    @Override
    public void removeView(View view) {
        try {
            super.removeView(view);
        } catch (Exception e) {
            Log.e("GroupSeatAnimMask", Objects.requireNonNull(e.getMessage()));
        }
    }

    /**
     * Returns 2^(-10x) · sin(2π(x − p/4)/p) + 1: 0 at x = 0, overshooting above 1 early and
     * damping toward 1 by x = 1.
     */
    public static class ElasticInterpolator implements Interpolator {
        public float period; // 振动周期

        public ElasticInterpolator(float period) {
            this.period = period;
        }

        @Override
        public float getInterpolation(float x) {
            return (float) (Math.pow(2, -10 * x) * Math.sin(2 * Math.PI * (x - period / 4) / period) + 1);
        }
    }

    /**
     * Within this layout onStep(0, 0) also stands for a skipped or failed SVGA, and
     * OnceStepCallback treats any first call alike.
     */
    public interface StepListener {
        void onStep(int frame, double percentage);
    }

    protected Pools.SynchronizedPool getImagePool() {
        return imagePool;
    }

    protected Pools.SynchronizedPool getSvgaPool() {
        return svgaPool;
    }

    /**
     * Static entry point FlyAnimListener uses to reach the instance method.
     */
    public static void playSvgaAnimationOf(GroupSeatAnimMaskLayout layout, SeatPoint startPoint, String url, StepListener stepListener) {
        layout.playSvgaAnimation(startPoint, url, stepListener);
    }

    public static class SeatPoint {
        public int posX;
        public int posY;

        public SeatPoint(int x, int y) {
            this.posX = x;
            this.posY = y;
        }

        public static SeatPoint fromArray(int[] array) {
            return new SeatPoint(array[0], array[1]);
        }

        /**
         * Euclidean distance in pixels, e.g. (0,0) to (300,400) gives 500; flyGiftImage uses it
         * for the flight duration.
         */
        public double distanceTo(SeatPoint other) {
            return Math.sqrt(Math.abs((this.getPosX() - other.getPosX()) * (this.getPosX() - other.getPosX())
                    + (this.getPosY() - other.getPosY()) * (this.getPosY() - other.getPosY())));
        }

        public int getPosX() {
            return posX;
        }

        public int getPosY() {
            return posY;
        }
    }
}
