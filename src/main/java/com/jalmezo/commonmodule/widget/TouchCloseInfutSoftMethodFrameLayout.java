/*
 * Frame layout that passes every touch on to its children and also treats a quick tap as a close
 * gesture. A tap is a down and an up less than 500 ms apart, timed with startClickTime. A tap
 * dismisses the chat popup if one is showing. Otherwise it hides the soft keyboard and posts an
 * event over EventBus.
 */
package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;

import popup.ChatPopupHelper;

import org.greenrobot.eventbus.EventBus;

public class TouchCloseInfutSoftMethodFrameLayout extends FrameLayout {
    /**
     * Elapsed-realtime millis of the last down event, reset to 0 once a tap is handled.
     */
    Long startClickTime = 0L;

    public TouchCloseInfutSoftMethodFrameLayout(@NonNull Context context) {
        super(context);
    }

    public TouchCloseInfutSoftMethodFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchCloseInfutSoftMethodFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startClickTime = SystemClock.elapsedRealtime();
                super.dispatchTouchEvent(ev);
                break;
            case MotionEvent.ACTION_UP:
                // 短按抬起时关闭弹窗，或收起软键盘
                if(SystemClock.elapsedRealtime() - startClickTime < 500){
                    startClickTime = 0L;
                    if(ChatPopupHelper.isShowing()){
                        ChatPopupHelper.dismiss();
                    }else{
                        KeyboardUtils.hideSoftInput(this);
                        EventBus.getDefault().post(new EventCenter(EventConstant.CHAT_GROUP_HIDE_BOTTOM_MORE));
                    }
                }

            // The up case has no break, so it falls through here and the up event still reaches
            // the children.
            default:
                super.dispatchTouchEvent(ev);
                break;
        }
        // Returning true for every event tells the parent that each touch was handled here.
        return true;
    }
}
