package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Entry of the 6-digit code sent to a Gmail address: a CodeEditView with six boxes.
 */
public class GmailCodeEditView extends CodeEditView {
    public static final int GMAIL_CODE_LENGTH = 6;

    public interface InputEndListener extends inputEndListener {
    }

    public GmailCodeEditView(Context context) {
        this(context, null);
    }

    public GmailCodeEditView(Context context, AttributeSet attrs) {
        super(context, attrs, GMAIL_CODE_LENGTH);
    }
}
