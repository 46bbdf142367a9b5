/*
 * A floating small window the user drags around the screen; on release it jumps to the nearer
 * side, sitting edgeOffset past that edge, and a touch that barely moved is treated as a click.
 * The constructor inflates the layout, caches screen size, status bar height and dp conversions,
 * takes the diamond icon's ClipDrawable, and routes touches to onDragTouch. dispatchTouchEvent
 * stops the parent from intercepting while the finger moves, so a scrolling parent cannot take
 * over the drag.
 */
package com.jalmezo.chat.module_chat_group.util;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.databinding.LayoutGroupPacketSmallWindowBinding;
import com.jalmezo.commonmodule.util.LanguageUtil;
import com.jalmezo.commonmodule.util.ScreenUtils;

import io.reactivex.disposables.Disposable;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ChatGroupDiamondPacketDragView extends LinearLayout {
    public Disposable disposable;
    public int animDurationMs = 10 * 1000;
    public ClipDrawable progressDrawable;


    public Context context;
    public float expandedWidth;
    public float collapsedWidth;
    public int screenWidth;
    public int screenHeight;
    public int statusBarHeight;
    public LayoutGroupPacketSmallWindowBinding binding;


    public ChatGroupDiamondPacketDragView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        statusBarHeight = ScreenUtils.getStatusBarHeight(context);
        LogUtils.d(new StringBuilder("MotionEvent.ACTION_DOWN statusBarHeight =").append(statusBarHeight).toString());


        // 初始化视图，加载布局
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.layout_group_packet_small_window,
                this, true);

        screenWidth = ScreenUtils.getScreenWidth(this.context);
        screenHeight = ScreenUtils.getScreenHeight(this.context);

        collapsedWidth = ScreenUtils.dp2px(this.context, 72);
        expandedWidth = ScreenUtils.dp2px(this.context, 80);// 80dp

        // Distance the window sits past the screen edge, 6 dp; touchSlop is the 5 dp movement
        // limit for a click.
        edgeOffset = AutoSizeUtils.dp2px(Utils.getApp(), 6);
        touchSlop = SizeUtils.dp2px(5);

        // The icon's drawable must be a ClipDrawable, or this cast throws.
        progressDrawable = (ClipDrawable) binding.diamondMaskIcon.getDrawable();

        // Initial x is +edgeOffset in right-to-left layouts and -edgeOffset otherwise.
        setX(LanguageUtil.isNeedRtl() ? edgeOffset : -edgeOffset);
        // 处理触摸事件
        setOnTouchListener((v, event) -> onDragTouch(event));
    }

    public static final int INITIAL_FLAG = 0;

    /**
     * downX and downY hold the raw finger position at touch down; startX and startY hold the
     * view's position then.
     */
    public float downX, downY;
    public float startX, startY;

    public int touchSlop;
    public float edgeOffset;


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                LogUtils.d("dispatchTouchEvent ACTION_MOVE ");
                // Keeps the parent from intercepting for the rest of the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (ev.getAction() == MotionEvent.ACTION_CANCEL) {
                    LogUtils.d("dispatchTouchEvent ACTION_CANCEL ");
                } else {
                    LogUtils.d("dispatchTouchEvent ACTION_UP ");
                }
                // Hands interception back to the parent once the gesture ends.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }


    public float lastTouchX;
    public float lastTouchY;

    /**
     * The window follows the finger, kept between the status bar and the screen's bottom; when let
     * go it settles on the nearer side, edgeOffset past the edge. A touch that moved less than
     * touchSlop is a click.
     */
    private boolean onDragTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves, which would shift
                // view-relative coordinates.
                downX = lastTouchX = event.getRawX();
                downY = lastTouchY = event.getRawY();
                startX = getX();
                startY = getY();
                // Consuming DOWN claims the gesture, so MOVE and UP reach this listener.
                return true;
            case MotionEvent.ACTION_MOVE:
                lastTouchX = event.getRawX();
                lastTouchY = event.getRawY();
                // The offset is the finger's travel added to the start position; for example,
                // start x 100 with the finger moving from 300 to 350 gives x 150.
                setX(startX + lastTouchX - downX);
                // The y position is clamped between the status bar and the screen bottom; with a
                // 60 px bar, 2000 px screen and 200 px view, y stays within 60 to 1800.
                setY(Math.max(statusBarHeight, Math.min(screenHeight - getHeight(), startY + lastTouchY - downY)));
                return true;
            case MotionEvent.ACTION_UP:
                // Counts as a click only if both axes moved less than touchSlop.
                if (Math.abs(event.getRawX() - downX) < touchSlop && Math.abs(event.getRawY() - downY) < touchSlop) {
                    performClick();
                } else {
                    // Compares the view's centre with the screen's middle; with a 1080 px screen,
                    // 200 px width and x 300, the centre 400 is below 540, so x becomes
                    // -edgeOffset, otherwise 880 plus edgeOffset.
                    setX(getX() + getWidth() / 2f < screenWidth / 2f ? -edgeOffset : screenWidth - getWidth() + edgeOffset);
                }
                return true;
            default:
                // Other actions, including CANCEL, are not consumed and leave the window where it
                // was dragged.
                return false;
        }
    }

}
