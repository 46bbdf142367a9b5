package com.jalmezo.commonmodule.widget.dialog;

import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.R;

/**
 * The centred confirm dialog of the camera and call pages: NormalDialog's message dialog, with its
 * listener and whether it may be cancelled given on the builder; its buttons are Cancel and Confirm
 * unless the caller words them or sets a single button.
 */
public class CenterDefaultDialog extends NormalDialog {

    public interface OnDialogActionListener extends NormalDialog.OnDialogActionListener {
    }

    public static class Builder extends NormalDialog.Builder {
        private OnDialogActionListener listener;
        private boolean cancelable = true;

        public Builder() {
            setNegviateMsg(Utils.getApp().getString(R.string.cancel));
            setPositiveMsg(Utils.getApp().getString(R.string.confirm));
        }

        @Override
        public Builder setMessage(String message) {
            super.setMessage(message);
            return this;
        }

        @Override
        public Builder setSingleBtnMsg(String single) {
            super.setSingleBtnMsg(single);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setDialogActionListener(OnDialogActionListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public CenterDefaultDialog build() {
            CenterDefaultDialog dialog = new CenterDefaultDialog();
            dialog.setArguments(new Bundle(args));
            dialog.setDialogActionListener(listener);
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
