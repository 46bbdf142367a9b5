/*
 * SeekBar whose touch input can be switched off: when touchEnabled is false, onTouchEvent returns
 * false, so drags never move the thumb and the event is left unconsumed for parent views.
 */
package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class MySeekBar extends AppCompatSeekBar {
    /**
     * Can be written directly or through setTouch. Both change the same flag, which is read again
     * on each touch event.
     */
    public boolean touchEnabled = true;

    public MySeekBar(Context context, AttributeSet attrs) {

        super(context, attrs, 0);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
       if (touchEnabled){
          return super.onTouchEvent(event);
       }else{
        return false;
    }
    }

    public void setTouch(boolean enable) {
        touchEnabled = enable;
    }
}
