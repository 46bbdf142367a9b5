package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Entry of a verification code: one box per digit (4 here), filled as the user types into a
 * hidden field beneath them. The listener hears every change, and input() once all boxes are
 * full.
 */
public class CodeEditView extends FrameLayout {
    public static final int SMS_CODE_LENGTH = 4;

    private final int codeLength;
    private final EditText editText;
    private final TextView[] boxes;
    private inputEndListener inputEndListener;

    public interface inputEndListener {
        void input(String code);

        void afterTextChanged(String code);
    }

    public CodeEditView(Context context) {
        this(context, null);
    }

    public CodeEditView(Context context, AttributeSet attrs) {
        this(context, attrs, SMS_CODE_LENGTH);
    }

    protected CodeEditView(Context context, AttributeSet attrs, int codeLength) {
        super(context, attrs);
        this.codeLength = codeLength;
        float density = getResources().getDisplayMetrics().density;
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setBackground(null);
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        boxes = new TextView[codeLength];
        for (int i = 0; i < codeLength; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setTypeface(Typeface.DEFAULT_BOLD);
            GradientDrawable frame = new GradientDrawable();
            frame.setCornerRadius(8 * density);
            frame.setStroke(Math.round(density), Color.GRAY);
            box.setBackground(frame);
            int size = Math.round(44 * density);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(Math.round(6 * density), 0, Math.round(6 * density), 0);
            row.addView(box, params);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                for (int i = 0; i < boxes.length; i++) {
                    boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                if (inputEndListener != null) {
                    inputEndListener.afterTextChanged(code);
                    if (code.length() == CodeEditView.this.codeLength) {
                        inputEndListener.input(code);
                    }
                }
            }
        });
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setOnInputEndCallBack(inputEndListener listener) {
        inputEndListener = listener;
    }

    public void removeOnInputEndCallBack() {
        inputEndListener = null;
    }
}
