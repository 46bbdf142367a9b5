package com.jalmezo.chat.module_chat_group.page.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import groupaudio.GiftEventListener;
import groupaudio.GroupAudioCallback;

/**
 * The arc shown over the hold-to-talk button while a voice message is recorded. The screen hands
 * it the button's touches with y made relative to this view: going down starts the recording,
 * moving above the arc's top shows the cancel tip, and lifting the finger stops the recording and
 * sends it, or cancels it when the finger is above the arc.
 */
public class VoiceArcView extends View {
    private static final int DEFAULT_HEIGHT_DP = 160;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private GiftEventListener oprCallback;
    private GroupAudioCallback viewCallback;
    private boolean recording;
    private boolean cancelling;

    public VoiceArcView(Context context) {
        this(context, null);
    }

    public VoiceArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOprCallback(GiftEventListener oprCallback) {
        this.oprCallback = oprCallback;
    }

    public void setViewCallback(GroupAudioCallback viewCallback) {
        this.viewCallback = viewCallback;
    }

    public void dispatchTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                recording = true;
                cancelling = false;
                if (oprCallback != null) {
                    oprCallback.onStartRecord();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                boolean outside = event.getY() < 0;
                if (recording && outside != cancelling) {
                    cancelling = outside;
                    if (viewCallback != null) {
                        if (outside) {
                            viewCallback.onCancelTip();
                        } else {
                            viewCallback.onRecording();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!recording) {
                    break;
                }
                recording = false;
                if (oprCallback != null) {
                    oprCallback.onStopRecord();
                }
                if (viewCallback != null) {
                    if (cancelling || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                        viewCallback.onRecordCancel();
                    } else {
                        viewCallback.onRecordFinish();
                    }
                }
                break;
            default:
                break;
        }
        invalidate();
    }

    /** Ends the gesture without callbacks, when the screen itself stopped and sent the clip. */
    public void finishRecord() {
        recording = false;
        cancelling = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (DEFAULT_HEIGHT_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(cancelling ? Color.parseColor("#E53935") : Color.parseColor("#8C9EFF"));
        arc.set(-getWidth() / 4f, 0, getWidth() * 5 / 4f, getHeight() * 2f);
        canvas.drawArc(arc, 180, 180, true, paint);
    }
}
