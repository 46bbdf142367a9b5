package com.jalmezo.commonmodule.widget;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

/**
 * A long press of a chosen length: the listener is called once the finger has stayed on the view
 * for delayMillis; lifting it or moving it off the view before then cancels the press.
 */
public class LongClickUtils {

    @SuppressLint("ClickableViewAccessibility")
    public static void setLongClick(Handler handler, View view, long delayMillis, View.OnLongClickListener listener) {
        Runnable press = () -> listener.onLongClick(view);
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    handler.removeCallbacks(press);
                    handler.postDelayed(press, delayMillis);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (event.getX() < 0 || event.getY() < 0 || event.getX() > v.getWidth() || event.getY() > v.getHeight()) {
                        handler.removeCallbacks(press);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    handler.removeCallbacks(press);
                    break;
                default:
                    break;
            }
            return true;
        });
    }
}
