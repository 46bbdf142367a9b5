/*
 * Floating SVGA animation that the user can drag around the screen and that snaps to the nearest
 * side edge on release. On construction it reads the screen size and dimension resources and sets
 * a side offset that depends on layout direction. It then starts decoding an asset animation and
 * installs a touch listener. The listener records the press point on DOWN, moves the view on MOVE
 * while keeping it inside the screen, and on UP measures finger travel to decide between a tap and
 * a drag. dispatchTouchEvent stops the parent from intercepting during DOWN and MOVE so it cannot
 * take over a drag.
 */
package com.jalmezo.commonmodule.widget;

import com.jalmezo.commonmodule.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.jalmezo.commonmodule.util.LanguageUtil;


import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class DragView extends SVGAImageView {


    /**
     * Finger offset from the view's top-left at press time; it is subtracted from raw coordinates
     * during moves so the view keeps the same spot under the finger instead of jumping its corner
     * there.
     */
    private float downx;
    private float downy;

    /**
     * Screen-absolute press point, compared with the release point on UP to tell a tap from a
     * drag.
     */
    private float pressRawX;
    private float pressRawY;

    private float releaseRawX;
    private float releaseRawY;

    //屏幕宽高
    private int screenWidth;
    /**
     * Clamp and snap bounds, read once in init.
     */
    private int screenHeight;

    //view宽高
    private float viewWidth;
    /**
     * Both come from one dimension, so the view is treated as square for clamping and snapping.
     */
    private float viewHeight;

    //侧边距
    private float margin;
    //最小移动距离
    private int minDistance;

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Only DOWN and MOVE are handled, and nothing in this class clears the request afterwards.
        if (action == MotionEvent.ACTION_DOWN ||
                action == MotionEvent.ACTION_MOVE){
            //拖动时不让父布局拦截DragView的事件
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(event);
    }

    private void init() {
        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();
        viewWidth = viewHeight = getContext().getResources().getDimension(R.dimen.dragview_width);
        margin = getContext().getResources().getDimension(R.dimen.dragview_margin);
        // A finger that travels 5 dp or less between press and release counts as a tap, not a
        // drag.
        minDistance = SizeUtils.dp2px(5);
        // Starting horizontal offset: +margin under right-to-left layout, -margin otherwise.
        setX(LanguageUtil.isNeedRtl() ? margin : -margin);
        // Decoding finishes asynchronously; only on success is the drawable set and playback
        // started, and on error the view gets no drawable.
        new SVGAParser(getContext()).decodeFromAssets("lucky_motion_entrance.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                setImageDrawable(drawable);
                startAnimation();
            }

            @Override
            public void onError() {

            }
        },null);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downx = event.getX();//偏移量是相对view左上角的位置
                        downy = event.getY();
                        pressRawX = event.getRawX();
                        pressRawY = event.getRawY();

                        LogUtils.d("ACTION_DOWN downx = " + downx + " downy =" + downy + " x1=" + pressRawX + " y1=" + pressRawY);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Raw position minus press offset gives the new left/top; for example, a
                        // finger at raw x 300 that pressed 20 px into the view puts the left edge
                        // at 280.
                        float moveX = event.getRawX() - downx;//滑动到窗口位置
                        float moveY = event.getRawY() - downy;

                        // Keep the whole view on screen: with screenWidth 1080 and viewWidth 150,
                        // moveX stays within 0..930.
                        if (moveX < 0) {
                            moveX = 0;
                        } else if (moveX + viewWidth > screenWidth) {
                            moveX = screenWidth - viewWidth;
                        }

                        if (moveY < 0) {
                            moveY = 0;
                        } else if (moveY + viewHeight > screenHeight) {
                            moveY = screenHeight - viewHeight;
                        }

                        // The positions are screen coordinates applied as parent-relative ones, so
                        // they line up only when the parent starts at the screen origin.
                        setY(moveY);
                        setX(moveX);
                        LogUtils.d("ACTION_MOVE moveX = " + moveX + " moveY =" + moveY);
                        break;

                    case MotionEvent.ACTION_UP:

                        releaseRawX = event.getRawX();
                        releaseRawY = event.getRawY();

                        // Straight-line distance in pixels between the press and release points.
                        double distance = Math.sqrt(Math.abs(pressRawX - releaseRawX) * Math.abs(pressRawX - releaseRawX) + Math.abs(pressRawY - releaseRawY) * Math.abs(pressRawY - releaseRawY));
                        LogUtils.d("ACTION_UP distance = " + distance + " minDistance = " + minDistance);
                        // A tap returns false and does not snap, so the view's own touch handling,
                        // such as a click, still runs.
                        if (distance <= minDistance){
                            return false;
                        }else {
                            float startX = getX();

                            //拖拽松手后动画移动到贴边
                            if (startX + viewWidth / 2f > screenWidth / 2) {
                                animate()
                                        .setInterpolator(new DecelerateInterpolator())
                                        .setDuration(400)
                                        .x(screenWidth - viewWidth - margin).start();
                            } else {
                                animate()
                                        .setInterpolator(new DecelerateInterpolator())
                                        .setDuration(400)
                                        .x(margin).start();
                            }
                            // Consuming a real drag keeps it from also being treated as a click.
                            return true;
                        }
                }
                // DOWN and MOVE fall through to false, leaving the view's own onTouchEvent to
                // decide whether the gesture is consumed.
                return false;
            }
        });
    }
}
