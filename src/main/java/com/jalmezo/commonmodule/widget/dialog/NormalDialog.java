package com.jalmezo.commonmodule.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.widget.dialog.base.BaseDialog;

/**
 * A plain message dialog: a title, a message and either a cancel/confirm pair or one single button
 * (when a single-button label is set). Every button closes the dialog; confirm and the single button
 * call doOkAction, cancel calls doCancelAction.
 */
public class NormalDialog extends BaseDialog {
    private static final String KEY_TITLE = "title";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_NEGATIVE = "negative";
    private static final String KEY_POSITIVE = "positive";
    private static final String KEY_SINGLE = "single";

    private OnDialogActionListener dialogActionListener;

    public interface OnDialogActionListener {
        void doOkAction();

        void doCancelAction();
    }

    public static class Builder {
        final Bundle args = new Bundle();

        public Builder setTitle(String title) {
            args.putString(KEY_TITLE, title);
            return this;
        }

        public Builder setMessage(String message) {
            args.putString(KEY_MESSAGE, message);
            return this;
        }

        public Builder setNegviateMsg(String negative) {
            args.putString(KEY_NEGATIVE, negative);
            return this;
        }

        public Builder setPositiveMsg(String positive) {
            args.putString(KEY_POSITIVE, positive);
            return this;
        }

        public Builder setSingleBtnMsg(String single) {
            args.putString(KEY_SINGLE, single);
            return this;
        }

        public NormalDialog build() {
            return newInstance(this);
        }
    }

    public static NormalDialog newInstance(Builder builder) {
        NormalDialog dialog = new NormalDialog();
        dialog.setArguments(new Bundle(builder.args));
        return dialog;
    }

    public NormalDialog setDialogActionListener(OnDialogActionListener listener) {
        this.dialogActionListener = listener;
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_normal;
    }

    @Override
    public void bindView(View v) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        setText(v.findViewById(R.id.tv_normal_title), args.getString(KEY_TITLE));
        setText(v.findViewById(R.id.tv_normal_message), args.getString(KEY_MESSAGE));
        String single = args.getString(KEY_SINGLE);
        TextView negative = v.findViewById(R.id.tv_normal_negative);
        TextView positive = v.findViewById(R.id.tv_normal_positive);
        TextView singleButton = v.findViewById(R.id.tv_normal_single);
        if (TextUtils.isEmpty(single)) {
            setText(negative, args.getString(KEY_NEGATIVE));
            setText(positive, args.getString(KEY_POSITIVE));
            singleButton.setVisibility(View.GONE);
        } else {
            negative.setVisibility(View.GONE);
            positive.setVisibility(View.GONE);
            setText(singleButton, single);
        }
        negative.setOnClickListener(view -> {
            dismissAllowingStateLoss();
            if (dialogActionListener != null) dialogActionListener.doCancelAction();
        });
        View.OnClickListener ok = view -> {
            dismissAllowingStateLoss();
            if (dialogActionListener != null) dialogActionListener.doOkAction();
        };
        positive.setOnClickListener(ok);
        singleButton.setOnClickListener(ok);
    }

    private static void setText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
