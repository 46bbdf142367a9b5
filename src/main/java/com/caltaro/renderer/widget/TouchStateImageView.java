/*
 * Image view that marks itself selected while a finger is down and passes touches to an optional
 * state listener. The state listener is reached either from the wrapper installed by
 * setOnTouchListener, when the ordinary listener returns false, or from onTouchEvent. The shared
 * stateListenerAnswered flag keeps one event from reaching it by both routes.
 */
package com.caltaro.renderer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 功能描述: 带有 状态点击响应 的imageView
 */
public class TouchStateImageView extends AppCompatImageView {


    public interface OnTouchStateListener {

        boolean onTouch(View v, MotionEvent event);
    }

    public OnTouchStateListener touchStateListener;

    private boolean stateListenerAnswered;

    public TouchStateImageView(Context context) {
        super(context);
    }

    public TouchStateImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchStateImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Uses getAction(), so only the exact DOWN, UP and CANCEL values change the selected state;
     * other actions leave it as it was.
     */
    private void setState(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {

                setSelected(true);
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                setSelected(false);
                break;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        setState(event);
        // Set when the wrapper already offered this event to the state listener and got false. The
        // view then runs this method for the same event, so the flag is cleared and false
        // returned, with no second call and no default handling.
        if (stateListenerAnswered) {
            stateListenerAnswered = false;
            return false;
        }
        if (touchStateListener != null) {
            return touchStateListener.onTouch(this, event);
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void setOnTouchListener(final OnTouchListener listener) {

        if (listener == null) {
            super.setOnTouchListener(null);
            return;
        }
        super.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                setState(event);

                boolean result = listener.onTouch(v, event);
                if (!result) {
                    if (touchStateListener != null) {
                        boolean handled = touchStateListener.onTouch(v, event);
                        // Records a refusal so that the onTouchEvent call following this false
                        // return skips the state listener.
                        stateListenerAnswered = !handled;
                        return handled;
                    }
                }
                return result;
            }
        });
    }

    public void setOnTouchStateListener(OnTouchStateListener listener) {

        this.touchStateListener = listener;
    }

}
