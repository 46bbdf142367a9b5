/*
 * Draggable mini window for a lucky-number round, built from an inflated data-binding layout; it
 * follows the finger within the screen and snaps to a side edge on release. betting, drawing and
 * result switch the window between countdown, drawing and result states, and the close button
 * hides it. The static isDraging flag is set on the first MOVE and cleared on UP or CANCEL.
 * dispatchTouchEvent blocks parent interception during MOVE and releases it on UP or CANCEL.
 */
package com.jalmezo.commonmodule.widget;

import com.jalmezo.commonmodule.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.databinding.LayoutLuckyNumberSmallWindowBinding;


import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

public class LuckyNumberDragView extends LinearLayout {


    /**
     * Binding for the inflated small-window layout; the state methods update its title, rows,
     * digit texts and frame through it.
     */
    private LayoutLuckyNumberSmallWindowBinding mViewBinding;
    private float downx;
    private float downy;

    private float pressRawX;
    private float pressRawY;

    private float releaseRawX;
    private float releaseRawY;

    //屏幕宽高
    private int screenWidth;
    private int screenHeight;

    //view宽高
    private float viewWidth;
    private float viewHeight;

    //侧边距
    private float margin;

    //最小移动距离
    private int minDistance;

    //状态栏高度
    private int statusBarHeight;

    public LuckyNumberDragView(Context context) {
        this(context, null);
    }

    public LuckyNumberDragView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyNumberDragView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Static, so it is shared by every instance: a drag in any one of them sets it for all.
     */
    public static boolean isDraging = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                LogUtils.d("dispatchTouchEvent ACTION_MOVE ");
                //拖动时不让父布局拦截本view的事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // CANCEL and UP share this case; it logs which one arrived and then releases the
                // parent.
                if (event.getAction() == MotionEvent.ACTION_CANCEL)
                    LogUtils.d("dispatchTouchEvent ACTION_CANCEL ");
                else
                    LogUtils.d("dispatchTouchEvent ACTION_UP ");
                // Lets the parent intercept again once the gesture has ended.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    private void init() {
        statusBarHeight = ScreenUtils.getStatusBarHeight();
        LogUtils.d("MotionEvent.ACTION_DOWN statusBarHeight =" + statusBarHeight);
        // Attaching to root adds the layout's views as children of this LinearLayout.
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_lucky_number_small_window, this, true);
        screenWidth = com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
        screenHeight = com.blankj.utilcode.util.ScreenUtils.getScreenHeight();
        viewWidth = viewHeight = getContext().getResources().getDimension(R.dimen.dp_84);
        // The margin is 0, so the view snaps flush to the edges and setX(-margin) places it at 0.
        margin = AutoSizeUtils.dp2px(Utils.getApp(), 0);
        // With a threshold of 0, only a release at exactly the press point counts as a tap.
        minDistance = SizeUtils.dp2px(0);
        setX(-margin);
        mViewBinding.closeButton.setOnClickListener(v -> onHideClick(v));
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downx = event.getX();
                        //偏移量是相对view左上角的位置
                        downy = event.getY();
                        pressRawX = event.getRawX();
                        pressRawY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        isDraging = true;
                        //滑动到窗口位置
                        float moveX = event.getRawX() - downx;
                        float moveY = event.getRawY() - downy;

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

                        // Clamping runs before the status bar is subtracted: a clamped top of 400
                        // with a 60 px status bar gives Y 340, and the smallest Y set is
                        // -statusBarHeight.
                        setY(moveY - statusBarHeight);
                        setX(moveX);
                        break;

                    case MotionEvent.ACTION_UP:
                        isDraging = false;
                        releaseRawX = event.getRawX();
                        releaseRawY = event.getRawY();

                        double distance = Math.sqrt(Math.abs(pressRawX - releaseRawX) * Math.abs(pressRawX - releaseRawX) + Math.abs(pressRawY - releaseRawY) * Math.abs(pressRawY - releaseRawY));
                        LogUtils.d("MotionEvent.ACTION_UP distance = " + distance + " minDistance = " + minDistance);
                        // A tap returns false without snapping, so a click on the view can still
                        // run.
                        if (distance <= minDistance) {
                            return false;
                        } else {
                            float startX = getX();

                            //拖拽松手后动画移动到贴边
                            if (startX + viewWidth / 2f > screenWidth / 2) {
                                animate()
                                        .setInterpolator(new DecelerateInterpolator())
                                        .setDuration(300)
                                        .x(screenWidth - viewWidth - margin).start();
                            } else {
                                animate()
                                        .setInterpolator(new DecelerateInterpolator())
                                        .setDuration(300)
                                        .x(margin).start();
                            }
                            return true;
                        }
                    // Both UP branches return, so this is reached only on a real CANCEL; it clears
                    // the flag without snapping, so the view stays where the drag stopped.
                    case MotionEvent.ACTION_CANCEL:
                        isDraging = false;
                        break;
                }
                return false;
            }
        });
    }


    /**
     * String resources for digits 0–9, indexed by digit value; result() looks up each drawn number
     * here, so a value outside 0..9 throws ArrayIndexOutOfBoundsException.
     */
    public int[] numbers = {
            R.string.numbers_0,
            R.string.numbers_1,
            R.string.numbers_2,
            R.string.numbers_3,
            R.string.numbers_4,
            R.string.numbers_5,
            R.string.numbers_6,
            R.string.numbers_7,
            R.string.numbers_8,
            R.string.numbers_9,
    };


    /**
     * INVISIBLE keeps the view's space in the layout, unlike GONE.
     */
    private void onHideClick(View v) {
        setVisibility(INVISIBLE);
    }

    /**
     * 开始下注
     */
    public void betting(int seconds, int openId) {
        // Betting state: hides the result row, shows the drawing frame background, and formats the
        // title with the seconds, for example 15 becomes "15s".
        mViewBinding.rowSecond.setBackgroundResource(R.drawable.lucky28_minimize_pic1);
        mViewBinding.rowFirst.setVisibility(GONE);
        mViewBinding.frame.setBackgroundResource(R.drawable.lucky28_minimize_drawing_icon);
        mViewBinding.titleText.setText(getResources().getString(R.string.betting_num, seconds + "s"));
    }

    /**
     * 开始开奖
     */
    public void drawing() {
        // Same backgrounds as the betting state, but with a fixed drawing title.
        mViewBinding.rowFirst.setVisibility(GONE);
        mViewBinding.frame.setBackgroundResource(R.drawable.lucky28_minimize_drawing_icon);
        mViewBinding.rowSecond.setBackgroundResource(R.drawable.lucky28_minimize_pic1);
        mViewBinding.titleText.setText(R.string.drawing);
    }

    /**
     * 开奖结果
     *
     * @param result 开奖结果：0-输，1--赢，其他--显示中奖人数
     * @param num 中奖人数
     * @param result_code 开奖号码
     */
    public void result(int result, int num, List<Integer> result_code) {
        // Clears the frame background and shows the digit row; result_code must hold at least
        // three entries, each within 0..9.
        mViewBinding.frame.setBackground(null);
        mViewBinding.rowSecond.setBackgroundResource(R.drawable.lucky28_minimize_pic1);
        mViewBinding.rowFirst.setVisibility(VISIBLE);
        mViewBinding.iconFirst.setText(numbers[result_code.get(0)]);
        mViewBinding.iconSecond.setText(numbers[result_code.get(1)]);
        mViewBinding.iconThird.setText(numbers[result_code.get(2)]);

        // The title follows result (0 lose, 1 win, otherwise the winners count), then num == 0
        // overrides it; for example, result 1 with num 0 shows no winners.
        if (result == 0) {
            mViewBinding.titleText.setText(R.string.you_lose);
        } else if (result == 1) {
            mViewBinding.titleText.setText(R.string.you_win);
        } else {
            mViewBinding.titleText.setText(getResources().getString(R.string.winners_num, num));
        }

        if (num == 0) {
            mViewBinding.titleText.setText(R.string.no_winners);
        }

    }

}
