/*
 * A NestedScrollView that enlarges a chosen header view when the user drags down while scrolled to
 * the top, then springs it back on release. setmZoomView stores that view and registers this
 * scroll view as its own touch listener. The view's size is measured on the first touch and
 * becomes the baseline that setZoom scales from. replyImage animates the zoom back to zero on
 * release and reports a large pull through onZoomLoading. A non-zero offset turns zooming off
 * completely.
 */
package com.jalmezo.commonmodule.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.LogUtils;

public class ZoomScrollView extends NestedScrollView implements View.OnTouchListener {
    /**
     * 原始高度
     */
    private int dropZoomViewHeight;
    /**
     * 原始宽度
     */
    private int dropZoomViewWidth;
    private View dropZoomView;//需要放大的那个view
    private OnZoomScrollListener onZoomScrollListener;//监听下拉放大事件以及放大高度变化
    /**
     * While this is non-zero, onTouch returns false at once, so touches scroll normally and never
     * zoom.
     */
    int offset=0;

    /**
     * Y position of the finger at the first move seen while the content was at the top; pull
     * distance is measured from here.
     */
    private float mFirstPosition = 0;
    /**
     * True once a zoom gesture has started, so later moves skip the top check and keep zooming
     * even after the scroll position changes.
     */
    private Boolean mScaling = false;

    public interface OnZoomScrollListener {
        void onHeightChange(int heightChange);//下拉或松开时，高度改变的像素回调

        void onZoomLoading();//下拉距离大于阈值(150)的回调
    }

    public ZoomScrollView(@NonNull Context context) {
        super(context);
    }

    public ZoomScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        // The baseline size is read lazily on the first touch, once the view has been measured; a
        // zero measurement is read again on the next touch.
        if (dropZoomViewWidth <= 0 || dropZoomViewHeight <= 0) {
            dropZoomViewWidth = dropZoomView.getMeasuredWidth();
            dropZoomViewHeight = dropZoomView.getMeasuredHeight();
        }
        // Checked after the size capture, so the baseline is still recorded while zoom is off.
        if(offset!=0){
            return false;
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (!mScaling) {
                    if (getScrollY() == 0) {
                        //滑动到位，且为第一次move，获取初始位置
                        //getScroll == 0:NestedSctollView内容本质上是一个线性布局，只有第一个子控件在最顶部时，
                        //才会返回0，如果scrollview中没有任何子元素内容，也会返回0
                        mFirstPosition = e.getY();
                    } else {
                        break;//未滑动到位，直接break
                    }
                }
                // Dragging 100 px down from the start gives a distance of 80, which calls
                // setZoom(81).
                int distance = (int) ((e.getY() - mFirstPosition) * 0.8); //滑动距离乘系数
                // Pulling above the start point breaks out and returns false, so the scroll view
                // scrolls as usual; mScaling keeps its value until the finger is lifted.
                if (distance < 0) {
                    break;
                }
                // Returning true consumes the move, so the content does not scroll while the
                // header grows.
                mScaling = true;
                setZoom(distance + 1);
                return true;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Lift and cancel both end the gesture and start the spring-back, so the next
                // gesture records a new start position.
                mScaling = false;
                replyImage();
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * 回弹
     */
    public void replyImage() {
        // Current extra height over the baseline. For example, 200 px triggers onZoomLoading,
        // because it is above 150, and gives a 100 ms animation from the 0.5 factor.
        float distance = dropZoomView.getMeasuredHeight() - dropZoomViewHeight;
        LogUtils.d("ZoomScrollView","distance="+distance);
        //设置阈值开启刷新事件,当图片的高度大于某个值的时候，通知父控件，执行什么动作等等
        if (distance > 150.0F) {
            if (onZoomScrollListener != null) {
                onZoomScrollListener.onZoomLoading();
            }
        }
        //构建属性动画模板
        ValueAnimator anim = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration((long) (distance * 0.5));
        // Each frame shrinks the extra amount linearly from distance down to 0 and passes it to
        // setZoom, which also reports each step through onHeightChange.
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                //根据动画过渡百分比获得图片当前的变化距离  distance根据drop的变化而变化
                float currentDistance = distance - (Float) valueAnimator.getAnimatedValue() * distance;
                setZoom(currentDistance);
            }
        });
        anim.start();
    }


    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setOnZoomScrollListener(OnZoomScrollListener onZoomScrollListener) {
        this.onZoomScrollListener = onZoomScrollListener;
    }

    /**
     * 放大布局
     */
    public void setZoom(float scale) {
        // Does nothing until the baseline size has been captured in onTouch.
        if (dropZoomViewHeight <= 0 || dropZoomViewWidth <= 0) {
            return;
        }
        //获得当前Layout布局的参数，通过控制其高度参数来重绘布局
        ViewGroup.LayoutParams lp = dropZoomView.getLayoutParams();
        // Width grows by scale, and height grows by the same ratio to keep the aspect. For
        // example, 1080x600 with scale 108 becomes 1188x660, and onHeightChange receives 60.
        lp.width = (int) (dropZoomViewWidth + scale);
        lp.height = (int) (dropZoomViewHeight * ((dropZoomViewWidth + scale) / dropZoomViewWidth));
        dropZoomView.setLayoutParams(lp);
        //通过回调接口分别控制放大和回弹的高度
        if (onZoomScrollListener != null) {
            onZoomScrollListener.onHeightChange(lp.height - dropZoomViewHeight);
        }
    }

    /**
     * 设置需要放大的view
     */
    public void setmZoomView(View moveView) {
        this.dropZoomView = moveView;
        // Registers the touch handler, so the zoom view must be set before the first touch,
        // because onTouch reads dropZoomView right away.
        this.setOnTouchListener(this);//记得要加入触控监听事件
    }
}
