/*
 * Draws gift effects over a live room's seats: a gift image flies from a sender view, or from a
 * default point near the bottom of the screen, to a seat, and an SVGA effect may then play at the
 * landing seat; GIF effects can also be shown directly on a seat. playSeatAnim turns views into
 * seat-centred window coordinates and spaces out repeated flights, startFlyAnimation runs the
 * flight with a pooled image view, and playEffect plays the landing SVGA in a pooled SVGA view
 * unless a burst limit skips it. Pooled views return to static pools through recycle, and
 * layoutItem places them by margins as seatSize squares. Timing maps keyed by coordinates and URL
 * hashes carry state between calls.
 */
package com.jalmezo.chat.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BaseInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.util.Pools;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.jalmezo.commonmodule.util.ImageUtil;
import com.jalmezo.commonmodule.util.LanguageUtil;
import com.jalmezo.commonmodule.widget.RawSvgaImageView;
import com.jalmezo.nim.R;
import com.jalmezo.videochat.utils.effect.EffectManager;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.opensource.svgaplayer.SVGAParser;

import density.DensityUtil;

import storage.EffectStorage;

/**
 * 直播间麦位特效动画
 **/
public class SeatAnimMaskLayout extends FrameLayout {
    //麦位直径大小
    public static int seatSize = DensityUtil.dp2px(Utils.getApp(), 80f);

    public RawSvgaImageView rawSvgaView;

    /**
     * One ImageView per seat position key "x__y", created on the first showGifAt there and reused
     * afterwards; entries are never removed.
     */
    public Map<String, ImageView> imageViewCache = new HashMap<>();

    public SeatAnimMaskLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Flight key to the time the last flight for that key started or is scheduled to start.
     */
    public Map<String, Long> lastAnimTimes = new HashMap<>();
    /**
     * Per landing key, burstTimes holds the time of the last played or skipped effect and
     * burstCounts the number of skips since the last played one.
     */
    public Map<String, Long> burstTimes = new HashMap<>();
    public Map<String, Integer> burstCounts = new HashMap<>();
    /**
     * Landing SVGA effects started and not yet finished or failed.
     */
    public int activeCount = 0;

    /**
     * Window coordinates of the top-left corner of a seatSize square.
     */
    public static class Point {
        public int x;

        public int y;

        public Point(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }

    /**
     * 动画回调
     */
    public interface AnimCallback {

        /**
         * Callers in this class pass 0, 0 and use the call only as a completion signal.
         */
        void onResult(int code, double value);
    }

    /**
     * 播放飘出特效（200ms）
     * 麦位播放svga
     *
     * @param fromView        动画起点
     * @param toView          动画终点
     * @param flyingGiftUrl   泡泡特效图片
     * @param landingEffetUrl svga地址
     */
    public void playSeatAnim(View fromView, View toView, String flyingGiftUrl, String landingEffetUrl) {
        try {
            int[] fromCoordinates = new int[2];
            int[] toCoordinates = new int[2];
            toView.getLocationInWindow(toCoordinates);
            // Centering runs only when both coordinates are non-zero, so a view at window 0 on
            // either axis keeps its raw location. Example: a 300 px wide view at x 60 with
            // seatSize 240 px gives 60 + (300 - 240) / 2 = 90.
            if (toCoordinates[0] != 0 && toCoordinates[1] != 0) {
                toCoordinates[0] = toCoordinates[0] + (toView.getWidth() - seatSize) / 2;
                toCoordinates[1] = toCoordinates[1] + (toView.getHeight() - seatSize) / 2;
            }
            if (fromView != null) {
                fromView.getLocationInWindow(fromCoordinates);
                if (fromCoordinates[0] != 0 && fromCoordinates[1] != 0) {
                    fromCoordinates[0] = fromCoordinates[0] + (fromView.getWidth() - seatSize) / 2;
                    fromCoordinates[1] = fromCoordinates[1] + (fromView.getHeight() - seatSize) / 2;
                }
            } else {
                // With no sender view the flight starts 150 dp from the left and 120 dp above the
                // bottom of the screen.
                fromCoordinates[0] = DensityUtil.dp2px(getContext(), 150);
                fromCoordinates[1] = getContext().getResources().getDisplayMetrics().heightPixels - DensityUtil.dp2px(getContext(), 120);
            }
            Point fromPoint = new Point(fromCoordinates[0], fromCoordinates[1]);
            Point toPoint = new Point(toCoordinates[0], toCoordinates[1]);
            //限定发送时间间隔，间隔过短时延时处理
            long currentTime =System.currentTimeMillis();
            // Starting at 150 makes the first flight for a key run at once.
            long elapsed=150;
            // The four coordinates are joined without separators, followed by the gift URL's hash.
            String cacheKey=""+fromCoordinates[0]+fromCoordinates[1]+toCoordinates[0]+toCoordinates[1]+flyingGiftUrl.hashCode();
            if (lastAnimTimes.containsKey(cacheKey)) {
                elapsed =(currentTime-lastAnimTimes.get(cacheKey));
            }
            // Flights for one key are spaced 150 ms apart: last at 1000 and a call at 1060 gives
            // delay 90 and stores 1150; another call at 1100 gets elapsed -50, delay 200 and
            // stores 1300.
            if(elapsed<150){
                long delay =(150-elapsed);

                lastAnimTimes.put(cacheKey,currentTime+delay);

                // The delayed flight starts from the timer's emission; the catch below only covers
                // failures thrown before scheduling.
                Observable.timer(delay, TimeUnit.MILLISECONDS)
                        .subscribeOn(pc.a_2.c)
                        .observeOn(eb.a_2.a())
                        .subscribe(aLong -> startFlyAnimation(fromPoint, toPoint, flyingGiftUrl, landingEffetUrl));
            }else {
                lastAnimTimes.put(cacheKey,currentTime);
                startFlyAnimation( fromPoint,  toPoint,  flyingGiftUrl, landingEffetUrl);
            }


        }catch (Exception ignored){

        }



    }


    public final void startFlyAnimation(Point fromPoint,Point toPoint, String flyingGiftUrl, String landingEffetUrl) {

        Context context = getContext();

        // The pool is empty on first use or once every released view has been taken again, so a
        // fresh view is made then.
        MyPooledImageView flyingView = MyPooledImageView.POOL.acquire();
        if (flyingView == null) {
            flyingView = new MyPooledImageView(context);
        }

         // layoutItem resets translation and places the view at fromPoint by margins, so the
         // translation animators below move it relative to its start.
         layoutItem(this,flyingView,fromPoint);

        flyingView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        com.bumptech.glide.f_2 requestBuilder = com.bumptech.glide.b_2.e(getContext()).b();
        requestBuilder.M = flyingGiftUrl;
        requestBuilder.P = true;
        ((com.bumptech.glide.f_2) requestBuilder.o(R.mipmap.gift_pic_default)).F(flyingView);


        double distance = Math.abs(Math.sqrt(Math.pow(toPoint.x - fromPoint.x, 2) + Math.pow(toPoint.y - fromPoint.y, 2)));
        int movingDuration;
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // The cast truncates before multiplying, so duration grows in 240 ms steps with a 500 ms
        // floor: distance 540 on a 1080 px wide screen gives (int) 1.5 = 1, then 240, raised to
        // 500; distance 1080 gives 3 and 720.
        movingDuration = (int) ((distance / screenWidth) * 3.0) * 3 * 80;
        if (movingDuration < 500) {
            movingDuration = 500;
        }

        // Both scales grow from 0.6 to 1 over 200 ms with the elastic curve, before any movement.
        ObjectAnimator scaleXAnimatorIn = ObjectAnimator.ofFloat(flyingView, View.SCALE_X, 0.6f, 1f);
        scaleXAnimatorIn.setDuration(200);
        scaleXAnimatorIn.setInterpolator(new ElasticInterpolator(0.4f));

        ObjectAnimator scaleYAnimatorIn = ObjectAnimator.ofFloat(flyingView, View.SCALE_Y, 0.6f, 1f);
        scaleYAnimatorIn.setDuration(200);
        scaleYAnimatorIn.setInterpolator(new ElasticInterpolator(0.4f));

        BaseInterpolator transXInterpolator;
        BaseInterpolator transYInterpolator;


            // Flights going down or level move X linearly and accelerate Y, and upward flights
            // swap the two; a level flight's Y animator is built separately below and does not use
            // transYInterpolator.
            if (toPoint.y - fromPoint.y >= 0) {
                transXInterpolator = new LinearInterpolator();
                transYInterpolator = new AccelerateInterpolator();
            } else {
                transXInterpolator = new AccelerateInterpolator();
                transYInterpolator = new LinearInterpolator();
            }


        ObjectAnimator animatorMoveX = ObjectAnimator.ofFloat(flyingView, View.TRANSLATION_X, toPoint.x - fromPoint.x);
        animatorMoveX.setInterpolator(transXInterpolator);
        animatorMoveX.setDuration(movingDuration);

        ObjectAnimator animatorMoveY;
        // A level flight gets an arc instead of no Y motion. kOX makes the offsets negative in
        // both directions, so the gift always rises and falls back: dx 300 gives 0, -30, -50, -30,
        // 0, with integer division before the float conversion.
        if (toPoint.y == fromPoint.y) {
            int temp4nextY = toPoint.x - fromPoint.x;
            int kOX = temp4nextY >= 0 ? -1 : 1;
            animatorMoveY = ObjectAnimator.ofFloat(flyingView, View.TRANSLATION_Y,
                    0,
                    kOX * temp4nextY / 10,
                    kOX * temp4nextY / 6,
                    kOX * temp4nextY / 10,
                    0);
            animatorMoveY.setInterpolator(new LinearInterpolator());
        } else {
            animatorMoveY = ObjectAnimator.ofFloat(flyingView, View.TRANSLATION_Y, toPoint.y - fromPoint.y);
            animatorMoveY.setInterpolator(transYInterpolator);
        }
        animatorMoveY.setDuration(movingDuration);

        // A scale from 1 to 1 acts as a hold after the move: 600 ms when no landing effect
        // follows, 0 when the SVGA takes over.
        ObjectAnimator animatorEnd = ObjectAnimator.ofFloat(flyingView, View.SCALE_X, 1f, 1f);
        if (!TextUtils.isEmpty(landingEffetUrl))
            animatorEnd.setDuration(0);
        else
            animatorEnd.setDuration(600);

        // Resulting order: scale-in, then X and Y movement together, then the hold.
        AnimatorSet animatorIn = new AnimatorSet();
        animatorIn.play(scaleXAnimatorIn).with(scaleYAnimatorIn);
        animatorIn.play(scaleXAnimatorIn).before(animatorMoveX);

        animatorIn.playTogether(animatorMoveX, animatorMoveY);

        animatorIn.play(animatorMoveX).before(animatorEnd);

        MyPooledImageView finalFlyingView = flyingView;
        animatorIn.addListener(new AnimatorListenerAdapter() {
            // Guards the end handler so it acts only after a start of this set.
            private boolean started = false;

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (started) {
                    finalFlyingView.clearAnimation();
                    if (TextUtils.isEmpty(landingEffetUrl)) {
                        finalFlyingView.recycle();

                    } else {
                        // The landing effect plays at toPoint, the seat's square corner, and the
                        // flying view is recycled only when it reports back.
                        playEffect(toPoint.x, toPoint.y, landingEffetUrl, new AnimCallback() {
                            // Recycle must run once: androidx Pools throw IllegalStateException
                            // when the same instance is released twice.
                            boolean done = false;

                            @Override
                            public void onResult(int code, double value) {
                                if (!done) {
                                    done = true;
                                    finalFlyingView.recycle();
                                }
                            }
                        });
                    }

                }
                // Cleared so a later end without a new start does not recycle the view again.
                started = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                started = true;
                finalFlyingView.setVisibility(VISIBLE);
            }
        });

        animatorIn.start();
    }


    /**
     * 播放svga
     */
    private void playEffect(int xPoint,int yPoint, String svgaUrl, AnimCallback animCallback) {
       //同一位置间隔小于350ms且连续次数小于15时，跳过本次特效
        long currentTime =System.currentTimeMillis();
        // Key from landing coordinates and the SVGA URL's hash.
        String cacheKey=""+xPoint+yPoint+svgaUrl.hashCode();
        if(burstTimes.containsKey(cacheKey)){
            int burstCount=0;
            if(burstCounts.containsKey(cacheKey)){
                burstCount=burstCounts.get(cacheKey);
            }
            // An effect within 350 ms of the previous one at the same key is skipped while fewer
            // than 15 skips have run in a row. Example: played at 1000, calls at 1200, 1400 and on
            // are skipped and counted; after 15 skips the next close call plays and resets the
            // count, and a gap of 350 ms or more always plays.
            if((currentTime-burstTimes.get(cacheKey))<350&&burstCount<15){
                burstCounts.put(cacheKey, burstCount+1);
                burstTimes.put(cacheKey, currentTime);
                // A skipped effect still signals completion so the flying gift view is recycled.
                animCallback.onResult(0, 0);
                return;
            }
        }

        //记录最终效果和数量与时点
        activeCount++;
        burstTimes.put(cacheKey, currentTime);
        burstCounts.put(cacheKey, 0);


        Context context = getContext();

        SeatAnimMaskLayout.RecyclableSvgaView svgaView = SeatAnimMaskLayout.RecyclableSvgaView.POOL.acquire();
        if (svgaView != null) {
            // A view stored by stopAllAnimations keeps release set true until reused; clearing it
            // lets its next recycle detach it again.
            svgaView.setRelease(false);
        }
        if (svgaView == null) {
            svgaView = new SeatAnimMaskLayout.RecyclableSvgaView(context);

        }
        // layoutItem adds the view only if it has no parent, so a reused view still attached keeps
        // its place in the child list.
        layoutItem(this,svgaView,new Point(xPoint,yPoint));

        svgaView.setVisibility(VISIBLE);
        // One loop makes onFinished fire after a single pass, which is what recycles the view.
        svgaView.setLoops(1);

        SeatAnimMaskLayout.RecyclableSvgaView finalSvgaView = svgaView;
        svgaView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                activeCount--;
                if (animCallback != null) {
                    animCallback.onResult(0, 0);
                }
                finalSvgaView.recycle();
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });


        try {
            SVGAParser parser = new SVGAParser(getContext());
            SeatSvgaParseCompletion parseCompletion = new SeatSvgaParseCompletion(this, finalSvgaView, animCallback);

            // A local copy in EffectStorage.effectDir is decoded when present; otherwise the URL
            // is registered with EffectManager and passed to the parser.
            String fileName = EffectManager.getInstance().getFileName(svgaUrl);

            File svgaFile = new File(EffectStorage.effectDir + "/" + fileName);
            if (svgaFile.exists()) {
                parser.decodeFromInputStream(new FileInputStream(svgaFile), fileName, parseCompletion, false, null, null);
            } else {
                EffectManager.getInstance().addEffectEntity(svgaUrl);
                parser.i(new URL(svgaUrl), parseCompletion, null);
            }
        } catch (Exception e) {
            // The failure path undoes the same state as onFinished: counter, callback and pooled
            // view.
            e.printStackTrace();
            activeCount--;
            if (animCallback != null) {
                animCallback.onResult(0, 0);
            }
            finalSvgaView.recycle();
        }
    }

    public final View layoutItem( ViewGroup parent ,  View item,Point point){

        // Views left attached by stopAllAnimations are not added a second time.
        if(item.getParent()==null)
        parent.addView(item);

        int  xPoint=point.x;
        int  yPoint=point.y;
        // Pooled views may still carry translation from a previous flight, which would shift them
        // off the new point.
        item.setTranslationX(0);
        item.setTranslationY(0);

        // Views added to this FrameLayout get FrameLayout.LayoutParams, which this cast relies on.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) item.getLayoutParams();
        lp.height=lp.width = seatSize;

        // In right-to-left layouts the same x value is used as the margin from the end edge.
        if (LanguageUtil.isNeedRtl()) {
            lp.gravity = Gravity.END;
            lp.setMarginEnd(xPoint);
        } else {
            lp.gravity = Gravity.START;
            lp.setMarginStart(xPoint);
        }

        lp.topMargin=yPoint;
        item.setLayoutParams(lp);
        return item;
    }



    /**
     * 中断动画
     */
    public void stopAllAnimations() {
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            View view = getChildAt(index);
            // Marking release before stopping means a recycle triggered by the stop leaves the
            // view attached while still returning it to the pool.
            if (view instanceof SeatAnimMaskLayout.RecyclableSvgaView) {
                ((SeatAnimMaskLayout.RecyclableSvgaView) view).setRelease(true);
                ((SeatAnimMaskLayout.RecyclableSvgaView) view).stopAnimation();
            }
        }
    }



    public void showGifAt( View targetView,String effectUrl){


        int[] sSeatLocation = new int[2];
        targetView.getLocationInWindow(sSeatLocation);
        if (sSeatLocation[0] != 0 && sSeatLocation[1] != 0) {
            sSeatLocation[0] = sSeatLocation[0] + (targetView.getWidth() - seatSize) / 2;
            sSeatLocation[1] = sSeatLocation[1] + (targetView.getHeight() - seatSize) / 2;
        }

        int  xPoint=sSeatLocation[0];
        int  yPoint=sSeatLocation[1];
        // Unlike the flight keys, this one separates the coordinates.
        String cacheKey =xPoint+"__"+yPoint;
        if(!imageViewCache.containsKey(cacheKey)){
            imageViewCache.put(cacheKey,new ImageView(getContext()));
        }
        ImageView  imageView=imageViewCache.get(cacheKey);

        try {
            // Removing and adding again puts the ImageView last among the children, so it draws
            // above the other effects.
            ViewParent parent=imageView.getParent();
            if(parent instanceof ViewGroup){
                ((ViewGroup) parent).removeView(imageView);
            }
        }catch (Exception ignored){

        }

        if(imageView.getParent()==null)
            addView(imageView);
        imageView.setTranslationX(0);
        imageView.setTranslationY(0);

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        lp.height=lp.width = seatSize;

        if (LanguageUtil.isNeedRtl()) {
            lp.gravity = Gravity.END;
            lp.setMarginEnd(xPoint);
        } else {
            lp.gravity = Gravity.START;
            lp.setMarginStart(xPoint);
        }

        lp.topMargin=yPoint;
        imageView.setLayoutParams(lp);

        Drawable drawable= imageView.getDrawable();
        // A GIF left from an earlier call is stopped and its callbacks cleared, so its end cannot
        // hide the view during the new load.
        if(drawable instanceof  GifDrawable){
            ((GifDrawable) drawable).clearAnimationCallbacks();
            ((GifDrawable) drawable).stop();
        }

        imageView.setImageDrawable(null);
        imageView.setVisibility(VISIBLE);

        ImageUtil.loadGifIvOnce(getContext(), effectUrl, imageView, new ImageUtil.OnAnimationStatus() {
            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationEnd() {
                // The view is only hidden; it stays attached and cached for the next GIF at this
                // seat.
                imageView.setVisibility(GONE);
            }

            @Override
            public void onResourceReady() {

            }

            @Override
            public void onLoadFailed() {

            }
        });
    }

    @Override
    public void removeView(View view) {
        // Exceptions from removal are swallowed, which the recycle paths rely on when they detach
        // views from this layout.
        try {
            super.removeView(view);
        }catch (Exception ignored){

        }
    }


    public static class  MyPooledImageView extends AppCompatImageView {

        /**
         * Holds up to 56 idle views; release into a full pool drops the view.
         */
        public static final Pools.SynchronizedPool<MyPooledImageView> POOL = new Pools.SynchronizedPool<>(14 * 4);

        public MyPooledImageView(@NonNull Context context) {
            super(context);
        }


        /**
         * Hides and detaches the view before returning it to the pool, so an acquired view always
         * needs layoutItem to be shown again.
         */
        public void recycle() {
            setVisibility(GONE);
            ViewParent parent = getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this);
            }
            POOL.release(this);
        }
    }

    /**
     * 可复用的svga视图，使用recycle()放回复用池
     */
    public static class  RecyclableSvgaView extends SVGAImageView {

        /**
         * True once stopAllAnimations has stopped this view; recycle then keeps it attached to its
         * parent.
         */
        public boolean release = false;

        /**
         * Holds up to 20 idle SVGA views.
         */
        public static final Pools.SynchronizedPool<SeatAnimMaskLayout.RecyclableSvgaView> POOL = new Pools.SynchronizedPool<>(5 * 4);

        public RecyclableSvgaView(@Nullable Context context) {
            super(context);
            setRelease(false);
        }


        public void recycle() {
            setVisibility(GONE);
            // clear runs before the view goes back to the pool, so the next use starts without the
            // previous effect's content.
            clear();



            try {
                // Only a parent of type SeatAnimMaskLayout is detached from; any exception there
                // is ignored and the view is pooled anyway.
                if(!release) {
                    ViewParent parent = getParent();
                    if (parent instanceof SeatAnimMaskLayout) {
                        ((ViewGroup) parent).removeView(this);
                    }
                }
            }catch (Exception ignored){

            }

            POOL.release(this);
        }

        public void setRelease(boolean release) {
            this.release = release;
        }
    }


    public static class ElasticInterpolator implements Interpolator {
        float param;

        public ElasticInterpolator(float param) {
            this.param = param;
        }

        @Override
        public float getInterpolation(float input) {
            // Returns 2^(-10t) * sin((t - p/4) * 2π / p) + 1: t 0 gives sin(-π/2) = -1 and so 0,
            // and the decaying sine makes the value overshoot and settle near 1; with p 0.4, t 1
            // gives about 1.001.
            return (float) (Math.pow(2, -10 * input) * Math.sin((input - param / 4) * (2 * Math.PI) / param) + 1);
        }
    }

}
