package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text line of a message-center row that shows the preview of the latest unread message.
 */
public class PreviewTextView extends AppCompatTextView {

    public PreviewTextView(Context context) {
        super(context);
    }

    public PreviewTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
