/*
 * Image view that reports a press-and-hold in three stages to an optional listener: onReady on
 * press, onStart after 500 ms of holding, and onEnd on release or cancel, but only if onStart
 * fired. DOWN schedules message 1 on a Handler, and its arrival sets currentStatus to 1 and calls
 * onStart. UP or CANCEL removes the pending message, so a short tap never starts, and resets the
 * state. destroy clears pending messages and the state.
 */
package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {

    public interface OnImageTouchListener {
        void onReady();

        void onStart();

        void onEnd();
    }

    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 1 once the hold delay has fired, 0 otherwise; it decides whether onEnd is sent.
     */
    private int currentStatus;

    private OnImageTouchListener onImageTouchListener;

    /**
     * A no-argument Handler posts to the looper of the thread that builds the view, normally the
     * main thread.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);

            switch (message.what) {
                case 1:
                    currentStatus = 1;
                    if(onImageTouchListener != null){
                        onImageTouchListener.onStart();
                    }
                    break;
            }

        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Drops any timer left from an earlier press so that only one is pending.
                myHandler.removeMessages(1);
                myHandler.sendEmptyMessageDelayed(1, 500);

                if(onImageTouchListener != null){
                    onImageTouchListener.onReady();
                }

                // Returning true on DOWN claims the gesture, so the later UP or CANCEL is
                // delivered here.
                return true;

            // UP falls through to the CANCEL handling.
            case MotionEvent.ACTION_UP:

            case MotionEvent.ACTION_CANCEL:
                myHandler.removeMessages(1);

                if (currentStatus == 1) {
                    if(onImageTouchListener != null){
                        onImageTouchListener.onEnd();
                    }
                    currentStatus = 0;
                }
                break;
        }

        // MOVE and any other action return false.
        return false;
    }

    public void setOnImageTouchListener(OnImageTouchListener onImageTouchListener) {
        this.onImageTouchListener = onImageTouchListener;
    }

    public void destroy(){
        myHandler.removeMessages(1);
        myHandler.removeCallbacksAndMessages(null);
        currentStatus = 0;
    }
}
