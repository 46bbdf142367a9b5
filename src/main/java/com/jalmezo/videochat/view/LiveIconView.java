package com.jalmezo.videochat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalmezo.videochat.R;

/**
 * The badge on a profile that the user is in a live room now; a tap (set by the page) takes the
 * viewer there. Hidden while the user is in no room (status type 0).
 */
public class LiveIconView extends AppCompatTextView {

    public LiveIconView(Context context) {
        this(context, null);
    }

    public LiveIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(R.string.label_live_icon);
        setVisibility(View.GONE);
    }

    public void setStatusType(int type) {
        setVisibility(type > 0 ? View.VISIBLE : View.GONE);
    }
}
